/* Stand-in for the GT ad SDK's info on a loaded ad (not served by any registry). */
package com.gt.sdk.api;

public class GTAdInfo {
    private final int price;

    GTAdInfo(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }
}
