/*
 * Provides static entry points that each ignore their String[] argument and print one message from
 * MessageSource.decode. Its instance methods return a fresh Date, throw a checked Exception
 * wrapped in a RuntimeException, spin through an empty ten-pass loop, or compare two back-to-back
 * clock readings and print one of three decoded messages. The class has no fields, so no method
 * depends on another having been called first.
 */
package unnamed;

import java.util.Date;

public class DummyWorkload
{
	/**
	 * The args array is never read, and the method prints exactly one line; every static run
	 * method in this class follows this shape.
	 */
	public static void runStartupCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}
    
	public static void runSessionCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}

	public static void runSpawnCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}

	public static void runOpenCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}
    
	public static void runLoadCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}

	public static void runMergeCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}
    
	public static void runMachineCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}

	public static void runOutputCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}
    
	public static void runPrintCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}

	public static void runScheduleCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}
	
	public static void runSocketCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}

	public static void runRetryCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}

	
	/**
	 * Two System.currentTimeMillis readings are taken in sequence, and the branch is chosen by how
	 * now compares with referenceTime. For example, 5000 and 5000 print the middle message, and
	 * 5000 then 5002 print the last.
	 */
	public void checkClockSkew() {
		long referenceTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// This branch needs the system clock to step backwards between the two reads, because now
		// is always sampled after referenceTime.
		if (now < referenceTime) {
			System.out.println(MessageSource.decode(""));
		} else if (now == referenceTime) {
			// Both reads landing in the same millisecond is what normally selects this branch.
			System.out.println(MessageSource.decode(""));
		} else {
			System.out.println(MessageSource.decode(""));
		}
	}

	/**
	 * Returns a new Date for the current millisecond on every call; callers each get their own
	 * object, so changing one does not affect another.
	 */
	public Date createDateOne() {
		return new Date();
	}

	/**
	 * The checked Exception never escapes as itself: it is caught and rethrown as the cause of a
	 * RuntimeException, so the method always ends by throwing.
	 */
	public void throwWrappedErrorA() {
		try {
			throw new Exception(MessageSource.decode(""));
		} catch (Exception e) {
			// Callers recover the original exception, and its decoded message, through getCause().
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same two-read clock comparison as checkClockSkew; only the decoded strings differ.
	 */
	public void checkClockDrift() {
		long referenceTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < referenceTime) {
			System.out.println(MessageSource.decode(""));
		} else if (now == referenceTime) {
			System.out.println(MessageSource.decode(""));
		} else {
			System.out.println(MessageSource.decode(""));
		}
	}

	public void checkClockLag() {
		long referenceTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < referenceTime) {
			System.out.println(MessageSource.decode(""));
		} else if (now == referenceTime) {
			System.out.println(MessageSource.decode(""));
		} else {
			System.out.println(MessageSource.decode(""));
		}
	}

	public Date createDateTwo() {
		return new Date();
	}

	public void throwWrappedErrorB() {
		try {
			throw new Exception(MessageSource.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDateThree() {
		return new Date();
	}

	public void checkClockJitter() {
		long referenceTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < referenceTime) {
			System.out.println(MessageSource.decode(""));
		} else if (now == referenceTime) {
			System.out.println(MessageSource.decode(""));
		} else {
			System.out.println(MessageSource.decode(""));
		}
	}

	public Date createDateFour() {
		return new Date();
	}

	public void throwWrappedErrorC() {
		try {
			throw new Exception(MessageSource.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Again the same comparison pattern, selecting one of three printed messages.
	 */
	public void checkClockSync() {
		long referenceTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < referenceTime) {
			System.out.println(MessageSource.decode(""));
		} else if (now == referenceTime) {
			System.out.println(MessageSource.decode(""));
		} else {
			System.out.println(MessageSource.decode(""));
		}
	}

	public void checkClockOffset() {
		long referenceTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < referenceTime) {
			System.out.println(MessageSource.decode(""));
		} else if (now == referenceTime) {
			System.out.println(MessageSource.decode(""));
		} else {
			System.out.println(MessageSource.decode(""));
		}
	}

	public Date createDateFive() {
		return new Date();
	}

	public Date createDateSix() {
		return new Date();
	}

	public Date createDateSeven() {
		return new Date();
	}

	public Date createDateEight() {
		return new Date();
	}

	public void throwWrappedErrorD() {
		try {
			throw new Exception(MessageSource.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedErrorE() {
		try {
			throw new Exception(MessageSource.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedErrorF() {
		try {
			throw new Exception(MessageSource.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Last of the clock comparisons: the middle message appears when both reads share a
	 * millisecond.
	 */
	public void checkClockTrim() {
		long referenceTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < referenceTime) {
			System.out.println(MessageSource.decode(""));
		} else if (now == referenceTime) {
			System.out.println(MessageSource.decode(""));
		} else {
			System.out.println(MessageSource.decode(""));
		}
	}

	/**
	 * Iterates i from 0 to 9 with an empty body and returns no value; every spinLoop method here
	 * is identical.
	 */
	public void spinLoopA() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopB() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopC() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopD() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopE() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopF() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopG() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
