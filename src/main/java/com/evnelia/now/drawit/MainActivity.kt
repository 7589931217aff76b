/*
 * Hosts the Flutter app in a full-screen window that hides the status and navigation bars and lets
 * content reach the screen's short-edge cutout. The analytics and ad SDK callbacks are tied to the
 * activity's resume and pause.
 */
package com.evnelia.now.drawit

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.ironsource.mediationsdk.IronSource
import com.umeng.analytics.game.UMGameAgent
import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window flags are set before Flutter creates its
        // view.
        setFullScreen()
        super.onCreate(savedInstanceState)
    }

    private fun setFullScreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // API 19 added the sticky immersive flag, so older versions get the same layout flags
        // without it.
        if (Build.VERSION.SDK_INT >= 19) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        // Display cutout modes exist only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    /**
     * The system can clear these visibility flags when bars are revealed, so the flags from
     * setFullScreen are set again on every focus change.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (Build.VERSION.SDK_INT >= 19) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    /**
     * Each SDK hears of resume here and of pause in onPause, so the calls stay paired.
     */
    override fun onResume() {
        super.onResume()
        UMGameAgent.onResume(this)
        /**  ironsource **/
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        UMGameAgent.onPause(this)
        /**  ironsource **/
        IronSource.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
