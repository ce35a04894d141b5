/*
 * Reacts to the ads switch in settings. Switching it on stores WidgetAds as true in APPState right
 * away. Switching it off only shows an alert, whose two buttons hand the final choice to
 * TurnOnAdsListener or TurnOffAdsListener.
 */
package app.todo.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AlertDialog;
import android.widget.CompoundButton;

import app.todo.util.MessageHelper;
import talritix.example.discount.R;
import talritix.hauwinh.discount.Settings;

public class AdsToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Settings screen; the dialog listeners reach its context and switch through this field.
     */
    public final Settings settings;

    public AdsToggleListener(Settings owner) {
        super();
        settings = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked == true) {
            SQLiteDatabase db = MessageHelper.getDatabase(settings.context);
            Cursor cursor = MessageHelper.query("Notes", db, "select * from APPState", null);
            // With exactly one row, that row is updated in place; with zero rows, or with more
            // than one, a new row is inserted. The update has no where clause, so it applies to
            // every row.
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
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(settings.context, R.style.AlertDialogStyle);
            dialog.setTitle("Ads alert");
            dialog.setMessage("By accepting ads, support us to continue developing free apps. Thanks!");
            // The positive button stores true and turns the switch back on; the negative one
            // stores false.
            TurnOnAdsListener trueListener = new TurnOnAdsListener(AdsToggleListener.this);
            dialog.setPositiveButton(android.R.string.yes, trueListener);
            TurnOffAdsListener falseListener = new TurnOffAdsListener(AdsToggleListener.this);
            dialog.setNegativeButton("Turn off ads", falseListener);
            dialog.setIcon(android.R.drawable.ic_dialog_alert);
            dialog.create().show();
        }
    }
}
