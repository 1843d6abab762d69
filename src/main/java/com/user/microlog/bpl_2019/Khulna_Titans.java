/*
 * Lists eighteen players of one squad as tappable rows below a banner ad and opens a profile
 * screen for the row that is tapped. onCreate inflates the layout, requests the banner, finds each
 * trelative row by id and makes this activity their single click listener. onClick maps the tapped
 * view's id to a fixed profile URL, attaches it as the "playerLink" extra and starts profile.
 * Adding or removing a player means changing the field list, the lookup, the listener registration
 * and the switch together, as they share the same numbering.
 */
package com.user.microlog.bpl_2019;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Khulna_Titans extends AppCompatActivity implements View.OnClickListener {

    /**
     * One field per player row; all eighteen are assigned in onCreate and each is answered by the
     * case of the same number in onClick.
     */
    RelativeLayout trelative1,trelative2,trelative3,trelative4,trelative5,trelative6,
            trelative7,trelative8,trelative9,trelative10,trelative11,trelative12,
            trelative13,trelative14,trelative15,trelative16,trelative17,trelative18;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids adView and trelative1 to trelative18 must exist in this layout; findViewById
        // returns null for a missing id, and the method call that follows then throws a
        // NullPointerException that stops onCreate.
        setContentView(R.layout.activity_khulna__titans);

        mAdView = findViewById(R.id.adView);
        // A default request with no extra parameters; the banner is loaded once each time the
        // activity is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // These lookups need setContentView to have run first, since they search the hierarchy it
        // inflated.
        trelative1 =findViewById(R.id.trelative1);
        trelative2 =findViewById(R.id.trelative2);
        trelative3 =findViewById(R.id.trelative3);
        trelative4 =findViewById(R.id.trelative4);
        trelative5 =findViewById(R.id.trelative5);
        trelative6 =findViewById(R.id.trelative6);
        trelative7 =findViewById(R.id.trelative7);
        trelative8 =findViewById(R.id.trelative8);
        trelative9 =findViewById(R.id.trelative9);
        trelative10 =findViewById(R.id.trelative10);
        trelative11 =findViewById(R.id.trelative11);
        trelative12 =findViewById(R.id.trelative12);
        trelative13 =findViewById(R.id.trelative13);
        trelative14 =findViewById(R.id.trelative14);
        trelative15 =findViewById(R.id.trelative15);
        trelative16 =findViewById(R.id.trelative16);
        trelative17 =findViewById(R.id.trelative17);
        trelative18 =findViewById(R.id.trelative18);

        // Every row gets a listener, so each reaches its case in onClick.
        trelative1.setOnClickListener(this);
        trelative2.setOnClickListener(this);
        trelative3.setOnClickListener(this);
        trelative4.setOnClickListener(this);
        trelative5.setOnClickListener(this);
        trelative6.setOnClickListener(this);
        trelative7.setOnClickListener(this);
        trelative8.setOnClickListener(this);
        trelative9.setOnClickListener(this);
        trelative10.setOnClickListener(this);
        trelative11.setOnClickListener(this);
        trelative12.setOnClickListener(this);
        trelative13.setOnClickListener(this);
        trelative14.setOnClickListener(this);
        trelative15.setOnClickListener(this);
        trelative16.setOnClickListener(this);
        trelative17.setOnClickListener(this);
        trelative18.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The intent is created before the switch and shared by all cases, which differ only in
        // the URL they add.
        Intent intent = new Intent(this, profile.class);

        // Every id reaching here belongs to one of the eighteen registered rows, each with its own
        // case, so no tap starts profile without a URL even though the switch has no default.
        switch(v.getId()) {
            // For example, a tap on trelative1 matches this case, puts its profile URL under
            // "playerLink" and breaks out to startActivity.
            case R.id.trelative1:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/1121/mahmudullah");
                break;
            case R.id.trelative2:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8225/ariful-haque");
                break;
            case R.id.trelative3:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/9864/nazmul-hossain-shanto");
                break;
            case R.id.trelative4:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8110/carlos-brathwaite");
                break;
            case R.id.trelative5:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/6660/dawid-malan");
                break;
            case R.id.trelative6:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8064/yasir-shah");
                break;
            case R.id.trelative7:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/6318/jahurul-islam");
                break;
            case R.id.trelative8:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/180/brendan-taylor");
                break;
            case R.id.trelative9:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8253/taijul-islam");
                break;
            case R.id.trelative10:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/8537/al-amin");
                break;
            case R.id.trelative11:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/10828/zahir-khan");
                break;
            case R.id.trelative12:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/13748/sherfane-rutherford");
                break;
            case R.id.trelative13:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/10845/subashis-roy");
                break;
            case R.id.trelative14:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/784/junaid-siddique");
                break;
            case R.id.trelative15:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/13260/tanvir-islam");
                break;
            case R.id.trelative16:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/12174/mahidul-islam-ankon");
                break;
            case R.id.trelative17:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/111/lasith-malinga");
                break;
            case R.id.trelative18:
                intent.putExtra("playerLink","https://www.cricbuzz.com/profiles/7900/junaid-khan");
                break;
        }

        // Started from this activity, so the profile screen sits above the squad list and back
        // returns to it.
        startActivity(intent);
    }

}
