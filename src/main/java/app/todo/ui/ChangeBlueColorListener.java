package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.todo.ui.db.TodoDatabase;
import talritix.hauwinh.discount.MainActivity;

public class ChangeBlueColorListener implements View.OnClickListener {

	public final Dialog dialog;
	public final TodoDialogs outer;

	public ChangeBlueColorListener(TodoDialogs todoDialogs, Dialog dialog) {
		this.outer = todoDialogs;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		SQLiteDatabase sq = new TodoDatabase.TodoDatabaseHelper(
				outer.longClickOwner.adapter.context).getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("Color", "blue");
		// Rows are matched by list name; if none match, nothing is stored, yet the card below is
		// still recolored.
		sq.update("TODOSUM", cv, "TodoLists = ?", new String[] { outer.longClickOwner.name });
		sq.close();
		MainActivity.loadTodoLists();
		
		outer.longClickOwner.card.setCardBackgroundColor(
		outer.longClickOwner.adapter.getCardColor("blue"));
		outer.longClickOwner.view.setBackgroundTintList(ColorStateList.valueOf(outer.longClickOwner.adapter.getEdgeColor("blue")));
		outer.longClickOwner.adapter.highlightItem(outer.longClickOwner.position);
		dialog.dismiss();

	}

}
