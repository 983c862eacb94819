/*
 * Drives activities under Robolectric as Android would. launch starts the manifest's launcher, and
 * send and run feed events or looper time to the app. After each of these, settle starts every
 * activity the app asked for, on top of the stack, and drops those that finished, resuming the one
 * beneath. The stack is the only record of which activity is on top, so tests reach activities
 * through top and stack. settle also prints each new toast and dialog once. background and
 * foreground need a non-empty stack.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.cocos.lib.JsbBridgeWrapper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays Android's part for the app under Robolectric: runs the main looper, starts each activity
 * that the app asks for over the one before, ends those that finish, and prints each toast and
 * dialog that the app shows.
 */
public class Host {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Bottom to top. It holds only activities started through launch or picked up by settle, never
     * ones a test builds itself.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Number of toasts already seen; a rise in the shown count means a new toast to print.
     */
    private int toasts;

    public Host() {
        // The app reads the clock through System.currentTimeMillis, which follows looper time here
        // (robolectric.properties instruments com.cocos.game): start it at today's date, as on a phone.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Instant.now().toEpochMilli()));
    }
    /**
     * Last dialog printed, compared by identity so each dialog is printed once.
     */
    private AlertDialog dialog;

    /**
     * Starts the launcher activity that the manifest names.
     */
    public Activity launch() {
        // start does not call settle, so top() here is the launcher itself, even if its onCreate
        // already asked for another activity.
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return top();
    }

    /**
     * Gives null when nothing has been started through this Host.
     */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Sends one event of the game script on "JCocosEmit".
     */
    public void send(String json) {
        JsbBridgeWrapper.getInstance().dispatchEventToNative("JCocosEmit", json);
        // Settling right after the event lets callers check activities the event started or
        // finished, and the toasts and dialogs it showed.
        settle();
    }

    /**
     * Runs the main looper on for the given time, a tenth of a second at a time.
     */
    public void run(Duration time) {
        // Rounds up to whole 100 ms steps: 150 ms runs two steps, or 200 ms; 50 ms runs one; zero
        // runs none.
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Settling after every step starts an activity posted with a delay within 100 ms of
            // looper time, not at the end of the whole run.
            settle();
        }
    }

    /**
     * Home: every activity stops.
     */
    public void background() {
        // Only the top activity was resumed, so only it is paused; stop is then called on every
        // controller in the stack.
        stack.get(stack.size() - 1).pause();
        for (ActivityController<? extends Activity> controller : stack) {
            controller.stop();
        }
    }

    /**
     * Back to the app: the top activity starts and resumes again.
     */
    public void foreground() {
        // restart brings the top activity through onRestart and onStart before resume. settle then
        // picks up an activity the app starts on return, such as a splash after a long absence.
        stack.get(stack.size() - 1).restart().resume();
        settle();
    }

    private void start(Intent intent) {
        try {
            // Only explicit intents can be followed: the component must name a class that is an
            // Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            // Follows Android's order: pause the activity below, create and resume the new one,
            // then stop the one below. An activity below that is already finishing is skipped,
            // because settle pauses and stops it when it drops it.
            if (below != null && !below.get().isFinishing()) {
                below.pause();
            }
            // setup runs create, start, postCreate, resume and makes the activity visible.
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            if (below != null && !below.get().isFinishing()) {
                below.stop();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void settle() {
        // Drains every activity start recorded since the last call, in order, each stacked over
        // the one before.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            start(intent);
        }
        // Walking from the top down means removing index i never shifts an entry not yet visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                stack.remove(i);
                // After removal, i equals the size only if the entry was last: in a stack of 3
                // with index 2 finishing, the size drops to 2 and i == 2, so it was on top.
                boolean wasTop = i == stack.size();
                if (wasTop) {
                    // Only the top activity was resumed, so only it is paused. The new top
                    // restarts and resumes before the old one stops and is destroyed, as on
                    // Android.
                    controller.pause();
                    if (!stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                }
                controller.stop().destroy();
            }
        }
        // If several toasts appear between two settles, only the latest text is printed, but the
        // counter moves past all of them.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("TOAST: " + ShadowToast.getTextOfLatestToast());
        }
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // Only a dialog that is new and still showing is printed; one shown and dismissed within
        // the same step is missed.
        if (latest != null && latest != dialog && latest.isShowing()) {
            dialog = latest;
            Button yes = latest.getButton(AlertDialog.BUTTON_POSITIVE);
            Button no = latest.getButton(AlertDialog.BUTTON_NEGATIVE);
            // The dialog needs both a positive and a negative button, since getText is called on
            // each.
            System.out.println("DIALOG: " + shadowOf(latest).getTitle() + " [" + yes.getText() + "] [" + no.getText() + "]");
        }
    }
}
