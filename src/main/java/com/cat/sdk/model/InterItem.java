/*
 * Gives slot entries of this list their own type; SlotItem supplies every field.
 */
package com.cat.sdk.model;

public class InterItem extends SlotItem {
}
