/*
 * An Android activity that only inflates its layout in onCreate; its other public methods are
 * unconnected helpers with no fields between them. Several static printers write the same
 * greeting, date getters snapshot the clock, failOn methods turn a checked exception into an
 * unchecked one, and five clock checks share one three-way comparison.
 */
package com.telvavan.yindui.ozubpk10;

import android.app.Activity;
import android.os.Bundle;

import com.telvavan.yindui.R;

import java.util.Date;

public class Pqszxb1Activity extends Activity {
	/**
	 * Writes "Hello" to standard output regardless of args; printHello, printGreeting and printHi
	 * print the same text.
	 */
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Returns a fresh Date set to the moment of the call, so two calls can differ by a few
	 * milliseconds.
	 */
	public Date getCurrentDate() {
		return new Date();
	}
	
	/**
	 * Reads currentTimeMillis into now, then calls it again for the "earlier" test and once more
	 * for the "equal" test. If the clock ticks between those calls, "moving forward" prints even
	 * when the first test saw the same value.
	 */
	public void checkClockSkew() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Date getNowDate() {
		return new Date();
	}
	
	/**
	 * Wraps a newly thrown Exception in a RuntimeException and rethrows it, so any call ends in an
	 * unchecked exception.
	 */
	public void failOnResume() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Identical logic to checkClockSkew; the printed line depends only on how the clock readings
	 * compare.
	 */
	public void checkClockJitter() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockLag() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockSpan() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Date getStartDate() {
		return new Date();
	}
	
	public void failOnSave() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void failOnLoad() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void checkClockGap() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Date getEndDate() {
		return new Date();
	}
	
	public Date getExpireDate() {
		return new Date();
	}
	
	/**
	 * The superclass call must come first; afterwards the activity's content view is inflated from
	 * its own layout resource.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guigui_com_telvavan_yindui_ozubpk10_activity_pqszxb1);
	}
	
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}
	
	public void failOnBoot() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void checkClockDrift() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void printHi(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Loops ten times with an empty body and leaves no state behind.
	 */
	public void idleOne() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}
}
