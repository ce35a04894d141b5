package talritix.hauwinh.discount;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import talritix.example.discount.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheNotesTab() {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher entry comes from the packaged manifest, so this fails if another activity
        // is marked as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notesrecycler).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.remindersrecycler).getVisibility());
        assertEquals("No notes yet", MainActivity.emptyView.getText().toString());
    }
}
