/*
 * Builds the tab pages for a view pager. Positions 0 to 5 each create a new fragment instance, and
 * any other position returns null. The page count is the tab number given to the constructor, not
 * the number of cases. Because the class extends FragmentStatePagerAdapter, pages that scroll off
 * screen can be destroyed and rebuilt later through getItem.
 */
package com.example.mosharrof.bpl_2019;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.user.microlog.bpl_2019.LiveScore;
import com.user.microlog.bpl_2019.Fixtures;
import com.user.microlog.bpl_2019.PointTable;
import com.user.microlog.bpl_2019.Ranking;
import com.user.microlog.bpl_2019.Teams;
import com.user.microlog.bpl_2019.Venue;

public class PagerAdapter extends FragmentStatePagerAdapter{
    /**
     * Number of pages the pager asks for, fixed when the adapter is constructed.
     */
    int mNoOfTabs;
    public PagerAdapter(FragmentManager fm, int NoofTabs) {
        super(fm);
        this.mNoOfTabs=NoofTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call returns a fresh fragment, so page state lives only in that instance and
        // whatever the pager saves for it.
        switch (position)
        {
            case 0:
                return new LiveScore();
            case 1:
                return new Fixtures();
            case 2:
                return new PointTable();
            case 3:
                return new Teams();

            case 4:
                return new Ranking();
                case 5:

                return new Venue();
            // Reached for any position outside 0 to 5, for example when the constructor count is 7
            // and the pager asks for position 6.
            default:
                return null;

        }
    }

    @Override
    public int getCount() {
        // Comes straight from the constructor argument, so the pager requests positions 0 to
        // mNoOfTabs minus 1.
        return mNoOfTabs;
    }
}
