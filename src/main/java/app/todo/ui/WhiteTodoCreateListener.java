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

public class WhiteTodoCreateListener implements View.OnClickListener {
    public final String title;
    public final String date;
    public final Dialog dialog;

    public WhiteTodoCreateListener(AddListColorDialogListener addListColorDialogListener, String title, String date, Dialog dialog) {
        this.title = title;
        this.date = date;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            TodoDatabaseHelper dbHelper = new TodoDatabaseHelper(MainActivity.appContext);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.execSQL("Create Table '" + this.title.replace("'", "''") + "' (ID INTEGER PRIMARY KEY AUTOINCREMENT , Content TEXT , Checked Boolean)");
            TodoList itemsDel = new TodoList(this.title, "white", 0, 0, this.date);
            MainActivity.todoLists.add(itemsDel);
            ContentValues vals = new ContentValues();
            vals.put("TodoLists", this.title.toString());
            vals.put("DateCreate",this.date);
            db.insert("TODOSUM", "", vals);
            MainActivity.remindersAdapter.notifyDataSetChanged();
            vals.put("Color", "white");
            db.update("TODOSUM", vals, "TodoLists = ?", new String[]{this.title});
            MainActivity.loadTodoLists();
            MainActivity.remindersAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Context context = MainActivity.appContext;
            MessageHelper.showMessage(MessageHelper.buildMessage("You already have a todo with this title \""), this.title, "\"", context, Toast.LENGTH_LONG);
        }
        // Closes the dialog after success or a caught failure. This listener leaves the floating
        // action menu as it is.
        this.dialog.dismiss();
    }
}
