/*
 * Runs the same camera scanning layout as ScanActivity, with a flash toggle and banner ad. Each
 * decoded code triggers a 400 ms vibration and a beep, is committed under "result" in the
 * "IDValue" preferences, and opens ResultCode. ResultCode displays the code from the preferences
 * rather than from the "code" extra, so the write must happen before the start. Back is not
 * overridden, so it uses the default behaviour.
 */
package com.ralteno.barcodescannerpricecheck;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class ScanActivityconn extends AppCompatActivity implements ZBarScannerView.ResultHandler{


    private ZBarScannerView mScannerView;
    private int mCameraId = -1;
    private boolean mFlash ;
    ImageButton flash;
    SharedPreferences sharedpreferences;
    AdRequest adRequest;
    AdView adbottom;
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        mScannerView = new ZBarScannerView(this);
        mScannerView.setAutoFocus(true);

        setContentView(R.layout.activity_scan);
        flash=findViewById(R.id.btn_flash);
        // The layout's scanner view replaces the instance created above, and all later handler,
        // camera and flash calls go to it.
        mScannerView = findViewById(R.id.scan_view);

        sharedpreferences = getSharedPreferences("IDValue", Context.MODE_PRIVATE);
        adbottom=findViewById(R.id.adbottom);
        adRequest = new AdRequest.Builder().build();
        adbottom.loadAd(adRequest);


        flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Each tap flips mFlash, shows the yellow icon for on and the white one for off,
                // and pushes the new value to the scanner view.
                if(mFlash){
                    flash.setImageResource(R.drawable.icon_white);
                    mFlash=!mFlash;
                }
                else{
                    flash.setImageResource(R.drawable.icon_yellow);
                    mFlash=!mFlash;
                }
                mScannerView.setFlash(mFlash);

            }
        });
    }

    @Override
    public void handleResult(Result result) {
        Log.e("handler", result.getContents());
        Log.e("handler", result.getBarcodeFormat().toString());
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(400);
        // A new MediaPlayer is created for every scan and released once the beep has played.
        MediaPlayer mp = MediaPlayer.create(this, R.raw.beep);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("result", result.getContents());
        // commit returns only after the value is stored, so it is in place before ResultCode
        // starts and reads it in onCreate.
        editor.commit();
        Intent intent = new Intent(ScanActivityconn.this, ResultCode.class);
        intent.putExtra("code", result.getContents());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handler and camera are restarted on each resume, with flash and icon reset to off, so
        // every return from ResultCode begins a fresh scan with the light off.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera(mCameraId);
        mFlash=false;
        flash.setImageResource(R.drawable.icon_white);
        mScannerView.setFlash(mFlash);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while ResultCode or another screen is in front.
        mScannerView.stopCamera();
    }


}
