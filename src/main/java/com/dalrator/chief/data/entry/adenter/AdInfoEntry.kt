/*
 * A mutable holder that the JSON answer fills. Each position list stays null when its key is
 * absent, so readers must null-check it.
 */
package com.dalrator.chief.data.entry.adenter

/** The enter-ad info: one list of ads for each ad position. */
class AdInfoEntry {
    var ad_position_1: MutableList<Item>? = null
    var ad_position_2: MutableList<Item>? = null
    var ad_position_3: MutableList<Item>? = null
    var ad_position_4: MutableList<Item>? = null
    var ad_position_5: MutableList<Item>? = null
    var ad_position_8: MutableList<Item>? = null

    class Item {
        /**
         * ad_source_id defaults to 0 when the answer leaves it out.
         */
        var ad_source_id: Int = 0
    }
}
