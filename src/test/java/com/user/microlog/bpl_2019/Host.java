package com.user.microlog.bpl_2019;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Waits for the app's background work the way the host runs it. */
final class Host {
    private Host() {
    }

    /** Lets every AsyncTask queued so far finish its background work. */
    static void background() throws Exception {
        // SERIAL_EXECUTOR runs one task at a time in order, so once this empty marker has run,
        // every task queued before it has finished.
        FutureTask<Void> marker = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(marker);
        // The timeout fails the test after 30 seconds instead of hanging it when a queued task
        // never ends.
        marker.get(30, TimeUnit.SECONDS);
    }

    /** Then runs what they posted to the main thread. */
    static void settle() throws Exception {
        background();
        // Results the tasks posted run only when the paused main looper is idled, and only after
        // the background step above.
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds or ten seconds pass. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds; a timeout throws nothing, so the caller's
        // assertions decide.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    static Fragment page(ViewPager pager, int position) {
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    /** Builds the activity that the given one last started, as the host would; null if none. */
    static Activity open(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so a second call for the same start returns
        // null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // Throws ClassNotFoundException when the component names no class on the test classpath.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
