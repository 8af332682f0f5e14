/*
 * Each factory builds its value anew on every get(): system services and preferences are fetched
 * from the provided context, the String and Class factories ignore their arguments and yield null,
 * and the SDK-object factories go through Injected.factory, which makes a new object per call.
 */
package com.vungle.publisher;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.vungle.publisher.env.AndroidDevice;
import com.vungle.publisher.env.AndroidDevice$DeviceIdStrategy;
import com.vungle.publisher.env.WrapperFramework;
import com.vungle.publisher.image.BitmapFactory;
import com.vungle.publisher.inject.EndpointModule;

import dagger.internal.Factory;

import javax.inject.Provider;

// Stand-ins for the @Provides factories of the ad SDK's modules sh, td and EndpointModule that
// ApplicationComponent calls. The context comes from sh, system services from the context; an SDK
// object keeps what it is made from; the SDK's own strings and classes are unknown here (null).
class sj { static Factory<Context> a(sh m) { return () -> m.context; } }
class sk { static Factory<AudioManager> a(sh m, Provider<Context> c) { return () -> (AudioManager) c.get().getSystemService(Context.AUDIO_SERVICE); } }
class sx { static Factory<WindowManager> a(sh m, Provider<Context> c) { return () -> (WindowManager) c.get().getSystemService(Context.WINDOW_SERVICE); } }
class sm { static Factory<ConnectivityManager> a(sh m, Provider<Context> c) { return () -> (ConnectivityManager) c.get().getSystemService(Context.CONNECTIVITY_SERVICE); } }
class sv { static Factory<TelephonyManager> a(sh m, Provider<Context> c) { return () -> (TelephonyManager) c.get().getSystemService(Context.TELEPHONY_SERVICE); } }
class tf { static Factory<WifiManager> a(td m, Provider<Context> c) { return () -> (WifiManager) c.get().getApplicationContext().getSystemService(Context.WIFI_SERVICE); } }
class so { static Factory<SharedPreferences> a(sh m, Provider<Context> c) { return () -> PreferenceManager.getDefaultSharedPreferences(c.get()); } }
class si { static Factory<String> a(sh m, Provider<Context> c) { return () -> null; } }
class st { static Factory<String> a(sh m, Provider<Context> c) { return () -> null; } }
class sz { static Factory<String> a(sh m) { return () -> null; } }
class tc { static Factory<String> a(EndpointModule m) { return () -> null; } }
class tb { static Factory<String> a(EndpointModule m) { return () -> null; } }
class sw { static Factory<Class> a(sh m) { return () -> null; } }
class sr { static Factory<Class> a(sh m) { return () -> null; } }
class sy { static Factory<WrapperFramework> a(sh m) { return Injected.factory(WrapperFramework::new, m); } }
class su { static Factory<qz> a(sh m, Provider<Context> c, Provider<WrapperFramework> w) { return Injected.factory(qz::new, m, c, w); } }
class ss { static Factory<vs> a(sh m, Provider<vo> p) { return Injected.factory(vs::new, m, p); } }
class sp { static Factory<tn> a(sh m, Provider<to> p) { return Injected.factory(tn::new, m, p); } }
class sq { static Factory<tv> a(sh m, Provider<tj> p) { return Injected.factory(tv::new, m, p); } }
class sn { static Factory<qs> a(sh m, Provider<AndroidDevice> p) { return Injected.factory(qs::new, m, p); } }
class sl { static Factory<BitmapFactory> a(sh m, Provider<se> p) { return Injected.factory(BitmapFactory::new, m, p); } }
class te { static Factory<AndroidDevice$DeviceIdStrategy> a(td m, Provider<qk> p) { return Injected.factory(AndroidDevice$DeviceIdStrategy::new, m, p); } }
