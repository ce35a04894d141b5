package talritix.hauwinh.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static talritix.hauwinh.discount.TodoListsTest.card;
import static talritix.hauwinh.discount.TodoListsTest.idle;
import static talritix.hauwinh.discount.TodoListsTest.name;
import static talritix.hauwinh.discount.TodoListsTest.text;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import talritix.example.discount.R;

/** ToDoActivity, opened from a list's card on the main screen and used through its views. */
@RunWith(RobolectricTestRunner.class)
public class ToDoActivityTest {

    private MainActivity main;
    private ActivityController<ToDoActivity> controller;
    private ToDoActivity todo;

    @Before
    public void openAList() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The new list flow may ask for a colour, so white is passed to name; groceries is then
        // the only list and sits at card position 0.
        main.findViewById(R.id.fablist).performClick();
        name("groceries", R.id.whitechangeadd);
        card(0).performClick();
        controller = Robolectric.buildActivity(ToDoActivity.class, shadowOf(main.getApplication()).getNextStartedActivity()).setup();
        todo = controller.get();
        idle();
    }

    /**
     * Passing 0 as the colour button relies on the item flow opening no second dialog, since name
     * would otherwise click findViewById(0), which is null.
     */
    private void add(String item) {
        todo.findViewById(R.id.AddTodoFloat).performClick();
        name(item, 0);
    }

    /**
     * Lays the RecyclerView out at 480 by 800 before each lookup, because
     * findViewHolderForAdapterPosition only returns holders that are bound; a position with no
     * bound holder gives null and this helper then throws.
     */
    private View row(int position) {
        RecyclerView list = todo.findViewById(R.id.todorecyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String shown(int id) {
        return ((TextView) todo.findViewById(id)).getText().toString();
    }

    private Cursor summary() {
        Cursor row = MainActivity.dbHelper.query(null, "Select * From TODOSUM", null, null);
        row.moveToFirst();
        return row;
    }

    @Test
    public void showsTheListDateAndProgress() {
        // The header shows today's day of month and short month name in the default locale; with
        // no items it reads 0 Task and 0%.
        Date now = new Date();
        assertEquals("groceries", shown(R.id.TodoName));
        assertEquals(new SimpleDateFormat("dd").format(now), shown(R.id.datenumber));
        assertEquals(new SimpleDateFormat("MMM").format(now), shown(R.id.DateMonth));
        assertEquals("0 Task", shown(R.id.RemainTasks));
        assertEquals("0%", shown(R.id.progresstexttodo));
    }

    @Test
    public void addsItemsNewestFirstAndRefusesDuplicatesAndInvalidNames() {
        // Newer items go to the top, so bread, added last, is row 0 and milk row 1; the count
        // turns plural only past one, giving 2 Tasks here.
        add("milk");
        add("bread");
        assertEquals("bread", ((TextView) row(0).findViewById(R.id.todotitle)).getText().toString());
        assertEquals("milk", ((TextView) row(1).findViewById(R.id.todotitle)).getText().toString());
        assertEquals("2 Tasks", shown(R.id.RemainTasks));
        add("milk");
        assertEquals("You already have a todo with this name", ShadowToast.getTextOfLatestToast());
        // The invalid samples are empty, one beginning with a digit and one holding a #; each gets
        // the same toast, and the toast is reset first so an earlier one cannot pass the
        // assertion.
        for (String bad : new String[] {"", "2 eggs", "a#b"}) {
            ShadowToast.reset();
            add(bad);
            assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(2, ToDoActivity.todoItems.size());
        assertEquals(0, summary().getInt(summary().getColumnIndex("Progress")));
    }

    /**
     * Checking bread, row 0 of two items: 1 of 2 done gives 50%, 1 Task remaining, a
     * struck-through title and Checked = 1 on bread's row, while OldProgress stays 0 after this
     * first change.
     */
    @Test
    public void checkingStoresStrikesAndKeepsProgressAndOldProgress() {
        add("milk");
        add("bread");
        row(0).findViewById(R.id.checkbox).performClick();
        idle();
        TextView title = row(0).findViewById(R.id.todotitle);
        assertTrue((title.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("50%", shown(R.id.progresstexttodo));
        assertEquals("1 Task", shown(R.id.RemainTasks));
        Cursor sum = summary();
        assertEquals(50, sum.getInt(sum.getColumnIndex("Progress")));
        assertEquals(0, sum.getInt(sum.getColumnIndex("OldProgress")));
        Cursor item = MainActivity.dbHelper.query(null, "Select * From groceries Where Content = 'bread'", null, null);
        item.moveToFirst();
        assertEquals(1, item.getInt(item.getColumnIndex("Checked")));

        // Unchecking drops Progress back to 0 and moves the previous 50 into OldProgress, so
        // OldProgress holds the value from before the latest change.
        row(0).findViewById(R.id.checkbox).performClick();
        idle();
        assertTrue((title.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) == 0);
        sum = summary();
        assertEquals(0, sum.getInt(sum.getColumnIndex("Progress")));
        assertEquals(50, sum.getInt(sum.getColumnIndex("OldProgress")));
        assertEquals("0%", shown(R.id.progresstexttodo));
    }

    @Test
    public void editShowsDeleteButtonsAndDeleteAndSwipeRemoveItems() {
        add("milk");
        add("bread");
        add("eggs");
        // Edit toggles its label between Edit and Done and shows each row's delete button only
        // while in edit mode; deleting row 0 of three leaves two rows in the groceries table.
        View edit = todo.findViewById(R.id.EditTodo);
        edit.performClick();
        assertEquals("Done", ((TextView) edit).getText().toString());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.deletetodo).getVisibility());
        edit.performClick();
        assertEquals("Edit", ((TextView) edit).getText().toString());
        assertEquals(View.GONE, row(0).findViewById(R.id.deletetodo).getVisibility());
        edit.performClick();
        row(0).findViewById(R.id.deletetodo).performClick();
        idle();
        assertEquals(2, MainActivity.dbHelper.query(null, "Select * From groceries", null, null).getCount());

        RecyclerView list = todo.findViewById(R.id.todorecyclerview);
        row(0);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int x = 40; x <= 460; x += 30) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 22, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 460, 22, 0));
        idle();
        assertEquals(1, MainActivity.dbHelper.query(null, "Select * From groceries", null, null).getCount());
        assertEquals(1, ToDoActivity.todoItems.size());
    }

    @Test
    public void backRefreshesTheCardOnTheMainScreen() {
        add("milk");
        add("bread");
        row(0).findViewById(R.id.checkbox).performClick();
        idle();
        todo.onBackPressed();
        idle();
        View card = card(0);
        assertEquals("Current Items : 2", text(card, R.id.itemstodolist));
        assertEquals("1/2", text(card, R.id.itemcount));
        assertEquals("50%", text(card, R.id.progresstext));
        assertEquals("milk, bread", text(card, R.id.reminderssubtext));
    }

    @Test
    public void aLongListScrollsToItsEndAndLeavesEditMode() {
        MainActivity.dbHelper.database.beginTransaction();
        for (int i = 0; i < 1001; i++) {
            ContentValues item = new ContentValues();
            item.put("Content", "item " + i);
            item.put("Checked", false);
            MainActivity.dbHelper.database.insert("groceries", "", item);
        }
        MainActivity.dbHelper.database.setTransactionSuccessful();
        MainActivity.dbHelper.database.endTransaction();
        ToDoActivity.loadTasks("groceries");
        row(0);
        ((RecyclerView) todo.findViewById(R.id.todorecyclerview)).scrollToPosition(1000);
        // Position 1000 holds item 0, the first row inserted, because the list shows newest first;
        // after the scroll, row lays the list out so that holder is bound.
        assertEquals("item 0", ((TextView) row(1000).findViewById(R.id.todotitle)).getText().toString());
        // Two clicks on Edit after the scroll must return the label to Edit, leaving edit mode.
        TextView edit = todo.findViewById(R.id.EditTodo);
        edit.performClick();
        edit.performClick();
        assertEquals("Edit", edit.getText().toString());
    }
}
