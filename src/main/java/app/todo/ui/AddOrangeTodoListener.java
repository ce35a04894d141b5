package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.todo.ui.db.TodoDatabase;
import talritix.hauwinh.discount.MainActivity;

public class AddOrangeTodoListener implements View.OnClickListener {

	public final String todoTitle;
	public final String date;
	public final Dialog dialog;

	public AddOrangeTodoListener(NewTodoClickListener newTodoClickListener,
			String todoTitle, String date, Dialog dialog) {
		this.todoTitle = todoTitle;
		this.date = date;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		try {

			// Because the database is opened inside the try, a failure to open it also ends in the
			// duplicate-title toast.
			SQLiteDatabase sq = new TodoDatabase.TodoDatabaseHelper(
					MainActivity.appContext).getWritableDatabase();
			sq.execSQL("Create Table '"
					+ todoTitle.replace("'", "''")
					+ "' (ID INTEGER PRIMARY KEY AUTOINCREMENT , Content TEXT , Checked Boolean)");
			TodoList st = new TodoList(todoTitle, "orange", 0, 0, date);
			MainActivity.todoLists.add(st);
			ContentValues cv = new ContentValues();
			cv.put("TodoLists", todoTitle.toString());
			cv.put("DateCreate", date);
			sq.insert("TODOSUM", "", cv);
			MainActivity.remindersAdapter.notifyDataSetChanged();
			cv.put("Color", "orange");
			sq.update("TODOSUM", cv, "TodoLists = ?", new String[] { todoTitle });
			MainActivity.loadTodoLists();
			MainActivity.remindersAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			Toast.makeText(MainActivity.appContext,
					"You already have a todo with this title \"" + todoTitle + "\"", 1).show();
		}

		MainActivity.hideFabMenuNoAnim();

		dialog.dismiss();

	}

}
