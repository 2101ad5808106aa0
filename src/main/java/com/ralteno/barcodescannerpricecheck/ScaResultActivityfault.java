/*
 * Takes a scanned code from the "barcodescanner" extra, shows it in rtv, and sends it on to lookup
 * screens. One button opens a Google Shopping search in the browser, and find_btn forwards the
 * code to find_priceactivity. Eight store buttons start Country1Activity with a numeric position
 * and a country label; all but the deals button also send the text currently in rtv as "name". The
 * australia button sends the raw code to canada instead. Back resets the code fields and starts
 * ScanActivity for a new scan.
 */
package com.ralteno.barcodescannerpricecheck;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class ScaResultActivityfault extends AppCompatActivity {
    String barcode,barcode2,Barcode;
    private ArrayList<String> apps = new ArrayList<>();
    private ArrayList<String> url = new ArrayList<>();
    LinearLayout moreinfo;
    List<String> categories = new ArrayList<String>();
    TextView barcodenumber,rtv,search;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.scanactivity_resultfault);
        // If the activity starts without this extra, barcode is null; rtv then shows empty text,
        // and the store buttons send an empty "name".
        barcode = getIntent().getStringExtra("barcodescanner");
         rtv = findViewById(R.id.rtv);
        // search and rtv are the same TextView, so the store buttons send whatever rtv shows at
        // click time, which is barcode unless rtv is edited.
        search=rtv;

        // The completion callback is empty, so nothing in this activity waits for the ads SDK to
        // finish starting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        Button share = findViewById(R.id.share_btn);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // barcode is URL-encoded, so spaces or symbols in it stay part of the query.
                intent.setData(Uri.parse("https://www.google.com/search?tbm=shop&q="+Uri.encode(barcode)));
                startActivity(intent);
            }
        });
        Button find_btn = findViewById(R.id.find_btn);
        find_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ScaResultActivityfault.this, find_priceactivity.class);
                // The same key this activity reads is used, so find_priceactivity receives the
                // code under "barcodescanner".
                intent.putExtra("barcodescanner", barcode);
                startActivity(intent);

            }
        });
        // Every store button below reads rtv through search, so rtv must hold the code before any
        // click; the later setText calls write the same value again.
        rtv.setText(barcode);

        Button amazon = findViewById(R.id.amazonindia);
        rtv.setText(barcode);
        amazon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ScaResultActivityfault.this, Country1Activity.class);
                // Positions run 1 to 9 in the order the buttons are wired here, with 3 taken by
                // the deals button; each position is paired with the country string sent alongside
                // it.
                intent.putExtra("position",1);
                // The displayed text is sent rather than the barcode field, so the name follows
                // any change made to rtv before the click.
                intent.putExtra("name",search.getText().toString());
                intent.putExtra("country","India");
                startActivity(intent);

            }
        });

        Button amazonus = findViewById(R.id.amazonus);
        amazonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ScaResultActivityfault.this, Country1Activity.class);
                intent.putExtra("position",2);
                intent.putExtra("name",search.getText().toString());
                intent.putExtra("country","United States");
                startActivity(intent);

            }
        });

        Button usDeals = findViewById(R.id.usdeals);
        usDeals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike the other store buttons, no "name" is sent, so the receiver gets only
                // position 3 and "Deals".
                Intent intent = new Intent(ScaResultActivityfault.this, Country1Activity.class);
                intent.putExtra("position",3);
                intent.putExtra("country","Deals");
                startActivity(intent);

            }
        });

        Button philippines = findViewById(R.id.philipp);
        rtv.setText(barcode);
        philippines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ScaResultActivityfault.this, Country1Activity.class);
                intent.putExtra("position",4);
                intent.putExtra("name",search.getText().toString());
                intent.putExtra("country","Philippines");
                startActivity(intent);

            }
        });

        Button ukStore = findViewById(R.id.ukstor);
        rtv.setText(barcode);
        ukStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ScaResultActivityfault.this, Country1Activity.class);
                intent.putExtra("position",5);
                intent.putExtra("name",search.getText().toString());
                intent.putExtra("country","UK");
                startActivity(intent);

            }
        });

        Button dubaiStore = findViewById(R.id.dubaistor);
        rtv.setText(barcode);
        dubaiStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ScaResultActivityfault.this, Country1Activity.class);
                intent.putExtra("position",6);
                intent.putExtra("name",search.getText().toString());
                intent.putExtra("country","Dubai");
                startActivity(intent);

            }
        });

        Button uaeStore = findViewById(R.id.uaestor);
        rtv.setText(barcode);
        uaeStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ScaResultActivityfault.this, Country1Activity.class);
                intent.putExtra("position",7);
                intent.putExtra("name",search.getText().toString());
                intent.putExtra("country","UAE");
                startActivity(intent);

            }
        });

        Button franceStore = findViewById(R.id.franstor);
        rtv.setText(barcode);
        franceStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ScaResultActivityfault.this, Country1Activity.class);
                intent.putExtra("position",8);
                intent.putExtra("name",search.getText().toString());
                intent.putExtra("country","France");
                startActivity(intent);
            }
        });
        Button brazilStore = findViewById(R.id.pbrazil);
        rtv.setText(barcode);
        brazilStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ScaResultActivityfault.this, Country1Activity.class);
                intent.putExtra("position",9);
                intent.putExtra("name",search.getText().toString());
                intent.putExtra("country","Brazil");
                startActivity(intent);

            }
        });



        Button australia = findViewById(R.id.australia);

        australia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The australia button opens canada with the raw barcode under "barcodescanner",
                // not the position/name/country extras.
                Intent intent = new Intent(ScaResultActivityfault.this,canada.class);
                intent.putExtra("barcodescanner", barcode);
                startActivity(intent);

            }
        });




    }

    /**
     * super.onBackPressed is not called, so this activity is not finished; it stays in the back
     * stack beneath the new ScanActivity.
     */
    @Override
    public void onBackPressed() {
        // share and find_btn read barcode at click time, so if this instance is shown again they
        // send a single space; the store buttons still read rtv, which keeps the old code.
        barcode2=" ";
        barcode=" ";
        startActivity(new Intent(ScaResultActivityfault.this, ScanActivity.class));
    }
}
