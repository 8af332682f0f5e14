// Stand-in for the cross-promotion widget XPromoNewsTab (see XPromoView).
package com.meldelix.sdk.mobileads;

public class XPromoNewsTab extends XPromoView<XPromoNewsTabDelegate> {
    XPromoNewsTab(String slotName) {
        super(slotName);
    }
}
