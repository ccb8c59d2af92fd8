/*
 * Robolectric tests for MainActivity covering the launch layout, the first button writing a name
 * to the text view and a toast, and the second button toasting and starting threads for connected
 * networks. They also cover a downward swipe on main_view that finishes the activity and exits the
 * process. JUnit makes a new test instance per method, so each test gets its own freshly set-up
 * activity.
 */
package com.example.lab11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() drives the activity through creation to a resumed, visible state, so views are laid
     * out and sized before any test reads them.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String text(int id) {
        // Buttons extend TextView, so this also reads button labels.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launchShowsTitleTextAndBothButtons() {
        assertEquals("Lab11", activity.getTitle().toString());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("", text(R.id.textView));
        assertEquals("Click", text(R.id.button));
        assertEquals("Connect to server", text(R.id.button2));
    }

    @Test
    public void buttonShowsNameInTextViewAndToast() {
        activity.findViewById(R.id.button).performClick();
        assertEquals("Student", text(R.id.textView));
        assertEquals("Student", ShadowToast.getTextOfLatestToast());
    }

    /** Threads take their default names from one counter: the next number tells how many were made. */
    private static int nextThreadNumber() {
        // Making the thread uses up its number. If this returns 5, the next default-named thread
        // is "Thread-6".
        return Integer.parseInt(new Thread().getName().substring("Thread-".length()));
    }

    private void setNetwork(int type, NetworkInfo.State state) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registers a fake NetworkInfo for the given type, marked available and in the given
        // state.
        shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(null, type, 0, true, state));
    }

    @Test
    public void button2ToastsAndStartsThreadForEachConnectedNetwork() {
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        activity.findViewById(R.id.button2).performClick();
        // With both networks disconnected, the click shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());

        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED);
        int threadNumber = nextThreadNumber();
        activity.findViewById(R.id.button2).performClick();
        // The first call used threadNumber, so +3 means the click made exactly two default-named
        // threads, one per connected network.
        assertEquals(threadNumber + 3, nextThreadNumber());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Internet connected", ShadowToast.getTextOfLatestToast());
    }

    /** Drags on main_view from its top right corner by dx, dy. */
    private void drag(float dx, float dy) {
        View view = activity.findViewById(R.id.main_view);
        // width - 1 keeps the touch inside the right edge.
        float x = view.getWidth() - 1;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x + dx, dy, 0));
    }

    @Test
    public void longDownwardSwipeFinishesAndExits() {
        View view = activity.findViewById(R.id.main_view);
        float height = view.getHeight();
        float width = view.getWidth();
        // Allowing every permission keeps Robolectric and the later reset working, while checkExit
        // turns System.exit into a catchable exception.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            drag(0, height / 2);
            drag(-width / 4, height);
            // Half the height straight down, or the full height with a quarter-width sideways
            // drift, must not close the activity.
            assertFalse(activity.isFinishing());
            SecurityException exit = assertThrows(SecurityException.class, () -> drag(-width / 5, height * 0.6f));
            // The message confirms exit status 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // Finishing is already set although exit threw, so finish happens before System.exit.
        assertTrue(activity.isFinishing());
    }
}
