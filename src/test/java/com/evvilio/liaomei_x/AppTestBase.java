/*
 * The base for the Robolectric UI tests. It supplies helpers that drive the main looper, wait with
 * a real-time timeout for background work, start activities from intents, and lay out lists so
 * their rows bind. Tests usually chain launch or click, then nextStarted, then start. After each
 * test, tearDown resets the Room singletons.
 */
package com.evvilio.liaomei_x;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.evvilio.liaomei_x.main.model.local.BaseDatabase;
import com.evvilio.liaomei_x.main.model.local.LiaomeiDatabase;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

/**
 * Starts screens as Android does and waits for the app's io work to reach the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * The application context, shared by all helpers that need package data or databases.
     */
    protected final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs what the test left queued (ButterKnife re-enables clicks from the main looper), then
     * closes and drops the database singletons, since each test gets fresh app files.
     */
    @After
    public void tearDown() throws Exception {
        // Queued main-thread work runs before the databases close, so it never touches a closed
        // database.
        idle();
        for (Class<?> type : new Class<?>[]{BaseDatabase.class, LiaomeiDatabase.class}) {
            // Reads the private static field named "instance" by reflection; renaming that field
            // breaks every test's teardown.
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            androidx.room.RoomDatabase db = (androidx.room.RoomDatabase) field.get(null);
            if (db != null) {
                db.close();
                // Resetting the field makes the next test's getInstance open a fresh database.
                field.set(null, null);
            }
        }
    }

    /** Runs a synchronous query off the main thread, as Room requires. */
    protected static <T> T io(Callable<T> query) throws Exception {
        // get() blocks until the query finishes on its own thread. A thrown exception comes back
        // wrapped in an ExecutionException.
        FutureTask<T> task = new FutureTask<>(query);
        new Thread(task).start();
        return task.get();
    }

    /** The launcher activity named by the manifest, started with the launcher's intent. */
    protected Activity launch() throws Exception {
        // Returns null if the manifest declares no launcher activity, and the next line then
        // throws NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start and resume, as the system would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the intent names, as the system would. */
    protected <T extends Activity> T start(Intent intent, Class<T> type) {
        // Checks that the intent exists and names the expected class, so a wrong or missing
        // navigation fails with a message that shows the intent.
        assertTrue("intent for " + type.getSimpleName() + ": " + intent,
                intent != null && type.getName().equals(intent.getComponent().getClassName()));
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Lets work posted during startup run before the test looks at the screen.
        idle();
        return controller.get();
    }

    /** The activity's fragment of that type. */
    protected static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        idle();
        // Returns the first matching fragment in the manager's list and ignores any later ones.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Pulls to refresh: the listener that the screen set runs, then its delayed reload. */
    protected static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // The listener is private in SwipeRefreshLayout, so reflection is the only way to reach
        // the one the screen set.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        // The refreshing state is set first, as a real pull would set it, so the test can check
        // that the screen clears it.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field.get(layout)).onRefresh();
        // Advances the fake main-looper clock by 600 ms so the screen's delayed reload runs
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitFor(String what, BooleanSupplier condition) {
        // Background threads run in real time, so the timeout is 10 s of wall clock. Each round
        // idles the main looper to deliver what those threads posted.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a success on the last round still
            // passes.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(View view) {
        idle();
        // Clicking a hidden view fails here instead of firing a listener a user could not reach.
        assertTrue("shown: " + view, view.isShown());
        view.performClick();
    }

    /** Taps row i of the list (its "content" view). */
    protected static void clickRow(RecyclerView list, int i) {
        // Lays out the list first, so the child at position i exists.
        rows(list);
        // i counts laid-out children, which match adapter positions only while the list is
        // scrolled to the top.
        click(list.getChildAt(i).findViewById(R.id.content));
    }

    protected static Intent nextStarted(Activity activity) {
        // Takes the next recorded activity start, or null if there is none. Each call consumes
        // one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The texts of the list's bound rows (tv_content), laid out first. */
    protected static List<String> rows(RecyclerView list) {
        // Without an animator, rows are added and removed at once, so the children count right
        // after layout.
        list.setItemAnimator(null);
        // A fixed 480 by 4000 pixel size lets short lists bind every row; a list that needs more
        // height binds only the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return texts;
    }

    /** The text that a LayoutLoad shows, or null while it is hidden or only spinning. */
    protected static String loadText(View load) {
        // Checks the overlay and all its parents; a hidden overlay has no text to report.
        if (!load.isShown()) {
            return null;
        }
        for (int i = 0; i < ((ViewGroup) load).getChildCount(); i++) {
            View child = ((ViewGroup) load).getChildAt(i);
            // Only a visible TextView counts. While spinning, the overlay's text child is GONE, so
            // the loop finds nothing and null is returned.
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                return ((TextView) child).getText().toString();
            }
        }
        return null;
    }
}
