package app.todo.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.todo.ui.db.TodoDatabase;
import talritix.example.discount.R;
import talritix.hauwinh.discount.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TodoListAdapter extends RecyclerView.Adapter {
    public static TodoSelectionListener listener;
    /**
     * Cards are stored by adapter position; binding a position past its end grows the array.
     */
    public CardView[] cardViews = new CardView[1000];
    /**
     * Replaced with a newly constructed MainActivity each time onCreateViewHolder runs.
     */
    public MainActivity activity;
    public List<TodoList> todoLists;
    /**
     * Raw Content values of the list being bound, in cursor order. It is cleared at the start of
     * each bind, so it only describes the latest bind.
     */
    public ArrayList<String> contents = new ArrayList<>();
    public Context context;
    public static TodoDialogHost sharedHelper;

    public Snackbar snackbar;


    public TodoListAdapter(List<TodoList> todoLists, Context context) {
        this.todoLists = todoLists;
        this.context = context;
    }

    /**
     * Fills one card. Holders are recycled, so each visibility, text, alpha and check state the
     * method uses is set again here rather than taken from a fresh layout.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hold, final int position) {
        final TodoViewHolder holder = (TodoViewHolder) hold;
        contents.clear();
        todoLists = MainActivity.todoLists;
        MainActivity.updateEmptyState();
        final TextView prog = holder.progressText;
        LinearLayout first = holder.firstLayout, second = holder.secondLayout
                , third = holder.thirdLayout, fourth = holder.fourthLayout;
        TextView count = holder.itemCount, tv1 = holder.firstTodo, tv2 = holder.secondTodo
                , tv3 = holder.thirdTodo, tv4 = holder.fourthTodo;
        CheckBox cb1 = holder.firstCheck, cb2 = holder.secondCheck, cb3 = holder.thirdCheck, cb4 = holder.fourthCheck;
        // All four preview rows start hidden and are shown again below according to the row count,
        // so a recycled holder never keeps rows from a longer list.
        first.setVisibility(View.GONE);
        second.setVisibility(View.GONE);
        third.setVisibility(View.GONE);
        fourth.setVisibility(View.GONE);
        RelativeLayout color = holder.colorLayout;
        final ProgressBar progressBar = holder.progressBar;
        int animTime = 0;

        Handler handler = new Handler();
        // animTime is 0, so ProgressStarter is queued on the thread's looper and runs after this
        // bind returns, while setProgress below applies the value at once.
        handler.postDelayed(new ProgressStarter(this, progressBar, position), animTime);
        progressBar.setProgress(todoLists.get(position).progress);
        // A progress of 40 is shown as 40%.
        prog.setText(String.valueOf(todoLists.get(position).progress) + '%');
        final View tag = holder.tagView;
        tag.setBackgroundTintList(ColorStateList.valueOf(getEdgeColor(todoLists.get(position).color)));

        TodoDatabase d = new TodoDatabase(context);
        TextView ft = holder.title;
        final String title = todoLists.get(position).getTitle();
        // Only the shown text changes, so Buy_milk reads as Buy milk while title keeps the
        // underscores that name the table.
        String noSymbols = todoLists.get(position).getTitle();
        if (noSymbols.contains("_")) {
            noSymbols = noSymbols.replace("_", " ");
        }
        ft.setText(noSymbols);
        TextView sub = holder.subText;
        Cursor cursor, quer = null;
        // If the query throws, the identical query is tried once more; an exception from that
        // retry is not caught and ends the bind.
        try {
            cursor = d.query(null, "Select * from " + quoteIdentifier(title), null, null);
        } catch (Exception e) {
            cursor = d.query(null, "Select * from " + quoteIdentifier(title), null, null);
        }
        sub.setText("");
        // An empty table shows a placeholder instead of a summary.
        if (cursor.getCount() == 0) {
            sub.setText("Your Todos summary will appear here.");
        }

        prog.setTextColor(getEdgeColor(todoLists.get(position).color));
        // Total row count; it decides how many preview texts are set and how many preview rows
        // become visible.
        int count2 = cursor.getCount();
        if (cursor.moveToFirst()) {
            String tv1String = null;
            String tv2String = null;
            String tv3String = null;
            String tv4String = null;
            do {

                String content = cursor.getString(cursor.getColumnIndex("Content"));
                CharSequence withSpaces = content;
                // The raw text is stored before the empty and newline handling below, so contents
                // keeps an empty string while the summary shows the word null for it.
                contents.add(content);
                if (content.equals("")) {
                    content = "null";
                    withSpaces = content;
                }
                // Newlines turn into spaces and runs of spaces collapse to one, so a multi-line
                // entry stays on one summary line.
                if (content.contains("\n")) {
                    content = content.replace("\n", " ");
                    content = content.replaceAll(" +", " ");
                    withSpaces = content;
                }

                // Only entries after the first are shortened: if the cleaned text is longer than 15
                // characters, just its first 15 are appended, after a comma.
                if (!sub.getText().toString().equals("")) {
                    sub.append(", ");
                    if (content.length() > 15) {
                        withSpaces = content.subSequence(0, 15);
                    }
                }
                sub.append(withSpaces);

                // Refresh the checked state and text of the last four entries read so far
                for (int i = 0; i < contents.size(); i++) {
                    // Slots count back from the newest row read: tv1 takes the last entry, tv2 the
                    // one before it, and so on. After rows A, B, C, D, E the final pass leaves
                    // tv1=E, tv2=D, tv3=C, tv4=B.
                    if (i == contents.size() - 1) {
                        tv1String = contents.get(i);
                        // Apostrophes are dropped because the text is placed between single quotes
                        // in the SQL below; the stripped text is also what the first preview row
                        // shows.
                        if (tv1String.contains("'")) {
                            tv1String = tv1String.replace("'", "").replaceAll(" +", " ");
                        }
                        if (tv1String.contains("\n")) {
                            tv1String = tv1String.replace("\n", " ").replaceAll(" +", " ");
                        }
                        try {
                            // Looks up Checked for the row whose Content equals the cleaned text;
                            // when several rows match, the first one is used.
                            quer = d.query(null, "Select Checked From " + quoteIdentifier(title) + " Where Content = '" + tv1String + "'", null, null);
                        } catch (Exception e) {
                            quer = d.query(null, "Select Checked From " + quoteIdentifier(title) + " Where Content = '" + tv1String + "'", null, null);
                        }
                        quer.moveToFirst();
                        // checked5 stays 0 when no row matches or Checked is null.
                        // Integer.parseInt throws on null, which the first try swallows and the
                        // null check in the second avoids.
                        int checked5 = 0;
                        if (quer.moveToFirst()) {
                            try {
                                checked5 = Integer.parseInt(quer.getString(quer.getColumnIndex("Checked")));
                            } catch (Exception e) {
                            }
                            try {
                                if (quer.getString(quer.getColumnIndex("Checked")) != null) {
                                    checked5 = Integer.parseInt(quer.getString(quer.getColumnIndex("Checked")));
                                }
                            } catch (Exception e) {
                                checked5 = Integer.parseInt(quer.getString(quer.getColumnIndex("Checked")));
                            }
                        }
                        // A checked entry is dimmed to 0.75 alpha and an unchecked one is reset to
                        // full opacity, since a recycled holder may still be dimmed.
                        if (checked5 == 1) {
                            cb1.setChecked(true);
                            cb1.setAlpha(0.75f);
                            tv1.setAlpha(0.75f);
                        } else {
                            cb1.setChecked(false);
                            cb1.setAlpha(1.0f);
                            tv1.setAlpha(1.0f);
                        }
                        quer.close();
                    }
                    // Second-newest entry; same lookup and dimming as above, applied to the second
                    // preview row.
                    if (i == contents.size() - 2) {
                        tv2String = contents.get(i);
                        if (tv2String.contains("'")) {
                            tv2String = tv2String.replace("'", "").replaceAll(" +", " ");
                        }
                        quer = d.query(null, "Select Checked From " + quoteIdentifier(title) + " Where Content = '" + tv2String + "'", null, null);
                        quer.moveToFirst();
                        int checked5 = 0;
                        if (quer.moveToFirst()) {
                            try {
                                checked5 = Integer.parseInt(quer.getString(quer.getColumnIndex("Checked")));
                            } catch (Exception e) {
                            }
                            if (quer.getString(quer.getColumnIndex("Checked")) != null) {
                                checked5 = Integer.parseInt(quer.getString(quer.getColumnIndex("Checked")));
                            }
                        }
                        if (checked5 == 1) {
                            cb2.setChecked(true);
                            cb2.setAlpha(0.75f);
                            tv2.setAlpha(0.75f);
                        } else {
                            cb2.setChecked(false);
                            cb2.setAlpha(1.0f);
                            tv2.setAlpha(1.0f);
                        }
                        quer.close();
                    }
                    // Third-newest entry, with the same apostrophe and newline cleanup as the
                    // first.
                    if (i == contents.size() - 3) {
                        tv3String = contents.get(i);
                        if (tv3String.contains("'")) {
                            tv3String = tv3String.replace("'", "").replaceAll(" +", " ");
                        }
                        if (tv3String.contains("\n")) {
                            tv3String = tv3String.replace("\n", " ").replaceAll(" +", " ");
                        }
                        quer = d.query(null, "Select Checked From " + quoteIdentifier(title) + " Where Content = '" + tv3String + "'", null, null);
                        quer.moveToFirst();
                        int checked5 = 0;
                        if (quer.moveToFirst()) {
                            try {
                                checked5 = Integer.parseInt(quer.getString(quer.getColumnIndex("Checked")));
                            } catch (Exception e) {
                            }
                            try {
                                if (quer.getString(quer.getColumnIndex("Checked")) != null) {
                                    checked5 = Integer.parseInt(quer.getString(quer.getColumnIndex("Checked")));
                                }
                            } catch (Exception e) {
                                checked5 = Integer.parseInt(quer.getString(quer.getColumnIndex("Checked")));
                            }
                        }
                        if (checked5 == 1) {
                            cb3.setChecked(true);
                            cb3.setAlpha(0.75f);
                            tv3.setAlpha(0.75f);
                        } else {
                            cb3.setChecked(false);
                            cb3.setAlpha(1.0f);
                            tv3.setAlpha(1.0f);
                        }
                        quer.close();
                    }
                    // Fourth-newest entry, which drives the fourth checkbox and text.
                    if (i == contents.size() - 4) {
                        tv4String = contents.get(i);
                        if (tv4String.contains("'")) {
                            tv4String = tv4String.replace("'", "").replaceAll(" +", " ");
                        }

                        if (tv4String.contains("\n")) {
                            tv4String = tv4String.replace("\n", " ").replaceAll(" +", " ");
                        }
                        quer = d.query(null, "Select Checked From " + quoteIdentifier(title) + " Where Content = '" + tv3String + "'", null, null);
                        quer.moveToFirst();
                        quer.close();
                        quer = d.query(null, "Select Checked From " + quoteIdentifier(title) + " Where Content = '" + tv4String + "'", null, null);
                        quer.moveToFirst();
                        int checked5 = 0;
                        if (quer.moveToFirst()) {
                            try {
                                checked5 = Integer.parseInt(quer.getString(quer.getColumnIndex("Checked")));
                            } catch (Exception e) {
                            }
                            try {
                                if (quer.getString(quer.getColumnIndex("Checked")) != null) {
                                    checked5 = Integer.parseInt(quer.getString(quer.getColumnIndex("Checked")));
                                }
                            } catch (Exception e) {
                                checked5 = Integer.parseInt(quer.getString(quer.getColumnIndex("Checked")));
                            }
                        }
                        if (checked5 == 1) {
                            cb4.setChecked(true);
                            cb4.setAlpha(0.75f);
                            tv4.setAlpha(0.75f);
                        } else {
                            cb4.setChecked(false);
                            cb4.setAlpha(1.0f);
                            tv4.setAlpha(1.0f);
                        }
                        quer.close();
                    }
                }
                // Texts follow the total count2, not the rows read so far, so an early pass may
                // set a null slot that a later pass overwrites. With count2 2 and rows A, B, the
                // last pass leaves tv1=B and tv2=A.
                if (count2 == 1) {
                    tv1.setText(tv1String);
                }
                if (count2 == 2) {
                    tv1.setText(tv1String);
                    tv2.setText(tv2String);
                }
                if (count2 == 3) {
                    tv1.setText(tv1String);
                    tv2.setText(tv2String);
                    tv3.setText(tv3String);
                }
                if (count2 >= 4) {
                    tv1.setText(tv1String);
                    tv2.setText(tv2String);
                    tv3.setText(tv3String);
                    tv4.setText(tv4String);
                }

            } while (cursor.moveToNext());
        }
        // Shows min(count2, 4) preview rows: 2 rows show the first and second rows, and 7 rows
        // show all four.
        if (count2 == 1) {
            first.setVisibility(View.VISIBLE);

        }
        if (count2 == 2) {
            first.setVisibility(View.VISIBLE);
            second.setVisibility(View.VISIBLE);
        }
        if (count2 == 3) {
            first.setVisibility(View.VISIBLE);
            second.setVisibility(View.VISIBLE);
            third.setVisibility(View.VISIBLE);
        }
        if (count2 >= 4) {
            first.setVisibility(View.VISIBLE);
            second.setVisibility(View.VISIBLE);
            third.setVisibility(View.VISIBLE);
            fourth.setVisibility(View.VISIBLE);
        }

        TextView numberOfItems = holder.itemsText;
        TextView date = holder.dateText;
        Cursor cursor2, checkedCursor;
        try {
            // Fresh counts of all rows and of rows with Checked = 1, retried once on failure like
            // the first query.
            cursor2 = d.query(null, "Select * From " + quoteIdentifier(title) + " ", null, null);
            checkedCursor = d.query(null, "Select * From " + quoteIdentifier(title) + " Where " +
                    "Checked = 1 ", null, null);
        } catch (Exception e) {
            cursor2 = d.query(null, "Select * From " + quoteIdentifier(title) + " ", null, null);
            checkedCursor = d.query(null, "Select * From " + quoteIdentifier(title) + " Where " +
                    "Checked = 1 ", null, null);
        }
        numberOfItems.setText("Current Items : " + String.valueOf(cursor2.getCount()));
        date.setText("Created: " + todoLists.get(position).date);
        // Done over total, so 2 checked out of 5 rows reads 2/5.
        count.setText(checkedCursor.getCount() + "/" + cursor2.getCount());

        final CardView card = holder.card;
        // Position 1000 with the starting length of 1000 grows the array to 2000 slots before the
        // store.
        if (position >= cardViews.length) cardViews = Arrays.copyOf(cardViews, position + 1000);
        cardViews[position] = card;
        card.setCardBackgroundColor(getCardColor(todoLists.get(position).color));
        color.setBackgroundColor(getEdgeColor(todoLists.get(position).color));

        // Each bind starts the card with a fully transparent foreground.
        cardViews[position].getForeground().setAlpha(0);

        // Both listeners capture the title and this position as they are at bind time.
        card.setOnClickListener(new OpenTodoListener(this, title));
        card.setOnLongClickListener(new CardLongClickListener(this, position, title, card, tag));

        // Releases the cursors still open and the database opened for this bind; a failure while
        // closing the database is ignored.
        if ((quer != null)) {
            quer.close();
        }
        cursor.close();
        cursor2.close();
        checkedCursor.close();
        try {
            d.database.close();
        } catch (Exception e) {
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.remindercell, null, false);
        RecyclerView.ViewHolder holder = new TodoViewHolder(layout);
        activity = new MainActivity();
        return holder;
    }

    @Override
    public int getItemCount() {
        return todoLists.size();
    }

    /**
     * Double quotes wrap the name and inner quotes are doubled, so a"b becomes "a""b" and the list
     * title can be used as a table name.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * Maps a colour name to the card fill. Null or any name other than red, green, orange, blue,
     * purple and white falls back to yellow, so pink gives yellow and red gives notepink.
     */
    public int getCardColor(final String edge) {
        int card = context.getResources().getColor(R.color.yellow);
        if (edge != null) {
            if (edge.equals("red")) {
                card = context.getResources().getColor(R.color.notepink);
            }
            if (edge.equals("green")) {
                card = context.getResources().getColor(R.color.notegreen);
            }
            if (edge.equals("orange")) {
                card = context.getResources().getColor(R.color.noteorange);
            }
            if (edge.equals("blue")) {
                card = context.getResources().getColor(R.color.noteblue);
            }
            if (edge.equals("purple")) {
                card = context.getResources().getColor(R.color.notepurple);
            }
            if (edge.equals("white")) {
                card = context.getResources().getColor(R.color.notegray);
            }
        }
        return card;
    }

    /**
     * Same name mapping as getCardColor but to the edge resources, so green gives notegreenedge;
     * null or unknown names give yellow.
     */
    public int getEdgeColor(final String string) {
        int color = context.getResources().getColor(R.color.yellow);
        if (string != null) {
            if (string.equals("red")) {
                color = context.getResources().getColor(R.color.notepinkedge);
            }
            if (string.equals("green")) {
                color = context.getResources().getColor(R.color.notegreenedge);
            }
            if (string.equals("orange")) {
                color = context.getResources().getColor(R.color.noteorangeedge);
            }
            if (string.equals("blue")) {
                color = context.getResources().getColor(R.color.noteblueedge);
            }
            if (string.equals("purple")) {
                color = context.getResources().getColor(R.color.notepurpleedge);
            }
            if (string.equals("white")) {
                color = context.getResources().getColor(R.color.notegrayedge);
            }
        }
        return color;
    }

    public void highlightItem(int position) {
        MainActivity.toolbarCardView.getForeground().setAlpha(0);
        this.cardViews[position].setAlpha(1);
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (sdk >= 23) {
            this.cardViews[position].getForeground().setAlpha(0);
        } else {
            this.cardViews[position].getForeground().setAlpha(0);
        }
        for (int i = 0; i < todoLists.size(); i++) {
            if (i != position) {
                if (sdk >= 23) {
                    this.cardViews[i].getForeground().setAlpha(0);
                } else {
                    this.cardViews[i].getForeground().setAlpha(0);
                }
            }
        }
    }

    /**
     * Field initializers run after super(v) has set itemView, so the lookups below find the item's
     * child views.
     */
    public class TodoViewHolder extends RecyclerView.ViewHolder {
        public TextView title = (TextView) itemView.findViewById(R.id.TitleTodolist);
        public TextView subText = (TextView) itemView.findViewById(R.id.reminderssubtext);
        public View tagView = itemView.findViewById(R.id.tag);
        public TextView progressText = (TextView) itemView.findViewById(R.id.progresstext);
        public CardView card = (CardView) itemView.findViewById(R.id.reminderscard);
        /**
         * The adapter that created this holder.
         */
        public TodoListAdapter outer = TodoListAdapter.this;

        public ProgressBar progressBar;
        public TextView dateText;
        public TextView itemsText;
        public RelativeLayout colorLayout;
        public LinearLayout firstLayout, secondLayout, thirdLayout, fourthLayout;
        public TextView firstTodo, secondTodo, thirdTodo, fourthTodo, itemCount;
        public CheckBox firstCheck, secondCheck, thirdCheck, fourthCheck;

        public TodoViewHolder(View v) {
            super(v);
            Button color = (Button) itemView.findViewById(R.id.ColorButton);
            Button edit = (Button) itemView.findViewById(R.id.EditButton);
            Button delete = (Button) itemView.findViewById(R.id.DeleteButton);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            dateText = (TextView) itemView.findViewById(R.id.datetodolist);
            itemsText = (TextView) itemView.findViewById(R.id.itemstodolist);
            colorLayout = (RelativeLayout) itemView.findViewById(R.id.relativecolor);
            LinearLayout smoothLayout = (LinearLayout) itemView.findViewById(R.id.SmoothLayout);
            LinearLayout colorLinear = (LinearLayout) itemView.findViewById(R.id.colorlinear);
            LinearLayout clockLinear = (LinearLayout) itemView.findViewById(R.id.clocklinear);
            firstLayout = (LinearLayout) itemView.findViewById(R.id.firstlinear);
            secondLayout = (LinearLayout) itemView.findViewById(R.id.secondlinear);
            thirdLayout = (LinearLayout) itemView.findViewById(R.id.thirdlinear);
            fourthLayout = (LinearLayout) itemView.findViewById(R.id.fourthlinear);
            firstTodo = (TextView) itemView.findViewById(R.id.firsttodo);
            secondTodo = (TextView) itemView.findViewById(R.id.secondtodo);
            thirdTodo = (TextView) itemView.findViewById(R.id.thirdtodo);
            fourthTodo = (TextView) itemView.findViewById(R.id.fourthtodo);
            itemCount = (TextView) itemView.findViewById(R.id.itemcount);
            firstCheck = (CheckBox) itemView.findViewById(R.id.firtsttodocheck);
            secondCheck = (CheckBox) itemView.findViewById(R.id.secondttodocheck);
            thirdCheck = (CheckBox) itemView.findViewById(R.id.thirdtodocheck);
            fourthCheck = (CheckBox) itemView.findViewById(R.id.fourthtodocheck);
            // Taps on the whole item go to OpenTodoClickListener with this holder and its adapter.
            itemView.setOnClickListener(new OpenTodoClickListener(this, TodoListAdapter.this));

        }


    }


}
