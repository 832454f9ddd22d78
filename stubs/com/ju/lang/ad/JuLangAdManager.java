// Stand-in for the JuLang ad SDK (not rebuilt here): hands out the ads named in the config it was given.
package com.ju.lang.ad;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.function.Consumer;

import org.json.JSONObject;

import unnamed.AdEntry;
import unnamed.AdInfo;
import unnamed.AdListener;
import unnamed.SplashAdHolder;

public class JuLangAdManager {
    private JSONObject ads = new JSONObject();

    void setAds(JSONObject ads) {
        this.ads = ads;
    }

    public AdEntry entry(String adId, Consumer<AdInfo> states) {
        return new AdEntry(ads.optJSONObject(adId), states);
    }

    public SplashAdHolder createSplashAdHolder(Activity activity, ViewGroup container) {
        return new SplashAdHolder(this, container);
    }

    public AdEntry loadVideoAd(Activity activity, String adId, AdListener listener) {
        AdEntry entry = entry(adId, listener::onStateChange);
        entry.load();
        return entry;
    }
}
