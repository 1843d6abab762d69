/*
 * Lists a third team's squad as eighteen clickable rows under a banner ad, with each row opening
 * the profile activity for one player. onCreate sets the layout, requests the ad, finds every row
 * and attaches this activity as the shared click listener. onClick turns the clicked row's id into
 * a profile page address, attaches it as the "playerLink" extra and starts profile. Adding a row
 * means adding a layout id, a field, a listener registration and a case, all kept together.
 */
package com.user.microlog.bpl_2019;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Sylhet_Sixers extends AppCompatActivity implements View.OnClickListener {
    /**
     * These fields only keep the row references long enough to register the click listener; the
     * address lookup happens in onClick.
     */
    RelativeLayout srelative1;
    RelativeLayout srelative2;
    RelativeLayout srelative3;
    RelativeLayout srelative4;
    RelativeLayout srelative5;
    RelativeLayout srelative6;
    RelativeLayout srelative7;
    RelativeLayout srelative8;
    RelativeLayout srelative9;
    RelativeLayout srelative10;
    RelativeLayout srelative11;
    RelativeLayout srelative12;
    RelativeLayout srelative13;
    RelativeLayout srelative14;
    RelativeLayout srelative15;
    RelativeLayout srelative16;
    RelativeLayout srelative17;
    RelativeLayout srelative18;

    private InterstitialAd interstitialAd;
    /**
     * The banner in this layout; it is loaded once, when the activity is created.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups, so that each findViewById resolves against this layout
        // rather than returning null.
        setContentView(R.layout.activity_sylhet__sixers);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built with the builder's defaults and the load runs without blocking the
        // rest of onCreate.
        mAdView.loadAd(adRequest);

        // Each srelative id has to be a RelativeLayout in the layout; a missing one leaves its
        // field null, and the listener registration below then fails.
        srelative1=findViewById(R.id.srelative1);
        srelative2=findViewById(R.id.srelative2);
        srelative3=findViewById(R.id.srelative3);
        srelative4=findViewById(R.id.srelative4);
        srelative5=findViewById(R.id.srelative5);
        srelative6=findViewById(R.id.srelative6);
        srelative7=findViewById(R.id.srelative7);
        srelative8=findViewById(R.id.srelative8);
        srelative9=findViewById(R.id.srelative9);
        srelative10=findViewById(R.id.srelative10);
        srelative11=findViewById(R.id.srelative11);
        srelative12=findViewById(R.id.srelative12);
        srelative13=findViewById(R.id.srelative13);
        srelative14=findViewById(R.id.srelative14);
        srelative15=findViewById(R.id.srelative15);
        srelative16=findViewById(R.id.srelative16);
        srelative17=findViewById(R.id.srelative17);
        srelative18=findViewById(R.id.srelative18);

        // Every row dispatches to onClick.
        srelative1.setOnClickListener(this);
        srelative2.setOnClickListener(this);
        srelative3.setOnClickListener(this);
        srelative4.setOnClickListener(this);
        srelative5.setOnClickListener(this);
        srelative6.setOnClickListener(this);
        srelative7.setOnClickListener(this);
        srelative8.setOnClickListener(this);
        srelative9.setOnClickListener(this);
        srelative10.setOnClickListener(this);
        srelative11.setOnClickListener(this);
        srelative12.setOnClickListener(this);
        srelative13.setOnClickListener(this);
        srelative14.setOnClickListener(this);
        srelative15.setOnClickListener(this);
        srelative16.setOnClickListener(this);
        srelative17.setOnClickListener(this);
        srelative18.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // One intent per tap targets profile; only the extra differs between rows.
        Intent intent=new Intent(this,profile.class);
        // Example: tapping srelative5 matches its case, stores that row's address under
        // "playerLink" and breaks before startActivity. Each registered id has a case label, so
        // every tap sets an extra.
        switch (view.getId()){
            case R.id.srelative1:
            case R.id.srelative2:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8018/nasir-hossain");break;
            case R.id.srelative3:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8231/sabbir-rahman");break;
            case R.id.srelative4:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/859/sohail-tanvir");break;
            case R.id.srelative5:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8540/liton-das");break;
            case R.id.srelative6:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/1394/andre-fletcher");break;
            case R.id.srelative7:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/11984/afif-hossain");break;
            case R.id.srelative8:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8548/taskin-ahmed");break;
            case R.id.srelative9:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8247/al-amin-hossain");break;
            case R.id.srelative10:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/12993/patrick-brown");break;
            case R.id.srelative11:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/9406/nicholas-pooran");break;
            case R.id.srelative12:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/7621/mohammad-irfan");break;
            case R.id.srelative13:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/119/alok-kapali");break;
            case R.id.srelative14:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/11786/ebadat-hossain");break;
            case R.id.srelative15:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/11089/mehedi-hasan-rana");break;
            case R.id.srelative16:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/11088/jaker-ali");break;
            case R.id.srelative17:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8030/gulbadin-naib");break;
            case R.id.srelative18:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/9785/fabian-allen");break;
        }
        // Runs after the switch for each click, launching profile with whichever address the
        // matching case stored.
        startActivity(intent);



    }
}
