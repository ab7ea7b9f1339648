/*
 * Gives express slot entries their own type; all fields come from SlotItem.
 */
package com.cat.sdk.model;

public class ExpressItem extends SlotItem {
}
