/*
 * Robolectric tests of JsonUtils on one fixed nested object: path reads that give null or a given
 * default when a step is missing or the root is null, keepHeadAndTail trimming, emptiness checks,
 * toMap, mergeMissing and toJsonArray.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonUtilsTest {
    /**
     * a.b holds a string, an int and an array for the path reads; empty and list give the empty
     * cases.
     */
    private val json = JSONObject("""{"a":{"b":{"s":"x","n":7,"arr":[1,2]}},"empty":{},"list":[]}""")

    @Test
    fun pathsFindTheirValueAndMissesGiveNullOrDefault() {
        assertEquals("x", JsonUtils.optStringPath(json, "a", "b", "s"))
        assertEquals(7, JsonUtils.optIntPath(json, 0, "a", "b", "n"))
        assertEquals(JSONArray("[1,2]").toString(), JsonUtils.optArrayPath(json, "a", "b", "arr").toString())
        assertNull(JsonUtils.optStringPath(json, "a", "missing", "s"))
        // The default comes back both for a missing last key and, on the next line, for a null
        // root.
        assertEquals(-1, JsonUtils.optIntPath(json, -1, "a", "b", "missing"))
        assertEquals(-1, JsonUtils.optIntPath(null, -1, "a"))
        assertNull(JsonUtils.getJsonObject(null, "a"))
    }

    @Test
    fun keepHeadAndTailKeepsShortArraysWhole() {
        val short = JSONArray("[0,1,2]")
        // With 3 elements, head 2 plus tail 1 already covers the whole array, so the same instance
        // comes back rather than a trimmed one.
        assertTrue(short === JsonUtils.keepHeadAndTail(2, 1, short))
        val long = JSONArray((0..9).toList())
        // Ten elements with head 4 and tail 3 keep 0 to 3 and 7 to 9 and drop 4 to 6.
        assertEquals("[0,1,2,3,7,8,9]", JsonUtils.keepHeadAndTail(4, 3, long).toString())
    }

    @Test
    fun emptinessMapsAndMerges() {
        assertTrue(JsonUtils.isEmptyObject(json.getJSONObject("empty")))
        assertTrue(JsonUtils.isEmptyField(json, "list"))
        assertTrue(JsonUtils.isEmptyArray(null))
        assertFalse(JsonUtils.isEmptyField(json.getJSONObject("a").getJSONObject("b"), "arr"))
        assertEquals(setOf("a", "empty", "list"), JsonUtils.toMap(json).keys)

        val target = JSONObject().put("k", "mine")
        // Keys already present win, so k keeps "mine", and only the absent key "new" is copied
        // over.
        JsonUtils.mergeMissing(target, JSONObject().put("k", "theirs").put("new", 1))
        assertEquals("mine", target.getString("k"))
        assertEquals(1, target.getInt("new"))

        assertEquals("[\"a\",\"b\"]", JsonUtils.toJsonArray(arrayOf("a", "b")).toString())
        assertNull(JsonUtils.toJsonArray(null))
    }
}
