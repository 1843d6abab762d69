/*
 * Selects the point table tab and checks that a loading dialog appears. The grid keeps its layout
 * dashes until the main thread runs the posted result. Then each team's row of cells is filled
 * from the page StandInSite serves, and the dialog is no longer showing.
 */
package com.user.microlog.bpl_2019;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInSite;

@RunWith(RobolectricTestRunner.class)
public class PointTableTest {

    @Test
    public void loadingDialogThenTheGridFromThePointsTablePage() throws Exception {
        // The site must serve the page before the tab is selected and its download starts.
        StandInSite.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Only the background half has finished here, so the views are still untouched.
        Host.background();
        View v = Host.page((ViewPager) activity.findViewById(R.id.pager), 2).getView();
        assertEquals("views change on the main thread only", "-", Host.text(v, R.id.dhakan));
        Host.settle();
        assertEquals("Dhaka Dynamites", Host.text(v, R.id.dhakan));
        assertEquals("8", Host.text(v, R.id.dhakam));
        assertEquals("6", Host.text(v, R.id.dhakaw));
        assertEquals("2", Host.text(v, R.id.dhakal));
        assertEquals("0", Host.text(v, R.id.dhakad));
        assertEquals("12", Host.text(v, R.id.dhakap));
        // The sign of the last cell is kept as part of its text.
        assertEquals("+0.912", Host.text(v, R.id.dhakanr));
        assertEquals("Sylhet Sixers", Host.text(v, R.id.sylhetn));
        assertEquals("Khulna Titans", Host.text(v, R.id.khulnan));
        assertEquals("2", Host.text(v, R.id.khulnap));
        assertEquals("-1.050", Host.text(v, R.id.khulnanr));
        assertFalse(dialog.isShowing());
    }
}
