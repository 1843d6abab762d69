/*
 * Drives MainActivity through Robolectric without StandInSite. It checks the seven tabs, their
 * titles, the fragment type under each page, and that tabs and pager follow each other both ways.
 * It checks the interstitial's load and retry timing through the FullScreenAd log. It also checks
 * that a PagerAdapter from another package gives the same fragment types at two positions.
 */
package com.user.microlog.bpl_2019;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private TabLayout tabs;
    private ViewPager pager;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = activity.findViewById(R.id.tabLayout);
        pager = activity.findViewById(R.id.pager);
    }

    @Test
    public void sevenTabsShowTheirPagesWithoutAnInterstitial() {
        String[] titles = {"Live Score", "Fixtures", "Point Table", "Teams", "Ranking", "Venue", "Result"};
        Class<?>[] pages = {LiveScore.class, Fixtures.class, PointTable.class, Teams.class, Ranking.class,
                Venue.class, Result.class};
        assertEquals(7, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            tabs.getTabAt(i).select();
            // The main looper is paused, so the page switch happens only once it is idled.
            shadowOf(getMainLooper()).idle();
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            assertEquals(i, pager.getCurrentItem());
            Fragment page = Host.page(pager, i);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.getView() != null);
        }
        // Moving the pager instead of the tabs checks the other direction. Pages 1, 5 and 6
        // contain their own title as text, which findViewsWithText matches as a case-insensitive
        // substring.
        for (int i : new int[] {1, 5, 6}) {
            pager.setCurrentItem(i);
            shadowOf(getMainLooper()).idle();
            assertEquals(i, tabs.getSelectedTabPosition());
            ArrayList<View> found = new ArrayList<>();
            Host.page(pager, i).getView().findViewsWithText(found, titles[i], View.FIND_VIEWS_WITH_TEXT);
            assertFalse(found.isEmpty());
        }
        // Every tab selection above called showFullScreenAd, yet no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedInterstitialLoadIsRetriedAMinuteLater() {
        // onCreate logs one load. At 59 seconds of looper time the count is still 1, and at 60 it
        // becomes 2, so the retry falls exactly a minute after the first load.
        assertEquals(1, loads());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(1, loads());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, loads());
    }

    @Test
    public void olderPagerAdapterGivesTheSameFragments() {
        com.example.mosharrof.bpl_2019.PagerAdapter older =
                new com.example.mosharrof.bpl_2019.PagerAdapter(activity.getSupportFragmentManager(), 6);
        assertTrue(older.getItem(1) instanceof Fixtures);
        assertTrue(older.getItem(5) instanceof Venue);
    }

    /**
     * Counts FullScreenAd log entries whose message starts with loadFullScreenAd, which gives one
     * per load attempt.
     */
    private static long loads() {
        return ShadowLog.getLogsForTag("FullScreenAd").stream()
                .filter(log -> log.msg.startsWith("loadFullScreenAd")).count();
    }
}
