/*
 * Writes fixed one-line messages to standard output, compares two back-to-back readings of the
 * wall clock, hands out new Date objects and raises exceptions wrapped as unchecked ones. The
 * class has no fields, so its methods share no state and need no particular call order. The print
 * helpers are static, while the rest need an instance. Every printed or thrown text comes from
 * StringDecoder.decode, and each method prints or throws at most once per call.
 */
package unnamed;

import java.util.Date;

public class DebugHelper {
      /**
       * Each print helper writes exactly one line through System.out.println, so its output
       * interleaves with any other use of System.out in call order.
       */
      public static void printBanner(String[] args) {
          System.out.println(StringDecoder.decode(""));
      }
      public static void printSeparator(String[] args) {
          System.out.println(StringDecoder.decode(""));
      }
      public static void printWarning(String[] args) {
          System.out.println(StringDecoder.decode(""));
      }
      public static void printPrompt(String[] args) {
          System.out.println(StringDecoder.decode(""));
      }
      public static void printSummary(String[] args) {
          System.out.println(StringDecoder.decode(""));
      }
      public static void printHeader(String[] args) {
          System.out.println(StringDecoder.decode(""));
      }
      public static void printFooter(String[] args) {
          System.out.println(StringDecoder.decode(""));
      }
      public static void printNotice(String[] args) {
          System.out.println(StringDecoder.decode(""));
      }

  /**
   * Runs ten iterations with the counter going from 0 to 9; the counter is local, so repeated
   * calls leave nothing behind.
   */
  public void runSpinLoop() {
    for (int spinIndex = 0; spinIndex < 10; spinIndex++) {

    }
}
  /**
   * The same ten-step count written as a while loop; the increment at the end of the body is what
   * ends it, since without it pollIndex would never reach 10.
   */
  public void runPollLoop() {
    int pollIndex = 0;
    while (pollIndex < 10) {

        pollIndex++;
    }
}
  public void runCountLoop() {
    for (int countIndex = 0; countIndex < 10; countIndex++) {

    }
}
  public void runWaitLoop() {
    int waitIndex = 0;
    while (waitIndex < 10) {

        waitIndex++;
    }
}
  public void runBusyLoop() {
    for (int busyIndex = 0; busyIndex < 10; busyIndex++) {

    }
}
  public void runDelayLoop() {
    int delayIndex = 0;
    while (delayIndex < 10) {

        delayIndex++;
    }
}
  public void runIdleLoop() {
    for (int idleIndex = 0; idleIndex < 10; idleIndex++) {

    }
}
  /**
   * Takes two readings of System.currentTimeMillis one right after the other and prints one of
   * three messages depending on how the second compares with the first.
   */
  public void verifyClockTick() {
    long firstTick = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be set backwards between the two reads,
    // so this branch can be reached.
    if (now < firstTick) {
        System.out.println(StringDecoder.decode(""));
    } else if (now == firstTick) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
}

  /**
   * Same three-way comparison as verifyClockTick, as are the remaining verifyClock methods; only
   * the local variable name differs.
   */
  public void verifyClockWindow() {
    long nowMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (now == nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
}

  public void verifyClockDrift() {
    long nowMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (now == nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
}

  public void verifyClockOffset() {
    long nowMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (now == nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
}

  public void verifyClockRate() {
    long nowMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (now == nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
}

  public void verifyClockSkew() {
    long nowMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (now == nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
}

  /**
   * Both readings come from currentTimeMillis rather than System.nanoTime, so this comparison sees
   * wall-clock adjustments instead of a monotonic source.
   */
  public void verifyClockMonotonic() {
    long nowMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (now == nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
}

  public void verifyClockOrder() {
    long nowMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (now == nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
}

  public void verifyClockStep() {
    long nowMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (now == nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
}

  public void verifyClockPhase() {
    long nowMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (now == nowMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
}

  /**
   * Each createDate method returns a new Date set to the current time in milliseconds; because
   * every call builds a fresh instance, a caller may change the result without affecting other
   * callers.
   */
  public Date createDateNow() {
    return new Date();
}

  public Date createDateAt() {
    return new Date();
}

  public Date createDateFresh() {
    return new Date();
}

  public Date createDateCopy() {
    return new Date();
}

  public Date createDateFrom() {
    return new Date();
}

  public Date createDateCurrent() {
    return new Date();
}

  /**
   * Builds a checked Exception carrying the decoded text, catches it at once and rethrows it
   * wrapped in a RuntimeException, so the method needs no throws clause and callers find the text
   * on getCause().
   */
  public void throwLoggedError() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        // Passing the exception as the cause keeps its stack trace; the wrapper's own message
        // becomes cause.toString(), which is the class name followed by the detail text.
        throw new RuntimeException(e);
    }
}

  /**
   * Behaves the same as throwLoggedError, as do the other throw methods below: the caller always
   * receives a RuntimeException whose cause is a plain Exception.
   */
  public void throwStackError() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

  public void throwFormattedError() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

  public void throwRuntimeError() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

  public void throwCheckedError() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

  public void throwPlainError() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

  public void throwNestedError() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

  public void throwWrappedError() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

  public void throwChainedError() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
}
