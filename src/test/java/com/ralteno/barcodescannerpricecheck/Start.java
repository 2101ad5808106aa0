package com.ralteno.barcodescannerpricecheck;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way Android does, through the manifest's launcher activity, in Robolectric:
 * prints what its screen shows and writes a screenshot to target/start.png.
 * Run with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Started " + launcher.getSimpleName() + ": " + activity.getTitle());
        View window = activity.getWindow().getDecorView();
        print(window);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        window.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            View dialogWindow = dialog.getWindow().getDecorView();
            print(dialogWindow);
            canvas.translate((window.getWidth() - dialogWindow.getWidth()) / 2f, (window.getHeight() - dialogWindow.getHeight()) / 2f);
            dialogWindow.draw(canvas);
        }
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Prints each shown text of the view tree: titles, labels and buttons. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
