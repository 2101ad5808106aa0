/*
 * Shows the last scanned code and offers four actions on it. The code is read from the "result"
 * key of the "IDValue" preferences, which the scanner activities write. Text length and network
 * state decide which preview view becomes visible. Two buttons pass the code as the "code" extra
 * to result screens, one shares a search link, and one opens the code in a browser. Pressing back
 * deletes the stored key, so the value lasts only from one scan to the next back press.
 */
package com.ralteno.barcodescannerpricecheck;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ResultCode extends AppCompatActivity {
    ImageButton pro_search, web_search, share,item;
    String barcode;
    AdView adbottom;
    SharedPreferences sharedpreferences;
    /**
     * This field is static, so the value read last by any instance stays with the class, and the
     * click handlers read it at click time.
     */
    private static String  res;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_code);
        sharedpreferences = getSharedPreferences("IDValue", Context.MODE_PRIVATE);
        // An absent key yields "", which shows empty text and, being shorter than 16 characters,
        // takes the short-code branch below.
        res = sharedpreferences.getString("result","");
        TextView content = findViewById(R.id.content);
        pro_search = findViewById(R.id.pro_search_btn);
        web_search = findViewById(R.id.web_search_btn);
        share = findViewById(R.id.share_btn);
        item = findViewById(R.id.pro_search_btn_2);
        ImageView imageView = findViewById(R.id.img_vw);
        ImageView imageView1 = findViewById(R.id.img_vw1);
        content.setText(res);
        // barcode starts equal to res and is what the two result buttons send; the back handler
        // clears it.
        barcode=res;
        WebView webView=findViewById(R.id.webv2);

        // Short codes get the web preview (or an offline image); long content shows the other image
        if(content.getText().length()<16)
        {
            // A 13-digit code has length 13, so it reaches this network check; a 20-character
            // scanned URL skips it and shows imageView instead.
            if(isNetworkAvailable())
            {
               webView.setVisibility(View.VISIBLE);
            }
            else
            {
                imageView1.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            imageView.setVisibility(View.VISIBLE);
        }
        pro_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ResultCode.this, ScanResultActivitybak.class);
                intent.putExtra("code", barcode);
                startActivity(intent);

            }
        });


        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ResultCode.this, ScanResultActivitynew_2.class);
                intent.putExtra("code", barcode);
                startActivity(intent);

            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // res goes into the query URL-encoded, so spaces or '&' in scanned text stay part of
                // it.
                intent.putExtra(Intent.EXTRA_TEXT, "https://www.google.com/search?q="+Uri.encode(res)+"\n" + " Download Link:https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.putExtra(Intent.EXTRA_SUBJECT, "Barcode Scanner Product Verifier");
                startActivity(Intent.createChooser(intent, "Share using"));
            }
        });

        web_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);


                if (barcode.startsWith("http://") || barcode.startsWith("https://")) {
                    intent.setData(Uri.parse(res));
                    startActivity(intent);
                    return;

                }
                Intent browse = new Intent(Intent.ACTION_VIEW);
                browse.setData(Uri.parse("https://www.google.com/search?q="+Uri.encode(res)));
                startActivity(browse);

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // commit writes synchronously after the super call; without the removal, a later
        // ResultCode opened without a new scan would still show the old code.
        sharedpreferences.edit().remove("result").commit();
        barcode="";
    }
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline
        // here.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
