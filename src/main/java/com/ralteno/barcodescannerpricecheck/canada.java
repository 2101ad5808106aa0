/*
 * Shows store tabs for Amazon, eBay, Walmart and BestBuy over a ViewPager. MyPagerAdaptercanada
 * supplies the pages, built from the barcode in the "barcodescanner" extra. Swiping a page moves
 * the tab selection, and tapping a tab moves the pager. A tab's position is used directly as the
 * page index, so the tab order must follow the adapter's page order.
 */
package com.ralteno.barcodescannerpricecheck;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ralteno.barcodescannerpricecheck.adapter.MyPagerAdaptercanada;
import com.google.android.material.tabs.TabLayout;

public class canada extends AppCompatActivity {


   String editText ;
  private   ViewPager  viewPager;

  String barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_canada);


        // Null when the extra is absent. The value is passed to the adapter as is.
        barcode =getIntent().getStringExtra("barcodescanner");

        TabLayout tabLayout =findViewById(R.id.tabus);
        viewPager =findViewById(R.id.viewPagerUs);
        // Tabs are added in order, so Amazon is position 0 and BestBuy is position 3.
        tabLayout.addTab(tabLayout.newTab().setText("Amazon"));
        tabLayout.addTab(tabLayout.newTab().setText("eBay"));
        tabLayout.addTab(tabLayout.newTab().setText("Walmart"));
        tabLayout.addTab(tabLayout.newTab().setText("BestBuy"));
        MyPagerAdaptercanada myPagerAdapter = new MyPagerAdaptercanada(getSupportFragmentManager(),barcode);
        viewPager.setAdapter(myPagerAdapter);
        // Keeps the tab selection in step with swipes. The tab listener below handles the reverse
        // direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Uses the tab's index as the page index.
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
