/*
 * Shows a list of shopping sites picked by the integer "position" extra of the launching Intent,
 * and opens the chosen site's search results in an embedded WebView. onCreate binds the views,
 * stores the Intent and then calls initmmain. initmmain fills the search box and country label
 * from the "name" and "country" extras. It builds two parallel lists of display names and URL
 * prefixes, passes both to an AppsAdaptors set on the RecyclerView, then attaches a tap listener
 * that loads the chosen prefix followed by the URL-encoded text in the search box. initmmain reads
 * fields that onCreate assigns, so onCreate must finish those assignments before the call.
 */
package com.ralteno.barcodescannerpricecheck;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Keeps its views, Intent and lists in fields because initmmain and the tap listener read them
 * after onCreate's own statements have run.
 */
public class Country1Activity extends AppCompatActivity {

    /**
     * Query box, filled from the "name" extra but read again on every tap, so any edit the user
     * makes after the screen opens is what gets searched.
     */
    EditText search;

    /**
     * List of sites; it receives a new adapter each time initmmain matches a branch.
     */
    RecyclerView recyclerView;

    String barcodescanner;

    /**
     * Shows the "country" extra as given; apart from the position 9 test against "Australia", the
     * country does not change which list is built.
     */
    TextView country;

    /**
     * Display names for the list, rebuilt in each branch in the same order as url, so index i in
     * one list belongs with index i in the other.
     */
    private ArrayList<String> apps;

    /**
     * Search URL prefixes, one per entry in apps. The search text, URL-encoded, is appended to the
     * end, so each prefix ends where the query value should begin.
     */
    private ArrayList<String> url;

    /**
     * Created only inside a matching branch of initmmain; if no branch matches, it stays null.
     */
    private AppsAdaptors appsAdaptors;

    private AdView mAdView;

    /**
     * Launching Intent, kept so initmmain can read the "position", "name" and "country" extras
     * through this field instead of calling getIntent itself.
     */
    Intent intent;

    WebView web;

    /**
     * The single embedded browser that every tap reuses; each load replaces the page shown before.
     */
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up views inside this layout and
        // would return null without it.
        setContentView(R.layout.activity_country1);

        search = findViewById(R.id.et_serch);

        country = findViewById(R.id.tv_name);

        // The tap listener loads pages into this field, so it has to be bound before any row can
        // be tapped.
        webView= findViewById(R.id.web);

        // Stored before initmmain runs, because that method reads every extra through this field.
        intent = getIntent();

        recyclerView = findViewById(R.id.rv_list);

        // These toasts appear before the list is built and carry no data from the extras.
        Toast.makeText(getApplicationContext(), "Please wait, loading searched information", Toast.LENGTH_LONG).show();


        Toast.makeText(getApplicationContext(), "Please press any one site", Toast.LENGTH_LONG).show();


        Toast.makeText(getApplicationContext(), "Please press any one site", Toast.LENGTH_LONG).show();

