/*
 * Reads boolean flags from the private app_status preferences of the running Application; a flag
 * never written reads as false.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.dalrator.chief.init.MyApplication

/** App status flags kept in SharedPreferences; off by default. */
object AppStatusUtil {
    /**
     * Internal so SignatureUtil reads the same file; each call fetches the preferences again.
     */
    internal fun prefs(): SharedPreferences =
        MyApplication.instance.getSharedPreferences("app_status", Context.MODE_PRIVATE)

    fun isQsn() = prefs().getBoolean("is_qsn", false)

    fun isLocked() = prefs().getBoolean("is_locked", false)
}
