/*
 * Gives splash slot entries their own type; SlotItem supplies every field.
 */
package com.cat.sdk.model;

public class SplashItem extends SlotItem {
}
