package app.todo.ui;

import android.widget.ImageButton;

/**
 * Holds an adapter and an image button for the ItemButtonCallback interface.
 */
public class ItemButtonHolder implements ItemButtonCallback {
  public final TodoItemAdapter adapter;
  
  public final ImageButton imageButton;
  
  public ItemButtonHolder(TodoItemAdapter paramMyToDoListsAdapter, ImageButton paramImageButton) {
    this.adapter = paramMyToDoListsAdapter;
    this.imageButton = paramImageButton;
  }
}
