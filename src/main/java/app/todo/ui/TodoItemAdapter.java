package app.todo.ui;

import android.content.Context;
import android.graphics.Paint;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import talritix.example.discount.R;
import talritix.hauwinh.discount.ToDoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for the recycler view that shows the items of a todo list,
 * creating its ViewHolders from R.layout.todorecycler.
 */
public class TodoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>

{
    // members
    public static ItemButtonCallback checkListener;
    public Snackbar snackbar;
    /**
     * Indexed by adapter position; binding a position past its end grows it.
     */
    public ImageButton[] deleteButtons = new ImageButton[1000];

    // items to be displayed by this adapter
    public List<TodoItem> items;
    /**
     * Used to inflate rows and to read the gray and dark blue colors.
     */
    public Context context;
    public static List<TodoItem> todoList = new ArrayList<>();
    /**
     * Shared across instances; like deleteButtons it grows to the positions bound.
     */
    public static CheckBox[] checkBoxes = new CheckBox[1000];

    public TodoItemAdapter(List<TodoItem> items, Context context) {
        this.items = items;
        this.context = context;
        Snackbar snackbar = this.snackbar;
        snackbar = SharedViews.snackbar;


    }

    /**
     * The view type is ignored, so every row uses one layout. It is inflated unattached because
     * the RecyclerView attaches it itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // create a view from an XML resource with no intermediate classes
        View viewLayout = LayoutInflater.from(context).inflate(R.layout.todorecycler, viewGroup, false);

        // instantiate and return a ViewHolder instance
        return new ViewHolder(viewLayout);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Position i must be valid in this list, not only in items.
        todoList = ToDoActivity.todoItems;


        holder.titleText.setText(todoList.get(i).title);
        final ImageButton deleteButton = holder.deleteButton;
        // Grows the array to i + 1000 slots once the position passes its end. For example, binding
        // position 1000 on the initial 1000 slots makes the array 2000 long. Each slot keeps the
        // button bound last at that position.
        if (i >= deleteButtons.length) deleteButtons = Arrays.copyOf(deleteButtons, i + 1000);
        deleteButtons[i] = deleteButton;
        final CardView card = holder.card;
        final TextView idText = holder.idText;
        idText.setText(String.valueOf(todoList.get(i).id));


        // A fresh listener holding this adapter is attached on every bind.
        card.setOnLongClickListener(new ConsumeLongClickListener(this));


        for (int k = 0; k < todoList.size(); k++) {
            todoList.get(i).isDone();
        }
        TextView nameText = holder.nameText;
        TextView titleText = holder.titleText;
        CheckBox checkBox = holder.checkBox;

        // Same growth rule as deleteButtons. Because the array is static, every adapter instance
        // writes to one shared array.
        if (i >= checkBoxes.length) checkBoxes = Arrays.copyOf(checkBoxes, i + 1000);
        checkBoxes[i] = checkBox;
        // The listener captures this bind's position and id view, so a recycled holder gets a new
        // listener with its new position.
        deleteButton.setOnClickListener(new DeleteTodoItemListener(this, i, idText));


        // Done items get a checked, faded box and gray struck-through text. The else branch undoes
        // each of these, which a recycled row needs if it last showed a done item.
        if (todoList.get(i).isDone()) {
            checkBox.setChecked(true);
            checkBox.setAlpha(0.75f);
            titleText.setAlpha(0.75f);
            titleText.setPaintFlags(titleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            titleText.setTextColor(context.getResources().getColor(R.color.gray));


        } else {
            checkBox.setChecked(false);
            checkBox.setAlpha(1.0f);
            titleText.setAlpha(1.0f);
            // Masking out only the strike-through bit keeps the text view's other paint flags.
            titleText.setPaintFlags(titleText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            titleText.setTextColor(context.getResources().getColor(R.color.darkblue));


        }

        // Static and overwritten on every bind, so it holds the helper for the most recently bound
        // row's delete button.
        checkListener = new ItemButtonHolder(this, deleteButton);
        checkBox.setOnClickListener(new TodoCheckChangeListener(this, checkBox, titleText, idText));

    }

    // return the number of items in our list
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the list from the latest bind, shared by all instances.
     */
    public static List getTodoList() {
        return todoList;
    }

    public static Context getContext(TodoItemAdapter todoListAdapter2) {
        return todoListAdapter2.context;
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter. The three text fields are
     * looked up in initializers, which run after super(v) has set itemView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText = (TextView) itemView.findViewById(R.id.todotitle);
        public TextView idText = (TextView) itemView.findViewById(R.id.todoids);
        public TextView nameText = (TextView) itemView.findViewById(R.id.TodoName);
        public CheckBox checkBox;
        public CardView card;
        public ImageButton deleteButton;

        public ViewHolder(View v) {
            super(v);

            Button colorButton = (Button) itemView.findViewById(R.id.ColorButton);
            Button editButton = (Button) itemView.findViewById(R.id.EditButton);
            Button doneButton = (Button) itemView.findViewById(R.id.DeleteButton);
            ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.todoprogress);
            // Only the check box, card and delete button are kept as fields, and binding reads
            // these with the text fields.
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            card = (CardView) itemView.findViewById(R.id.card);
            deleteButton = (ImageButton) itemView.findViewById(R.id.deletetodo);
            TextView clock = (TextView) itemView.findViewById(R.id.clock);
            TextView progressText = (TextView) itemView.findViewById(R.id.progresstexttodo);
            TextView noteid = (TextView) itemView.findViewById(R.id.noteid);
            LinearLayout smoothLayout = (LinearLayout) itemView.findViewById(R.id.SmoothLayout);
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.colorlinear);
            LinearLayout clocklinear = (LinearLayout) itemView.findViewById(R.id.clocklinear);


        }
    }
}
