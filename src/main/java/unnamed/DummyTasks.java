/*
 * Holds stand-alone static entry points that each take a String[] argument and print one message
 * from MessageSource.decode. It also holds instance methods that return a new Date, throw a
 * checked Exception wrapped in a RuntimeException, run an empty ten-step loop, or compare two
 * consecutive clock readings and print one of three decoded messages. There are no fields, so no
 * method shares state with another and calls may come in any order.
 */
package unnamed;

import java.util.Date;

public class DummyTasks
{
	/**
	 * The args array is not read, so the printed text depends only on what MessageSource.decode
	 * returns for its argument; the same pattern holds for every static run method below.
	 */
	public static void runHandleCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}
    
	public static void runQueueCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}

	public static void runKeyCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}

	public static void runCacheCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}
    
	public static void runTaskCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}

	public static void runBufferCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}
    
	public static void runTraceCheck(String[] args) {
		System.out.println(MessageSource.decode(""));
	}

	/**
	 * Each call builds a new Date set to the current millisecond, so two calls made within the
	 * same millisecond produce dates that compare equal.
	 */
	public Date createDateI() {
		return new Date();
	}

	public Date createDateII() {
		return new Date();
	}

	/**
	 * The checked Exception is caught at once and passed as the cause of an unchecked
	 * RuntimeException, so callers need no throws clause. The method never returns normally, and
	 * the same holds for each throwWrappedError method.
	 */
	public void throwWrappedErrorA() {
		try {
			throw new Exception(MessageSource.decode(""));
		} catch (Exception e) {
			// Wrapping keeps the original exception available through getCause() on the
			// RuntimeException.
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedErrorB() {
		try {
			throw new Exception(MessageSource.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDateIII() {
		return new Date();
	}

	/**
	 * The loop runs ten passes (i from 0 to 9) with an empty body and has no side effect; every
	 * spinLoop method below repeats it unchanged.
	 */
	public void spinLoopI() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Both readings come from System.currentTimeMillis, taken one right after the other. As a
	 * worked case, readings of 1000 then 1000 take the equal branch, while 1000 then 1001 take the
	 * last branch.
	 */
	public void checkClockSkewB() {
		long referenceTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// The first branch is reached only if the wall clock is set backwards between the two
		// reads, since now is always read second.
		if (now < referenceTime) {
			System.out.println(MessageSource.decode(""));
		} else if (now == referenceTime) {
			// The equal branch is the usual outcome when both reads fall within the same
			// millisecond.
			System.out.println(MessageSource.decode(""));
		} else {
			System.out.println(MessageSource.decode(""));
		}
	}

	public void throwWrappedErrorG() {
		try {
			throw new Exception(MessageSource.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDateIV() {
		return new Date();
	}

	public void throwWrappedErrorH() {
		try {
			throw new Exception(MessageSource.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoopJ() {
		for (int i = 0; i < 10; i++) {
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
	 * Same two-read comparison as checkClockSkewB, with its own three decoded messages.
	 */
	public void checkClockDelay() {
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

	public void checkClockHold() {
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

	public void spinLoopM() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void throwWrappedErrorI() {
		try {
			throw new Exception(MessageSource.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedErrorJ() {
		try {
			throw new Exception(MessageSource.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDateV() {
		return new Date();
	}

	public void spinLoopP() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date createDateVI() {
		return new Date();
	}

	public Date createDateVII() {
		return new Date();
	}

	/**
	 * Same comparison again: each checkClock method differs only in the strings passed to decode.
	 */
	public void checkClockLagB() {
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

	public void spinLoopQ() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void checkClockSyncC() {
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

	public void checkClockJitterB() {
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

	public void spinLoopH() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopK() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopL() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopN() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopO() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopR() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopS() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
