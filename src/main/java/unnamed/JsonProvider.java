/*
 * Supplies a JSONObject on request through json().
 */
package unnamed;

import org.json.JSONObject;

/**
 * 提供一段 json
 */
public interface JsonProvider {
    JSONObject json();
}
