/*
 * Long-click handler that always returns true, so the long press counts as consumed and goes no
 * further.
 */
package app.todo.ui;

import android.view.View;

public class ConsumeLongClickListener implements View.OnLongClickListener {
    public ConsumeLongClickListener(TodoItemAdapter adapter) {}

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
