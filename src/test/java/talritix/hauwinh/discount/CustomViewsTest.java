package talritix.hauwinh.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static talritix.hauwinh.discount.TodoListsTest.idle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.todo.ui.DividerDecoration;
import app.todo.ui.SpacingItemDecoration;
import talritix.example.discount.R;

/** The views the layouts and code use: the switchable scroll view, the code-only sheet, the decorations. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    /**
     * Sends a down, ten evenly spaced moves and an up, all at x 100; from 500 to 100 the moves
     * land at 460, 420 and so on down to 100, 10 ms apart, with the up at 120 ms.
     */
    private static void drag(View view, int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void scrollViewScrollsByTouchOnlyWhileEnabled() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CustomNestedScrollView scroll = new CustomNestedScrollView(main);
        View tall = new View(main);
        tall.setMinimumHeight(3000);
        scroll.addView(tall, new ViewGroup.LayoutParams(400, 3000));
        // Measured 400 by 600 around a 3000 px child, leaving up to 2400 px to scroll, so an
        // upward drag of 400 px has room.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 400, 600);
        scroll.setEnableScrolling(false);
        drag(scroll, 500, 100);
        // With scrolling off the drag must leave the position at 0.
        assertEquals(0, scroll.getScrollY());
        scroll.setEnableScrolling(true);
        drag(scroll, 500, 100);
        assertTrue(scroll.getScrollY() > 0);
    }

    @Test
    public void bottomSheetIgnoresDragsAndMovesOnlyFromCode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // MainActivity must have built its sheet behavior as a CustomBehavior.
        assertTrue(MainActivity.sheetBehavior instanceof CustomBehavior);
        MainActivity.sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        idle();
        View sheet = main.findViewById(R.id.bottomsheet);
        // Drags from 10 px inside the sheet's top down to 2 px above the root's bottom, a downward
        // pull across the sheet.
        drag(MainActivity.rootLayout, sheet.getTop() + 10, MainActivity.rootLayout.getHeight() - 2);
        idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, MainActivity.sheetBehavior.getState());
        // Code can still hide the sheet that the drag could not move.
        MainActivity.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        idle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, MainActivity.sheetBehavior.getState());
    }

    @Test
    public void decorationsDrawDividersAndSpaceTheNotes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Grid mode is switched on first; the spacing is then read as the first item decoration.
        main.findViewById(R.id.gridbutton).performClick();
        SpacingItemDecoration spacing = (SpacingItemDecoration) MainActivity.notesRecycler.getItemDecorationAt(0);
        Rect offsets = new Rect();
        spacing.getItemOffsets(offsets, new View(main), MainActivity.notesRecycler, new RecyclerView.State());
        // Expected offsets in the order left, top, right, bottom.
        assertEquals(new Rect(2, 5, 2, 0), offsets);

        main.findViewById(R.id.fablist).performClick();
        TodoListsTest.name("list", R.id.whitechangeadd);
        // Opens the new list's own screen through the tablename extra.
        Intent open = new Intent(main, ToDoActivity.class).putExtra("tablename", "list");
        ToDoActivity todo = Robolectric.buildActivity(ToDoActivity.class, open).setup().get();
        todo.findViewById(R.id.AddTodoFloat).performClick();
        TodoListsTest.name("milk", 0);
        RecyclerView list = todo.findViewById(R.id.todorecyclerview);
        // Measured and laid out by hand at 300 by 400 so the child's bottom and the divider width
        // are known.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 400);
        View child = list.getChildAt(0);
        DividerDecoration divider = (DividerDecoration) list.getItemDecorationAt(0);
        divider.onDraw(new Canvas(Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)), list, new RecyclerView.State());
        // The divider's top is the first row's bottom plus its bottom margin, and it spans the
        // full 300 px width.
        int bottom = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
        assertEquals(new Rect(0, bottom, 300, bottom + divider.divider.getIntrinsicHeight()), divider.divider.getBounds());
        // Guards against a zero-height divider, which would leave nothing visible.
        assertTrue(divider.divider.getIntrinsicHeight() > 0);
    }
}
