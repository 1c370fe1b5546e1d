/*
 * An Android activity whose onCreate inflates its own layout; the other public methods share no
 * state and none calls another. The date getters return the current instant, the failOn methods
 * always throw, the clock checks print one of three fixed lines, and the static printers write a
 * fixed greeting.
 */
package com.telvavan.yindui.ozubpk10;

import android.app.Activity;
import android.os.Bundle;

import com.telvavan.yindui.R;

import java.util.Date;

public class Huiwsa0Activity extends Activity {
	/**
	 * Ignores args and writes "Hello" plus a line break to standard output; printGreeting and
	 * printWelcome behave the same way.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Builds a new Date from the system clock at each call, so every caller gets its own mutable
	 * object; the other Date getters work the same way.
	 */
	public Date getCurrentDate() {
		return new Date();
	}
	
	/**
	 * Always throws: the checked Exception is caught at once and rethrown wrapped in a
	 * RuntimeException, so callers need no throws clause and find "Failed" as the cause's message.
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
	
	public Date getNowDate() {
		return new Date();
	}
	
	public void failOnPause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void failOnStop() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date getCreateDate() {
		return new Date();
	}
	
	public Date getUpdateDate() {
		return new Date();
	}
	
	public void failOnRestart() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date getStartDate() {
		return new Date();
	}
	
	/**
	 * Each comparison reads the clock again, so the three branches test different readings.
	 * Example: now=1000, second read 1000 (not less), third read 1001 (not equal), so the last
	 * message prints.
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
	
	public Date getEndDate() {
		return new Date();
	}
	
	public Date getExpireDate() {
		return new Date();
	}
	
	/**
	 * super.onCreate must run before setContentView, which makes the layout resource the window's
	 * whole content.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guigui_com_telvavan_yindui_ozubpk10_activity_huiwsa0);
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
	
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Runs ten empty iterations and returns without touching any state.
	 */
	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}
}
