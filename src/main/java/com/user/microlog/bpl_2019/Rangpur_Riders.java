/*
 * Builds the same kind of roster screen for another team: a banner ad and eighteen player rows
 * whose taps open the profile activity. onCreate loads the layout and ad, resolves each row by id
 * and makes the activity their single click listener. onClick builds one intent for profile, uses
 * the clicked view's id to choose the profile page address, and passes it as the "playerLink"
 * extra. The layout ids, the fields and the switch cases must stay in step, because a row that is
 * not registered never reaches onClick, and a row without a case sends no address.
 */
package com.user.microlog.bpl_2019;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Rangpur_Riders extends AppCompatActivity implements View.OnClickListener {
    /**
     * One field per row, kept only long enough to attach the listener; the mapping from row to
     * address lives entirely in onClick.
     */
    RelativeLayout rangrelative1;
    RelativeLayout rangrelative2;
    RelativeLayout rangrelative3;
    RelativeLayout rangrelative4;
    RelativeLayout rangrelative5;
    RelativeLayout rangrelative6;
    RelativeLayout rangrelative7;
    RelativeLayout rangrelative8;
    RelativeLayout rangrelative9;
    RelativeLayout rangrelative10;
    RelativeLayout rangrelative11;
    RelativeLayout rangrelative12;
    RelativeLayout rangrelative13;
    RelativeLayout rangrelative14;
    RelativeLayout rangrelative15;
    RelativeLayout rangrelative16;
    RelativeLayout rangrelative17;
    RelativeLayout rangrelative18;

    /**
     * Banner view from the layout; it receives a single request when the activity is created.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so that every lookup below finds its view instead of null.
        setContentView(R.layout.activity_rangpur__riders);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request is sent before the rows are wired up, and the code does not wait for it
        // to finish.
        mAdView.loadAd(adRequest);

        // Each id must exist in this layout as a RelativeLayout; a missing id gives null, and the
        // listener call on that field then throws during creation.
        rangrelative1=findViewById(R.id.rangrelative1);
        rangrelative2=findViewById(R.id.rangrelative2);
        rangrelative3=findViewById(R.id.rangrelative3);
        rangrelative4=findViewById(R.id.rangrelative4);
        rangrelative5=findViewById(R.id.rangrelative5);
        rangrelative6=findViewById(R.id.rangrelative6);
        rangrelative7=findViewById(R.id.rangrelative7);
        rangrelative8=findViewById(R.id.rangrelative8);
        rangrelative9=findViewById(R.id.rangrelative9);
        rangrelative10=findViewById(R.id.rangrelative10);
        rangrelative11=findViewById(R.id.rangrelative11);
        rangrelative12=findViewById(R.id.rangrelative12);
        rangrelative13=findViewById(R.id.rangrelative13);
        rangrelative14=findViewById(R.id.rangrelative14);
        rangrelative15=findViewById(R.id.rangrelative15);
        rangrelative16=findViewById(R.id.rangrelative16);
        rangrelative17=findViewById(R.id.rangrelative17);
        rangrelative18=findViewById(R.id.rangrelative18);

        // All eighteen rows dispatch clicks here.
        rangrelative1.setOnClickListener(this);
        rangrelative2.setOnClickListener(this);
        rangrelative3.setOnClickListener(this);
        rangrelative4.setOnClickListener(this);
        rangrelative5.setOnClickListener(this);
        rangrelative6.setOnClickListener(this);
        rangrelative7.setOnClickListener(this);
        rangrelative8.setOnClickListener(this);
        rangrelative9.setOnClickListener(this);
        rangrelative10.setOnClickListener(this);
        rangrelative11.setOnClickListener(this);
        rangrelative12.setOnClickListener(this);
        rangrelative13.setOnClickListener(this);
        rangrelative14.setOnClickListener(this);
        rangrelative15.setOnClickListener(this);
        rangrelative16.setOnClickListener(this);
        rangrelative17.setOnClickListener(this);
        rangrelative18.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A fresh intent is built on each tap, so no extra from an earlier click carries over to
        // the next profile launch.
        Intent intent=new Intent(this,profile.class);
        // Example: a tap on rangrelative5 matches the fifth case, puts its address under
        // "playerLink" and breaks, then startActivity opens profile with it. Cases cover
        // rangrelative1 through rangrelative18, one address each.
        switch (view.getId()){
            case R.id.rangrelative1:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/323/mashrafe-mortaza");break;
            case R.id.rangrelative2:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8244/nazmul-islam");break;
            case R.id.rangrelative3:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8221/mohammad-mithun");break;
            case R.id.rangrelative4:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/247/chris-gayle");break;
            case R.id.rangrelative5:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/370/ab-de-villiers");break;
            case R.id.rangrelative6:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/6734/alex-hales");break;
            case R.id.rangrelative7:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/6241/shafiul-islam");break;
            case R.id.rangrelative8:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8218/sohag-gazi");break;
            case R.id.rangrelative9:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/543/farhad-reza");break;
            case R.id.rangrelative10:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/10779/mehedi-maruf");break;
            case R.id.rangrelative11:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/2244/rilee-rossouw");break;
            case R.id.rangrelative12:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/11875/nahidul-islam");break;
            case R.id.rangrelative13:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/567/nadif-chowdhury");break;
            case R.id.rangrelative14:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8332/abul-hasan");break;
            case R.id.rangrelative15:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/9395/sheldon-cottrell");break;
            case R.id.rangrelative16:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/6641/benny-howell");break;
            case R.id.rangrelative17:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/441/sean-williams");break;
            case R.id.rangrelative18:intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/571/ravi-bopara");break;
        }
        // Starts profile whether or not a case matched; an unmatched id would only leave the extra
        // unset.
        startActivity(intent);

    }
}
