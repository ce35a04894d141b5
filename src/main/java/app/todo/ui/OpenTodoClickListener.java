package app.todo.ui;

import android.content.Intent;
import android.view.View;

import talritix.hauwinh.discount.ToDoActivity;

public class OpenTodoClickListener implements View.OnClickListener {
    public final TodoListAdapter.TodoViewHolder holder;

    public OpenTodoClickListener(TodoListAdapter.TodoViewHolder holder, TodoListAdapter adapter) {
            this.holder = holder;
        }
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(this.holder.outer.context, ToDoActivity.class);
            String todoname=this.holder.title.getText().toString();
            // Spaces become underscores in both extras, e.g. "Buy milk" is sent as "Buy_milk". The
            // second replace just swaps in the whole converted string.
            if(todoname.contains(" "))
            {
                String updatertodoname=todoname.replace(" ","_");
                todoname = todoname.replace(todoname,updatertodoname);
            }
            intent.putExtra("tablename", todoname);
            intent.putExtra("ToDoName", todoname);
            this.holder.outer.context.startActivity(intent);
        }
}
