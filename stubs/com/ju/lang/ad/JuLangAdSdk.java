// Stand-in for the JuLang ad SDK (not rebuilt here): keeps the ads it is given and the signature,
// and answers the logout check from what it holds (logged out while it holds no signature).
package com.ju.lang.ad;

import android.app.Activity;

import java.util.function.Consumer;

import org.json.JSONObject;

public final class JuLangAdSdk {
    private static final JuLangAdSdk INSTANCE = new JuLangAdSdk();

    private final JuLangAdManager adManager = new JuLangAdManager();
    private String signature;
    private int privacyChangeChecks;

    public static JuLangAdSdk getInstance() {
        return INSTANCE;
    }

    public void init(JSONObject ads) {
        adManager.setAds(ads);
    }

    public JuLangAdManager getAdManager() {
        return adManager;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    public void checkLogout(Activity activity, Consumer<Boolean> callback) {
        callback.accept(signature == null);
    }

    public void checkPrivacyChange(Activity activity) {
        privacyChangeChecks++;
    }

    public int getPrivacyChangeChecks() {
        return privacyChangeChecks;
    }
}
