/*
 * Each step settles background work before printing, so the output shows downloaded content rather
 * than layout placeholders. The local open prints the intent's short class name and extras before
 * Host.open consumes it. shown flattens a view tree into lines of visible text.
 */
package com.user.microlog.bpl_2019;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInSite;

/**
 * The app's start under its host: starts the stand-in site, builds MainActivity, prints what each
 * tab shows, then follows the first team row to its first player and each ranking row. Not part
 * of the test run; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInSite.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.pager);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // Selecting a tab may start a download. settle waits for it and for its main-thread
            // result before the page is printed.
            Host.settle();
            System.out.println("== Tab " + tabs.getTabAt(i).getText() + "\n" + shown(Host.page(pager, i).getView()));
        }
        tabs.getTabAt(3).select();
        Host.settle();
        View teams = Host.page(pager, 3).getView();
        teams.findViewById(R.id.chittagong).performClick();
        Activity team = open(activity);
        System.out.println("== " + team.getLocalClassName() + "\n" + shown(team.getWindow().getDecorView()));
        team.findViewById(R.id.crelative1).performClick();
        Activity player = open(team);
        // Polls until the placeholder name "Player" is replaced, the same wait ProfileTest uses.
        Host.until(() -> !"Player".equals(((TextView) player.findViewById(R.id.playername)).getText().toString()));
        // The profile is printed from the app bar's root view, which spans its whole window.
        System.out.println("== Player\n" + shown(player.findViewById(R.id.main_appbar).getRootView()));
        tabs.getTabAt(4).select();
        Host.settle();
        View ranking = Host.page(pager, 4).getView();
        for (int row : new int[] {R.id.batting, R.id.bowling, R.id.alrounder}) {
            ranking.findViewById(row).performClick();
            Activity screen = open(activity);
            Host.settle();
            System.out.println("== " + screen.getLocalClassName() + "\n" + shown(screen.getWindow().getDecorView()));
        }
    }

    private static Activity open(Activity from) throws ClassNotFoundException {
        // peek leaves the intent in place, so Host.open can still take it with
        // getNextStartedActivity.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        System.out.println("== Opened " + intent.getComponent().getShortClassName() + " " + intent.getExtras());
        return Host.open(from);
    }

    /** The text of the visible views, a horizontal row on one line. */
    private static String shown(View view) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            return text.isEmpty() ? "" : text + "\n";
        }
        // Leaves that are not text, such as images, add nothing.
        if (!(view instanceof ViewGroup)) {
            return "";
        }
        ViewGroup group = (ViewGroup) view;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            text.append(shown(group.getChildAt(i)));
        }
        boolean row = group instanceof LinearLayout && ((LinearLayout) group).getOrientation() == LinearLayout.HORIZONTAL;
        // A horizontal LinearLayout joins its children's lines with " | ". For example, children
        // giving "Runs\n" and "42\n" trim to "Runs\n42", which becomes "Runs | 42\n". Other groups
        // pass their children's lines through unchanged.
        return row && text.length() > 0 ? text.toString().trim().replace("\n", " | ") + "\n" : text.toString();
    }
}
