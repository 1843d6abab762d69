/*
 * Fetches a career wickets table with Jsoup in a background AsyncTask and shows it as plain text
 * in one TextView. onCreate binds the view and starts the task. The task shows a progress dialog
 * stored in the activity field, builds the text from each table row on the worker thread, and sets
 * it on the UI thread before it dismisses the dialog. onDestroy dismisses the same dialog if the
 * screen closes first.
 */
package com.user.microlog.bpl_2019;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Bowling_Ranking extends AppCompatActivity {
    TextView mplayerbowlingranking;
    /**
     * Created by the task in onPreExecute and null before that, so onDestroy guards against null.
     */
    ACProgressFlower dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bowling__ranking);

        mplayerbowlingranking = findViewById(R.id.playerbowlingranking);
        // The view must be bound before this line because the task's onPostExecute writes to
        // mplayerbowlingranking.
        new BackgroundRefreshTask().execute();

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

            dialog = new ACProgressFlower.Builder(Bowling_Ranking.this)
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

            // Shows whatever rows were collected. On an early failure this is empty or a partial
            // list.
            mplayerbowlingranking.setText(rankingText);
            dialog.dismiss();

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                rankingText.setLength(0);
                Document document = Jsoup.connect("http://www.espncricinfo.com/ci/engine/records/bowling/most_wickets_career.html?id=12816;type=tournament").get();
                // Only the tr elements directly under a tbody of an element with class engineTable
                // are read. Header rows in a thead are not included.
                Elements rows = document.select(".engineTable > tbody > tr");
                for (Element row : rows) {


                    // Two newlines after each row leave a blank line between entries.
                    rankingText.append(row.text()+"\n\n");


                }
            }
            catch (Exception e) {

            }
            // The empty catch above drops any exception without logging it, and the method still
            // returns normally, so onPostExecute always runs.
            return null;
        }
    }
}
