/*
 * Shows the outcome of looking up a scanned code on the scanactivity_result layout. onCreate reads
 * the code from the launching intent, shows a progress dialog the user can't dismiss and queues
 * one Volley GET to a product search service. The answer goes to showData, which either fills the
 * name, price and image rows and marks the result Genuine, or closes the dialog and opens
 * ScaResultActivityfault with the code under the extra "barcodescanner". A request error takes
 * that same fallback path. DownloadImage fetches the product image off the main thread through
 * getBitmapFromURL, and two buttons open browser searches for the code.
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

public class ScanResultActivitybak extends AppCompatActivity
{
    /**
     * columnrow is bound to the view with id pricerow, so it shows or hides the price row;
     * onCreate makes namerow and columnrow visible before any answer arrives.
     */
    LinearLayout content,namerow,onlineshop,columnrow;

    TextView finalresult;
    LinearLayout shareme,moreinfo;



    TextView barcodenumber;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;
    /**
     * barcode holds the scanned text for the whole screen: it is displayed, encoded into the
     * lookup URL, passed to the fallback screen and used by both buttons; onBackPressed overwrites
     * it and barcode2 with a single space.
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
        // The launching intent must carry extras with a "code" string, because getExtras() is
        // dereferenced directly; the value is URL-encoded in every URL built below.
        barcode = getIntent().getExtras().getString("code");
        barcodenumber.setText(barcode);

        namerow = findViewById(R.id.namerow);
        columnrow = findViewById(R.id.pricerow);

        content = findViewById(R.id.content);

        finalresult = findViewById(R.id.finalresult);


        // Shown as soon as the screen opens, before the lookup is even queued.
        Toast.makeText(getApplicationContext(), "Checking product is Original or Duplicate, Please wait, check more", Toast.LENGTH_LONG).show();


        columnrow.setVisibility(View.VISIBLE);
        namerow.setVisibility(View.VISIBLE);


        // The scanned code is URL-encoded as the upc query parameter, so characters such as '&'
        // or spaces in it stay part of the code.
        url ="https://www.searchupc.com/handlers/upcsearch.ashx?request_type=3&access_token=YOUR_SEARCHUPC_ACCESS_TOKEN&upc="+Uri.encode(barcode)+"";






        barcode2=barcode;

        // The dialog stays up until code closes it: showData closes it on both outcomes and in its
        // catch block, the error listener closes it, and a moreinfo click does too.
        // setCancelable(false) and setCanceledOnTouchOutside(false) stop back presses and outside
        // taps from closing it early.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Retriving result, please wait");
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // Created per activity instance and used for the single lookup below.
        requestQueue = Volley.newRequestQueue(this);
        // Volley calls these listeners on the main thread, so showData and the error path can
        // touch views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                showData(response);



            }






        }, new Response.ErrorListener() {
            // Any Volley error, such as no connection or an HTTP error status, skips parsing and
            // hands the code to the fallback screen; this activity stays open beneath it because
            // finish() isn't called here.
            @Override
            public void onErrorResponse(VolleyError error) {

                progressDialog.dismiss();


                Toast.makeText(getApplicationContext(), "Got it best one", Toast.LENGTH_LONG).show();

                Intent intent1 = new Intent(ScanResultActivitybak.this, ScaResultActivityfault.class);
                intent1.putExtra("barcodescanner", barcode);
                startActivity(intent1);
            }
        });



        // Opens a shopping search (tbm=shop) for the code; Uri.encode turns, for example, "012
        // 345" into "012%20345", so the space stays part of the query.
        shareme.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent myintent = new Intent(Intent.ACTION_VIEW);
                myintent.setData(Uri.parse("https://www.google.com/search?tbm=shop&q=" + Uri.encode(barcode)));
                startActivity(myintent);
            }




        });

        // The request is queued before the moreinfo listener is set. That is harmless, because
        // Volley delivers the answer on the main thread only after onCreate has returned.
        requestQueue.add(stringRequest);



        moreinfo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {



                Intent myintent = new Intent(Intent.ACTION_VIEW);
                // dismiss() does nothing when the dialog is already closed, as it is once showData
                // or the error listener has run.
                progressDialog.dismiss();
                // A code that is itself an http or https link opens directly; any other text
                // becomes a web search query, encoded as in the shopping search.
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
     * Blanks both code fields, runs the default back handling, then calls finish() explicitly.
     */
    @Override
    public void onBackPressed()
    {

        barcode=" ";
        barcode2=" ";

        super.onBackPressed();

        finish();
    }

    /** Stops the lookups' request queue with the screen. */
    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }




    private void sendSecondRequest() {



        // The second lookup goes through the same queue as the first.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Toast.makeText(getApplicationContext(), "Please wait, processing   ..........", Toast.LENGTH_LONG).show();

                progressDialog.cancel();
                Intent intent1 = new Intent(ScanResultActivitybak.this, ScaResultActivityfault.class);
                intent1.putExtra("barcodescanner", barcode);
                startActivity(intent1);


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progressDialog.cancel();

                Intent intent1 = new Intent(ScanResultActivitybak.this, ScaResultActivityfault.class);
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
     * Parses the first lookup's JSON. A name of 0 to 2 characters counts as "not found" and leads
     * to the fallback screen; a longer name fills the rows and marks the result Genuine. A
     * JSONException is a failed lookup too: the dialog closes and the fallback screen opens.
     */
    private void showData(String response)
    {
        try {



            JSONObject jsonobject = new JSONObject(response);
            // JSONParser wraps the parsed object and supplies the name, image URL, price and
            // currency read below. A response that isn't a JSON object makes the line above throw
            // JSONException, which lands in the catch block.
            JSONParser jsonParser = new JSONParser(jsonobject);


            String productname, productprice,imageurl;


            productname = jsonParser.getProductname();
            imageurl= jsonParser.getImageurl();



            // The length test also covers the empty string. For example, "AB" (length 2) goes to
            // the fallback screen, while "ABC" (length 3) is shown.
            if (productname.equals("") || productname.length()<=2) {

                Toast.makeText(getApplicationContext(), "Please wait, processing show..........", Toast.LENGTH_LONG).show();


                progressDialog.cancel();
                Intent intent1 = new Intent(ScanResultActivitybak.this, ScaResultActivityfault.class);
                intent1.putExtra("barcodescanner", barcode);
                startActivity(intent1);




            } else {

                // Closes the dialog before revealing the content panel and the two buttons.
                progressDialog.cancel();







                content.setVisibility(View.VISIBLE);
                moreinfo.setVisibility(View.VISIBLE);
                shareme.setVisibility(View.VISIBLE);


                // Price and currency are read only for a usable name and joined with one space, so
                // "1.99" and "USD" show as "1.99 USD".
                productprice=jsonParser.getPrice();

                String currency=jsonParser.getCurrency();

                final String finalprice=productprice+" "+currency;


                TextView name = findViewById(R.id.productname);
                TextView price = findViewById(R.id.price);


                // The image download runs on a background thread. Name and price are set right
                // away, and the image appears later, when DownloadImage.onPostExecute runs.
                new DownloadImage().execute(imageurl);






                name.setText(productname);
                price.setText(finalprice);




                finalresult.setText("Genuine");
                // Alpha 216 of 255 with a mostly green mix gives a slightly translucent green
                // label.
                finalresult.setBackgroundColor(Color.argb(216,3,139,10));


            }



        } catch (JSONException je) {
            // The stack trace is printed, and the user sees the fallback screen, just as for a
            // short name.
            je.printStackTrace();
            progressDialog.cancel();
            Intent intent1 = new Intent(ScanResultActivitybak.this, ScaResultActivityfault.class);
            intent1.putExtra("barcodescanner", barcode);
            startActivity(intent1);
        }
    }





    private void showNewData(String response){
        try {


            progressDialog.cancel();
            content.setVisibility(View.VISIBLE);
            moreinfo.setVisibility(View.VISIBLE);
            shareme.setVisibility(View.VISIBLE);

            JSONObject jsonobject = new JSONObject(response);
            JSONNewParser jsonParser = new JSONNewParser(jsonobject);


            String productprice, productname;


            productname = jsonParser.getDescription();
            productprice=jsonParser.getPrice();



            TextView name = findViewById(R.id.productname);
            TextView price = findViewById(R.id.price);


            if(productname.length()>1 && !(productname.equals(" ")) && !(productname.equals(""))){
                name.setText(productname);
                price.setText(productprice);



                finalresult.setText("Genuine");
                finalresult.setBackgroundColor(Color.argb(216,3,139,10));

            }else {

                namerow.setVisibility(View.GONE);
                columnrow.setVisibility(View.GONE);

                finalresult.setText("Check More Details");
                finalresult.setBackgroundColor(Color.RED);

            }


            ImageView productImage = findViewById(R.id.productimage);
            Bitmap bm = BitmapFactory.decodeResource(productImage.getResources(), R.drawable.no_imagen);
            productImage.setImageBitmap(bm);





        } catch (JSONException je) {
            je.printStackTrace();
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
