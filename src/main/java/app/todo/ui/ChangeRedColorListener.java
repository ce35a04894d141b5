package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.todo.ui.db.TodoDatabase;
import talritix.hauwinh.discount.MainActivity;

public class ChangeRedColorListener implements View.OnClickListener {

	public final Dialog dialog;
	public final TodoDialogs outer;

	public ChangeRedColorListener(TodoDialogs todoDialogs, Dialog dialog) {
		this.outer = todoDialogs;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		SQLiteDatabase sq = new TodoDatabase.TodoDatabaseHelper(
				outer.longClickOwner.adapter.context).getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("Color", "red");
		// The row is found by list name alone; if none matches, the table is unchanged while the
		// card is still recolored.
		sq.update("TODOSUM", cv, "TodoLists = ?", new String[] { outer.longClickOwner.name });
		sq.close();
		MainActivity.loadTodoLists();
		
		outer.longClickOwner.card.setCardBackgroundColor(
		outer.longClickOwner.adapter.getCardColor("red"));
		outer.longClickOwner.view.setBackgroundTintList(ColorStateList.valueOf(outer.longClickOwner.adapter.getEdgeColor("red")));
		outer.longClickOwner.adapter.highlightItem(outer.longClickOwner.position);
		dialog.dismiss();

	}

}
