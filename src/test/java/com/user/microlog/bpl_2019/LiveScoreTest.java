/*
 * Checks LiveScore, the page at position 0, against StandInSite. It covers the idle view outside
 * fixture windows, how a scorecard fills both innings, the logos and the result, and that the
 * result line hides again on a card without one. It also covers the refresh thread's life across
 * tab changes and the fixture-window time check. The scorecard tests drive BackgroundRefreshTask
 * directly by pointing liveUrl at an entry of scoreLinks.
 */
package com.user.microlog.bpl_2019;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInSite;

@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {
    private ViewPager pager;
    private LiveScore liveScore;

    @Before
    public void start() throws Exception {
        // The site must be up before setup, because the page's refresh thread is already running
        // once setup returns.
        StandInSite.start();
        pager = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.pager);
        liveScore = (LiveScore) Host.page(pager, 0);
    }

    @Test
    public void outsideEveryFixtureWindowShowsNoLiveMatch() {
        assertEquals(View.VISIBLE, liveScore.getView().findViewById(R.id.unText).getVisibility());
        assertEquals(View.GONE, liveScore.getView().findViewById(R.id.rell1).getVisibility());
    }

    @Test
    public void finishedMatchFillsBothInningsTheLogosAndTheResult() throws Exception {
        liveScore.liveUrl = liveScore.scoreLinks[0];
        liveScore.new BackgroundRefreshTask().execute();
        // Only doInBackground has finished at this point. onPostExecute is still waiting on the
        // paused main looper, so the views still hold their layout text.
        Host.background();
        View v = liveScore.getView();
        assertEquals("views change on the main thread only", "", Host.text(v, R.id.nameText));
        // Idling the looper delivers the card. The first innings fills the unsuffixed views and
        // the second the views ending in 1. Batting rows past the last batsman show "-", and
        // players who did not bat follow the prefix, joined by commas.
        Host.settle();
        assertEquals("Rangpur Riders", Host.text(v, R.id.nameText));
        assertEquals("165", Host.text(v, R.id.runText));
        assertEquals("6", Host.text(v, R.id.wicketText));
        assertEquals("20 Ov", Host.text(v, R.id.overText));
        assertEquals("Chittagong Vikings", Host.text(v, R.id.nameText1));
        assertEquals("145", Host.text(v, R.id.runText1));
        assertEquals("8", Host.text(v, R.id.wicketText1));
        assertEquals(R.drawable.newrongpur, logo(v, R.id.imageText));
        assertEquals(R.drawable.chittagongr, logo(v, R.id.imageText1));
        assertEquals("Rangpur Riders Innings", Host.text(v, R.id.firstinngs));
        assertEquals("Chris Gayle", Host.text(v, R.id.pln1));
        assertEquals("c Mushfiqur b Abu Jayed", Host.text(v, R.id.pls1));
        assertEquals("145.16", Host.text(v, R.id.plsr1));
        assertEquals("Farhad Reza", Host.text(v, R.id.pln8));
        assertEquals("-", Host.text(v, R.id.pln9));
        assertEquals("Total 165 (6 wkts, 20 Ov)", Host.text(v, R.id.totalscore));
        assertEquals("Did not Bat Sohag Gazi, Shafiul Islam, Nazmul Islam", Host.text(v, R.id.listbat));
        assertEquals("Abu Jayed", Host.text(v, R.id.fibol1));
        assertEquals("32", Host.text(v, R.id.firun1));
        assertEquals("8.00", Host.text(v, R.id.fieco1));
        assertEquals("Chittagong Vikings Innings", Host.text(v, R.id.secondinnings));
        assertEquals("Abu Jayed", Host.text(v, R.id.fpln10));
        assertEquals("Total 145 (8 wkts, 20 Ov)", Host.text(v, R.id.totalscore1));
        assertEquals("Did not Bat Khaled Ahmed", Host.text(v, R.id.listbat1));
        assertEquals("Ravi Bopara", Host.text(v, R.id.sibol6));
        assertEquals("Rangpur Riders won by 20 runs", Host.text(v, R.id.matchresult));
        assertEquals(View.VISIBLE, v.findViewById(R.id.matchresult).getVisibility());
    }

    @Test
    public void resultLineIsHiddenAgainWhenTheScorecardHasNoResultBlock() throws Exception {
        // Loading card 0 first makes the result line visible. The INVISIBLE check below therefore
        // proves that card 1 resets the line rather than leaving it as it was.
        refresh(0);
        View v = refresh(1);
        assertEquals(View.INVISIBLE, v.findViewById(R.id.matchresult).getVisibility());
        // The first innings has eight bowlers, one more than the table shows.
        assertEquals("Zakir Hasan", Host.text(v, R.id.fibol7));
        assertEquals("Rajshahi Kings", Host.text(v, R.id.nameText1));
        assertEquals("Sunil Narine", Host.text(v, R.id.sibol1));
        assertEquals("119", Host.text(v, R.id.runText1));
        assertEquals("16 Ov", Host.text(v, R.id.overText1));
        // An innings still in progress lists its remaining players after "Yet to Bat" instead of
        // "Did not Bat", and its over count is partial.
        assertEquals("Yet to Bat Isuru Udana, Kamrul Islam, Arafat Sunny, Mustafizur Rahman, Zakir Hasan",
                Host.text(v, R.id.listbat1));
    }

    @Test
    public void refreshThreadEndsWhenTheTabIsLeftAndANewOneRunsOnReturn() throws Exception {
        Thread refresh = liveScore.scoreThread;
        assertTrue(refresh.isAlive());
        // Jumping to position 3 without smoothing and then idling the looper lets the pager act on
        // leaving page 0. join waits up to two seconds for the captured thread to end.
        pager.setCurrentItem(3, false);
        shadowOf(getMainLooper()).idle();
        refresh.join(2000);
        assertFalse(refresh.isAlive());
        pager.setCurrentItem(0, false);
        shadowOf(getMainLooper()).idle();
        // The page is looked up again because the fragment at position 0 may have been recreated.
        assertTrue(((LiveScore) Host.page(pager, 0)).scoreThread.isAlive());
    }

    @Test
    public void fixtureWindowHoldsOnlyTimesStrictlyInsideIt() {
        // Both bounds carry a leading zero in the hour. A parsed time counts only when it lies
        // strictly between them, so both endpoints, a later time and unparsable text all give
        // false.
        String start = "2019-01-06T012:30";
        String end = "2019-01-06T017:00";
        assertTrue(LiveScore.isDateInThisInterval("2019-01-06T14:00", end, start));
        assertFalse(LiveScore.isDateInThisInterval("2019-01-06T12:30", end, start));
        assertFalse(LiveScore.isDateInThisInterval("2019-01-06T17:00", end, start));
        assertFalse(LiveScore.isDateInThisInterval("2019-01-06T18:00", end, start));
        assertFalse(LiveScore.isDateInThisInterval("not a time", end, start));
    }

    /**
     * Points the page at one card and runs one refresh through both its background and main-thread
     * halves. It then returns the page's root view for reading.
     */
    private View refresh(int match) throws Exception {
        liveScore.liveUrl = liveScore.scoreLinks[match];
        liveScore.new BackgroundRefreshTask().execute();
        Host.settle();
        return liveScore.getView();
    }

    /**
     * Compares logos by the drawable resource the ImageView was created from, not by bitmap.
     */
    private static int logo(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
