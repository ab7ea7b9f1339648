/*
 * Forwards put to CacheUtil with the running Application as context, so callers need no Context.
 */
package unnamed

import com.dalrator.chief.init.MyApplication

/** CacheUtil by key, on the app's context. */
object CacheStore {
    fun <T> put(key: String, value: T?) = CacheUtil.put(MyApplication.instance, key, value)
}
