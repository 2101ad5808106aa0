/*
 * Shows a list of shopping and search sites for one tab and loads the chosen one in an embedded
 * web view, with the user's search text added to the end of the URL. The tab index and the initial
 * text arrive as fragment arguments. onCreateView inflates the layout and keeps its root.
 * onActivityCreated runs after it: it finds the child views, fills the search box, builds the
 * label and URL-prefix lists for that index and hands them to AppsAdaptors. A click callback set
 * on that adapter receives a prefix, configures the web view and loads the prefix followed by the
 * encoded text in the search box.
 */
package com.ralteno.barcodescannerpricecheck;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Each tab gets its own instance. The lists are rebuilt every time onActivityCreated runs, so only
 * the two arguments survive a recreation.
 */
public class Country1Fregment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Search box whose text is appended to every loaded URL. It is read again on each click, not
     * cached.
     */
    private EditText search;
    /**
     * Shows the chosen site inside the fragment. Its settings are applied again on every click,
     * not once at setup.
     */
    private WebView webView;
    /**
     * Root of the inflated layout, kept by onCreateView so onActivityCreated can look up the list,
     * web view and search box inside it.
     */
    private View view;
    /**
     * Site labels and URL prefixes for the current tab. Each branch of onActivityCreated fills
     * both with the same number of entries. The click callback's own parameter named url hides
     * this field inside onClick.
     */
    private ArrayList<String> apps,url;
    /**
     * Built from the two lists in onActivityCreated. Its click callback is the only place in this
     * class where a page gets loaded.
     */
    private AppsAdaptors appsAdaptors;
    /**
     * Initial search text read from the "url" argument. It only seeds the search box; later loads
     * use whatever the box holds at click time.
     */
    String url2;

    /**
     * Tab index read from the arguments. The branches below cover 0 to 20.
     */
    private int position;
    /** Used when Android recreates the fragment, which then reads its arguments again. */
    public Country1Fregment() {
    }
    /**
     * Takes the tab index, which picks the site list in onActivityCreated, and the initial search
     * text, which is copied into the search box. Both are kept as arguments, so they survive a
     * recreation.
     */
    public Country1Fregment(int position, String url) {
        // A fresh Bundle replaces any earlier arguments. setArguments must run before the fragment
        // is attached, and that holds here because it runs during construction.
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        arguments.putString("url", url);
        setArguments(arguments);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The root is also stored in view for onActivityCreated.
        view =inflater.inflate(R.layout.fragment_country1_fregment, container, false);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The super call comes first, as the Fragment lifecycle requires.
        super.onActivityCreated(savedInstanceState);
        // These lookups rely on view having been set by onCreateView, which the lifecycle runs
        // before this method.
        recyclerView = view.findViewById(R.id.rv_list);
        webView = view.findViewById(R.id.web);
        search =  view.findViewById(R.id.et_serch);
        // getArguments is non-null only when the fragment was built with the two-argument
        // constructor or recreated with its saved arguments. A missing "position" key reads as 0
        // and a missing "url" key as null.
        position = getArguments().getInt("position");
        url2 = getArguments().getString("url");
        // This only pre-fills the box; the user can edit it before choosing a site.
        search.setText(url2);
        // Each index selects its own lists. Only indexes 0 to 20 have a branch, and the listener
        // assignment after this chain needs the adapter that one of the branches creates.
        if(position==0)
        {
            // Twenty-five labels here, matched by twenty-five prefixes added to url below in the
            // same order.
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("eBay");
            apps.add("Walmart");
            apps.add("Costco");
            apps.add("Target");
            apps.add("HEB");
            apps.add("Kroger");
            apps.add("Samsclub");
            apps.add("Albertsons");
            apps.add("NORDSTROM rack");
            apps.add("saks off 5th");
            apps.add("macys");
            apps.add("the LA SHOP");
            apps.add("OLIVELA");
            apps.add("Near by Seller");
            apps.add("Apple");
            apps.add("FIVESTORY");
            apps.add("Marshalls");
            apps.add("kindkinis");
            apps.add("ADOREME");
            apps.add("nymag");
            apps.add("NEGATIVE");
            apps.add("thirdlove");
            apps.add("FM");
            apps.add("iHerb");


            // Each prefix is used as-is with the encoded text appended. For example, a prefix
            // ending in ?q= plus the text "red shoes" gives ?q=red%20shoes, while a prefix ending
            // in / gets the text as its last path segment.
            url=new ArrayList<>();
            url.add("https://www.amazon.com/s?k=");
            url.add("https://www.ebay.com/sch/i.html?_nkw=");
            url.add("https://walmart.com/search?q=");
            url.add("https://www.costco.com/CatalogSearch?dept=All&keyword=");
            url.add("https://www.target.com/s?searchTerm=");
            url.add("https://www.heb.com/search/?q=");
            url.add("https://www.kroger.com/search?query=");
            url.add("https://www.samsclub.com/s/");
            url.add("https://www.albertsons.com/shop/search-results.html?q=");
            url.add("https://www.nordstromrack.com/search?origin=keywordsearch&keyword=");
            url.add("https://www.saksoff5th.com/search?search-button=&q=");
            url.add("https://www.macys.com/shop/featured/");
            url.add("https://thelashop.com/search?q=");
            url.add("https://www.olivela.com/search?query=");
            url.add("https://www.google.com/search?tbm=shop&q=");
            url.add("https://www.apple.com/");
            url.add("https://fivestoryny.com/pages/search-results-page?q=");
            url.add("https://www.marshalls.com/us/store/shop/?_dyncharset=utf-8&initSubmit=true&Ntt=");
            url.add("https://www.kindkinis.com/search?q=");
            url.add("https://www.adoreme.com/");
            url.add("https://nymag.com/strategist/search?q=");
            url.add("https://negativeunderwear.com/search?q=");
            url.add("https://www.thirdlove.com/collections/shop?q=");
            url.add("https://www.franksmarketnyc.com/shop/search?search_query=");
            url.add("https://iherb.com/search?kw=");
            // A new adapter is made for the chosen lists. Its click callback is set only after the
            // whole branch chain.
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==1)
        {
            // Branches 1 to 20 follow the same pattern as branch 0, with shorter lists and a new
            // adapter each time.
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("eBay");
            apps.add("Shein");
            apps.add("sainsbury's");
            apps.add("Argos");
            apps.add("MAYFAIR-London");
            apps.add("TESCO Groceries");
            apps.add("Best Seller");

            url=new ArrayList<>();
            url.add("https://www.amazon.co.uk/s?k=");
            url.add("https://www.ebay.co.uk/sch/i.html?_nkw=");
            url.add("https://m.shein.co.uk/pdsearch/");
            url.add("https://www.sainsburys.co.uk/gol-ui/SearchResults/");
            url.add("https://www.argos.co.uk/search/");
            url.add("https://www.mayfair-london.co.uk/?s=shoes");
            url.add("https://www.tesco.com/groceries/en-GB/search?query=");
            url.add("https://www.google.co.uk/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==2)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("Auchan");
            apps.add("Vente");
            apps.add("Google");

            url=new ArrayList<>();
            url.add("https://www.amazon.fr/s?k=");
            url.add("https://www.auchan.fr/recherche?text=");
            url.add("https://www.Vente.fr/for-sale/uk/");
            url.add("https://www.google.fr/search?tbm=shop&q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==3)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("Tesco");
            apps.add("aib");
            apps.add("Google");

            url=new ArrayList<>();
            url.add("https://www.amazon.co.uk/s?k=");
            url.add("https://www.tesco.ie/groceries/en-IE/search?query=");
            url.add("https://www.argos.ie/");
            url.add("https://www.google.ie/search?tbm=shop&q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==4)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("Walmart");
            apps.add("eBay");
            apps.add("Google");

            url=new ArrayList<>();
            url.add("https://www.amazon.ca/s?k=");
            url.add("https://www.walmart.ca/search?q=");
            url.add("https://www.ebay.ca/sch/i.html?_nkw=");
            url.add("https://www.google.ca/search?tbm=shop&q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==5)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("eBay");
            apps.add("Otto");
            apps.add("Google");

            url=new ArrayList<>();
            url.add("https://www.amazon.de/s?k=");
            url.add("https://www.ebay.de/sch/i.html?_nkw=");
            url.add("https://www.otto.de/suche/");
            url.add("https://www.google.de/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==6)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("elcorteingles");
            apps.add("eBay");
            apps.add("Google");

            url=new ArrayList<>();
            url.add("https://www.amazon.es/s?k=");
            url.add("https://www.elcorteingles.com/en/search/?s=");
            url.add("https://www.ebay.es/sch/i.html?_nkw=");
            url.add("https://www.google.es/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==7)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("eBay");
            apps.add("Zalando");
            apps.add("Google");

            url=new ArrayList<>();
            url.add("https://www.amazon.it/s?k=");
            url.add("https://www.ebay.it/sch/i.html?_nkw=");
            url.add("https://www.zalando.it/uomo/?q=");
            url.add("https://www.google.it/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==8)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("Woolworths");
            apps.add("Catch");
            apps.add("Google");

            url=new ArrayList<>();
            url.add("https://www.amazon.com.au/s?k=");
            url.add("https://www.woolworths.com.au/shop/search/products?searchTerm=");
            url.add("https://www.catch.com.au/search?query=/");
            url.add("https://www.google.com.au/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==9)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("Rakuten");
            apps.add("Yahoo");
            apps.add("Google");

            url=new ArrayList<>();
            url.add("https://www.amazon.co.jp/s?k=");
            url.add("https://search.rakuten.co.jp/search/mall/");
            url.add("https://search.yahoo.co.jp/search?p=");
            url.add("https://www.google.co.jp/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==10)
        {
            apps=new ArrayList<>();
            apps.add("taobao");
            apps.add("JD");
            apps.add("Tmall");
            apps.add("Google");
            url=new ArrayList<>();
            // These three prefixes end in /, so the search text becomes a path segment. Uri.encode
            // also turns any '/' in the text into %2F, so it cannot add extra segments.
            url.add("https://www.taobao.cn/");
            url.add("https://www.jd.cn/");
            url.add("https://www.Tmall.cn/");
            url.add("https://www.google.com/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==11)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("eBay");
            apps.add("Patanjali");
            apps.add("flipkart");
            apps.add("Best Seller");
            apps.add("Spencers");
            apps.add("Reliance Digital");
            apps.add("Apple");
            apps.add("shopsy");
            apps.add("Myntra");
            apps.add("snapdeal");
            apps.add("vishalmegamart");

            url=new ArrayList<>();
            url.add("https://www.amazon.in/s?k=");
            url.add("https://www.ebay.com/sch/i.html?_nkw=");
            url.add("https://www.patanjaliayurved.net/search/");
            url.add("https://www.flipkart.com/search?q=");
            url.add("https://www.google.co.in/search?tbm=shop&q=");
            url.add("https://www.spencers.in/catalogsearch/result/?q=");
            url.add("https://www.reliancedigital.in/search?q=");
            url.add("https://www.apple.com/in/search/");
            url.add("https://www.shopsy.in/search?q=");
            url.add("https://www.myntra.com/");
            url.add("https://www.snapdeal.com/search?keyword=");
            url.add("https://www.vishalmegamart.com/en-in/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==12)
        {

            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("walmart");
            apps.add("eBay");
            apps.add("Google");
            url=new ArrayList<>();
            url.add("https://www.amazon.com.mx/s?k=");
            url.add("https://www.walmart.com.mx/productos?Ntt=");
            url.add("https://www.ebay.com/sch/i.html?_nkw=");
            url.add("https://www.google.com.mx/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==13)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("Mercadolivre");
            apps.add("Americanas");
            apps.add("Google");
            url=new ArrayList<>();
            url.add("https://www.amazon.com.br/s?k=");
            url.add("https://www.mercadolivre.com.br/");
            url.add("https://www.americanas.com.br/");
            url.add("https://www.google.com.br/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==14)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("Qoo10");
            apps.add("Lazada");
            apps.add("Google");
            url=new ArrayList<>();
            url.add("https://www.amazon.com.sg/s?k=");
            url.add("https://www.Qoo10.sg/");
            url.add("https://www.lazada.sg/catalog/?q=");
            url.add("https://www.google.com.sg/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==15)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("Trendyol");
            apps.add("Tepsiburada");
            apps.add("Google");
            url=new ArrayList<>();
            url.add("https://www.amazon.com.tr/s?k=");
            url.add("https://www.trendyol.com/sr?q=");
            url.add("https://www.hepsiburada.com/ara?q=");
            url.add("https://www.google.com.tr/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==16)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("Egypt");
            apps.add("Ounass");
            apps.add("Google");
            url=new ArrayList<>();
            url.add("https://www.amazon.eg/s?k=");
            url.add("https://egypt.souq.com/");
            url.add("https://www.ounass.ae/women?q=");
            url.add("https://www.google.com/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);

        }
        else if(position==17)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("Haraj");
            apps.add("Aliexpress");
            apps.add("Google");
            url=new ArrayList<>();
            url.add("https://www.amazon.com.sa/s?k=");
            url.add("https://haraj.com.sa/search/");
            url.add("https://Aliexpress.com/");
            url.add("https://www.google.com/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);

        }
        else if(position==18)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("Bol");
            apps.add("coolblue");
            apps.add("Google");
            url=new ArrayList<>();
            url.add("https://www.amazon.com.nl/s?k=");
            url.add("https://www.bol.com/nl/nl/s/?searchtext=");
            url.add("https://www.coolblue.nl/");
            url.add("https://www.google.nl/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==19)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("allegro");
            apps.add("ceneo");
            apps.add("Google");
            url=new ArrayList<>();
            url.add("https://www.amazon.pl/s?k=");
            url.add("https://allegro.pl/listing?string=");
            url.add("https://ceneo.pl/");
            url.add("https://www.google.pl/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }
        else if(position==20)
        {
            apps=new ArrayList<>();
            apps.add("Amazon");
            apps.add("Apotea");
            apps.add("Cdon");
            apps.add("Google");
            url=new ArrayList<>();
            url.add("https://www.amazon.se/s?k=");
            url.add("https://www.apotea.se/sok?q=");
            url.add("https://cdon.se/catalog/search?q=");
            url.add("https://www.google.com/search?q=");
            appsAdaptors = new AppsAdaptors(apps, url);
            recyclerView.setAdapter(appsAdaptors);
        }

        // Sets the adapter's public onclickLisner field. The callback's argument is used as the
        // URL prefix, and the search box is read at that moment, so edits made after the tab
        // opened are included.
        appsAdaptors.onclickLisner = new AppsAdaptors.OnclickLisner() {
            @Override
            public void onClick(String url) {
                // Clears what the web view is showing before the new page is configured and
                // loaded.
                webView.clearView();
                // A plain WebViewClient keeps link navigation inside this web view instead of
                // handing it to another app. A new client is created on every click.
                webView.setWebViewClient(new WebViewClient());

                // The settings are applied again on every click before loading; they must be in
                // place before loadUrl for the page to use them. With a single window, a link
                // meant for a new window opens in this one.
                webView.getSettings().setSupportMultipleWindows(false);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setJavaScriptEnabled(true);
                // Pinch zoom stays available, while the next line hides the on-screen zoom
                // buttons.
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                // Together with the wide viewport on the next line, pages laid out for a desktop
                // width are scaled down to fit the screen.
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                // The text is URL-encoded, so spaces or '&' in the query stay part of it.
                webView.loadUrl(url+Uri.encode(search.getText().toString()));
            }
        };
    }
}
