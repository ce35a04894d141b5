/*
 * Closes the delete dialog without deleting anything, first calling highlightItem on the
 * long-pressed position, the same call DeleteTodoListener makes.
 */
package app.todo.ui;

import android.app.Dialog;
import android.view.View;

public class DismissDeleteListener implements View.OnClickListener

{

    public final TodoDialogs todoDialogs;
    public final Dialog dialog;

    public DismissDeleteListener(TodoDialogs todoDialogs, Dialog dialog) {

        this.todoDialogs = todoDialogs;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {

        todoDialogs.longClickOwner.adapter.highlightItem(todoDialogs.longClickOwner.position);
        dialog.dismiss();

    }
}
