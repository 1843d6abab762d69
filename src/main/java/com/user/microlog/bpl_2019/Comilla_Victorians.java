/*
 * Shows a squad screen of eighteen tappable rows and loads a banner ad. onCreate finds each row
 * and attaches this activity as its click listener. onClick uses the tapped view's id to choose a
 * profile page URL, places it in a "playerLink" extra, and opens the profile activity. The row ids
 * and the switch cases must stay paired, because the switch is the only mapping from a row to its
 * link.
 */
package com.user.microlog.bpl_2019;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Comilla_Victorians extends AppCompatActivity implements View.OnClickListener {


    /**
     * Row containers from activity_comilla__victorians. They are kept as fields only so that
     * listeners can be set on them.
     */
    RelativeLayout krelative1,krelative2,krelative3,krelative4,krelative5,krelative6,krelative7,krelative8,
            krelative9,krelative10,krelative11,krelative12,krelative13,krelative14,krelative15,
            krelative16,krelative17,krelative18;
    /**
     * Banner view taken from the layout and loaded once when the activity is created.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comilla__victorians);

        // Must be looked up after setContentView, because findViewById searches the layout
        // inflated just above.
        mAdView = findViewById(R.id.adView);
        // A request with default settings is built and loaded once per onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();


        mAdView.loadAd(adRequest);
        // Each id must be in the inflated layout. A null result would make the later
        // setOnClickListener call throw NullPointerException.
        krelative1=findViewById(R.id.krelative1);
        krelative2=findViewById(R.id.krelative2);
        krelative3=findViewById(R.id.krelative3);
        krelative4=findViewById(R.id.krelative4);
        krelative5=findViewById(R.id.krelative5);
        krelative6=findViewById(R.id.krelative6);
        krelative7=findViewById(R.id.krelative7);
        krelative8=findViewById(R.id.krelative8);
        krelative9=findViewById(R.id.krelative9);
        krelative10=findViewById(R.id.krelative10);
        krelative11=findViewById(R.id.krelative11);
        krelative12=findViewById(R.id.krelative12);
        krelative13=findViewById(R.id.krelative13);
        krelative14=findViewById(R.id.krelative14);
        krelative15=findViewById(R.id.krelative15);
        krelative16=findViewById(R.id.krelative16);
        krelative17=findViewById(R.id.krelative17);
        krelative18=findViewById(R.id.krelative18);

        // Every row is registered, so each case in onClick can fire.
        krelative1.setOnClickListener(this);
        krelative2.setOnClickListener(this);
        krelative3.setOnClickListener(this);
        krelative4.setOnClickListener(this);
        krelative5.setOnClickListener(this);
        krelative6.setOnClickListener(this);
        krelative7.setOnClickListener(this);
        krelative8.setOnClickListener(this);
        krelative9.setOnClickListener(this);
        krelative10.setOnClickListener(this);
        krelative11.setOnClickListener(this);
        krelative12.setOnClickListener(this);
        krelative13.setOnClickListener(this);
        krelative14.setOnClickListener(this);
        krelative15.setOnClickListener(this);
        krelative16.setOnClickListener(this);
        krelative17.setOnClickListener(this);
        krelative18.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Built once before the switch, so each case only sets the extra on the same intent.
        Intent intent=new Intent(Comilla_Victorians.this,profile.class);
        // Chooses the URL by view id. For example, a tap on krelative3 matches the case for
        // R.id.krelative3, which puts that row's URL under "playerLink" before the intent is
        // started.
        switch (view.getId()){
            case R.id.krelative1:
                // Every case stores its URL under the same "playerLink" key, so the receiving
                // activity reads a single extra whatever row was tapped.
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/612/tamim-iqbal");
                break;
            case R.id.krelative2:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/1583/imrul-kayes");
                break;
            case R.id.krelative3:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/11084/mohammad-saifuddin");
                break;
            case R.id.krelative4:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/33/shoaib-malik");
                break;
            case R.id.krelative5:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/6639/liam-dawson");
                break;
            case R.id.krelative6:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/10154/asela-gunaratne");
                break;
            case R.id.krelative7:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8535/abu-hider-rony");
                break;
            case R.id.krelative8:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8237/anamul-haque");
                break;
            case R.id.krelative9:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8579/evin-lewis");
                break;
            case R.id.krelative10:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8227/ziaur-rahman");
                break;
            case R.id.krelative11:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/142/shahid-afridi");
                break;
            case R.id.krelative12:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/2281/thisara-perera");
                break;
            case R.id.krelative13:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/1393/mosharraf-hossain");
                break;
            case R.id.krelative14:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/9986/mohammad-shahid");
                break;
            case R.id.krelative15:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/1913/shamsur-rahman");
                break;
            case R.id.krelative16:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/11091/sanjit-saha");
                break;
            case R.id.krelative17:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8579/evin-lewis");
                break;
            // This is the last of the eighteen cases, one for each krelative id from 1 to 18.
            case R.id.krelative18:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/10618/aamer-yamin");
                break;
        }
        // Runs after whichever case matched. Since only the eighteen registered rows reach this
        // method, every start carries a playerLink extra.
        startActivity(intent);
    }


}
