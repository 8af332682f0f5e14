// Stand-in for the cross-promotion widget XPromoChiclets (see XPromoView).
package com.meldelix.sdk.mobileads;

public class XPromoChiclets extends XPromoView<XPromoChicletsDelegate> {
    XPromoChiclets(String slotName) {
        super(slotName);
    }
}
