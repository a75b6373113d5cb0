/*
 * Drives a Chronometer from three buttons that share one onClick handler; stopTime carries the gap
 * between the chronometer base and the elapsed-realtime clock across a pause, so Start can shift
 * the base and keep counting from the paused reading.
 */
package com.rallalix;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Chronometer;

/**
 * Workout stopwatch opened by the list's Start button: Start runs on from where Pause stopped,
 * Reset goes back to 00:00.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    Chronometer chronometer;
    long stopTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        chronometer = findViewById(R.id.chronometer);
        findViewById(R.id.startBtn).setOnClickListener(this);
        findViewById(R.id.pauseBtn).setOnClickListener(this);
        findViewById(R.id.resetBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.startBtn:
                // stopTime is zero or negative, so the base lands in the past: pausing at 3.5 s
                // stores about -3500, and Start sets the base 3500 ms back so counting resumes
                // from there.
                chronometer.setBase(SystemClock.elapsedRealtime() + stopTime);
                chronometer.start();
                break;
            case R.id.pauseBtn:
                stopTime = chronometer.getBase() - SystemClock.elapsedRealtime();
                chronometer.stop();
                break;
            case R.id.resetBtn:
                // Reset moves the base to now without stopping a running chronometer, so it keeps
                // counting from 00:00.
                chronometer.setBase(SystemClock.elapsedRealtime());
                stopTime = 0;
                break;
        }
    }
}
