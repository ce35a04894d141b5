package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.todo.ui.db.TodoDatabase;
import app.todo.util.MessageHelper;
import talritix.hauwinh.discount.MainActivity;

public class RedTodoListener implements View.OnClickListener {

    public RedTodoListener(AddTodoClickListener addTodoClickListener, String title, String dateNow, Dialog dialog) {


        this.title = title;
        this.dateNow = dateNow;
        this.dialog = dialog;

    }

    public final String dateNow;
    public final Dialog dialog;
    public final String title;

    @Override
    public void onClick(View view) {


        try {

            TodoDatabase.TodoDatabaseHelper helper = new TodoDatabase.TodoDatabaseHelper(MainActivity.appContext);

            SQLiteDatabase db = helper.getWritableDatabase();


            // Quotes are doubled so the title is one quoted table name, e.g. Kim's becomes
            // 'Kim''s'. A title already used as a table name throws here, before anything is added
            // or written.
            String Create = "Create Table '" + title.replace("'", "''") + "' (ID INTEGER PRIMARY KEY AUTOINCREMENT" +
                    " , Content TEXT , Checked Boolean)";

            db.execSQL(Create);

            MainActivity.todoLists.add(new TodoList(title, "red", 0, 0, dateNow));

            ContentValues cv = new ContentValues();

            cv.put("TodoLists",title.toString());
            cv.put("DateCreate",dateNow);

            db.insert("TODOSUM","",cv);

            // notify the list adapter's observers
            MainActivity.remindersAdapter.notifyDataSetChanged();


            cv.put("Color","red");

            db.update("TODOSUM",cv,"TodoLists = ?",new String[]{title});


            MainActivity.loadTodoLists();
            MainActivity.remindersAdapter.notifyDataSetChanged();



        }
        catch (Exception e)
        {

            String Msg = "You already have a todo with this title \"";

            MessageHelper.showMessage(MessageHelper.buildMessage(Msg), title, "\"", MainActivity.appContext, Toast.LENGTH_LONG);

        }


MainActivity.hideFabMenuNoAnim();

        dialog.dismiss();

    }
}
