package app.todo.ui;

import app.todo.util.MessageHelper;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import talritix.hauwinh.discount.ToDoActivity;

public class DeleteTodoItemListener implements View.OnClickListener {
  public final TodoItemAdapter adapter;
  
  public final int position;

  public final TextView titleView;
  
  public DeleteTodoItemListener(TodoItemAdapter adapter, int position, TextView titleView) {
    this.adapter = adapter;
    this.position = position;
    this.titleView = titleView;
  }
  
  @Override
  public void onClick(View v) {
    TodoItemAdapter todoListAdapter = this.adapter;
    int position = this.position;
    // The row ID is taken from titleView's text, so that view must show the item's ID for the
    // delete below to match a row.
    String id = this.titleView.getText().toString();
    final SQLiteDatabase db1 = MessageHelper.getDatabase(todoListAdapter.context);
    todoListAdapter.notifyItemRangeRemoved(position, 1);
    TodoItemAdapter.todoList.remove(position);
    todoListAdapter.notifyItemRangeChanged(position, TodoItemAdapter.todoList.size());
    db1.delete(ToDoActivity.todoTitle, MessageHelper.append(new StringBuilder("ID = "), id, ""), null);
    db1.close();
    ToDoActivity.updateProgress();
    ToDoActivity.loadTasksWithoutRefresh(ToDoActivity.tableName);
    TodoItemAdapter.todoList = ToDoActivity.todoItems;
  }
}
