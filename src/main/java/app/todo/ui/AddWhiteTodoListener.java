package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.todo.ui.db.TodoDatabase;
import talritix.hauwinh.discount.MainActivity;

public class AddWhiteTodoListener implements View.OnClickListener {

	public final String todoTitle;
	public final String date;
	public final Dialog dialog;

	public AddWhiteTodoListener(NewTodoClickListener newTodoClickListener,
			String todoTitle, String date, Dialog dialog) {
		this.todoTitle = todoTitle;
		this.date = date;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		try {
			SQLiteDatabase sq = new TodoDatabase.TodoDatabaseHelper(
					MainActivity.appContext).getWritableDatabase();
			sq.execSQL("Create Table '"
					+ todoTitle.replace("'", "''")
					+ "' (ID INTEGER PRIMARY KEY AUTOINCREMENT , Content TEXT , Checked Boolean)");
			TodoList st = new TodoList(todoTitle, "white", 0, 0, date);
			MainActivity.todoLists.add(st);
			ContentValues cv = new ContentValues();
			cv.put("TodoLists", todoTitle.toString());
			cv.put("DateCreate", date);
			// The summary row is inserted first and then updated with its colour, matching on
			// title.
			sq.insert("TODOSUM", "", cv);
			cv.put("Color", "white");
			sq.update("TODOSUM", cv, "TodoLists = ?", new String[] { todoTitle });
			MainActivity.loadTodoLists();
			MainActivity.remindersAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			Toast.makeText(MainActivity.appContext,
					"You already have a todo with this title \"" + todoTitle + "\"", 1).show();

		}
		// The dialog is closed and the menu hidden whether the add worked or failed.
		dialog.dismiss();
		MainActivity.hideFabMenuNoAnim();

	}

}
