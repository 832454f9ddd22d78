/*
 * Shared helpers for the Robolectric tests, plus a runnable Start test that prints the screen.
 * launch() builds GameActivity, answers its last permission request and, unless agree is null,
 * clicks a button of the privacy dialog. idle() advances the paused main looper, playSplash()
 * advances it by the splash ad's configured duration, and window() prints the shown view tree.
 * Tests call launch() first, then playSplash() to get past the splash.
 */
package com.branevan.game

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.branevan.game.business.api.GameBusinessSdk
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Launches the launcher activity as a user would: answers the permission request and the privacy dialog. */
fun launch(grant: Boolean = true, agree: Boolean? = true): ActivityController<GameActivity> {
    // setup() takes the activity through create, start and resume, so any permission request it
    // makes has already been recorded.
    val controller = Robolectric.buildActivity(GameActivity::class.java).setup()
    val activity = controller.get()
    // With no request recorded there is nothing to answer; otherwise every requested permission
    // gets the same result.
    shadowOf(activity).lastRequestedPermission?.let { request ->
        if (grant) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
    }
    // Runs whatever the permission answer posted before the dialog is looked up.
    idle()
    if (agree != null) {
        val button = if (agree) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }
    return controller
}

/**
 * Robolectric's paused main looper runs nothing until it is advanced; idleFor moves the clock by
 * millis and runs every task due by then, and 0 runs only tasks that are already due.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Waits while the splash ad plays to its end. */
fun playSplash() = idle(GameBusinessSdk.settings.getJSONObject("ads").getJSONObject(GameBusinessSdk.splashAdId()).getLong("duration"))

/** Each shown view: its id, class and text. */
fun window(view: View, depth: Int = 0): String {
    // A hidden view is left out together with its whole subtree.
    if (!view.isShown) return ""
    val id = when {
        view.id == View.NO_ID -> "-"
        // Resource ids have a nonzero top byte and so have an entry name; ids set in code, such as
        // those from generateViewId(), stay below that and print as #number.
        view.id ushr 24 != 0 -> view.resources.getResourceEntryName(view.id)
        else -> "#${view.id}"
    }
    val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
    val line = "  ".repeat(depth) + "${view.javaClass.simpleName} id=$id$text\n"
    // Each child prints one level deeper, indented by two more spaces, after the line for its
    // group.
    return line + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { window(group.getChildAt(it), depth + 1) } } ?: "")
}

/** The start: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val activity = launch().get()
        println("Splash shown:\n" + window(activity.window.decorView))
        playSplash()
        println("After the splash:\n" + window(activity.window.decorView))
    }
}
