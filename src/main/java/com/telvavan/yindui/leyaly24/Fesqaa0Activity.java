/*
 * An Android activity that inflates its layout in onCreate and also exposes independent, stateless
 * helper methods. These print a fixed greeting, return a new Date, compare successive clock reads,
 * wrap a checked exception in an unchecked one, or run an empty ten-step loop. No helper is called
 * from within the class, and none depends on another.
 */
package com.telvavan.yindui.leyaly24;

import android.app.Activity;
import android.os.Bundle;

import com.telvavan.yindui.R;

import java.util.Date;

public class Fesqaa0Activity extends Activity {
    /**
     * Writes Hello to standard output, and names is never read.
     */
    public static void printHello(String[] names) {
        System.out.println("Hello");
    }

    /**
     * A new Date is created on every call, capturing the time at construction.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClockOne() {
        // The baseline is read once, and then up to two further reads are compared against it.
        // With reads of 500, 501 and 501, the first test fails and the second compares 501 with
        // 500, so the forward message prints.
        long before = System.currentTimeMillis();
        // This branch is reached only if the wall clock is set back between reads, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedErrorOne() {
        try {
            // The checked Exception never leaves the method as a checked type. It is caught and
            // rethrown inside a RuntimeException that keeps it as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This prints the same fixed line as printHello, whatever array is passed.
     */
    public static void printHelloTwo(String[] names) {
        System.out.println("Hello");
    }

    public void checkClockTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void throwWrappedErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated only after super.onCreate has completed.
        setContentView(R.layout.guigui_com_telvavan_yindui_leyaly24_activity_fesqaa0);
    }

    public static void printHelloThree(String[] names) {
        System.out.println("Hello");
    }

    public void checkClockFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFive() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public static void printGreeting(String[] names) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations leave no state or output behind.
     */
    public void spinEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call yields an independent Date instance.
     */
    public Date currentDateFour() {
        return new Date();
    }

    public void spinEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * This is another empty loop of ten steps, with no effect.
     */
    public void spinEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
