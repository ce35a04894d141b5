package app.todo.ui;

import android.view.Gravity;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

/**
 * A class that will open the NavigationDrawer
 * if the menu button is pressed.
 * Or close the NavigationDrawer,
 * if the menu button is pressed.
 * when the drawer is open.
 */
public class DrawerToggleClickListener implements View.OnClickListener {

    /** MainActivity initialization */
    public final MainActivity activity;

    /** Instantiate the menu button listener. */
    public DrawerToggleClickListener(MainActivity mainActivity){

        /** Get this MainActivity instance. */
        this.activity = mainActivity;
    }

    /**
     * Each click flips the left drawer between its two states. Gravity.LEFT is passed in both
     * branches, so only that drawer is affected.
     */
    @Override
    public void onClick(View view) {

        // Dismiss the NavigationDrawer
        if (activity.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            // Gravity.LEFT is cast to int because the call takes a gravity int.
            activity.drawerLayout.closeDrawer((int) Gravity.LEFT);

        } else {

            // Open the NavigationDrawer
            activity.drawerLayout.openDrawer((int) Gravity.LEFT);
        }
    }
}
