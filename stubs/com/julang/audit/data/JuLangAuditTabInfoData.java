// Stand-in for the JuLang audit SDK (not rebuilt here): one tab of the business config.
package com.julang.audit.data;

import org.json.JSONObject;

public class JuLangAuditTabInfoData {
    private final String title;
    private final int resourceType;
    private final String url;

    public JuLangAuditTabInfoData(JSONObject tab) {
        title = tab.optString("title");
        resourceType = tab.optInt("resourceType");
        url = tab.optString("url");
    }

    public String getTitle() {
        return title;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getUrl() {
        return url;
    }
}
