/*
 * Joins two parts with a hyphen: combine("a", "b") gives "a-b", and a null part becomes "null".
 */
package unnamed;

/**
 * 渠道信息
 */
public final class ChannelInfo {

    private ChannelInfo() {
    }

    /**
     * 两段渠道信息以 '-' 连接
     */
    public static String combine(String first, String second) {
        return first + "-" + second;
    }
}
