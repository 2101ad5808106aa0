/*
 * Opens each scan-result screen with a code in its "code" extra and then polls the main looper
 * until the lookup's answer has been handled. It then checks either the filled-in views or the
 * screen started next. Answers arrive asynchronously, so every check waits through await instead
 * of idling the looper once. awaitStarted leaves the started intent in the next field, and
 * assertFallback and the link tests read it from there.
 */
package com.ralteno.barcodescannerpricecheck;

import static com.ralteno.barcodescannerpricecheck.MainActivityTest.assertView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * Jobs 6, 15 and 16: the scan result screens against the stand-in lookup server
 * (stubs/lookup/serve.sh must be running).
 */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {
    /**
     * Intent captured by awaitStarted and cleared again at the start of each wait.
     */
    private Intent next;

    /**
     * Runs the screen through its full create, start and resume setup, with the code as its only
     * extra.
     */
    private static <T extends Activity> T open(Class<T> screen, String code) {
        Intent intent = new Intent().putExtra("code", code);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets the main thread run until the lookup's answer has been handled. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of a 25 ms sleep plus a looper idle, so about 10 seconds pass before
        // the closing assertion fails the test.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void awaitStarted(Activity activity) throws InterruptedException {
        // Cleared first so that an intent left by an earlier wait cannot end this wait at once.
        next = null;
        // getNextStartedActivity removes the intent it returns, so the short-circuit keeps the
        // first one found. Without it, the final check inside await would poll again, get null and
        // fail.
        await(() -> next != null || (next = shadowOf(activity).getNextStartedActivity()) != null);
    }

    private void assertFallback(Activity activity, String code) throws InterruptedException {
        awaitStarted(activity);
        assertEquals(ScaResultActivityfault.class.getName(), next.getComponent().getClassName());
        assertEquals(code, next.getStringExtra("barcodescanner"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void foundProductShowsNamePriceImageAndGenuine() throws InterruptedException {
        ScanResultActivitybak activity = open(ScanResultActivitybak.class, "0012345678905");
        ImageView image = activity.findViewById(R.id.productimage);
        // The product image counts as ready only once a bitmap 64 pixels wide has been decoded
        // into the view.
        await(() -> image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 64);
        assertEquals("0012345678905", text(activity, R.id.barcodenumber));
        assertEquals("Sparkling Water 500ml", text(activity, R.id.productname));
        assertEquals("0.99 USD", text(activity, R.id.price));
        assertEquals("Genuine", text(activity, R.id.finalresult));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content).getVisibility());

        activity.findViewById(R.id.shareme).performClick();
        // The share button is expected to open a shopping search for the code, and the more-info
        // button a plain search.
        assertView(shadowOf(activity).getNextStartedActivity(), "https://www.google.com/search?tbm=shop&q=0012345678905");
        activity.findViewById(R.id.moreinfo).performClick();
        assertView(shadowOf(activity).getNextStartedActivity(), "https://www.google.com/search?q=0012345678905");
    }

    @Test
    public void unknownCodeOrShortNameOpensFallbackWithCode() throws InterruptedException {
        // Both codes should bring up the fallback screen, carrying the code in its
        // "barcodescanner" extra.
        assertFallback(open(ScanResultActivitybak.class, "0000000000024"), "0000000000024");
        assertFallback(open(ScanResultActivitybak.class, "0000000000017"), "0000000000017");
    }

    @Test
    public void secondServiceAnswersWhenFirstKnowsNothing() throws InterruptedException {
        // This code is expected to be answered by ScanResultActivitynew's second service, with the
        // price shown bare, without a currency.
        ScanResultActivitynew activity = open(ScanResultActivitynew.class, "5000112637922");
        await(() -> text(activity, R.id.finalresult).equals("Genuine"));
        assertEquals("Orange Juice 1L", text(activity, R.id.productname));
        assertEquals("2.10", text(activity, R.id.price));
        assertTrue(((ImageView) activity.findViewById(R.id.productimage)).getDrawable() instanceof BitmapDrawable);

        assertFallback(open(ScanResultActivitynew.class, "0000000000024"), "0000000000024");
    }

    @Test
    public void failedItemLookupOpensLinkOrSearch() throws InterruptedException {
        // When the lookup fails, ScanResultActivitynew_2 is expected to open a web search for a
        // plain code, but to open the content itself when it is a link.
        ScanResultActivitynew_2 search = open(ScanResultActivitynew_2.class, "0000000000024");
        awaitStarted(search);
        assertView(next, "https://www.google.com/search?q=0000000000024");

        ScanResultActivitynew_2 link = open(ScanResultActivitynew_2.class, "https://shop.example/item/7");
        awaitStarted(link);
        assertView(next, "https://shop.example/item/7");
    }

    @Test
    public void foundLinkOpensWithTheWaitClosed() throws InterruptedException {
        ScanResultActivitynew_2 link = open(ScanResultActivitynew_2.class, "https://shop.example/item/9");
        awaitStarted(link);
        assertView(next, "https://shop.example/item/9");
        // The wait dialog must already be closed by the time the link is opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
