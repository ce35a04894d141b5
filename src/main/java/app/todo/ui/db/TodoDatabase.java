package app.todo.ui.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's one database: notes, the todo list summaries, the first-run flag and the app state.
 * Each todo list keeps its items in a table of its own, which the list creators make.
 */
public class TodoDatabase {

    public SQLiteDatabase database;

    public TodoDatabase(Context context) {
        // One writable handle for this object's lifetime; MessageHelper.getDatabase opens a
        // separate one on each call.
        database = new TodoDatabaseHelper(context).getWritableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        return database;
    }

    /**
     * Runs the given SQL with its arguments; the table and column arguments only name what the
     * caller reads.
     */
    public Cursor query(String table, String sql, String[] selectionArgs, String column) {
        return database.rawQuery(sql, selectionArgs);
    }

    public static class TodoDatabaseHelper extends SQLiteOpenHelper {

        public TodoDatabaseHelper(Context context) {
            // onCreate runs only when the file is new and onUpgrade is empty, so a schema change
            // here reaches only new installs unless the version is raised.
            super(context, "Notes.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("Create Table Notes (ID INTEGER PRIMARY KEY AUTOINCREMENT , Title TEXT , Content TEXT , Color TEXT , Created TEXT)");
            db.execSQL("Create Table TODOSUM (ID INTEGER PRIMARY KEY AUTOINCREMENT , TodoLists TEXT , DateCreate TEXT , Color TEXT , Progress INTEGER DEFAULT 0 , OldProgress INTEGER DEFAULT 0)");
            // SQLite stores Boolean columns as 1 or 0, which is why readers compare getInt to 1.
            db.execSQL("Create Table FirstRun (Run Boolean)");
            db.execSQL("Create Table APPState (WidgetAds Boolean , Grid Boolean)");
            // APPState is read as one row by every caller, so it starts with that row, ads on.
            ContentValues firstRun = new ContentValues();
            // FirstRun likewise starts with a single row, Run true.
            firstRun.put("Run", true);
            db.insert("FirstRun", "", firstRun);
            ContentValues state = new ContentValues();
            state.put("WidgetAds", true);
            state.put("Grid", false);
            db.insert("APPState", "", state);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
