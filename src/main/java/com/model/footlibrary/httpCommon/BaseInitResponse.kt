/*
 * isOk is true only for code 200, so a code left at its default of 0 reads as a failure.
 */
package com.model.footlibrary.httpCommon

/** Every app API answer: a code (200 is ok), a message and the result. */
class BaseInitResponse<T> {
    var code: Int = 0
    var msg: String? = null
    var result: T? = null

    val isOk: Boolean
        get() = code == 200
}
