/*
 * Reads a signature type integer from the app_status preferences and hashes the first signing
 * certificate the package manager reports for the running app. signature returns the SHA-256
 * digest as lowercase hex.
 */
package unnamed

import android.content.pm.PackageManager
import com.dalrator.chief.init.MyApplication
import java.security.MessageDigest

object SignatureUtil {
    /** The signature type kept in SharedPreferences; 0 by default. */
    fun signatureType() = AppStatusUtil.prefs().getInt("signature_type", 0)

    /** SHA-256 of the app's signing certificate in hex; "" when it has none. */
    fun signature(): String {
        val app = MyApplication.instance
        @Suppress("DEPRECATION")
        val cert = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SIGNATURES)
            .signatures?.firstOrNull() ?: return ""
        // Each byte becomes two hex digits, so a non-empty result is always 64 characters long.
        return MessageDigest.getInstance("SHA-256").digest(cert.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
