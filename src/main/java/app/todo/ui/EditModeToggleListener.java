package app.todo.ui;

import android.util.Log;
import android.view.View;

import talritix.hauwinh.discount.ToDoActivity;

/**
 * Switches the item delete buttons on or off. The button reads Done while the buttons show, and Edit again once they are hidden.
 */
public class EditModeToggleListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        ItemButtonHolder holder = (ItemButtonHolder) TodoItemAdapter.checkListener;
        if (holder.imageButton.getVisibility() == View.GONE) {
            ToDoActivity.editButton.setText("Done");
            for (int i = 0; i < TodoItemAdapter.getTodoList().size(); i++) {
                // The delete-button array can be shorter than the list, so out-of-range slots are
                // skipped here.
                try {
                    holder.adapter.deleteButtons[i].setVisibility(View.VISIBLE);
                    Log.e("Count", String.valueOf(i));
                } catch (Exception e) {
                    continue;
                }
            }
            return;
        }
        ToDoActivity.editButton.setText("Edit");
        // As above, slots the array does not hold, or rows not bound yet, are skipped.
        for (int i2 = 0; i2 < TodoItemAdapter.getTodoList().size(); i2++) {
            try {
                holder.adapter.deleteButtons[i2].setVisibility(View.GONE);
            } catch (Exception e) {
                continue;
            }
        }
    }

    public EditModeToggleListener(ToDoActivity owner) {
        super();
    }
}
