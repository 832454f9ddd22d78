/*
 * Static print helpers, Date factories, exception throwers, clock comparisons and fixed counting
 * loops, each self-contained. With no fields, the methods keep no state between calls and depend
 * on no call order. Printed text and exception messages all come from StringDecoder.decode, used
 * as returned. The clock methods take two consecutive wall-clock readings and print one line
 * chosen by whether the second reading is earlier, equal or later.
 */
package unnamed;

import java.util.Date;

public class DebugTools {

    /**
     * Prints one decoded line to standard output; static, so callable without creating an
     * instance.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printInfo(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * One println of a decoded value and nothing returned, the same as every static print method
     * here.
     */
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printDetail(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printLabel(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Takes timestamp, then now, from the wall clock. now is smaller only if the system clock was
     * moved backward between the calls; equal values such as 2000 and 2000 mean the same
     * millisecond; otherwise, e.g. 2000 then 2003, the final branch prints.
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
     * Each call creates a new mutable Date set to the current time.
     */
    public Date makeDate() {
        return new Date();
    }

    /**
     * Throws a checked Exception and immediately catches it, so the caller always receives a
     * RuntimeException with that Exception as its cause and needs no throws clause.
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            // Wrapping converts the checked type to an unchecked one while keeping the original
            // for getCause().
            throw new RuntimeException(e);
        }
    }

    public Date makeStartDate() {
        return new Date();
    }

    public Date makeEndDate() {
        return new Date();
    }

    public Date makeDueDate() {
        return new Date();
    }

    /**
     * Same comparison as reportClockChange; only one of the three lines is printed per call.
     */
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

    public Date makeExpiryDate() {
        return new Date();
    }

    /**
     * Never returns normally; the thrown RuntimeException always wraps a fresh Exception.
     */
    public void raiseFault() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeCreatedDate() {
        return new Date();
    }

    public Date makeOpenDate() {
        return new Date();
    }

    public void raiseAlert() {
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

    public Date makeUpdatedDate() {
        return new Date();
    }

    public void raiseBreak() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeRevisedDate() {
        return new Date();
    }

    /**
     * Three-way branch on two consecutive currentTimeMillis reads.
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

    public void raiseTrap() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No value is kept from earlier calls, so each call compares only its own two reads.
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

    public void raiseException() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseJam() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-catch-wrap sequence as raiseError.
     */
    public void raiseOverflow() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseHalt() {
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
     * Returns a separate Date per call, set when the method runs.
     */
    public Date makeCheckedDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to counterMax, running the body ten times, then returns with no result.
     */
    public void spinCycles() {
        int i = 0;
        final int counterMax = 10;
        while (i < counterMax) {
            // Increment of one means the loop exits when i reaches exactly 10.
            i += 1;
        }
    }

    public void spinCyclesB() {
        int i = 0;
        final int counterMax = 10;
        while (i < counterMax) {
            i += 1;
        }
    }

    public void spinCyclesC() {
        int i = 0;
        final int counterMax = 10;
        while (i < counterMax) {
            i += 1;
        }
    }

    /**
     * Same fixed ten-step loop as spinCycles.
     */
    public void spinCyclesD() {
        int i = 0;
        final int counterMax = 10;
        while (i < counterMax) {
            i += 1;
        }
    }

    public void spinCyclesE() {
        int i = 0;
        final int counterMax = 10;
        while (i < counterMax) {
            i += 1;
        }
    }

    /**
     * Ten iterations with the same bound; no state outside the method is touched.
     */
    public void spinCyclesF() {
        int i = 0;
        final int counterMax = 10;
        while (i < counterMax) {
            i += 1;
        }
    }
}
