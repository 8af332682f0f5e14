package com.vungle.publisher;

import com.vungle.publisher.env.AndroidDevice;

/** Stand-in for the ad SDK's component interface that ApplicationComponent implements. */
interface tg {
    void inject(FullScreenAdActivity activity);

    void inject(VunglePubBase base);

    void inject(AndroidDevice device);

    void inject(om instance);

    void inject(pg instance);

    void inject(pu instance);

    void inject(se instance);

    void inject(tj instance);

    void inject(to instance);

    void inject(vo instance);
}
