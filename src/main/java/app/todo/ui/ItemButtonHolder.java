package app.todo.ui;

import android.widget.ImageButton;

/**
 * Holds an adapter and an image button for the ItemButtonCallback interface.
 */
public class ItemButtonHolder implements ItemButtonCallback {
  public final TodoItemAdapter adapter;
  
  public final ImageButton imageButton;
  
  public ItemButtonHolder(TodoItemAdapter adapter, ImageButton imageButton) {
    this.adapter = adapter;
    this.imageButton = imageButton;
  }
}
