/*
 * Drives MainActivity, Settings, IntroProductActivity and NextActivity under Robolectric to check
 * the ads switch, the intro screen's back text and the interstitial. Each test starts from a fresh
 * MainActivity and idles the main looper so work posted during setup has run before anything is
 * asserted. Settings is reached as a user would reach it, through the drawer item, and is built
 * from the intent MainActivity recorded as started. The ads choice is read back from the single
 * APPState row through MainActivity's static dbHelper, so the switch and the stored WidgetAds
 * value are checked side by side.
 */
package talritix.hauwinh.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static talritix.hauwinh.discount.TodoListsTest.idle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.todo.ui.InterstitialCallback;
import d.b.b.a.a.InterstitialAd;
import d.b.b.a.a.b_2;
import talritix.example.discount.R;

/** Settings, the intro screen and the interstitial, from the app's own starts. */
@RunWith(RobolectricTestRunner.class)
public class SettingsIntroAdsTest {

    /**
     * Builds and sets up a MainActivity, then idles for a second of looper time so delayed work
     * from setup, such as the interstitial dialog the later tests expect, has run.
     */
    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * Clicks the Settings drawer item and idles so the start request is recorded, then builds
     * Settings from that recorded intent; each call gives a new Settings instance, which is how
     * the test checks that a choice survives reopening.
     */
    private Settings openSettings(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.navview)).getMenu().performIdentifierAction(R.id.settingsnav, 0);
        idle();
        return Robolectric.buildActivity(Settings.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads the whole APPState table through MainActivity's static helper; callers must move the
     * cursor before reading a column.
     */
    private static Cursor appState() {
        return MainActivity.dbHelper.query(null, "Select * From APPState", null, null);
    }

    /**
     * Fails unless APPState holds exactly one row, then returns its WidgetAds column: 1 while ads
     * are on and 0 once they are turned off, as the switch test shows.
     */
    private static int widgetAds() {
        Cursor state = appState();
        assertEquals(1, state.getCount());
        state.moveToFirst();
        return state.getInt(state.getColumnIndex("WidgetAds"));
    }

    /**
     * The latest dialog must be a support-library AlertDialog or the cast throws; the click is
     * followed by an idle so the dialog's handler has run before the caller asserts.
     */
    private static void answerAdsAlert(int button) {
        android.support.v7.app.AlertDialog alert = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(button).performClick();
        idle();
    }

    @Test
    public void settingsSwitchShowsAndStoresTheAdsChoice() {
        MainActivity main = start();
        main.findViewById(R.id.gridbutton).performClick();
        SwitchCompat ads = openSettings(main).findViewById(R.id.switchcompat);
        assertTrue(ads.isChecked());
        assertEquals(1, widgetAds());

        // Turning ads off opens an alert, and the negative button is the one that accepts it:
        // afterwards the switch is unchecked and WidgetAds is 0.
        ads.performClick();
        answerAdsAlert(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ads.isChecked());
        assertEquals(0, widgetAds());
        // A newly opened Settings shows the stored choice, and a newly started MainActivity leaves
        // its interstitial with no listener while ads are off.
        assertFalse(((SwitchCompat) openSettings(main).findViewById(R.id.switchcompat)).isChecked());
        assertNull(MainActivity.getInterstitialAd(start()).listener);

        // Turning ads back on stores 1 at once with no alert to answer; the following click off is
        // then answered with the positive button, which keeps the switch on and the value at 1.
        ads.performClick();
        assertEquals(1, widgetAds());
        ads.performClick();
        answerAdsAlert(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ads.isChecked());
        assertEquals(1, widgetAds());
    }

    @Test
    public void introBackTextOpensTheMainScreenAndNextActivityOpens() {
        // The back text must start MainActivity and finish the intro; NextActivity is only checked
        // to set up without finishing itself.
        IntroProductActivity intro = Robolectric.buildActivity(IntroProductActivity.class).setup().get();
        intro.findViewById(R.id.backinproducts).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
        assertFalse(Robolectric.buildActivity(NextActivity.class).setup().get().isFinishing());
    }

    @Test
    public void interstitialIsShownOnceLoadedAndAFailureIsLogged() {
        // Under test the interstitial appears as an AlertDialog whose message is Advertisement,
        // shown by a normal start with no further input.
        start();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Advertisement", shadowOf(ad).getMessage().toString());

        // With no active network the next start fails to load and logs code 2 under the Errorcode
        // tag; the log is cleared first so only that start's entries are searched.
        shadowOf((ConnectivityManager) MainActivity.appContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        ShadowLog.clear();
        start();
        assertTrue(ShadowLog.getLogsForTag("Errorcode").stream().anyMatch(l -> l.msg.equals("2")));
    }

    @Test
    public void gridButtonShowsALoadedInterstitialAndSetsItsCallback() {
        MainActivity main = start();
        // The interstitial is taken from the running activity and a and b are called on it before
        // the grid button is pressed, so the button finds an interstitial in that state.
        InterstitialAd interstitial = MainActivity.getInterstitialAd(main);
        interstitial.a(new b_2() { });
        interstitial.b();
        idle();
        // Resetting the dialog record means the next assertion sees only a dialog the grid button
        // itself opened.
        ShadowAlertDialog.reset();
        main.findViewById(R.id.gridbutton).performClick();
        assertEquals("Advertisement", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The grid button must leave an InterstitialCallback as the listener, and a further call
        // to b must show the Advertisement dialog again.
        assertTrue(interstitial.listener instanceof InterstitialCallback);
        ShadowAlertDialog.reset();
        interstitial.b();
        idle();
        assertEquals("Advertisement", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
