/*
 * Drives the two scanner screens by writing a generated EAN-13 image into a preview frame and
 * handing it to Robolectric's camera. It then checks what each scan stores, how long it vibrates
 * and which screen it starts. ResultCode is tested on its own: resultFor writes a value to the
 * "IDValue" preferences under "result", and the screen reads it when created. The view it shows,
 * or the intent it starts, reveals which branch it took. stored() reads the same preference back,
 * which shows both the scanner's write and the back press's removal.
 */
package com.ralteno.barcodescannerpricecheck;

import static com.ralteno.barcodescannerpricecheck.MainActivityTest.assertStarted;
import static com.ralteno.barcodescannerpricecheck.MainActivityTest.assertView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** Jobs 5, 13 and 14: the scanner screens on Robolectric's camera, and ResultCode. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    private static final String CODE = "4006381333931";

    /**
     * Reaches the Camera held in the scan view's camera field by reflection.
     */
    private static Camera camera(Activity scanner) {
        return ReflectionHelpers.getField(scanner.findViewById(R.id.scan_view), "camera");
    }

    /** Shows the camera a preview frame (NV21) holding the code as an EAN-13 barcode. */
    private static void showBarcode(Activity scanner) throws Exception {
        Camera camera = camera(scanner);
        // The frame is sized to the camera's own preview size so that the scanner decodes it like
        // a real capture.
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix bars = new MultiFormatWriter().encode(CODE, BarcodeFormat.EAN_13, size.width, size.height);
        // NV21 keeps a full-size luma plane followed by interleaved chroma at half that size. A
        // 640 by 480 preview therefore needs 307200 plus 153600 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma, which leaves a grey-scale image once the luma plane is written
        // below.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Only the luma plane is written, 0 for a bar and 255 for a space. BitMatrix.get
                // takes the column first, then the row.
                frame[y * size.width + x] = bars.get(x, y) ? 0 : (byte) 255;
            }
        }
        // Delivers the frame to the preview callback that the scan view registered, as if the
        // camera had captured it.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    private static String stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("IDValue", Context.MODE_PRIVATE).getString("result", null);
    }

    private static void assertIcon(ImageButton flash, int icon) {
        assertEquals(icon, shadowOf(flash.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void scanStoresCodeAndOpensLookup() throws Exception {
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class).setup().get();
        showBarcode(scanner);
        // These checks follow the frame with no looper idle, so storing, starting and vibrating
        // all happen inside the callback.
        assertEquals(CODE, stored());
        Intent lookup = assertStarted(scanner, ScanResultActivitybak.class);
        assertEquals(CODE, lookup.getStringExtra("code"));
        assertEquals(200, vibrated());
    }

    private static long vibrated() {
        // Length of the last vibration requested from the application's vibrator.
        return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Test
    public void flashButtonSwitchesTorchAndIconAndBackGoesHome() {
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ImageButton flash = scanner.findViewById(R.id.btn_flash);
        assertIcon(flash, R.drawable.icon_white);
        flash.performClick();
        assertIcon(flash, R.drawable.icon_yellow);
        // Each tap is expected to swap the icon and switch the camera between torch and off
        // together.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera(scanner).getParameters().getFlashMode());
        flash.performClick();
        assertIcon(flash, R.drawable.icon_white);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera(scanner).getParameters().getFlashMode());

        // Back is expected to start MainActivity explicitly and to finish the scanner.
        scanner.onBackPressed();
        assertStarted(scanner, MainActivity.class);
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void connectedScannerOpensResultCodeShowingValue() throws Exception {
        // Robolectric's media player plays any sound it is told the length of.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        // ScanActivityconn is expected to open ResultCode and to vibrate for 400 ms, twice as long
        // as the plain scanner.
        ScanActivityconn scanner = Robolectric.buildActivity(ScanActivityconn.class).setup().get();
        showBarcode(scanner);
        Intent result = assertStarted(scanner, ResultCode.class);
        assertEquals(400, vibrated());
        // The started intent is replayed to build ResultCode, which should show the scanned value
        // in its content view.
        ResultCode screen = Robolectric.buildActivity(ResultCode.class, result).setup().get();
        assertEquals(CODE, ((TextView) screen.findViewById(R.id.content)).getText().toString());
    }

    private static ResultCode resultFor(String value) {
        // commit writes synchronously, so the value is in place before the screen's onCreate reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("IDValue", Context.MODE_PRIVATE).edit().putString("result", value).commit();
        return Robolectric.buildActivity(ResultCode.class).setup().get();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void resultCodeShowsPreviewOfflineOrLongContentImage() {
        ResultCode online = resultFor(CODE);
        assertTrue(shown(online, R.id.webv2));
        assertFalse(shown(online, R.id.img_vw1) || shown(online, R.id.img_vw));

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the screen behave as offline. The setting lasts for
        // the rest of this test, so the link case below also runs offline and still expects
        // img_vw.
        shadowOf(network).setActiveNetworkInfo(null);
        ResultCode offline = resultFor(CODE);
        assertTrue(shown(offline, R.id.img_vw1));
        assertFalse(shown(offline, R.id.webv2) || shown(offline, R.id.img_vw));

        ResultCode longContent = resultFor("https://shop.example/item/7");
        assertTrue(shown(longContent, R.id.img_vw));
        assertFalse(shown(longContent, R.id.webv2) || shown(longContent, R.id.img_vw1));
    }

    @Test
    public void resultCodeButtonsSearchShareAndBackRemovesResult() {
        ResultCode screen = resultFor(CODE);
        screen.findViewById(R.id.pro_search_btn).performClick();
        assertEquals(CODE, assertStarted(screen, ScanResultActivitybak.class).getStringExtra("code"));
        screen.findViewById(R.id.pro_search_btn_2).performClick();
        assertEquals(CODE, assertStarted(screen, ScanResultActivitynew_2.class).getStringExtra("code"));
        screen.findViewById(R.id.share_btn).performClick();
        // The share button starts a chooser, and the chooser's wrapped EXTRA_INTENT carries the
        // send action and the text.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://www.google.com/search?q=" + CODE + "\n"));
        screen.findViewById(R.id.web_search_btn).performClick();
        assertView(shadowOf(screen).getNextStartedActivity(), "https://www.google.com/search?q=" + CODE);

        ResultCode link = resultFor("https://shop.example/item/7");
        // For a link, web search opens the link itself instead of searching for it.
        link.findViewById(R.id.web_search_btn).performClick();
        assertView(shadowOf(link).getNextStartedActivity(), "https://shop.example/item/7");
        link.onBackPressed();
        assertNull(stored());
    }
}
