/*
 * Subclasses TypeHandler with DownloadVisualAddSuccessEntry as its type argument and adds no
 * members.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.entry.visual.DownloadVisualAddSuccessEntry
import unnamed.TypeHandler

class DownloadVisualAddSuccessHandler(): TypeHandler<DownloadVisualAddSuccessEntry>() {
}
