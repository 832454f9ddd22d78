/*
 * Keeps one process-wide delay value in a static field; it reads 0 until saveDelay is called.
 */
package unnamed;

/**
 * 调试时保存的广告关闭延迟
 */
public final class AdDelay {

    private static int savedDelay;

    private AdDelay() {
    }

    public static int delay() {
        return savedDelay;
    }

    public static void saveDelay(int delay) {
        savedDelay = delay;
    }
}
