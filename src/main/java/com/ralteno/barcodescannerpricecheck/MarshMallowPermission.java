package com.ralteno.barcodescannerpricecheck;

import android.app.Activity;

/**
 * Checks and requests the camera permission for the activity it is given, through MainActivity's
 * own check and request.
 */
public class MarshMallowPermission {
    /**
     * Kept for the object's lifetime and handed to MainActivity's static check and request on
     * every call.
     */
    Activity activity;

    public MarshMallowPermission(Activity activity) {
        this.activity = activity;
    }

    public boolean checkPermissionForCamera() {
        return MainActivity.checkPermissionForCamera(activity);
    }

    public boolean requestPermissionForCamera() {
        return MainActivity.requestPermissionForCamera(activity);
    }
}
