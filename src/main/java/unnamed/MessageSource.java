/*
 * Passes text through StringDecoder.decode, which returns its input unchanged.
 */
package unnamed;

/**
 * 文案来源, 交给 StringDecoder 解码
 */
public final class MessageSource {

    private MessageSource() {
    }

    public static String decode(String value) {
        return StringDecoder.decode(value);
    }
}
