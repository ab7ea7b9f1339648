/*
 * id defaults to 0 and name to null when the answer leaves them out.
 */
package com.dalrator.chief.data.entry.souye

/** One home title as the title answer carries it. */
class SouYeTitleEntry {
    var id: Int = 0
    var name: String? = null
}
