/*
 * Opens the profile activity in three ways: from a player row on a team screen, directly with a
 * link that has no page, and with no link at all. The first two check which fields are filled from
 * the player page, including a page with no batting table. The last checks the collapsing title's
 * fade through onOffsetChanged with no network involved.
 */
package com.user.microlog.bpl_2019;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInSite;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void playerRowOpensTheProfileFromThePlayersPage() throws Exception {
        profile player = opened(Comilla_Victorians.class, R.id.krelative1);
        assertEquals("Tamim Iqbal", Host.text(player, R.id.playername));
        assertEquals("Bangladesh", Host.text(player, R.id.playercountry));
        assertEquals("March 20, 1989", Host.text(player, R.id.bdate));
        assertEquals("Chittagong", Host.text(player, R.id.birthplace));
        assertEquals("Batsman", Host.text(player, R.id.rol));
        assertEquals("Left Handed Bat", Host.text(player, R.id.bstyl));
        assertEquals("Right-arm medium", Host.text(player, R.id.bostyl));
        assertEquals("Bangladesh, Comilla Victorians, Chittagong Kings, Peshawar Zalmi, Pune Warriors",
                Host.text(player, R.id.teams));
        assertEquals("59", Host.text(player, R.id.profilematch));
        assertEquals("36", Host.text(player, R.id.profilesix));
        assertEquals("6891", Host.text(player, R.id.profileruns2));
        assertEquals("116.97", Host.text(player, R.id.profilestrike3));
        assertEquals("4", Host.text(player, R.id.inn4));
        assertEquals("2", Host.text(player, R.id.profilesix4));
    }

    @Test
    public void playerPageWithoutABattingTableStillShowsTheInfo() throws Exception {
        // This player's page has no batting table, yet the info fields are still set.
        profile player = opened(Sylhet_Sixers.class, R.id.srelative16);
        assertEquals("Jaker Ali", Host.text(player, R.id.playername));
        assertEquals("WK-Batsman", Host.text(player, R.id.rol));
        assertEquals("Sylhet Sixers", Host.text(player, R.id.teams));
    }

    @Test
    public void playerWithoutAPageKeepsTheLayoutText() throws Exception {
        StandInSite.start();
        profile player = Robolectric.buildActivity(profile.class, new Intent()
                .putExtra("playerLink", "https://www.cricbuzz.com/profiles/1396/luke-ronchi")).setup().get();
        // There is no condition to wait on here, so the test sleeps long enough for the fetch to
        // end and then runs the main looper. The layout defaults "Player" and "-" must survive.
        Thread.sleep(1500);
        shadowOf(getMainLooper()).idle();
        assertEquals("Player", Host.text(player, R.id.playername));
        assertEquals("-", Host.text(player, R.id.profilematch));
    }

    @Test
    public void titleFadesOnceThirtyPercentCollapsedAndBack() {
        profile player = Robolectric.buildActivity(profile.class, new Intent()
                .putExtra("playerLink", (String) null)).setup().get();
        AppBarLayout bar = player.findViewById(R.id.main_appbar);
        View title = player.findViewById(R.id.main_linearlayout_title);
        int range = bar.getTotalScrollRange();
        // A quarter of the scroll range is below the thirty percent mark, so no animation is
        // started.
        player.onOffsetChanged(bar, -range / 4);
        assertNull(title.getAnimation());
        // Full collapse crosses the mark and starts a fade to alpha 0. Returning to offset 0
        // starts the reverse fade to alpha 1.
        player.onOffsetChanged(bar, -range);
        assertEquals(0f, endAlpha(title.getAnimation()), 0f);
        player.onOffsetChanged(bar, 0);
        assertEquals(1f, endAlpha(title.getAnimation()), 0f);
    }

    /** Taps the team screen's row and waits for the profile it opens to show a name. */
    private static profile opened(Class<? extends Activity> team, int row) throws Exception {
        StandInSite.start();
        Activity screen = Robolectric.buildActivity(team).setup().get();
        screen.findViewById(row).performClick();
        profile player = (profile) Host.open(screen);
        // "Player" is the layout's placeholder, so a different name means the fetched profile has
        // reached the views. Host.until gives up after ten seconds.
        Host.until(() -> !Host.text(player, R.id.playername).equals("Player"));
        return player;
    }

    private static float endAlpha(Animation animation) {
        Transformation end = new Transformation();
        // The first call fixes the start time at 0 and the second reads the state 1000 ms later,
        // which is the end value for any fade lasting a second or less.
        animation.getTransformation(0, end);
        animation.getTransformation(1000, end);
        return end.getAlpha();
    }
}
