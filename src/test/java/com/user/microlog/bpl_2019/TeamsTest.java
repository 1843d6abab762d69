/*
 * Checks that each team row on the Teams tab starts its team screen. It also checks that every
 * player row on every team screen starts profile with a playerLink whose last path part is that
 * row's shown name. SCREENS fixes the team order both tests share, matching the row ids in the
 * first test and the id prefixes in the second.
 */
package com.user.microlog.bpl_2019;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeamsTest {
    private static final Class<?>[] SCREENS = {Chittagong_ViKings.class, Comilla_Victorians.class,
            Dhaka_daynamites.class, Khulna_Titans.class, Rajshahi_Kings.class, Rangpur_Riders.class, Sylhet_Sixers.class};

    @Test
    public void teamsTabOpensEachTeamsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(3).select();
        shadowOf(getMainLooper()).idle();
        View teams = Host.page((ViewPager) activity.findViewById(R.id.pager), 3).getView();
        int[] rows = {R.id.chittagong, R.id.comilla, R.id.dhaka, R.id.khulna, R.id.rajshahi, R.id.rangpur, R.id.sylhet};
        for (int i = 0; i < rows.length; i++) {
            teams.findViewById(rows[i]).performClick();
            assertEquals(SCREENS[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void everyPlayerRowOpensProfileWithTheLinkOfThePlayerItShows() {
        String[] prefixes = {"crelative", "krelative", "relative", "trelative", "rrelative", "rangrelative", "srelative"};
        for (int t = 0; t < SCREENS.length; t++) {
            Activity team = Robolectric.buildActivity(SCREENS[t].asSubclass(Activity.class)).setup().get();
            // The Dhaka screen has 16 player rows and the others 18. Row ids run from prefix1
            // upward.
            int players = SCREENS[t] == Dhaka_daynamites.class ? 16 : 18;
            for (int k = 1; k <= players; k++) {
                // Ids are built from a prefix and a number, then looked up by name at run time.
                ViewGroup row = team.findViewById(team.getResources().getIdentifier(prefixes[t] + k, "id",
                        team.getPackageName()));
                // performClick returns true only when the row has a click listener, so an unwired
                // row fails with its id name as the message.
                assertTrue(prefixes[t] + k, row.performClick());
                Intent intent = shadowOf(team).getNextStartedActivity();
                assertEquals(profile.class.getName(), intent.getComponent().getClassName());
                // The first child holds the player's name. Lower-cased with spaces turned to
                // hyphens, for example "Ab Cd" becomes "ab-cd", it must end the link after a
                // numeric id.
                String name = ((TextView) row.getChildAt(0)).getText().toString().toLowerCase().replace(' ', '-');
                assertTrue(prefixes[t] + k, intent.getStringExtra("playerLink")
                        .matches("https://www\\.cricbuzz\\.com/profiles/\\d+/" + name));
            }
        }
    }
}
