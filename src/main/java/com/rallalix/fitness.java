/*
 * Acts as a splash screen: it plays an animation on the image, then a background thread waits five
 * seconds, opens the exercise list and finishes itself so that back does not return here.
 */
package com.rallalix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class fitness extends AppCompatActivity {
    Button start;
    ImageView img;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitness);
        img = findViewById(R.id.imageView);
        Animation myanim = AnimationUtils.loadAnimation(this, R.anim.mytransition);
        img.startAnimation(myanim);

        ActionBar ab = getSupportActionBar();
        ab.setTitle("Abs Workput");
        ab.setDisplayHomeAsUpEnabled(true);

        Thread background = new Thread() {
            public void run() {

                // Any exception during the wait or the launch ends the thread quietly without
                // opening the list.
                try {

                    // Thread will sleep for 5 seconds
                    sleep(5 * 1000);

                    // Skips the launch if the user left during the wait, so the list does not open
                    // after this screen was closed.
                    if (isFinishing()) return;
                    // After 5 seconds redirect to another intent
                    Intent i = new Intent(fitness.this, yoga.class);
                    startActivity(i);

                    //Remove activity
                    finish();

                } catch (Exception e) {

                }
            }
        };

        // start thread
        background.start();
    }


}
