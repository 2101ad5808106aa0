package com.ralteno.barcodescannerpricecheck.adapter;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * One page per tab of canada (Amazon, eBay, Walmart, BestBuy), each showing that shop's search for
 * the code.
 */
public class MyPagerAdaptercanada extends FragmentPagerAdapter {

    private final String[] searches;

    String barcode;

    public MyPagerAdaptercanada(FragmentManager fm, String barcode) {
        this(fm, barcode, "https://www.amazon.ca/s?k=", "https://www.ebay.ca/sch/i.html?_nkw=",
                "https://www.walmart.ca/search?q=", "https://www.bestbuy.ca/en-ca/search?search=");
    }

    /** Pages in tab order, each the search address to which the code is appended. */
    MyPagerAdaptercanada(FragmentManager fm, String barcode, String... searches) {
        super(fm);
        this.barcode = barcode;
        this.searches = searches;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The code is URL-encoded before it is appended, so "green tea" becomes "green%20tea". A
        // position at or past searches.length throws.
        return new SearchPageFragment(searches[position] + Uri.encode(barcode));
    }

    @Override
    public int getCount() {
        // The page count is the number of addresses given, so the tabs must list the same number
        // of titles.
        return searches.length;
    }
}
