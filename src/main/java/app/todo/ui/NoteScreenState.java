/*
 * One operation, resetForegrounds; MainActivity.pendingAction holds a value of this type.
 */
package app.todo.ui;

public interface NoteScreenState {
    void resetForegrounds();
}
