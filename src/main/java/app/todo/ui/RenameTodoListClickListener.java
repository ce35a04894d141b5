package app.todo.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.todo.util.MessageHelper;
import talritix.example.discount.R;
import talritix.hauwinh.discount.MainActivity;

public class RenameTodoListClickListener implements View.OnClickListener {
        public final TodoDialogs holder;
        public final Dialog dialog;

        public RenameTodoListClickListener(TodoDialogs todoDialogs, Dialog dialog) {
            this.holder = todoDialogs;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            SQLiteDatabase db = MessageHelper.getDatabase(this.holder.longClickOwner.adapter.context);
            try {
                TextInputEditText focusablefocus = (TextInputEditText) this.dialog.findViewById(R.id.newtodolistinputtext);
                ContentValues cv = new ContentValues();
                String todoListName = focusablefocus.getText().toString();
                // strip line breaks and spaces so the name can be used as a table name
                if (todoListName.contains("\n")) {
                    // Example: "Shop ping\nlist" becomes "Shop pinglist", then "Shoppinglist".
                    todoListName = todoListName.replace("\n", "").replaceAll(" +", "");
                }
                if (todoListName.contains(" ")) {
                    todoListName = todoListName.replace("", "").replaceAll(" +", "");
                }
                cv.put("TodoLists", todoListName);
                db.execSQL("ALTER TABLE " + quoteIdentifier(this.holder.longClickOwner.name) + " RENAME TO " + quoteIdentifier(todoListName));
                db.update("TODOSUM", cv, "TodoLists = ?", new String[]{this.holder.longClickOwner.name});
                MainActivity.loadTodoLists();
                this.holder.longClickOwner.adapter.notifyDataSetChanged();
                MainActivity.hideDim();
                InputMethodManager imm = (InputMethodManager) this.holder.longClickOwner.adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } catch (Exception e){
                Toast.makeText(this.holder.longClickOwner.adapter.context, "You already have a todo with this name", Toast.LENGTH_LONG).show();
                InputMethodManager imm2 = (InputMethodManager) this.holder.longClickOwner.adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
            this.dialog.dismiss();
            this.holder.longClickOwner.adapter.highlightItem(this.holder.longClickOwner.position);
        }

        /**
         * Wraps a name in double quotes and doubles any embedded quote, as SQLite expects for
         * identifiers; my"list becomes "my""list".
         */
        private static String quoteIdentifier(String identifier) {
            return "\"" + identifier.replace("\"", "\"\"") + "\"";
        }
    }
