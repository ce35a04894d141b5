package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.todo.util.MessageHelper;
import talritix.example.discount.R;
import talritix.hauwinh.discount.MainActivity;
import talritix.hauwinh.discount.ToDoActivity;

public class SaveTodoListListener implements View.OnClickListener {

    public final OpenAddTodoDialogListener parent;

    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        SQLiteDatabase db = MessageHelper.getDatabase(parent.todoActivity.getBaseContext());
        TextInputEditText input = (TextInputEditText) dialog.findViewById(R.id.newtodolistinputtext);
        ContentValues cv = new ContentValues();
        String todo = input.getText().toString();
        // Apostrophes are dropped and runs of spaces collapsed, then line breaks become spaces.
        // For example, "tom's  list" followed by a newline and "now" ends as "toms list now".
        if (todo.contains("'")) {
            todo = todo.replace("'", "").replaceAll(" +", " ");
        }
        if (todo.contains("\n")) {
            todo = todo.replace("\n", " ").replaceAll(" +", " ");
        }
        Cursor cursor;
        try {
            // The content is bound as a parameter; only the table name is spliced in, with its
            // quotes doubled.
            String sql = "Select * From '" + ToDoActivity.tableName.replace("'", "''") + "' Where Content = ? ";
            // the builder is not used by the raw query below
            new SQLiteQueryBuilder().setTables("Notes");
            cursor = db.rawQuery(sql, new String[]{todo});
        } catch (Exception e) {
            // If the raw query throws, the same lookup is tried again through query(), which
            // builds the SQL from the plain table name.
            cursor = db.query(ToDoActivity.tableName, null, "Content = ?", new String[]{todo},
                    null, null, null);
        }
        // A match means the text already exists; nothing is inserted, and the dialog is still
        // dismissed at the end.
        if (cursor.getCount() != 0) {
            Context context = ToDoActivity.appContext;
            Toast.makeText(context, "You already have a todo with this name", Toast.LENGTH_LONG).show();
        } else if (todo.length() <= 0 || Character.isDigit(todo.charAt(0)) || parent.todoActivity.hasSpecialCharacters(todo)) {
            Context context = parent.todoActivity;
            Toast.makeText(context, "Please enter a valid name", Toast.LENGTH_LONG).show();
            dialog.dismiss();
        } else {
            cv.put("Content", todo);
            db.insert(ToDoActivity.tableName, "", cv);
            // After the insert, the task list is reloaded from the table and the adapter told to
            // redraw.
            ToDoActivity.loadTasks(ToDoActivity.tableName);
            ToDoActivity.todoAdapter.notifyDataSetChanged();
            Cursor cursor1 = MessageHelper.query("Notes", db,
                    new StringBuilder().append("Select * From '")
                    .append(ToDoActivity.todoTitle.replace("'", "''")).append("' Order By ID Desc").toString(),
                    null);
            Cursor cursor2 = MessageHelper.query("Notes", db,
                    new StringBuilder().append("Select * From '")
                    .append(ToDoActivity.todoTitle.replace("'", "''")).append("' Where Checked = '1'").toString(),
                    null);
            // percentage of checked entries in the list
            ContentValues values = new ContentValues();
            int count1 = cursor1.getCount();
            int count2 = cursor2.getCount();
            cursor1.close();
            cursor2.close();
            // An integer percentage, rounded down: 1 checked row of 3 gives 100 / 3 = 33.
            values.put("Progress", (count2 * 100) / count1);
            db.update("TODOSUM", values, "TodoLists = ?",
                    new String[]{String.valueOf(ToDoActivity.todoTitle)});
            MainActivity.loadTodoLists();
        }
        cursor.close();
        InputMethodManager imm = (InputMethodManager) ToDoActivity.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flips the keyboard state, hiding it if the dialog left it open.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        ToDoActivity.updateProgress();
        dialog.dismiss();
    }

    public SaveTodoListListener(OpenAddTodoDialogListener parent2, Dialog dialog2) {
        super();
        this.parent = parent2;
        this.dialog = dialog2;
    }
}
