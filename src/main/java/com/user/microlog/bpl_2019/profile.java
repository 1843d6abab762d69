/*
 * Shows a cricket player's profile screen by fetching an HTML page from the link passed in the
 * launching intent, scraping an info box and a batting table with jsoup, and filling dozens of
 * TextViews with the results. onCreate binds the views and, if a link is present, calls
 * getWebsite. getWebsite parses on a background thread into shared fields and arrays, then posts
 * setBattingText to the UI thread to copy them into the views. Separately, scrolling the
 * AppBarLayout calls onOffsetChanged, which turns the scroll offset into a fraction and fades the
 * title container out or back in as it crosses the 0.3 threshold.
 */
package com.user.microlog.bpl_2019;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Activity that is also its own AppBarLayout offset listener, registered in onCreate, so scroll
 * callbacks arrive in onOffsetChanged independently of the page fetch.
 */
public class profile extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {


    /**
     * Header block that handleAlphaOnTitle fades; it must be bound before the first offset
     * callback arrives.
     */
    private LinearLayout mTitleContainer;
    /**
     * Test-format stat views; each is filled from a fixed BT_Test index in setBattingText, and
     * mbdate shows the born field.
     */
    private TextView mbdate,tesths,testruns,testNotout,testInn,testMatch,testavg,testsr,test100,test200,test50,test4,test6,testBf;
    /**
     * The ODI, T20 and IPL view groups mirror the Test group in the same order, each fed from its
     * own array.
     */
    private TextView odiruns,odihs,odiNotout,odiInn,odiMatch,odiavg,odisr,odi100,odi200,odi50,odi4,odi6,odiBf;
    private TextView truns,ths,tINn,tInotout,tMatch,tavg,tsr,t100,t200,t50,t4,t6,tBf;
    private TextView iplruns,iplhs,iplnotout,iplInn,iplMatch,iplavg,iplsr,ipl100,ipl200,ipl50,ipl4,ipl6,iplbf;
    /**
     * Info box and header views; the info box ones are set in setBattingText, the name and country
     * directly in the posted runnable.
     */
    private TextView Playername ,birthplace,mrole,mbstyle,mbostyle,mteaminfo;
    private TextView Playercountry;
    private AppBarLayout mAppBarLayout;
    /**
     * Written by the background thread in getWebsite and read on the UI thread in setBattingText;
     * any slot not found on the page leaves its string null.
     */
    private String bdat,born,ro,pl,bstl,bostl,tinf;



    private boolean mIsTheTitleVisible          = false;
    /**
     * Tracks the state of the last fade started, not the view's visibility property, so each
     * threshold crossing starts exactly one animation. Starting true means the first callbacks
     * below 0.3 do nothing.
     */
    private boolean mIsTheTitleContainerVisible = true;

    /**
     * Fade length in milliseconds, passed to AlphaAnimation.setDuration.
     */
    private static final int ALPHA_ANIMATIONS_DURATION              = 200;
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR  = 0.9f;
    /**
     * Collapse fraction at or above which the title container fades out; below it the container
     * fades back in.
     */
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS     = 0.3f;
    /**
     * Link read from the intent extra playerLink; the worker thread reads it when it connects.
     */
    private String playerUrl;

    /**
     * Per-format batting figures indexed 0 to 12 in the column order of the page's table; only
     * those 13 of the 50 slots are ever written or read. The worker thread fills them and
     * setBattingText reads them once the posted runnable runs.
     */
    String[] BT_Test = new String[50];
    String[] BT_ODI = new String[50];
    String[] BT_T20 = new String[50];
    String[] BT_IPL = new String[50];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        getSupportActionBar().hide();
        // Views must be bound before the listener is added and before getWebsite runs, since both
        // the offset callback and the posted UI update dereference these fields.
        bindActivity();
        mAppBarLayout    .addOnOffsetChangedListener(this);

        // getExtras returns null when the intent carries no extras, so this screen expects to be
        // started with a bundle holding playerLink.
        Bundle extras=getIntent().getExtras();

