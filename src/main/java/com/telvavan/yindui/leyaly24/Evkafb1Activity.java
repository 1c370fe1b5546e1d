/*
 * An Android activity whose only lifecycle work is in onCreate, which inflates its layout. The
 * other public methods keep no state and never call each other, so any order of calls works. They
 * follow a few repeated patterns: printing a fixed greeting, returning a new Date, comparing two
 * clock reads and printing which way time moved, throwing a wrapped checked exception, and running
 * an empty counted loop.
 */
package com.telvavan.yindui.leyaly24;

import android.app.Activity;
import android.os.Bundle;

import com.telvavan.yindui.R;

import java.util.Date;

public class Evkafb1Activity extends Activity {
    /**
     * Prints the fixed text Hello to standard output. The names array is never read, so a null or
     * empty array gives the same result.
     */
    public static void printHello(String[] names) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date for the current instant, so two calls a millisecond apart return
     * different values.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClockOne() {
        // before is read once, but each comparison below makes its own currentTimeMillis call, so
        // the equality test uses a third read. For example, reads of 1000, 1000 and 1001 fail both
        // tests and print the forward message.
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock and is not monotonic, so this branch is taken
        // only if the system time steps backwards between the two reads.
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
            // This method always throws. The checked Exception is caught at once and rethrown as
            // an unchecked RuntimeException that keeps the original as its cause, so callers need
            // no throws clause and can reach the "Failed" message through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTwo() {
        // This is the same three-way clock check, and its output depends only on the timing
        // between the reads.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This returns a separate Date each time, so callers may change it without affecting later
     * calls.
     */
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

    /**
     * The three-way comparison is repeated here, so its printed line can vary from one call to the
     * next.
     */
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

    public Date currentDateThree() {
        return new Date();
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

    public void throwWrappedErrorThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedErrorFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSix() {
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
        // super.onCreate must run before setContentView so the Activity is initialised before a
        // view hierarchy is attached.
        super.onCreate(savedInstanceState);
        // The layout id comes from the generated R class. Each onCreate, including a re-creation
        // after a configuration change, inflates a fresh view tree.
        setContentView(R.layout.guigui_com_telvavan_yindui_leyaly24_activity_evkafb1);
    }

    public void checkClockSeven() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedErrorFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This has the same behaviour as printHello: a fixed line is printed and the argument is
     * ignored.
     */
    public static void printGreeting(String[] names) {
        System.out.println("Hello");
    }

    /**
     * This always ends by throwing a RuntimeException whose cause is the checked Exception.
     */
    public void throwWrappedErrorSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs ten iterations, with i going from 0 to 9. Its body is empty, so it returns
     * nothing and has no side effect.
     */
    public void spinEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * This is the same empty ten-step loop, with no observable effect.
     */
    public void spinEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
