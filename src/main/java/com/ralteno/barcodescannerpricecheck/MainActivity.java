/*
 * Main screen of a barcode price-check app: it wires a toolbar drawer menu, a scan button that
 * checks camera permission before opening the scanner, and a button for the comparison search
 * screen. On create it records a stored privacy answer; once that answer is already saved, an
 * adaptive banner is loaded into the ad container, and a banner is also (re)loaded on every scan
 * click. The banner lives in the adView field, which loadBanner replaces and the pause, resume and
 * destroy callbacks drive. Back presses go through checkFirstRun, which shows a one-time rating
 * prompt and otherwise closes the app's task.
 */
package com.ralteno.barcodescannerpricecheck;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends  AppCompatActivity {

    ImageView camera ;
    Button create,microscan,appblend,app1,app2,app3,scan,refresh,cnscan,cmprice;
    String aval;
    Toolbar toolbar ;
    DrawerLayout drawerLayout;
    NavigationView navView;
    ActionBarDrawerToggle  actionBarDrawerToggle;
    /**
     * Built once in onCreate and reused by every loadBanner call, so the extras attached there
     * apply to all banner requests.
     */
    AdRequest adRequest;
    AdView adbottom;
    private UnifiedNativeAd nativeAd;

    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Current banner; null until loadBanner first runs, which is why each lifecycle callback
     * checks for null before using it.
     */
    private AdView adView;
    /**
     * Must be assigned before loadBanner or getAdSize runs, since both dereference it; every path
     * that posts loadBanner looks it up first.
     */
    private FrameLayout adContainerView;



    private TextView videoStatus;
    private CheckBox startVideoAdsMuted;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Runs after setContentView because privacy() calls findViewById on the ad container; on a
        // returning user it only posts the banner load, so the views set up below are ready before
        // that runnable runs.
        privacy();

        toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_menu);

        drawerLayout= findViewById(R.id.drawer_layout);
        // The toggle is registered as a drawer listener so the toolbar's navigation button opens
        // and closes drawerLayout.
        actionBarDrawerToggle= new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.drawer_open,R.string.drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);

        navView= findViewById(R.id.nav_view);

        scan= findViewById(R.id.scan_btn);
        cmprice=findViewById(R.id.combtn);

        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        // Kept for every banner that loadBanner requests.
        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // commit() writes synchronously on the main thread. The value goes to the app's default
        // shared preferences, which the ad library reads.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("gad_rdp", 1);
        editor.commit();


        // Final so the click listener below can capture it; created once per activity instance.
        final MarshMallowPermission marshMallowPermission= new MarshMallowPermission(this);
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                        // Below API 23 camera permission is granted at install time, so the
                        // scanner opens without a runtime check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // When permission is missing, the request goes out through the helper
                            // and through the static method below; the scanner is not started in
                            // this click, so the user taps again after granting.
                            if (!marshMallowPermission.checkPermissionForCamera()) {
                                marshMallowPermission.requestPermissionForCamera();
                                requestPermissionForCamera(MainActivity.this);

                            } else {
                                startActivity(new Intent(MainActivity.this, ScanActivity.class));
                            }
                        }
                        else{
                            startActivity(new Intent(MainActivity.this, ScanActivity.class));

                        }
                // Show the banner once the container has been laid out.

                adContainerView = findViewById(R.id.ad_view_container);
                // Each click builds a new AdView that replaces the previous one in the container;
                // loadBanner destroys the previous one first.
                adContainerView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });



                }

        });


        cmprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, Activity_compsearch.class);
                        startActivity(intent);
            }
        });

        navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                // Each branch closes the drawer before leaving the screen so it is not left open
                // on return.
                switch (item.getItemId()){


                    case R.id.app_details:
                        drawerLayout.closeDrawers();
                        Intent intent = new Intent(MainActivity.this,AppInfoActivity.class);
                        startActivity(intent);
                        break;

                    case R.id.more:
                        drawerLayout.closeDrawers();
                        Intent i = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                        startActivity(i);
                        break;

                    case R.id.share:
                        drawerLayout.closeDrawers();
                        final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                        progressDialog.setMessage("Please wait...");
                        progressDialog.show();
                        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        shareIntent.putExtra(Intent.EXTRA_TEXT,"Use this app "+"https://play.google.com/store/apps/details?id=com.ralteno.barcodescannerpricecheck");

                        // Keeps the progress dialog up for 2000 ms (ticks every 1000 ms do
                        // nothing) and only then cancels it and opens the share chooser.
                        new CountDownTimer(2000, 1000) {

                            public void onTick (long millisUntilFinished){

                            }

                            public void onFinish () {
                                progressDialog.cancel();
                                startActivity(Intent.createChooser(shareIntent, "Share via"));
                            }
                        }.start();


                        break;



                    case R.id.privacy:
                        drawerLayout.closeDrawers();
                        Intent i3 = new Intent("android.intent.action.VIEW", Uri.parse("http://www.app-policy.example/"));
                        startActivity(i3);
                        // After handing the link to a viewer, finishAffinity closes this activity
                        // and the ones below it in the task, so returning does not land back here.
                        finishAffinity();
                        break;

                    case R.id.rate_us:
                        drawerLayout.closeDrawers();
                        Intent i4= new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.ralteno.barcodescannerpricecheck"));
                        startActivity(i4);
                        finishAffinity();
                        break;
                }
                // Returning false leaves the tapped item unhighlighted in the navigation view.
                return false;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is not invoked; back only closes the drawer and defers to
        // checkFirstRun, which decides between the rating prompt and exiting.
        drawerLayout.closeDrawers();

        checkFirstRun();
    }

    public void checkFirstRun() {
        // A separate preferences file from privacy(); a missing key reads as true, so a fresh
        // install counts as a first run.
        SharedPreferences sp = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        boolean firstRun = sp.getBoolean("isFirstRun", true);
        if (firstRun) {
            // Do first run stuff here then set 'firstrun' as false
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Rate Us ");
            //Setting message manually and performing action on button click
            builder.setMessage("Do you like our app ? \n(We will never ask you again for Rating, Please)");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    startActivity(new Intent(MainActivity.this,MainRating.class));



                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    //  Action for 'NO' Button
                    dialog.dismiss();
                }
            });
            //Creating dialog box
            builder.setCancelable(false);
            AlertDialog alert = builder.create();
            alert.show();

            // Cleared as soon as the dialog is shown, whatever the user answers, so the prompt
            // appears only once: first back press shows it, the next back press exits through
            // finishAffinity.
            sp.edit().putBoolean("isFirstRun", false).apply();
        } else {
            finishAffinity();
        }
    }


    /**
     * The flag is read inverted: true in the PRIVACY file means the answer is still pending, and a
     * missing key defaults to true so a fresh install always sees the dialog.
     */
    public void privacy(){

        SharedPreferences sp = getSharedPreferences("PRIVACY", MODE_PRIVATE);
        boolean consentPending = sp.getBoolean("isAccepted", true);
        if (consentPending){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.privacy);
            builder.setTitle("Privacy Policy");
            builder.setMessage(R.string.privacy);
            builder.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {



                    dialog.dismiss();
                    // Storing false marks the policy accepted, so later launches skip the dialog
                    // and take the banner branch below; in this session the banner waits for a
                    // scan click.
                    sp.edit().putBoolean("isAccepted", false).apply();

                    adContainerView = findViewById(R.id.ad_view_container);



                }
            });
            builder.setNegativeButton("Reject", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finishAffinity();
                    // Rejection keeps the flag true, so the dialog is shown again on the next
                    // launch.
                    sp.edit().putBoolean("isAccepted", true).apply();

                }
            });
            builder.setNeutralButton("Privacy Policy", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Uri uri1 = Uri.parse("http://www.app-policy.example/");
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
                    startActivity(intent1);
                    // Only finishes this activity and stores nothing, so the dialog reappears next
                    // time the screen is created.
                    finish();

                }
            });

            //Creating dialog box
            builder.setCancelable(false);
            AlertDialog alert = builder.create();
            alert.show();

        }
        // Uses the value read at the top of this call; choosing a dialog button later does not
        // re-run this check.
        if (!consentPending){

            adContainerView = findViewById(R.id.ad_view_container);
            // Posting defers loadBanner until after layout, so getAdSize can read a non-zero
            // container width.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    loadBanner();
                }
            });
        }
    }



















    /**
     * Same Yes/No pattern as checkFirstRun, but Yes opens the store listing directly and closes
     * the task, while No only dismisses; nothing is stored.
     */
    public void rateus(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Rate Us ");
        builder.setMessage(R.string.rate_us);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ralteno.barcodescannerpricecheck"));
                startActivity(intent2);
                finishAffinity();


            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //  Action for 'NO' Button
                dialog.dismiss();



            }
        });

        //Creating dialog box
        builder.setCancelable(false);
        AlertDialog alert = builder.create();
        alert.show();

    }
    /**
     * Shows an explanatory toast when the platform reports a rationale should be shown (typically
     * after an earlier denial), then requests CAMERA with request code 2000 either way; the return
     * value is false on every path.
     */
    public static boolean requestPermissionForCamera(final Activity context) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(context, android.Manifest.permission.CAMERA)) {
            Toast.makeText(context, "Camera permission needed. Please allow in it for Scanning functionality.", Toast.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(context, new String[]{android.Manifest.permission.CAMERA}, 2000);
        } else {
            ActivityCompat.requestPermissions(context, new String[]{android.Manifest.permission.CAMERA}, 2000);

        }

        return false;
    }


    /**
     * True only when CAMERA is currently granted to this app.
     */
    public static boolean checkPermissionForCamera(Activity context) {

        int result = ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }


    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The banner is paused before the superclass call and, in onResume, resumed after it, so
        // ad work only runs while the activity is in the foreground.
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
        // Releases the banner's resources before the activity is torn down; without it the AdView
        // would outlive the screen.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Load a banner ad. */
    private void loadBanner() {
        // Each call replaces the banner, so the previous one is destroyed first to stop its
        // loading and free its resources.
        if (adView != null) {
            adView.destroy();
        }
        // Create the banner view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clearing the container first keeps exactly one banner in it even after repeated scan
        // clicks.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Request an inline adaptive banner as wide as the container.

        AdSize adSize = getAdSize();
        // The size must be set before loadAd, as AdView rejects a load without one.
        adView.setAdSize(adSize);

        // Start loading the ad in the background, with the restricted-data extras set in onCreate.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the container width from pixels to density-independent pixels, because the adaptive
     * size API takes dp; the height is then chosen by the library for the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // Falls back to the full display width when layout has not happened yet and getWidth
            // still reports 0.
            adWidthPixels = outMetrics.widthPixels;
        }
        // The cast truncates: a 1080 px container at density 2.75 gives 392.7, so the banner is
        // requested 392 dp wide.
        int adWidth = (int) (adWidthPixels / density);

        // Get Adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
    }

}
