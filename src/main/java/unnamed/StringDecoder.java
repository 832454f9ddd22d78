/*
 * Both methods return their input unchanged, so decoded text equals the stored text.
 */
package unnamed;

/**
 * 字符串解码: 代码里隐藏的字符串原样交回
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String huren(String value) {
        return value;
    }
}
