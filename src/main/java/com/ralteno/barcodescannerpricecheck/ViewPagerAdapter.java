/*
 * Supplies 21 pager pages. Each page is a Country1Fregment built from its position and the shared
 * url. getPageTitle maps the same positions to country names, so a page index and its title always
 * describe the same entry.
 */
package com.ralteno.barcodescannerpricecheck;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPagerAdapter extends FragmentPagerAdapter {


    /**
     * Passed unchanged to every page this adapter creates.
     */
    String url;

  public ViewPagerAdapter(String url, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.url = url;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter keeps created fragments in the FragmentManager by position, so this
        // normally runs once per position.
        return new Country1Fregment(i,url);
    }

    @Override
    public int getCount() {
        // Must match the title chain below, which names positions 0 to 20. A higher count would
        // give untitled pages.
        return 21;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Each position maps to one fixed name. For example, position 4 gives "Canada" and
        // position 20 gives "Sweden".
        if (position == 0) {
            return "United States";
        }
        else if (position == 1) {
            return "The United Kingdom";
        }
        else if (position == 2) {
            return "France";
        }
        else if (position == 3) {
            return "Ireland";
        }
        else if (position == 4) {
            return "Canada";
        }
        else if (position == 5) {
            return "Germany";
        }
        else if (position == 6) {
            return "Spain";
        }
        else if (position == 7) {
            return "Italy";
        }
        else if (position == 8) {
            return "Australia";
        }
        else if (position == 9) {
            return "Japan";
        }
        else if (position == 10) {
            return "China";
        }
        else if (position == 11) {
            return "India";
        }
        else if (position == 12) {
            return "Mexico";
        }
        else if (position == 13) {
            return "Brazil";
        }
        else if (position == 14) {
            return "Singapore";
        }
        else if (position == 15) {
            return "Turkey";
        }
        else if (position == 16) {
            return "UAE";
        }
        else if (position == 17) {
            return "Saudi Arabia";
        }
        else if (position == 18) {
            return "Netherlands";
        }
        else if (position == 19) {
            return "Poland";
        }
        else if (position == 20) {
            return "Sweden";
        }
        else {
            // Reached only for positions outside 0 to 20.
            return null;
        }
    }
}
