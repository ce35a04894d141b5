package talritix.hauwinh.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import talritix.example.discount.R;

/** The main screen's todo list jobs, run by clicking the views the layouts and dialogs hold. */
@RunWith(RobolectricTestRunner.class)
public class TodoListsTest {

    private MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Runs the main looper's tasks due within the next second of looper time, so posted and
     * briefly delayed work has run before assertions.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Types a name into the latest name dialog, confirms it, and picks a colour if one is asked. */
    static void name(String name, int colourButton) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.newtodolistinputtext)).setText(name);
        dialog.findViewById(R.id.yesdialog).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        // A colour is clicked only when a different dialog has opened and is showing; otherwise
        // the name dialog's own click is the whole flow.
        if (colours != dialog && colours.isShowing()) colours.findViewById(colourButton).performClick();
        idle();
    }

    /**
     * Idling after the opener lets its name dialog appear before name looks for the latest dialog.
     */
    private void create(Runnable opener, String name, int colourButton) {
        opener.run();
        idle();
        name(name, colourButton);
    }

    /**
     * Returns the card at an adapter position from the static recycler; a position with no bound
     * holder gives null and throws here.
     */
    static View card(int position) {
        return MainActivity.remindersRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * Ordered by ID so that moving to the first row always reads the same list.
     */
    static Cursor lists() {
        return MainActivity.dbHelper.query(null, "Select * From TODOSUM Order By ID", null, null);
    }

    /** Checks one flow: a valid name with spaces, a taken name, and three invalid names. */
    private void checkFlow(Runnable opener, int colourButton, int cardColour) {
        create(opener, "my list", colourButton);
        Cursor row = lists();
        assertEquals(1, row.getCount());
        row.moveToFirst();
        assertEquals("my_list", row.getString(row.getColumnIndex("TodoLists")));
        View card = card(0);
        assertEquals("my list", text(card, R.id.TitleTodolist));
        // The card background must match the colour resource for the button picked in the colour
        // dialog.
        assertEquals(main.getResources().getColor(cardColour),
                ((CardView) card).getCardBackgroundColor().getDefaultColor());
        assertTrue(text(card, R.id.datetodolist).startsWith("Created: "));
        assertEquals("Current Items : 0", text(card, R.id.itemstodolist));
        assertEquals("0/0", text(card, R.id.itemcount));
        assertEquals("0%", text(card, R.id.progresstext));

        create(opener, "my list", colourButton);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You already have a todo with this title"));
        assertEquals(1, lists().getCount());
        assertEquals(1, MainActivity.remindersAdapter.getItemCount());

        // The invalid samples are empty, one starting with a digit and one holding @; each gets
        // the same toast and the list count stays at 1.
        for (String bad : new String[] {"", "1st", "a@b"}) {
            ShadowToast.reset();
            create(opener, bad, colourButton);
            assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast());
            assertEquals(1, lists().getCount());
        }
    }

    /**
     * The add fab and the toolbar button are used from the lists tab, so remindersItem is clicked
     * first.
     */
    @Test
    public void addButtonOnTheListsTabCreatesAList() {
        main.remindersItem.performClick();
        checkFlow(() -> MainActivity.addFab.performClick(), R.id.redchangeadd, R.color.notepink);
    }

    @Test
    public void toolbarNewListButtonCreatesAList() {
        main.remindersItem.performClick();
        checkFlow(() -> main.findViewById(R.id.addlistbutton).performClick(), R.id.bluechangeadd, R.color.noteblue);
    }

    /**
     * The fab menu is used from the default tab, and creating a list there must show the lists
     * recycler.
     */
    @Test
    public void fabMenuNewListCreatesAList() {
        checkFlow(() -> main.findViewById(R.id.fablist).performClick(), R.id.greenchangeadd, R.color.notegreen);
        assertEquals(View.VISIBLE, MainActivity.remindersRecycler.getVisibility());
    }

    @Test
    public void drawerAddTodoCreatesAList() {
        main.remindersItem.performClick();
        NavigationView navigation = main.findViewById(R.id.navview);
        checkFlow(() -> navigation.getMenu().performIdentifierAction(R.id.addtodonav, 0), R.id.purplechangeadd, R.color.notepurple);
    }

    /**
     * Creates first and then second, both white; first ends up at card position 0 and second at 1.
     */
    private void twoLists() {
        create(() -> main.findViewById(R.id.fablist).performClick(), "first", R.id.whitechangeadd);
        create(() -> main.findViewById(R.id.fablist).performClick(), "second", R.id.whitechangeadd);
    }

    private void longPress(int position) {
        card(position).performLongClick();
        idle();
    }

    /**
     * The alpha of a card's foreground: 185 marks a card dimmed while another is selected, 0 a
     * card that is not dimmed.
     */
    private static int foreground(int position) {
        return ((CardView) card(position)).getForeground().getAlpha();
    }

    @Test
    public void longPressColourDialogRecoloursCardAndRow() {
        twoLists();
        int[] buttons = {R.id.whitechange, R.id.redchange, R.id.bluechange, R.id.greenchange, R.id.orangechange, R.id.purplechange};
        String[] names = {"white", "red", "blue", "green", "orange", "purple"};
        int[] colours = {R.color.notegray, R.color.notepink, R.color.noteblue, R.color.notegreen, R.color.noteorange, R.color.notepurple};
        for (int i = 0; i < buttons.length; i++) {
            longPress(0);
            assertEquals(185, foreground(1));
            assertEquals(View.VISIBLE, MainActivity.itemReminderMenu.getVisibility());
            main.findViewById(R.id.colorlist).performClick();
            idle();
            ShadowDialog.getLatestDialog().findViewById(buttons[i]).performClick();
            idle();
            assertEquals(main.getResources().getColor(colours[i]),
                    ((CardView) card(0)).getCardBackgroundColor().getDefaultColor());
            Cursor row = lists();
            row.moveToFirst();
            assertEquals(names[i], row.getString(row.getColumnIndex("Color")));
            assertEquals(0, foreground(1));
        }
    }

    /**
     * Looks the table up in sqlite_master by exact name, with the name bound as a parameter.
     */
    private boolean tableExists(String name) {
        return MainActivity.dbHelper.query(null, "Select name From sqlite_master Where type = 'table' And name = ?",
                new String[] {name}, null).getCount() == 1;
    }

    @Test
    public void renameRenamesTableAndRowAndRefusesATakenName() {
        twoLists();
        longPress(0);
        main.findViewById(R.id.renamelist).performClick();
        idle();
        name("renamed", 0);
        assertTrue(tableExists("renamed"));
        Cursor row = lists();
        row.moveToFirst();
        assertEquals("renamed", row.getString(row.getColumnIndex("TodoLists")));
        assertEquals("renamed", text(card(0), R.id.TitleTodolist));

        longPress(0);
        main.findViewById(R.id.renamelist).performClick();
        name("second", 0);
        assertEquals("You already have a todo with this name", ShadowToast.getTextOfLatestToast());
        assertTrue(tableExists("renamed"));
    }

    /**
     * Delete in the item menu drops second's table, row and card; the colour dialog's yes button
     * then deletes first, after which no rows remain and the empty view shows.
     */
    @Test
    public void deleteDropsTableRowAndCardFromTheMenuAndFromTheColourDialog() {
        twoLists();
        longPress(1);
        main.findViewById(R.id.deletelist).performClick();
        idle();
        assertEquals(1, lists().getCount());
        assertTrue(!tableExists("second"));
        assertEquals(1, MainActivity.remindersAdapter.getItemCount());

        longPress(0);
        main.findViewById(R.id.colorlist).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesdialog).performClick();
        idle();
        assertEquals(0, lists().getCount());
        assertTrue(!tableExists("first"));
        assertEquals(View.VISIBLE, MainActivity.emptyView.getVisibility());
    }

    /**
     * Back and done each clear a long-press selection: card 1 is no longer dimmed and the add fab
     * is visible again.
     */
    @Test
    public void backAndDoneClearTheSelection() {
        twoLists();
        for (int button : new int[] {R.id.backlist, R.id.donelist}) {
            longPress(0);
            assertEquals(185, foreground(1));
            main.findViewById(button).performClick();
            idle();
            assertEquals(0, foreground(1));
            assertEquals(View.VISIBLE, MainActivity.addFab.getVisibility());
        }
    }

    @Test
    public void tappingACardOpensTheList() {
        twoLists();
        card(1).performClick();
        android.content.Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(ToDoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("second", intent.getStringExtra("tablename"));
    }

    /**
     * Two items are inserted straight into shop's table; after reloading the lists and notifying
     * the adapter, the subtext joins them with a comma and the ten newlines in the second item
     * appear as one space.
     */
    @Test
    public void aLaterEntryWithBlankLinesIsShortenedOnTheCard() {
        main.findViewById(R.id.fablist).performClick();
        name("shop", R.id.whitechangeadd);
        for (String item : new String[] {"milk", "Buy\n\n\n\n\n\n\n\n\n\nbread"}) {
            ContentValues row = new ContentValues();
            row.put("Content", item);
            row.put("Checked", false);
            MainActivity.dbHelper.database.insert("shop", "", row);
        }
        MainActivity.loadTodoLists();
        MainActivity.remindersAdapter.notifyDataSetChanged();
        idle();
        assertEquals("milk, Buy bread", text(card(0), R.id.reminderssubtext));
    }
}
