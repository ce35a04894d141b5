package talritix.hauwinh.discount;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import talritix.example.discount.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheNotesTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notesrecycler).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.remindersrecycler).getVisibility());
        assertEquals("No notes yet", MainActivity.emptyView.getText().toString());
    }
}
