/*
 * An Android activity whose onCreate sets its layout; the remaining public methods are independent
 * and read only the system clock or do nothing lasting. Date getters return the current moment,
 * failOn methods throw unchecked exceptions, clock checks print a status line, and the idle
 * methods loop without effect.
 */
package com.telvavan.yindui.ozubpk10;

import android.app.Activity;
import android.os.Bundle;

import com.telvavan.yindui.R;

import java.util.Date;

public class Lojpcc2Activity extends Activity {
	/**
	 * Ignores its argument and prints "Hello"; printWelcome does the same.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Returns a new Date for the current time on every call; getNowDate, getStartDate, getEndDate
	 * and getExpireDate are built the same way.
	 */
	public Date getCurrentDate() {
		return new Date();
	}
	
	public Date getNowDate() {
		return new Date();
	}
	
	/**
	 * Never returns normally: the thrown Exception is wrapped in a RuntimeException so it escapes
	 * without a throws clause.
	 */
	public void failOnBoot() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void failOnResume() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The clock is read once into now and again for each test. When the second reading is not
	 * earlier, the third reading decides between "stood still" (equal) and "moving forward"; the
	 * other checkClock methods follow the same three-way logic.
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
	
	public Date getStartDate() {
		return new Date();
	}
	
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
	
	public Date getEndDate() {
		return new Date();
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
	
	public void failOnSave() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Restores any saved state through the superclass first, then inflates this activity's own
	 * layout resource as its content.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guigui_com_telvavan_yindui_ozubpk10_activity_lojpcc2);
	}
	
	public Date getExpireDate() {
		return new Date();
	}
	
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Each idle method counts i from 0 to 9 with an empty body, changing nothing.
	 */
	public void idleOne() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}
	
	public void idleTwo() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}
	
	public void idleThree() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}
	
	public void idleFour() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}
	
	public void idleFive() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}
	
	public void idleSix() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}
}
