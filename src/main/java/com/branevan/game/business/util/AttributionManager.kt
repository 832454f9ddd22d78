/*
 * Runs the privacy consent step on an activity and reports the outcome to the registered
 * AgreePrivacyInterface. Agreement is stored in the "attribution" preferences, so later starts
 * skip the dialog and report agreement at once. Disagreement is not stored, so the dialog is shown
 * again on the next start.
 */
package com.branevan.game.business.util

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.branevan.game.R
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.bridge.AgreePrivacyInterface

/**
 * 归因: 询问隐私协议 (同意后不再询问), 报告同意或不同意, 同意后报告是否自然量用户
 */
class AttributionManager {

    /**
     * setPrivacyInterface must be called before start; with no interface set, every outcome is
     * dropped.
     */
    private var privacyInterface: AgreePrivacyInterface? = null

    fun setPrivacyInterface(privacyInterface: AgreePrivacyInterface) {
        this.privacyInterface = privacyInterface
    }

    fun start(activity: Activity) {
        val preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        if (preferences.getBoolean(KEY_AGREED, false)) {
            agree()
            return
        }
        // The dialog cannot be dismissed by back or an outside touch, so one of the two buttons
        // always decides.
        AlertDialog.Builder(activity)
            .setTitle(R.string.privacy_title)
            .setMessage(R.string.privacy_message)
            .setCancelable(false)
            .setPositiveButton(R.string.privacy_agree) { _, _ ->
                preferences.edit().putBoolean(KEY_AGREED, true).apply()
                agree()
            }
            .setNegativeButton(R.string.privacy_disagree) { _, _ -> privacyInterface?.disagreePrivacy() }
            .show()
    }

    /**
     * agreePrivacy is reported before channelOff, which carries the natureUser flag from the
     * settings.
     */
    private fun agree() {
        privacyInterface?.agreePrivacy()
        privacyInterface?.channelOff(GameBusinessSdk.isNatureUser())
    }

    private companion object {
        const val PREFERENCES = "attribution"
        const val KEY_AGREED = "privacy_agreed"
    }
}
