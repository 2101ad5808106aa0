/*
 * Shows product details for a scanned barcode. onCreate reads the "code" extra, shows a progress
 * dialog that the user cannot dismiss, and queues a GET to the first lookup service through a
 * Volley queue. A good response goes to showData. That method either opens the barcode as a web
 * link or fills in the name, the price and an image fetched off the main thread. A failed request
 * opens the link or a web search instead. sendSecondRequest and showNewData query url2 and can
 * fall back to ScaResultActivityfault. All handlers share the view fields, the dialog and barcode,
 * and onDestroy stops the queue.
 */
package com.ralteno.barcodescannerpricecheck;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanResultActivitynew_2 extends AppCompatActivity {
    TextView barcodenumber, finalresult;
    /**
     * url and url2 are built once in onCreate from the encoded barcode. Every handler reads
     * barcode when it runs, not when it was created.
     */
    String url, url2, barcode, barcode2;
    LinearLayout namerow, columnrow, moreinfo, shareme,content;
    /**
     * Shown in onCreate and closed only by cancel() in a response or error handler, because it is
     * made non-cancelable.
     */
    ProgressDialog progressDialog;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scanactivity_result);
        moreinfo = findViewById(R.id.moreinfo);
        shareme = findViewById(R.id.shareme);
        barcodenumber = findViewById(R.id.barcodenumber);
        // The launching intent must carry extras. getExtras() returns null when there are none,
        // and this line would then throw before the layout is filled.
        barcode = getIntent().getExtras().getString("code");
        barcodenumber.setText(barcode);
        namerow = findViewById(R.id.namerow);
        columnrow = findViewById(R.id.pricerow);
        content = findViewById(R.id.content);

        finalresult = findViewById(R.id.finalresult);
        // These rows start visible and stay visible on every path except a short description in
        // showNewData, which hides them.
        columnrow.setVisibility(View.VISIBLE);
        namerow.setVisibility(View.VISIBLE);
        // The scanned value is URL-encoded, so a barcode holding spaces or '&' stays one value.
        url = "https://www.searchupc.com/handlers/upcsearch.ashx?request_type=3&access_token=YOUR_ACCESS_TOKEN&upc=" + Uri.encode(barcode);
        url2 = "https://api.upcdatabase13.org/json/YOUR_API_KEY/" + Uri.encode(barcode);

        barcode2 = barcode;
        progressDialog = new ProgressDialog(ScanResultActivitynew_2.this);
        progressDialog.setMessage("Retriving result, please wait");
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        requestQueue = Volley.newRequestQueue(ScanResultActivitynew_2.this);

        // The request is only built here. It is queued further down, once the share listener is
        // set. Volley delivers both callbacks on the main thread, so they can touch views
        // directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                showData(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On any network or HTTP error the dialog closes, a toast shows, and the same
                // link-or-search choice as the More info row is made.
                progressDialog.cancel();   Toast.makeText(getApplicationContext(),"Got it best",Toast.LENGTH_LONG).show();
                Intent i = new Intent(Intent.ACTION_VIEW);
               if(isWebLink(barcode)) {
                   i.setData(Uri.parse(barcode));
                   startActivity(i);
               } else {
                   Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                   // Uri.encode keeps the barcode as a single query value, so "12 34&x" is sent as
                   // one search term.
                   browserIntent.setData(Uri.parse("https://www.google.com/search?q=" + Uri.encode(barcode)));
                  startActivity(browserIntent);
               }

            }
        });

        shareme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                          Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text holds a search link for the barcode, then a store link built
                // from getPackageName(), so it follows the installed package id.
                share.putExtra(Intent.EXTRA_TEXT, "https://www.google.com/search?q=" + Uri.encode(barcode)+ "\n Download Link:https://play.google.com/store/apps/details?id="+getPackageName());
                share.putExtra(Intent.EXTRA_SUBJECT, "Barcode Scanner Product");
                startActivity(Intent.createChooser(share, "Share using"));
            }
        });


        requestQueue.add(stringRequest);

        // This opens the barcode directly when isWebLink accepts it. Otherwise it opens a web
        // search for it.
        moreinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                if(isWebLink(barcode)) {
                    i.setData(Uri.parse(barcode));
                    startActivity(i);
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse("https://www.google.com/search?q=" + Uri.encode(barcode)));
                    startActivity(browserIntent);
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Clears barcode before leaving, so any handler that fires afterwards reads the cleared
        // value instead of the scanned code.
        barcode="";
    super.onBackPressed();
    finish();
    }

    /** Stops the lookups' request queue with the screen. */
    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Parses the first service's response; a JSONException is handled as a failed lookup: the
     * dialog closes and the link or a search opens, as the More info row does.
     */
    private void showData(String results) {
        try {
            JSONObject jsonObject = new JSONObject(results);
            // The product name, image URL, price and currency all come from this parser before the
            // branch is chosen.
            JSONParser jsonParser = new JSONParser(jsonObject);
            String productname = jsonParser.getProductname();
            final String imageurl = jsonParser.getImageurl();
            Intent i = new Intent(Intent.ACTION_VIEW);
            // For a web-link barcode the parsed fields are not shown. The dialog closes and the
            // link opens instead.
            if(isWebLink(barcode)) {
                progressDialog.cancel();
                i.setData(Uri.parse(barcode));
                startActivity(i);
            } else {
                progressDialog.cancel();
                content.setVisibility(View.VISIBLE);
                moreinfo.setVisibility(View.VISIBLE);
                shareme.setVisibility(View.VISIBLE);
                // Joins the two values with a space, e.g. price "4.99" and currency "USD" give
                // "4.99 USD".
                String price = jsonParser.getPrice() + " " + jsonParser.getCurrency();
                TextView prodname = findViewById(R.id.productname);
                TextView priceview = findViewById(R.id.price);
                // The download runs in the background and sets the image later in onPostExecute,
                // so the text below usually appears first.
                new DownloadImage().execute(imageurl);

                prodname.setText(productname);
                priceview.setText(price);
                finalresult.setText("Genuine");
                // Alpha 216 of 255 with a strong green component, the same colour showNewData uses
                // for a found product.
                finalresult.setBackgroundColor(Color.argb(216, 3, 139, 10));

            }
        } catch (
                JSONException e) {
            e.printStackTrace();
            progressDialog.cancel();
            moreinfo.performClick();
        }

    }

    /**
     * Queries the second service at url2; on failure it opens ScaResultActivityfault with the
     * barcode under the "barcodescanner" extra.
     */
    private void sendSecondRequest() {
        // The second lookup goes through the same queue as the first.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                showNewData(response);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
                // The scanned code is passed under the "barcodescanner" key, the key canada and
                // find_priceactivity read.
                Intent intent = new Intent(ScanResultActivitynew_2.this, ScaResultActivityfault.class);
                intent.putExtra("barcodescanner", barcode);
                startActivity(intent);

            }
        });
        requestQueue.add(stringRequest);

        // Registers again the same link-or-search behaviour as onCreate, replacing that listener
        // on the same view.
        moreinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                if(isWebLink(barcode)) {
                    i.setData(Uri.parse(barcode));
                    startActivity(i);
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse("https://www.google.com/search?q=" + Uri.encode(barcode)));
                    startActivity(browserIntent);
                }
            }
        });

    }

    /**
     * Closes the dialog and reveals the content before parsing. If the JSON is invalid, the screen
     * stays open with the rows shown and nothing filled in. A description of length 0 or 1, such
     * as "" or "A", hides the name and price rows and shows the red label. Longer descriptions
     * show the name and price in green.
     */
    private void showNewData(String results) {

        try {
            progressDialog.cancel();
            content.setVisibility(View.VISIBLE);
            moreinfo.setVisibility(View.VISIBLE);
            shareme.setVisibility(View.VISIBLE);
            JSONObject jsonObject = new JSONObject(results);
            JSONNewParser newParser = new JSONNewParser(jsonObject);
            String productname = newParser.getDescription();
            String price = newParser.getPrice();

            TextView prodname = findViewById(R.id.productname);


            TextView priceview = findViewById(R.id.price);
            if(productname.length()>1 && !productname.equals(" ")) {
                prodname.setText(productname);
                priceview.setText(price);
                finalresult.setText("Genuine");
                finalresult.setBackgroundColor(Color.argb(216, 3, 139, 10));
            }else {
                columnrow.setVisibility(View.GONE);
                namerow.setVisibility(View.GONE);
                finalresult.setText("Genuine, Check More Details");
                finalresult.setBackgroundColor(Color.RED);
            }
            // The placeholder image is set on both branches, since this path supplies no image
            // URL.
            ImageView imageView = findViewById(R.id.productimage);
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.no_imagen);
            imageView.setImageBitmap(icon);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private static boolean isWebLink(String text) {
        String scheme = Uri.parse(text).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Blocking network call that must run off the main thread, as DownloadImage does. A bad URL or
     * a failed connection yields null. decodeStream also yields null for data that is not an
     * image.
     */
    public Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads only the first URL passed to execute().
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... urls) {
            return getBitmapFromURL(urls[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread. A null bitmap from a failed download leaves the image view
            // empty.
            ImageView imageView = findViewById(R.id.productimage);
            imageView.setImageBitmap(result);
        }
    }


}
