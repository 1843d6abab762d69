/*
 * Shows one team's squad as a column of tappable rows under a banner ad, and opens the profile
 * screen for whichever row is tapped. onCreate inflates the layout, starts the banner request,
 * looks up sixteen rows and registers the activity itself as their click listener. onClick then
 * turns the tapped row's view id into a profile URL, puts it on an Intent as the "playerLink"
 * extra and starts profile with it. The rows and the switch cases must stay in step: a row opens a
 * URL only if it is looked up, registered here and listed in onClick.
 */
package com.user.microlog.bpl_2019;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Dhaka_daynamites extends AppCompatActivity implements View.OnClickListener {

    /**
     * Fields relative1 to relative16 each hold one player row from the layout; the number in the
     * name matches the R.id and the onClick case that sets its URL.
     */
    RelativeLayout relative1,relative2,relative3,relative4,relative5,relative6,
            relative7,relative8,relative9,relative10,relative11,relative12,
            relative13,relative14,relative15,relative16,relative17,relative18;
    AdView mAdView;
    ProgressDialog progress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define adView and relative1 through relative16, because onCreate looks
        // them up by id and calls a method on each result straight away; a missing id gives null
        // and that call throws a NullPointerException.
        setContentView(R.layout.activity_dhaka__daynamites);

        mAdView = findViewById(R.id.adView);
        // The banner request carries no extra options and is loaded once per onCreate, so a
        // recreated activity requests a fresh banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Lookups come after setContentView, since before it the activity has no view hierarchy to
        // search.
        relative1 =findViewById(R.id.relative1);
        relative2 =findViewById(R.id.relative2);
        relative3 =findViewById(R.id.relative3);
        relative4 =findViewById(R.id.relative4);
        relative5 =findViewById(R.id.relative5);
        relative6 =findViewById(R.id.relative6);
        relative7 =findViewById(R.id.relative7);
        relative8 =findViewById(R.id.relative8);
        relative9 =findViewById(R.id.relative9);
        relative10 =findViewById(R.id.relative10);
        relative11 =findViewById(R.id.relative11);
        relative12 =findViewById(R.id.relative12);
        relative13 =findViewById(R.id.relative13);
        relative14 =findViewById(R.id.relative14);
        relative15 =findViewById(R.id.relative15);
        relative16 =findViewById(R.id.relative16);

        // Every looked-up row gets a listener, so each row reaches its case in onClick.
        relative1.setOnClickListener(this);
        relative2.setOnClickListener(this);
        relative3.setOnClickListener(this);
        relative4.setOnClickListener(this);
        relative5.setOnClickListener(this);
        relative6.setOnClickListener(this);
        relative7.setOnClickListener(this);
        relative8.setOnClickListener(this);
        relative9.setOnClickListener(this);
        relative10.setOnClickListener(this);
        relative11.setOnClickListener(this);
        relative12.setOnClickListener(this);
        relative13.setOnClickListener(this);
        relative14.setOnClickListener(this);
        relative15.setOnClickListener(this);
        relative16.setOnClickListener(this);




    }

    @Override
    public void onClick(View v) {
        // One Intent is built per tap, and the rows differ only in the URL put under the key
        // "playerLink".
        Intent intent = new Intent(this, profile.class);

        // Only the sixteen rows registered in onCreate call this method, and each has a case
        // below, so every tap leaves with a URL; a view id outside these cases would start profile
        // with no extra.
        switch(v.getId()) {
            case R.id.relative1:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/544/shakib-al-hasan");
                break;
            case R.id.relative2:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/2276/sunil-narine");
                break;
            case R.id.relative3:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/11445/rovman-powell");
                break;
            case R.id.relative4:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/657/kieron-pollard");
                break;
            case R.id.relative5:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/14540/aliss-islam");
                break;
            case R.id.relative6:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/12068/hazratullah-zazai");
                break;
            case R.id.relative7:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/1736/rubel-hossain");
                break;
            case R.id.relative8:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8534/nurul-hasan");
                break;
            case R.id.relative9:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/13281/mohammad-naim");
                break;
            case R.id.relative10:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/7920/shuvagata-hom");
                break;
            case R.id.relative11:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8094/andrew-birch");
                break;
            case R.id.relative12:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/385/ian-bell");
                break;
            case R.id.relative13:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/12083/qazi-onik");
                break;
            case R.id.relative14:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/7736/andre-russell");
                break;
            case R.id.relative15:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/10851/asif-hasan");
                break;
            case R.id.relative16:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/10382/rony-talukdar");
                break;
        }

        // The new screen is pushed on top of this one, so back returns to the squad list.
        startActivity(intent);
    }

}
