/*
 * Looks up a scanned code in up to two stages and shows the product on the scanactivity_result
 * layout. onCreate reads the code, builds both lookup URLs and queues the first Volley GET. A
 * request error, unparsable JSON or a name of at most two characters sends control through
 * sendSecondRequest, which queues the second GET on the same queue. That answer goes to
 * showNewData, which fills or hides the rows and, once parsed, shows the bundled no_imagen
 * picture. A failed or unparsable second lookup hands the code to ScaResultActivityfault under the
 * extra "barcodescanner". The share and more-info buttons send or open a web search for the code.
 */
package com.ralteno.barcodescannerpricecheck;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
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

public class ScanResultActivitynew extends AppCompatActivity
{
    /**
     * columnrow is bound to the view with id pricerow. Both rows start visible, and showNewData
     * hides them when the second lookup gives no usable name.
     */
    LinearLayout content,namerow,columnrow;

    TextView finalresult;
    LinearLayout shareme,moreinfo;



    TextView barcodenumber;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;
    /**
     * barcode is the scanned text used by every request, button and fallback intent in this
     * screen; onBackPressed sets it to "".
     */
    String barcode,barcode2;


    String url;
    String url2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.scanactivity_result);
        moreinfo = findViewById(R.id.moreinfo);
        shareme = findViewById(R.id.shareme);


        barcodenumber = findViewById(R.id.barcodenumber);
        // Requires an extras bundle with a "code" string; the value is inserted URL-encoded into
        // both lookup URLs.
        barcode = getIntent().getExtras().getString("code");
        barcodenumber.setText(barcode);

        namerow = findViewById(R.id.namerow);
        columnrow = findViewById(R.id.pricerow);

        content = findViewById(R.id.content);

        finalresult = findViewById(R.id.finalresult);



        columnrow.setVisibility(View.VISIBLE);
        namerow.setVisibility(View.VISIBLE);


        // Uri.encode also escapes '/', which matters for url2, where the code is a path segment:
        // "12/34" becomes "12%2F34" instead of adding a segment.
        url ="https://www.searchupc.com/handlers/upcsearch.ashx?request_type=3&access_token=YOUR_SEARCHUPC_ACCESS_TOKEN&upc="+Uri.encode(barcode)+"";

        url2 ="https://api.upcdatabase-v3.org/json/YOUR_UPCDATABASE_API_KEY/"+ Uri.encode(barcode);




        // On API level 28 go straight to the fallback screen and end the process
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.P){

            Toast.makeText(getApplicationContext(), "Alternate best finding", Toast.LENGTH_LONG).show();


            Toast.makeText(getApplicationContext(), "Alternate best finding", Toast.LENGTH_LONG).show();
            Intent intent1 = new Intent(ScanResultActivitynew.this, ScaResultActivityfault.class);
            intent1.putExtra("barcodescanner", barcode);
            startActivity(intent1);

            System.exit(0);



        }

        barcode2=barcode;

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading ....");


        requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                showData(response);



            }






        }, new Response.ErrorListener() {
            // A failed first request doesn't end the search: after closing the dialog, control
            // falls through to the second lookup.
            @Override
            public void onErrorResponse(VolleyError error) {

                progressDialog.dismiss();


                sendSecondRequest();
            }
        });



        // Shares plain text through the system chooser: a search link for the encoded code and a
        // store link built from getPackageName(), so the link follows the installed app's package
        // id.
        shareme.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");

                intent.putExtra(Intent.EXTRA_TEXT, "https://www.google.com/search?q="+Uri.encode(barcode)+ "\n Download Link:https://play.google.com/store/apps/details?id=" +getPackageName());
                intent.putExtra(Intent.EXTRA_SUBJECT, "Barcode Scanner Product");


                startActivity(Intent.createChooser(intent,"Share using"));

            }




        });

        // The request is queued before the moreinfo listener is set. Volley delivers on the main
        // thread after onCreate returns, so the listener is in place by then.
        requestQueue.add(stringRequest);



        moreinfo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent myintent= new Intent(Intent.ACTION_VIEW);


                // A code that is itself an http or https link opens directly; other text becomes
                // an encoded web search query.
                if (barcode.startsWith("http://") || barcode.startsWith("https://")) {
                    myintent.setData(Uri.parse(barcode));
                    startActivity(myintent);
                } else {
                    Intent myintent1 = new Intent(Intent.ACTION_VIEW);
                    myintent1.setData(Uri.parse("https://www.google.com/search?q="+Uri.encode(barcode)));
                    startActivity(myintent1);

                }


            }




        });











    }




    /**
     * Skips super.onBackPressed(); it only clears the code and finishes.
     */
    @Override
    public void onBackPressed()
    {

        barcode="";

        finish();
    }

    /** Stops the lookups' request queue with the screen. */
    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }




    /**
     * Second lookup. On success, showNewData renders the result. On failure, the code goes to the
     * fallback screen under the extra "barcodescanner". It also re-registers the same moreinfo
     * handler.
     */
    private void sendSecondRequest() {




        // The second lookup goes through the same queue as the first.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {





                // showNewData also handles JSON it can't parse by opening the fallback screen.
                showNewData(response);



            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progressDialog.dismiss();



                Intent intent1 = new Intent(ScanResultActivitynew.this, ScaResultActivityfault.class);
                intent1.putExtra("barcodescanner", barcode);
                startActivity(intent1);

            }
        });

        requestQueue.add(stringRequest);



        moreinfo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent myintent= new Intent(Intent.ACTION_VIEW);

                if (barcode.startsWith("http://") || barcode.startsWith("https://")) {
                    myintent.setData(Uri.parse(barcode));
                    startActivity(myintent);
                } else {
                    Intent myintent1 = new Intent(Intent.ACTION_VIEW);
                    myintent1.setData(Uri.parse("https://www.google.com/search?q="+Uri.encode(barcode)));
                    startActivity(myintent1);

                }


            }




        });




    }




    /**
     * First lookup's result. A name that is empty, a single space, or at most 2 characters long,
     * or an answer that isn't valid, triggers the second lookup instead of being shown.
     */
    private void showData(String response)
    {
        try {







            JSONObject jsonobject = new JSONObject(response);
            JSONParser jsonParser = new JSONParser(jsonobject);


            String productname, productprice,imageurl;


            productname = jsonParser.getProductname();
            imageurl= jsonParser.getImageurl();

            // Both this test and the next send the code to the second lookup. For example, "" and
            // "AB" (length 2) trigger the second lookup, while "ABC" is shown.
            if (productname.equals("")) {




                sendSecondRequest();

            }
            else   if(productname.equals(" ") || productname.length()<=2){
                sendSecondRequest();

            }


            else {




                // Reached only with a name of three or more characters.
                progressDialog.dismiss();







                content.setVisibility(View.VISIBLE);
                moreinfo.setVisibility(View.VISIBLE);
                shareme.setVisibility(View.VISIBLE);


                // Price and currency are joined with one space, e.g. "1.99" and "USD" give "1.99
                // USD".
                productprice=jsonParser.getPrice();

                String currency=jsonParser.getCurrency();

                final String finalprice=productprice+" "+currency;


                TextView name = findViewById(R.id.productname);
                TextView price = findViewById(R.id.price);


                // Downloads the image on a background thread. Name and price below are set
                // immediately, and the image appears when DownloadImage.onPostExecute runs.
                new DownloadImage().execute(imageurl);



                name.setText(productname);
                price.setText(finalprice);




                finalresult.setText("Genuine");
                // Alpha 216 of 255 with a mostly green mix gives a slightly translucent green
                // label.
                finalresult.setBackgroundColor(Color.argb(216,3,139,10));


            }



        } catch (JSONException je) {
            je.printStackTrace();
            // An unparsable first answer is treated like an unknown name, so the second lookup is
            // tried.
            sendSecondRequest();
        }
    }




    /**
     * Shows the panels before parsing; a JSONException is handled as a failed second lookup and
     * opens the fallback screen.
     */
    private void showNewData(String response){
        try {


            progressDialog.dismiss();
            content.setVisibility(View.VISIBLE);
            moreinfo.setVisibility(View.VISIBLE);
            shareme.setVisibility(View.VISIBLE);

            JSONObject jsonobject = new JSONObject(response);
            // JSONNewParser supplies the description used as the name, and the price, which is
            // shown as returned with no currency appended.
            JSONNewParser jsonParser = new JSONNewParser(jsonobject);


            String productprice, productname;


            productname = jsonParser.getDescription();
            productprice=jsonParser.getPrice();



            TextView name = findViewById(R.id.productname);
            TextView price = findViewById(R.id.price);


            // A one-character name such as "A", or a single space, goes to the else branch; two
            // spaces pass and are shown.
            if(productname.length()>1 && !(productname.equals(" "))){
                name.setText(productname);
                price.setText(productprice);



                finalresult.setText("Genuine");
                finalresult.setBackgroundColor(Color.argb(216,3,139,10));

            }else {

                // Hides both rows, so the red label alone carries the result.
                columnrow.setVisibility(View.GONE);
                namerow.setVisibility(View.GONE);

                finalresult.setText("Genuine, Check More Details");
                finalresult.setBackgroundColor(Color.RED);




            }



            // This stage never downloads a picture: the bundled no_imagen drawable is decoded and
            // shown after either branch above.
            ImageView productImage = findViewById(R.id.productimage);
            Bitmap bm = BitmapFactory.decodeResource(productImage.getResources(), R.drawable.no_imagen);
            productImage.setImageBitmap(bm);




        } catch (JSONException je) {
            // The panels were already made visible above, so the fallback screen opens over this
            // screen with its panels shown.
            je.printStackTrace();
            Intent intent1 = new Intent(ScanResultActivitynew.this, ScaResultActivityfault.class);
            intent1.putExtra("barcodescanner", barcode);
            startActivity(intent1);
        }

    }






    /**
     * Called on DownloadImage's worker thread, because a network read on the main thread is not
     * allowed. Returns null on any IOException, which includes a malformed URL. decodeStream also
     * yields null when the bytes aren't a decodable image.
     */
    public Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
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
     * doInBackground runs on a worker thread and onPostExecute on the main thread, so only the
     * latter touches the ImageView. A null bitmap from getBitmapFromURL is passed to
     * setImageBitmap as it is.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap>{
        @Override
        protected Bitmap doInBackground(String... urls) {
            // Download and decode the image from the given URL
            return getBitmapFromURL(urls[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Set the bitmap into ImageView
            ImageView productImage = findViewById(R.id.productimage);
            productImage.setImageBitmap(result);
        }
    }






}
