package com.telvavan.yindui.enbwuu20;

import android.app.Activity;
import android.os.Bundle;

import com.telvavan.yindui.R;

import java.util.Date;

/**
 * Activity that shows the zpjugb1 layout.
 */
public class Zpjugb1Activity extends Activity {

    /**
     * Prints "Hello".
     *
     * @param args ignored.
     */
    public static void sayHello(String[] args) {
        // Static, and args is never read, so it can be called without an instance and with null.
        System.out.println("Hello");
    }

    /**
     * Prints "Hello".
     *
     * @param args ignored.
     */
    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello".
     *
     * @param args ignored.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello".
     *
     * @param args ignored.
     */
    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a runtime exception wrapping an exception with the message "Failed".
     */
    public void throwException() {
        try {
            // The checked exception is wrapped in a RuntimeException so callers need no throws
            // clause. The method always throws, and the original stays available as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new Date object representing the current date and time.
     *
     * @return A new Date object.
     */
    public Date getCurrentDate() {
        // Each call returns a new mutable Date for the moment of the call, so callers may change
        // it without affecting each other.
        return new Date();
    }

    /**
     * Throws a runtime exception wrapping an exception with the message "Failed".
     */
    public void exitOnError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new Date object representing the current date and time.
     *
     * @return A new Date object.
     */
    public Date getNewDate() {
        return new Date();
    }

    /**
     * Creates a new Date object representing the current date and time.
     *
     * @return A new Date object.
     */
    public Date getCurrentDateTime() {
        return new Date();
    }

    /**
     * Creates a new Date object representing the current date and time.
     *
     * @return A new Date object.
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * Reads the system time twice and prints whether it went backward, stood still or moved forward.
     */
    public void checkTimeFlow() {
        // Wall-clock time can step back if the system clock is adjusted. Each condition reads the
        // clock again, so the equality test uses a third reading.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a runtime exception wrapping an exception with the message "Failed".
     */
    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // super.onCreate must come before the layout is set.
        setContentView(R.layout.guigui_com_telvavan_yindui_enbwuu20_activity_zpjugb1);
    }

    /**
     * Throws a runtime exception wrapping an exception with the message "Failed".
     */
    public void failImmediately() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new Date object representing the current date and time.
     *
     * @return A new Date object.
     */
    public Date getNowDate() {
        return new Date();
    }

    /**
     * Prints "Hello".
     *
     * @param args ignored.
     */
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Waits in a loop.
     */
    public void waitInLoop() {
        // The body is empty, so the loop changes nothing and sets no wait time.
        for (int i = 0; i < 10; i++) {
            // Just waiting, nothing happening
        }
    }

    /**
     * Rests in a loop.
     */
    public void restInLoop() {
        for (int i = 0; i < 10; i++) {
            // Resting, nothing to do
        }
    }

    /**
     * Rests in a loop.
     */
    public void pauseInLoop() {
        for (int i = 0; i < 10; i++) {
            // Just pausing
        }
    }

    /**
     * Rests in a loop.
     */
    public void noOp() {
        for (int i = 0; i < 10; i++) {
            // No operation, just resting
        }
    }

    /**
     * Rests in a loop.
     */
    public void spinInLoop() {
        for (int i = 0; i < 10; i++) {
            // Just spinning
        }
    }
}
