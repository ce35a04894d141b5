package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.todo.util.MessageHelper;
import app.todo.ui.db.TodoDatabase;
import talritix.hauwinh.discount.MainActivity;

public class CreateTodoListener implements View.OnClickListener {

    public final String title;
    public final String date;
    public final Dialog dialog;

    /**
     * The first argument is not stored; title and date are fixed for the life of this listener.
     */
    public CreateTodoListener(AddTodoClickListener addTodoClickListener, String title, String date, Dialog dialog){

        this.title = title;
        this.date = date;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {
        try {

            Context c = MainActivity.appContext;
            TodoDatabase.TodoDatabaseHelper todoDb2 = new TodoDatabase.TodoDatabaseHelper(c);
            SQLiteDatabase sqLiteDatabase = todoDb2.getWritableDatabase();

            sqLiteDatabase.execSQL("Create Table \"" + title.replace("\"", "\"\"") +
                    "\" (ID INTEGER PRIMARY KEY AUTOINCREMENT , Content TEXT , Checked Boolean)");

            TodoList todoItem = new TodoList(title, "white", 0, 0, date);
            MainActivity.todoLists.add(todoItem);

            ContentValues values = new ContentValues();
            values.put("TodoLists", title.toString());
            values.put("DateCreate", date);

            sqLiteDatabase.insert("TODOSUM", "", values);

            values.put("Color", "white");
            sqLiteDatabase.update("TODOSUM", values ,"TodoLists = ?", new String[]{title});

            MainActivity.loadTodoLists();
            MainActivity.remindersAdapter.notifyDataSetChanged();

        } catch (Exception e) {

            Context context = MainActivity.appContext;
            MessageHelper.showMessage(new StringBuilder("You already have a todo with this title \""),
                                title, "\"", context, Toast.LENGTH_LONG);

        }

        dialog.dismiss();
        MainActivity.hideFabMenuNoAnim();

    }
}
