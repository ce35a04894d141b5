package app.todo.ui;

/**
 * One todo list as its card shows it: title, colour, creation date, and the progress that the
 * card animates from oldProgress to progress.
 */
public class TodoList {

    public String title;
    public String color;
    public String date;
    public int progress;
    /**
     * Where the card's progress animation starts. The constructor takes it before progress.
     */
    public int oldProgress;

    // Set the item data
    public TodoList(String title, String color, int oldProgress, int progress, String date) {

        this.title = title;
        this.color = color;
        this.progress = progress;
        this.date = date;
        this.oldProgress = oldProgress;

    }

    // Returns the title
    public String getTitle(){

        return title;

    }

}
