/*
 * Handles the negative button of the ads alert. It stores WidgetAds as false in APPState, updating
 * the row when exactly one exists and inserting a row otherwise. It then sets the settings switch
 * off and shows a short toast.
 */
package app.todo.ui;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import app.todo.util.MessageHelper;

public class TurnOffAdsListener implements DialogInterface.OnClickListener {

    public final AdsToggleListener owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SQLiteDatabase db = MessageHelper.getDatabase(owner.settings.context);
        Cursor cursor = MessageHelper.query("Notes", db, "select * from APPState", null);
        // With zero rows, or more than one, a new row is added; the update has no where clause and
        // so covers every row.
        if (cursor.getCount() == 1) {
            ContentValues cv = new ContentValues();
            cv.put("WidgetAds", false);
            db.update("APPState", cv, null, null);
        } else {
            ContentValues cv = new ContentValues();
            cv.put("WidgetAds", false);
            db.insert("APPState", "", cv);
        }
        db.close();
        cursor.close();
        // Keeps the switch matching the stored value.
        owner.settings.widgetSwitch.setChecked(false);
        Toast.makeText(owner.settings.context, "Ads turned off", Toast.LENGTH_SHORT).show();

    }

    public TurnOffAdsListener(AdsToggleListener owner) {
        super();
        this.owner = owner;
    }

}
