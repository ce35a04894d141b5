package app.todo.ui;

import app.todo.util.MessageHelper;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import talritix.hauwinh.discount.MainActivity;
import app.todo.ui.db.TodoDatabase.TodoDatabaseHelper;

public class CreatePurpleListListener2 implements View.OnClickListener {
  public final String title;
  
  public final String date;
  
  public final Dialog dialog;
  
  public CreatePurpleListListener2(SaveTodoListListener2 parent, String title, String date, Dialog dialog) {
    this.title = title;
    this.date = date;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View v) {
    try {
      Context context = MainActivity.appContext;
      TodoDatabaseHelper todoDatabaseHelper = new TodoDatabaseHelper(context);
      // The writable database comes from a fresh helper built on the static
      // MainActivity.appContext, so that context must be set before the click.
      SQLiteDatabase db = todoDatabaseHelper.getWritableDatabase();
      // Each list gets its own table; this fails when the title is already taken
      db.execSQL("Create Table '" + this.title.replace("'", "''") + "' (ID INTEGER PRIMARY KEY AUTOINCREMENT , Content TEXT , Checked Boolean)");
      TodoList todoitem = new TodoList(this.title, "purple", 0, 0, this.date);
      MainActivity.todoLists.add(todoitem);
      ContentValues contentValues = new ContentValues();
      contentValues.put("TodoLists", this.title.toString());
      contentValues.put("DateCreate", this.date);
      // The insert holds the title and date; the color is put into the same ContentValues
      // afterwards and applied by an update keyed on the title.
      db.insert("TODOSUM", "", contentValues);
      MainActivity.remindersAdapter.notifyDataSetChanged();
      contentValues.put("Color", "purple");
      db.update("TODOSUM", contentValues, "TodoLists = '" + this.title + "'", null);
      MainActivity.loadTodoLists();
      MainActivity.remindersAdapter.notifyDataSetChanged();
    } catch (Exception e) {
      Context context = MainActivity.appContext;
      MessageHelper.showMessage(MessageHelper.buildMessage("You already have a todo with this title \""),this.title,"\"",context,Toast.LENGTH_LONG);
    }
    // Both outcomes end here: the menu is hidden without animation and the color dialog is
    // dismissed.
    MainActivity.hideFabMenuNoAnim();
    this.dialog.dismiss();
  }
}
