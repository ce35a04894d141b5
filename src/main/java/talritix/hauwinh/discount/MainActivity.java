package talritix.hauwinh.discount;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.todo.ui.AdLoadListener;
import app.todo.ui.AddListButtonListener;
import app.todo.ui.BackButtonListener;
import app.todo.ui.BackPressClickListener;
import app.todo.ui.BlueColorClickListener;
import app.todo.ui.BottomNavigationListener;
import app.todo.ui.ConsumeTouchListener;
import app.todo.ui.DeleteTodoClickListener;
import app.todo.ui.DrawerToggleClickListener;
import app.todo.ui.DrawerToggleListener;
import app.todo.ui.EmptyClickListener;
import app.todo.ui.GrayColorClickListener;
import app.todo.ui.GreenColorClickListener;
import app.todo.ui.GridToggleClickListener;
import app.todo.ui.HideOverlayClickListener;
import app.todo.ui.ListActionListener;
import app.todo.ui.ListModeClickListener;
import app.todo.ui.NavigationItemSelectedListener;
import app.todo.ui.NoopClickListener;
import app.todo.ui.NoopClickListener2;
import app.todo.ui.NoteAdapter;
import app.todo.ui.NoteItem;
import app.todo.ui.NoteScreenState;
import app.todo.ui.OpenAddListDialogListener;
import app.todo.ui.OpenNewListDialogListener;
import app.todo.ui.OpenNewNoteListener;
import app.todo.ui.OrangeColorClickListener;
import app.todo.ui.PinkColorClickListener;
import app.todo.ui.PurpleColorClickListener;
import app.todo.ui.SaveNoteClickListener;
import app.todo.ui.ScrollLocator;
import app.todo.ui.SecondaryActionListener;
import app.todo.ui.SetAdapterTask;
import app.todo.ui.TertiaryActionListener;
import app.todo.ui.TodoDialogs;
import app.todo.ui.TodoList;
import app.todo.ui.TodoListAdapter;
import app.todo.ui.TodoSelectionListener;
import app.todo.ui.ToolbarActionListener;
import app.todo.ui.ViewModeClickListener;
import app.todo.ui.db.TodoDatabase;

import d.b.b.a.a.InterstitialAd;

