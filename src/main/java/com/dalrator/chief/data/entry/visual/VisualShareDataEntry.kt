/*
 * An empty class with no properties, so it carries only its type.
 */
package com.dalrator.chief.data.entry.visual

class VisualShareDataEntry
