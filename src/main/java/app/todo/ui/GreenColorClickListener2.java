package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.todo.util.MessageHelper;
import talritix.hauwinh.discount.MainActivity;

public class GreenColorClickListener2 implements View.OnClickListener {
        /**
         * Gives access to the long-clicked item's card, edge view, name, position and adapter.
         */
        public final TodoDialogs holder;
        public final Dialog dialog;

        public GreenColorClickListener2(TodoDialogs todoDialogs, Dialog dialog) {
            this.holder = todoDialogs;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            SQLiteDatabase db = MessageHelper.getDatabase(this.holder.longClickOwner.adapter.context);
            ContentValues cv = new ContentValues();
            cv.put("Color", "green");
            this.holder.longClickOwner.card.setCardBackgroundColor(this.holder.longClickOwner.adapter.getCardColor("green"));
            this.holder.longClickOwner.view.setBackgroundTintList(ColorStateList.valueOf(this.holder.longClickOwner.adapter.getEdgeColor("green")));
            db.update("TODOSUM", cv, "TodoLists = ?", new String[]{this.holder.longClickOwner.name});
            MainActivity.loadTodoLists();
            this.holder.longClickOwner.adapter.highlightItem(this.holder.longClickOwner.position);
            this.dialog.dismiss();
        }
    }
