/*
 * Shows a league standings table: onCreateView inflates the layout, starts a background download
 * of the standings page and loads a banner ad. The AsyncTask shows a loading dialog, fetches the
 * page off the UI thread, then on the UI thread copies each team's cells into the TextViews listed
 * in ids and dismisses the dialog. The view and dialog fields are shared between the fragment and
 * the task, and onDestroy also dismisses the dialog.
 */
package com.user.microlog.bpl_2019;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * A simple {@link Fragment} subclass.
 */
public class PointTable extends Fragment  {

    View view ;
    ACProgressFlower dialog;
    private AdView mAdView;

    /**
     * Seven rows, one per team in page order, each holding eight TextView ids in column order;
     * column 5 is a 0 placeholder that onPostExecute skips, so that page cell is never shown.
     * Values are placed by row position, not by team name, so the i-th team row on the page lands
     * in ids[i].
     */
    int ids[][] = {
            {R.id.dhakan , R.id.dhakam , R.id.dhakaw , R.id.dhakal , R.id.dhakad ,0, R.id.dhakap , R.id.dhakanr},
            {R.id.comillan , R.id.comillam , R.id.comillaw , R.id.comillal , R.id.comillad ,0, R.id.comillap , R.id.comillanr},
            {R.id.sylhetn , R.id.sylhetm , R.id.sylhetw , R.id.sylhetl , R.id.sylhetd ,0, R.id.sylhetp , R.id.sylhetnr},
            {R.id.rongpurn , R.id.rongpurm , R.id.rongpurw , R.id.rongpurl , R.id.rongpurd ,0, R.id.rongpurp , R.id.rongpurnr},
            {R.id.rajshahin , R.id.rajshahim , R.id.rajshahiw , R.id.rajshahil , R.id.rajshahid ,0, R.id.rajshahip , R.id.rajshahinr},
            {R.id.chittagongn , R.id.chittagongm , R.id.chittagongw , R.id.chittagongl , R.id.chittagongd ,0, R.id.chittagongp , R.id.chittagongnr},
            {R.id.khulnan , R.id.khulnam , R.id.khulnaw , R.id.khulnal , R.id.khulnad ,0, R.id.khulnap , R.id.khulnanr}
    };

    public PointTable() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // view is assigned before the task starts, because onPostExecute looks up the TextViews
        // through it.
        view = inflater.inflate(R.layout.fragment_point_table, container, false);

        //Background task to load the points table
        new BackgroundRefreshTask().execute();

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        return view;
    }

    @Override
    public void onDestroy() {
        // The same as the ranking screens: no dialog is left on the activity's dead window.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    //Background task to perform the parsing
    public class BackgroundRefreshTask extends AsyncTask<Void, Void, Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Kept in the fragment's field rather than a local variable so that onDestroy can
            // dismiss it.
            dialog = new ACProgressFlower.Builder(getActivity())
                    .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                    .themeColor(Color.WHITE)
                    .text("Loading..")
                    .fadeColor(Color.DKGRAY).build();
            dialog.show();

        }

        // Fetched on the worker thread, read on the UI thread
        private Document doc = null;

        @Override
        protected Void doInBackground(Void... voids) {
            Log.d("pointtable", "doInBackground: just in");
            // If the request fails, doc stays null, so onPostExecute fails on its first select and
            // falls into its catch, leaving the table as the layout set it.
            try {
                doc = Jsoup.connect("https://www.cricbuzz.com/cricket-series/2772/bangladesh-premier-league-2019/points-table")
                        .get();
            } catch (Exception e) {
                Log.d("pointtable", "doInBackground: catch" + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                Elements rows=doc.select(".cb-srs-pnts > tbody > tr");
                // Sized 20 by 20, so up to 20 team rows of up to 20 cells fit; any more throws
                // ArrayIndexOutOfBoundsException, which the catch below takes before any TextView
                // is set.
                String points [][] = new String[20][20];
                int i = 0 ;
                // only every second row holds team data
                for(Element e:rows)
                {
                    if(i%2==0) {
                        int j = 0 ;
                        for (Element c : e.children()) {
                            // Even rows 0, 2 and 4 go to points[0], points[1] and points[2], so
                            // row i fills team i / 2, one string per cell starting at column 0.
                            points[i / 2][j] = c.text();
                            j++;
                        }
                    }
                    i++;
                }
                // Only the first seven teams and eight columns are shown; if the page has fewer
                // team rows, the missing entries are still null.
                for (i = 0 ; i < 7 ; i++) {
                    for (int j = 0; j < 8 ; j++) {
                        if(j == 5){
                            continue;
                        }
                        ((TextView)view.findViewById(ids[i][j])).setText(points[i][j]);
                    }
                    System.out.println();
                }


            }catch (Exception e) {
                Log.d("pointtable", "onPostExecute: catch" + e.getMessage());
            }
            // Dismissed on every run, including one that caught an exception.
            dialog.dismiss();
        }
    }

}
