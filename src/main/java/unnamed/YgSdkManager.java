/*
 * Keeps the YG SDK init value and an active flag in volatile statics, so a write on one thread is
 * seen on others. initWith sets both fields, and setActive can later switch the flag alone.
 */
package unnamed;

/**
 * YG SDK 的状态: 初始化结果和是否可用
 */
public final class YgSdkManager {

    private static volatile String initValue;
    private static volatile boolean active;

    private YgSdkManager() {
    }

    public static void initWith(String value) {
        initValue = value;
        active = true;
    }

    public static void setActive(boolean isActive) {
        active = isActive;
    }

    public static String initValue() {
        return initValue;
    }

    public static boolean isActive() {
        return active;
    }
}
