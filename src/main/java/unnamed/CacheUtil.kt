/*
 * Serialises values with Gson and keeps the JSON text in the private cache preferences. save keys
 * a value by its runtime class name, put uses the given key, and get returns the raw JSON for the
 * caller to parse.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson

/** Values kept across restarts, as JSON in SharedPreferences. */
object CacheUtil {
    private val gson = Gson()

    private fun prefs(context: Context) = context.getSharedPreferences("cache", Context.MODE_PRIVATE)

    /** Keeps a value under its class name. */
    fun <T> save(context: Context, value: T) {
        // A null value is skipped, since it has no class to name the key.
        if (value != null) put(context, (value as Any).javaClass.name, value)
    }

    fun put(context: Context, key: String, value: Any?) {
        // apply writes in the background and reports no disk error; a null value is stored as the
        // JSON text null.
        prefs(context).edit().putString(key, gson.toJson(value)).apply()
    }

    /** The JSON kept under the key, or null. */
    fun get(context: Context, key: String): String? = prefs(context).getString(key, null)
}
