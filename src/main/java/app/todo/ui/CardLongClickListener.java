package app.todo.ui;

import android.support.v7.widget.CardView;
import android.view.View;

import talritix.hauwinh.discount.MainActivity;

public class CardLongClickListener implements View.OnLongClickListener {
    public final TodoListAdapter adapter;
    public final int position;
    public final String name;
    public final CardView card;
    public final View view;

    public CardLongClickListener(TodoListAdapter adapter, int position, String name, CardView card, View view) {
        this.adapter = adapter;
        this.position = position;
        this.name = name;
        this.card = card;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        MainActivity.showDim();
        MainActivity.hideFabMenuNoAnim();
        MainActivity.itemControlMenu.setVisibility(View.GONE);
        MainActivity.colorGrid.setVisibility(View.GONE);
        MainActivity.itemReminderMenu.setVisibility(View.VISIBLE);
        this.adapter.cardViews[this.position].setAlpha(1F);
        this.adapter.cardViews[this.position].getForeground().setAlpha(0);
        for(int i=0;i<adapter.todoLists.size();i++)
        {
            if(i!=this.position)
                this.adapter.cardViews[i].getForeground().setAlpha(185);
        }
        TodoListAdapter.listener = new ForegroundResetter2(this);
        TodoListAdapter.sharedHelper = new TodoDialogs(this);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
