package app.todo.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import app.todo.ui.db.TodoDatabase;

/**
 * Static helpers shared by the screens: database access, message text and the progress step.
 */
public class MessageHelper {

    /** A database handle of its own, so the caller may close it. */
    public static SQLiteDatabase getDatabase(Context context) {
        return new TodoDatabase.TodoDatabaseHelper(context).getWritableDatabase();
    }

    /** Runs sql on db; the table argument only names what the caller reads. */
    public static Cursor query(String table, SQLiteDatabase db, String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public static StringBuilder buildMessage(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startWhere(String start) {
        return new StringBuilder(start);
    }

    public static String append(StringBuilder builder, String middle, String end) {
        // Appends to the given builder itself, so two calls on one builder repeat the text.
        return builder.append(middle).append(end).toString();
    }

    public static void showMessage(StringBuilder builder, String middle, String end, Context context, int duration) {
        Toast.makeText(context, append(builder, middle, end), duration).show();
    }

    /** The value at time t of a step from `from` to `to` that begins at start. */
    public static float interpolate(float to, float from, float t, float start) {
        // E.g. to 80, from 20, t 0.5, start 20 gives 50; t 0 gives start.
        return start + (to - from) * t;
    }
}
