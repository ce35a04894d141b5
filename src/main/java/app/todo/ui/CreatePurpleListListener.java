package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.todo.ui.db.TodoDatabase;
import talritix.hauwinh.discount.MainActivity;

public class CreatePurpleListListener
        implements View.OnClickListener {

    public final String title;

    public final String date;

    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        try {
            Context context = MainActivity.appContext;
            SQLiteDatabase db1 = new TodoDatabase(context).getWritableDatabase();
            // The title Bob's becomes the literal 'Bob''s'; a table of that name already existing
            // throws and skips everything after this line.
            db1.execSQL("Create Table '" + title.replace("'", "''") + "' (ID INTEGER PRIMARY KEY AUTOINCREMENT , Content TEXT , Checked Boolean)");
            TodoList t = new TodoList(title, "purple", 0, 0, date);
            MainActivity.todoLists.add(t);
            ContentValues cv = new ContentValues();
            cv.put("TodoLists", title.toString());
            cv.put("DateCreate", date);
            db1.insert("TODOSUM", "", cv);
            MainActivity.remindersAdapter.notifyDataSetChanged();
            cv.put("Color", "purple");
            db1.update("TODOSUM", cv, "TodoLists = ?", new String[]{title});
            MainActivity.loadTodoLists();
            MainActivity.remindersAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Context context = MainActivity.appContext;
            Toast.makeText(context, new StringBuilder().append("You already have a todo with this title \"")
                    .append(title)
                    .append("\"")
                    .toString(), Toast.LENGTH_LONG).show();
        }
        // Runs whether creation succeeded or not.
        dialog.dismiss();
    }

    public CreatePurpleListListener(AddListColorDialogListener owner,
                                  String todo, String date, Dialog dialog) {
        super();
        title = todo;
        this.date = date;
        this.dialog = dialog;
    }
}
