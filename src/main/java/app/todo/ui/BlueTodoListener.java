package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.todo.ui.db.TodoDatabase;
import app.todo.util.MessageHelper;
import talritix.hauwinh.discount.MainActivity;

public class BlueTodoListener implements View.OnClickListener

{
    public BlueTodoListener(AddTodoClickListener addTodoClickListener, String title, String dateNow, Dialog dialog) {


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


            // Single quotes in the title are doubled so the whole title stays one quoted name,
            // e.g. Bob's becomes 'Bob''s'. If a table with that name already exists, execSQL
            // throws here, before the list is added or any row is written.
            String Create = "Create Table '" + title.replace("'", "''") + "' " +
                    "(ID INTEGER PRIMARY KEY AUTOINCREMENT" +
                    " , Content TEXT , Checked Boolean)";


            db.execSQL(Create);

            MainActivity.todoLists.add(new TodoList(title, "blue", 0, 0, dateNow));

            ContentValues cv = new ContentValues();

            cv.put("TodoLists",title.toString());
            cv.put("DateCreate",dateNow);

            db.insert("TODOSUM","",cv);

            // notify the list adapter's observers
            MainActivity.remindersAdapter.notifyDataSetChanged();


            cv.put("Color","blue");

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