        // A missing playerLink leaves the URL null; then no fetch starts and the views keep their
        // layout text.
        playerUrl=extras.getString("playerLink");
        if(playerUrl!=null)
            getWebsite();

    }
    /**
     * Looks up each view by id once. The ids come in groups, plain for Test and ending in 2, 3 and
     * 4 for ODI, T20 and IPL, and each group is bound in the same order the arrays are indexed.
     */
    private void bindActivity() {
        birthplace=(TextView) findViewById(R.id.birthplace);
        mbdate=(TextView) findViewById(R.id.bdate);
        mrole=(TextView)findViewById(R.id.rol);
        mbstyle=(TextView)findViewById(R.id.bstyl);
        mbostyle=(TextView)findViewById(R.id.bostyl);
        mteaminfo=(TextView) findViewById(R.id.teams);
        mbdate=(TextView) findViewById(R.id.bdate);

       Playername=(TextView) findViewById(R.id.playername);
       Playercountry=(TextView) findViewById(R.id.playercountry);

        mTitleContainer = (LinearLayout) findViewById(R.id.main_linearlayout_title);
        mAppBarLayout    = (AppBarLayout) findViewById(R.id.main_appbar);

        // Test row views in BT_Test index order: matches 0, innings 1, not outs 2, runs 3, highest
        // score 4, average 5, balls faced 6, strike rate 7, then the counts at 8 to 12.
        testMatch=(TextView) findViewById(R.id.profilematch);
        testInn=(TextView) findViewById(R.id.profileinn);
        testNotout=(TextView) findViewById(R.id.profilenotout);
        testruns=(TextView) findViewById(R.id.profileruns);
        tesths=(TextView) findViewById(R.id.profilehrun);
        testavg=(TextView)findViewById(R.id.profileaverage);
        testBf=(TextView) findViewById(R.id.profilebf1);
        testsr=(TextView)findViewById(R.id.profilestrike);
        test100=(TextView)findViewById(R.id.profilehundrad);
        test200=(TextView)findViewById(R.id.profile2hundrad);
        test50=(TextView)findViewById(R.id.profilefifty);
        test4=(TextView)findViewById(R.id.profilefour1);
        test6=(TextView)findViewById(R.id.profilesix);

        odiMatch=(TextView)findViewById(R.id.profilematch2);
        odiInn=(TextView) findViewById(R.id.profileinn2);
        odiNotout=(TextView) findViewById(R.id.profilenotout2);
        odiruns=(TextView) findViewById(R.id.profileruns2);
        odihs=(TextView) findViewById(R.id.profilehrun2);
        odiavg=(TextView)findViewById(R.id.profileaverage2);
        odiBf=(TextView) findViewById(R.id.profilebf2);
        odisr=(TextView)findViewById(R.id.profilestrike2);
        odi100=(TextView)findViewById(R.id.profilehundrad2);
        odi200=(TextView)findViewById(R.id.profile2hundrad2);
        odi50=(TextView)findViewById(R.id.profilefifty2);
        odi4=(TextView)findViewById(R.id.profilefour2);
        odi6=(TextView)findViewById(R.id.profilesix2);

        tMatch=(TextView)findViewById(R.id.profilematch3);
        tINn=(TextView) findViewById(R.id.profileinn3);
        tInotout=(TextView) findViewById(R.id.profilenotout3);
        truns=(TextView) findViewById(R.id.profileruns3);
        ths=(TextView) findViewById(R.id.profilehrun3);
        tavg=(TextView)findViewById(R.id.profileaverage3);
        tBf=(TextView) findViewById(R.id.profilebf3);
        tsr=(TextView)findViewById(R.id.profilestrike3);
        t100=(TextView)findViewById(R.id.profilehundrad3);
        t200=(TextView)findViewById(R.id.profile2hundrad3);
        t50=(TextView)findViewById(R.id.profilefifty3);
        t4=(TextView)findViewById(R.id.profilefour3);
        t6=(TextView)findViewById(R.id.profilesix3);

        // IPL views; inn4, prfoilenotout4 and runs4 are spelled unlike the other ids here, so they
        // must match the layout exactly as written.
        iplMatch=(TextView)findViewById(R.id.profilematch4);
        iplInn=(TextView) findViewById(R.id.inn4);
        iplnotout=(TextView) findViewById(R.id.prfoilenotout4);
        iplruns=(TextView) findViewById(R.id.runs4);
        iplhs=(TextView) findViewById(R.id.profilehrun4);
        iplavg=(TextView)findViewById(R.id.profileaverage4);
        iplbf=(TextView) findViewById(R.id.profilebf4);
        iplsr=(TextView)findViewById(R.id.profilestrike4);
        ipl100=(TextView)findViewById(R.id.profilehundrad4);
        ipl200=(TextView)findViewById(R.id.profile2hundrad4);
        ipl50=(TextView)findViewById(R.id.profilefifty4);
        ipl4=(TextView)findViewById(R.id.profilefour4);
        ipl6=(TextView)findViewById(R.id.profilesix4);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Total scroll range in pixels; verticalOffset runs from 0 when fully expanded to minus
        // this value when fully collapsed.
        int maxScroll = appBarLayout.getTotalScrollRange();
        // Fraction collapsed, from 0 to 1. Example: range 400 and offset -120 give 0.3, which
        // already reaches the hide threshold. A layout with no scroll range gives 0/0, which is
        // NaN in float; NaN fails the >= test, so the title counts as not collapsed.
        float percentage = (float) Math.abs(verticalOffset) / maxScroll;


        // Both handlers get the same fraction, and this call runs first.
        handleAlphaOnTitle(percentage);
        handleToolbarTitleVisibility(percentage);

    }

    private void handleToolbarTitleVisibility(float percentage) {

    }

    /**
     * Starts a fade only when the fraction crosses the threshold. Example with 0.3: callbacks at
     * 0.1, 0.35 and 0.5 start one fade-out at 0.35, and a later callback at 0.2 starts one
     * fade-in. The flag keeps the animation from restarting on every callback in between.
     */
    private void handleAlphaOnTitle(float percentage) {
        if (percentage >= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if(mIsTheTitleContainerVisible) {
                startAlphaAnimation(mTitleContainer, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                mIsTheTitleContainerVisible = false;
            }

        } else {

            if (!mIsTheTitleContainerVisible) {
                startAlphaAnimation(mTitleContainer, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheTitleContainerVisible = true;
            }
        }
    }

    /**
     * Fades a view between fully transparent and fully opaque. The visibility argument only picks
     * the direction and is never applied with setVisibility, so the view stays laid out while
     * faded.
     */
    public static void startAlphaAnimation (View v, long duration, int visibility) {
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(duration);
        // Keeps the end alpha after the animation finishes; without it the view would snap back to
        // full opacity.
        alphaAnimation.setFillAfter(true);
        // Starting a new animation replaces any one still running on this view, so a quick reverse
        // scroll cuts a fade short.
        v.startAnimation(alphaAnimation);
    }
    /**
     * Fetches and parses playerUrl on a new thread, because Android does not allow network I/O on
     * the main thread, then posts the UI update back with runOnUiThread. Each call starts a fresh
     * thread that writes the same shared fields and arrays.
     */
    public void getWebsite() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();

                try {
                    // Blocking HTTP GET and parse; a connection or HTTP error throws IOException
                    // and jumps to the catch below, skipping every UI update.
                    Document doc = Jsoup.connect(playerUrl).get();
                    String title = doc.title();

                    // Both this selector and the ones below depend on the page's exact div nesting
                    // under playerProfile. A change in the page layout makes them return empty
                    // lists rather than throwing.
                    Elements Infobox=doc.select("#playerProfile > div:eq(1) > div:eq(0) > div:eq(0) > div");
                    // Name and country headers; the text of all matched elements, joined by spaces
                    // if several match, is shown in the posted runnable.
                    Elements pname=doc.select("#playerProfile > div:eq(0) > div:eq(2) > h1");
                    Elements country=doc.select("#playerProfile > div:eq(0) > div:eq(2) > h3");
                    Elements elementsByClass = doc.
                            getElementsByClass("cb-plyr-thead");
                    // Only the first element with class cb-plyr-thead is read, and its tbody rows
                    // are taken as the batting table. If the page has no such element, there are
                    // no batting rows: the info box is still shown and the batting views are empty.
                    Element elem = elementsByClass.first();
                    Elements playerInfo = elem != null ? elem.select("tbody > tr") : new Elements();
                    // Advanced once per row, so a fifth or later row matches no branch and is
                    // ignored, and fewer than four rows leave the later arrays all null.
                    int tableIndex=1;

                    builder.append(playerInfo.text());
                        // Position counter over Infobox, incremented for every div whether or not
                        // its text is kept.
                        int i=0;
                        // fixed positions of the info box entries
                        for (Element row : Infobox) {


                        // Info box entries are matched by their position among the selected divs.
                        // Slot 2 goes to born, which setBattingText shows in the date-of-birth view.
                        // Slot 4 is birthplace, 8 role, 10 batting style, 12 bowling style and 29
                        // teams. Slot 27 is stored in bdat, which setBattingText never shows. Any
                        // index that doesn't appear leaves its string null.
                        if (i==2) {

                         born = row.text();   //date of birth
                        }
                            else if(i==4)
                                pl=row.text(); //birthplace
                            else if(i==8)
                                ro=row.text(); //role in a team
                            else if(i==10)
                                bstl=row.text(); //batting style
                            else if(i==12)
                                bostl=row.text(); //bowling style
                            else if(i==27)
                                bdat=row.text();
                            else if(i==29)
                                tinf=row.text(); //teams
                       // Counted after the branch so the first div is slot 0.
                       i++;
                    }

                    // rows in order: Test, ODI, T20, IPL; column starts at -1 to skip the row's label cell
                    for (Element battingTable : playerInfo) {
                        // The four branches below differ only in the target array and in the
                        // heading line printed for Test.
                        if(tableIndex==1){
                            Elements battingplayercon = battingTable.select("td");
                            System.out.println("Test Match Results: ");
                            // Example: a row of 14 cells maps cell 0 to no slot and cells 1 to 13
                            // to indices 0 to 12; a 15th cell would reach column 13 and be
                            // dropped, and a row of 10 cells fills only indices 0 to 8.
                            int column=-1;

                            for (Element data : battingplayercon) {

                                // Every branch stores data.text() at index column, so the chain
                                // only limits the index to 0..12 and picks the printed label; that
                                // output goes to standard output, not to the screen.
                                if(column==0) {
                                    BT_Test[column] = data.text();
                                    System.out.println("Match Played: " + data.text());
                                }
                                  else if(column==1){
                                    BT_Test[column] = data.text();
                                    System.out.println("Innings Played: " + data.text());
                                }
                                else if(column==2){
                                    BT_Test[column] = data.text();
                                    System.out.println("No of Not outs: " + data.text());
                                }
                                else if(column==3){
                                    BT_Test[column] = data.text();
                                    System.out.println("Runs: " + data.text());
                                }
                                else if(column==4){
                                    BT_Test[column] = data.text();
                                    System.out.println("Highest Score: " + data.text());
                                }
                                else if(column==5){
                                    BT_Test[column] = data.text();
                                    System.out.println("Batting Average: " + data.text());
                                }
                                else if(column==6){
                                    BT_Test[column] = data.text();
                                    System.out.println("No of Ball faced: " + data.text());
                                }
                                else if(column==7){
                                    BT_Test[column] = data.text();
                                    System.out.println("Strike Rate: " + data.text());
                                }
                                else if(column==8){
                                    BT_Test[column] = data.text();
                                    System.out.println("No of 100s scored: " + data.text());
                                }
                                else if(column==9){
                                    BT_Test[column] = data.text();
                                    System.out.println("No of 200s scored: " + data.text());
                                }
                                else if(column==10){
                                    BT_Test[column] = data.text();
                                    System.out.println("No of 50s scored: " + data.text());
                                }
                                else if(column==11){
                                    BT_Test[column] = data.text();
                                    System.out.println("No of fours hitted: " + data.text());
                                }
                                else if(column==12) {
                                    BT_Test[column]=data.text();
                                    System.out.println("No of six hitted: " + data.text());
                                }
                                    // Incremented for every cell, including the skipped label
                                    // cell, so indices follow cell positions.
                                    column++;
                            }

                        }
                        else if(tableIndex==2){
                            // ODI row, the same cell-to-index mapping as Test but into BT_ODI and
                            // without a heading line.
                            Elements battingplayercon = battingTable.select("td");
                            int column=-1;

                            for (Element data : battingplayercon) {

                                if(column==0) {
                                    BT_ODI[column] = data.text();
                                    System.out.println("Match Played: " + data.text());
                                }
                                else if(column==1){
                                    BT_ODI[column] = data.text();
                                    System.out.println("Innings Played: " + data.text());
                                }
                                else if(column==2){
                                    BT_ODI[column] = data.text();
                                    System.out.println("No of Not outs: " + data.text());
                                }
                                else if(column==3){
                                    BT_ODI[column] = data.text();
                                    System.out.println("Runs: " + data.text());
                                }
                                else if(column==4){
                                    BT_ODI[column] = data.text();
                                    System.out.println("Highest Score: " + data.text());
                                }
                                else if(column==5){
                                    BT_ODI[column] = data.text();
                                    System.out.println("Batting Average: " + data.text());
                                }
                                else if(column==6){
                                    BT_ODI[column] = data.text();
                                    System.out.println("No of Ball faced: " + data.text());
                                }
                                else if(column==7){
                                    BT_ODI[column] = data.text();
                                    System.out.println("Strike Rate: " + data.text());
                                }
                                else if(column==8){
                                    BT_ODI[column] = data.text();
                                    System.out.println("No of 100s scored: " + data.text());
                                }
                                else if(column==9){
                                    BT_ODI[column] = data.text();
                                    System.out.println("No of 200s scored: " + data.text());
                                }
                                else if(column==10){
                                    BT_ODI[column] = data.text();
                                    System.out.println("No of 50s scored: " + data.text());
                                }
                                else if(column==11){
                                    BT_ODI[column] = data.text();
                                    System.out.println("No of fours hitted: " + data.text());
                                }
                                else if(column==12) {
                                    BT_ODI[column]=data.text();
                                    System.out.println("No of six hitted: " + data.text());
                                }
                                column++;
                            }

                        }
                        else if(tableIndex==3){
                            // T20 row, the same mapping into BT_T20.
                            Elements battingplayercon = battingTable.select("td");
                            int column=-1;

                            for (Element data : battingplayercon) {

                                if(column==0) {
                                    BT_T20[column] = data.text();
                                    System.out.println("Match Played: " + data.text());
                                }
                                else if(column==1){
                                    BT_T20[column] = data.text();
                                    System.out.println("Innings Played: " + data.text());
                                }
                                else if(column==2){
                                    BT_T20[column] = data.text();
                                    System.out.println("No of Not outs: " + data.text());
                                }
                                else if(column==3){
                                    BT_T20[column] = data.text();
                                    System.out.println("Runs: " + data.text());
                                }
                                else if(column==4){
                                    BT_T20[column] = data.text();
                                    System.out.println("Highest Score: " + data.text());
                                }
                                else if(column==5){
                                    BT_T20[column] = data.text();
                                    System.out.println("Batting Average: " + data.text());
                                }
                                else if(column==6){
                                    BT_T20[column] = data.text();
                                    System.out.println("No of Ball faced: " + data.text());
                                }
                                else if(column==7){
                                    BT_T20[column] = data.text();
                                    System.out.println("Strike Rate: " + data.text());
                                }
                                else if(column==8){
                                    BT_T20[column] = data.text();
                                    System.out.println("No of 100s scored: " + data.text());
                                }
                                else if(column==9){
                                    BT_T20[column] = data.text();
                                    System.out.println("No of 200s scored: " + data.text());
                                }
                                else if(column==10){
                                    BT_T20[column] = data.text();
                                    System.out.println("No of 50s scored: " + data.text());
                                }
                                else if(column==11){
                                    BT_T20[column] = data.text();
                                    System.out.println("No of fours hitted: " + data.text());
                                }
                                else if(column==12) {
                                    BT_T20[column]=data.text();
                                    System.out.println("No of six hitted: " + data.text());
                                }
                                column++;
                            }

                        }
                        else if(tableIndex==4){
                            // IPL row, the same mapping into BT_IPL, so index 7 is still the
                            // strike rate column.
                            Elements battingplayercon = battingTable.select("td");
                            int column=-1;

                            for (Element data : battingplayercon) {

                                if(column==0) {
                                    BT_IPL[column] = data.text();
                                    System.out.println("Match Played: " + data.text());
                                }
                                else if(column==1){
                                    BT_IPL[column] = data.text();
                                    System.out.println("Innings Played: " + data.text());
                                }
                                else if(column==2){
                                    BT_IPL[column] = data.text();
                                    System.out.println("No of Not outs: " + data.text());
                                }
                                else if(column==3){
                                    BT_IPL[column] = data.text();
                                    System.out.println("Runs: " + data.text());
                                }
                                else if(column==4){
                                    BT_IPL[column] = data.text();
                                    System.out.println("Highest Score: " + data.text());
                                }
                                else if(column==5){
                                    BT_IPL[column] = data.text();
                                    System.out.println("Batting Average: " + data.text());
                                }
                                else if(column==6){
                                    BT_IPL[column] = data.text();
                                    System.out.println("No of Ball faced: " + data.text());
                                }
                                else if(column==7){
                                    BT_IPL[column] = data.text();
                                    System.out.println("Strike Rate: " + data.text());
                                }
                                else if(column==8){
                                    BT_IPL[column] = data.text();
                                    System.out.println("No of 100s scored: " + data.text());
                                }
                                else if(column==9){
                                    BT_IPL[column] = data.text();
                                    System.out.println("No of 200s scored: " + data.text());
                                }
                                else if(column==10){
                                    BT_IPL[column] = data.text();
                                    System.out.println("No of 50s scored: " + data.text());
                                }
                                else if(column==11){
                                    BT_IPL[column] = data.text();
                                    System.out.println("No of fours hitted: " + data.text());
                                }
                                else if(column==12) {
                                    BT_IPL[column]=data.text();
                                    System.out.println("No of six hitted: " + data.text());
                                }
                                column++;
                            }

                        }
                        tableIndex++;
                    }

                    // Posted after both loops, so every array slot and info string has been
                    // written before the runnable is queued.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Views may only be touched on the UI thread, which is why this call
                            // and the two below sit inside the posted runnable.
                            setBattingText(BT_Test,BT_ODI,BT_T20,BT_IPL);
                            Playername.setText(pname.text());
                            Playercountry.setText(country.text());

                        }
                    });

                } catch (IOException e) {
                    // The error text only goes into the local builder and nothing is posted, so a
                    // failed fetch leaves the layout's own text in place.
                    builder.append("Error....").append(e.getMessage()).append("\n");
                }


            }
        }).start();
    }
    /**
     * Copies the four arrays into the stat views by fixed index, then the info strings into their
     * views; it must run on the UI thread. The parameters shadow the fields of the same names and
     * receive those fields. A null entry, from a missing or short row, goes to setText as null,
     * which a TextView shows as empty.
     */
    private void setBattingText(String[] BT_Test,String[] BT_ODI,String[] BT_T20,String[] BT_IPL) {
       testMatch.setText(BT_Test[0]);
       testInn.setText(BT_Test[1]);
       testNotout.setText(BT_Test[2]);
       testruns.setText(BT_Test[3]);
       tesths.setText(BT_Test[4]);
       testavg.setText(BT_Test[5]);
       testBf.setText(BT_Test[6]);
       testsr.setText(BT_Test[7]);
       test100.setText(BT_Test[8]);
       test200.setText(BT_Test[9]);
       test50.setText(BT_Test[10]);
       test4.setText(BT_Test[11]);
       test6.setText(BT_Test[12]);

       // ODI views take BT_ODI in the same index order as the Test block above.
       odiMatch.setText(BT_ODI[0]);
       odiInn.setText(BT_ODI[1]);
       odiNotout.setText(BT_ODI[2]);
       odiruns.setText(BT_ODI[3]);
       odihs.setText(BT_ODI[4]);
       odiavg.setText(BT_ODI[5]);
       odiBf.setText(BT_ODI[6]);
       odisr.setText(BT_ODI[7]);
       odi100.setText(BT_ODI[8]);
       odi200.setText(BT_ODI[9]);
       odi50.setText(BT_ODI[10]);
       odi4.setText(BT_ODI[11]);
       odi6.setText(BT_ODI[12]);

       // T20 views take BT_T20 in the same order.
       tMatch.setText(BT_T20[0]);
       tINn.setText(BT_T20[1]);
       tInotout.setText(BT_T20[2]);
       truns.setText(BT_T20[3]);
       ths.setText(BT_T20[4]);
       tavg.setText(BT_T20[5]);
       tBf.setText(BT_T20[6]);
       tsr.setText(BT_T20[7]);
       t100.setText(BT_T20[8]);
        t200.setText(BT_T20[9]);
        t50.setText(BT_T20[10]);
        t4.setText(BT_T20[11]);
        t6.setText(BT_T20[12]);

       // IPL views take BT_IPL in the same order.
       iplMatch.setText(BT_IPL[0]);
       iplInn.setText(BT_IPL[1]);
       iplnotout.setText(BT_IPL[2]);
       iplruns.setText(BT_IPL[3]);
       iplhs.setText(BT_IPL[4]);
       iplavg.setText(BT_IPL[5]);
       iplbf.setText(BT_IPL[6]);
       iplsr.setText(BT_IPL[7]);
       ipl100.setText(BT_IPL[8]);
       ipl200.setText(BT_IPL[9]);
       ipl50.setText(BT_IPL[10]);
       ipl4.setText(BT_IPL[11]);
       ipl6.setText(BT_IPL[12]);


        // These read fields directly rather than parameters, relying on the worker having set them
        // before it posted this update.
        birthplace.setText(pl);
        mbdate.setText(born);
        mrole.setText(ro);
        mbstyle.setText(bstl);
        mbostyle.setText(bostl);
        mteaminfo.setText(tinf);
    }


}
