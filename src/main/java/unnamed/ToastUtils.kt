/*
 * Builds each toast on the running Application, so no Activity is needed to show one.
 */
package unnamed

import android.widget.Toast
import com.dalrator.chief.init.MyApplication

/** Shows a short toast on the app's context. */
object ToastUtils {
    fun show(msg: String) {
        Toast.makeText(MyApplication.instance, msg, Toast.LENGTH_SHORT).show()
    }
}