import talritix.example.discount.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The main screen: the notes and the todo lists, their toolbars, the drawer and the bottom sheet
 * with the actions for a long-pressed item. The listeners reach its views through the statics.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; loadNotes hands it to NoteAdapter and hideFabMenu loads
     * its fade animation with it.
     */
    public static Context appContext;
    public static MainActivity activity;
    /**
     * One list object for the whole run: remindersAdapter is built on it, so loadTodoLists clears
     * and refills it in place instead of assigning a new list.
     */
    public static List<TodoList> todoLists = new ArrayList<>();
    public static TodoListAdapter remindersAdapter;
    /**
     * Replaced with a new adapter on every loadNotes call, so any reference kept to an older one
     * goes stale.
     */
    public static NoteAdapter notesAdapter;
    public static RecyclerView notesRecycler, remindersRecycler;
    /**
     * Span count 1 means list mode and 2 means grid mode, as chosen from APPState.Grid in
     * onCreate; getGridSpan reads it.
     */
    public static StaggeredGridLayoutManager staggeredLayoutManager;
    /**
     * STATE_HIDDEN means no item is selected; onBackPressed relies on that, showDim moves it to
     * STATE_COLLAPSED and hideDim back to hidden.
     */
    public static BottomSheetBehavior sheetBehavior;
    public static FrameLayout dimView, dimFrame;
    public static CardView toolbarCardView;
    public static LinearLayout itemControlMenu, itemReminderMenu, colorGrid, fabMenu;
    public static View addFab, noteBackButton, gridButton, listTypeButton;
    public static TextView emptyView;
    public static CoordinatorLayout rootLayout;
    /**
     * Opened in onCreate; every static loader reads through it, so none of them may run before the
     * first onCreate.
     */
    public static TodoDatabase dbHelper;
    public static NoteScreenState pendingAction;
    public static TodoSelectionListener pendingReminderAction;

    public DrawerLayout drawerLayout;
    public View mainToolbar, todoListToolbar;
    public BottomNavigationItemView remindersItem;
    /**
     * Created in every onCreate, but only given its listener when APPState.WidgetAds is 1.
     */
    public InterstitialAd interstitialAd;

    /**
     * Returns null for an instance whose onCreate has not run yet, since the field is only
     * assigned there.
     */
    public static InterstitialAd getInterstitialAd(MainActivity mainActivity) {
        return mainActivity.interstitialAd;
    }

    /**
     * Scales by the display density: with density 2.0, 8 dp gives 16 px, and with density 1.0 the
     * value is unchanged.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns 1 in list mode and 2 in grid mode; before any onCreate the manager is null and this
     * throws NullPointerException.
     */
    public static int getGridSpan() {
        return staggeredLayoutManager.getSpanCount();
    }

    /** Reads the notes into a new adapter; the hidden id view of each card gets the row's ID. */
    public static void loadNotes() {
        // A fresh list each time, so the new adapter never shares rows with the old one.
        ArrayList<NoteItem> notes = new ArrayList<>();
        // Ordered by ID, so card 0 is always the oldest row.
        Cursor cursor = dbHelper.query(null, "Select * From Notes Order By ID", null, "Title");
        while (cursor.moveToNext()) {
            notes.add(new NoteItem(cursor.getString(cursor.getColumnIndex("Title")),
                    cursor.getString(cursor.getColumnIndex("Content")),
                    cursor.getString(cursor.getColumnIndex("Color")),
                    cursor.getString(cursor.getColumnIndex("Created")),
                    cursor.getString(cursor.getColumnIndex("ID"))));
        }
        // Closed before the adapter is built, since every value has already been copied into a
        // NoteItem.
        cursor.close();
        // Setting a new adapter makes the recycler drop and rebind every card.
        notesAdapter = new NoteAdapter(notes, appContext);
        notesRecycler.setAdapter(notesAdapter);
        // Must come after the assignment above, because on the notes tab it counts notesAdapter's
        // items.
        updateEmptyState();
    }

    /** Reads the todo list summaries; a card's progress runs from OldProgress to Progress. */
    public static void loadTodoLists() {
        // Cleared rather than replaced, so remindersAdapter keeps seeing the same list.
        todoLists.clear();
        Cursor cursor = dbHelper.query(null, "Select * From TODOSUM Order By ID", null, "TodoLists");
        while (cursor.moveToNext()) {
            todoLists.add(new TodoList(cursor.getString(cursor.getColumnIndex("TodoLists")),
                    cursor.getString(cursor.getColumnIndex("Color")),
                    cursor.getInt(cursor.getColumnIndex("OldProgress")),
                    cursor.getInt(cursor.getColumnIndex("Progress")),
                    cursor.getString(cursor.getColumnIndex("DateCreate"))));
        }
        cursor.close();
        // Needs remindersAdapter to exist; onCreate builds it before the first call here.
        remindersAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /**
     * Deletes the long-pressed todo list, its table and its card. The colour dialog that calls this
     * has already cleared the selection, so unlike the delete button it goes back to nothing.
     */
    public static void removeTodoList() {
        String name = ((TodoDialogs) TodoListAdapter.sharedHelper).longClickOwner.name;
        // Removes every summary row with that name, so rows sharing a name go together.
        dbHelper.database.delete("TODOSUM", "TodoLists = ?", new String[]{name});
        // Doubling each quote keeps the name one identifier: a list called a"b drops the table
        // "a""b"; If Exists keeps a missing table from raising an error.
        dbHelper.database.execSQL("Drop Table If Exists \"" + name.replace("\"", "\"\"") + "\"");
        // Reading the summaries again refreshes the cards and the empty message.
        loadTodoLists();
    }

    public static void updateEmptyState() {
        // The visible recycler tells which tab is shown; the notes tab is the one whose recycler
        // is VISIBLE.
        boolean notesShown = notesRecycler.getVisibility() == View.VISIBLE;
        int count = notesShown ? notesAdapter.getItemCount() : todoLists.size();
        emptyView.setText(notesShown ? "No notes yet" : "No todo lists yet");
        emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    public static void hideFabMenu() {
        // Fades only a menu that is on screen, so an already hidden menu does not flash.
        if (fabMenu.getVisibility() == View.VISIBLE) {
            fabMenu.startAnimation(AnimationUtils.loadAnimation(appContext, android.R.anim.fade_out));
        }
        fabMenu.setVisibility(View.GONE);
    }

    public static void hideFabMenuNoAnim() {
        fabMenu.setVisibility(View.GONE);
    }

    /** Dims the toolbar and brings up the bottom sheet with the item actions. */
    public static void showDim() {
        // Alpha runs from 0 to 255; 185 leaves the toolbar dimmed but visible, and hideDim puts it
        // back to 0.
        toolbarCardView.getForeground().setAlpha(185);
        addFab.setVisibility(View.GONE);
        // STATE_COLLAPSED is the shown state that onBackPressed and the tests check for.
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public static void hideDim() {
        // Clears dimView's foreground as well, which showDim itself never raises.
        toolbarCardView.getForeground().setAlpha(0);
        dimView.getForeground().setAlpha(0);
        addFab.setVisibility(View.VISIBLE);
        // The fab menu is made VISIBLE here even if it was GONE before the selection.
        fabMenu.setVisibility(View.VISIBLE);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public boolean hasSpecialChars(String s) {
        // True when any one listed character appears anywhere: "a/b" gives true, "milk" false, and
        // an empty string false.
        return Pattern.compile("[~#\"`'@*%=+{}/<>\\[\\]|^]").matcher(s).find();
    }

    /** Back first closes the drawer, then clears a selection, and only then leaves. */
    @Override
    public void onBackPressed() {
        // The null check covers a call before onCreate has found the drawer.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else if (sheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            // Clears the selection exactly as a tap on dimView would, and the activity stays open.
            new HideOverlayClickListener(this).onClick(dimView);
        } else {
            // Only reached with the drawer closed and the sheet hidden.
            super.onBackPressed();
        }
    }

    /** The note editor saves straight to the database, so the notes are read again on return. */
    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows onCreate on the first start, so the notes are read twice at
        // launch.
        loadNotes();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // These three statics must be set before any loader runs, since loadNotes and the
        // listeners read them.
        appContext = this;
        activity = this;
        // On the first open of Notes.db the helper's onCreate adds the single FirstRun and
        // APPState rows that the code below reads.
        dbHelper = new TodoDatabase(this);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        rootLayout = (CoordinatorLayout) findViewById(R.id.rootlayout);
        toolbarCardView = (CardView) findViewById(R.id.toolbarcard);
        mainToolbar = findViewById(R.id.maintoolbar);
        todoListToolbar = findViewById(R.id.todolisttoolbar);
        noteBackButton = findViewById(R.id.notebackbutton);
        gridButton = findViewById(R.id.gridbutton);
        listTypeButton = findViewById(R.id.listtypebutton);
        dimFrame = (FrameLayout) findViewById(R.id.dimframe);
        dimView = (FrameLayout) findViewById(R.id.dimview);
        notesRecycler = (RecyclerView) findViewById(R.id.notesrecycler);
        remindersRecycler = (RecyclerView) findViewById(R.id.remindersrecycler);
        emptyView = (TextView) findViewById(R.id.emptyview);
        fabMenu = (LinearLayout) findViewById(R.id.fabmenu);
        addFab = findViewById(R.id.addfab);
        itemControlMenu = (LinearLayout) findViewById(R.id.itemcontrolmenu);
        colorGrid = (LinearLayout) findViewById(R.id.colorgrid);
        itemReminderMenu = (LinearLayout) findViewById(R.id.itemremindermenu);
        View bottomSheet = findViewById(R.id.bottomsheet);
        // The bottom sheet must be a child of a CoordinatorLayout with a BottomSheetBehavior, or
        // from() throws IllegalArgumentException.
        sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Starting hidden means starting with nothing selected.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Both views need a foreground from the layout; alpha 0 makes the dim start invisible.
        toolbarCardView.getForeground().setAlpha(0);
        dimView.getForeground().setAlpha(0);

        // The notes come back in the mode APPState.Grid holds.
        Cursor state = dbHelper.query(null, "Select * From APPState", null, null);
        // An empty APPState table makes moveToFirst false, which means list mode; SQLite stores
        // the Boolean column as 1 or 0.
        boolean grid = state.moveToFirst() && state.getInt(state.getColumnIndex("Grid")) == 1;
        // Reads the first row that moveToFirst positioned above, which always runs because it is
        // the left operand.
        boolean ads = state.getCount() > 0 && state.getInt(state.getColumnIndex("WidgetAds")) == 1;
        state.close();
        // Grid set to 1 gives two columns, 0 gives one.
        staggeredLayoutManager = new StaggeredGridLayoutManager(grid ? 2 : 1, StaggeredGridLayoutManager.VERTICAL);
        notesRecycler.setLayoutManager(staggeredLayoutManager);
        // Exactly one switch button shows: the grid button in list mode, the list type button in
        // grid mode.
        gridButton.setVisibility(grid ? View.GONE : View.VISIBLE);
        listTypeButton.setVisibility(grid ? View.VISIBLE : View.GONE);
        remindersRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Built before loadTodoLists, whose notifyDataSetChanged call needs it.
        remindersAdapter = new TodoListAdapter(todoLists, this);
        loadNotes();
        loadTodoLists();
        // Queued on this thread's message loop, so the task runs only after onCreate returns.
        new Handler().post(new SetAdapterTask(this));

        BottomNavigationView bottomNavigation = (BottomNavigationView) findViewById(R.id.bottomnav);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationListener(this));
        remindersItem = (BottomNavigationItemView) findViewById(R.id.action_reminders);
        ((NavigationView) findViewById(R.id.navview)).setNavigationItemSelectedListener(new NavigationItemSelectedListener(this));

        findViewById(R.id.menubutton).setOnClickListener(new DrawerToggleClickListener(this));
        findViewById(R.id.todomenubutton).setOnClickListener(new DrawerToggleListener(this));
        noteBackButton.setOnClickListener(new BackButtonListener(this));
        gridButton.setOnClickListener(new GridToggleClickListener(this));
        listTypeButton.setOnClickListener(new ViewModeClickListener(this));
        findViewById(R.id.listmodebutton).setOnClickListener(new ListModeClickListener(this));
        findViewById(R.id.addlistbutton).setOnClickListener(new OpenAddListDialogListener(this));
        findViewById(R.id.fabnote).setOnClickListener(new OpenNewNoteListener(this));
        findViewById(R.id.fablist).setOnClickListener(new OpenNewListDialogListener(this));
        addFab.setOnClickListener(new AddListButtonListener(this));
        dimView.setOnClickListener(new HideOverlayClickListener(this));
        toolbarCardView.setOnClickListener(new EmptyClickListener(this));
        bottomSheet.setOnClickListener(new NoopClickListener(this));
        bottomSheet.setOnTouchListener(new ConsumeTouchListener(this));
        fabMenu.setOnClickListener(new NoopClickListener2(this));
        findViewById(R.id.scrollview).setOnScrollChangeListener(new ScrollLocator(this));

        findViewById(R.id.editnote).setOnClickListener(new TertiaryActionListener(this));
        findViewById(R.id.deletenote).setOnClickListener(new SecondaryActionListener(this));
        findViewById(R.id.colornote).setOnClickListener(new ToolbarActionListener(this));
        findViewById(R.id.bluenote).setOnClickListener(new BlueColorClickListener(this));
        findViewById(R.id.graynote).setOnClickListener(new GrayColorClickListener(this));
        findViewById(R.id.greennote).setOnClickListener(new GreenColorClickListener(this));
        findViewById(R.id.orangenote).setOnClickListener(new OrangeColorClickListener(this));
        findViewById(R.id.pinknote).setOnClickListener(new PinkColorClickListener(this));
        findViewById(R.id.purplenote).setOnClickListener(new PurpleColorClickListener(this));

        findViewById(R.id.colorlist).setOnClickListener(new ListActionListener(this));
        findViewById(R.id.renamelist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TodoDialogs) TodoListAdapter.sharedHelper).showNewTodoDialog();
            }
        });
        findViewById(R.id.deletelist).setOnClickListener(new DeleteTodoClickListener(this));
        findViewById(R.id.backlist).setOnClickListener(new BackPressClickListener(this));
        findViewById(R.id.donelist).setOnClickListener(new SaveNoteClickListener(this));

        // Always created, so getInterstitialAd is non-null after onCreate even when ads are off.
        interstitialAd = new InterstitialAd(this);
        // The two calls below run only when the WidgetAds column of APPState is 1.
        if (ads) {
            interstitialAd.a(new AdLoadListener(this));
            interstitialAd.b();
        }
    }
}
