/*
 * Shows one exercise picked from the list: its title and drawable resource id arrive as intent
 * extras, Glide loads the image, and a worker thread fills a progress bar from 0 to 100 over about
 * 25 seconds. The worker thread only raises the counter and sleeps; each view update is posted
 * through the handler so it runs on the main thread. Leaving the screen by the up arrow or back
 * finishes the activity, which also ends the counting loop.
 */
package com.rallalix;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class description extends AppCompatActivity {
    String Title,Time;
    Button startBtn, pauseBtn, resetBtn;
    Chronometer chronometer;
    int i = 0;
    ImageView image;
    TextView title,time,ShowText;
    long stopTime=0;
    ProgressBar mProgressBar;
    MediaPlayer mp ;
    /**
     * Shared by the worker thread and the posted UI runnables; it only rises, one step per tick,
     * and stops at 100.
     */
    int progressBarValue = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        image = findViewById(R.id.imageView);
        mProgressBar = findViewById(R.id.progressBar1);
        title = findViewById(R.id.title);
        ShowText = findViewById(R.id.textView1);
        // Stretches the bar eight times vertically so it shows as a thick band.
        mProgressBar.setScaleY(8f);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        ActionBar ab = getSupportActionBar();
        ab.setTitle("RallaLix");
        ab.setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        // The "img" extra is a drawable resource id, so Glide loads it from the app's resources.
        int n = getIntent().getExtras().getInt("img");
        Title = extras.getString("title");
        title.setText(Title);
        Glide.with(this).load(n).into(image);


        new Thread(new Runnable() {
            @Override
            public void run() {
                // Ends at 100 or once the activity is finishing, so no updates are posted to a
                // closed screen; 100 ticks of 250 ms give 25 seconds.
                while (progressBarValue < 100 && !isFinishing()) {
                    progressBarValue++;

                    // Update the progress bar and display the
                    // current value in the text view
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mProgressBar.setProgress(progressBarValue);
                            ShowText.setText(progressBarValue+"/"+100);
                        }
                    });
                    try {
                        // Sleep for 250 milliseconds
                        Thread.sleep(250);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    /**
     * Built with the activity object on the main thread, so it already exists when onCreate starts
     * the worker, and its posted runnables run on the main thread.
     */
    Handler handler = new Handler();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate just closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

  @Override
   public void onBackPressed() {
     // The ad SDK handles the back press before the default behavior closes the activity.
     StartAppAd.onBackPressed(this);
      super.onBackPressed();
    }

}
