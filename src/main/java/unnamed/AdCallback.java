/*
 * Receives a JSON result, such as the server reply passed on by RequestNetData.post.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 交给游戏的回调
 */
public interface AdCallback {
    void callback(JSONObject jsonObject);
}
