package app.todo.ui;

public class TodoItem2 {

    public String title;
    public String color;
    public String date;
    public int count;
    public int checked;

    // Set the item data
    public TodoItem2(String title, String color, int checked, int count, String date) {

        this.title = title;
        this.color = color;
        this.count = count;
        this.date = date;
        this.checked = checked;

    }

    // Returns the title
    public String getTitle(){

        return title;

    }

}
