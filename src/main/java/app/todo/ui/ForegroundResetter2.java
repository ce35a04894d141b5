package app.todo.ui;

import android.graphics.drawable.Drawable;

import talritix.hauwinh.discount.MainActivity;

public class ForegroundResetter2 implements TodoSelectionListener {
    public void clearForegroundAlpha() {
        // The pressed card's own alpha goes back to fully opaque, and its foreground is cleared as
        // well.
        longCardViewListener.adapter.cardViews[longCardViewListener.position].setAlpha(1f);

        MainActivity.toolbarCardView.getForeground().setAlpha(0);


        Drawable restoredDrawable = longCardViewListener.adapter.cardViews[longCardViewListener.position].getForeground();
        restoredDrawable.setAlpha(0);

        for(int i = 0; i<longCardViewListener.adapter.todoLists.size(); i++)
        {
            if(i!=longCardViewListener.position)
            {
                longCardViewListener.adapter.cardViews[i].getForeground().setAlpha(0);
            }
        }
    }
    public final CardLongClickListener longCardViewListener;

    public ForegroundResetter2(CardLongClickListener longCardViewListener) {
        this.longCardViewListener = longCardViewListener;
    }
}
