package app.todo.ui;

import app.todo.util.MessageHelper;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import talritix.example.discount.R;
import talritix.hauwinh.discount.ToDoActivity;

public class TodoCheckChangeListener implements View.OnClickListener {
  /**
   * Supplies the Context used for color resources and for opening the database.
   */
  public final TodoItemAdapter adapter;
  
  public final CheckBox checkBox;
  
  public final TextView titleView;
        /**
         * Shows the item's row ID; its text forms the WHERE clause of each Checked update.
         */
        public final TextView idView;

  
  public TodoCheckChangeListener(TodoItemAdapter adapter, CheckBox checkBox, TextView titleView, TextView idView) {
    this.adapter = adapter;
    this.checkBox = checkBox;
    this.titleView = titleView;
    this.idView = idView;
  }
  
  // Stores the item's checked state, then the list's new progress (share of checked items) and its previous one
  @Override
  public void onClick(View v) {
    CheckBox checkBox = this.checkBox;
    int i = 0;
    // A CheckBox toggles before its click listener runs, so isChecked gives the new state and this
    // branch handles a box just ticked.
    if (checkBox.isChecked()) {
      // Checked items are struck through; the flag is cleared below.
      this.titleView.setPaintFlags(this.titleView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      // Alpha 0.75 dims both views; the other branch restores 1.0.
      this.checkBox.setAlpha(0.75F);
      this.titleView.setAlpha(0.75F);
      this.titleView.setTextColor(TodoItemAdapter.getContext(this.adapter).getResources().getColor(R.color.gray));
      ContentValues contentValues1 = new ContentValues();
      contentValues1.put("Checked", Boolean.valueOf(true));
      final SQLiteDatabase db2 = MessageHelper.getDatabase(TodoItemAdapter.getContext(this.adapter));
      // The row is marked checked before the counts are read, so the checked count below includes
      // this item.
      db2.update(ToDoActivity.todoTitle, contentValues1, MessageHelper.buildMessage("ID = '").append(this.idView.getText().toString()).append("'").toString(), null);
      Cursor cursor = MessageHelper.query("Notes", db2, MessageHelper.append(new StringBuilder().append("Select * From "), ToDoActivity.todoTitle, " Order By ID Desc"), null);
      Cursor cursor2 = MessageHelper.query("Notes", db2, MessageHelper.append(MessageHelper.buildMessage("Select * From TODOSUM Where ToDoLists = '"),ToDoActivity.todoTitle,"'  "), null);
      Cursor cursor3 = MessageHelper.query("Notes", db2, MessageHelper.append(MessageHelper.buildMessage("Select * From "),ToDoActivity.todoTitle," Where Checked = '1'"), null);
      ContentValues contentValues2 = new ContentValues();
      // The current Progress is copied into OldProgress before the new value replaces it, so the
      // previous figure survives.
      if (cursor2.moveToFirst()) {
        do {
         i = cursor2.getColumnIndex("Progress");
          contentValues2.put("OldProgress", Integer.valueOf(cursor2.getInt(i)));
        } while (cursor.moveToNext());
      }
      ContentValues contentValues3 = new ContentValues();
      int j = cursor.getCount();
      int k = cursor3.getCount();
      // Integer division rounds down: 3 checked out of 8 items gives 3 * 100 / 8 = 37.
      contentValues3.put("Progress", Integer.valueOf(k * 100 / j));
      db2.update("TODOSUM", contentValues3, MessageHelper.append(new StringBuilder().append("TodoLists = '"),ToDoActivity.todoTitle,"'"), null);
      db2.update("TODOSUM", contentValues2, MessageHelper.append(new StringBuilder().append("TodoLists = '"),ToDoActivity.todoTitle,"'"), null);
      // All cursors and the database are closed before updateProgress runs at the end.
      cursor.close();
      cursor3.close();
      cursor2.close();
      db2.close();
    }
    else {
      // Clears only the strike-through bit and leaves the other paint flags as they were.
      this.titleView.setPaintFlags(this.titleView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
      this.titleView.setTextColor(TodoItemAdapter.getContext(this.adapter).getResources().getColor(R.color.darkblue));
      final SQLiteDatabase db1 = MessageHelper.getDatabase(TodoItemAdapter.getContext(this.adapter));
      this.checkBox.setAlpha(1.0F);
      this.titleView.setAlpha(1.0F);
      // Same three queries as the checked branch, here on a database opened in this branch.
      Cursor cursor1 = MessageHelper.query("Notes", db1, MessageHelper.append(new StringBuilder().append("Select * From TODOSUM Where ToDoLists = '"),ToDoActivity.todoTitle,"' "), null);
      Cursor cursor2 = MessageHelper.query("Notes", db1, MessageHelper.append(MessageHelper.buildMessage("Select * From "), ToDoActivity.todoTitle, " Order By ID Desc"), null);
      Cursor cursor = MessageHelper.query("Notes", db1, MessageHelper.append(MessageHelper.buildMessage("Select * From "), ToDoActivity.todoTitle, " Where Checked = '1'"), null);
      ContentValues contentValues1 = new ContentValues();
      // Progress is copied into OldProgress before Progress is rewritten below, keeping the
      // previous value.
      if (cursor1.moveToFirst()) {
        do {
          i = cursor1.getColumnIndex("Progress");
          contentValues1.put("OldProgress", Integer.valueOf(cursor1.getInt(i)));
        } while (cursor2.moveToNext());
      }
      ContentValues contentValues2 = new ContentValues();
      contentValues2.put("Checked", Boolean.valueOf(false));
      // Sets Checked false for the row whose ID matches idView's text.
      db1.update(ToDoActivity.todoTitle, contentValues2, MessageHelper.buildMessage("ID = '").append(this.idView.getText().toString()).append("'").toString(), null);
      int j = cursor2.getCount();
      int k = cursor.getCount();
      ContentValues contentValues3 = new ContentValues();
      // Same rounding as above: 2 checked out of 5 items gives 2 * 100 / 5 = 40.
      contentValues3.put("Progress", Integer.valueOf(k * 100 / j));
      db1.update("TODOSUM", contentValues3, MessageHelper.append(new StringBuilder().append("TodoLists = '"), ToDoActivity.todoTitle,"'"), null);
      db1.update("TODOSUM", contentValues1, MessageHelper.append(new StringBuilder().append("TodoLists = '"),ToDoActivity.todoTitle,"'"), null);
      cursor2.close();
      cursor.close();
      cursor1.close();
      db1.close();
    }
    // Called once after either branch has written its updates and closed its database.
    ToDoActivity.updateProgress();
  }
}
