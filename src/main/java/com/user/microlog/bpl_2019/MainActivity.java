/*
 * Builds the tab strip from the R.array.tabs titles and sizes PagerAdapter by the tab count. A
 * listener in each direction keeps the pager and the tabs in step. The interstitial is initialised
 * and loaded in onCreate, then shown from the tab listener.
 */
package com.user.microlog.bpl_2019;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

/**
 * The start: one tab per page of PagerAdapter, tabs and pages kept in step, and the interstitial
 * offered on each tab change.
 */
public class MainActivity extends FullScreenAdController {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initFullScreenAd(this);
        loadFullScreenAd();

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        for (String title : getResources().getStringArray(R.array.tabs)) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        ViewPager viewPager = findViewById(R.id.pager);
        // Tabs are added before this line because the adapter's page count is read from them here.
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // This listener is attached after the tabs exist, so TabLayout's automatic selection of
        // the first added tab shows no ad. Reselecting the current tab goes to onTabReselected and
        // shows none either.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                showFullScreenAd();
            }
        });
    }
}
