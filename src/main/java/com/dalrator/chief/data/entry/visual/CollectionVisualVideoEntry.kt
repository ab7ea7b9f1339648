/*
 * Both ids default to 0 when the answer leaves them out.
 */
package com.dalrator.chief.data.entry.visual

/** The answer to collecting a video. */
class CollectionVisualVideoEntry {
    var vod_id: Int = 0
    var type_pid: Int = 0
}
