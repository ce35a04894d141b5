package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.todo.ui.db.TodoDatabase;
import talritix.hauwinh.discount.MainActivity;

public class AddGreenTodoListener implements View.OnClickListener {

	public final String todoTitle;
	public final String date;
	public final Dialog dialog;

	public AddGreenTodoListener(NewTodoClickListener newTodoClickListener,
			String todoTitle, String date, Dialog dialog) {
		this.todoTitle = todoTitle;
		this.date = date;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		SQLiteDatabase sq = new TodoDatabase.TodoDatabaseHelper(
				MainActivity.appContext).getWritableDatabase();
		try {
			// This fails when a table of that name already exists, which skips every later step.
			// Doubling quotes turns the title Bob's into the table name 'Bob''s'.
			sq.execSQL("Create Table '"
					+ todoTitle.replace("'", "''")
					+ "' (ID INTEGER PRIMARY KEY AUTOINCREMENT , Content TEXT , Checked Boolean)");
			TodoList st = new TodoList(todoTitle, "green", 0, 0, date);
			MainActivity.todoLists.add(st);
			ContentValues cv = new ContentValues();
			cv.put("TodoLists", todoTitle.toString());
			cv.put("DateCreate", date);
			sq.insert("TODOSUM", "", cv);
			MainActivity.remindersAdapter.notifyDataSetChanged();
			cv.put("Color", "green");
			sq.update("TODOSUM", cv, "TodoLists = ?", new String[] { todoTitle });
			MainActivity.loadTodoLists();
			MainActivity.remindersAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			Toast.makeText(MainActivity.appContext,
					"You already have a todo with this title \"" + todoTitle + "\"", 1).show();
		}
		sq.close();
		MainActivity.hideFabMenuNoAnim();
		dialog.dismiss();

	}

}
