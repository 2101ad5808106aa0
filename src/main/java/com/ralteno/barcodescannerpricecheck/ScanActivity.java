/*
 * Runs a ZBar camera scanner with a flash toggle and a bottom banner ad, and hands each decoded
 * code to ScanResultActivitybak. handleResult stores the contents under "result" in the "IDValue"
 * preferences and also passes them as the "code" extra. onResume starts the camera and onPause
 * stops it, and back returns to MainActivity.
 */
package com.ralteno.barcodescannerpricecheck;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class ScanActivity extends AppCompatActivity implements ZBarScannerView.ResultHandler{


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
        // The view from the layout replaces the instance built above; the handler, camera and
        // flash calls all act on this one.
        mScannerView = findViewById(R.id.scan_view);

        sharedpreferences = getSharedPreferences("IDValue", Context.MODE_PRIVATE);
        adbottom=findViewById(R.id.adbottom);
        adRequest = new AdRequest.Builder().build();
        adbottom.loadAd(adRequest);


        flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                    // mFlash is flipped in both branches; the icon shows the new state, yellow for
                    // on and white for off, and the new value is passed to the scanner.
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
        vibrator.vibrate(200);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // The same contents go both to the preferences, for screens that read "result", and to the
        // intent extra.
        editor.putString("result", result.getContents());
        editor.commit();
        Intent intent = new Intent(ScanActivity.this, ScanResultActivitybak.class);
        intent.putExtra("code", result.getContents());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is registered again and the camera restarted on every resume, so scanning
        // continues when the user comes back from a result screen, with flash and icon reset to
        // off.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera(mCameraId);
        mFlash=false;
        flash.setImageResource(R.drawable.icon_white);
        mScannerView.setFlash(mFlash);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the camera here frees it while another activity is in front.
        mScannerView.stopCamera();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, then MainActivity is started and finish ends this
        // screen.
        startActivity(new Intent(ScanActivity.this, MainActivity.class));
        finish();
    }
}
