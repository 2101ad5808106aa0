/*
 * Reuses the canada screen's layout and its two-way tab and pager link for search-engine tabs:
 * Google, MSN, Yandex and Bing. MyPagerAdapterfind builds the pages from the "barcodescanner"
 * extra. Because tab positions are used as page indexes, the order of the addTab calls decides
 * which page each tab shows.
 */
package com.ralteno.barcodescannerpricecheck;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ralteno.barcodescannerpricecheck.adapter.MyPagerAdapterfind;
import com.google.android.material.tabs.TabLayout;

public class find_priceactivity extends AppCompatActivity {


   String editText ;
  private   ViewPager  viewPager;

  String barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Shares the layout of canada, so it uses the same tab and pager ids below.
        setContentView(R.layout.activity_canada);
        // Null when the extra is absent. The value is passed to the adapter unchanged.
        barcode =getIntent().getStringExtra("barcodescanner");

        TabLayout tabLayout =findViewById(R.id.tabus);
        viewPager =findViewById(R.id.viewPagerUs);
        // Google becomes position 0 and Bing position 3, in the order these calls run.
        tabLayout.addTab(tabLayout.newTab().setText("Google"));
        tabLayout.addTab(tabLayout.newTab().setText("MSN"));
        tabLayout.addTab(tabLayout.newTab().setText("Yandex"));
        tabLayout.addTab(tabLayout.newTab().setText("Bing"));
        MyPagerAdapterfind myPagerAdapter = new MyPagerAdapterfind(getSupportFragmentManager(),barcode);
        viewPager.setAdapter(myPagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tapped tab's position selects the page with the same index.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



    }

}
