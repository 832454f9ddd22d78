/*
 * Provides null-tolerant helpers around org.json: reading values along a chain of nested object
 * keys, trimming arrays to a head and a tail, emptiness checks, and copying into maps and arrays.
 * optStringPath, optIntPath and optArrayPath all walk the path with getJsonObject, then read only
 * the last key from the object it returns. As a result, a broken path and a missing final key can
 * give different results. All methods are static and keep no state.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * json 相关的工具类
 */

public final class JsonUtils {

    /**
     * 根据多级 key 获取最后一级 key 所在的 jsonObject
     *
     * @param src  根的 jsonObject
     * @param keys 多级的 key
     * @return 如果全部命中，则返回该对象，否则返回 null
     */
    @Nullable
    public static JSONObject getJsonObject(@Nullable final JSONObject src, final String... keys) {
        // Walks every key except the last, so for keys a, b, c it returns src.a.b and never looks
        // up c; with a single key the loop does not run and src itself comes back.
        JSONObject jsonObject = src;
        if (jsonObject == null) {
            // A new RuntimeException is passed to Logger.error but never thrown; the method still
            // returns null.
            Logger.error(StringDecoder.decode(""), StringDecoder.decode(""), new RuntimeException());
            return null;
        }
        for (int i = 0; i < keys.length - 1; i++) {
            // optJSONObject returns null both when the key is absent and when its value is not an
            // object, and either case ends the walk here.
            jsonObject = jsonObject.optJSONObject(keys[i]);
            if (jsonObject == null) {
                Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + keys[i]);
                return null;
            }
        }
        return jsonObject;
    }

    /**
     * 获取给定头部和尾部个数的数据，比如总共有 10 个，给定的头为 4 个，尾为 3 个,那么就是 id 为
     * 0,1,2,3,7,8,9 的 7 个数
     *
     * @param headSize 头部要保留的数据
     * @param tailSize 尾部要保留的数据
     * @param ranges   原始数组
     * @return 头部和尾部的数组
     */
    public static JSONArray keepHeadAndTail(final int headSize, final int tailSize,
            final JSONArray ranges) {
        int size = headSize + tailSize;
        // When the array is no longer than head plus tail, the same instance is returned rather
        // than a copy, so later changes to it show in the result.
        if (ranges.length() <= size) {
            return ranges;
        }
        JSONArray headAndTail = new JSONArray();
        for (int i = 0; i < headSize; i++) {
            headAndTail.put(ranges.opt(i));
        }
        // Tail indices count back from the end: for length 10, head 4 and tail 3, size is 7 and i
        // runs from 4 to 6, giving indices 10-3=7, 10-2=8 and 10-1=9.
        for (int i = headSize; i < size; i++) {
            headAndTail.put(ranges.opt(ranges.length() - (size - i)));
        }
        return headAndTail;
    }

    /**
     * 获取多级 key 对应的字符串，如果路径找不到则返回 null
     *
     * @param src     json
     * @param keys    对应多个层级的 keys
     * @return 对应的值
     */
    @Nullable
    public static String optStringPath(@Nullable final JSONObject src,
            final String... keys) {
        JSONObject jsonObject = getJsonObject(src, keys);
        if (jsonObject == null) {
            return null;
        }
        // keys must not be empty: getJsonObject returns src for an empty path, and keys[-1] here
        // would then throw ArrayIndexOutOfBoundsException.
        String key = keys[keys.length - 1];
        // optString yields an empty string, not null, when the last key is missing, so null from
        // this method means only that the path above it broke.
        String value = jsonObject.optString(key);
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + key + StringDecoder.decode("") + value);
        return value;
    }

    public static int optIntPath(@Nullable final JSONObject src, final int defaultValue,
            final String... keys) {
        JSONObject jsonObject = getJsonObject(src, keys);
        if (jsonObject == null) {
            return defaultValue;
        }
        String key = keys[keys.length - 1];
        // The default also comes back when the last key is missing or its value cannot be
        // converted to an int, such as a non-numeric string.
        int value = jsonObject.optInt(key, defaultValue);
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + key + StringDecoder.decode("") + value);
        return value;
    }

    public static boolean isEmptyObject(final JSONObject jsonObject) {
        return jsonObject == null || jsonObject.length() == 0;
    }

    public static boolean isEmptyArray(final JSONArray json) {
        return json == null || json.length() == 0;
    }

    /**
     * json 是否为空 或者 指定字段的 array 为空
     */
    public static boolean isEmptyField(final JSONObject src, final String name) {
        // Short-circuiting keeps src.optJSONArray from running on a null src; the result is also
        // true when the field is absent or holds something other than an array.
        return isEmptyObject(src) || isEmptyArray(src.optJSONArray(name));
    }


    /**
     * json 转换为 map
     *
     * @param json 转换的 json
     * @return 转换结果
     */
    public static HashMap<String, Object> toMap(final JSONObject json) {
        HashMap<String, Object> result = new HashMap<>();
        if (json == null) {
            return result;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            // Values are copied as they are, so nested JSONObject or JSONArray values stay
            // org.json objects rather than becoming maps or lists.
            Object value = json.opt(key);
            result.put(key, value);
        }
        return result;
    }

    /**
     * 将一个 json 的字段合并到另一个里面去，如果 target 的字段本身没有这个键才设置这个值
     *
     * @param target 要合并的目标
     * @param source 原始的数据
     */
    public static void mergeMissing(JSONObject target, JSONObject source) {
        // source.keys() runs before the try, so a null source throws from here. Errors inside the
        // loop are caught and dropped, leaving target with whatever keys were merged so far.
        Iterator<String> keys = source.keys();
        try {
            while (keys.hasNext()) {
                final String key = keys.next();
                // has() is true even for a key mapped to JSONObject.NULL, so such entries in
                // target are kept as they are.
                if (!target.has(key)) {
                    target.put(key, source.opt(key));
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 获取多级 key 对应的 array，如果路径找不到则返回 null
     *
     * @param src    json
     * @param keys   对应多个层级的 keys
     * @return 对应的 array
     */
    @Nullable
    public static JSONArray optArrayPath(@Nullable final JSONObject src,
            final String... keys) {
        JSONObject jsonObject = getJsonObject(src, keys);
        if (jsonObject == null) {
            return null;
        }
        String key = keys[keys.length - 1];
        // null comes back both for a broken path and when the last key is missing or holds a
        // non-array value.
        JSONArray jsonArray = jsonObject.optJSONArray(key);
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + key + StringDecoder.decode("") + jsonArray);
        return jsonArray;
    }

    /**
     * 将字符串数组转换为 JSONArray
     *
     * @param strings 原始的字符串
     * @return 转换之后的 json
     */
    @Nullable
    public static JSONArray toJsonArray(@Nullable String[] strings) {
        if (strings == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        // Elements are appended in array order, so index i of the result holds strings[i].
        for (String string : strings) {
            jsonArray.put(string);
        }
        return jsonArray;
    }

}
