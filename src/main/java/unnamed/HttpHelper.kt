/*
 * Declares only the Callback interface, whose failure and response arguments may both be null.
 */
package unnamed

import java.io.IOException
import okhttp3.Response

object HttpHelper {
    /** What a plain HTTP request reports. */
    interface Callback {
        fun onFailure(e: IOException?)

        fun onResponse(response: Response?)
    }
}
