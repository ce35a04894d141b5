package app.todo.ui;

import app.todo.util.MessageHelper;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import talritix.example.discount.R;
import talritix.hauwinh.discount.ToDoActivity;

public class SwipeDeleteCallback extends android.support.v7.widget.helper.ItemTouchHelper.SimpleCallback {

    /**
     * The activity is not stored; only the drag and swipe direction flags go to SimpleCallback.
     */
    public SwipeDeleteCallback(ToDoActivity todoActivity, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
    }

    // A swiped item is removed from the list and its row deleted
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        final int position = viewHolder.getAdapterPosition();
        final TextView idview = (TextView) viewHolder.itemView.findViewById(R.id.todoids);
        final SQLiteDatabase db = MessageHelper.getDatabase(ToDoActivity.appContext);
        ToDoActivity.todoAdapter.notifyItemRemoved(position);
        ToDoActivity.todoItems.remove(position);
        RecyclerView.Adapter todoAdapter = ToDoActivity.todoAdapter;
        int size = ToDoActivity.todoItems.size();

        todoAdapter.notifyItemRangeChanged(position, size);

        db.delete(ToDoActivity.todoTitle, MessageHelper.buildMessage("ID = ").append(idview.getText().toString()).append("").toString(), null);
        db.close();
        // Runs after the delete and close, so the progress and reload below see the row already
        // gone.
        ToDoActivity.updateProgress();
        ToDoActivity.loadTasksWithoutRefresh(ToDoActivity.tableName);
        ToDoActivity.todoItems = ToDoActivity.todoItems;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false rejects every move, so dragging never reorders items; only swipes change
        // the list.
        return false;
    }
}
