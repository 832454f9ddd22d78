/*
 * Holds stateless helpers with no fields. Static printers ignore their argument array and write
 * one decoded line to standard output, and some instance methods hand back a new Date read at call
 * time. Others raise an unchecked exception, and the rest are clock checks that branch on two
 * back-to-back time readings or short empty loops. Since nothing is shared between calls, the
 * methods can run in any order and on any instance.
 */
package unnamed;

import java.util.Date;

/**
 * Console output and clock helpers. The clock checks print which way two successive
 * readings of the current time compare.
 */
public class DebugLogger {

    /**
     * The args parameter is never read, so a null or empty array behaves the same as any other;
     * every printer here makes the same single StringDecoder.decode call and println.
     */
    public static void printUsage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printHelp(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printVersion(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus(String[] args) {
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

    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * A new Date is created per call, so it holds the moment of the call and, being mutable, can
     * be changed by the caller without affecting any other result.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught inside the same try, then wrapped, so callers get
     * a RuntimeException whose getCause() is that Exception; the method needs no throws clause and
     * never returns normally.
     */
    public void failStartup() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like currentDate, this reads the clock at call time rather than returning a stored value, so
     * two calls can yield different times.
     */
    public Date createdAt() {
        return new Date();
    }

    public Date updatedAt() {
        return new Date();
    }

    public Date startedAt() {
        return new Date();
    }

    public void failShutdown() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date finishedAt() {
        return new Date();
    }

    public void failRequest() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads System.currentTimeMillis twice in a row and prints one of three lines. Back-to-back
     * reads usually share a millisecond: 1000 and 1000 take the equality branch, while 1000 then
     * 1001 take the last branch. The first branch runs only if the wall clock is set back between
     * the reads, since currentTimeMillis is not monotonic.
     */
    public void reportClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (now == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date checkedAt() {
        return new Date();
    }

    public Date loggedAt() {
        return new Date();
    }

    public void failParse() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failLoad() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-read comparison as reportClock; which line prints depends only on timing, not on
     * any argument or field.
     */
    public void compareClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (now == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date requestedAt() {
        return new Date();
    }

    /**
     * Same wrap as failStartup; a handler catching RuntimeException finds the decoded message on
     * the cause.
     */
    public void failSave() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (now == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void traceClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (now == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void failValidate() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date respondedAt() {
        return new Date();
    }

    public Date expiresAt() {
        return new Date();
    }

    /**
     * Runs ten empty iterations and returns; nothing is computed or stored, so the call leaves no
     * state behind.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idle() {
        for (int i = 0; i < 10; i++) {}
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {}
    }

    public void delay() {
        for (int i = 0; i < 10; i++) {}
    }

    public void tick() {
        for (int i = 0; i < 10; i++) {}
    }

    public void yieldBriefly() {
        for (int i = 0; i < 10; i++) {}
    }
}
