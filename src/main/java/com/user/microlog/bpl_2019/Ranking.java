/*
 * Hosts a small menu of three ranking categories with a banner ad, and the screen opens a separate
 * ranking activity for whichever category row is tapped. onCreateView inflates the layout, wires
 * the rows to this fragment's onClick and starts the ad load. onClick dispatches on the tapped
 * view's id.
 */
package com.user.microlog.bpl_2019;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Ranking extends Fragment implements View.OnClickListener {

    RelativeLayout batting;
    RelativeLayout bowling;
    RelativeLayout allrounder;
    private AdView mAdView;

    public Ranking() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_ranking, container, false);
        // Lookups go through the inflated view rather than the activity, since that view is not
        // attached to the activity yet while onCreateView runs.
        batting=view.findViewById(R.id.batting);
        bowling=view.findViewById(R.id.bowling);
        allrounder=view.findViewById(R.id.alrounder);

        batting.setOnClickListener(this);
        bowling.setOnClickListener(this);
        allrounder.setOnClickListener(this);
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Log.d("checktheoutput", "onCreateView: loaded or not");





        return  view;
    }

    @Override
    public void onClick(View view) {
        // Example: tapping the row with id batting starts Batting_Ranking; each id opens exactly
        // one activity, and any other id does nothing.
        switch (view.getId()){
            case R.id.batting:
                startActivity(new Intent(getActivity(),Batting_Ranking.class));
                break;
            case R.id.bowling:
                startActivity(new Intent(getActivity(),Bowling_Ranking.class));
                break;
            case R.id.alrounder:

                startActivity(new Intent(getActivity(),Alrounder_Ranking.class));
                break;

        }

    }
}
