/*
 * Gives banner slot entries their own type; every field comes from SlotItem.
 */
package com.cat.sdk.model;

public class BannerItem extends SlotItem {
}
