/*
 * Downloads a batting runs table page with Jsoup on an AsyncTask and shows every table row's text
 * in one TextView. onCreate binds the view and starts the task. onPreExecute then puts a progress
 * dialog in the activity's dialog field, doInBackground fills a StringBuilder off the UI thread,
 * and onPostExecute copies that text into the view and dismisses the dialog. The activity and the
 * task share that dialog field, so onDestroy can close it too.
 */
package com.user.microlog.bpl_2019;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Batting_Ranking extends AppCompatActivity {
    TextView mplayerranking;
    /**
     * Stays null until the task's onPreExecute builds it, which is why onDestroy checks for null.
     */
    ACProgressFlower dialog;
    TextView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batting__ranking);
        mplayerranking = findViewById(R.id.playerranking);

        // Started only after the TextView lookup, because onPostExecute writes into
        // mplayerranking.
        new Batting_Ranking.BackgroundRefreshTask().execute();

    }

    @Override
    protected void onDestroy() {
        // A download still running when the screen goes would otherwise leave its dialog on the
        // dead window; dismissing again in onPostExecute does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    public class BackgroundRefreshTask extends AsyncTask<Void, Void, Void> {
        // Filled on the worker thread, shown on the UI thread
        private final StringBuilder rankingText = new StringBuilder();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog = new ACProgressFlower.Builder(Batting_Ranking.this)
                    .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                    .themeColor(Color.WHITE)
                    .text("Loading..")
                    .fadeColor(Color.DKGRAY)
                    .build();
            dialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // After a failed download the builder holds only the rows appended before the
            // exception, possibly none, so the view can end up empty.
            mplayerranking.setText(rankingText);
            // Dismissed here, or in onDestroy if the screen goes first.
            dialog.dismiss();

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                rankingText.setLength(0);
                Document document = Jsoup.connect("http://stats.espncricinfo.com/ci/engine/records/batting/most_runs_career.html?id=12816;type=tournament").get();
                // Selects the rows that are direct children of a tbody inside any element with
                // class engineTable. Jsoup's text() joins the cell texts with single spaces, so a
                // row with cells "1", "Name" and "500" adds "1 Name 500" followed by a blank line.
                Elements rows = document.select(".engineTable > tbody > tr");
                for (Element row : rows) {


                    rankingText.append(row.text() + "\n\n");
                    Log.d("something", "doInBackground: " + row.text());


                }

            }

            catch (Exception e) {

                // Any network or parse exception ends here, so the rest of the rows are skipped
                // and the exception's details are not logged.
                Log.d("some", "doInBackground: ");
            }
            // The result type is Void, so the text reaches onPostExecute only through rankingText.
            return null;
        }
    }
}
