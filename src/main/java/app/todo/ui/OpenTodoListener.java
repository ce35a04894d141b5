package app.todo.ui;

import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;
import talritix.hauwinh.discount.ToDoActivity;

public class OpenTodoListener implements View.OnClickListener

{
    public final TodoListAdapter todoListAdapter;
    public final String todoTitle;

    public OpenTodoListener(TodoListAdapter TlA, String todoTitle) {

        todoListAdapter = TlA;
        this.todoTitle = todoTitle;

    }

    @Override
    public void onClick(View view) {



        MainActivity.hideFabMenuNoAnim();

        // With the sheet collapsed the tap only acts as back and no activity starts.
        if (MainActivity.sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {


           todoListAdapter.activity.onBackPressed();


        } else {

            Intent intent = new Intent(todoListAdapter.context, ToDoActivity.class);
            // The adapter's context may not be an activity, and starting an activity from a
            // context that is not one requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("tablename", todoTitle);
            todoListAdapter.context.startActivity(intent);
        }
    }

}
