package com.telvavan.yindui.enbwuu20;

import android.app.Activity;
import android.os.Bundle;

import com.telvavan.yindui.R;

import java.util.Date;

/**
 * Activity that shows the fofrha0 layout.
 */
public class Fofrha0Activity extends Activity {
    /**
     * Returns the current date.
     *
     * @return the current date.
     */
    public Date getCurrentDate() {
        // Each call builds a new mutable Date holding the moment of the call, so a caller that
        // changes it affects no other caller.
        return new Date();
    }

    /**
     * Throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void throwException() {
        try {
            // The checked exception is caught at once and rethrown unchecked, so callers need no
            // throws clause and can reach "Failed" through getCause(). The method never returns
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates and returns the current date.
     *
     * @return current date.
     */
    public Date createCurrentDate() {
        return new Date();
    }

    /**
     * Throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void raiseException() {
        try {
            // Like throwException, this always ends by throwing a RuntimeException whose cause has
            // the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void failImmediately() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void abortOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void exitOnError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the system time twice and prints whether it went backward, stood still or moved forward.
     */
    public void checkTimeDirection() {
        // System.currentTimeMillis() is wall-clock time and can step back when the system clock is
        // adjusted, which is the only way the first branch can run. Each test reads the clock
        // again, so the equality test compares a third reading with previousTime, not the one
        // already found not to be earlier.
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current date.
     *
     * @return the current date.
     */
    public Date getNowDate() {
        return new Date();
    }

    /**
     * Returns the current date.
     *
     * @return the current date.
     */
    public Date getTodayDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // super.onCreate runs first so the base Activity is set up before this layout is attached.
        setContentView(R.layout.guigui_com_telvavan_yindui_enbwuu20_activity_fofrha0);
    }

    /**
     * Reads the system time twice and prints whether it went backward, stood still or moved forward.
     */
    public void checkTimeFlow() {
        // Same three readings and branches as checkTimeDirection.
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads the system time twice and prints whether it went backward, stood still or moved forward.
     */
    public void checkTimeStill() {
        long timeSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads the system time twice and prints whether it went backward, stood still or moved forward.
     */
    public void checkTimeRun() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Says "Hello" to the console.
     *
     * @param strings ignored.
     */
    public static void sayHello(String[] strings) {
        // Static, and the array is never read, so it runs without an activity instance and accepts
        // null.
        System.out.println("Hello");
    }

    /**
     * Says "Hello" to the console.
     *
     * @param args ignored.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops silently for a few iterations.
     */
    public void silentLoop() {
        // The body is empty, so the loop changes no state and does not pause for any set time.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Loops a few times without doing anything.
     */
    public void waitForSomething() {
        for (int i = 0; i < 10; i++) {
            // Just looping around...
        }
    }

    /**
     * Runs in an idle loop.
     */
    public void runInIdleLoop() {
        for (int i = 0; i < 10; i++) {
            // Idle loop, just spinning
        }
    }

    /**
     * Rests in a loop.
     */
    public void restInLoop() {
        for (int i = 0; i < 10; i++) {
            // Rest, nothing to do
        }
    }
}
