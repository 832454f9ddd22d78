// Stand-in for the JuLang ad SDK (not rebuilt here): the states its ads report.
package com.ju.lang.ad.constants;

public enum JuLangAdState {
    AD_LOADED, AD_LOAD_FAIL, AD_SHOWED, AD_SHOW_FAIL, AD_CLOSED, AD_CLICKED,
    SKIPPED_VIDEO, VIDEO_FINISH, STIMULATE_SUCCESS, REWARD_FINISH
}
