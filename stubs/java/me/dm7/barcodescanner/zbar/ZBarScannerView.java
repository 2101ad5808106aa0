package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in for the ZBar scanner view (not served here): it opens the device's camera through
 * android.hardware.Camera, decodes its preview frames with zxing, and hands the first code found
 * to the result handler on the main thread, where the camera delivers its frames.
 */
public class ZBarScannerView extends FrameLayout implements Camera.PreviewCallback {
    public interface ResultHandler {
        void handleResult(Result result);
    }

    private final MultiFormatReader reader = new MultiFormatReader();
    private ResultHandler resultHandler;
    private Camera camera;

    public ZBarScannerView(Context context) {
        this(context, null);
    }

    public ZBarScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Frames are decoded as they come; focusing is left to the camera. */
    public void setAutoFocus(boolean autoFocus) {
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** Opens the camera with this id, or the default one for -1, and starts taking its frames. */
    public void startCamera(int cameraId) {
        camera = cameraId == -1 ? Camera.open() : Camera.open(cameraId);
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    public void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Switches the camera's torch on or off. */
    public void setFlash(boolean flag) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flag ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource frame = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
        try {
            com.google.zxing.Result found = reader.decode(new BinaryBitmap(new HybridBinarizer(frame)));
            // Like the scanner it stands in for, it stops after one result.
            camera.setPreviewCallback(null);
            resultHandler.handleResult(new Result(found.getText(), found.getBarcodeFormat()));
        } catch (NotFoundException e) {
            // No code in this frame: wait for the next one.
        } finally {
            reader.reset();
        }
    }
}