            // Called last because it uses intent, search, country and recyclerView; calling it
            // before the assignments above would reach null fields.
            initmmain();


    }



    /**
     * Builds the site list for the "position" extra and wires the tap handler. Each test in the
     * else-if chain reads the extra again with default 0, so a missing extra, 0, a negative value
     * or anything above 21 matches no branch. Every matching branch sets both text views, fills
     * apps and url with the same number of entries in the same order, creates the adapter and sets
     * it on the list. The listener assignment after the chain needs appsAdaptors to be non-null,
     * so the extra must lie between 1 and 21.
     */
    private void initmmain() {
                // Position 1 has 13 names and 13 prefixes; every later branch repeats the same
                // five steps and changes only the list contents.
                if (intent.getIntExtra("position", 0) == 1) {
                    // A missing extra gives null here, and the TextView then shows empty text.
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    // New lists on each call, so no entry from an earlier call or branch carries
                    // over.
                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("bigbasket");
                    apps.add("eBay");
                    apps.add("Patanjali");
                    apps.add("flipkart");
                    apps.add("Best Seller");
                    apps.add("Spencers");
                    apps.add("Reliance Digital");
                    apps.add("Apple");
                    apps.add("shopsy");
                    apps.add("vishalmegamart");
                    apps.add("myntra");
                    apps.add("snapdeal");

                    // Order matters: counting from 0, entry 4 here pairs with name 4 above, so a
                    // new site must be inserted into both lists at the same index.
                    url = new ArrayList<>();

                    url.add("https://www.amazon.in/s?k=");
                    url.add("https://www.bigbasket.com/ps/?q=");
                    url.add("https://www.ebay.com/sch/i.html?_nkw=");
                    url.add("https://www.patanjaliayurved.net/search/");
                    url.add("https://www.flipkart.com/search?q=");
                    url.add("https://www.google.co.in/search?tbm=shop&q=");
                    url.add("https://www.spencers.in/catalogsearch/result/?q=");
                    url.add("https://www.reliancedigital.in/search?q=");
                    url.add("https://www.apple.com/in/search/");
                    url.add("https://www.shopsy.in/search?q=");
                    url.add("https://www.vishalmegamart.com/en-in/search?q=");
                    url.add("https://www.myntra.com/shoe?rawQuery=");
                    url.add("https://www.snapdeal.com/search?keyword=");

                    // The adapter receives both lists together; if one list changes length without
                    // the other, names and prefixes no longer pair up.
                    appsAdaptors = new AppsAdaptors(apps, url);

                    // Setting the adapter is what makes the rows appear; the tap listener is
                    // attached to this same adapter object after the chain.
                    recyclerView.setAdapter(appsAdaptors);

                }
                else if (intent.getIntExtra("position", 0) == 2) {
                    // Position 2 has the longest lists, 25 names and 25 prefixes.
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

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


                    // These two toasts appear only for position 2, in addition to the three shown
                    // by onCreate.
                    Toast.makeText(getApplicationContext(), "Please choose any one site", Toast.LENGTH_LONG).show();


                    Toast.makeText(getApplicationContext(), "Please choose any one site and wait", Toast.LENGTH_LONG).show();


                    // Counting from 0, entry 14 here pairs with "Near by Seller" at index 14 in
                    // apps, so the two blocks must keep the same order when either one is edited.
                    url = new ArrayList<>();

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


                    // Both lists hold 25 entries at this point, so every row has a prefix.
                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);

                }
                else if (intent.getIntExtra("position", 0) == 3){

                    // Position 3 has 15 names and 15 addresses.
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Mall of America");
                    apps.add("Shopsatliberty");
                    apps.add("fashion philadelphia");
                    apps.add("Simon");
                    apps.add("Meadows mall");
                    apps.add("Potomac-mills");
                    apps.add("Amazon");
                    apps.add("eBay");
                    apps.add("Hanky Panky");
                    apps.add("7KOUTURE");
                    apps.add("wayfair");
                    apps.add("wynn las vegas");
                    apps.add("cafe blue");
                    apps.add("soldout nyc");
                    apps.add("californiarepublicclothes");


                    url = new ArrayList<>();

                    // Each entry here is a complete page address with no query key; the tap
                    // handler still appends the encoded search text to whatever string the entry
                    // holds.
                    url.add("https://www.mallofamerica.com/shopping/deals");
                    url.add("https://www.shopsatliberty.com/sales/");
                    url.add("https://www.fashiondistrictphiladelphia.com/Sales");
                    url.add("https://www.simon.com/mall/philadelphia-mills/deals");
                    url.add("https://www.meadowsmall.com/en/shopping/sales/");
                    url.add("https://www.simon.com/mall/potomac-mills/deals");
                    url.add("https://www.amazon.com/gp/goldbox?ref_=nav_cs_gb");
                    url.add("https://www.ebay.com/globaldeals");
                    url.add("https://www.hankypanky.com/collections/sale");
                    url.add("https://7kouture.com/collections/5-flash-sale");
                    url.add("https://www.wayfair.com/daily-sales");
                    url.add("https://www.wynnlasvegas.com/shops");
                    url.add("https://www.cafebluetx.com/shop");
                    url.add("https://soldout.nyc/collections/all");
                    url.add("https://www.californiarepublicclothes.com/collections/california-early-access-holiday-sale");

                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);


                }
                else if (intent.getIntExtra("position", 0) == 4) {
                    // Position 4 has 6 names and 6 prefixes, with "Best Seller" last in apps
                    // matching the last prefix.
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("eBay");
                    apps.add("Shopee");
                    apps.add("Watsons");
                    apps.add("Lazada");
                    apps.add("Best Seller");

                    url = new ArrayList<>();

                    url.add("https://www.amazon.com/s?k=");
                    url.add("https://www.ebay.ph/sch/i.html?_nkw=");
                    url.add("https://shopee.ph/search?keyword=");
                    url.add("https://www.watsons.com.ph/search?query=");
                    url.add("https://www.lazada.com.ph/tag/");
                    url.add("https://www.google.com.ph/search?tbm=shop&q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);

                }
                else if (intent.getIntExtra("position", 0) == 5) {
                    // Position 5 has 8 names and 8 prefixes, with "Best Seller" at index 7 in both
                    // orderings.
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("eBay");
                    apps.add("Shein");
                    apps.add("sainsbury's");
                    apps.add("Argos");
                    apps.add("MAYFAIR-London");
                    apps.add("TESCO Groceries");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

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
                else if (intent.getIntExtra("position", 0) == 6) {
                    // Position 6 has 7 entries per list; "Best Seller" sits at index 2, so the
                    // prefix for that row is the third url entry.
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("Noon");
                    apps.add("Best Seller");
                    apps.add("JUMBO");
                    apps.add("Namshi");
                    apps.add("Apple");
                    apps.add("kibsons");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.ae/s?k=");
                    url.add("https://www.noon.com/uae-en/search/?q=");
                    url.add("https://www.google.ae/search?q=");
                    url.add("https://www.jumbo.ae/home/search?q=");
                    url.add("https://en-ae.namshi.com/catalog/?q=");
                    url.add("https://www.apple.com/ae/");
                    url.add("https://www.kibsons.com/en/Category/Shopping/Search/");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);

                }
                else if (intent.getIntExtra("position", 0) == 7) {
                    // Position 7 also has 7 entries but in a different order from position 6, with
                    // "Best Seller" at index 6. Each list here must be edited against its own
                    // partner, not copied from the branch above.
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Noon");
                    apps.add("Amazon");
                    apps.add("carrefouruae");
                    apps.add("Kibsons");
                    apps.add("JUMBO");
                    apps.add("Namshi");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.noon.com/uae-en/search/?q=");
                    url.add("https://www.amazon.ae/s?k=");
                    url.add("https://www.carrefouruae.com/mafuae/en/v4/search?keyword=");
                    url.add("https://www.kibsons.com/en/product/shop/search/all/");
                    url.add("https://www.jumbo.ae/home/search?q=");
                    url.add("https://en-ae.namshi.com/catalog/?q=");
                    url.add("https://www.google.ae/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);

                }
                else if (intent.getIntExtra("position", 0) == 8) {
                    // Position 8 has 4 names and 4 prefixes and no "Best Seller" row.
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("Auchan");
                    apps.add("fnac");
                    apps.add("boulanger");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.fr/s?k=");
                    url.add("https://www.auchan.fr/recherche?text=");
                    url.add("https://www.fnac.com/SearchResult/ResultList.aspx?SCat=0&Search=");
                    url.add("https://www.boulanger.com/resultats?tr=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);

                }
                else if (intent.getIntExtra("position", 0) == 9 && !"Australia".equals(intent.getStringExtra("country"))) {
                    // Reached for position 9 unless the country extra is exactly "Australia".
                    // String.equals is case-sensitive and returns false for null, so a country of
                    // null or "australia" lands here with 12 entries, while "Australia" skips to
                    // the next branch.
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("mercadolivre");
                    apps.add("buscape");
                    apps.add("americanas");
                    apps.add("submarino");
                    apps.add("dafiti");
                    apps.add("pontofrio");
                    apps.add("extra");
                    apps.add("netshoes");
                    apps.add("magazineluiza");
                    apps.add("shoptime");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.com.br/s?k=");
                    url.add("https://lista.mercadolivre.com.br/");
                    url.add("https://www.buscape.com.br/search?q=");
                    url.add("https://www.americanas.com.br/busca/");
                    url.add("https://www.submarino.com.br/busca/");
                    url.add("https://www.dafiti.com.br/catalog/?q=");
                    url.add("https://www.pontofrio.com.br/ballet/b?p=");
                    url.add("https://www.extra.com.br/");
                    url.add("https://www.netshoes.com.br/busca?nsCat=Natural&q=");
                    url.add("https://www.magazineluiza.com.br/busca/");
                    url.add("https://www.shoptime.com.br/busca/");
                    url.add("https://www.google.com.br/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);

                    recyclerView.setAdapter(appsAdaptors);

                }
                else if (intent.getIntExtra("position", 0) == 9) {
                    // Position 9 is Brazil on the fallback screen and Australia on the compare
                    // screen; the branch above leaves Australia to this one.
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    // This pair of branches is the only place in the chain where a second extra
                    // takes part in the choice; every other test uses position alone.
                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("Woolworths");
                    apps.add("Catch");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.com.au/s?k=");
                    url.add("https://www.woolworths.com.au/shop/search/products?searchTerm=");
                    url.add("https://www.catch.com.au/search?query=/");
                    url.add("https://www.google.com.au/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);


                }
                else if (intent.getIntExtra("position", 0) == 10) {
                    // Positions 10 through 21 each build 4 names and 4 prefixes. In each of them
                    // "Best Seller" is the last name, and its prefix is a general web search
                    // address.
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("Rakuten");
                    apps.add("Yahoo");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.co.jp/s?k=");
                    url.add("https://search.rakuten.co.jp/search/mall/");
                    url.add("https://search.yahoo.co.jp/search?p=");
                    url.add("https://www.google.co.jp/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);


                }
                else if (intent.getIntExtra("position", 0) == 11) {
                    // In position 11 the first three prefixes are home page addresses ending in a
                    // slash, so the encoded text is appended right after that slash.
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("taobao");
                    apps.add("JD");
                    apps.add("Tmall");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.taobao.cn/");
                    url.add("https://www.jd.cn/");
                    url.add("https://www.Tmall.cn/");
                    url.add("https://www.google.com/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);


                }
                else if (intent.getIntExtra("position", 0) == 12) {
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("Flipkart");
                    apps.add("Snapdeal");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.in/s?k=");
                    url.add("https://www.flipkart.com/search?q=");
                    url.add("https://www.snapdeal.in/search?keyword=");
                    url.add("https://www.google.co.in/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);


                }
                else if (intent.getIntExtra("position", 0) == 13) {
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("walmart");
                    apps.add("eBay");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.com.mx/s?k=");
                    url.add("https://www.walmart.com.mx/productos?Ntt=");
                    url.add("https://www.ebay.com/sch/i.html?_nkw=");
                    url.add("https://www.google.com.mx/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);


                }
                else if (intent.getIntExtra("position", 0) == 14) {
                    // Position 14 starts and ends with the same prefixes as the 12-entry position
                    // 9 list, but it has only 4 rows.
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("Mercadolivre");
                    apps.add("Americanas");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.com.br/s?k=");
                    url.add("https://www.mercadolivre.com.br/");
                    url.add("https://www.americanas.com.br/");
                    url.add("https://www.google.com.br/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);


                }
                else if (intent.getIntExtra("position", 0) == 15) {
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("Qoo10");
                    apps.add("Lazada");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.com.sg/s?k=");
                    url.add("https://www.Qoo10.sg/");
                    url.add("https://www.lazada.sg/catalog/?q=");
                    url.add("https://www.google.com.sg/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);


                }
                else if (intent.getIntExtra("position", 0) == 16) {
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("Trendyol");
                    apps.add("Tepsiburada");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.com.tr/s?k=");
                    url.add("https://www.trendyol.com/sr?q=");
                    url.add("https://www.hepsiburada.com/ara?q=");
                    url.add("https://www.google.com.tr/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);


                }
                else if (intent.getIntExtra("position", 0) == 17) {
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("Egypt");
                    apps.add("Ounass");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.eg/s?k=");
                    url.add("https://egypt.souq.com/");
                    url.add("https://www.ounass.ae/women?q=");
                    url.add("https://www.google.com/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);


                }
                else if (intent.getIntExtra("position", 0) == 18) {
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("Haraj");
                    apps.add("Aliexpress");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.com.sa/s?k=");
                    url.add("https://haraj.com.sa/search/");
                    url.add("https://Aliexpress.com/");
                    url.add("https://www.google.com/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);


                }
                else if (intent.getIntExtra("position", 0) == 19) {
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("Bol");
                    apps.add("coolblue");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.com.nl/s?k=");
                    url.add("https://www.bol.com/nl/nl/s/?searchtext=");
                    url.add("https://www.coolblue.nl/");
                    url.add("https://www.google.nl/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);


                }
                else if (intent.getIntExtra("position", 0) == 20) {
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("allegro");
                    apps.add("ceneo");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.pl/s?k=");
                    url.add("https://allegro.pl/listing?string=");
                    url.add("https://ceneo.pl/");
                    url.add("https://www.google.pl/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);


                }
                else if (intent.getIntExtra("position", 0) == 21) {
                    // Position 21 is the last branch, so any higher value falls through with
                    // appsAdaptors unset.
                    search.setText(intent.getStringExtra("name"));
                    country.setText(intent.getStringExtra("country"));

                    apps = new ArrayList<>();

                    apps.add("Amazon");
                    apps.add("Apotea");
                    apps.add("Cdon");
                    apps.add("Best Seller");


                    url = new ArrayList<>();

                    url.add("https://www.amazon.se/s?k=");
                    url.add("https://www.apotea.se/sok?q=");
                    url.add("https://cdon.se/catalog/search?q=");
                    url.add("https://www.google.com/search?q=");


                    appsAdaptors = new AppsAdaptors(apps, url);

                    recyclerView.setAdapter(appsAdaptors);


                }

        // Selecting a site loads its search URL with the current search text appended
        appsAdaptors.onclickLisner = new AppsAdaptors.OnclickLisner() {
            // Receives the string the adapter passes for a tapped row; the code treats it as the
            // address prefix and joins it directly to the encoded query.
            @Override
            public void onClick(String s) {
                // Blanks the current page so the previous result does not stay visible while the
                // new load starts.
                webView.clearView();
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // passing it to an external browser app.
                webView.setWebViewClient(new WebViewClient());
                // These settings are reapplied on every tap. They set the same values each time,
                // so repeated taps leave the settings unchanged.
                // A single window: a link meant for a new window opens in this one.
                webView.getSettings().setSupportMultipleWindows(false);
                // Lets page scripts call window.open without a user gesture; with multiple windows
                // turned off, such opens stay in this view.
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setJavaScriptEnabled(true);
                // Pinch zoom is turned on here, while the next line hides the on-screen zoom
                // buttons.
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                // Together with the wide viewport on the next line, a page that declares a desktop
                // width is scaled down to fit the screen width when it first loads.
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                // Uri.encode escapes everything except letters, digits and a few unreserved marks.
                // For example, "green tea" becomes "green%20tea", so a prefix ending in "?q="
                // loads an address ending in "?q=green%20tea". An empty box appends nothing and
                // loads the bare prefix.
                webView.loadUrl(s + Uri.encode(search.getText().toString()));
            }
        };
    }
}
