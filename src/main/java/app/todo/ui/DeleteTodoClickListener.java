package app.todo.ui;

import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.todo.util.MessageHelper;
import talritix.hauwinh.discount.MainActivity;

public class DeleteTodoClickListener implements View.OnClickListener {
    public DeleteTodoClickListener(MainActivity mainActivity) {

    }

    @Override
    public void onClick(View v) {
        // In real life, never put operation with database to GUI thread
        // Use intentService, AsyncTask or any other way to execute database operation in background
        TodoDialogs checkBoxListener = (TodoDialogs) TodoListAdapter.sharedHelper;
        CardLongClickListener longClickOwner = checkBoxListener.longClickOwner;
        // Goes ahead only while the stored position is still a valid index into the current lists.
        if ((longClickOwner.position != RecyclerView.NO_POSITION) && (longClickOwner.position < longClickOwner.adapter.todoLists.size())) {
            SQLiteDatabase db_todoitems = MessageHelper.getDatabase(checkBoxListener.longClickOwner.adapter.context);
            // delete the list's summary row
            db_todoitems.delete("TODOSUM", "TodoLists = ?", new String[]{checkBoxListener.longClickOwner.name});
            // The list is removed from memory before its table is dropped, so a failed drop still
            // leaves it removed.
            checkBoxListener.longClickOwner.adapter.todoLists.remove(checkBoxListener.longClickOwner.position);
            String query;
            String finalstore;

            query = checkBoxListener.longClickOwner.name;
            // The name is quoted, its own quotes doubled, so any name still names its table.
            finalstore = "Drop Table If Exists '" + query.replace("'", "''") + "'";


            try {
                db_todoitems.execSQL(finalstore);
            } catch (Exception e) {
                // Falls back to the name in double quotes; a failure here propagates out of the click.
                db_todoitems.execSQL("Drop Table If Exists \"" + query.replace("\"", "\"\"") + "\"");

            }

            checkBoxListener.longClickOwner.adapter.notifyItemRemoved(checkBoxListener.longClickOwner.position);


            // With fewer than three lists left, the whole recycler adapter is updated.
            if (checkBoxListener.longClickOwner.adapter.todoLists.size() < 3) checkBoxListener.longClickOwner.adapter.notifyDataSetChanged();

            checkBoxListener.longClickOwner.adapter.activity.onBackPressed();

            // Uses the removed position and the new size as a range after the list shrinks.
            checkBoxListener.longClickOwner.adapter.notifyItemRangeChanged(checkBoxListener.longClickOwner.position, checkBoxListener.longClickOwner.adapter.todoLists.size());

            MainActivity.updateEmptyState();
        }

    }
}
