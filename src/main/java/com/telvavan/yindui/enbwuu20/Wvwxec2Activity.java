package com.telvavan.yindui.enbwuu20;

import android.app.Activity;
import android.os.Bundle;

import com.telvavan.yindui.R;

import java.util.Date;

/**
 * Activity that shows the wvwxec2 layout.
 */
public class Wvwxec2Activity extends Activity {
    /**
     * Prints "Hello".
     *
     * @param args ignored
     */
    public static void sayHello(String[] args) {
        // Static, and args is never read, so it runs without an activity instance and accepts
        // null.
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
    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the system time twice and prints whether it went backward, stood still or moved forward.
     */
    public void checkTimeDirection() {
        // Wall-clock readings, which can go backward if the system clock is reset. Every
        // comparison makes a fresh call, so the equality test and the first test see different
        // readings.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gets the current date.
     *
     * @return a Date object representing the current date and time.
     */
    public Date getCurrentDate() {
        // Each call returns a new mutable Date for the moment of the call, so changing one affects
        // no other caller.
        return new Date();
    }

    /**
     * Throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void throwException() {
        try {
            // The checked exception is caught and rethrown unchecked, so no throws clause is
            // needed. The method never returns normally, and "Failed" stays reachable through
            // getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void raiseException() {
        try {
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
     * Creates a new instance of the Date class.
     *
     * @return a new Date object.
     */
    public Date createDate() {
        return new Date();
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
     * Gets the current date.
     *
     * @return the current date.
     */
    public Date getNowDate() {
        return new Date();
    }

    /**
     * Gets the current date.
     *
     * @return the current date.
     */
    public Date getTodayDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set only after super.onCreate has run.
        setContentView(R.layout.guigui_com_telvavan_yindui_enbwuu20_activity_wvwxec2);
    }

    /**
     * Prints "Hello".
     *
     * @param args ignored.
     */
    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gets the current date.
     *
     * @return the current date.
     */
    public Date fetchCurrentDate() {
        return new Date();
    }

    /**
     * Reads the system time twice and prints whether it went backward, stood still or moved forward.
     */
    public void checkTimeStillness() {
        // Same three-reading check as checkTimeDirection.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads the system time twice and prints whether it went backward, stood still or moved forward.
     */
    public void checkFlowOfTime() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello".
     *
     * @param args ignored.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops a few times without doing anything.
     */
    public void idleLoop() {
        // The empty body means the loop has no observable effect.
        for (int i = 0; i < 10; i++) {
            // No action here, nothing to do
        }
    }
}
