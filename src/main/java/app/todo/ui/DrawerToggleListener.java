/*
 * Click handler that toggles the left navigation drawer of the given MainActivity. It closes the
 * drawer when it is open and opens it otherwise.
 */
package app.todo.ui;

import android.view.Gravity;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class DrawerToggleListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerToggleListener(MainActivity mainActivity){

        this.activity = mainActivity;

    }

    @Override
    public void onClick(View view) {

        if (activity.drawerLayout.isDrawerOpen(Gravity.LEFT)) {

            activity.drawerLayout.closeDrawer((int)

                    Gravity.LEFT);

        } else {

            activity.drawerLayout.openDrawer((int)

                    Gravity.LEFT);

        }

    }

}
