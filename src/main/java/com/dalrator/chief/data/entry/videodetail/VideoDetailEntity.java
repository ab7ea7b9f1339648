/*
 * Declares no fields or methods, so it carries only its type.
 */
package com.dalrator.chief.data.entry.videodetail;

public class VideoDetailEntity {
}
