package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.todo.ui.db.TodoDatabase;
import talritix.hauwinh.discount.MainActivity;

public class DeleteTodoListener implements View.OnClickListener

{
    public final TodoDialogs todoDialogs;

    public final Dialog dialog;

    public DeleteTodoListener(TodoDialogs todoDialogs, Dialog dialog) {

        this.todoDialogs = todoDialogs;

        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {

        Context context = todoDialogs.longClickOwner.adapter.context;


        TodoDatabase.TodoDatabaseHelper helper = new TodoDatabase.TodoDatabaseHelper(context);

        SQLiteDatabase db = helper.getWritableDatabase();
        db.close();

        ContentValues cv = new ContentValues();

        // The removal itself is done by MainActivity; the db and cv made above are not used here.
        MainActivity.removeTodoList();

        todoDialogs.longClickOwner.adapter.highlightItem(todoDialogs.longClickOwner.position);
        dialog.dismiss();

        // Runs last, after the dialog has been dismissed.
        MainActivity.hideDim();
    }
}
