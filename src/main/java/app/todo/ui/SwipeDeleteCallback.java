package app.todo.ui;

import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import talritix.example.discount.R;
import talritix.hauwinh.discount.ToDoActivity;

public class SwipeDeleteCallback extends b.b.j.i.a.h.d_2 {

    public SwipeDeleteCallback(ToDoActivity paramToDoActivity, int paramInt1, int paramInt2) {
        super(paramInt1, paramInt2);
    }

    // A swiped item is removed from the list and its row deleted
    @Override
    public void b(RecyclerView.x paramViewHolder, int paramInt) {
        // The position is read before removal; the id view is read before the row goes.
        final int position = paramViewHolder.c();
        final TextView idview = (TextView) paramViewHolder.b_4.findViewById(R.id.todoids);
        final SQLiteDatabase db = d.a.a.a.a_2.a(ToDoActivity.appContext);
        // The adapter is notified before the backing list shrinks, then the following range is
        // rebound.
        ToDoActivity.todoAdapter.c(position);
        ToDoActivity.todoItems.remove(position);
        RecyclerView.a_2 todoAdapter = ToDoActivity.todoAdapter;
        int size = ToDoActivity.todoItems.size();

        todoAdapter.a.a(position, size);

        db.delete(ToDoActivity.todoTitle, d.a.a.a.a_2.a("ID = ").append(idview.getText().toString()).append("").toString(), null);
        db.close();
        ToDoActivity.updateProgress();
        // Reloads the items from the database so the list matches the stored rows.
        ToDoActivity.loadTasksWithoutRefresh(ToDoActivity.tableName);
        ToDoActivity.todoItems = ToDoActivity.todoItems;
    }

    @Override
    public boolean b(RecyclerView paramRecyclerView, RecyclerView.x paramViewHolder1, RecyclerView.x paramViewHolder2) {
        // Dragging never reorders items.
        return false;
    }
}
