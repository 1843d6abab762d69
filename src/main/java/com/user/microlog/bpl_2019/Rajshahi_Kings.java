/*
 * Shows one team's roster screen: a banner ad plus eighteen tappable player rows, each of which
 * opens the profile activity with that player's profile page address. onCreate sets the layout,
 * starts the ad request, looks up every row and registers the activity as their shared click
 * listener. onClick then maps the clicked row's id to one address, stores it under the
 * "playerLink" extra and starts profile. The rows must be looked up before listeners are set,
 * because each setOnClickListener call goes through its field.
 */
package com.user.microlog.bpl_2019;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Rajshahi_Kings extends AppCompatActivity implements View.OnClickListener {
    /**
     * The row fields are only used in onCreate to register the listener; onClick works from the
     * clicked view's id, not from these references.
     */
    RelativeLayout rrelative1;
    RelativeLayout rrelative2;
    RelativeLayout rrelative3;
    RelativeLayout rrelative4;
    RelativeLayout rrelative5;
    RelativeLayout rrelative6;
    RelativeLayout rrelative7;
    RelativeLayout rrelative8;
    RelativeLayout rrelative9;
    RelativeLayout rrelative10;
    RelativeLayout rrelative11;
    RelativeLayout rrelative12;
    RelativeLayout rrelative13;
    RelativeLayout rrelative14;
    RelativeLayout rrelative15;
    RelativeLayout rrelative16;
    RelativeLayout rrelative17;
    RelativeLayout rrelative18;
    /**
     * Held so the banner found in the layout can be given its load request; the request is built
     * with the builder's default settings.
     */
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before any findViewById, otherwise the lookups return null
        // and the calls on them below throw.
        setContentView(R.layout.activity_rajshahi__kings);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd starts the request and returns without waiting, so the row setup below runs while
        // the ad is still loading.
        mAdView.loadAd(adRequest);

        // Each lookup is stored in a RelativeLayout field, so every rrelative id in the layout must
        // be a RelativeLayout or the assignment throws when the activity is created.
        rrelative1=findViewById(R.id.rrelative1);
        rrelative2=findViewById(R.id.rrelative2);
        rrelative3=findViewById(R.id.rrelative3);
        rrelative4=findViewById(R.id.rrelative4);
        rrelative5=findViewById(R.id.rrelative5);
        rrelative6=findViewById(R.id.rrelative6);
        rrelative7=findViewById(R.id.rrelative7);
        rrelative8=findViewById(R.id.rrelative8);
        rrelative9=findViewById(R.id.rrelative9);
        rrelative10=findViewById(R.id.rrelative10);
        rrelative11=findViewById(R.id.rrelative11);
        rrelative12=findViewById(R.id.rrelative12);
        rrelative13=findViewById(R.id.rrelative13);
        rrelative14=findViewById(R.id.rrelative14);
        rrelative15=findViewById(R.id.rrelative15);
        rrelative16=findViewById(R.id.rrelative16);
        rrelative17=findViewById(R.id.rrelative17);
        rrelative18=findViewById(R.id.rrelative18);


        // Only the rows registered here ever reach onClick.
        rrelative1.setOnClickListener(this);
        rrelative2.setOnClickListener(this);
        rrelative3.setOnClickListener(this);
        rrelative4.setOnClickListener(this);
        rrelative5.setOnClickListener(this);
        rrelative6.setOnClickListener(this);
        rrelative7.setOnClickListener(this);
        rrelative8.setOnClickListener(this);
        rrelative9.setOnClickListener(this);
        rrelative10.setOnClickListener(this);
        rrelative11.setOnClickListener(this);
        rrelative12.setOnClickListener(this);
        rrelative13.setOnClickListener(this);
        rrelative14.setOnClickListener(this);
        rrelative15.setOnClickListener(this);
        rrelative16.setOnClickListener(this);
        rrelative17.setOnClickListener(this);
        rrelative18.setOnClickListener(this);






    }

    @Override
    public void onClick(View view) {

        // Every row opens the same profile activity; the switch only picks which address goes into
        // the "playerLink" extra, so renaming the key means changing it wherever the extra is
        // read.
        Intent intent=new Intent(this,profile.class);
        // Example: tapping rrelative3 matches the third case, stores that row's address and breaks
        // out to startActivity. Each of the eighteen registered ids has its own case, so a tap on
        // any row sets the extra.
        switch (view.getId()){
            case R.id.rrelative1:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8219/mominul-haque");break;
            case R.id.rrelative2:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/11081/mehidy-hasan");break;
            case R.id.rrelative3:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/9863/mustafizur-rahman");break;
            case R.id.rrelative4:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/9870/zakir-hasan");break;
            case R.id.rrelative5:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/9764/christiaan-jonker");break;
            case R.id.rrelative6:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/11076/qais-ahmad");break;
            case R.id.rrelative7:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8233/soumya-sarkar");break;
            case R.id.rrelative8:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/11920/fazle-mahmud");break;
            case R.id.rrelative9:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8243/arafat-sunny");break;
            case R.id.rrelative10:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8222/alauddin-babu");break;
            case R.id.rrelative11:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/1920/isuru-udana");break;
            case R.id.rrelative12:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/6531/laurie-evans");break;
            case R.id.rrelative13:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/9221/marshall-ayub");break;
            case R.id.rrelative14:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8224/kamrul-islam");break;
            case R.id.rrelative15:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/640/ryan-ten-doeschate");break;
            case R.id.rrelative16:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8063/seekkuge-prasanna");break;
            case R.id.rrelative17:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/31/mohammad-sami");break;
            case R.id.rrelative18:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/360/mohammad-hafeez");break;
        }
        // This runs after the switch on every click; an id without a case would still open
        // profile, only without the extra.
        startActivity(intent);

    }
}
