package app.todo.ui;

import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import talritix.example.discount.R;
import talritix.hauwinh.discount.MainActivity;

/**
 * Keeps the shared snackbar, its buttons, a card view and the action handler.
 */
public class SharedViews {
    /**
     * Process-wide, so all listeners share the same snackbar and handler.
     */
    public static Snackbar snackbar;
    public static Button priorityButton, doneButton, editButton, colorButton;
    public static DeleteCallback actionHandler;
    public static CardView cardView;
    public static Button deleteButton;
    public static CardView card;
    public static Button closeButton, thirdButton, fourthButton, fifthButton, noButton;

    public SharedViews(Snackbar snackbar) {
        // Assigns only the parameter, so the static snackbar is left unchanged.
        snackbar = SharedViews.snackbar;
    }

    /**
     * Shows the card in the shared snackbar, whose buttons confirm or cancel the action of the
     * handler; the add button is hidden until the card is answered.
     */
    public void showActionBar(Context context, View view, DeleteCallback handler) {
        actionHandler = handler;
        MainActivity.addFab.setVisibility(View.GONE);
        card.findViewById(R.id.open).setOnClickListener(new DoneClickListener());
        card.findViewById(R.id.secondbutton).setOnClickListener(new ProgressClickListener());
        card.setVisibility(View.VISIBLE);
        snackbar.getView().setVisibility(View.VISIBLE);
        snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
    }
}
