package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.todo.util.MessageHelper;
import talritix.hauwinh.discount.MainActivity;

public class GreenTodoListener implements View.OnClickListener {

    public GreenTodoListener(AddTodoClickListener addTodoClickListener, String title, String dateNow, Dialog dialog) {


        this.title = title;
        this.dateNow = dateNow;
        this.dialog = dialog;

    }

    public final String dateNow;
    public final Dialog dialog;
    public final String title;

    @Override
   public void onClick(View view) {
        SQLiteDatabase db;


        // This call sits outside the try, so a failure here is not turned into the duplicate-title
        // message. db.close() below runs after both the success path and the catch.
        db = MessageHelper.getDatabase(MainActivity.appContext);

        try

        {

            // Quotes in the title are doubled to keep it one quoted table name, e.g. it's becomes
            // 'it''s'. A second list with the same title fails here with the table-exists error,
            // so nothing is added.
            String Create = "Create Table '" + title.replace("'", "''") + "'" +
                    " (ID INTEGER PRIMARY KEY AUTOINCREMENT" +
                    " , Content TEXT , Checked Boolean)";


            db.execSQL(Create);

            MainActivity.todoLists.add(new TodoList(title, "green", 0, 0, dateNow));

            ContentValues cv = new ContentValues();

            cv.put("TodoLists", title.toString());
            cv.put("DateCreate", dateNow);

            db.insert("TODOSUM", "", cv);

            // notify the list adapter's observers
            MainActivity.remindersAdapter.notifyDataSetChanged();


            // The update matches rows by title and also rewrites the title and date that cv still
            // carries.
            cv.put("Color", "green");

            db.update("TODOSUM", cv, "TodoLists = ?", new String[]{title});


            MainActivity.loadTodoLists();
            MainActivity.remindersAdapter.notifyDataSetChanged();


        } catch (Exception e)

        {

            String Msg = "You already have a todo with this title \"";

            MessageHelper.showMessage(MessageHelper.buildMessage(Msg), title, "\"", MainActivity.appContext, Toast.LENGTH_LONG);

        }


        db.close();
        MainActivity.hideFabMenuNoAnim();

        dialog.dismiss();

    }
}
