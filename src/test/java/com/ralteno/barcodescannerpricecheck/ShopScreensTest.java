/*
 * Opens each shop screen with the intent extras it reads and idles the main looper so its lists,
 * pagers and fragments get built. It then taps rows, tabs and buttons. Results are read back
 * either from the next started intent or from the last address a WebView was told to load, which
 * Robolectric's WebView shadow records. Pager pages are found through the fragment tag that
 * FragmentPagerAdapter gives each page. Each tab is therefore selected and the looper idled before
 * its page is read.
 */
package com.ralteno.barcodescannerpricecheck;

import static com.ralteno.barcodescannerpricecheck.MainActivityTest.assertStarted;
import static com.ralteno.barcodescannerpricecheck.MainActivityTest.assertView;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 7 to 12: the fallback screen, the country shop lists, the shop and search-engine tabs, compare price. */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {
    private static final String CODE = "4006381333931";

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Lets the posted layout passes run so that list rows and pager pages exist before
        // anything is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a shop of a list and returns what the WebView beside it loads. */
    private static String tapShop(View root, int row) {
        RecyclerView list = root.findViewById(R.id.rv_list);
        // Rows are the RecyclerView's child views, so the row must already be laid out; a row that
        // is off screen would not be a child.
        list.getChildAt(row).performClick();
        return shadowOf((WebView) root.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void fallbackScreenOffersSearchesAndCountries() {
        ScaResultActivityfault fault = open(ScaResultActivityfault.class, new Intent().putExtra("barcodescanner", CODE));
        assertEquals(CODE, text(fault.getWindow().getDecorView(), R.id.rtv));
        fault.findViewById(R.id.share_btn).performClick();
        assertView(shadowOf(fault).getNextStartedActivity(), "https://www.google.com/search?tbm=shop&q=" + CODE);
        fault.findViewById(R.id.find_btn).performClick();
        assertEquals(CODE, assertStarted(fault, find_priceactivity.class).getStringExtra("barcodescanner"));
        fault.findViewById(R.id.ukstor).performClick();
        Intent country = assertStarted(fault, Country1Activity.class);
        assertEquals(5, country.getIntExtra("position", 0));
        assertEquals(CODE, country.getStringExtra("name"));
        assertEquals("UK", country.getStringExtra("country"));
        fault.findViewById(R.id.australia).performClick();
        // The button with id australia is expected to start canada and pass the code on.
        assertEquals(CODE, assertStarted(fault, canada.class).getStringExtra("barcodescanner"));
        fault.onBackPressed();
        assertStarted(fault, ScanActivity.class);
    }

    @Test
    public void countryListLoadsShopSearchForTypedText() {
        Intent intent = new Intent().putExtra("position", 5).putExtra("name", CODE).putExtra("country", "UK");
        Country1Activity shops = open(Country1Activity.class, intent);
        View root = shops.getWindow().getDecorView();
        assertEquals("UK", text(root, R.id.tv_name));
        assertEquals(8, ((RecyclerView) shops.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        assertEquals("eBay", ((TextView) ((RecyclerView) shops.findViewById(R.id.rv_list)).getChildAt(1)).getText().toString());
        ((EditText) shops.findViewById(R.id.et_serch)).setText("green tea");
        // The address uses the typed text rather than the name extra, and encodes its space as
        // %20.
        assertEquals("https://www.ebay.co.uk/sch/i.html?_nkw=green%20tea", tapShop(root, 1));
    }

    /** The view of a pager's page, as FragmentPagerAdapter tags it. */
    private static View page(AppCompatActivity activity, int pager, int index) {
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<index>. Page 1 of a
        // pager with id 7 is therefore tagged android:switcher:7:1.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + index).getView();
    }

    /** Checks the tabs' titles, then that each listed page loads its search address plus the code. */
    private static void assertTabs(AppCompatActivity activity, String[] titles, String[] pages) {
        TabLayout tabs = activity.findViewById(R.id.tabus);
        ViewPager pager = activity.findViewById(R.id.viewPagerUs);
        // Both the tab count and the adapter's page count must match the title list, so a missing
        // or extra page fails here.
        assertEquals(titles.length, tabs.getTabCount());
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // Selecting a tab moves the pager to it, and the looper is idled so the page's
            // fragment has its view before it is read.
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            // pages[i] + CODE matches only because the code is all digits, which Uri.encode leaves
            // unchanged.
            assertEquals(pages[i] + CODE, shadowOf((WebView) page(activity, R.id.viewPagerUs, i)).getLastLoadedUrl());
        }
    }

    @Test
    public void shopAndSearchEngineTabsLoadTheirSearches() {
        Intent intent = new Intent().putExtra("barcodescanner", CODE);
        assertTabs(open(canada.class, intent), new String[] {"Amazon", "eBay", "Walmart", "BestBuy"}, new String[] {
                "https://www.amazon.ca/s?k=", "https://www.ebay.ca/sch/i.html?_nkw=", "https://www.walmart.ca/search?q=",
                "https://www.bestbuy.ca/en-ca/search?search="});
        assertTabs(open(find_priceactivity.class, intent), new String[] {"Google", "MSN", "Yandex", "Bing"}, new String[] {
                "https://www.google.com/search?q=", "https://www.msn.com/en-us/search?q=", "https://yandex.com/search/?text=",
                "https://www.bing.com/search?q="});
    }

    @Test
    public void allCountriesTabsSearchTheirShops() {
        FlllCountryActivity all = open(FlllCountryActivity.class, new Intent().putExtra("url", "tea"));
        TabLayout tabs = all.findViewById(R.id.tablayout1);
        // There are 21 tabs, so Sweden at index 20 is the last one.
        assertEquals(21, tabs.getTabCount());
        assertEquals("Sweden", tabs.getTabAt(20).getText().toString());
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The first shop on tab 1 loads its search address with the url extra, tea, appended.
        assertEquals("https://www.amazon.co.uk/s?k=tea", tapShop(page(all, R.id.viewpager, 1), 0));
    }

    @Test
    public void tabsKeepTheirPagesWhenRecreated() {
        ActivityController<FlllCountryActivity> all = Robolectric.buildActivity(FlllCountryActivity.class, new Intent().putExtra("url", "tea")).setup();
        ((TabLayout) all.get().findViewById(R.id.tablayout1)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity, and the fragment manager restores the pages
        // through their no-argument constructors. A page therefore keeps its address only if it
        // rebuilds it from saved state, as SearchPageFragment does from its arguments.
        all.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.amazon.co.uk/s?k=tea", tapShop(page(all.get(), R.id.viewpager, 1), 0));

        ActivityController<canada> shops = Robolectric.buildActivity(canada.class, new Intent().putExtra("barcodescanner", CODE)).setup();
        shops.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.amazon.ca/s?k=" + CODE, shadowOf((WebView) page(shops.get(), R.id.viewPagerUs, 0)).getLastLoadedUrl());
    }

    @Test
    public void compareSearchesChosenCountryOrAll() {
        Activity_compsearch compare = open(Activity_compsearch.class, new Intent());
        ((Spinner) compare.findViewById(R.id.spinner)).setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Japan", text(compare.getWindow().getDecorView(), R.id.tvcountry));
        ((EditText) compare.findViewById(R.id.et_serch)).setText("tea");
        compare.findViewById(R.id.tvserch).performClick();
        Intent country = assertStarted(compare, Country1Activity.class);
        assertEquals(10, country.getIntExtra("position", 0));
        assertEquals("tea", country.getStringExtra("name"));
        assertEquals("Japan", country.getStringExtra("country"));
        Country1Activity shops = open(Country1Activity.class, country);
        // Japan's list has four shops, and tapping row 1 loads its search address with the typed
        // text appended.
        assertEquals(4, ((RecyclerView) shops.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        assertEquals("https://search.rakuten.co.jp/search/mall/tea", tapShop(shops.getWindow().getDecorView(), 1));

        // View all passes the typed text on under the url extra, which FlllCountryActivity uses as
        // its search text.
        compare.findViewById(R.id.viewAll).performClick();
        assertEquals("tea", assertStarted(compare, FlllCountryActivity.class).getStringExtra("url"));
    }
}
