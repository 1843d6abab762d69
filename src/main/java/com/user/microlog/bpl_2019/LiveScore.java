/*
 * Shows a live cricket scorecard in a fragment by finding the match whose time window holds the
 * current minute and scraping that match's scorecard page with Jsoup. onCreateView binds the
 * views, walks fixture with isDateInThisInterval to pick liveUrl from scoreLinks at the same
 * index, and shows either the score layout or the unavailable text. Each BackgroundRefreshTask
 * downloads the page off the UI thread, then in onPostExecute fills the summary, batting, bowling,
 * total and result views of both innings, using the id tables to map table cells to TextViews. One
 * task runs at view creation, and a thread started in onViewCreated launches another every five
 * seconds until onDestroyView interrupts it.
 */
package com.user.microlog.bpl_2019;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.github.siyamed.shapeimageview.RoundedImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class LiveScore extends Fragment {

    /**
     * Root view inflated in onCreateView; onPostExecute looks up every per-player TextView through
     * it, so it must be set before any task reaches its UI step.
     */
    View v;
    /**
     * Batting view ids for the first innings. Row r holds the ids for the r-th batsman row copied
     * from the table, columns 0 to 6 match the seven cells copied per batsman, and column 7 is 0
     * and never looked up because batsman column 7 stays null. The eleven rows give room for at
     * most eleven batsman rows.
     */
    int fibtids[][] = {{R.id.pln1, R.id.pls1, R.id.plr1, R.id.plb1, R.id.plf1, R.id.plsix1, R.id.plsr1, 0},
            {R.id.pln2, R.id.pls2, R.id.plr2, R.id.plb2, R.id.plf2, R.id.plsix2, R.id.plsr2, 0},
            {R.id.pln3, R.id.pls3, R.id.plr3, R.id.plb3, R.id.plf3, R.id.plsix3, R.id.plsr3, 0},
            {R.id.pln4, R.id.pls4, R.id.plr4, R.id.plb4, R.id.plf4, R.id.plsix4, R.id.plsr4, 0},
            {R.id.pln5, R.id.pls5, R.id.plr5, R.id.plb5, R.id.plf5, R.id.plsix5, R.id.plsr5, 0},
            {R.id.pln6, R.id.pls6, R.id.plr6, R.id.plb6, R.id.plf6, R.id.plsix6, R.id.plsr6, 0},
            {R.id.pln7, R.id.pls7, R.id.plr7, R.id.plb7, R.id.plf7, R.id.plsix7, R.id.plsr7, 0},
            {R.id.pln8, R.id.pls8, R.id.plr8, R.id.plb8, R.id.plf8, R.id.plsix8, R.id.plsr8, 0},
            {R.id.pln9, R.id.pls9, R.id.plr9, R.id.plb9, R.id.plf9, R.id.plsix9, R.id.plsr9, 0},
            {R.id.pln10, R.id.pls10, R.id.plr10, R.id.plb10, R.id.plf10, R.id.plix10, R.id.plsr10, 0},
            {R.id.pln11, R.id.pls11, R.id.plr11, R.id.plb11, R.id.plf11, R.id.plfix11, R.id.plsr11, 0}};

    /**
     * Bowling view ids for the first innings, one row per bowler for up to seven bowlers. Columns
     * follow the eight scraped cells; columns 5 and 6 hold 0 and the display loop skips those two
     * indexes, so those cells are stored but never shown.
     */
    int fiblids[][] = {{R.id.fibol1, R.id.fiov1, R.id.fim1, R.id.firun1, R.id.fiw1, 0, 0, R.id.fieco1},
            {R.id.fibol2, R.id.fiov2, R.id.fim2, R.id.firun2, R.id.fiw2, 0, 0, R.id.fieco2},
            {R.id.fibol3, R.id.fiov3, R.id.fim3, R.id.firun3, R.id.fiw3, 0, 0, R.id.fieco3},
            {R.id.fibol4, R.id.fiov4, R.id.fim4, R.id.firun4, R.id.fiw4, 0, 0, R.id.fieco4},
            {R.id.fibol5, R.id.fiov5, R.id.fim5, R.id.firun5, R.id.fiw5, 0, 0, R.id.fieco5},
            {R.id.fibol6, R.id.fiov6, R.id.fim6, R.id.firun6, R.id.fiw6, 0, 0, R.id.fieco6},
            {R.id.fibol7, R.id.fiov7, R.id.fim7, R.id.firun7, R.id.fiw7, 0, 0, R.id.fieco7}};

    /**
     * Same shape and column meaning as fibtids, but filled from the second innings batting table.
     */
    int sibtids[][] = {{R.id.fpln1, R.id.fpls1, R.id.fplr1, R.id.fplb1, R.id.fplf1, R.id.fplsix1, R.id.fplsr1, 0},
            {R.id.fpln2, R.id.fpls2, R.id.fplr2, R.id.fplb2, R.id.fplf2, R.id.fplsix2, R.id.fplsr2, 0},
            {R.id.fpln3, R.id.fpls3, R.id.fplr3, R.id.fplb3, R.id.fplf3, R.id.fplsix3, R.id.fplsr3, 0},
            {R.id.fpln4, R.id.fpls4, R.id.fplr4, R.id.fplb4, R.id.fplf4, R.id.fplsix4, R.id.fplsr4, 0},
            {R.id.fpln5, R.id.fpls5, R.id.fplr5, R.id.fplb5, R.id.fplf5, R.id.fplsix5, R.id.fplsr5, 0},
            {R.id.fpln6, R.id.fpls6, R.id.fplr6, R.id.fplb6, R.id.fplf6, R.id.fplsix6, R.id.fplsr6, 0},
            {R.id.fpln7, R.id.fpls7, R.id.fplr7, R.id.fplb7, R.id.fplf7, R.id.fplsix7, R.id.fplsr7, 0},
            {R.id.fpln8, R.id.fpls8, R.id.fplr8, R.id.fplb8, R.id.fplf8, R.id.fplsix8, R.id.fplsr8, 0},
            {R.id.fpln9, R.id.fpls9, R.id.fplr9, R.id.fplb9, R.id.fplf9, R.id.fplsix9, R.id.fplsr9, 0},
            {R.id.fpln10, R.id.fpls10, R.id.fplr10, R.id.fplb10, R.id.fplf10, R.id.fplsix10, R.id.fplsr10, 0},
            {R.id.fpln11, R.id.fpls11, R.id.fplr11, R.id.fplb11, R.id.fplf11, R.id.fplsix11, R.id.fplsr11, 0}};

    /**
     * Same shape as fiblids for second innings bowlers, with the same unused columns 5 and 6.
     */
    int siblids[][] = {{R.id.sibol1, R.id.siov1, R.id.sim1, R.id.sirun1, R.id.siw1, 0, 0, R.id.sieco1},
            {R.id.sibol2, R.id.siov2, R.id.sim2, R.id.sirun2, R.id.siw2, 0, 0, R.id.sieco2},
            {R.id.sibol3, R.id.siov3, R.id.sim3, R.id.sirun3, R.id.siw3, 0, 0, R.id.sieco3},
            {R.id.sibol4, R.id.siov4, R.id.sim4, R.id.sirun4, R.id.siw4, 0, 0, R.id.sieco4},
            {R.id.sibol5, R.id.siov5, R.id.sim5, R.id.sirun5, R.id.siw5, 0, 0, R.id.sieco5},
            {R.id.sibol6, R.id.siov6, R.id.sim6, R.id.sirun6, R.id.siw6, 0, 0, R.id.sieco6},
            {R.id.sibol7, R.id.siov7, R.id.sim7, R.id.sirun7, R.id.siw7, 0, 0, R.id.sieco7}};

    String TAG = "LiveScore";

    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");

    private TextView runText, wicketText, overText, teamText, matchResult,
            runText1, wicketText1, overText1, teamText1;  // Text views for the score summary of both teams

    private RoundedImageView teamImage, teamImage1;  //Image views for the team logos

    private boolean isImageLoaded;

    private RelativeLayout scoreLayout;
    private TextView unText;
    ACProgressFlower dialog;
    private TextView mcscore, mtotalscore, mlistbat;
    /**
     * Scorecard URL of the match chosen in onCreateView. It stays empty when no fixture window
     * holds the current time, and each refresh task copies it when it runs.
     */
    String liveUrl = "";
    private int ind = 0;
    /**
     * Match windows, each written as start then end separated by one space, in the pattern
     * isDateInThisInterval parses. Entry i pairs with scoreLinks[i], so both arrays must keep the
     * same order and the same length, 46 entries each.
     */
    String[] fixture = {
            "2019-01-05T12:30 2019-01-05T17:00",
            "2019-01-05T17:20 2019-01-06T12:00",
            "2019-01-06T012:30 2019-01-06T017:00",
            "2019-01-06T017:20 2019-01-08T012:00",
            "2019-01-08T012:30 2019-01-08T017:00",
            "2019-01-08T017:20 2019-01-09T013:30",
            "2019-01-09T012:30 2019-01-09T017:00",
            "2019-01-09T017:20 2019-01-11T013:30",
            "2019-01-11T014:00 2019-01-11T018:30",
            "2019-01-11T019:00 2019-01-12T012:00",
            "2019-01-12T013:30 2019-01-12T018:00",
            "2019-01-12T018:30 2019-01-13T013:00",
            "2019-01-13T013:30 2019-01-13T018:00",
            "2019-01-13T018:30 2019-01-15T013:00",
            "2019-01-15T013:30 2019-01-15T018:00",
            "2019-01-15T018:30 2019-01-16T013:00",
            "2019-01-16T013:30 2019-01-16T018:00",
            "2019-01-16T018:30 2019-01-18T013:30",
            "2019-01-18T014:00 2019-01-18T018:30",
            "2019-01-18T019:00 2019-01-19T013:00",
            "2019-01-19T013:30 2019-01-19T018:00",
            "2019-01-19T018:30 2019-01-21T013:00",
            "2019-01-21T013:30 2019-01-21T018:00",
            "2019-01-21T018:30 2019-01-22T013:00",
            "2019-01-22T013:30 2019-01-22T018:00",
            "2019-01-22T018:30 2019-01-23T013:00",
            "2019-01-23T013:30 2019-01-23T018:00",
            "2019-01-23T018:30 2019-01-25T013:30",
            "2019-01-25T014:00 2019-01-25T018:30",
            "2019-01-25T019:00 2019-01-26T013:00",
            "2019-01-26T013:30 2019-01-26T018:00",
            "2019-01-26T018:30 2019-01-28T013:00",
            "2019-01-28T013:30 2019-01-28T018:00",
            "2019-01-28T018:30 2019-01-29T013:00",
            "2019-01-29T013:30 2019-01-29T018:00",
            "2019-01-29T018:30 2019-01-30T013:00",
            "2019-01-30T013:30 2019-01-30T018:00",
            "2019-01-30T018:30 2019-02-01T013:30",
            "2019-02-01T014:00 2019-02-01T018:30",
            "2019-02-01T019:00 2019-02-02T013:00",
            "2019-02-02T013:30 2019-02-02T018:00",
            "2019-02-02T018:30 2019-02-04T013:00",
            "2019-02-04T013:30 2019-02-04T018:00",
            "2019-02-04T018:30 2019-02-06T018:00",
            "2019-02-06T018:30 2019-02-08T018:30",
            "2019-02-08T019:00 2020-01-01T012:00"

    };

    /**
     * Scorecard page for each match, indexed like fixture. The parsing in onPostExecute relies on
     * the element ids and the table row layout these pages use.
     */
    String[] scoreLinks = {
            "https://www.cricbuzz.com/live-cricket-scorecard/21570/rgr-vs-chittagong-1st-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21571/dhaka-vs-rajshahi-2nd-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21572/comilla-vs-syl-3rd-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21573/khulna-vs-rgr-4th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21574/dhaka-vs-khulna-5th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21575/comilla-vs-rgr-6th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21576/syl-vs-chittagong-7th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21577/khulna-vs-rajshahi-8th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21578/dhaka-vs-rgr-9th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21579/comilla-vs-rajshahi-10th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21580/chittagong-vs-khulna-11th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21581/dhaka-vs-syl-12th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21582/rgr-vs-rajshahi-13th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21583/chittagong-vs-comilla-14th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21584/khulna-vs-rajshahi-15th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21585/syl-vs-comilla-16th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21586/dhaka-vs-rajshahi-17th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21587/syl-vs-rgr-18th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21588/syl-vs-dhaka-19th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21589/khulna-vs-comilla-20th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21590/syl-vs-rgr-21st-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21591/chittagong-vs-khulna-22nd-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21592/comilla-vs-rajshahi-23rd-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21593/dhaka-vs-chittagong-24th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21594/khulna-vs-rgr-25th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21595/dhaka-vs-comilla-26th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21596/chittagong-vs-rajshahi-27th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21597/khulna-vs-syl-28th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21598/syl-vs-rajshahi-29th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21599/chittagong-vs-rgr-30th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21600/syl-vs-khulna-31st-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21601/chittagong-vs-rajshahi-32nd-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21602/khulna-vs-comilla-33rd-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21603/dhaka-vs-rgr-34th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21604/chittagong-vs-comilla-35th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21605/rgr-vs-rajshahi-36th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21606/chittagong-vs-dhaka-37th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21607/syl-vs-rajshahi-38th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21608/dhaka-vs-comilla-39th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21609/chittagong-vs-syl-40th-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21610/comilla-vs-rgr-41st-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21611/dhaka-vs-khulna-42nd-match-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21612/tbc-vs-tbc-eliminator-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21613/tbc-vs-tbc-qualifier-1-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21614/tbc-vs-tbc-qualifier-2-bangladesh-premier-league-2019",
            "https://www.cricbuzz.com/live-cricket-scorecard/21615/tbc-vs-tbc-final-bangladesh-premier-league-2019"

    };
    /**
     * Maps the team name read from the page, after " Innings" is removed, to its logo drawable.
     * Keys must match that text exactly, or loadImageFromDrawable gets null.
     */
    HashMap<String, Integer> teamLogo = new HashMap<>();
    TextView firstinnings;

    TextView secondInnings;

    /**
     * Binds the views, picks the live match, chooses which panel is visible and starts the first
     * refresh. liveUrl is chosen only here, so a view that stays open past the end of its window
     * keeps fetching the same match until the view is created again.
     */
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_live_score, container, false);

        //Initialization of all the views
        runText = v.findViewById(R.id.runText);
        runText1 = v.findViewById(R.id.runText1);
        wicketText = v.findViewById(R.id.wicketText);
        wicketText1 = v.findViewById(R.id.wicketText1);
        overText = v.findViewById(R.id.overText);
        overText1 = v.findViewById(R.id.overText1);
        teamText = v.findViewById(R.id.nameText);
        teamText1 = v.findViewById(R.id.nameText1);
        matchResult = v.findViewById(R.id.matchresult);
        teamImage = v.findViewById(R.id.imageText);
        teamImage1 = v.findViewById(R.id.imageText1);
        scoreLayout = v.findViewById(R.id.rell1);
        unText = v.findViewById(R.id.unText);
        mtotalscore = v.findViewById(R.id.totalscore);
        mtotalscore1 = v.findViewById(R.id.totalscore1);
        mlistbat = v.findViewById(R.id.listbat);
        mlistbat1 = v.findViewById(R.id.listbat1);
        firstinnings = v.findViewById(R.id.firstinngs);
        secondInnings = v.findViewById(R.id.secondinnings);

        initTeamLogoMap();
        // The current time is formatted with the same minute pattern as the windows, so seconds
        // are dropped before comparing. Formatting here and parsing in isDateInThisInterval both
        // use the default time zone, so the comparison stays in one zone.
        Date currentDate = new Date();

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        int i, j;
        String end = "", start = "";
        // Stops at the first window that holds the current minute; j keeps the last index tried.
        // Because both bounds are exclusive, a time equal to a bound, or in a gap such as between
        // one window's 17:00 end and the next one's 17:20 start, matches no window.
        for (i = 0, j = 0; i < fixture.length; i++) {
            Log.d(TAG, "onCreateView: i=" + i + " length=" + fixture.length);
            j = i;
            // The second token is the end of the window and the first its start;
            // isDateInThisInterval takes the end before the start.
            end = fixture[i].split(" ")[1];
            start = fixture[i].split(" ")[0];
            if (isDateInThisInterval(formatter.format(currentDate), end, start)) {
                liveUrl = scoreLinks[i];
                Log.d(TAG, "links: " + liveUrl);
                break;
            }

        }
        // The loop can only end without a break by running through every entry, which leaves j at
        // the last index, so this test is true exactly when liveUrl stayed empty. A match at the
        // last index sets liveUrl and takes the else branch. Example: at 17:10 between two windows
        // nothing matches, so the score layout is hidden and the unavailable text is shown.
        if (j + 1 == fixture.length && liveUrl.isEmpty()) {
            if (scoreLayout.getVisibility() != View.GONE) {
                scoreLayout.setVisibility(View.GONE);
            }
            if (unText.getVisibility() != View.VISIBLE) {
                unText.setVisibility(View.VISIBLE);
            }
        } else {
            if (scoreLayout.getVisibility() != View.VISIBLE) {
                scoreLayout.setVisibility(View.VISIBLE);
            }
            if (unText.getVisibility() != View.GONE) {
                unText.setVisibility(View.GONE);
            }
        }

        // Starts one refresh at once. The thread from onViewCreated also launches a task on its
        // first pass before sleeping, so two fetches run close together when the view opens.
        new BackgroundRefreshTask().execute();
        return v;
    }

    /**
     * Called once per view creation; put replaces an existing key, so calling it again leaves the
     * same seven entries.
     */
    private void initTeamLogoMap() {
        teamLogo.put("Comilla Victorians", R.drawable.newcomillae);
        teamLogo.put("Sylhet Sixers", R.drawable.newsylhet);
        teamLogo.put("Dhaka Dynamites", R.drawable.newdhaka);
        teamLogo.put("Chittagong Vikings", R.drawable.chittagongr);
        teamLogo.put("Khulna Titans", R.drawable.khulna);
        teamLogo.put("Rangpur Riders", R.drawable.newrongpur);
        teamLogo.put("Rajshahi Kings", R.drawable.newrajshahie);
    }

    /**
     * Returns true only when varDate lies strictly between the two bounds; a time equal to either
     * bound does not count. Any string that fails to parse is logged and gives false. The end of
     * the window comes before its start in the arguments.
     */
    public static boolean isDateInThisInterval(String varDate, String windowEnd, String windowStart) {
        Date end = null;
        Date now = null;
        Date start = null;
        boolean isMatchDayNow = false;
        try {
            // Each call builds its own SimpleDateFormat, so the static method shares no formatter
            // between threads. Parsing runs in the order end, start, now; a failure at any step
            // skips the rest and leaves the result false.
            end = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(windowEnd);
            start = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(windowStart);
            now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(varDate);

            // The end must be after now and the start before now. For a window "12:30 17:00", the
            // time 14:00 gives true, and both 12:30 and 17:00 give false.
            if (end.after(now) && start.before(now)) {
                isMatchDayNow = true;
            } else isMatchDayNow = false;


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isMatchDayNow;
    }

    /**
     * Starts the periodic refresh. scoreThread is set only here, and onDestroyView interrupts it,
     * so onDestroyView relies on this method having run first.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every 5 seconds this starts a new refresh task. The loop ends when an exception is
        // thrown, such as the interrupt from onDestroyView during sleep, and that exception is
        // ignored.
        scoreThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        // The thread only calls execute; the download and the parsing run in the
                        // task's own worker and UI callback. Each task has its own document
                        // fields, so overlapping tasks never share a fetched page, and their view
                        // updates run one after another on the UI thread.
                        new BackgroundRefreshTask().execute();
                        Thread.sleep(5000);
                    }
                } catch (Exception e) {

                }
            }
        });
        scoreThread.start();
    }

    @Override
    public void onDestroyView() {
        // The interrupt wakes the sleep with an InterruptedException and so ends the loop. Tasks
        // already started are not cancelled here and can still reach onPostExecute.
        scoreThread.interrupt();
        super.onDestroyView();
    }

    /**
     * Second innings total and yet-to-bat views, bound in onCreateView alongside their first
     * innings pair.
     */
    private TextView mtotalscore1, mlistbat1;
    public int cnt = 1;
    Thread scoreThread;


    /**
     * Sets both logos from teamLogo. A name missing from the map gives null, and unboxing it for
     * setImageResource throws a NullPointerException; the catch in onPostExecute logs it and the
     * rest of that pass is skipped.
     */
    private void loadImageFromDrawable(String firstTeam, String secondTeam) {
        isImageLoaded = true;
        teamImage.setImageResource(teamLogo.get(firstTeam));
        teamImage1.setImageResource(teamLogo.get(secondTeam));
    }

    /**
     * One fetch-and-render pass: doInBackground downloads the page, and onPostExecute parses it
     * and writes the views on the UI thread. An AsyncTask instance runs only once, so every
     * refresh builds a new one.
     */
    public class BackgroundRefreshTask extends AsyncTask<Void, Void, Void> {
        // Fetched on the worker thread, read on the UI thread
        private Document document, doc;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // liveUrl is copied when the task runs. If it is empty or a fetch fails, the exception
            // is only logged and document or doc stays null, so onPostExecute throws at its first
            // lookup and only logs that too.
            String liveUrl1 = liveUrl;
            try {
                document = Jsoup.connect(liveUrl1).get();
                // A second fetch of the same URL. The first innings tables are read from doc,
                // while the summary header, the second innings and the result come from document,
                // so both fetches must succeed for a full update.
                doc = Jsoup.connect(liveUrl1).get();
            } catch (Exception e) {
                Log.d("testTag", "doInBackground: catch " + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Any missing page or element, short list or bad split below throws and is only
            // logged. The views already set in this pass keep their new values, and the views
            // after that point keep the values from the previous refresh.
            try {

                String currentScore;
                // ele holds the children of the parent of innings_1. Index 1 is read as the first
                // innings header, index 2 as the second innings header, and index 0 as the result
                // when there are exactly four children.
                Elements ele = document.getElementById("innings_1").parent().children();
                String team1 = ele.get(1).select("div:eq(0) > div:eq(0) > span:eq(0)").text();
                String score1 = ele.get(1).select("div:eq(0) > div:eq(0) > span:eq(1)").text();
                String teamName = team1.replace(" Innings", "");
                // Worked example: for a score text "152-6 (20 Ov)", replacing both parentheses
                // gives "152-6 -20 Ov-", and splitting on '-' gives "152", "6 " and "20 Ov", since
                // split drops the trailing empty piece. So run is "152", wick "6" after trim and
                // ovr "20 Ov". A text with fewer pieces makes the index below throw.
                score1 = score1.replace('(', '-');
                score1 = score1.replace(')', '-');
                String score1Arr[] = score1.split("[-]");
                String run = score1Arr[0];
                String wick = score1Arr[1].trim();
                String ovr = score1Arr[2];

                teamText.setText(teamName);
                runText.setText(run);
                wicketText.setText(wick);
                overText.setText(ovr);

                System.out.println(run + " * " + wick + " * " + ovr);
                Log.d("live_score", run + " " + wick + " " + ovr);
                // innings1 holds the direct div children of innings_1; child 0 is read as the
                // batting table and child 3 as the bowling table.
                Elements innings1 = doc.select("#innings_1 > div");
                Elements battingrow = innings1.get(0).children();
                // allbatrow is the last child index. Row 0 gives the innings title and current
                // score, row 1 is skipped, and the last three rows are read as extras, total and
                // yet to bat, with the batsmen between. Example: 15 children give allbatrow 14,
                // batsmen at rows 2 to 11, extras at 12, total at 13 and yet to bat at 14.
                int allbatrow = battingrow.size() - 1;

                currentScore = battingrow.get(0).child(1).text();
                System.out.println("Current Score -> " + currentScore);
                String inning1 = battingrow.get(0).child(0).text();
                firstinnings.setText(inning1);
                // Sized 20 by 20, but only the first seven (batting) or eight (bowling) columns
                // are filled; the other cells stay null.
                String[][] batsman = new String[20][20];
                String[][] bowler = new String[20][20];
                System.out.println("Batsman with score");
                int rowCounter = 0;
                // rowCounter ends equal to the number of batsman rows copied. With fewer than six
                // children, allbatrow - 3 is below 2 and the loop body never runs.
                for (int i = 2; i <= allbatrow - 3; i++, rowCounter++) {
                    Elements tds = battingrow.get(i).children();
                    batsman[rowCounter][0] = tds.get(0).text();
                    batsman[rowCounter][1] = tds.get(1).text();
                    batsman[rowCounter][2] = tds.get(2).text();
                    batsman[rowCounter][3] = tds.get(3).text();
                    batsman[rowCounter][4] = tds.get(4).text();
                    batsman[rowCounter][5] = tds.get(5).text();
                    batsman[rowCounter][6] = tds.get(6).text();
                }

                // Batsman row i goes to row i of fibtids, so the copied rows must stay within its
                // eleven rows. The null check skips column 7, whose view id is 0.
                for (int i = 0; i < rowCounter; i++) {
                    Log.d("testTag", "doInBackground: ind" + rowCounter);
                    for (int j = 0; j < 8; j++) {
                        if (batsman[i][j] != null) {
                            TextView text = v.findViewById(fibtids[i][j]);
                            text.setText(batsman[i][j]);
                            Log.d("testTag", "batting details: " + batsman[i][j]);

                        }
                    }
                    Log.d("testTag", "\n");
                }

                // The bowling table is child 3; after the first row is dropped, each remaining row
                // gives one bowler with eight cells.
                Elements bowlinginning1 = innings1.get(3).children();
                bowlinginning1.remove(0);// Skip the first row
                int bowlingcounter = 0;
                for (Element row : bowlinginning1) {
                    Elements eachbowler = row.children();
                    // All 8 columns are stored, but only the columns that have view ids are shown.
                    // fiblids has 7 rows, so only the first 7 bowlers are shown.
                    bowler[bowlingcounter][0] = eachbowler.get(0).text();
                    bowler[bowlingcounter][1] = eachbowler.get(1).text();
                    bowler[bowlingcounter][2] = eachbowler.get(2).text();
                    bowler[bowlingcounter][3] = eachbowler.get(3).text();
                    bowler[bowlingcounter][4] = eachbowler.get(4).text();
                    bowler[bowlingcounter][5] = eachbowler.get(5).text();
                    bowler[bowlingcounter][6] = eachbowler.get(6).text();
                    bowler[bowlingcounter][7] = eachbowler.get(7).text();
                    bowlingcounter++;
                }
                System.out.print("first innings bowler");
                for (int i = 0; i < bowlingcounter && i < fiblids.length; i++) {
                    for (int j = 0; j < 8; j++) {
                        // Columns 5 and 6 are the ones whose id in fiblids is 0.
                        if (j != 5 && j != 6) {
                            TextView text = v.findViewById(fiblids[i][j]);
                            text.setText(bowler[i][j]);

                            Log.d("testTag", "batting details: " + bowler[i][j]);
                        }
                    }
                    System.out.println();
                }
                String inningsTotal = battingrow.get(allbatrow - 2).children().get(1).text();
                String inningsTotalExtra = battingrow.get(allbatrow - 2).children().get(2).text();
                // The second-last row is taken whole as the total line and the last row as the
                // yet-to-bat line, following the row layout described for allbatrow.
                String total1 = battingrow.get(allbatrow - 1).text();
                mtotalscore.setText(total1);
                System.out.println("yet to bat " + battingrow.get(allbatrow).text());
                mlistbat.setText(battingrow.get(allbatrow).text());
                // Second innings header from ele index 2, read the same way as the first. If it
                // has no score text, score2 is empty, the split below gives one piece and
                // score2Arr[1] throws, so the second summary and every view after it keep their
                // previous values.
                String team2 = ele.get(2).select("div:eq(0) > div:eq(0) > span:eq(0)").text();
                String score2 = ele.get(2).select("div:eq(0) > div:eq(0) > span:eq(1)").text();
                String teamName1 = team2.replace(" Innings", "");

                System.out.println("*" + teamName1);
                System.out.println("*");
                System.out.println(score2);

                // Logos are set before the second score is parsed, so they update even when the
                // second innings parse fails.
                if (teamName != null && teamName1 != null) {
                    loadImageFromDrawable(teamName, teamName1);
                }

                score2 = score2.replace('(', '-');
                score2 = score2.replace(')', '-');
                String score2Arr[] = score2.split("[-]");
                String run1 = score2Arr[0];
                String wick1 = score2Arr[1].trim();
                String overs1 = score2Arr[2];

                teamText1.setText(teamName1);
                runText1.setText(run1);
                wicketText1.setText(wick1);
                overText1.setText(overs1);

                Log.d(TAG, "doInBackground: " + teamName + " " + teamName1);
                // Read from document, with the same row layout as the first innings: title row 0,
                // batsmen from row 2, and extras, total and yet to bat in the last three rows.
                Elements innings2 = document.select("#innings_2 > div");
                Elements bat2ndinnings = innings2.get(0).children();


                int allbat2ndrow = bat2ndinnings.size() - 1;

                String current1Score = bat2ndinnings.get(0).child(1).text();
                System.out.println("Current Score -> " + current1Score);
                String inning2 = bat2ndinnings.get(0).child(0).text();
                secondInnings.setText(inning2);

                String[][] batsman1 = new String[20][20];
                String[][] bowler1 = new String[20][20];
                System.out.println("Batsman with score");

                System.out.print("second innings batsman");
                int rowCounter1 = 0;
                // rowCounter1 counts second innings batsmen and indexes sibtids, which has eleven
                // rows.
                for (int i = 2; i <= allbat2ndrow - 3; i++, rowCounter1++) {
                    Elements tds = bat2ndinnings.get(i).children();

                    batsman1[rowCounter1][0] = tds.get(0).text();
                    batsman1[rowCounter1][1] = tds.get(1).text();
                    batsman1[rowCounter1][2] = tds.get(2).text();
                    batsman1[rowCounter1][3] = tds.get(3).text();
                    batsman1[rowCounter1][4] = tds.get(4).text();
                    batsman1[rowCounter1][5] = tds.get(5).text();
                    batsman1[rowCounter1][6] = tds.get(6).text();
                }

                for (int i = 0; i < rowCounter1; i++) {
                    for (int j = 0; j < 8; j++) {
                        if (batsman1[i][j] != null) {
                            TextView text = v.findViewById(sibtids[i][j]);
                            text.setText(batsman1[i][j]);
                        }
                    }
                    System.out.println();
                }
                String inningsTotal1 = bat2ndinnings.get(allbat2ndrow - 2).children().get(1).text();
                String inningsTotalExtra1 = bat2ndinnings.get(allbat2ndrow - 2).children().get(2).text();
                String total2 = bat2ndinnings.get(allbat2ndrow - 1).text();
                System.out.println(total2);
                mtotalscore1.setText(total2);
                System.out.println("yet to bat " + bat2ndinnings.get(allbat2ndrow).text());
                mlistbat1.setText(bat2ndinnings.get(allbat2ndrow).text());
                System.out.println("***********************************");
                // Child 3 of the second innings holds its bowling table, read the same way as in
                // the first innings.
                Elements bowlinginning2 = innings2.get(3).children();
                bowlinginning2.remove(0);// Skip the first row
                int bowlingcounter1 = 0;
                for (Element row : bowlinginning2) {
                    Elements eachbowler1 = row.children();
                    bowler1[bowlingcounter1][0] = eachbowler1.get(0).text();
                    bowler1[bowlingcounter1][1] = eachbowler1.get(1).text();
                    bowler1[bowlingcounter1][2] = eachbowler1.get(2).text();
                    bowler1[bowlingcounter1][3] = eachbowler1.get(3).text();
                    bowler1[bowlingcounter1][4] = eachbowler1.get(4).text();
                    bowler1[bowlingcounter1][5] = eachbowler1.get(5).text();
                    bowler1[bowlingcounter1][6] = eachbowler1.get(6).text();
                    bowler1[bowlingcounter1][7] = eachbowler1.get(7).text();
                    bowlingcounter1++;
                }
                System.out.print("second innings bowling");
                // Bounded by both the rows read and the seven rows of siblids, so an eighth bowler
                // is stored but not shown; columns 5 and 6 are skipped for their 0 ids.
                for (int i = 0; i < bowlingcounter1 && i < siblids.length; i++) {
                    for (int j = 0; j < 8; j++) {
                        if (j != 5 && j != 6) {
                            TextView text = v.findViewById(siblids[i][j]);
                            text.setText(bowler1[i][j]);

                        }
                    }
                    System.out.println();
                }

                // With exactly four children the first child's text is the result, and the view is
                // made visible only if it was INVISIBLE. A view that is GONE stays GONE and only
                // gets its text. Any other count hides the result.
                if (ele.size() == 4) {
                    String result = ele.get(0).text();


                    if (matchResult.getVisibility() == View.INVISIBLE) {
                        matchResult.setVisibility(View.VISIBLE);
                        matchResult.setText(result);
                    } else {
                        matchResult.setText(result);
                    }
                } else {
                    matchResult.setVisibility(View.INVISIBLE);
                }
                System.out.println(run1 + " * " + wick1 + " * " + overs1);
                Log.d(TAG, "doInBackground: " + teamName + " " + teamName1);
            } catch (Exception e) {
                Log.d("testTag", "onPostExecute: catch " + e);
            }
        }
    }
}
