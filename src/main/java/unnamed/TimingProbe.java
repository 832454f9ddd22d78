/*
 * Static print helpers write one decoded line each to standard output, and instance methods return
 * new Date objects, compare two consecutive wall-clock readings, throw wrapped exceptions or run
 * empty loops. The class has no fields, so calls share no state and their order does not matter.
 */
package unnamed;

import java.util.Date;

public class TimingProbe {

  /**
   * The args array is never read; only the decoded text is printed.
   */
  public static void printBanner(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
  
    /**
     * Same shape as printBanner: args ignored, one decoded line printed.
     */
    public static void printWarning(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printNotice(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printHint(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printFooter(String[] args) { System.out.println(StringDecoder.decode("")); }
    
    /**
     * Returns a new Date for the current time on each call.
     */
    public Date peekDate() { return new Date(); }
public Date currentDate() { return new Date(); }
  
  /**
   * Reads currentTimeMillis twice and prints one of three messages depending on whether the second
   * reading is earlier, equal or later.
   */
  public void checkClockForward() {
    long referenceTime =  System.currentTimeMillis() ;
    long now = System.currentTimeMillis();
    // The wall clock can be set back between the two readings, so this branch can be taken.
    if ( now < referenceTime) {
      System.out.println(StringDecoder.decode(""));
    } else if ( now== referenceTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }
  
  /**
   * Despite the name, the same comparison as checkClockForward.
   */
  public void checkClockBackward() {
    long referenceTime =System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now< referenceTime) {
      System.out.println(StringDecoder.decode(""));
    } else if ( now== referenceTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }
public Date nowTimestamp() { return new Date(); }
  
  /**
   * Same comparison; the outcome shows only in which decoded text is printed.
   */
  public void checkClockStable() {
    long referenceTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now <referenceTime) {
      System.out.println(StringDecoder.decode(""));
    } else if ( now ==referenceTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }
  
/**
 * Always throws: the checked Exception is caught immediately and rethrown as a RuntimeException
 * with it as cause.
 */
public void failFast() {
  try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
}
/**
 * Same throw-and-wrap as failFast; the wrapper's message is the cause's toString.
 */
public void failWrapped() {
  try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
}
public Date sampleDate() { return new Date(); }
public Date snapshotDate() { return new Date(); }
/**
 * Same throw-and-wrap as failFast.
 */
public void failWithCause() {
  try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
}
public void failWithError() {
  try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
}

public void failNested() {
  try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
}

/**
 * Same pattern; nothing is rethrown unchanged, as the original is always wrapped.
 */
public void failRethrow() {
  try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
}
  /**
   * Same three-way comparison of two back-to-back readings.
   */
  public void checkClockDrift() {
    long referenceTime = System.currentTimeMillis() ;
    long now = System.currentTimeMillis();
    if (now < referenceTime) {
      System.out.println(StringDecoder.decode(""));
    } else if ( now== referenceTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }
public Date tickDate() { return new Date(); }
/**
 * Same throw-and-wrap as failFast.
 */
public void failChained() {
  try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
}
/**
 * Same comparison as checkClockDrift.
 */
public void checkClockJump() {
  long referenceTime = System.currentTimeMillis() ;
  long now = System.currentTimeMillis();
  if (now < referenceTime) {
    System.out.println(StringDecoder.decode(""));
  } else if (now== referenceTime) {
    System.out.println(StringDecoder.decode(""));
  } else {
    System.out.println(StringDecoder.decode(""));
  }
}
public Date pollDate() { return new Date(); }
/**
 * Same comparison again.
 */
public void checkClockSkew() {
  long referenceTime = System.currentTimeMillis();
  long now = System.currentTimeMillis();
  if (now < referenceTime) {
    System.out.println(StringDecoder.decode(""));
  } else if (now== referenceTime) {
    System.out.println(StringDecoder.decode(""));
  } else {
    System.out.println(StringDecoder.decode(""));
  }
}
/**
 * Same comparison as checkClockForward.
 */
public void checkClockRewind() {
  long referenceTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now <referenceTime) {
    System.out.println(StringDecoder.decode(""));
  } else if ( now==referenceTime) {
    System.out.println(StringDecoder.decode(""));
  } else {
    System.out.println(StringDecoder.decode(""));
  }
}
public Date dateNow() { return new Date(); }
/**
 * Same two-reading comparison.
 */
public void checkClockShift() {
  long referenceTime = System.currentTimeMillis();
  long now = System.currentTimeMillis();
  if (now < referenceTime) {
    System.out.println(StringDecoder.decode(""));
  } else if (now== referenceTime) {
    System.out.println(StringDecoder.decode(""));
  } else {
    System.out.println(StringDecoder.decode(""));
  }
}
/**
 * Same throw-and-wrap as failFast; the caller sees a RuntimeException.
 */
public void rethrowWrapped() {
  try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
}
/**
 * Same two-reading comparison as checkClockShift.
 */
public void checkClockSpan() {
  long referenceTime = System.currentTimeMillis();
  long now = System.currentTimeMillis();
  if (now < referenceTime) {
    System.out.println(StringDecoder.decode(""));
  } else if (now == referenceTime) {
    System.out.println(StringDecoder.decode(""));
  } else {
    System.out.println(StringDecoder.decode(""));
  }
}
/**
 * Fresh Date per call, like the other date methods.
 */
public Date currentInstant() { return new Date(); }
  
  /**
   * Runs i from 0 to 9 with an empty body; it produces no result or side effect.
   */
  public void spinDelay() {
    for (int i = 0;  i < 10; ++i) {

    }
  }

/**
 * Same empty ten-pass loop as spinDelay.
 */
public void spinSlow() {
  for (int i = 0; i < 10; ++i) {

  }
}

public void spinHold() {
  for (int i = 0; i < 10; ++i) {

  }
}

/**
 * Same empty ten-pass loop.
 */
public void spinIdle() {
  for (int i = 0; i < 10; ++i ) {

  }
}

public void spinLong() {
  for (int i = 0; i < 10; ++i) {

  }
}
/**
 * Same empty ten-pass loop.
 */
public void spinTight() {
  for (int i = 0; i < 10; ++i) {

  }
}
public void spinMinor() {
  for (int i = 0; i < 10; ++i) {

  }
}
/**
 * Same empty ten-pass loop.
 */
public void spinExtra() {
  for (int i = 0; i < 10; ++i) {

  }
}
/**
 * Same empty ten-pass loop as the other spin methods.
 */
public void spinRelax() {
  for (int i = 0; i < 10; ++i) {

  }
}

}
