/*
 * Activity that inflates activity_first_filler in onCreate; no other member touches its views or
 * any instance state. The remaining methods stand alone: static printers, methods returning a
 * fresh Date, clock comparisons that print one of three messages, methods that always throw, and
 * empty ten-step loops. None depends on another, so they can be called in any order and any number
 * of times.
 */
package padding.app.core.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import flc.ast.R;

import java.util.Date;

public class FirstFillerActivity extends Activity {

	/**
	 * The args parameter is ignored; every printHello method writes the same line to standard
	 * output.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date holding the current wall-clock time, so each call gives a distinct
	 * object.
	 */
	public Date getCurrentDateOne() {
		return new Date();
	}

	public Date getCurrentDateTwo() {
		return new Date();
	}

	/**
	 * Reads the clock once as a baseline, then each comparison reads it again;
	 * System.currentTimeMillis follows the system clock, so it can move backwards if that clock is
	 * adjusted, the only way the first branch runs.
	 */
	public void checkTimeFlowOne() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeFlowTwo() {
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
	 * Every call ends in an unchecked RuntimeException whose cause is the checked Exception with
	 * message "Failed"; callers need no throws clause but must be ready to catch it.
	 */
	public void throwWrappedFailureOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date getCurrentDateThree() {
		return new Date();
	}

	public Date getCurrentDateFour() {
		return new Date();
	}

	public void throwWrappedFailureTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date getCurrentDateFive() {
		return new Date();
	}

	public Date getCurrentDateSix() {
		return new Date();
	}

	public void throwWrappedFailureThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void checkTimeFlowThree() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailureFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity.onCreate must be called or the framework raises an error; setContentView then
		// inflates the layout for this screen.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first_filler);
	}

	public void throwWrappedFailureFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void throwWrappedFailureSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void throwWrappedFailureSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void throwWrappedFailureEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date getCurrentDateSeven() {
		return new Date();
	}

	public Date getCurrentDateEight() {
		return new Date();
	}

	public void checkTimeFlowFour() {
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
	 * Ten iterations with an empty body; nothing observable happens and the method returns
	 * normally.
	 */
	public void spinLoopOne() {
		for (int ii = 0; ii < 10; ++ii) {
		}
	}

	public void spinLoopTwo() {
		for (int ii = 0; ii < 10; ++ii) {
		}
	}

	public void spinLoopThree() {
		for (int ii = 0; ii < 10; ++ii) {
		}
	}

	public void spinLoopFour() {
		for (int ii = 0; ii < 10; ++ii) {
		}
	}

	public void spinLoopFive() {
		for (int ii = 0; ii < 10; ++ii) {
		}
	}

	public void spinLoopSix() {
		for (int ii = 0; ii < 10; ++ii) {
		}
	}

	public void spinLoopSeven() {
		for (int ii = 0; ii < 10; ++ii) {
		}
	}
}
