/*
 * Supplies the fragments for a tabbed pager, one new fragment per position, with the tab count
 * fixed at construction.
 */
package com.user.microlog.bpl_2019;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class PagerAdapter extends FragmentStatePagerAdapter {

    /**
     * getCount reports this value, so the pager asks getItem only for positions 0 to mNoOfTabs -
     * 1.
     */
    int mNoOfTabs;

    public PagerAdapter(@NonNull FragmentManager fm, int nooftabs) {
        super(fm);
        this.mNoOfTabs = nooftabs;
    }

    @Nullable
    @Override
    public Fragment getItem(int position) {

        // Positions 0 to 6 each map to a new fragment and any larger position returns null, so the
        // count passed in must not exceed 7.
        switch(position){
            case 0:
                return  new LiveScore();
            case 1:
                return  new Fixtures();
            case 2:
                return  new PointTable();
            case 3:
                return  new Teams();
            case 4:
                return  new Ranking();
            case 5:
                return  new Venue();
            case 6:
                return  new Result();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNoOfTabs;
    }
}
