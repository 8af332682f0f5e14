package com.meldelix.looney.events;

/**
 * A watch-to-earn reward was granted: the currency and the amount.
 */
public class Watch2EarnCongratsEvent {
    public final String currency;
    public final int amount;

    public Watch2EarnCongratsEvent(String currency, int amount) {
        this.currency = currency;
        this.amount = amount;
    }
}
