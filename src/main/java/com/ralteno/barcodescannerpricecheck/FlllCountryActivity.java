/*
 * Hosts the country tabs. onCreate shows three long toasts, reads the "url" extra from the
 * launching intent, passes it with the fragment manager to ViewPagerAdapter, and links the tab bar
 * to the pager. getFromUser passes the text of the et_serch box to a registered listener.
 */
package com.ralteno.barcodescannerpricecheck;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public class FlllCountryActivity extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    private Intent intent;
    EditText search;
    private OnGetFromUserClickListener mListener;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_country);
        Toast.makeText(getApplicationContext(),"Please wait, loading information",Toast.LENGTH_LONG).show();
        Toast.makeText(getApplicationContext(),"Please choose any one site",Toast.LENGTH_LONG).show();
        Toast.makeText(getApplicationContext(),"Please choose any one site",Toast.LENGTH_LONG).show();
        intent = getIntent();
        tabLayout = findViewById(R.id.tablayout1);
        viewPager = findViewById(R.id.viewpager);
        search = findViewById(R.id.et_serch);
        // If the "url" extra is missing, getStringExtra returns null and that null is what the
        // adapter receives.
        viewPagerAdapter = new ViewPagerAdapter(intent.getStringExtra("url"),getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The View parameter matches the signature a layout onClick handler needs. With no listener
     * set, this method does nothing.
     */
    public void getFromUser(View view) {

        if(mListener!=null)
        {
            EditText search =  findViewById(R.id.et_serch);
            mListener.getFromUser(search.getText().toString());
        }
    }
    /**
     * Callback that receives the search box text as a plain string.
     */
    public interface OnGetFromUserClickListener
    {
        public void getFromUser(String string);
    }
}
