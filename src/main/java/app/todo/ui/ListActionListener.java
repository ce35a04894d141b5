package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class ListActionListener implements View.OnClickListener {
  public ListActionListener(MainActivity mainActivity) {}
  
  @Override
  public void onClick(View v) {
    ((TodoDialogs)TodoListAdapter.sharedHelper).showColorDialog();
  }
}
