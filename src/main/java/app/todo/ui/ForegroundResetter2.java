package app.todo.ui;

import android.graphics.drawable.Drawable;
import android.os.Build;

import talritix.hauwinh.discount.MainActivity;

public class ForegroundResetter2 implements TodoSelectionListener {
    public void clearForegroundAlpha() {
        // The pressed card's own alpha goes back to fully opaque, and its foreground is cleared as
        // well.
        longCardViewListener.adapter.todoCardsView[longCardViewListener.position].setAlpha(1f);

        MainActivity.toolbarCardView.getForeground().setAlpha(0);

        int sdkVersion = Build.VERSION.SDK_INT;

        Drawable restoredDrawable = longCardViewListener.adapter.todoCardsView[longCardViewListener.position].getForeground();
        restoredDrawable.setAlpha(0);

        for(int i = 0; i<longCardViewListener.adapter.todoLists.size(); i++)
        {
            if(i!=longCardViewListener.position)
            {
                longCardViewListener.adapter.todoCardsView[i].getForeground().setAlpha(0);
            }
        }
    }
    public final LongCardViewListener longCardViewListener;

    public ForegroundResetter2(LongCardViewListener longCardViewListener) {
        this.longCardViewListener = longCardViewListener;
    }
}
