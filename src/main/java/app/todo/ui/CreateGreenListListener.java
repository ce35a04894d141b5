package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.todo.util.MessageHelper;
import talritix.hauwinh.discount.MainActivity;

public class CreateGreenListListener
        implements View.OnClickListener {

    public final String title;

    public final String date;

    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        SQLiteDatabase db1 = MessageHelper.getDatabase(MainActivity.appContext);
        try {
            // Creating a table that already exists throws, which skips every later step and lands
            // in the catch. A title such as Bob's becomes the literal 'Bob''s', which SQLite reads
            // back as Bob's.
            db1.execSQL("Create Table '" + title.replace("'", "''") + "' (ID INTEGER PRIMARY KEY AUTOINCREMENT , Content TEXT , Checked Boolean)");
            TodoList t = new TodoList(title, "green", 0, 0, date);
            MainActivity.todoLists.add(t);
            ContentValues cv = new ContentValues();
            cv.put("TodoLists", title.toString());
            cv.put("DateCreate", date);
            db1.insert("TODOSUM", "", cv);
            MainActivity.remindersAdapter.notifyDataSetChanged();
            // The update matches by title. cv still carries the name and date, which are written
            // again with the same values.
            cv.put("Color", "green");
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
        db1.close();
        // Closes the floating menu without animation whether or not creation succeeded.
        MainActivity.hideFabMenuNoAnim();
        dialog.dismiss();
    }

    public CreateGreenListListener(SaveTodoListListener2 owner,
                                   String todo, String date, Dialog dialog1) {
        title = todo;
        this.date = date;
        dialog = dialog1;
    }
}
