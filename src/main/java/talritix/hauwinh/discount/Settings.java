/*
 * Sets up a settings switch from stored flags. It opens the database twice through MessageHelper,
 * records a first launch in table FirstRun with a starting WidgetAds row in APPState, then sets
 * the switch from those tables. Every cursor and handle is closed before an AdsToggleListener is
 * attached. Because the listener is attached last, the setChecked calls made here do not reach it.
 */
package talritix.hauwinh.discount;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;

import android.support.v7.app.AppCompatActivity;

import app.todo.ui.AdsToggleListener;

import app.todo.util.MessageHelper;

import talritix.example.discount.R;

public class Settings extends AppCompatActivity {

    public SwitchCompat widgetSwitch;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        widgetSwitch = (SwitchCompat)findViewById(R.id.switchcompat);
        SQLiteDatabase database45 = MessageHelper.getDatabase(getApplicationContext());
        Cursor firstRunCursor = MessageHelper.query("Notes",database45,"Select * from FirstRun",null);
        SQLiteDatabase database46 = MessageHelper.getDatabase(getApplicationContext());
        Cursor checkAppCursor = MessageHelper.query("Notes",database46,"Select * From APPState",null);
        // An empty FirstRun table means first launch: it gets one row with Run true, and APPState
        // gets WidgetAds true, which SQLite stores as 1. Later launches set Run to false on every
        // FirstRun row.
        if(firstRunCursor.getCount()<1)
        {
            Log.e("First","A");
            ContentValues cv = new ContentValues();
            cv.put("Run",true);
            database45.insert("FirstRun","",cv);
            ContentValues isOn = new ContentValues();
            isOn.put("WidgetAds",true);
            database46.insert("APPState","",isOn);
        }else{
            Log.e("First","B");
            ContentValues cv = new ContentValues();
            cv.put("Run",false);
            database45.update("FirstRun",cv,null,null);
        }
        new SQLiteQueryBuilder().setTables("Notes");
        String query = "Select * from FirstRun";
        Cursor cursor = database45.rawQuery(query,null);
        // FirstRun has a row after either branch above, so this check normally sets the switch on;
        // it stays off only if that first insert failed.
        if(cursor.getCount()>0){
            widgetSwitch.setChecked(true);
            Log.e("First","C");
        }else{
            Log.e("First","D");
            widgetSwitch.setChecked(false);
        }

        context = this;

        // When APPState has a row, the first row's WidgetAds value decides the switch and
        // overrides the FirstRun check: 1 turns it on, and any other value turns it off.
        if(checkAppCursor.moveToFirst()){
            Log.e("Errorcode","kk");
            if(checkAppCursor.getInt(checkAppCursor.getColumnIndex("WidgetAds"))==1){
                widgetSwitch.setChecked(true);
            }else {
                widgetSwitch.setChecked(false);
            }
        }

        // Both handles and all three cursors are closed here; the listener receives only this
        // activity.
        database46.close();
        checkAppCursor.close();
        firstRunCursor.close();
        cursor.close();
        database45.close();

        widgetSwitch.setOnCheckedChangeListener(new AdsToggleListener(this));
    }
}
