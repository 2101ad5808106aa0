/*
 * Launches MainActivity under Robolectric and drives it as a user would, through the privacy
 * dialog's three buttons, the drawer items, the back prompt and the scan and compare buttons. It
 * then checks the stored preferences and the intents that were started. Consent lives in the
 * "PRIVACY" preferences, so launchAccepted writes it before launching to skip the dialog, while
 * launch leaves whatever the test has stored. The helpers idle the main looper after acting
 * because dialogs and starts are posted there. assertView and assertStarted are shared with the
 * other screen tests.
 */
package com.ralteno.barcodescannerpricecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** Jobs 1 to 4: the home screen, its drawer, the back prompt and the Scan button. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Store listing that the rating screen, rate-us and sharing are all expected to point at.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.ralteno.barcodescannerpricecheck";
    static final String POLICY = "http://www.app-policy.example/";

    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work, such as showing the privacy dialog, before the test looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private MainActivity launchAccepted() {
        // Stores false because accepting the dialog leaves isAccepted false. False therefore means
        // consent was given, and the dialog is skipped.
        context.getSharedPreferences("PRIVACY", Context.MODE_PRIVATE).edit().putBoolean("isAccepted", false).commit();
        return launch();
    }

    /**
     * Fails if the latest dialog is hidden, and throws a ClassCastException if it is not an
     * AppCompat AlertDialog.
     */
    private static AlertDialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private static String title(AlertDialog dialog) {
        // The title view sits under AppCompat's own alertTitle id, not under an id from the app's
        // resources.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the action and the data string are compared; extras and flags are not checked.
     */
    static void assertView(Intent intent, String url) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /** Checks that the activity's next started screen is the given one, and returns its intent. */
    static Intent assertStarted(Activity activity, Class<?> screen) {
        // Consumes the intent, so successive calls see the starts in order. If nothing was
        // started, next is null and getComponent throws a NullPointerException.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void privacyDialogAcceptStoresConsentAndLaterLaunchShowsBanner() {
        MainActivity first = launch();
        click(shownDialog(), DialogInterface.BUTTON_POSITIVE);
        // The read defaults to true, so getting false back proves that accepting wrote the key.
        assertFalse(context.getSharedPreferences("PRIVACY", Context.MODE_PRIVATE).getBoolean("isAccepted", true));
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(context).getInt("gad_rdp", 0));
        assertFalse(first.isFinishing());

        // A second launch now finds consent, shows no dialog and puts exactly one AdView in the
        // banner container.
        MainActivity next = launch();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        FrameLayout container = next.findViewById(R.id.ad_view_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void privacyDialogRejectClosesAppAndAsksAgain() {
        MainActivity first = launch();
        // Rejecting finishes the activity without recording consent, so the next launch shows the
        // same dialog again.
        click(shownDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(first.isFinishing());
        launch();
        assertEquals("Privacy Policy", title(shownDialog()));
    }

    @Test
    public void privacyPolicyButtonOpensPolicy() {
        MainActivity activity = launch();
        // The neutral button and the drawer's privacy item are both expected to open POLICY and
        // finish the activity.
        click(shownDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertView(shadowOf(activity).getNextStartedActivity(), POLICY);
        assertTrue(activity.isFinishing());
    }

    private static void select(MainActivity activity, int item) {
        NavigationView navView = activity.findViewById(R.id.nav_view);
        // Fires the item's action directly on the drawer's menu, without opening the drawer.
        navView.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLinks() {
        MainActivity activity = launchAccepted();
        select(activity, R.id.app_details);
        assertStarted(activity, AppInfoActivity.class);
        select(activity, R.id.more);
        assertView(shadowOf(activity).getNextStartedActivity(), "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");

        // Share first shows a progress dialog and starts nothing. Only after the looper advances
        // three seconds does the dialog close and a chooser wrapping the send intent appear.
        select(activity, R.id.share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Use this app " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        select(activity, R.id.privacy);
        assertView(shadowOf(activity).getNextStartedActivity(), POLICY);
        assertTrue(activity.isFinishing());
        // The privacy item finished the activity, so a fresh launch is needed to test rate_us.
        MainActivity again = launchAccepted();
        select(again, R.id.rate_us);
        assertView(shadowOf(again).getNextStartedActivity(), STORE);
        assertTrue(again.isFinishing());
    }

    @Test
    public void firstBackAsksForRatingOnceThenBackClosesApp() {
        MainActivity activity = launchAccepted();
        // The first back press only shows the rating prompt. Once the prompt has been shown, the
        // next press closes the app.
        activity.onBackPressed();
        AlertDialog prompt = shownDialog();
        assertEquals("Rate Us ", title(prompt));
        click(prompt, DialogInterface.BUTTON_POSITIVE);
        assertStarted(activity, MainRating.class);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanAsksForCameraThenOpensScanner() {
        MainActivity activity = launchAccepted();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.scan_btn).performClick();
        // 2000 is the request code the scan button is expected to use for the camera request.
        assertEquals(2000, shadow.getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity. Draining those intents
        // here keeps them from being taken for the scanner later.
        for (Intent next; (next = shadow.getNextStartedActivity()) != null; ) {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next.getAction());
        }

        // With the permission granted, the same tap opens the scanner directly.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.scan_btn).performClick();
        assertStarted(activity, ScanActivity.class);
        activity.findViewById(R.id.combtn).performClick();
        assertStarted(activity, Activity_compsearch.class);
    }

    @Test
    public void ratingSubmitOpensStoreListing() {
        MainRating rating = Robolectric.buildActivity(MainRating.class).setup().get();
        ((RatingBar) rating.findViewById(R.id.simpleRatingBar)).setRating(4);
        rating.findViewById(R.id.submitButton).performClick();
        assertView(shadowOf(rating).getNextStartedActivity(), STORE);
        assertTrue(rating.isFinishing());
    }

    @Test
    public void appInfoShowsBanner() {
        AppInfoActivity info = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = info.findViewById(R.id.ad_view_container);
        assertTrue(container.getChildAt(0) instanceof AdView);
        // The how-to text is the banner container's next sibling, and a positive height shows it
        // was laid out rather than collapsed.
        TextView howTo = (TextView) ((ViewGroup) container.getParent()).getChildAt(1);
        assertEquals(info.getString(R.string.how_to_use), howTo.getText().toString());
        assertTrue(howTo.getHeight() > 0);
    }
}
