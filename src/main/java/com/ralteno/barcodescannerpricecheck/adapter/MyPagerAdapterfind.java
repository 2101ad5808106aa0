package com.ralteno.barcodescannerpricecheck.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * One page per tab of find_priceactivity (Google, MSN, Yandex, Bing), each showing that search
 * engine's results for the code.
 */
public class MyPagerAdapterfind extends MyPagerAdaptercanada {

    public MyPagerAdapterfind(FragmentManager fm, String barcode) {
        // Same pages as the shop adapter; only the four search addresses differ, given in tab
        // order.
        super(fm, barcode, "https://www.google.com/search?q=", "https://www.msn.com/en-us/search?q=",
                "https://yandex.com/search/?text=", "https://www.bing.com/search?q=");
    }
}
