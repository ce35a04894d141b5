package app.todo.ui;

import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class ListActionListener implements View.OnClickListener {
  public ListActionListener(MainActivity paramMainActivity) {}
  
  @Override
  public void onClick(View paramView) {
    ((TodoDialogs)TodoListAdapter.sharedHelper).showColorDialog();
  }
}
