package com.meldelix.looney.events;

/**
 * A powerup upgrade was bought.
 */
public class UpgradePurchasedEvent {
}
