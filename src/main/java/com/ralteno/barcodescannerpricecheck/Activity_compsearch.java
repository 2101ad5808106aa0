/*
 * Lets the user type a search term, pick one of 21 countries from a spinner, and open
 * Country1Activity with that term, a 1-based country number and the country name. A separate
 * view-all link opens FlllCountryActivity with only the term. onCreate fills the country list,
 * binds it to the spinner and registers this activity as its selection listener. Each selection
 * then replaces tvserch's click listener with one fixed to that country. The term is read from the
 * EditText only when search is tapped, so edits made after choosing a country are still sent.
 */
package com.ralteno.barcodescannerpricecheck;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class Activity_compsearch extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    String barcode,urln;
    private ArrayList<String> apps = new ArrayList<>();
    private ArrayList<String> url = new ArrayList<>();
    List<String> categories = new ArrayList<String>();

    WebView webView;

    RecyclerView recyclerView;
    TextView barcodenumber, tvcountry, viewall;
    EditText search;

    private AppsAdaptors appsAdaptors;
    /**
     * Tapped to search; onItemSelected sets its click action for the chosen country.
     */
    TextView tvserch;

    private AdView mAdView;

    /**
     * Views and the country list are set up before the spinner listener is attached, because
     * onItemSelected dereferences tvserch, search and tvcountry as soon as the spinner reports a
     * selection.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compsearch);
        // Starts the ads SDK; the completion callback is empty, so nothing on this screen waits
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        recyclerView = findViewById(R.id.rv_list);

        // findViewById returns null if an id is absent from activity_compsearch, and the listeners
        // below use these views without null checks.
        webView = findViewById(R.id.web);
        search = findViewById(R.id.et_serch);
        viewall = findViewById(R.id.viewAll);
        tvserch = findViewById(R.id.tvserch);
        tvcountry = findViewById(R.id.tvcountry);
        // Insertion order fixes each country's spinner index, and onItemSelected hard-codes the
        // number it sends as index plus one: United States at 0 sends 1, Sweden at 20 sends 21.
        // Reordering or adding entries here requires matching changes to those branches and their
        // string literals.
        categories.add("United States");
        categories.add("The United Kingdom");
        categories.add("France");
        categories.add("Ireland");
        categories.add("Canada");
        categories.add("Germany");
        categories.add("Spain");
        categories.add("Italy");
        categories.add("Australia");
        categories.add("Japan");
        categories.add("China");
        categories.add("India");
        categories.add("Mexico");
        categories.add("Brazil");
        categories.add("Singapore");
        categories.add("Turkey");
        categories.add("UAE");
        categories.add("Saudi Arabia");
        categories.add("Netherlands");
        categories.add("Poland");
        categories.add("Sweden");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The spinner is looked up only here and not kept in a field; onItemSelected reaches the
        // selected value through its parent argument instead.
        Spinner spinner = findViewById(R.id.spinner);
        spinner.setAdapter(dataAdapter);
        // Registering this activity routes every selection to onItemSelected, including the
        // initial one the spinner reports after layout. That gives tvserch a United States
        // listener before the user touches the spinner.
        spinner.setOnItemSelectedListener(this);

        // The term is read at tap time and passed under the key "url"; an empty field sends an
        // empty string, and the chosen country is not included.
        viewall.setOnClickListener(v -> {
            Intent intent = new Intent(this, FlllCountryActivity.class);
            intent.putExtra("url",search.getText().toString());
            startActivity(intent);

        });
    }




    /**
     * Maps the selected name to a listener on tvserch by exact string comparison against the
     * literals added in onCreate. Each call replaces the previous listener, so only the latest
     * selection takes effect. For example, choosing Japan (index 9) installs a listener that, when
     * tapped, starts Country1Activity with position 10, name set to the current search text, and
     * country "Japan".
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // On selecting a spinner item
        String country = parent.getItemAtPosition(position).toString();

        // A name matching none of these branches leaves tvserch with whatever listener an earlier
        // selection set, or none at all.
        if (country.equals("United States")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                // The keys position, name and country are what Country1Activity receives; every
                // branch sets the same three.
                intent.putExtra("position", 1);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "United States");
                startActivity(intent);
            });
        } else if (country.equals("The United Kingdom")) {
            // Same shape as the branch above; only the number and the country literal differ, here
            // 2 for index 1.
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 2);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "The United Kingdom");
                startActivity(intent);
            });
        } else if (country.equals("France")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 3);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "France");
                startActivity(intent);
            });
        } else if (country.equals("Ireland")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 4);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Ireland");
                startActivity(intent);
            });
        } else if (country.equals("Canada")) {
            // Canada sits at index 4 in the spinner, hence 5.
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 5);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Canada");
                startActivity(intent);
            });
        } else if (country.equals("Germany")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 6);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Germany");
                startActivity(intent);
            });
        } else if (country.equals("Spain")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 7);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Spain");
                startActivity(intent);
            });
        } else if (country.equals("Italy")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 8);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Italy");
                startActivity(intent);
            });
        } else if (country.equals("Australia")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 9);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Australia");
                startActivity(intent);
            });
        } else if (country.equals("Japan")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 10);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Japan");
                startActivity(intent);
            });
        } else if (country.equals("China")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 11);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "China");
                startActivity(intent);
            });
        } else if (country.equals("India")) {
            // India is the twelfth entry, so it sends 12; the numbers run consecutively with the
            // list order.
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 12);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "India");
                startActivity(intent);
            });

        } else if (country.equals("Mexico")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 13);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Mexico");
                startActivity(intent);
            });
        } else if (country.equals("Brazil")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 14);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Brazil");
                startActivity(intent);
            });
        } else if (country.equals("Singapore")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 15);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Singapore");
                startActivity(intent);
            });
        } else if (country.equals("Turkey")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 16);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Turkey");
                startActivity(intent);
            });
        } else if (country.equals("UAE")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 17);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "UAE");
                startActivity(intent);
            });
        } else if (country.equals("Saudi Arabia")) {
            // Saudi Arabia is at index 17, so it sends 18.
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);

                intent.putExtra("position", 18);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Saudi Arabia");
                startActivity(intent);
            });
        } else if (country.equals("Netherlands")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);

                intent.putExtra("position", 19);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Netharlands");
                startActivity(intent);
            });
        } else if (country.equals("Poland")) {
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 20);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Poland");
                startActivity(intent);
            });
        } else if (country.equals("Sweden")) {
            // Sweden is the last of the 21 entries, so 21 is the highest position this screen
            // sends.
            tvserch.setOnClickListener(v -> {
                Intent intent = new Intent(this, Country1Activity.class);
                intent.putExtra("position", 21);
                intent.putExtra("name", search.getText().toString());
                intent.putExtra("country", "Sweden");
                startActivity(intent);
            });
        }
        // Showing selected spinner item
        tvcountry.setText(country);
    }


    /**
     * Left empty, so when the selection disappears tvserch keeps the listener from the last
     * selected country and tvcountry keeps its text.
     */
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
