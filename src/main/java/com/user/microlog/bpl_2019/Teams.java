/*
 * Inflates the teams layout, finds seven row views and registers the fragment itself as their one
 * click listener. onClick then maps the clicked row's id to one team activity and starts it. The
 * row fields are set only when onCreateView runs, and onClick depends on the listeners registered
 * there.
 */
package com.user.microlog.bpl_2019;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * One row per team, each opening that team's screen.
 */
public class Teams extends Fragment implements View.OnClickListener {

    /**
     * Row views from fragment_teams, assigned in onCreateView and null until then.
     */
    RelativeLayout chittagong;
    RelativeLayout comilla;
    RelativeLayout dhaka;
    RelativeLayout khulna;
    RelativeLayout rajshahi;
    RelativeLayout rangpur;
    RelativeLayout sylhet;

    public Teams() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teams, container, false);
        chittagong = view.findViewById(R.id.chittagong);
        comilla = view.findViewById(R.id.comilla);
        dhaka = view.findViewById(R.id.dhaka);
        khulna = view.findViewById(R.id.khulna);
        rajshahi = view.findViewById(R.id.rajshahi);
        rangpur = view.findViewById(R.id.rangpur);
        sylhet = view.findViewById(R.id.sylhet);

        // Every row shares this one listener, so onClick must tell the rows apart by view id. A
        // row id missing from the layout leaves its field null, and this call then throws.
        chittagong.setOnClickListener(this);
        comilla.setOnClickListener(this);
        dhaka.setOnClickListener(this);
        khulna.setOnClickListener(this);
        rajshahi.setOnClickListener(this);
        rangpur.setOnClickListener(this);
        sylhet.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Switching on R.id values needs them to be compile-time constants, as they are in an app
        // module. An id with no case starts nothing.
        switch (view.getId()) {
            case R.id.chittagong:
                // getActivity() supplies the Intent's Context. The target class alone picks the
                // screen, and no extras are passed.
                startActivity(new Intent(getActivity(), Chittagong_ViKings.class));
                break;
            case R.id.comilla:
                startActivity(new Intent(getActivity(), Comilla_Victorians.class));
                break;
            case R.id.dhaka:
                startActivity(new Intent(getActivity(), Dhaka_daynamites.class));
                break;
            case R.id.khulna:
                startActivity(new Intent(getActivity(), Khulna_Titans.class));
                break;
            case R.id.rajshahi:
                startActivity(new Intent(getActivity(), Rajshahi_Kings.class));
                break;
            case R.id.rangpur:
                startActivity(new Intent(getActivity(), Rangpur_Riders.class));
                break;
            case R.id.sylhet:
                startActivity(new Intent(getActivity(), Sylhet_Sixers.class));
                break;
        }
    }
}
