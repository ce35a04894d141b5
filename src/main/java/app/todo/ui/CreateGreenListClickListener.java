package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.todo.ui.db.TodoDatabase;
import talritix.hauwinh.discount.MainActivity;

public class CreateGreenListClickListener implements View.OnClickListener {

    public final String name;
    public final String d;
    public final Dialog adialog;
    @Override
    public void onClick(View v) {
        SQLiteDatabase sql = new TodoDatabase.TodoDatabaseHelper(MainActivity.appContext).getWritableDatabase();
        try {
            sql.execSQL("Create Table " + quoteIdentifier(name) + " (ID" +
                    " INTEGER PRIMARY KEY AUTOINCREMENT , " + "Content" +
                    " TEXT , " + "Checked" + " Boolean)");
            TodoList t1 = new TodoList(name, "green", 0, 0, d);

            MainActivity.todoLists.add(t1);
            ContentValues values = new ContentValues();
            values.put("TodoLists", name.toString());
            values.put("DateCreate", d);
            sql.insert("TODOSUM", "", values);
            MainActivity.remindersAdapter.notifyDataSetChanged();
            values.put("Color", "green");
            sql.update("TODOSUM", values, "TodoLists = ?", new String[]{name});

            MainActivity.loadTodoLists();
            MainActivity.remindersAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Context context = MainActivity.appContext;
            Toast.makeText(context, "You already have a todo with this title \"" + name + "\"", Toast.LENGTH_LONG).show();
        }
        adialog.dismiss();
    }

    /**
     * Wraps the name in double quotes and doubles any inner quote, so a"b becomes "a""b" and can
     * be used as a table name.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    public CreateGreenListClickListener(AddListColorDialogListener addDialogListener, String name, String d, Dialog adialog) {
        this.name = name;
        this.d = d;
        this.adialog = adialog;
    }
}
