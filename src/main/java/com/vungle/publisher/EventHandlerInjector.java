/*
 * Fills an EventHandler's event bus, handler core and handler-settings fields, taking one value
 * from each of three providers on every injection, in that order.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventHandlerInjector implements MembersInjector<EventHandler> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<HandlerCore> handlerProvider;
  private final Provider<HandlerSettingsProvider> settingsProvider;

  private EventHandlerInjector(
      Provider<EventBus> eventBusProvider,
      Provider<HandlerCore> handlerProvider,
      Provider<HandlerSettingsProvider> settingsProvider) {
    // The asserts run only with assertions enabled; without them, a null provider surfaces as a
    // NullPointerException inside injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<EventHandler> create(
      Provider<EventBus> eventBusProvider,
      Provider<HandlerCore> handlerProvider,
      Provider<HandlerSettingsProvider> settingsProvider) {
    return new EventHandlerInjector(eventBusProvider, handlerProvider, settingsProvider);
  }

  @Override
  public final void injectMembers(EventHandler instance) {
    // Rejecting null first means no provider is called for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields are written unconditionally, replacing any values the instance already
    // held.
    instance.eventBus = eventBusProvider.get();
    instance.handler = handlerProvider.get();
    instance.handlerSettingsProvider = settingsProvider.get();
  }
}
