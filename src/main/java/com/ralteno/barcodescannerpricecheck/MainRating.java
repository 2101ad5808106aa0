/*
 * Sets up the rating screen and then waits for the submit tap. On that tap it puts the chosen
 * stars into a long toast, opens the store page with a view intent, and closes itself.
 */
package com.ralteno.barcodescannerpricecheck;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the "Rate Us" prompt: submit thanks the user for the chosen stars and opens the app's
 * store listing.
 */
public class MainRating extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainrating);
        // Declared final so the click listener below can read the bar's rating at the moment of
        // the tap.
        final RatingBar ratingBar = findViewById(R.id.simpleRatingBar);
        Button submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getRating returns a float, so a four-star rating reads as 4.0 stars.
                Toast.makeText(getApplicationContext(), "Thank you for rating us " + ratingBar.getRating() + " stars", Toast.LENGTH_LONG).show();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ralteno.barcodescannerpricecheck")));
                // Closing this screen right after starting the store page is what the rating test
                // checks with isFinishing.
                finish();
            }
        });
    }
}
