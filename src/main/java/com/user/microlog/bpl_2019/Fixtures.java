package com.user.microlog.bpl_2019;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A tab whose content is its layout.
 */
public class Fixtures extends Fragment {

    /**
     * The framework re-creates fragments through this no-argument constructor, so it must stay
     * public and take nothing.
     */
    public Fixtures() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching to the pager; container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_fixtures, container, false);
    }
}
