/*
 * Drives the notes features of MainActivity and NewNoteActivity end to end, with a fresh
 * MainActivity per test and notes added through the new note button and the editor. The checks
 * cover the cards, the Notes table, toasts, the drawer, the long-press sheet, deletion and grid
 * mode. After each editor action the main activity is paused and resumed, since onResume is what
 * reloads the notes, and the main looper is run so posted work and layout finish before cards are
 * read. Cards are found by adapter position, which follows row ID order.
 */
package talritix.hauwinh.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.todo.ui.SharedViews;
import talritix.example.discount.R;

/** The main screen's notes jobs, run by clicking the views the layouts hold. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume; idle then lets work posted
        // during onCreate run.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
    }

    private static void idle() {
        // Advances the paused main looper by one second, running every task due in that time,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Intent nextStarted() {
        // Returns and removes the next started intent, or null when none is queued.
        return shadowOf(main).getNextStartedActivity();
    }

    private NewNoteActivity editor(Intent intent) {
        return Robolectric.buildActivity(NewNoteActivity.class, intent).setup().get();
    }

    /** Adds a note through the new note button and the editor's save action. */
    private void addNote(String title, String text) {
        main.findViewById(R.id.fabnote).performClick();
        NewNoteActivity editor = editor(nextStarted());
        // The editor's EditTexts are statics, filled once the editor is set up.
        NewNoteActivity.noteTitleEditText.setText(title);
        NewNoteActivity.noteContentEditText.setText(text);
        editor.findViewById(R.id.action_savenotenewnote).performClick();
        // Pause and resume run MainActivity.onResume, which reloads the notes so the new card
        // appears.
        controller.pause().resume();
        idle();
    }

    private View card(int position) {
        // Null until the position has been laid out, so callers idle first.
        return MainActivity.notesRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private Cursor notes() {
        return MainActivity.dbHelper.query(null, "Select * From Notes Order By ID", null, null);
    }

    private void longPress(int position) {
        // The long press goes to the colorlinear view inside the card, not to the card root.
        card(position).findViewById(R.id.colorlinear).performLongClick();
        idle();
    }

    @Test
    public void tabsSwitchListsToolbarsAndEmptyState() {
        main.remindersItem.performClick();
        assertEquals(View.VISIBLE, MainActivity.remindersRecycler.getVisibility());
        assertEquals(View.GONE, MainActivity.notesRecycler.getVisibility());
        assertEquals(View.VISIBLE, main.todoListToolbar.getVisibility());
        assertEquals(View.GONE, main.mainToolbar.getVisibility());
        assertEquals("No todo lists yet", MainActivity.emptyView.getText().toString());
        main.findViewById(R.id.action_notes).performClick();
        assertEquals(View.VISIBLE, MainActivity.notesRecycler.getVisibility());
        assertEquals(View.VISIBLE, main.mainToolbar.getVisibility());
        assertEquals("No notes yet", MainActivity.emptyView.getText().toString());
    }

    @Test
    public void drawerOpensClosesAndStartsItsItems() {
        DrawerLayout drawer = main.drawerLayout;
        main.findViewById(R.id.menubutton).performClick();
        idle();
        // Steps the drawer's settle animation so isDrawerOpen reports where it ends.
        drawer.computeScroll();
        idle();
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        main.findViewById(R.id.menubutton).performClick();
        idle();
        drawer.computeScroll();
        idle();
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        NavigationView navigation = main.findViewById(R.id.navview);
        navigation.getMenu().performIdentifierAction(R.id.addnotenav, 0);
        // Nothing starts until the looper runs, so the editor launch is posted rather than
        // immediate.
        assertNull(nextStarted());
        idle();
        Intent note = nextStarted();
        assertEquals(NewNoteActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("Add", note.getStringExtra("EditNotePermit"));
        navigation.getMenu().performIdentifierAction(R.id.settingsnav, 0);
        idle();
        assertEquals(Settings.class.getName(), nextStarted().getComponent().getClassName());
        navigation.getMenu().performIdentifierAction(R.id.addtodonav, 0);
        idle();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.textdialog);
        assertEquals("Enter a todo list", title.getText().toString());
    }

    @Test
    public void newNotesAreSavedBySaveAndByBackAndEmptyOnesRefused() {
        addNote("Shopping", "milk\nbread");
        main.findViewById(R.id.fabnote).performClick();
        NewNoteActivity editor = editor(nextStarted());
        // The second note has only a title and is saved by back, not by the save action.
        NewNoteActivity.noteTitleEditText.setText("Second");
        editor.onBackPressed();
        controller.pause().resume();
        idle();
        assertEquals(2, notes().getCount());
        TextView title = card(0).findViewById(R.id.name);
        TextView text = card(0).findViewById(R.id.desc);
        assertEquals("Shopping", title.getText().toString());
        // The preview shows the line break as a space.
        assertEquals("milk bread", text.getText().toString());
        // A new note without a chosen colour is gray.
        assertEquals(main.getResources().getColor(R.color.notegray),
                ((ColorDrawable) card(0).findViewById(R.id.colorlinear).getBackground()).getColor());
        // The date field must be filled.
        assertTrue(((TextView) card(0).findViewById(R.id.value)).getText().length() > 0);
        assertEquals(View.GONE, MainActivity.emptyView.getVisibility());

        main.findViewById(R.id.fabnote).performClick();
        editor = editor(nextStarted());
        // Saving with nothing typed is refused with a toast and adds no row.
        editor.findViewById(R.id.action_savenotenewnote).performClick();
        assertEquals("Empty note can't be saved", ShadowToast.getTextOfLatestToast());
        assertEquals(2, notes().getCount());
    }

    @Test
    public void tappingACardOpensItAndBackSavesTheChange() {
        addNote("Title", "old");
        // A plain tap opens the note with NoEdit.
        card(0).findViewById(R.id.colorlinear).performClick();
        Intent open = nextStarted();
        assertEquals("NoEdit", open.getStringExtra("EditNotePermit"));
        NewNoteActivity editor = editor(open);
        assertEquals("old", NewNoteActivity.noteContentEditText.getText().toString());
        NewNoteActivity.noteContentEditText.setText("new");
        editor.onBackPressed();
        // Back after a change saves and reports it.
        assertEquals("Changes saved", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        idle();
        assertEquals("new", ((TextView) card(0).findViewById(R.id.desc)).getText().toString());
    }

    @Test
    public void editFromTheLongPressMenuReportsNoChanges() {
        addNote("Title", "text");
        longPress(0);
        // The sheet's edit button passes Edit and the title; backing out unchanged reports that
        // nothing changed.
        main.findViewById(R.id.editnote).performClick();
        Intent edit = nextStarted();
        assertEquals("Edit", edit.getStringExtra("EditNotePermit"));
        assertEquals("Title", edit.getStringExtra("EditNoteTitle"));
        editor(edit).onBackPressed();
        assertEquals("No changes detected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editorColourSheetRecoloursAndStoresTheColour() {
        addNote("Title", "text");
        card(0).findViewById(R.id.colorlinear).performClick();
        NewNoteActivity editor = editor(nextStarted());
        // The editor's colour button brings up its own bottom sheet.
        editor.findViewById(R.id.action_colornewnote).performClick();
        idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, NewNoteActivity.bottomSheetBehavior.getState());
        // The arrays pair by index: warningbutton gives gray, yellowbutton purple, redbutton pink,
        // and the rest the colour they name.
        int[] buttons = {R.id.warningbutton, R.id.greenbutton, R.id.yellowbutton, R.id.orangebutton, R.id.bluebutton, R.id.redbutton};
        String[] names = {"gray", "green", "purple", "orange", "blue", "pink"};
        int[] colours = {R.color.notegray, R.color.notegreen, R.color.notepurple, R.color.noteorange, R.color.noteblue, R.color.notepink};
        for (int i = 0; i < buttons.length; i++) {
            editor.findViewById(buttons[i]).performClick();
            assertEquals(names[i], editor.noteColor);
            assertEquals(main.getResources().getColor(colours[i]),
                    ((ColorDrawable) editor.findViewById(R.id.noteConstraint).getBackground()).getColor());
            // Each click writes the colour to the row at once, without a save.
            Cursor row = notes();
            row.moveToFirst();
            assertEquals(names[i], row.getString(row.getColumnIndex("Color")));
        }
    }

    @Test
    public void selectionDimsTheOthersAndItsColourGridStoresTheColour() {
        addNote("One", "a");
        addNote("Two", "b");
        int[] buttons = {R.id.bluenote, R.id.graynote, R.id.greennote, R.id.orangenote, R.id.pinknote, R.id.purplenote};
        String[] names = {"blue", "gray", "green", "orange", "pink", "purple"};
        int[] colours = {R.color.noteblue, R.color.notegray, R.color.notegreen, R.color.noteorange, R.color.notepink, R.color.notepurple};
        for (int i = 0; i < buttons.length; i++) {
            // Each pass starts a fresh selection on note 0 and checks that only the other card is
            // dimmed.
            longPress(0);
            assertEquals(0, MainActivity.notesAdapter.foregroundLayouts[0].getForeground().getAlpha());
            assertEquals(185, MainActivity.notesAdapter.foregroundLayouts[1].getForeground().getAlpha());
            assertEquals(View.VISIBLE, MainActivity.itemControlMenu.getVisibility());
            // The colour button swaps the control menu for the colour grid.
            main.findViewById(R.id.colornote).performClick();
            assertEquals(View.VISIBLE, MainActivity.colorGrid.getVisibility());
            main.findViewById(buttons[i]).performClick();
            idle();
            assertEquals(main.getResources().getColor(colours[i]),
                    ((ColorDrawable) card(0).findViewById(R.id.colorlinear).getBackground()).getColor());
            Cursor row = notes();
            row.moveToFirst();
            assertEquals(names[i], row.getString(row.getColumnIndex("Color")));
            // Picking a colour also ends the selection: the other card is undimmed and the sheet
            // hidden.
            assertEquals(0, MainActivity.notesAdapter.foregroundLayouts[1].getForeground().getAlpha());
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, MainActivity.sheetBehavior.getState());
        }

        longPress(1);
        // A tap on the dim layer clears the selection.
        MainActivity.dimView.performClick();
        idle();
        assertEquals(0, MainActivity.notesAdapter.foregroundLayouts[0].getForeground().getAlpha());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, MainActivity.sheetBehavior.getState());
        longPress(1);
        // Back with a selection only clears it; the activity must not finish.
        main.onBackPressed();
        idle();
        assertEquals(0, MainActivity.notesAdapter.foregroundLayouts[0].getForeground().getAlpha());
        assertFalse(main.isFinishing());
    }

    @Test
    public void deleteAsksOnTheSnackbarCard() {
        addNote("Keep", "a");
        addNote("Drop", "b");
        // Position 1 is the newer note, Drop, since cards follow ID order.
        longPress(1);
        main.findViewById(R.id.deletenote).performClick();
        idle();
        // Delete asks on the shared snackbar card instead of deleting at once.
        assertEquals(View.VISIBLE, SharedViews.card.getVisibility());
        // Closing the card cancels: both rows stay and the dim is cleared.
        SharedViews.closeButton.performClick();
        idle();
        assertEquals(2, notes().getCount());
        assertEquals(0, MainActivity.notesAdapter.foregroundLayouts[0].getForeground().getAlpha());

        longPress(1);
        main.findViewById(R.id.deletenote).performClick();
        idle();
        // The card's open button confirms; only Keep remains, in the table and in the adapter.
        SharedViews.card.findViewById(R.id.open).performClick();
        idle();
        Cursor rows = notes();
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("Keep", rows.getString(rows.getColumnIndex("Title")));
        assertEquals(1, MainActivity.notesAdapter.getItemCount());
    }

    @Test
    public void gridAndListButtonsSwitchTheSpanAndARestartKeepsIt() {
        addNote("One", "a");
        main.findViewById(R.id.gridbutton).performClick();
        idle();
        // Grid mode shows two columns and is stored in the single APPState row.
        assertEquals(2, MainActivity.getGridSpan());
        // Tapping a card in grid mode still opens it with NoEdit.
        card(0).findViewById(R.id.colorlinear).performClick();
        assertEquals("NoEdit", nextStarted().getStringExtra("EditNotePermit"));
        Cursor state = MainActivity.dbHelper.query(null, "Select * From APPState", null, null);
        assertEquals(1, state.getCount());
        state.moveToFirst();
        assertEquals(1, state.getInt(state.getColumnIndex("Grid")));

        // Both list buttons give one column, the list type button goes back to two, and the grid
        // button switches between the two.
        main.findViewById(R.id.listmodebutton).performClick();
        assertEquals(1, MainActivity.getGridSpan());
        main.findViewById(R.id.listtypebutton).performClick();
        assertEquals(2, MainActivity.getGridSpan());
        main.findViewById(R.id.gridbutton).performClick();
        assertEquals(1, MainActivity.getGridSpan());
        // This click leaves grid mode on for the restart below.
        main.findViewById(R.id.gridbutton).performClick();

        // A new instance overwrites the statics, so getGridSpan now reads the mode it loaded from
        // APPState.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(2, MainActivity.getGridSpan());
        assertEquals(View.VISIBLE, restarted.findViewById(R.id.listtypebutton).getVisibility());
        assertNotNull(MainActivity.notesRecycler.getLayoutManager());
    }

    @Test
    public void aTitleKeepsItsOwnDirectionAndAThousandNotesBind() {
        addNote("\u05e9\u05dc\u05d5\u05dd", "hello");
        View title = card(0).findViewById(R.id.name);
        View preview = card(0).findViewById(R.id.desc);
        // The given title is laid out with gravity RIGHT while the English preview stays LEFT, so
        // each view follows its own text.
        assertEquals(Gravity.RIGHT, ((LinearLayout.LayoutParams) title.getLayoutParams()).gravity);
        assertEquals(Gravity.LEFT, ((LinearLayout.LayoutParams) preview.getLayoutParams()).gravity);

        // One transaction for the 1000 inserts; Created is left unset in these rows.
        MainActivity.dbHelper.database.beginTransaction();
        for (int i = 0; i < 1000; i++) {
            ContentValues note = new ContentValues();
            note.put("Title", "Note " + i);
            note.put("Content", "text");
            note.put("Color", "blue");
            MainActivity.dbHelper.database.insert("Notes", "", note);
        }
        MainActivity.dbHelper.database.setTransactionSuccessful();
        MainActivity.dbHelper.database.endTransaction();
        controller.pause().resume();
        idle();
        // Position 1000 is the 1001st card, the first note plus 1000 rows, so the last one in ID
        // order is Note 999.
        assertEquals("Note 999", ((TextView) card(1000).findViewById(R.id.name)).getText().toString());
    }
}
