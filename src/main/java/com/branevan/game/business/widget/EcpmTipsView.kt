/*
 * Bottom-start AdTipsView; show(String) puts the given eCPM text in place and attaches the view.
 */
package com.branevan.game.business.widget

import android.content.Context
import android.view.Gravity

/**
 * 调试时展示广告的 eCPM
 */
class EcpmTipsView(context: Context) : AdTipsView(context, Gravity.BOTTOM or Gravity.START) {

    fun show(ecpm: String) {
        textView.text = ecpm
        show()
    }
}
