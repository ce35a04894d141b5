package app.todo.ui;

import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;
import android.view.View;

import talritix.example.discount.R;
import talritix.hauwinh.discount.MainActivity;

public class NavigationItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
        public final MainActivity activity;

        public NavigationItemSelectedListener(MainActivity _outer) {
            this.activity = _outer;
        }

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            item.getItemId();
            switch (item.getItemId()) {
                case R.id.addnotenav:
                    // Handler() binds to the calling thread's looper, which is the main thread for
                    // this callback, so the runnable later runs on the UI thread.
                    new Handler().postDelayed(new NewNoteLauncher(this), 250);
                    this.activity.drawerLayout.closeDrawer(3);
                    return false;
                case R.id.addtodonav:
                    new Handler().postDelayed(new AddTodoDialogRunnable(this), 250);
                    this.activity.drawerLayout.closeDrawer(3);
                    if (MainActivity.remindersRecycler.getVisibility() != View.VISIBLE) {
                        return false;
                    }
                    return false;
                case R.id.settingsnav:
                    new Handler().postDelayed(new SettingsLauncher(this), 250);
                    this.activity.drawerLayout.closeDrawer(3);
                    return false;
                default:
                    return false;
            }
        }
    }
