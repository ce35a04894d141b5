/*
 * Two dialog entry points, showColorDialog and showNewTodoDialog, both without arguments or
 * results.
 */
package app.todo.ui;

public interface TodoDialogHost {
    void showColorDialog();

    void showNewTodoDialog();
}
