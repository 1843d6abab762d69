/*
 * Inflates the activity_alrounder__ranking layout when created; nothing else is loaded or bound in
 * code.
 */
package com.user.microlog.bpl_2019;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Alrounder_Ranking extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alrounder__ranking);
    }
}
