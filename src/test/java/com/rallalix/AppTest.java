/*
 * Robolectric tests that drive the app's screens end to end: the launcher screen with its fade and
 * hand-off to the list, the nine-row exercise list, the exercise screen opened from a row, back
 * handling and the stopwatch. Helpers build the list activity, click rows and press stopwatch
 * buttons while advancing the paused main looper's clock. Most timing is therefore checked against
 * simulated time, and real sleeps are used only where the app's own threads must run.
 */
package com.rallalix;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Lets the app's own threads run and the main looper take what they post, until done. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 700 times at 50 ms, about 35 s of real time, sleeping so other threads
        // progress and idling the main looper so what they post runs; the final assert fails if
        // the condition never held.
        for (int i = 0; i < 700 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static yoga list() {
        return Robolectric.buildActivity(yoga.class).setup().get();
    }

    static Intent clickRow(yoga list, int position) {
        ((ListView) list.findViewById(R.id.listView1)).performItemClick(null, position, position);
        // The started intent is read from the shadow instead of launched, so callers can inspect
        // it or build the next activity from it.
        return shadowOf(list).getNextStartedActivity();
    }

    static String press(MainActivity watch, int button, long millis) {
        watch.findViewById(button).performClick();
        // idleFor advances the main looper's clock, so the chronometer's scheduled ticks fire and
        // its text follows simulated time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        return text(watch, R.id.chronometer);
    }

    @Test
    public void launcherShowsSplashThenOpensList() throws Exception {
        // The launcher activity is found from the package's launch intent rather than named, so
        // the test follows whatever class is declared as the entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rallalix");
        AppCompatActivity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(AppCompatActivity.class), launch).create().get();
        assertEquals("Abs Workput", splash.getSupportActionBar().getTitle());
        assertTrue(splash.findViewById(R.id.imageView).getAnimation() instanceof AlphaAnimation);
        waitFor(splash::isFinishing);
        assertEquals(yoga.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A fitness screen left at once by back must still have started no activity after 5.5 s of
        // real time.
        AppCompatActivity left = Robolectric.buildActivity(fitness.class).create().get();
        left.onBackPressed();
        Thread.sleep(5500);
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void listShowsNineExercisesInOrder() {
        yoga list = list();
        assertEquals("Rallalix", list.getSupportActionBar().getTitle());
        ListView rows = list.findViewById(R.id.listView1);
        assertEquals(9, rows.getCount());
        // Position 8 is the last of the nine rows.
        assertEquals("Pretzel", ((ItemBean) rows.getItemAtPosition(8)).getTitle());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("pushups", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Timing:- 00:02:00", ((TextView) row.findViewById(R.id.time)).getText().toString());
        ImageView image = row.findViewById(R.id.image);
        assertEquals(R.drawable.pushups, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingRowOpensItsExercise() {
        Intent next = clickRow(list(), 4);
        assertEquals(description.class.getName(), next.getComponent().getClassName());
        // The 0 default makes the check fail if the img extra is missing.
        assertEquals(R.drawable.frogjumps, next.getIntExtra("img", 0));
        assertEquals("Frog Jumps", next.getStringExtra("title"));
        assertEquals("Timing:- 00:02:00", next.getStringExtra("time"));
    }

    @Test
    public void exerciseShowsImageAndFillsBarToHundred() throws Exception {
        description screen = Robolectric.buildActivity(description.class, clickRow(list(), 0)).setup().get();
        ActionBar bar = screen.getSupportActionBar();
        assertEquals("RallaLix", bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("pushups", text(screen, R.id.title));
        ImageView image = screen.findViewById(R.id.imageView);
        // The image and the progress text fill in asynchronously, so both are polled before the
        // bar is read.
        waitFor(() -> image.getDrawable() != null && text(screen, R.id.textView1).equals("100/100"));
        assertEquals(100, screen.mProgressBar.getProgress());
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backClosesListAndExercise() {
        yoga list = list();
        description screen = Robolectric.buildActivity(description.class, clickRow(list, 0)).setup().get();
        screen.onBackPressed();
        list.onBackPressed();
        assertTrue(screen.isFinishing() && list.isFinishing());
    }

    @Test
    public void startButtonOpensStopwatch() {
        yoga list = list();
        list.findViewById(R.id.Button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stopwatchStartsPausesGoesOnAndResets() {
        // The chronometer ticks only in a visible window, and Robolectric marks none visible by default.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        MainActivity watch = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The property is cleared right after setup so later activities keep the default.
        System.clearProperty("robolectric.areWindowsMarkedVisible");
        assertEquals("00:03", press(watch, R.id.startBtn, 3500));
        assertEquals("00:03", press(watch, R.id.pauseBtn, 2000));
        // Resuming at 3.5 s for 2.5 s gives 6 s, but the text shows 00:05 because it updates only
        // on ticks about 1 s apart after Start, which show 4.5 s and then 5.5 s.
        assertEquals("00:05", press(watch, R.id.startBtn, 2500));
        assertEquals("00:00", press(watch, R.id.resetBtn, 0));
    }
}
