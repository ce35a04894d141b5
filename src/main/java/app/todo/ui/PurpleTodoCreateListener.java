package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.todo.util.MessageHelper;
import app.todo.ui.db.TodoDatabase.TodoDatabaseHelper;
import talritix.hauwinh.discount.MainActivity;

/**
 * Same steps as the blue creator, but the stored color is "purple".
 */
public class PurpleTodoCreateListener implements View.OnClickListener {
    public final String title;
    public final String date;
    public final Dialog dialog;

    public PurpleTodoCreateListener(NewTodoClickListener newTodoClickListener, String title, String date, Dialog dialog) {
        this.title = title;
        this.date = date;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            TodoDatabaseHelper dbHelper = new TodoDatabaseHelper(MainActivity.appContext);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // The title is quoted with its quotes doubled; a clashing name throws here, before any
            // other change is made.
            db.execSQL("Create Table '" + this.title.replace("'", "''") + "' (ID INTEGER PRIMARY KEY AUTOINCREMENT , Content TEXT , Checked Boolean)");
            TodoList itemsDel = new TodoList(this.title, "purple", 0, 0, this.date);
            MainActivity.todoLists.add(itemsDel);
            ContentValues vals = new ContentValues();
            vals.put("TodoLists", this.title.toString());
            vals.put("DateCreate",this.date);
            // The row is inserted without a color, then updated by title to set "purple".
            db.insert("TODOSUM", "", vals);
            MainActivity.remindersAdapter.notifyDataSetChanged();
            vals.put("Color", "purple");
            db.update("TODOSUM", vals, "TodoLists = ?", new String[]{this.title});
            MainActivity.loadTodoLists();
            MainActivity.remindersAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Context context = MainActivity.appContext;
            MessageHelper.showMessage(MessageHelper.buildMessage("You already have a todo with this title \""), this.title, "\"", context, Toast.LENGTH_LONG);
        }
        // The menu is hidden and the dialog dismissed on both success and failure.
        MainActivity.hideFabMenuNoAnim();
        this.dialog.dismiss();
    }
}
