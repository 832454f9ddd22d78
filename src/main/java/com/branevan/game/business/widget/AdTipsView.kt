/*
 * A text overlay that attaches itself to the activity's content frame at the given gravity,
 * top-centred by default, and detaches on hide.
 */
package com.branevan.game.business.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.branevan.game.R

/**
 * 广告提示: 盖在 activity 内容之上的一行文字
 */
open class AdTipsView(context: Context, private val tipsGravity: Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL) :
    FrameLayout(context) {

    /**
     * Subclasses replace the default ad_tips text through this view.
     */
    protected val textView = TextView(context).apply {
        setText(R.string.ad_tips)
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.argb(200, 0, 0, 0))
        setPadding(24, 12, 24, 12)
    }

    init {
        addView(textView)
    }

    fun show() {
        // Attaches only once. The cast requires the view to have been created with an Activity
        // context.
        if (parent == null) {
            (context as Activity).findViewById<ViewGroup>(android.R.id.content)!!
                .addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, tipsGravity))
        }
    }

    /**
     * Does nothing when the view is not attached.
     */
    fun hide() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
