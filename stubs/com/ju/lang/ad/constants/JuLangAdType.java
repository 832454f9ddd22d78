// Stand-in for the JuLang ad SDK (not rebuilt here): the kinds of ad it serves.
package com.ju.lang.ad.constants;

public enum JuLangAdType {
    REWARD_VIDEO("reward_video", 1), FULL_VIDEO("full_video", 2), OTHER("other", 0);

    public final String desc;
    public final int type;

    JuLangAdType(String desc, int type) {
        this.desc = desc;
        this.type = type;
    }
}
