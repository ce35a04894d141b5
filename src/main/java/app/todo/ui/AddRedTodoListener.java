package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.todo.ui.db.TodoDatabase;
import talritix.hauwinh.discount.MainActivity;

public class AddRedTodoListener implements View.OnClickListener {

	public final String todoTitle;
	public final String date;
	public final Dialog dialog;

	public AddRedTodoListener(NewTodoClickListener newTodoClickListener,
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
			// The title is placed inside the CREATE TABLE text with its quotes doubled.
			sq.execSQL("Create Table '"
					+ todoTitle.replace("'", "''")
					+ "' (ID INTEGER PRIMARY KEY AUTOINCREMENT , Content TEXT , Checked Boolean)");
			TodoList st = new TodoList(todoTitle, "red", 0, 0, date);
			MainActivity.todoLists.add(st);
			ContentValues cv = new ContentValues();
			cv.put("TodoLists", todoTitle.toString());
			cv.put("DateCreate", date);
			sq.insert("TODOSUM", "", cv);
			MainActivity.remindersAdapter.notifyDataSetChanged();
			cv.put("Color", "red");
			sq.update("TODOSUM", cv, "TodoLists = ?", new String[] { todoTitle });
			MainActivity.loadTodoLists();
			MainActivity.remindersAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			// Every failure inside the try produces the duplicate title message, even when the
			// cause is something else.
			Toast.makeText(MainActivity.appContext,
					"You already have a todo with this title \"" + todoTitle + "\"", 1).show();
		}
		MainActivity.hideFabMenuNoAnim();
		dialog.dismiss();

	}

}
