// Stand-in for the cross-promotion widget XPromoTicker (see XPromoView).
package com.meldelix.sdk.mobileads;

public class XPromoTicker extends XPromoView<XPromoTickerDelegate> {
    XPromoTicker(String slotName) {
        super(slotName);
    }
}
