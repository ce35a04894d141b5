package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.todo.ui.db.TodoDatabase;
import talritix.hauwinh.discount.MainActivity;

public class CreateWhiteListListener
        implements View.OnClickListener {

    public final String title;

    public final String date;

    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        try {
            Context context = MainActivity.appContext;
            SQLiteDatabase db1 = new TodoDatabase(context).getWritableDatabase();
            // The title Bob's becomes the literal 'Bob''s'; a table that already exists throws and
            // skips to the catch.
            db1.execSQL("Create Table '" + title.replace("'", "''") + "' (ID INTEGER PRIMARY KEY AUTOINCREMENT , Content TEXT , Checked Boolean)");
            TodoList t = new TodoList(title, "white", 0, 0, date);
            MainActivity.todoLists.add(t);
            ContentValues cv = new ContentValues();
            cv.put("TodoLists", title.toString());
            cv.put("DateCreate", date);
            db1.insert("TODOSUM", "", cv);
            // The update reuses cv, so the name and date are written again and the color is set on
            // the row matching the title.
            cv.put("Color", "white");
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
        dialog.dismiss();
        // Closes the floating menu without animation on both paths.
        MainActivity.hideFabMenuNoAnim();
    }

    public CreateWhiteListListener(SaveTodoListListener2 owner,
                                   String todo, String date, Dialog dialog) {
        super();
        title = todo;
        this.date = date;
        this.dialog = dialog;
    }
}
