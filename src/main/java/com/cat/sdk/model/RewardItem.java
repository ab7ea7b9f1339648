/*
 * Gives reward slot entries their own type; every field comes from SlotItem.
 */
package com.cat.sdk.model;

public class RewardItem extends SlotItem {
}
