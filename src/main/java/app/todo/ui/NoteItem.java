package app.todo.ui;

/*
Holds the item data to be returned by the RecyclerView Adapter class
 */
public class NoteItem {
    /**
     * The id, date and color are held as strings, just as the color listeners store them.
     */
    public String title, noteId, date, color, content;

    /**
     * The color comes before the date in the parameters but after it in the field list, so take
     * care with argument order.
     */
    public NoteItem(String title, String noteId, String color, String date, String content) {
        this.title = title;
        this.noteId = noteId;
        this.color = color;
        this.date = date;
        this.content = content;
    }
}
