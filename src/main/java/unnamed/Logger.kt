/*
 * Writes messages to logcat at error level under the given tag.
 */
package unnamed

import android.util.Log

object Logger {
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
