// Stand-in for the Tapjoy SDK's offer-wall listener (the SDK can't be had here).
package com.tapjoy;

public interface TJOffersListener {
    void onOffersResponse();

    void onOffersResponseFailure(String error);
}
