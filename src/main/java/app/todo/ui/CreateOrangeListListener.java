package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.todo.ui.db.TodoDatabase;
import talritix.hauwinh.discount.MainActivity;

public class CreateOrangeListListener
        implements View.OnClickListener {

    public final String title;

    public final String date;

    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        try {
            Context context = MainActivity.appContext;
            SQLiteDatabase db1 = new TodoDatabase(context).getWritableDatabase();
            // A clash with an existing table throws here, before the list or summary row is
            // touched; the title Bob's becomes the literal 'Bob''s'.
            db1.execSQL("Create Table '" + title.replace("'", "''") + "' (ID INTEGER PRIMARY KEY AUTOINCREMENT , Content TEXT , Checked Boolean)");
            TodoList t = new TodoList(title, "orange", 0, 0, date);
            MainActivity.todoLists.add(t);
            ContentValues cv = new ContentValues();
            cv.put("TodoLists", title.toString());
            cv.put("DateCreate", date);
            db1.insert("TODOSUM", "", cv);
            MainActivity.remindersAdapter.notifyDataSetChanged();
            // Reuses cv, so the update writes the name and date again and adds the color on the
            // row matching the title.
            cv.put("Color", "orange");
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
        // Both closing steps run after the try and catch, so they follow a failure too.
        MainActivity.hideFabMenuNoAnim();
        dialog.dismiss();
    }

    public CreateOrangeListListener(SaveTodoListListener2 owner,
                                    String todo, String date, Dialog dialog) {
        this.title = todo;
        this.date = date;
        this.dialog = dialog;
    }
}
