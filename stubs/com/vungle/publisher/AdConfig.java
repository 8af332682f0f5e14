package com.vungle.publisher;

/** Stand-in for the ad SDK's ad configuration; ApplicationComponent provides it, AdConfigMembersInjector fills it. */
public class AdConfig {
    ConfigAccessor configAccessor;
    AdConfigAccessor adConfigAccessor;
    ConfigCache configCache;
    ConfigClient configClient;
}
