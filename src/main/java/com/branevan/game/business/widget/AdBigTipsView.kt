/*
 * Centred variant of AdTipsView with 24sp text; setText replaces the text and attaches the view if
 * it is not already attached.
 */
package com.branevan.game.business.widget

import android.content.Context
import android.view.Gravity

/**
 * 广告大字提示, 居中
 */
class AdBigTipsView(context: Context) : AdTipsView(context, Gravity.CENTER) {

    init {
        textView.textSize = 24f
    }

    fun setText(text: CharSequence) {
        textView.text = text
        show()
    }
}
