/*
 * Covers the three ranking rows on tab 4 and the batting and bowling ranking screens. Row clicks
 * are checked only by the activity each one starts. The screens are run against StandInSite and
 * their table text is split into records. A latch held on AsyncTask's serial executor keeps a
 * screen's download waiting, so the test can destroy the screen while its loading dialog is up.
 */
package com.user.microlog.bpl_2019;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInSite;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    @Test
    public void rankingRowsOpenTheirScreens() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(4).select();
        shadowOf(getMainLooper()).idle();
        View ranking = Host.page((ViewPager) activity.findViewById(R.id.pager), 4).getView();
        int[] rows = {R.id.batting, R.id.bowling, R.id.alrounder};
        Class<?>[] screens = {Batting_Ranking.class, Bowling_Ranking.class, Alrounder_Ranking.class};
        for (int i = 0; i < rows.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent.
            ranking.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void battingAndBowlingScreensShowEachRecordsRow() throws Exception {
        StandInSite.start();
        String batting = shown(Batting_Ranking.class, R.id.playerranking);
        // Records are separated by a blank line, so five parts means five rows. Each row is a
        // name, the team in brackets, then the numeric columns separated by spaces.
        assertEquals(5, batting.split("\n\n").length);
        assertTrue(batting.startsWith("Tamim Iqbal (Comilla) 8 8 1 342 141* 48.85 138.46 1 2\n\n"
                + "Rilee Rossouw (Rangpur) 8 8 2 318 84* 53.00 147.90 0 3\n\n"));
        String bowling = shown(Bowling_Ranking.class, R.id.playerbowlingranking);
        assertEquals(5, bowling.split("\n\n").length);
        assertTrue(bowling.startsWith("Shakib Al Hasan (Dhaka) 8 32.0 201 15 4/16 13.40 6.28\n\n"));
    }

    @Test
    public void leavingARankingScreenWhileItLoadsTakesItsDialogAway() throws Exception {
        for (Class<? extends Activity> screen : new Class[] {Batting_Ranking.class, Bowling_Ranking.class}) {
            CountDownLatch download = new CountDownLatch(1);
            // SERIAL_EXECUTOR runs one task at a time, so this waiting task holds back the
            // screen's AsyncTask and keeps its dialog up.
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                try {
                    download.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            });
            try {
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(dialog.isShowing());
                // Destroying the activity while its task is still queued must take the dialog
                // down.
                controller.pause().stop().destroy();
                assertFalse(screen.getSimpleName(), dialog.isShowing());
            } finally {
                // The latch is released in finally so that a failed assertion does not leave the
                // shared executor blocked for later tests. settle then lets the queued download
                // run after its screen is gone.
                download.countDown();
            }
            Host.settle();
        }
    }

    /** Opens the screen, checks its loading dialog was shown and is gone, and returns the table text. */
    private static String shown(Class<? extends Activity> screen, int table) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        Host.settle();
        assertFalse(dialog.isShowing());
        return Host.text(activity, table);
    }
}
