package app.todo.ui;

import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.widget.Button;

/**
 * Keeps the shared snackbar, its buttons, a card view and the action handler.
 */
public class SharedViews {
    /**
     * Process-wide, so all listeners share the same snackbar and handler.
     */
    public static Snackbar snackbar;
    public static Button priorityButton, doneButton, editButton, colorButton;
    public static ActionHandler actionHandler;
    public static CardView cardView;
    public static Button deleteButton;

    public SharedViews(Snackbar snackbar) {
        // Assigns only the parameter, so the static snackbar is left unchanged.
        snackbar = SharedViews.snackbar;
    }
}
