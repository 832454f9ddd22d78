/*
 * Small helpers that print lines to standard output, build Date objects, throw unchecked
 * exceptions and run short counting loops. The class has no fields, so the methods share no state
 * and may be called in any order and from any thread. Every printed line and every exception
 * message is whatever StringDecoder.decode returns for its literal, passed on without a check. The
 * clock reports compare two back-to-back reads of System.currentTimeMillis and print one of three
 * lines depending on how the wall clock moved between the reads.
 */
package unnamed;

import java.util.Date;

public class DebugHelpers {

    /**
     * Static, so it needs no instance; it prints exactly one decoded line, and println appends the
     * platform line separator.
     */
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printInfo(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printHint(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printLog(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNote(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Same shape as the other static print helpers: one decode call, one println, nothing
     * returned.
     */
    public static void printDebug(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printTip(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Reads the wall clock twice in a row. Because now is taken after timestamp, now < timestamp
     * can only happen if the system clock was set back between the reads. Equal values, e.g. 1000
     * and 1000, mean both reads fell in the same millisecond. A later value, e.g. 1000 then 1001,
     * takes the last branch.
     */
    public void reportClockChange() {
        final long timestamp = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timestamp) {
            System.out.println(StringDecoder.decode(""));
        } else if (now == timestamp) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns a new Date set to the current time; each call yields a separate mutable object, so a
     * caller can change it without affecting other callers.
     */
    public Date makeDate() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and wrapped, so the method needs no
     * throws clause.
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            // The original Exception stays reachable through getCause() on the RuntimeException
            // the caller receives.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-read comparison as reportClockChange; exactly one of the three branches prints.
     */
    public void reportClockState() {
        final long timestamp = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timestamp) {
            System.out.println(StringDecoder.decode(""));
        } else if (now == timestamp) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void raiseFault() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseAlert() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like raiseError, this never returns normally and ends with a RuntimeException.
     */
    public void raiseException() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Built at the moment of the call, like makeDate, so two calls a millisecond apart give
     * different values.
     */
    public Date makeStartDate() {
        return new Date();
    }

    public void raiseCrash() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeExpiryDate() {
        return new Date();
    }

    /**
     * Two reads of currentTimeMillis, one line printed for backward, equal or forward movement.
     */
    public void reportClockSkew() {
        final long timestamp = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timestamp) {
            System.out.println(StringDecoder.decode(""));
        } else if (now == timestamp) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date makeDueDate() {
        return new Date();
    }

    public Date makeEndDate() {
        return new Date();
    }

    public Date makeOpenDate() {
        return new Date();
    }

    public Date makeCreatedDate() {
        return new Date();
    }

    public Date makeUpdatedDate() {
        return new Date();
    }

    /**
     * Ends every call with an unchecked exception whose cause carries the decoded message.
     */
    public void raiseHalt() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseIssue() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseStop() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The branch taken depends only on the two clock reads; nothing is stored between calls.
     */
    public void reportClockTick() {
        final long timestamp = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timestamp) {
            System.out.println(StringDecoder.decode(""));
        } else if (now == timestamp) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockJump() {
        final long timestamp = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timestamp) {
            System.out.println(StringDecoder.decode(""));
        } else if (now == timestamp) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockDrift() {
        final long timestamp = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timestamp) {
            System.out.println(StringDecoder.decode(""));
        } else if (now == timestamp) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * A fresh Date per call; no instance is cached or reused.
     */
    public Date makeRevisedDate() {
        return new Date();
    }

    public void raiseTrap() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 up to counterMax, so the body runs ten times; nothing is returned and
     * nothing outside the method changes.
     */
    public void spinCycles() {
        int i = 0;
        final int counterMax = 10;
        while (i < counterMax) {
            // Steps by one, so the loop stops with i equal to 10.
            i += 1;
        }
    }

    public void idleLoop() {
        int i = 0;
        final int counterMax = 10;
        while (i < counterMax) {
            i += 1;
        }
    }

    /**
     * Same ten-step counter as spinCycles.
     */
    public void spinCyclesC() {
        int i = 0;
        final int counterMax = 10;
        while (i < counterMax) {
            i += 1;
        }
    }

    public void busyLoop() {
        int i = 0;
        final int counterMax = 10;
        while (i < counterMax) {
            i += 1;
        }
    }

    /**
     * Ten iterations, then returns with no result.
     */
    public void countLoop() {
        int i = 0;
        final int counterMax = 10;
        while (i < counterMax) {
            i += 1;
        }
    }

    public void spinCyclesF() {
        int i = 0;
        final int counterMax = 10;
        while (i < counterMax) {
            i += 1;
        }
    }

    public void tickLoop() {
        int i = 0;
        final int counterMax = 10;
        while (i < counterMax) {
            i += 1;
        }
    }

    /**
     * Ten-step counter with the same bound and step as the others.
     */
    public void emptyLoop() {
        int i = 0;
        final int counterMax = 10;
        while (i < counterMax) {
            i += 1;
        }
    }
}
