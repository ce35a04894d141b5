/*
 * Edits one note in a notes database. onCreate binds the views and, unless the mode extra
 * "EditNotePermit" is "Add", fills title, content and background color from intent extras; it then
 * attaches click listeners. Back calls saveNote. In "Add" mode saveNote inserts a new row. In
 * "NoEdit" and "Edit" modes it reads the stored row by the "EditNoteID" extra, compares it with
 * the editors and writes title and content back. The editors and the sheet behavior are static,
 * and each onCreate reassigns them.
 */
package talritix.hauwinh.discount;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.app.AppCompatActivity;

import app.todo.ui.db.TodoDatabase;

import app.todo.ui.NoteBackClickListener;
import app.todo.ui.NoteSaveExitClickListener;
import app.todo.ui.NoteFinishClickListener;
import app.todo.ui.NewNoteListeners;
import app.todo.ui.EditorFocusListener;

import app.todo.util.MessageHelper;

import talritix.example.discount.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NewNoteActivity extends AppCompatActivity {

    /**
     * Static, so other classes can reach the editors without holding the activity; they refer to
     * whichever screen ran onCreate most recently.
     */
    public static EditText noteContentEditText,noteTitleEditText;
    public BottomNavigationItemView colorAction,saveAction,reminderAction;

    public Button warningButton,redButton,greenButton,yellowButton,blueButton,orangeButton;
    /**
     * Color name written with a new note and mapped by colorFromName; both edit branches of
     * saveNote overwrite it from the "EditNoteColor" extra.
     */
    public String noteColor = "gray";
    public ConstraintLayout noteConstraint;

    public FrameLayout frameLayout;
    public LinearLayout startSheet,controlMenu,reminderMenu;
    public TextView backText;
    /**
     * Static like the editors; onBackPressed reads its state, and onCreate starts it hidden.
     */
    public static BottomSheetBehavior bottomSheetBehavior;
    public TodoDatabase notesDatabase;

    /**
     * The three mode tests are separate ifs, so a mode other than "Add", "NoEdit" or "Edit" writes
     * nothing. getExtras() must not be null here. The creation date has a two-digit day, a short
     * month name and a four-digit year, and only the insert uses it.
     */
    public void saveNote(){
        ContentValues contentValues = new ContentValues();
        final Calendar calandar = Calendar.getInstance();
        final Date date = calandar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        final String createDate = dateFormat.format(date);
        if(getIntent().getExtras().getString("EditNotePermit").equals("Add")) {
            String title = noteTitleEditText.getText().toString();
            String content = noteContentEditText.getText().toString();
            // A note is refused only when title and content are both empty; one non-empty field is
            // enough to insert.
            if((title.equals("")||title.equals(null))
                    &&
                    (content.equals("")||content.equals(null))){
                Toast.makeText(getBaseContext(), "Empty note can't be saved", Toast.LENGTH_LONG).show();
            }else {
                // If anything in this block throws, the "Saved" toast is skipped and nothing else
                // reports it.
                try {
                    contentValues.put("Title", title);
                    contentValues.put("Title", title);
                    contentValues.put("Content", noteContentEditText.getText().toString());
                    contentValues.put("Color", noteColor);
                    contentValues.put("Created", createDate);
                    // notesDatabase is created in onCreate, so this insert works only after
                    // onCreate has run.
                    notesDatabase.database.insert("Notes", "", contentValues);
                    Toast.makeText(getBaseContext(), "Saved", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            }
        }

        // If several rows match the ID, the loop leaves the last row's values in color, content
        // and title.
        if(getIntent().getExtras().getString("EditNotePermit").equals("NoEdit")){
            SQLiteDatabase database = MessageHelper.getDatabase(getBaseContext());
            String color = null,content = null,title = null;
            // "EditNoteID" arrives as a string; a non-numeric value makes Integer.valueOf throw
            // NumberFormatException.
            int id = Integer.valueOf(getIntent().getExtras().getString("EditNoteID"));
            Cursor cursor = MessageHelper.query("Notes",database,"Select * from Notes where ID = '"+id+"'",null);
            if(cursor.moveToFirst()){
                do{
                    color = cursor.getString(cursor.getColumnIndex("Color"));
                    content = cursor.getString(cursor.getColumnIndex("Content"));
                    title = cursor.getString(cursor.getColumnIndex("Title"));
                }while(cursor.moveToNext());
            }
            cursor.close();
            // Because noteColor is reset from the extra, the color test below compares the stored
            // color with the one passed in, not with any color picked on this screen.
            noteColor = getIntent().getExtras().getString("EditNoteColor");
            String title2 = noteTitleEditText.getText().toString();
            String content2 = noteContentEditText.getText().toString();
            // If no row matched, color is still null and this test throws. Otherwise the toast
            // shows when title, content or color differ, and nothing is shown when all match.
            if(!content2.equals(content)||!title2.equals(title)||!color.equals(noteColor)){
                Toast.makeText(getBaseContext(),"Changes saved",Toast.LENGTH_LONG).show();
            }
            // The row is updated with the editors' title and content whether or not anything
            // changed; color and creation date are not written.
            contentValues.put("Content", content2);
            contentValues.put("Title", title2);
            database.update("Notes",contentValues,"ID = "+id+" ",null);
        }

        // The same read, compare and update as "NoEdit", except that an unchanged note gets a "No
        // changes detected" toast.
        if(getIntent().getExtras().getString("EditNotePermit").equals("Edit")){
            SQLiteDatabase database = MessageHelper.getDatabase(getBaseContext());
            String color = null,content = null,title = null;
            int id = Integer.valueOf(getIntent().getExtras().getString("EditNoteID"));
            Cursor cursor = MessageHelper.query("Notes",database,"Select * from Notes where ID = '"+id+"'",null);
            if(cursor.moveToFirst()){
                do{
                    color = cursor.getString(cursor.getColumnIndex("Color"));
                    content = cursor.getString(cursor.getColumnIndex("Content"));
                    title = cursor.getString(cursor.getColumnIndex("Title"));
                }while(cursor.moveToNext());
            }
            cursor.close();
            noteColor = getIntent().getExtras().getString("EditNoteColor");
            String title2 = noteTitleEditText.getText().toString();
            String content2 = noteContentEditText.getText().toString();
            if(!content2.equals(content)||!title2.equals(title)||!color.equals(noteColor)){
                Toast.makeText(getBaseContext(),"Changes saved",Toast.LENGTH_LONG).show();
            } else{
                Toast.makeText(getBaseContext(),"No changes detected",Toast.LENGTH_LONG).show();
                getLayoutInflater();
            }
            contentValues.put("Content", content2);
            contentValues.put("Title", title2);
            database.update("Notes",contentValues,"ID = "+id+" ",null);
        }
    }
    /**
     * Known names are pink, green, orange, blue, purple and gray. Any other name returns 0, which
     * as an ARGB int is fully transparent. The ifs are not chained with else, but each name
     * matches at most one test. A null name throws on the first equals.
     */
    public int colorFromName(String color) {
        int selectColor;
        if(color.equals("pink")) {
            selectColor = getResources().getColor(R.color.notepink);
        }else selectColor = 0;
        if (color.equals("green")) {
            selectColor = getResources().getColor(R.color.notegreen);
        }
        if (color.equals("orange")) {
            selectColor = getResources().getColor(R.color.noteorange);
        }
        if (color.equals("blue")) {
            selectColor = getResources().getColor(R.color.noteblue);
        }
        if (color.equals("purple")) {
            selectColor = getResources().getColor(R.color.notepurple);
        }
        if (color.equals("gray")) {
            selectColor = getResources().getColor(R.color.notegray);
        }
        return selectColor;
    }


    @Override
    public void onBackPressed() {
        // Runs on every back press, before the sheet check.
        MainActivity.hideFabMenu();
        // Back hides a collapsed sheet instead of leaving, and only otherwise does the note get
        // saved.
        if(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        else {
            // saveNote runs before super.onBackPressed, which finishes the activity, so the
            // editors still hold the text being saved.
            saveNote();
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newnotelayout);

        ScrollView nestedScrollView = (ScrollView)findViewById(R.id.newnotenested);

        colorAction = (BottomNavigationItemView) findViewById(R.id.action_colornewnote);
        saveAction = (BottomNavigationItemView) findViewById(R.id.action_savenotenewnote);
        reminderAction = (BottomNavigationItemView) findViewById(R.id.action_addremindernewnote);
        BottomNavigationView navigationView = (BottomNavigationView) findViewById(R.id.navigationaddnote);
        startSheet = (LinearLayout)findViewById(R.id.startsheet);
        // BottomSheetBehavior.from throws IllegalArgumentException unless startSheet is a direct
        // child of a CoordinatorLayout whose layout params carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(startSheet);

        // Set up the notes edit text
        noteContentEditText = (EditText)findViewById(R.id.newnoteeittext);
        noteTitleEditText = (EditText)findViewById(R.id.newnoteeittexttitle);

        warningButton = (Button)findViewById(R.id.warningbutton);
        blueButton = (Button)findViewById(R.id.bluebutton);
        greenButton = (Button)findViewById(R.id.greenbutton);
        noteConstraint = (ConstraintLayout)findViewById(R.id.noteConstraint);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)findViewById(R.id.notecoordinate);
        LinearLayout linearLayout = (LinearLayout)findViewById(R.id.newnotelinear);
        frameLayout = (FrameLayout)findViewById(R.id.frame);
        yellowButton = (Button)findViewById(R.id.yellowbutton);
        redButton = (Button)findViewById(R.id.redbutton);
        orangeButton = (Button)findViewById(R.id.orangebutton);
        // Because the sheet starts hidden rather than collapsed, a back press saves and leaves
        // until the sheet has been collapsed.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        controlMenu = (LinearLayout)findViewById(R.id.ItemControlMenu);
        reminderMenu = (LinearLayout)findViewById(R.id.ItemreminderMenu);

        // The activity must be started with extras holding "EditNotePermit", because the focus
        // check below and saveNote read them without this test.
        if(getIntent().getExtras() != null){
            // For "NoEdit" and "Edit", the editors are filled from extras, and all three views get
            // the same color from the "EditNoteColor" name.
            if(!getIntent().getExtras().getString("EditNotePermit").equals("Add")) {
                noteContentEditText.setText(getIntent().getExtras().getString("EditNoteContent"));
                noteTitleEditText.setText(getIntent().getExtras().getString("EditNoteTitle"));
                noteContentEditText.setBackgroundColor(colorFromName(getIntent().getExtras().getString("EditNoteColor")));
                noteTitleEditText.setBackgroundColor(colorFromName(getIntent().getExtras().getString("EditNoteColor")));
                noteConstraint.setBackgroundColor(colorFromName(getIntent().getExtras().getString("EditNoteColor")));
            }
        }

        backText = (TextView)findViewById(R.id.newnoteback);
        // saveNote's "Add" branch inserts through this instance.
        notesDatabase = new TodoDatabase(this);
        notesDatabase.query(null, "Select * From Notes Order By ID", null, "Title");
        backText.setOnClickListener(new NoteBackClickListener(this));

        saveAction.setOnClickListener(new NoteSaveExitClickListener(this));
        reminderAction.setOnClickListener(new NoteFinishClickListener(this));
        colorAction.setOnClickListener(new NewNoteListeners(this));

        frameLayout.setOnClickListener(new EditorFocusListener(this));

        // Only new and editable notes get focus and the keyboard, so "NoEdit" opens without it.
        // SHOW_IMPLICIT lets the system decline to show the keyboard.
        if(getIntent().getExtras().getString("EditNotePermit").equals("Add") || getIntent().getExtras().getString("EditNotePermit").equals("Edit")) {
            noteContentEditText.requestFocus();
            noteContentEditText.setSelection(0);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(noteContentEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
