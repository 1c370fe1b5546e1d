/*
 * An Android activity whose lifecycle code only sets its layout in onCreate. Alongside it are
 * standalone stateless methods that print a greeting, return new Date objects, report how
 * successive clock reads compare, throw an unchecked exception wrapping a checked one, or spin an
 * empty loop. No shared fields exist, so the methods can be called in any order and from any
 * instance.
 */
package com.telvavan.yindui.leyaly24;

import android.app.Activity;
import android.os.Bundle;

import com.telvavan.yindui.R;

import java.util.Date;

public class Zczbyc2Activity extends Activity {
    /**
     * Prints a constant greeting, and the names argument has no influence on the output.
     */
    public static void printHello(String[] names) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date for the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void checkClockOne() {
        // The first read is kept as before, and every comparison takes a new read. For reads of
        // 2000, 1999 and so on, the first test is true and the backwards message prints.
        long before = System.currentTimeMillis();
        // This can be true only if system time was adjusted backwards, since currentTimeMillis
        // tracks the wall clock rather than a monotonic counter.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public void throwWrappedErrorOne() {
        // This is guaranteed to throw. Callers receive a RuntimeException whose getCause() returns
        // the Exception carrying the "Failed" message.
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

    public void throwWrappedErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must be initialised before content is set.
        super.onCreate(savedInstanceState);
        // The layout comes from the generated R resource id, and each creation inflates a new view
        // tree.
        setContentView(R.layout.guigui_com_telvavan_yindui_leyaly24_activity_zczbyc2);
    }

    /**
     * Two calls never share an instance, because each returns a newly built Date.
     */
    public Date currentDateFour() {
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

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, which produces nothing observable.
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

    public void spinEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * This is the last of several identical empty ten-step loops.
     */
    public void spinEmptyLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
