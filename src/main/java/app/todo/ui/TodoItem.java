package app.todo.ui;

/**
 * One item of a todo list: its text, a date, its row ID and whether it is checked.
 */
public class TodoItem {

    public String title;
    public String date;
    /**
     * The row ID, which the adapter writes into each row's hidden id text.
     */
    public int id;
    public boolean done;

    public TodoItem(String title, String date, int id, boolean done) {
        this.title = title;
        this.date = date;
        this.id = id;
        this.done = done;
    }

    public boolean isDone() {
        return done;
    }
}
