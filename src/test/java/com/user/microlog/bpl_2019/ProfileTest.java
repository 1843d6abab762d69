package com.user.microlog.bpl_2019;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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
        StandInSite.start();
        Comilla_Victorians team = Robolectric.buildActivity(Comilla_Victorians.class).setup().get();
        team.findViewById(R.id.krelative1).performClick();
        profile player = (profile) Host.open(team);
        Host.until(() -> !Host.text(player, R.id.playername).equals("Player"));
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
        StandInSite.start();
        Sylhet_Sixers team = Robolectric.buildActivity(Sylhet_Sixers.class).setup().get();
        team.findViewById(R.id.srelative16).performClick();
        profile player = (profile) Host.open(team);
        Host.until(() -> !Host.text(player, R.id.playername).equals("Player"));
        assertEquals("Jaker Ali", Host.text(player, R.id.playername));
        assertEquals("WK-Batsman", Host.text(player, R.id.rol));
        assertEquals("Sylhet Sixers", Host.text(player, R.id.teams));
    }

    @Test
    public void playerWithoutAPageKeepsTheLayoutText() throws Exception {
        StandInSite.start();
        profile player = Robolectric.buildActivity(profile.class, new Intent()
                .putExtra("playerLink", "https://www.cricbuzz.com/profiles/1396/luke-ronchi")).setup().get();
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
        player.onOffsetChanged(bar, -range / 4);
        assertNull(title.getAnimation());
        player.onOffsetChanged(bar, -range);
        assertEquals(0f, endAlpha(title.getAnimation()), 0f);
        player.onOffsetChanged(bar, 0);
        assertEquals(1f, endAlpha(title.getAnimation()), 0f);
    }

    private static float endAlpha(Animation animation) {
        Transformation end = new Transformation();
        animation.getTransformation(0, end);
        animation.getTransformation(1000, end);
        return end.getAlpha();
    }
}
