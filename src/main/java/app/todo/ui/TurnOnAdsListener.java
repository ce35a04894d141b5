/*
 * Handles the positive button of the ads alert, which appears after the ads switch is turned off.
 * It stores WidgetAds as true in APPState the same way the switch does, shows a short toast, then
 * turns the settings switch back on.
 */
package app.todo.ui;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import app.todo.util.MessageHelper;

public class TurnOnAdsListener implements DialogInterface.OnClickListener {

    public final AdsToggleListener owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SQLiteDatabase db = MessageHelper.getDatabase(owner.settings.context);
        Cursor cursor = MessageHelper.query("Notes", db, "select * from APPState", null);
        // One row is updated in place; zero rows, or more than one, lead to an insert instead.
        if (cursor.getCount() == 1) {
            ContentValues cv = new ContentValues();
            cv.put("WidgetAds", true);
            db.update("APPState", cv, null, null);
        } else {
            ContentValues cv = new ContentValues();
            cv.put("WidgetAds", true);
            db.insert("APPState", "", cv);
        }
        db.close();
        cursor.close();
        Toast.makeText(owner.settings.context, "Ads turned on", Toast.LENGTH_SHORT).show();
        // setChecked notifies change listeners only when the state actually changes, here from off
        // to on.
        owner.settings.widgetSwitch.setChecked(true);
    }

    public TurnOnAdsListener(AdsToggleListener owner) {
        super();
        this.owner = owner;
    }

}
