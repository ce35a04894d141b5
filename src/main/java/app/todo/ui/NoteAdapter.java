/*
 * Binds NoteItem entries to note cards in a RecyclerView. Each card is coloured from the item's
 * color name, and its title and body are placed left or right by each string's base text
 * direction. Binding stores a position's card and colour layouts in position-indexed arrays, which
 * other listeners use to change foregrounds later. Binding also attaches open and long-press
 * listeners unless selection mode is on. Creating a view holder also rebuilds the snackbar-hosted
 * action card kept in SharedViews statics.
 */
package app.todo.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.todo.ui.db.TodoDatabase;
import talritix.example.discount.R;
import talritix.hauwinh.discount.MainActivity;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter {

    public TodoDatabase dbHelper;

    public Snackbar snackbar;
    public SharedViews snackbarController;

    /** The long-pressed note's callbacks, set by NoteLongPressListener and read by the action listeners. */
    public static ViewHolderCallback viewHolderFactory;
    public static NoteScreenState noteScreen;
    public static NoteStore actionController;

    public MainActivity mainActivity;


    /**
     * The given list becomes the backing data itself, so changes to it show after a notify call.
     * Both cursors are queried once here from the Notes table, one ordered by ID.
     */
    public NoteAdapter(ArrayList<NoteItem> noteItems, Context context) {
        notes = noteItems;
        this.context = context;
        dbHelper = new TodoDatabase(context);

        orderedCursor = dbHelper.query(null,"Select * From Notes Order By ID",null,"Title");

        notesCursor = dbHelper.query(null, "Select * From Notes", null, "Title");

        snackbarController = new SharedViews(snackbar);

        mainActivity = new MainActivity();


    }

    /**
     * When true, binding gives the coloured area a NoOpClickListener instead of the open and
     * long-press listeners.
     */
    public boolean selectionMode = false;
    public Context context;

    /**
     * Its size is the item count, and each index is an adapter position.
     */
    public List<NoteItem> notes = new ArrayList<>();

    public Cursor orderedCursor;

    public Cursor notesCursor;


    /**
     * Arrays indexed by adapter position; binding a position past their end grows them.
     */
    public TextView[] noteIdViews = new TextView[1000];

    public LinearLayout[] smoothLayouts = new LinearLayout[1000];

    public LinearLayout[] foregroundLayouts = new LinearLayout[1000];

    /**
     * Read by ForegroundResetter2 by position. Each entry holds the card last bound at that index.
     */
    public CardView[] cardViews = new CardView[1000];

    public LinearLayout[] colorLayouts = new LinearLayout[1000];

    public LinearLayout[] edgeLayouts = new LinearLayout[1000];


    @Override
    public int getItemCount() {
        return notes.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int i) {

        // With no parent passed, no layout params are built from the cell root's XML. The
        // RecyclerView gives the view default ones when it attaches it.
        final View v = LayoutInflater.from(context).inflate(R.layout.recyclercell, null, false);

        NoteViewHolder vh = new NoteViewHolder(v);

        // Rebuild the shared snackbar that hosts the kernel action card
        SharedViews.snackbar = Snackbar.make(MainActivity.rootLayout, "", 1);

        // The action card layout is inflated afresh on each call, and the SharedViews statics
        // below are pointed at this newest copy, replacing the previous ones.
        View kernelView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.kernel, null);

        SharedViews.card = (CardView) kernelView.findViewById(R.id.card);
        SharedViews.closeButton = (Button) kernelView.findViewById(R.id.close);
        Button openButton = (Button) kernelView.findViewById(R.id.open);
        Button secondButton = (Button) kernelView.findViewById(R.id.secondbutton);
        SharedViews.thirdButton = (Button) kernelView.findViewById(R.id.thirdbutton);
        SharedViews.fourthButton = (Button) kernelView.findViewById(R.id.fourthbutton);
        SharedViews.fifthButton = (Button) kernelView.findViewById(R.id.fifthbutton);
        SharedViews.noButton = (Button) kernelView.findViewById(R.id.No);

        // Only the first row of buttons starts visible. The third, fourth and fifth buttons start
        // hidden, and so does the card itself below.
        SharedViews.thirdButton.setVisibility(View.GONE);
        SharedViews.fourthButton.setVisibility(View.GONE);
        SharedViews.fifthButton.setVisibility(View.GONE);

        SharedViews.closeButton.setOnClickListener(new ActionClickListener());
        SharedViews.noButton.setOnClickListener(new EditClickListener());

        // The snackbar view's params get zero margins and are then reused as the params the action
        // card is added with.
        ViewGroup.MarginLayoutParams snackbarParams = (ViewGroup.MarginLayoutParams) SharedViews.snackbar.getView().getLayoutParams();
        snackbarParams.setMargins(0, 0, 0, 0);

        SharedViews.card.setVisibility(View.GONE);

        // The snackbar is shown with a transparent background (colour 0), but its layout is then
        // set GONE. It stays attached without taking space until something makes it visible.
        SharedViews.snackbar.show();
        SharedViews.snackbar.getView().setBackgroundColor(0);

        FrameLayout snackbarLayout = (Snackbar.SnackbarLayout) SharedViews.snackbar.getView();
        snackbarLayout.setVisibility(View.GONE);
        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(kernelView, snackbarParams);

        return vh;

    }

    /**
     * Scales by the screen density. Callers truncate with an int cast, e.g. 7dp at density 1.5
     * gives 10.5, used as 10.
     */
    public static float dpToPx(float dp, Context context){
        return dp * ((float) context.getResources().getDisplayMetrics().density);
    }

    /**
     * Binds position i in order: body and title text with their direction and margins, colours,
     * array slots, then listeners. Every step reads notes.get(i), so i must be inside notes.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {

        NoteViewHolder vh = (NoteViewHolder) holder;


        // Stays empty unless noteId has a line break, in which case the body falls back to noteId
        // unchanged.
        String indicator = "";

        if (notes.get(i).noteId.contains("\n") == true) {

            // Replacing the whole string with its newline-free copy amounts to turning each line
            // break into a space. Runs of spaces are then cut to one, so two line breaks between
            // words end as a single space.
            indicator = notes.get(i).noteId.replace(notes.get(i).noteId, notes.get(i).noteId.replace("\n", " "));
            indicator = indicator.replaceAll(" +", " ");
        }


        CardView cardView = vh.notesCard;

        Drawable drawable = cardView.getForeground();

        // The card foreground is reset to fully transparent on every bind.
        drawable.setAlpha(0);

        NoteItem currentItem = notes.get(i);

        TextView name = vh.name;


        name.setText(currentItem.title);

        TextView desc = vh.desc;

        // Both branches use the same view; only the text differs, the flattened indicator or the
        // raw noteId.
        if (indicator.equals("") == false) {

            desc = vh.desc;
        }
        else
        {
            desc = vh.desc;
            indicator = currentItem.noteId;
        }

        desc.setText(indicator);


        int leftGravity;

        int topGravity;

        int rightGravity;

        int bottomGravity;

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        // Bidi takes the base direction from the first strong character and defaults to
        // left-to-right when there is none. Empty or digit-only text therefore goes left, and text
        // that starts with Hebrew or Arabic letters goes right.
        Bidi bidi = new Bidi(desc.getText().toString(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        boolean isLtr = bidi.baseIsLeftToRight();

        if(isLtr)
        {
            layoutParams2.gravity = Gravity.LEFT;

            desc.setTextDirection(View.TEXT_DIRECTION_LTR);

            // Fresh params would drop the margins from XML, so the current margins are copied
            // across before the params are swapped. Only gravity changes.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) desc.getLayoutParams();

            leftGravity = marginLayoutParams.leftMargin;

            topGravity = marginLayoutParams.topMargin;

            rightGravity = marginLayoutParams.rightMargin;

            bottomGravity = marginLayoutParams.bottomMargin;

            layoutParams2.setMargins(leftGravity,topGravity,rightGravity,bottomGravity);

            // Both directions get the same body padding: 10dp on top and 7dp on the right.
            desc.setPadding(0, (int) dpToPx(10f,context), (int) dpToPx(7f,context), 0);
        }
        else
        {

            desc.setPadding(0, (int) dpToPx(10f,context), (int) dpToPx(7f,context), 0);
            desc.setTextDirection(View.TEXT_DIRECTION_RTL);

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) desc.getLayoutParams();

            leftGravity = marginLayoutParams.leftMargin;

            topGravity = marginLayoutParams.topMargin;

            rightGravity = marginLayoutParams.rightMargin;

            bottomGravity = marginLayoutParams.bottomMargin;

            layoutParams2.setMargins(leftGravity,topGravity,rightGravity,bottomGravity);

            layoutParams2.gravity = Gravity.RIGHT;

        }

        desc.setLayoutParams(layoutParams2);


        // The title gets params of its own, so its settings do not reach desc.
        layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Bidi bidi2 = new Bidi(name.getText().toString(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        boolean isLtr2 = bidi2.baseIsLeftToRight();

        if(isLtr2)
        {
            name.setTextDirection(View.TEXT_DIRECTION_LTR);
            layoutParams2.gravity = Gravity.LEFT;
            // Title padding depends on direction: none for left-to-right, 7dp on the right for
            // right-to-left.
            name.setPadding(0,0,0,0);

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) name.getLayoutParams();

            leftGravity = marginLayoutParams.leftMargin;

            topGravity = marginLayoutParams.topMargin;

            rightGravity = marginLayoutParams.rightMargin;

            bottomGravity = marginLayoutParams.bottomMargin;

            layoutParams2.setMargins(leftGravity,topGravity,rightGravity,bottomGravity);
        }
        else
        {
            name.setTextDirection(View.TEXT_DIRECTION_RTL);
            name.setPadding(0,0, (int) dpToPx(7f,context),0);

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) name.getLayoutParams();

            leftGravity = marginLayoutParams.leftMargin;

            topGravity = marginLayoutParams.topMargin;

            rightGravity = marginLayoutParams.rightMargin;

            bottomGravity = marginLayoutParams.bottomMargin;

            layoutParams2.setMargins(leftGravity,topGravity,rightGravity,bottomGravity);

            layoutParams2.gravity = Gravity.RIGHT;

        }

        name.setLayoutParams(layoutParams2);

        vh.value.setText(currentItem.date);

        Button colorButton = vh.colorButton;
        Button editButton = vh.editButton;
        Button deleteButton = vh.deleteButton;

        LinearLayout titleTextLinear = vh.titleTextLinear;

        // In the two-column grid the body is capped at 12 lines, its left margin is set to 10dp
        // and its other margins to zero. This edits the params set just above, which are margin
        // params.
        if (MainActivity.getGridSpan() == 2) {

            desc.setMaxLines(12);

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) desc.getLayoutParams();

            marginLayoutParams.setMargins((int) dpToPx(10f,context), 0, 0, 0);

            desc.requestLayout();
        }


        TextView noteId = vh.noteId;
        noteId.setText(currentItem.content);


        LinearLayout smoothLayout = vh.smoothLayout;

        LinearLayout smootherLayout = vh.smootherLayout;


        LinearLayout colorLinear = vh.colorLinear;

        LinearLayout noteEdge = vh.noteEdge;

        LinearLayout reminderLayout = vh.reminderLayout;


        notesCursor.moveToFirst();

        // All six arrays grow to i + 1000 when a position reaches their length, e.g. binding
        // position 1000 at length 1000 grows them to 2000. They are always grown together, so
        // checking cardViews alone covers them all.
        if (i >= cardViews.length) {
            noteIdViews = Arrays.copyOf(noteIdViews, i + 1000);
            smoothLayouts = Arrays.copyOf(smoothLayouts, i + 1000);
            foregroundLayouts = Arrays.copyOf(foregroundLayouts, i + 1000);
            cardViews = Arrays.copyOf(cardViews, i + 1000);
            colorLayouts = Arrays.copyOf(colorLayouts, i + 1000);
            edgeLayouts = Arrays.copyOf(edgeLayouts, i + 1000);
        }
        smoothLayouts[i] = smoothLayout;

        // colorLinear and reminderLayout get the fill colour, the edge gets the corner drawable
        // and the title gets the edge colour, all chosen from the same color name.
        colorLinear.setBackgroundColor(colorFor(notes.get(i).color));

        reminderLayout.setBackgroundColor(colorFor(currentItem.color));

        noteEdge.setBackgroundDrawable(drawableFor(notes.get(i).color));

        // foregroundLayouts holds colorLinear, not the card, and colorLayouts holds
        // reminderLayout.
        foregroundLayouts[i] = colorLinear;

        colorLayouts[i] = reminderLayout;

        noteIdViews[i] = noteId;

        edgeLayouts[i] = noteEdge;

        cardViews[i] = cardView;


        name.setTextColor(edgeColorFor(notes.get(i).color));


        // View.getForeground exists only from API 23. Older devices clear the CardView's own
        // foreground instead, which it has as a FrameLayout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Drawable colorLayoutForeground = foregroundLayouts[i].getForeground();
            Drawable colorLayoutForeground2 = edgeLayouts[i].getForeground();

            colorLayoutForeground.setAlpha(0);
            colorLayoutForeground2.setAlpha(0);

        } else {

            Drawable colorLayoutForeground2 = cardViews[i].getForeground();
            colorLayoutForeground2.setAlpha(0);

        }

        if(selectionMode)
        {
            foregroundLayouts[i].setOnClickListener(new NoOpClickListener(this));
        } else {

            // The long-press listener gets the position and the bound views, so it can reach this
            // card without a lookup.
            foregroundLayouts[i].setOnLongClickListener(new NoteLongPressListener(this, i, noteId, colorLinear, reminderLayout, noteEdge, name));


            if(selectionMode==false)
            {
                // With one column the note opens through OpenNoteListener; any other span uses
                // OpenNoteTapListener.
                colorLinear.setOnClickListener(MainActivity.getGridSpan()==1?new OpenNoteListener(this, noteId):new OpenNoteTapListener(this, noteId));


            }
        }

    }

    /**
     * Returning the position gives each position its own view type. A holder is then reused only
     * for its own position, and onCreateViewHolder, with its snackbar rebuild, runs once for each
     * new position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

    }


    /**
     * Field initializers run after super(itemView) returns, so itemView is set when each
     * findViewById runs.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public TextView name = itemView.findViewById(R.id.name);
        public TextView value = itemView.findViewById(R.id.value);
        public Button colorButton = itemView.findViewById(R.id.ColorButton);
        public Button editButton = itemView.findViewById(R.id.EditButton);
        public Button deleteButton = itemView.findViewById(R.id.DeleteButton);
        public TextView desc = itemView.findViewById(R.id.desc);
        public TextView noteId = itemView.findViewById(R.id.noteid);

        public LinearLayout smoothLayout = itemView.findViewById(R.id.SmoothLayout);
        public LinearLayout smootherLayout = itemView.findViewById(R.id.SmootherLayout);

        public LinearLayout noteEdge = itemView.findViewById(R.id.noteedge);

        public LinearLayout colorLinear = itemView.findViewById(R.id.colorlinear);

        public LinearLayout reminderLayout = itemView.findViewById(R.id.reminderlayout);

        public LinearLayout titleTextLinear = itemView.findViewById(R.id.titletextlinear);



        public CardView notesCard = itemView.findViewById(R.id.notescard);
        public NoteViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Maps a color name to a fill colour. Null or any name not listed keeps yellow.
     */
    public int colorFor(String color) {
        int col = context.getResources().getColor(R.color.yellow);
        if (color != null) {
            if (color.equals("pink")) {
                col = context.getResources().getColor(R.color.notepink);
            }
            if (color.equals("green")) {
                col = context.getResources().getColor(R.color.notegreen);
            }
            if (color.equals("orange")) {
                col = context.getResources().getColor(R.color.noteorange);
            }
            if (color.equals("blue")) {
                col = context.getResources().getColor(R.color.noteblue);
            }
            if (color.equals("purple")) {
                col = context.getResources().getColor(R.color.notepurple);
            }
            if (color.equals("gray")) {
                col = context.getResources().getColor(R.color.notegray);
            }
        }
        return col;
    }

    /**
     * Takes the same names as colorFor but returns the edge shades, also falling back to yellow.
     */
    public int edgeColorFor(String color) {
        int col = context.getResources().getColor(R.color.yellow);
        if (color != null) {
            if (color.equals("pink")) {
                col = context.getResources().getColor(R.color.notepinkedge);
            }
            if (color.equals("green")) {
                col = context.getResources().getColor(R.color.notegreenedge);
            }
            if (color.equals("orange")) {
                col = context.getResources().getColor(R.color.noteorangeedge);
            }
            if (color.equals("blue")) {
                col = context.getResources().getColor(R.color.noteblueedge);
            }
            if (color.equals("purple")) {
                col = context.getResources().getColor(R.color.notepurpleedge);
            }
            if (color.equals("gray")) {
                col = context.getResources().getColor(R.color.notegrayedge);
            }
        }
        return col;
    }

    /**
     * Returns null for null or an unlisted name, which leaves the edge with no background. The
     * name gray maps to the white corner style.
     */
    public Drawable drawableFor(String color) {
        Drawable col2 = null;
        if (color != null) {
            if (color.equals("pink")) {
                col2 = context.getResources().getDrawable(R.drawable.cornerstylered);
            }
            if (color.equals("green")) {
                col2 = context.getResources().getDrawable(R.drawable.cornerstylegreen);
            }
            if (color.equals("orange")) {
                col2 = context.getResources().getDrawable(R.drawable.cornerstyleorange);
            }
            if (color.equals("blue")) {
                col2 = context.getResources().getDrawable(R.drawable.cornerstyleblue);
            }
            if (color.equals("purple")) {
                col2 = context.getResources().getDrawable(R.drawable.cornerstylepurple);
            }
            if (color.equals("gray")) {
                col2 = context.getResources().getDrawable(R.drawable.cornerstylewhite);
            }
        }
        return col2;
    }

}
