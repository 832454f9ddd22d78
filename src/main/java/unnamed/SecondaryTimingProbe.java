/*
 * Static print helpers each write one decoded line to standard output, and instance methods return
 * new Date objects, compare two back-to-back clock readings, throw wrapped exceptions or run empty
 * loops. The class has no fields, so no call affects another and they can be made in any order.
 */
package unnamed;

import java.util.Date;

public class SecondaryTimingProbe {
    /**
     * The args array is ignored in every print helper; output depends only on the decoded text.
     */
    public static void printAlert(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printCaution(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printMessage(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printSummary(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printDetail(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printStatus(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printNote(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printAdvice(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printLog(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printTrace(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printTip(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printLabel(String[] args) { System.out.println(StringDecoder.decode("")); }
    
    /**
     * Takes two currentTimeMillis readings in a row and prints one of three messages by whether
     * the second is earlier than, equal to, or later than the first.
     */
    public void checkClockFlow() {
        final long stamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so now may be
        // below stamp.
        if (now < stamp) {
            System.out.println(StringDecoder.decode(""));
        } else if (now == stamp) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
      }
      /**
       * Each call builds a fresh Date holding the current time, so two calls never share an
       * instance.
       */
      public Date sampleDateA() { return new Date(); }
      public Date sampleDateB() { return new Date(); }
      /**
       * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
       * with it as cause, so callers need no throws clause.
       */
      public void failFast() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
      }
/**
 * Same throw-and-wrap as failFast; the wrapper's message is the cause's toString.
 */
public void failSoft() {
  try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
}
public void failQuiet() {
  try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
}
public void failDeep() {
  try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
}

public void failLoud() {
  try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
}
public Date sampleDateC() { return new Date(); }
/**
 * Same three-way comparison as checkClockFlow, with marker as the first reading.
 */
public void checkClockOffset() {
  long marker = System.currentTimeMillis();
  long now = System.currentTimeMillis();
  if (now < marker) {
    System.out.println(StringDecoder.decode(""));
  } else if (now == marker) {
    System.out.println(StringDecoder.decode(""));
  } else {
    System.out.println(StringDecoder.decode(""));
  }
}
public Date sampleDateD() { return new Date(); }
public Date sampleDateE() { return new Date(); }
/**
 * Throws on every call, like the other fail methods.
 */
public void failOnce() {
  try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
}
/**
 * Same comparison again; the branches differ only in the decoded text printed.
 */
public void checkClockGap() {
  long marker = System.currentTimeMillis();
  long now = System.currentTimeMillis();
  if (now < marker) {
    System.out.println(StringDecoder.decode(""));
  } else if (now == marker) {
    System.out.println(StringDecoder.decode(""));
  } else {
    System.out.println(StringDecoder.decode(""));
  }
}
public Date sampleDateF() { return new Date(); }
/**
 * Same two-reading comparison as checkClockOffset.
 */
public void checkClockHold() {
  long marker = System.currentTimeMillis() ;
  long now = System.currentTimeMillis();
  if (now < marker) {
    System.out.println(StringDecoder.decode(""));
  } else if (now == marker) {
    System.out.println(StringDecoder.decode(""));
  } else {
    System.out.println(StringDecoder.decode(""));
  }
}
public Date sampleDateG() { return new Date(); }
public Date sampleDateH() { return new Date(); }
public Date sampleDateI() { return new Date(); }
public Date sampleDateJ() { return new Date(); }

/**
 * Same two-reading comparison; only the printed text tells the outcome apart.
 */
public void checkClockSwing() {
  long marker = System.currentTimeMillis();
  long now = System.currentTimeMillis();
  if (now < marker) {
    System.out.println(StringDecoder.decode(""));
  } else if (now == marker) {
    System.out.println(StringDecoder.decode(""));
  } else {
    System.out.println(StringDecoder.decode(""));
  }
}
/**
 * The loop runs i from 0 to 9 with an empty body and leaves no result or side effect.
 */
public void spinQuick() {
  for (int i = 0; i < 10; ++i) {

  }
}

/**
 * Same empty ten-pass loop as spinQuick.
 */
public void spinSlow() {
  for (int i = 0; i < 10; ++i) {

  }
}

public void spinHalt() {
  for (int i = 0; i < 10; ++i) {

  }
}

/**
 * Same empty ten-pass loop.
 */
public void spinRetry() {
  for (int i = 0; i < 10; ++i) {

  }
}

public void spinWarm() {
  for (int i = 0; i < 10; ++i) {

  }
}

/**
 * Same empty ten-pass loop.
 */
public void spinCool() {
  for (int i = 0; i < 10; ++i) {

  }
}

/**
 * Same empty ten-pass loop as the other spin methods.
 */
public void spinPause() {
  for (int i = 0; i < 10; ++i) {

  }
}
}
