package com.ralteno.barcodescannerpricecheck.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralteno.barcodescannerpricecheck.R;

/** A pager page that loads one search address in its WebView. */
public class SearchPageFragment extends Fragment {

    /** Used when Android recreates the page, which then reads its address from its arguments. */
    public SearchPageFragment() {
    }

    /**
     * The address goes into the arguments rather than a field, so a page Android recreates through
     * the empty constructor still loads it.
     */
    public SearchPageFragment(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallmart, container, false);
        WebView webView = view.findViewById(R.id.webview);
        // A plain WebViewClient keeps the shop's pages inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Only pages built with an address, or recreated from one, have these arguments.
        webView.loadUrl(getArguments().getString("url"));
        return view;
    }
}
