/*
 * Shows a squad screen of eighteen tappable rows and loads a banner ad. onCreate looks up every
 * row and registers this activity as the click listener for each one. onClick then maps the tapped
 * row's view id to a profile page URL and starts the profile activity with that URL under the
 * "playerLink" extra. Because every row shares one listener, the switch in onClick is the only
 * place that ties each row to its link.
 */
package com.user.microlog.bpl_2019;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Chittagong_ViKings extends AppCompatActivity implements View.OnClickListener {

    /**
     * Row layouts from activity_chittagong__vikings. They are held only so that a click listener
     * can be attached to each.
     */
    RelativeLayout crelative1,crelative2,crelative3,crelative4,crelative5,crelative6,crelative7,crelative8,
            crelative9,crelative10,crelative11,crelative12,crelative13,crelative14,crelative15,crelative16,crelative17,crelative18;
    /**
     * Banner view from the layout, filled once in onCreate.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chittagong__vikings);
        // The ad view must exist in the layout, or loadAd below throws NullPointerException.
        mAdView = findViewById(R.id.adView);
        // A request with default settings and no targeting is built and sent once per onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();


        mAdView.loadAd(adRequest);

        // Each of these ids must be present in the layout. If a lookup returns null, the matching
        // setOnClickListener call below throws and onCreate fails.
        crelative1=findViewById(R.id.crelative1);
        crelative2=findViewById(R.id.crelative2);
        crelative3=findViewById(R.id.crelative3);
        crelative4=findViewById(R.id.crelative4);
        crelative5=findViewById(R.id.crelative5);
        crelative6=findViewById(R.id.crelative6);
        crelative7=findViewById(R.id.crelative7);
        crelative8=findViewById(R.id.crelative8);
        crelative9=findViewById(R.id.crelative9);
        crelative10=findViewById(R.id.crelative10);
        crelative11=findViewById(R.id.crelative11);
        crelative12=findViewById(R.id.crelative12);
        crelative13=findViewById(R.id.crelative13);
        crelative14=findViewById(R.id.crelative14);
        crelative15=findViewById(R.id.crelative15);
        crelative16=findViewById(R.id.crelative16);
        crelative17=findViewById(R.id.crelative17);

        crelative18=findViewById(R.id.crelative18);
        // Only rows given this listener respond.
        crelative1.setOnClickListener(this);
        crelative2.setOnClickListener(this);
        crelative3.setOnClickListener(this);
        crelative4.setOnClickListener(this);
        crelative5.setOnClickListener(this);
        crelative6.setOnClickListener(this);
        crelative7.setOnClickListener(this);
        crelative8.setOnClickListener(this);
        crelative9.setOnClickListener(this);
        crelative10.setOnClickListener(this);
        crelative11.setOnClickListener(this);
        crelative12.setOnClickListener(this);
        crelative13.setOnClickListener(this);
        crelative14.setOnClickListener(this);
        crelative15.setOnClickListener(this);
        crelative16.setOnClickListener(this);
        crelative17.setOnClickListener(this);
        crelative18.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Created before the switch, so each case only adds its extra to the same intent.
        Intent intent=new Intent(Chittagong_ViKings.this,profile.class);
        // Routes by the id of the tapped view. For example, a tap on crelative4 matches the case
        // for R.id.crelative4, which stores that row's URL under "playerLink", and the intent is
        // then started.
        switch (view.getId())
        {

            case R.id.crelative1:
                // Every case uses the same key, "playerLink", and only the URL value changes from
                // row to row.
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/394/mushfiqur-rahim");
                break;
            case R.id.crelative2:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/1396/luke-ronchi");
                break;
            case R.id.crelative3:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/10778/sunzamul-islam");
                break;
            case R.id.crelative4:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/9354/sikandar-raza");
                break;
            case R.id.crelative5:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/3014/mohammad-shahzad");
                break;
            case R.id.crelative6:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/7647/robbie-frylinck");
                break;

            case R.id.crelative7:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8541/mosaddek-hossain");
                break;
            case R.id.crelative8:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8536/abu-jayed");
                break;
            case R.id.crelative9:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/13105/khaled-ahmed");
                break;
            case R.id.crelative10:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/12081/nayeem-hasan");
                break;
            case R.id.crelative11:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/9719/cameron-delport");
                break;
            case R.id.crelative12:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8422/dasun-shanaka");
                break;
            case R.id.crelative13:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/118/mohammad-ashraful");
                break;
            case R.id.crelative14:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/13225/robiul-haque");
                break;
            case R.id.crelative15:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/9869/yasir-ali");
                break;
            case R.id.crelative16:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/9865/nihaduzzaman");
                break;
            case R.id.crelative17:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8375/najibullah-zadran");
                break;
            // This is the last of the eighteen cases. Ids crelative1 to crelative18 each have
            // exactly one case, matching the eighteen registered rows.
            case R.id.crelative18:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/9868/shadman-islam");
                break;


        }
        // Only the eighteen rows call this listener, and each one matches a case, so the profile
        // activity always receives a playerLink extra here.
        startActivity(intent);
    }


}
