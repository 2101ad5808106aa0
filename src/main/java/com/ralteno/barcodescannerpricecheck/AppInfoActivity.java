package com.ralteno.barcodescannerpricecheck;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shows app information with an adaptive banner ad sized to the container width.
 */
public class AppInfoActivity extends AppCompatActivity {
  // Banner
  private AdView adView;
  private FrameLayout adContainerView;

  /**
   * Used as the banner's ad unit on every load.
   */
  private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_app_info);

    // Initialize the Google Mobile Ads SDK.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
      }
    });

    adContainerView = findViewById(R.id.ad_view_container);
    // Since we're loading the banner based on the adContainerView size, we need
    // to wait until this view is laid out before we can get the width.
    adContainerView.post(
        new Runnable() {
          @Override
          public void run() {
            loadBanner();
          }
        });
  }

  /**
   * Pausing before super stops ad activity while the screen is hidden. adView is null until the
   * posted load runs.
   */
  @Override
  public void onPause() {
    if (adView != null) {
      adView.pause();
    }
    super.onPause();
  }

  /** Called when returning to the activity */
  @Override
  public void onResume() {
    super.onResume();
    if (adView != null) {
      adView.resume();
    }
  }

  /** Called before the activity is destroyed */
  @Override
  public void onDestroy() {
    // Destroying the ad view before super releases its resources; the null check covers an
    // activity closed before loadBanner ran.
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }

  private void loadBanner() {
    // Create a new ad view.
    adView = new AdView(this);
    adView.setAdUnitId(AD_UNIT_ID);
    // Clearing first keeps a single banner in the container if loadBanner is ever called again.
    adContainerView.removeAllViews();
    adContainerView.addView(adView);

    // Determine the screen width (less decorations) to use for the ad width.
    AdSize adSize = getAdSize();

    // Set the adaptive ad size to the ad view.
    adView.setAdSize(adSize);

    // Start loading the ad.
    AdRequest adRequest = new AdRequest.Builder().build();

    adView.loadAd(adRequest);
  }

  /**
   * Returns an inline adaptive size for the container width, in density-independent pixels.
   */
  private AdSize getAdSize() {
    // Determine the screen width (less decorations) to use for the ad width.
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float density = outMetrics.density;
    float adWidthPixels = adContainerView.getWidth();
    // A zero width means layout has not happened, so the full screen width is used instead.
    if (adWidthPixels == 0) {
      adWidthPixels = outMetrics.widthPixels;
    }
    // Converts pixels to dp, e.g. 1080 px at density 2.625 gives 411 dp. The cast truncates.
    int adWidth = (int) (adWidthPixels / density);
    // Get adaptive banner for the current orientation and width.
    return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
  }

}
