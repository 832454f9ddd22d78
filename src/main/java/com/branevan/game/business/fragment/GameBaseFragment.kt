/*
 * Base for game fragments whose onBackPressed pops one entry of the child back stack, returning
 * false when that stack is empty.
 */
package com.branevan.game.business.fragment

import androidx.fragment.app.Fragment

/**
 * 游戏页面的基类, 先于 activity 处理返回键
 */
open class GameBaseFragment(contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    /**
     * @return 已处理返回键时为 true: 弹出自己的子页面
     */
    open fun onBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }
}
