/*
 * Assembles a Dagger 2 object graph from the three module objects carried by
 * ApplicationComponentBuilder and keeps it as Provider and MembersInjector fields that every later
 * call shares. Construction runs in a fixed sequence: the constructor's first stretch, then
 * initFirstPart, then initSecondPart, then the constructor's tail, because each stage reads fields
 * the earlier ones wrote. Many bindings are wrapped with DoubleCheck.provider, so their object is
 * created on the first get() and reused after that. The ten inject methods fill the fields of
 * objects created elsewhere, and eight of them reuse an injector that one of the graph's own
 * factories was also given.
 */
package com.vungle.publisher;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.vungle.publisher.env.AndroidDevice;
import com.vungle.publisher.env.AndroidDevice$DeviceIdStrategy;
import com.vungle.publisher.env.WrapperFramework;
import com.vungle.publisher.image.BitmapFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Builds every provider and members injector of the graph once, during construction; the inject
 * methods afterwards only forward to them. The order of the field declarations does not matter,
 * but the order of assignment in the constructor and its two helpers does. Each factory call
 * receives the object a field holds at the moment of the call. Providers caught in dependency
 * cycles are first created as dagger.internal.DelegateFactory delegates and handed to their consumers. Each is later
 * completed by calling setDelegatedProvider(...) on the delegate with the real provider.
 */
public final class ApplicationComponent implements tg {
    /**
     * Built at the start of initFirstPart from abwInjector, which the constructor assigns just
     * before it calls initFirstPart. If that call moved above the abwInjector assignment, abx.a
     * would receive null.
     */
    private Provider<abw> abwProvider;
    private MembersInjector<abz> abzInjector;
    private Provider<abz> abzProvider;
    private MembersInjector<acc$a> accAInjector;
    private Provider<acc$a> accAProvider;
    private MembersInjector<acf> acfInjector;
    private Provider<acf> acfProvider;
    private MembersInjector<cu> cuInjector;
    private Provider<cu> cuProvider;
    private MembersInjector<zb> zbInjector;
    private MembersInjector<gk> gkInjector;
    private Provider<gk> gkProvider;
    private MembersInjector<gq> gqInjector;
    private Provider<gq> gqProvider;
    /**
     * Declared without a type argument, like several other fields here, so the compiler does not
     * check the type of what its provider yields.
     */
    private MembersInjector gqAInjector;
    /**
     * Starts as a DelegateFactory in initFirstPart so that gqInjector can take it. It is replaced
     * by the cached gs.a provider once gqAInjector exists.
     */
    private Provider gqAProvider;
    private MembersInjector gkAInjector;
    private Provider gkAProvider;
    private MembersInjector<gp> gpInjector;
    private Provider<gp> gpProvider;
    private MembersInjector<gp$a> gpAInjector;
    private MembersInjector<dw$b> dwBInjector;
    private MembersInjector<cp> cpInjector;
    private Provider<cp> cpProvider;
    private MembersInjector<cp$a> cpAInjector;
    private Provider<cp$a> cpAProvider;
    /**
     * Raw, cached provider from cl.a() with no injector and no dependencies; cgInjector is its
     * only reader.
     */
    private Provider clProvider;
    private MembersInjector<cg> cgInjector;
    private Provider<cg> cgProvider;
    private MembersInjector<cg$a> cgAInjector;
    private Provider<cg$a> cgAProvider;
    private MembersInjector oInjector;
    /**
     * Cached provider built from oInjector; its only reader is kInjector, which closes the k
     * cycle.
     */
    private Provider nProvider;
    private MembersInjector<cm> cmInjector;
    private MembersInjector<rd> rdInjector;
    /**
     * Built in initFirstPart after rd has been completed, and used only to create the real
     * hoProvider. qsProvider is still a delegate when this injector takes it.
     */
    private MembersInjector hrInjector;
    private MembersInjector hqInjector;
    private MembersInjector<fv> fvInjector;
    private Provider<fv> fvProvider;
    private MembersInjector<fv$a> fvAInjector;
    private MembersInjector<fu> fuInjector;
    private Provider<fu> fuProvider;
    private MembersInjector<ga> gaInjector;
    private Provider<ga> gaProvider;
    private MembersInjector<ga$a> gaAInjector;
    private Provider<ga$a> gaAProvider;
    private MembersInjector<gz> gzInjector;
    private Provider<gz> gzProvider;
    private MembersInjector<gf> gfInjector;
    private Provider<gf> gfProvider;
    private MembersInjector giInjector;
    private Provider ghProvider;
    private MembersInjector<gz$a> gzAInjector;
    private Provider<gz$a> gzAProvider;
    private MembersInjector<fu$a> fuAInjector;
    private MembersInjector<cz> czInjector;
    /**
     * One of the two bindings taken from builder.deviceModule; qkInjector is its only reader.
     */
    private Provider<WifiManager> wifiManagerProvider;
    private MembersInjector<qk> qkInjector;
    private Provider<qk> qkProvider;
    /**
     * Cached, and built from deviceModule and qkProvider, so the strategy object is produced at
     * most once per component before androidDeviceInjector reads it.
     */
    private Provider<AndroidDevice$DeviceIdStrategy> deviceIdStrategyProvider;
    /**
     * Passed both to androidDeviceProvider's factory and to inject(AndroidDevice). A device built
     * by the graph and one injected from outside therefore receive the same six dependencies.
     */
    private MembersInjector<AndroidDevice> androidDeviceInjector;
    /**
     * Cached; its only reader is the factory that yields the real qsProvider. Every qs consumer
     * therefore depends on this device binding.
     */
    private Provider<AndroidDevice> androidDeviceProvider;
    /**
     * Assigned at the very end of initFirstPart. initSecondPart and the constructor's tail both
     * read it, so they must run after initFirstPart.
     */
    private Provider<dc> dcProvider;
    private Provider<ahb> ahbProvider;
    private MembersInjector<qd$a> qdAInjector;
    private Provider<qd$a> qdAProvider;
    private MembersInjector<qd$a$a> qdAAInjector;
    private Provider<qd$a$a> qdAAProvider;
    private MembersInjector<yv$a> yvAInjector;
    private Provider<yv$a> yvAProvider;
    private MembersInjector<wh> whInjector;
    private Provider<wh> whProvider;
    private MembersInjector<yy> yyInjector;
    private Provider<yy> yyProvider;
    private MembersInjector<wy> wyInjector;
    private Provider<wy> wyProvider;
    private MembersInjector<ags> agsInjector;
    private Provider<ags> agsProvider;
    /**
     * Built in initFirstPart after zb and rd have been completed, so cmInjector holds their real
     * cached providers rather than delegates.
     */
    private Provider<cm> cmProvider;
    private MembersInjector<k> kInjector;
    /**
     * Created as a delegate at the start of the k cycle in initFirstPart. cuInjector and oInjector
     * receive the delegate; b2Injector is built after completion and receives the cached provider
     * itself.
     */
    private Provider<k> kProvider;
    /**
     * Both Class bindings come straight from applicationModule, are not cached, and are read only
     * by b2Injector.
     */
    private Provider<Class> swClassProvider;
    private Provider<Class> srClassProvider;
    private MembersInjector hInjector;
    private Provider gProvider;
    private MembersInjector dInjector;
    /**
     * Raw, cached provider built from dInjector, which holds b2 while it is still a delegate;
     * b2Injector is its only reader.
     */
    private Provider c2Provider;
    private MembersInjector jInjector;
    private Provider iProvider;
    private MembersInjector<v> vInjector;
    private Provider<v> vProvider;
    private MembersInjector<fd$b> fdBInjector;
    private Provider<fd$b> fdBProvider;
    private MembersInjector<b_2> b2Injector;
    private MembersInjector<rk> rkInjector;
    private Provider<rk> rkProvider;
    private MembersInjector<rk$a> rkAInjector;
    private Provider<rk$a> rkAProvider;
    private MembersInjector<ra> raInjector;
    private MembersInjector<hs> hsInjector;
    private Provider<hs> hsProvider;
    private MembersInjector<hs$a> hsAInjector;
    private MembersInjector<pu$a> puAInjector;
    private Provider<pu$a> puAProvider;
    private MembersInjector<mq$b> mqBInjector;
    private Provider<mq$b> mqBProvider;
    private Provider<nu> nuProvider;
    private MembersInjector<nr> nrInjector;
    private Provider<nr> nrProvider;
    private MembersInjector<no> noInjector;
    private Provider<no> noProvider;
    private MembersInjector ptInjector;
    private Provider psProvider;
    /**
     * Passed to pgProvider's factory and also used by inject(pg), so both paths fill the same
     * eight dependencies.
     */
    private MembersInjector<pg> pgInjector;
    private Provider<pg> pgProvider;
    private MembersInjector<pg$a> pgAInjector;
    private Provider<pg$a> pgAProvider;
    private MembersInjector<qd> qdInjector;
    private Provider<qd> qdProvider;
    private MembersInjector<agn> agnInjector;
    private Provider<agn> agnProvider;
    private MembersInjector<agn$a> agnAInjector;
    private Provider<agn$a> agnAProvider;
    private MembersInjector<ov$a> ovAInjector;
    private Provider<ov$a> ovAProvider;
    private MembersInjector<ov$a$a> ovAAInjector;
    private Provider<ov$a$a> ovAAProvider;
    private Provider<tw> twProvider;
    private MembersInjector<ags$a> agsAInjector;
    private Provider<ags$a> agsAProvider;
    /**
     * Passed to seProvider's factory and used by inject(se); its single dependency is
     * contextProvider.
     */
    private MembersInjector<se> seInjector;
    private Provider<se> seProvider;
    private Provider<BitmapFactory> bitmapFactoryProvider;
    private Provider<oe> oeProvider;
    private MembersInjector<og> ogInjector;
    private Provider<og> ogProvider;
    private MembersInjector<ahi> ahiInjector;
    private Provider<ahi> ahiProvider;
    private MembersInjector<pl$a> plAInjector;
    private Provider<pl$a> plAProvider;
    private MembersInjector<po$a> poAInjector;
    private Provider<po$a> poAProvider;
    private MembersInjector<pc$a> pcAInjector;
    private Provider<pc$a> pcAProvider;
    private MembersInjector<bp$a> bpAInjector;
    private Provider<bp$a> bpAProvider;
    private MembersInjector<de_2> de2Injector;
    private Provider<de_2> de2Provider;
    private MembersInjector qcInjector;
    private Provider pzProvider;
    private MembersInjector qbInjector;
    private Provider qaProvider;
    /**
     * Passed to puProvider's factory and used by inject(pu). It was built while puAProvider was
     * still a delegate, which it keeps forwarding to the cached provider.
     */
    private MembersInjector<pu> puInjector;
    private Provider<pu> puProvider;
    private MembersInjector<oj$a> ojAInjector;
    private Provider<oj$a> ojAProvider;
    /**
     * Used only by inject(FullScreenAdActivity); no provider in this component is built from it.
     */
    private MembersInjector<FullScreenAdActivity> fullScreenAdActivityInjector;
    /**
     * Assigned near the end of initSecondPart but read by yhAInjector and vxAInjector in the
     * constructor's tail. Reading it before initSecondPart runs would pass null.
     */
    private Provider<String> tbStringProvider;
    private MembersInjector<adk> adkInjector;
    private Provider<adk> adkProvider;
    private MembersInjector<adk$a> adkAInjector;
    private MembersInjector<ut> utInjector;
    private Provider<ut> utProvider;
    private MembersInjector<ut$a> utAInjector;
    private Provider<ut$a> utAProvider;
    private MembersInjector<ul> ulInjector;
    private Provider<ul> ulProvider;
    private Provider<up$a> upAProvider;
    private MembersInjector<ub> ubInjector;
    private Provider<ub> ubProvider;
    private MembersInjector<ub$a> ubAInjector;
    private Provider<ub$a> ubAProvider;
    private Provider<ty> tyProvider;
    private MembersInjector<ua$a> uaAInjector;
    private Provider<ua$a> uaAProvider;
    private MembersInjector<om$b> omBInjector;
    private Provider<om$b> omBProvider;
    private MembersInjector<om$b$a> omBAInjector;
    private Provider<om$b$a> omBAProvider;
    private MembersInjector<ui$a> uiAInjector;
    private Provider<ui$a> uiAProvider;
    /**
     * Passed to omProvider's factory and used by inject(om); it carries thirteen dependencies.
     */
    private MembersInjector<om> omInjector;
    private Provider<om> omProvider;
    private MembersInjector<om$a> omAInjector;
    private Provider<om$a> omAProvider;
    private MembersInjector<ov> ovInjector;
    private Provider<ov> ovProvider;
    /**
     * Root of the graph: it is taken from applicationModule with no dependency. The system-service
     * providers and two String providers below are built on top of it.
     */
    private Provider<Context> contextProvider;
    private Provider<AudioManager> audioManagerProvider;
    private MembersInjector<mx> mxInjector;
    private Provider<mx> mxProvider;
    private Provider<WindowManager> windowManagerProvider;
    private Provider<rq> rqProvider;
    /**
     * Not wrapped by DoubleCheck, so no caching is added here. Its readers are quInjector,
     * rdInjector, raInjector and androidDeviceInjector.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Read by rxInjector, kyAInjector and fuAInjector. It differs from the other String providers
     * only by the field and factory behind it.
     */
    private Provider<String> siStringProvider;
    private Provider<String> stStringProvider;
    private MembersInjector<rx> rxInjector;
    private Provider<rx> rxProvider;
    private Provider<WrapperFramework> wrapperFrameworkProvider;
    /**
     * Cached. It is built from applicationModule, contextProvider and wrapperFrameworkProvider,
     * and read by many injectors in both halves of the graph.
     */
    private Provider<qz> qzProvider;
    /**
     * The earliest delegate: dlInjector needs it at once, but czInjector needs the real
     * hsAProvider, which appears only late in initFirstPart. Every injector built in between holds
     * the delegate.
     */
    private Provider<cz> czProvider;
    private MembersInjector<dl> dlInjector;
    /**
     * Cached and built right after the cz delegate exists, since dlInjector takes it. Most cycle
     * injectors below receive it as their first argument.
     */
    private Provider<dl> dlProvider;
    private Provider<dy$a> dyAProvider;
    private MembersInjector<dy> dyInjector;
    private Provider<dy> dyProvider;
    private Provider<fp$a> fpAProvider;
    private MembersInjector<dy$a> dyAInjector;
    private Provider<dq$a> dqAProvider;
    private MembersInjector<dq> dqInjector;
    private Provider<dq> dqProvider;
    private MembersInjector<dq$a> dqAInjector;
    /**
     * Cached provider from ahg.a() with no dependencies. Building it early lets fdC, le, hz, ga
     * and the cycle injectors read it directly.
     */
    private Provider<ahf> ahfProvider;
    /**
     * Delegate from early in the constructor until late in initFirstPart. When hsAInjector is
     * finally built, raProvider is already real but qsProvider is still a delegate.
     */
    private Provider<hs$a> hsAProvider;
    private MembersInjector<p$a> pAInjector;
    /**
     * Cached. It was built from pAInjector while hsAProvider was a delegate, so the pA instance
     * sees hsA only through that delegate.
     */
    private Provider<p$a> pAProvider;
    private Provider<xy> xyProvider;
    private MembersInjector<xl$a> xlAInjector;
    private Provider<xl$a> xlAProvider;
    private MembersInjector<xg$a> xgAInjector;
    private Provider<xg$a> xgAProvider;
    private MembersInjector<xv> xvInjector;
    private Provider<xv> xvProvider;
    private MembersInjector<xr> xrInjector;
    private Provider<xr> xrProvider;
    /**
     * The last delegate that initFirstPart completes. Its real provider comes from
     * applicationModule and androidDeviceProvider, and every earlier consumer reaches that cached
     * provider through the delegate.
     */
    private Provider<qs> qsProvider;
    private MembersInjector wpInjector;
    private Provider woProvider;
    private Provider<ja$a> jaAProvider;
    private MembersInjector<ja> jaInjector;
    private Provider<ja> jaProvider;
    private Provider kfProvider;
    private MembersInjector<iz> izInjector;
    private Provider<iz> izProvider;
    private MembersInjector kgInjector;
    private Provider<jv$a> jvAProvider;
    private MembersInjector<jv> jvInjector;
    private Provider<jv> jvProvider;
    private Provider jdProvider;
    private MembersInjector<jb> jbInjector;
    private Provider<jb> jbProvider;
    private MembersInjector jeInjector;
    private MembersInjector<jv$a> jvAInjector;
    private MembersInjector<ja$a> jaAInjector;
    private Provider<mm> mmProvider;
    private MembersInjector<mm$a> mmAInjector;
    private Provider<mm$a> mmAProvider;
    private Provider<ky$a> kyAProvider;
    private MembersInjector<ky> kyInjector;
    private Provider<ky> kyProvider;
    /**
     * Raw field. It holds the eo delegate until the ep injector exists and the cached provider
     * afterwards.
     */
    private Provider eoProvider;
    private MembersInjector<em> emInjector;
    private Provider<em> emProvider;
    private Provider<ki$a> kiAProvider;
    private MembersInjector<ki> kiInjector;
    private Provider<ki> kiProvider;
    private MembersInjector<ki$a> kiAInjector;
    /**
     * Delegate from the constructor, passed to epInjector, kzAInjector and hkInjector. It is
     * completed only after ho is completed, because hqInjector needs the real hoProvider.
     */
    private Provider hpProvider;
    private MembersInjector epInjector;
    private MembersInjector<fd$c> fdCInjector;
    private Provider<fd$c> fdCProvider;
    private MembersInjector<le> leInjector;
    private Provider<le> leProvider;
    private MembersInjector<le$a> leAInjector;
    private Provider<le$a> leAProvider;
    private Provider<eh$a> ehAProvider;
    private MembersInjector<eh> ehInjector;
    private Provider<eh> ehProvider;
    private MembersInjector<eh$a> ehAInjector;
    /**
     * Delegate until initFirstPart: kzInjector receives the delegate, while fvInjector and
     * hqInjector receive the real provider.
     */
    private Provider hoProvider;
    private Provider<kz$a> kzAProvider;
    private MembersInjector<kz> kzInjector;
    private Provider<kz> kzProvider;
    private MembersInjector<kz$a> kzAInjector;
    private Provider<lj$a> ljAProvider;
    private MembersInjector<lj> ljInjector;
    private Provider<lj> ljProvider;
    private MembersInjector<lj$a> ljAInjector;
    private Provider<md$a> mdAProvider;
    private MembersInjector<md> mdInjector;
    private Provider<md> mdProvider;
    private MembersInjector<md$a> mdAInjector;
    private MembersInjector<ey$a> eyAInjector;
    private Provider<ey$a> eyAProvider;
    private MembersInjector<ky$a> kyAInjector;
    private Provider<mt> mtProvider;
    private MembersInjector<mt$a> mtAInjector;
    private Provider<mt$a> mtAProvider;
    private Provider<hy$a> hyAProvider;
    private MembersInjector<hy> hyInjector;
    private Provider<hy> hyProvider;
    private MembersInjector<hz> hzInjector;
    private Provider<hz> hzProvider;
    private MembersInjector<hz$a> hzAInjector;
    private Provider<hz$a> hzAProvider;
    private MembersInjector<hy$a> hyAInjector;
    private Provider<fu$a> fuAProvider;
    private MembersInjector<dp$b> dpBInjector;
    private Provider<dp$b> dpBProvider;
    private Provider hjProvider;
    private MembersInjector<ft> ftInjector;
    private Provider<ft> ftProvider;
    private MembersInjector hkInjector;
    private Provider<fv$a> fvAProvider;
    private MembersInjector<kv$b> kvBInjector;
    private Provider<kv$b> kvBProvider;
    private MembersInjector<wq> wqInjector;
    private Provider<wq> wqProvider;
    private MembersInjector wtInjector;
    private Provider wsProvider;
    private MembersInjector<wv> wvInjector;
    private Provider<wv> wvProvider;
    private MembersInjector<wk> wkInjector;
    private Provider<wk> wkProvider;
    private MembersInjector<di> diInjector;
    private Provider<di> diProvider;
    private MembersInjector<na> naInjector;
    private Provider<na> naProvider;
    private Provider<ConnectivityManager> connectivityManagerProvider;
    private Provider<TelephonyManager> telephonyManagerProvider;
    private Provider<vt> vtProvider;
    private MembersInjector<vo> voInjector;
    private Provider<vo> voProvider;
    private Provider<vs> vsProvider;
    private MembersInjector<vt> vtInjector;
    private MembersInjector qwInjector;
    private Provider qvProvider;
    private MembersInjector<qu> quInjector;
    private Provider<qu> quProvider;
    private MembersInjector<to> toInjector;
    private Provider<to> toProvider;
    private Provider<tn> tnProvider;
    private MembersInjector<tj> tjInjector;
    private Provider<tj> tjProvider;
    private Provider<tv> tvProvider;
    /**
     * Taken from endpointModule and read only by the eleven injectors that share six leading
     * arguments.
     */
    private Provider<String> tcStringProvider;
    /**
     * Taken from applicationModule and read by the same eleven injectors as tcStringProvider.
     */
    private Provider<String> szStringProvider;
    /**
     * Cached and built by Demographic_Factory.create() with no arguments; acnInjector and the base
     * injector read it.
     */
    private Provider<Demographic> demographicProvider;
    private MembersInjector acpInjector;
    private Provider acoProvider;
    private MembersInjector acnInjector;
    private Provider acmProvider;
    /**
     * Cached and built with no dependencies; actInjector, vInjector and the base injector read it.
     */
    private Provider<AdConfig> adConfigProvider;
    private MembersInjector acrInjector;
    private Provider acqProvider;
    private MembersInjector actInjector;
    private Provider acsProvider;
    private Provider aczProvider;
    private Provider aduProvider;
    private MembersInjector adtInjector;
    private Provider adsProvider;
    /**
     * Delegate from just before adpAInjector until initFirstPart, where it is completed from
     * rkAProvider, contextProvider and sharedPreferencesProvider.
     */
    private Provider<ra> raProvider;
    private MembersInjector<adp$a> adpAInjector;
    private Provider<adp$a> adpAProvider;
    private MembersInjector zqInjector;
    private Provider zpProvider;
    private Provider aedProvider;
    private MembersInjector aecInjector;
    private Provider aebProvider;
    private MembersInjector<afc$a> afcAInjector;
    private Provider<afc$a> afcAProvider;
    private MembersInjector<ady$a> adyAInjector;
    private Provider<ady$a> adyAProvider;
    private MembersInjector zwInjector;
    private Provider zvProvider;
    private Provider ageProvider;
    private MembersInjector agdInjector;
    private Provider agcProvider;
    private MembersInjector<aef$a> aefAInjector;
    private Provider<aef$a> aefAProvider;
    private MembersInjector zzInjector;
    private Provider zyProvider;
    private Provider adfProvider;
    private MembersInjector adeInjector;
    private Provider addProvider;
    private MembersInjector<adv$a> advAInjector;
    private Provider<adv$a> advAProvider;
    private MembersInjector ztInjector;
    private Provider zsProvider;
    private MembersInjector<zf$b> zfBInjector;
    private Provider<zf$b> zfBProvider;
    private Provider<lo$a> loAProvider;
    private MembersInjector<lo> loInjector;
    private Provider<lo> loProvider;
    private Provider<lu$a> luAProvider;
    private MembersInjector<lu> luInjector;
    private Provider<lu> luProvider;
    private MembersInjector<lu$a> luAInjector;
    private MembersInjector<lo$a> loAInjector;
    private Provider<lt$a> ltAProvider;
    private MembersInjector<lt> ltInjector;
    private Provider<lt> ltProvider;
    private MembersInjector exInjector;
    private Provider ewProvider;
    private MembersInjector<lt$a> ltAInjector;
    private Provider<ie$a> ieAProvider;
    private MembersInjector<ie> ieInjector;
    private Provider<ie> ieProvider;
    private Provider<ik$a> ikAProvider;
    private MembersInjector<ik> ikInjector;
    private Provider<ik> ikProvider;
    private MembersInjector<ik$a> ikAInjector;
    private MembersInjector<ie$a> ieAInjector;
    private Provider<ij$a> ijAProvider;
    private MembersInjector<ij> ijInjector;
    private Provider<ij> ijProvider;
    private MembersInjector<ij$a> ijAInjector;
    private Provider jiProvider;
    private MembersInjector<jg> jgInjector;
    private Provider<jg> jgProvider;
    private Provider joProvider;
    private MembersInjector<jm> jmInjector;
    private Provider<jm> jmProvider;
    private MembersInjector jpInjector;
    private MembersInjector jjInjector;
    private Provider<jl$a> jlAProvider;
    private MembersInjector<jl> jlInjector;
    private Provider<jl> jlProvider;
    private MembersInjector<jl$a> jlAInjector;
    /**
     * These four delegates are created together just before agiInjector, which needs all of them.
     * initFirstPart completes them in the order zb, rd, gpA, dwB.
     */
    private Provider<dw$b> dwBProvider;
    private Provider<gp$a> gpAProvider;
    private Provider<zb> zbProvider;
    private Provider<rd> rdProvider;
    private MembersInjector<agi> agiInjector;
    private Provider<agi> agiProvider;
    private MembersInjector<zi> ziInjector;
    private Provider<zi> ziProvider;
    private MembersInjector<zl> zlInjector;
    private Provider<zl> zlProvider;
    private Provider<aaf> aafProvider;
    private MembersInjector<aen> aenInjector;
    private Provider<aen> aenProvider;
    private MembersInjector<aaf$a> aafAInjector;
    private Provider<aaf$a> aafAProvider;
    private Provider<aeo$a> aeoAProvider;
    private MembersInjector aaeInjector;
    private Provider aadProvider;
    private MembersInjector<aaa> aaaInjector;
    private Provider<aaa> aaaProvider;
    private MembersInjector<aaj> aajInjector;
    private Provider<aaj> aajProvider;
    private MembersInjector<aam> aamInjector;
    private Provider<aam> aamProvider;
    private Provider<fk$a> fkAProvider;
    private MembersInjector<fk> fkInjector;
    private Provider<fk> fkProvider;
    private MembersInjector<fk$a> fkAInjector;
    private Provider aevProvider;
    private MembersInjector<aes$a> aesAInjector;
    private Provider<aes$a> aesAProvider;
    private MembersInjector<aap$a> aapAInjector;
    private Provider<aap$a> aapAProvider;
    private Provider<agl> aglProvider;
    private MembersInjector<aek$a> aekAInjector;
    private Provider<aek$a> aekAProvider;
    private Provider afjProvider;
    private Provider adiProvider;
    private MembersInjector afwInjector;
    private Provider afvProvider;
    private MembersInjector<aew$a> aewAInjector;
    private Provider<aew$a> aewAProvider;
    private MembersInjector<aez$a> aezAInjector;
    private Provider<aez$a> aezAProvider;
    private Provider<agf$a> agfAProvider;
    private Provider<afz$a> afzAProvider;
    private Provider<acu> acuProvider;
    private MembersInjector acxInjector;
    private Provider acwProvider;
    private MembersInjector<afk$a> afkAInjector;
    private Provider<afk$a> afkAProvider;
    /**
     * Delegate from just before aasInjector until the middle of initFirstPart. hInjector and
     * dInjector get the delegate, while rkInjector gets the cached provider.
     */
    private Provider<b_2> b2Provider;
    private MembersInjector<aas> aasInjector;
    private Provider<aas> aasProvider;
    private MembersInjector<aav> aavInjector;
    private Provider<aav> aavProvider;
    private MembersInjector<aay$a> aayAInjector;
    private Provider<aay$a> aayAProvider;
    private MembersInjector<aff$a> affAInjector;
    private Provider<aff$a> affAProvider;
    private MembersInjector<abb> abbInjector;
    private Provider<abb> abbProvider;
    private MembersInjector<abe> abeInjector;
    private Provider<abe> abeProvider;
    private MembersInjector<afq$a> afqAInjector;
    private Provider<afq$a> afqAProvider;
    private MembersInjector<afn$a> afnAInjector;
    private Provider<afn$a> afnAProvider;
    private MembersInjector<abh$a> abhAInjector;
    private Provider<abh$a> abhAProvider;
    private MembersInjector<xb> xbInjector;
    private Provider<xb> xbProvider;
    private MembersInjector<abk> abkInjector;
    private Provider<abk> abkProvider;
    private MembersInjector<abn$a> abnAInjector;
    private Provider<abn$a> abnAProvider;
    private MembersInjector<abq> abqInjector;
    private Provider<abq> abqProvider;
    private MembersInjector<abt$a> abtAInjector;
    private Provider<abt$a> abtAProvider;
    private MembersInjector<abw> abwInjector;
    /**
     * Assigned in the constructor right after initSecondPart returns, from the adkAInjector that
     * initSecondPart assigns last.
     */
    private Provider<adk$a> adkAProvider;
    private Provider<yh> yhProvider;
    private MembersInjector<yh$a> yhAInjector;
    private Provider<yh$a> yhAProvider;
    private MembersInjector<yl> ylInjector;
    private Provider<yl> ylProvider;
    private MembersInjector<yl$a> ylAInjector;
    private Provider<yl$a> ylAProvider;
    private MembersInjector<yq> yqInjector;
    private Provider<yq> yqProvider;
    private Provider<vx> vxProvider;
    private MembersInjector<vx$a> vxAInjector;
    private Provider<vx$a> vxAProvider;
    private MembersInjector<wb> wbInjector;
    private Provider<wb> wbProvider;
    private MembersInjector<we> weInjector;
    private Provider<we> weProvider;
    private MembersInjector<yb> ybInjector;
    private Provider<yb> ybProvider;
    private MembersInjector<rt> rtInjector;
    private Provider<rt> rtProvider;
    private MembersInjector initialConfigUpdatedEventListenerInjector;
    /**
     * Raw, cached provider. initializationEventListenerInjector reads it, so that listener and
     * this nested one share a single instance.
     */
    private Provider initialConfigUpdatedEventListenerProvider;
    private Provider<nd> ndProvider;
    private MembersInjector<nd$a> ndAInjector;
    private Provider<nd$a> ndAProvider;
    private MembersInjector<ne> neInjector;
    private Provider<ne> neProvider;
    private MembersInjector globalEventListenerInjector;
    private Provider globalEventListenerProvider;
    private MembersInjector<InitializationEventListener> initializationEventListenerInjector;
    private Provider<InitializationEventListener> initializationEventListenerProvider;
    private MembersInjector<ny$a> nyAInjector;
    private Provider<ny$a> nyAProvider;
    /**
     * Assigned last in the constructor and used only by inject on the base type; no provider here
     * is built from it.
     */
    private MembersInjector<VunglePubBase> vunglePubBaseInjector;

    // The byte argument only distinguishes this constructor; it is ignored.
    public ApplicationComponent(ApplicationComponentBuilder builder, byte b) {
        // All wiring happens in the private constructor; this public form is the one reachable
        // from outside the class.
        this(builder);
    }

    // Providers that take part in dependency cycles start as delegates and get their real provider once it is built.
    private ApplicationComponent(ApplicationComponentBuilder builder) {
        // Checked only when the JVM runs with assertions enabled. Otherwise a null builder fails
        // with a NullPointerException at the first module read below.
        assert builder != null;
        // Not cached. It must be assigned first because the next several providers are built from
        // it.
        contextProvider = sj.a(builder.applicationModule);
        // A module binding with no injector: the factory gets the context provider, and
        // DoubleCheck.provider makes every get() after the first return the same AudioManager.
        audioManagerProvider = dagger.internal.DoubleCheck.provider(sk.a(builder.applicationModule, contextProvider));
        // Pattern used throughout: a MembersInjector is built from the providers of the target's
        // fields, the target's factory takes that injector, and the factory's provider is wrapped
        // so the instance is created once and reused.
        mxInjector = mz.a(audioManagerProvider);
        mxProvider = dagger.internal.DoubleCheck.provider(my.a(mxInjector));
        // Left unwrapped, unlike AudioManager, so no caching is added here. The same holds for the
        // other unwrapped module bindings below.
        windowManagerProvider = sx.a(builder.applicationModule, contextProvider);
        // rr.a() needs no arguments, so rqProvider can be built this early and handed to a large
        // share of the injectors that follow.
        rqProvider = dagger.internal.DoubleCheck.provider(rr.a());
        sharedPreferencesProvider = so.a(builder.applicationModule, contextProvider);
        siStringProvider = si.a(builder.applicationModule, contextProvider);
        stStringProvider = st.a(builder.applicationModule, contextProvider);
        rxInjector = rz.a(siStringProvider, stStringProvider);
        rxProvider = dagger.internal.DoubleCheck.provider(ry.a(rxInjector));
        wrapperFrameworkProvider = sy.a(builder.applicationModule);
        qzProvider = dagger.internal.DoubleCheck.provider(su.a(builder.applicationModule, contextProvider, wrapperFrameworkProvider));
        // Any get() on a DelegateFactory before setDelegatedProvider throws IllegalStateException.
        // Storing it in a field is harmless as long as nothing calls get() before cz is completed.
        czProvider = new dagger.internal.DelegateFactory<>();
        // Four dependencies, one of them the cz delegate. When dl is first created it reaches cz
        // through that delegate, so by then the delegate must already have been completed.
        dlInjector = dn.a(rxProvider, rqProvider, qzProvider, czProvider);
        dlProvider = dagger.internal.DoubleCheck.provider(dm.a(dlInjector, contextProvider));
        // Start of a two-node cycle: dyInjector needs dyA, while dyAInjector needs dyProvider. So
        // dyA is a delegate while dy is built.
        this.dyAProvider = new dagger.internal.DelegateFactory<>();
        dyInjector = ec.a(dlProvider, this.dyAProvider);
        // Not cached. dyAInjector receives this provider as it is.
        dyProvider = dz.a(dyInjector);
        fpAProvider = dagger.internal.DoubleCheck.provider(fq.a());
        dyAInjector = eb.a(dlProvider, dyProvider, fpAProvider);
        // The delegate is captured in a local before the field is overwritten; after the next line
        // the field holds the real provider and the delegate could no longer be reached to
        // complete it.
        dagger.internal.DelegateFactory<dy$a> dyADelegate = (dagger.internal.DelegateFactory) this.dyAProvider;
        // The cached provider goes into the field first, so later readers such as ltInjector,
        // ijInjector, jlInjector and gpInjector bind to it directly instead of through the
        // delegate.
        this.dyAProvider = dagger.internal.DoubleCheck.provider(ea.a(dyAInjector));
        // After this, the delegate held by dyInjector and the field both lead to the same
        // DoubleCheck, so every consumer shares one dyA instance. Calling setDelegatedProvider on
        // this delegate again would throw.
        dyADelegate.setDelegatedProvider(this.dyAProvider);
        // The same two-node pattern closes dq and dqA: dqInjector takes the delegate and
        // dqAInjector takes dqProvider.
        this.dqAProvider = new dagger.internal.DelegateFactory<>();
        dqInjector = du.a(dlProvider, this.dqAProvider);
        dqProvider = dr.a(dqInjector);
        dqAInjector = dt.a(dlProvider, dqProvider);
        dagger.internal.DelegateFactory<dq$a> dqADelegate = (dagger.internal.DelegateFactory) this.dqAProvider;
        this.dqAProvider = dagger.internal.DoubleCheck.provider(ds.a(dqAInjector));
        dqADelegate.setDelegatedProvider(this.dqAProvider);
        ahfProvider = dagger.internal.DoubleCheck.provider(ahg.a());
        // hsA is consumed by many injectors long before hsAInjector can be built, so its delegate
        // is created here and completed near the end of initFirstPart.
        hsAProvider = new dagger.internal.DelegateFactory<>();
        pAInjector = r.a(hsAProvider);
        pAProvider = dagger.internal.DoubleCheck.provider(q.a(pAInjector));
        xyProvider = dagger.internal.DoubleCheck.provider(xz.a());
        // xo.a() is passed straight into xq.a, so xlAInjector's only dependency has no field of
        // its own; xgAInjector is built the same way.
        xlAInjector = xq.a(xo.a());
        xlAProvider = dagger.internal.DoubleCheck.provider(xp.a(xlAInjector));
        xgAInjector = xj.a(xh.a());
        xgAProvider = dagger.internal.DoubleCheck.provider(xi.a(xgAInjector));
        xvInjector = xx.a(xyProvider, xlAProvider, xgAProvider);
        xvProvider = dagger.internal.DoubleCheck.provider(xw.a(xvInjector));
        xrInjector = xu.a(xvProvider);
        xrProvider = xs.a(xrInjector);
        // qs is first needed here by wpInjector. Its real provider depends on
        // androidDeviceProvider, which is built only at the end of initFirstPart.
        qsProvider = new dagger.internal.DelegateFactory<>();
        wpInjector = wp.a(qsProvider);
        woProvider = dagger.internal.DoubleCheck.provider(wo.a(wpInjector));
        // The ja cluster: jaInjector and izInjector need jaA, and jaAInjector in turn needs ja, kf
        // and jvA. The nested cycles around kf and jv/jd are closed first so that jaAInjector
        // receives real providers for them.
        this.jaAProvider = new dagger.internal.DelegateFactory<>();
        jaInjector = kd.a(dlProvider, rqProvider, this.jaAProvider);
        jaProvider = ka.a(jaInjector);
        // kf is a delegate for izInjector; kgInjector then needs izProvider, which closes the loop
        // iz to kf to iz.
        kfProvider = new dagger.internal.DelegateFactory<>();
        izInjector = kh.a(dlProvider, this.jaAProvider, kfProvider);
        izProvider = ke.a(izInjector);
        kgInjector = kg.a(dlProvider, pAProvider, izProvider);
        dagger.internal.DelegateFactory kfDelegate = (dagger.internal.DelegateFactory) kfProvider;
        kfProvider = dagger.internal.DoubleCheck.provider(kf.a(kgInjector));
        kfDelegate.setDelegatedProvider(kfProvider);
        // jvA is a delegate for jvInjector. Its own injector needs jv and jd, and jd sits in a
        // further cycle that is closed below first.
        this.jvAProvider = new dagger.internal.DelegateFactory<>();
        jvInjector = jz.a(this.jvAProvider);
        jvProvider = jw.a(jvInjector);
        // jd is a delegate for jbInjector; jeInjector needs jbProvider, which closes jb to jd to
        // jb.
        jdProvider = new dagger.internal.DelegateFactory<>();
        jbInjector = jf.a(dlProvider, jdProvider);
        jbProvider = jc.a(jbInjector);
        jeInjector = je.a(dlProvider, jbProvider);
        dagger.internal.DelegateFactory jdDelegate = (dagger.internal.DelegateFactory) jdProvider;
        jdProvider = dagger.internal.DoubleCheck.provider(jd.a(jeInjector));
        jdDelegate.setDelegatedProvider(jdProvider);
        // Built only after jd is completed, so jvAInjector holds the real cached jd provider, not
        // the delegate.
        jvAInjector = jy.a(jvProvider, jdProvider);
        dagger.internal.DelegateFactory<jv$a> jvADelegate = (dagger.internal.DelegateFactory) this.jvAProvider;
        this.jvAProvider = dagger.internal.DoubleCheck.provider(jx.a(jvAInjector));
        jvADelegate.setDelegatedProvider(this.jvAProvider);
        // Six arguments. kf and jvA are real at this point, while jaInjector and izInjector still
        // hold the jaA delegate that the next lines complete.
        jaAInjector = kc.a(dlProvider, rqProvider, ahfProvider, jaProvider, kfProvider, this.jvAProvider);
        dagger.internal.DelegateFactory<ja$a> jaADelegate = (dagger.internal.DelegateFactory) this.jaAProvider;
        this.jaAProvider = dagger.internal.DoubleCheck.provider(kb.a(jaAInjector));
        jaADelegate.setDelegatedProvider(this.jaAProvider);
        // mn.a receives MembersInjectors.noOp(), whose injectMembers does nothing, so no field
        // step is supplied for mm. mmProvider itself is not cached.
        mmProvider = mn.a(dagger.internal.MembersInjectors.noOp());
        mmAInjector = mp.a(mmProvider);
        mmAProvider = dagger.internal.DoubleCheck.provider(mo.a(mmAInjector));
        // kyA is the widest cycle in the constructor: kyInjector and emInjector need it at once,
        // but kyAInjector needs twelve providers whose own cycles must close first.
        this.kyAProvider = new dagger.internal.DelegateFactory<>();
        kyInjector = ml.a(dlProvider, this.kyAProvider, mmAProvider);
        kyProvider = mi.a(kyInjector);
        // eo is a delegate for emInjector, and epInjector then needs emProvider. Its completion
        // therefore waits for kiA, which epInjector also takes.
        this.eoProvider = new dagger.internal.DelegateFactory<>();
        emInjector = eq.a(dlProvider, this.kyAProvider, this.eoProvider);
        emProvider = en.a(emInjector);
        // Two-node cycle between ki and kiA. kiAInjector also takes hsA, which is still a
        // delegate.
        this.kiAProvider = new dagger.internal.DelegateFactory<>();
        kiInjector = km.a(dlProvider, this.kiAProvider);
        kiProvider = kj.a(kiInjector);
        kiAInjector = kl.a(dlProvider, hsAProvider, kiProvider);
        dagger.internal.DelegateFactory<ki$a> kiADelegate = (dagger.internal.DelegateFactory) this.kiAProvider;
        this.kiAProvider = dagger.internal.DoubleCheck.provider(kk.a(kiAInjector));
        kiADelegate.setDelegatedProvider(this.kiAProvider);
        // hp cannot be completed yet: hqInjector needs the real ho, whose injector needs rd, which
        // needs zb, and that chain only exists in initFirstPart.
        hpProvider = new dagger.internal.DelegateFactory<>();
        epInjector = ep.a(dlProvider, pAProvider, emProvider, hpProvider, this.kiAProvider);
        dagger.internal.DelegateFactory eoDelegate = (dagger.internal.DelegateFactory) this.eoProvider;
        this.eoProvider = dagger.internal.DoubleCheck.provider(eo.a(epInjector));
        eoDelegate.setDelegatedProvider(this.eoProvider);
        fdCInjector = fh.a(dlProvider, pAProvider, hsAProvider, ahfProvider);
        fdCProvider = dagger.internal.DoubleCheck.provider(fg.a(fdCInjector));
        leInjector = li.a(dlProvider, fdCProvider, ahfProvider);
        leProvider = lf.a(leInjector);
        leAInjector = lh.a(leProvider);
        leAProvider = dagger.internal.DoubleCheck.provider(lg.a(leAInjector));
        this.ehAProvider = new dagger.internal.DelegateFactory<>();
        ehInjector = el.a(dlProvider, this.ehAProvider);
        ehProvider = ei.a(ehInjector);
        ehAInjector = ek.a(dlProvider, ehProvider);
        dagger.internal.DelegateFactory<eh$a> ehADelegate = (dagger.internal.DelegateFactory) this.ehAProvider;
        this.ehAProvider = dagger.internal.DoubleCheck.provider(ej.a(ehAInjector));
        ehADelegate.setDelegatedProvider(this.ehAProvider);
        // ho and kzA become delegates together because kzInjector needs both. kzA closes a few
        // lines below, while ho stays open until initFirstPart.
        hoProvider = new dagger.internal.DelegateFactory<>();
        this.kzAProvider = new dagger.internal.DelegateFactory<>();
        kzInjector = ld.a(dlProvider, hsAProvider, this.ehAProvider, hoProvider, this.kyAProvider, this.kzAProvider);
        kzProvider = la.a(kzInjector);
        // kzAInjector takes hp while it is still a delegate, and kzProvider, which still holds the
        // kzA delegate.
        kzAInjector = lc.a(dlProvider, pAProvider, hpProvider, kzProvider);
        dagger.internal.DelegateFactory<kz$a> kzADelegate = (dagger.internal.DelegateFactory) this.kzAProvider;
        this.kzAProvider = dagger.internal.DoubleCheck.provider(lb.a(kzAInjector));
        kzADelegate.setDelegatedProvider(this.kzAProvider);
        this.ljAProvider = new dagger.internal.DelegateFactory<>();
        ljInjector = ln.a(dlProvider, this.ljAProvider);
        ljProvider = lk.a(ljInjector);
        ljAInjector = lm.a(dlProvider, ljProvider);
        dagger.internal.DelegateFactory<lj$a> ljADelegate = (dagger.internal.DelegateFactory) this.ljAProvider;
        this.ljAProvider = dagger.internal.DoubleCheck.provider(ll.a(ljAInjector));
        ljADelegate.setDelegatedProvider(this.ljAProvider);
        this.mdAProvider = new dagger.internal.DelegateFactory<>();
        mdInjector = mh.a(this.mdAProvider);
        mdProvider = me.a(mdInjector);
        mdAInjector = mg.a(mdProvider, this.ljAProvider);
        dagger.internal.DelegateFactory<md$a> mdADelegate = (dagger.internal.DelegateFactory) this.mdAProvider;
        this.mdAProvider = dagger.internal.DoubleCheck.provider(mf.a(mdAInjector));
        mdADelegate.setDelegatedProvider(this.mdAProvider);
        // ez.a() is passed directly into fb.a; eyAProvider is later shared by kyAInjector and
        // fuAInjector.
        eyAInjector = fb.a(ez.a());
        eyAProvider = dagger.internal.DoubleCheck.provider(fa.a(eyAInjector));
        // Twelve arguments. eo, kzA, ljA, mdA and kiA have already been completed, so their real
        // providers are passed, while kyProvider still holds the kyA delegate that the next lines
        // complete.
        kyAInjector = mk.a(dlProvider, rqProvider, ahfProvider, kyProvider, this.eoProvider, siStringProvider, leAProvider, this.kzAProvider, this.ljAProvider, this.mdAProvider, this.kiAProvider, eyAProvider);
        dagger.internal.DelegateFactory<ky$a> kyADelegate = (dagger.internal.DelegateFactory) this.kyAProvider;
        this.kyAProvider = dagger.internal.DoubleCheck.provider(mj.a(kyAInjector));
        kyADelegate.setDelegatedProvider(this.kyAProvider);
        // Built like mm: a no-op injector and an uncached provider, wrapped one level up by the
        // cached mtA provider.
        mtProvider = mu.a(dagger.internal.MembersInjectors.noOp());
        mtAInjector = mw.a(mtProvider);
        mtAProvider = dagger.internal.DoubleCheck.provider(mv.a(mtAInjector));
        // hyA is a delegate for hyInjector. hyAInjector also needs hzA, which is built from the
        // non-cyclic hz chain first.
        this.hyAProvider = new dagger.internal.DelegateFactory<>();
        hyInjector = ix.a(dlProvider, this.hyAProvider, mtAProvider);
        hyProvider = iu.a(hyInjector);
        hzInjector = id.a(dlProvider, fdCProvider, ahfProvider);
        hzProvider = dagger.internal.DoubleCheck.provider(ia.a(hzInjector));
        hzAInjector = ic.a(hzProvider);
        hzAProvider = dagger.internal.DoubleCheck.provider(ib.a(hzAInjector));
        hyAInjector = iw.a(dlProvider, rqProvider, ahfProvider, hyProvider, hzAProvider);
        dagger.internal.DelegateFactory<hy$a> hyADelegate = (dagger.internal.DelegateFactory) this.hyAProvider;
        this.hyAProvider = dagger.internal.DoubleCheck.provider(iv.a(hyAInjector));
        hyADelegate.setDelegatedProvider(this.hyAProvider);
        // dpBInjector needs fuA now, but fuAInjector needs fvA, hj, gaA and gzA, several of which
        // are built only in initFirstPart, so the delegate is completed there.
        fuAProvider = new dagger.internal.DelegateFactory<>();
        dpBInjector = eg.a(fuAProvider, this.jaAProvider, this.kyAProvider, this.hyAProvider);
        dpBProvider = dagger.internal.DoubleCheck.provider(ef.a(dpBInjector));
        // ftInjector needs hj while hkInjector needs ftProvider, which closes ft to hj to ft
        // inside the constructor.
        this.hjProvider = new dagger.internal.DelegateFactory<>();
        ftInjector = hl.a(dlProvider, fuAProvider, this.hjProvider);
        ftProvider = hi.a(ftInjector);
        hkInjector = hk.a(dlProvider, pAProvider, ftProvider, hpProvider);
        dagger.internal.DelegateFactory hjDelegate = (dagger.internal.DelegateFactory) this.hjProvider;
        this.hjProvider = dagger.internal.DoubleCheck.provider(hj.a(hkInjector));
        hjDelegate.setDelegatedProvider(this.hjProvider);
        // fvA is a delegate for kvBInjector. Its own injector needs the real hp, so it is
        // completed in initFirstPart after hp.
        fvAProvider = new dagger.internal.DelegateFactory<>();
        kvBInjector = kx.a(dlProvider, this.eoProvider, this.kzAProvider, fvAProvider, this.hjProvider);
        kvBProvider = dagger.internal.DoubleCheck.provider(kw.a(kvBInjector));
        // Takes hsA and cz while both are still delegates, plus the cached dpB and kvB providers
        // built just above.
        wqInjector = wu.a(hsAProvider, czProvider, rqProvider, dpBProvider, kvBProvider);
        wqProvider = wr.a(wqInjector);
        wtInjector = wt.a(wqProvider);
        wsProvider = dagger.internal.DoubleCheck.provider(ws.a(wtInjector));
        wvInjector = wx.a(xrProvider, woProvider, wsProvider);
        wvProvider = dagger.internal.DoubleCheck.provider(ww.a(wvInjector));
        wkInjector = wm.a(wvProvider, hsAProvider, czProvider);
        wkProvider = dagger.internal.DoubleCheck.provider(wl.a(wkInjector));
        diInjector = dk.a(contextProvider, dlProvider, qzProvider);
        diProvider = dagger.internal.DoubleCheck.provider(dj.a(diInjector));
        naInjector = nc.a(contextProvider, rqProvider);
        naProvider = dagger.internal.DoubleCheck.provider(nb.a(naInjector));
        connectivityManagerProvider = sm.a(builder.applicationModule, contextProvider);
        telephonyManagerProvider = sv.a(builder.applicationModule, contextProvider);
        // vt closes within the constructor: voInjector needs vt, vsProvider is built from
        // voProvider, and vtInjector needs vsProvider. The loop runs vt to vo to vs to vt.
        this.vtProvider = new dagger.internal.DelegateFactory<>();
        voInjector = vq.a(connectivityManagerProvider, this.vtProvider, telephonyManagerProvider);
        voProvider = dagger.internal.DoubleCheck.provider(vp.a(voInjector));
        // The module factory receives voProvider, and the cached result feeds vtInjector,
        // actInjector and b2Injector.
        vsProvider = dagger.internal.DoubleCheck.provider(ss.a(builder.applicationModule, voProvider));
        vtInjector = vv.a(contextProvider, vsProvider, rqProvider);
        dagger.internal.DelegateFactory<vt> vtDelegate = (dagger.internal.DelegateFactory) this.vtProvider;
        this.vtProvider = dagger.internal.DoubleCheck.provider(vu.a(vtInjector));
        vtDelegate.setDelegatedProvider(this.vtProvider);
        qwInjector = qw.a(rqProvider);
        qvProvider = dagger.internal.DoubleCheck.provider(qv.a(qwInjector));
        quInjector = qy.a(rqProvider, czProvider, qvProvider, sharedPreferencesProvider);
        quProvider = dagger.internal.DoubleCheck.provider(qx.a(quInjector));
        toInjector = tq.a(contextProvider);
        toProvider = tp.a(toInjector);
        // tnProvider comes from applicationModule and the unwrapped toProvider; only the tj
        // injector reads it, and tvProvider is built on top of tj.
        tnProvider = sp.a(builder.applicationModule, toProvider);
        tjInjector = tl.a(tnProvider);
        tjProvider = dagger.internal.DoubleCheck.provider(tk.a(tjInjector));
        tvProvider = dagger.internal.DoubleCheck.provider(sq.a(builder.applicationModule, tjProvider));
        // The first of the two endpointModule bindings; the other, tbStringProvider, is taken at
        // the end of initSecondPart.
        tcStringProvider = tc.a(builder.endpointModule);
        szStringProvider = sz.a(builder.applicationModule);
        demographicProvider = dagger.internal.DoubleCheck.provider(Demographic_Factory.create());
        acpInjector = acp.a(tvProvider);
        acoProvider = dagger.internal.DoubleCheck.provider(aco.a(acpInjector));
        acnInjector = acn.a(contextProvider, demographicProvider, acoProvider);
        acmProvider = dagger.internal.DoubleCheck.provider(acm.a(acnInjector));
        adConfigProvider = dagger.internal.DoubleCheck.provider(AdConfig_Factory.create());
        // acrInjector takes qs while it is still a delegate; so do actInjector and the injectors
        // after it.
        acrInjector = acr.a(qsProvider);
        acqProvider = dagger.internal.DoubleCheck.provider(acq.a(acrInjector));
        actInjector = act.a(adConfigProvider, qsProvider, acqProvider, vsProvider, qzProvider);
        acsProvider = dagger.internal.DoubleCheck.provider(acs.a(actInjector));
        // No-op injector and no dependencies. The cached acz instance is shared by the adpA, afcA,
        // adyA, aefA and advA injectors.
        aczProvider = dagger.internal.DoubleCheck.provider(acz.a(dagger.internal.MembersInjectors.noOp()));
        aduProvider = dagger.internal.DoubleCheck.provider(adu.a(dagger.internal.MembersInjectors.noOp()));
        adtInjector = adt.a(aduProvider);
        adsProvider = dagger.internal.DoubleCheck.provider(ads.a(adtInjector));
        // ra is needed by adpAInjector and later injectors. Its own injector needs rkA, which
        // needs the completed b2, so it waits until initFirstPart.
        raProvider = new dagger.internal.DelegateFactory<>();
        // First of six injectors (adpA, afcA, adyA, aefA, advA, aesA) whose first five arguments
        // are acm, qs, ra, acs and qz. qs and ra are delegates for all six.
        adpAInjector = adr.a(acmProvider, qsProvider, raProvider, acsProvider, qzProvider, aczProvider, adsProvider);
        adpAProvider = dagger.internal.DoubleCheck.provider(adq.a(adpAInjector));
        // First of eleven injectors (zq, zw, zz, zt, aafA, aapA, aayA, abhA, abnA, abtA, accA)
        // whose first six arguments are qs, tv, qz, tc, wrapperFramework and sz; only the trailing
        // arguments differ.
        zqInjector = zq.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, adpAProvider);
        zpProvider = dagger.internal.DoubleCheck.provider(zp.a(zqInjector));
        aedProvider = dagger.internal.DoubleCheck.provider(aed.a(dagger.internal.MembersInjectors.noOp()));
        aecInjector = aec.a(aedProvider);
        aebProvider = dagger.internal.DoubleCheck.provider(aeb.a(aecInjector));
        // Cached, and read by both adyAInjector and aayAInjector, so those two share one afcA
        // instance.
        afcAInjector = afe.a(acmProvider, qsProvider, raProvider, acsProvider, qzProvider, aczProvider);
        afcAProvider = dagger.internal.DoubleCheck.provider(afd.a(afcAInjector));
        adyAInjector = aea.a(acmProvider, qsProvider, raProvider, acsProvider, qzProvider, aczProvider, aebProvider, afcAProvider);
        adyAProvider = dagger.internal.DoubleCheck.provider(adz.a(adyAInjector));
        zwInjector = zw.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, adyAProvider);
        zvProvider = dagger.internal.DoubleCheck.provider(zv.a(zwInjector));
        ageProvider = dagger.internal.DoubleCheck.provider(age.a(dagger.internal.MembersInjectors.noOp()));
        agdInjector = agd.a(ageProvider);
        agcProvider = dagger.internal.DoubleCheck.provider(agc.a(agdInjector));
        aefAInjector = aeh.a(acmProvider, qsProvider, raProvider, acsProvider, qzProvider, aczProvider, agcProvider);
        aefAProvider = dagger.internal.DoubleCheck.provider(aeg.a(aefAInjector));
        zzInjector = zz.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, aefAProvider);
        zyProvider = dagger.internal.DoubleCheck.provider(zy.a(zzInjector));
        adfProvider = dagger.internal.DoubleCheck.provider(adf.a(dagger.internal.MembersInjectors.noOp()));
        adeInjector = ade.a(adfProvider);
        addProvider = dagger.internal.DoubleCheck.provider(add.a(adeInjector));
        advAInjector = adx.a(acmProvider, qsProvider, raProvider, acsProvider, qzProvider, aczProvider, addProvider);
        advAProvider = dagger.internal.DoubleCheck.provider(adw.a(advAInjector));
        ztInjector = zt.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, advAProvider);
        zsProvider = dagger.internal.DoubleCheck.provider(zs.a(ztInjector));
        // Takes the four cached providers zp, zv, zy and zs built just above, so it must come
        // after all of them.
        zfBInjector = zh.a(zpProvider, zvProvider, zyProvider, zsProvider);
        zfBProvider = dagger.internal.DoubleCheck.provider(zg.a(zfBInjector));
        // lo holds a nested cycle: loAInjector needs luAProvider, so the lu/luA pair is closed
        // before loA is completed.
        this.loAProvider = new dagger.internal.DelegateFactory<>();
        loInjector = ls.a(dlProvider, this.loAProvider);
        loProvider = lp.a(loInjector);
        this.luAProvider = new dagger.internal.DelegateFactory<>();
        luInjector = ly.a(dlProvider, this.luAProvider);
        luProvider = lv.a(luInjector);
        luAInjector = lx.a(dlProvider, luProvider);
        dagger.internal.DelegateFactory<lu$a> luADelegate = (dagger.internal.DelegateFactory) this.luAProvider;
        this.luAProvider = dagger.internal.DoubleCheck.provider(lw.a(luAInjector));
        luADelegate.setDelegatedProvider(this.luAProvider);
        loAInjector = lr.a(dlProvider, loProvider, this.luAProvider);
        dagger.internal.DelegateFactory<lo$a> loADelegate = (dagger.internal.DelegateFactory) this.loAProvider;
        this.loAProvider = dagger.internal.DoubleCheck.provider(lq.a(loAInjector));
        loADelegate.setDelegatedProvider(this.loAProvider);
        // ltA is a delegate for ltInjector. ltAInjector's seven arguments include the real dyA,
        // dqA, kyA and loA providers completed earlier.
        this.ltAProvider = new dagger.internal.DelegateFactory<>();
        ltInjector = mc.a(dlProvider, this.dyAProvider, ahfProvider, this.ltAProvider);
        ltProvider = lz.a(ltInjector);
        exInjector = ex.a(ev.a());
        ewProvider = dagger.internal.DoubleCheck.provider(ew.a(exInjector));
        ltAInjector = mb.a(dlProvider, this.dyAProvider, this.dqAProvider, this.kyAProvider, this.loAProvider, ltProvider, ewProvider);
        dagger.internal.DelegateFactory<lt$a> ltADelegate = (dagger.internal.DelegateFactory) this.ltAProvider;
        this.ltAProvider = dagger.internal.DoubleCheck.provider(ma.a(ltAInjector));
        ltADelegate.setDelegatedProvider(this.ltAProvider);
        // ie nests ik: ieAInjector needs ikAProvider, so ik/ikA is closed before ieA is completed.
        this.ieAProvider = new dagger.internal.DelegateFactory<>();
        ieInjector = ii.a(dlProvider, this.ieAProvider);
        ieProvider = if_.a(ieInjector);
        this.ikAProvider = new dagger.internal.DelegateFactory<>();
        ikInjector = io.a(dlProvider, this.ikAProvider);
        ikProvider = il.a(ikInjector);
        ikAInjector = in.a(dlProvider, ikProvider);
        dagger.internal.DelegateFactory<ik$a> ikADelegate = (dagger.internal.DelegateFactory) this.ikAProvider;
        this.ikAProvider = dagger.internal.DoubleCheck.provider(im.a(ikAInjector));
        ikADelegate.setDelegatedProvider(this.ikAProvider);
        ieAInjector = ih.a(dlProvider, ieProvider, this.ikAProvider);
        dagger.internal.DelegateFactory<ie$a> ieADelegate = (dagger.internal.DelegateFactory) this.ieAProvider;
        this.ieAProvider = dagger.internal.DoubleCheck.provider(ig.a(ieAInjector));
        ieADelegate.setDelegatedProvider(this.ieAProvider);
        // ijAInjector needs the real hyA and ieA providers, which is why this cycle follows both
        // of those closures.
        this.ijAProvider = new dagger.internal.DelegateFactory<>();
        ijInjector = is.a(dlProvider, this.dyAProvider, ahfProvider, this.ijAProvider);
        ijProvider = ip.a(ijInjector);
        ijAInjector = ir.a(dlProvider, this.dyAProvider, this.dqAProvider, this.hyAProvider, this.ieAProvider, ijProvider);
        dagger.internal.DelegateFactory<ij$a> ijADelegate = (dagger.internal.DelegateFactory) this.ijAProvider;
        this.ijAProvider = dagger.internal.DoubleCheck.provider(iq.a(ijAInjector));
        ijADelegate.setDelegatedProvider(this.ijAProvider);
        // ji nests jo: jjInjector needs joProvider, so jo is completed first, then ji.
        this.jiProvider = new dagger.internal.DelegateFactory<>();
        jgInjector = jk.a(dlProvider, this.jiProvider);
        jgProvider = jh.a(jgInjector);
        this.joProvider = new dagger.internal.DelegateFactory<>();
        jmInjector = jq.a(dlProvider, this.joProvider);
        jmProvider = jn.a(jmInjector);
        jpInjector = jp.a(dlProvider, jmProvider);
        dagger.internal.DelegateFactory joDelegate = (dagger.internal.DelegateFactory) this.joProvider;
        this.joProvider = dagger.internal.DoubleCheck.provider(jo.a(jpInjector));
        joDelegate.setDelegatedProvider(this.joProvider);
        jjInjector = jj.a(dlProvider, jgProvider, this.joProvider);
        dagger.internal.DelegateFactory jiDelegate = (dagger.internal.DelegateFactory) this.jiProvider;
        this.jiProvider = dagger.internal.DoubleCheck.provider(ji.a(jjInjector));
        jiDelegate.setDelegatedProvider(this.jiProvider);
        // jlInjector takes the real jiProvider, completed just above, and the jlA delegate;
        // jlAInjector also reads jaA, which closed earlier.
        this.jlAProvider = new dagger.internal.DelegateFactory<>();
        jlInjector = ju.a(dlProvider, this.dyAProvider, ahfProvider, this.jlAProvider, this.jiProvider);
        jlProvider = jr.a(jlInjector);
        jlAInjector = jt.a(dlProvider, this.dyAProvider, this.dqAProvider, this.jiProvider, this.jaAProvider, jlProvider);
        dagger.internal.DelegateFactory<jl$a> jlADelegate = (dagger.internal.DelegateFactory) this.jlAProvider;
        this.jlAProvider = dagger.internal.DoubleCheck.provider(js.a(jlAInjector));
        jlADelegate.setDelegatedProvider(this.jlAProvider);
        // None of these four can be completed yet: zb needs cu, which needs k, and rd needs zb, so
        // all of them are closed in initFirstPart.
        dwBProvider = new dagger.internal.DelegateFactory<>();
        gpAProvider = new dagger.internal.DelegateFactory<>();
        zbProvider = new dagger.internal.DelegateFactory<>();
        rdProvider = new dagger.internal.DelegateFactory<>();
        // Nine arguments, five of them (dwB, gpA, zb, rd, hsA) still delegates. The cached
        // agiProvider is later shared by ziInjector, agsInjector, agnInjector and the
        // initialization listener's injector.
        agiInjector = agk.a(rqProvider, dwBProvider, gpAProvider, this.ltAProvider, this.ijAProvider, zbProvider, rdProvider, this.jlAProvider, hsAProvider);
        agiProvider = dagger.internal.DoubleCheck.provider(agj.a(agiInjector));
        ziInjector = zk.a(hsAProvider, czProvider, agiProvider);
        ziProvider = zj.a(ziInjector);
        // zl, aam, aav, abe, abk, abq, abz and acf each take xrProvider first, and all eight
        // providers end up as arguments to zbInjector.
        zlInjector = zn.a(xrProvider, zfBProvider, ziProvider);
        zlProvider = dagger.internal.DoubleCheck.provider(zm.a(zlInjector));
        aafProvider = dagger.internal.DoubleCheck.provider(aag.a(dagger.internal.MembersInjectors.noOp()));
        aenInjector = aer.a(qsProvider, qzProvider);
        aenProvider = dagger.internal.DoubleCheck.provider(aeq.a(aenInjector));
        aafAInjector = aai.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, aafProvider, aenProvider);
        aafAProvider = dagger.internal.DoubleCheck.provider(aah.a(aafAInjector));
        aeoAProvider = dagger.internal.DoubleCheck.provider(aep.a(dagger.internal.MembersInjectors.noOp()));
        // aaeInjector takes zb while it is still a delegate, so the aad instance reaches zb only
        // through that delegate.
        aaeInjector = aae.a(zbProvider);
        aadProvider = dagger.internal.DoubleCheck.provider(aad.a(aaeInjector));
        aaaInjector = aac.a(czProvider, aadProvider);
        aaaProvider = dagger.internal.DoubleCheck.provider(aab.a(aaaInjector));
        aajInjector = aal.a(hsAProvider, czProvider, aeoAProvider, raProvider, rqProvider, aaaProvider);
        aajProvider = aak.a(aajInjector);
        aamInjector = aao.a(xrProvider, aafAProvider, aajProvider);
        aamProvider = dagger.internal.DoubleCheck.provider(aan.a(aamInjector));
        // fkA closes immediately with the usual two-node pattern, so aesAInjector receives the
        // real cached fkA provider.
        this.fkAProvider = new dagger.internal.DelegateFactory<>();
        fkInjector = fo.a(dlProvider, this.fkAProvider);
        fkProvider = fl.a(fkInjector);
        fkAInjector = fn.a(dlProvider, fkProvider);
        dagger.internal.DelegateFactory<fk$a> fkADelegate = (dagger.internal.DelegateFactory) this.fkAProvider;
        this.fkAProvider = dagger.internal.DoubleCheck.provider(fm.a(fkAInjector));
        fkADelegate.setDelegatedProvider(this.fkAProvider);
        aevProvider = dagger.internal.DoubleCheck.provider(aev.a(dagger.internal.MembersInjectors.noOp()));
        aesAInjector = aeu.a(acmProvider, qsProvider, raProvider, acsProvider, qzProvider, this.fkAProvider, aevProvider, rdProvider);
        aesAProvider = dagger.internal.DoubleCheck.provider(aet.a(aesAInjector));
        aapAInjector = aar.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, aesAProvider);
        aapAProvider = dagger.internal.DoubleCheck.provider(aaq.a(aapAInjector));
        aglProvider = dagger.internal.DoubleCheck.provider(agm.a());
        aekAInjector = aem.a(pAProvider, ahfProvider);
        aekAProvider = dagger.internal.DoubleCheck.provider(ael.a(aekAInjector));
        afjProvider = dagger.internal.DoubleCheck.provider(afj.a(dagger.internal.MembersInjectors.noOp()));
        adiProvider = dagger.internal.DoubleCheck.provider(adi.a(dagger.internal.MembersInjectors.noOp()));
        afwInjector = afw.a(adiProvider);
        afvProvider = dagger.internal.DoubleCheck.provider(afv.a(afwInjector));
        aewAInjector = aey.a(pAProvider, afjProvider, ahfProvider, afvProvider);
        aewAProvider = dagger.internal.DoubleCheck.provider(aex.a(aewAInjector));
        aezAInjector = afb.a(pAProvider, ahfProvider, hsAProvider);
        aezAProvider = dagger.internal.DoubleCheck.provider(afa.a(aezAInjector));
        agfAProvider = dagger.internal.DoubleCheck.provider(agg.a(dagger.internal.MembersInjectors.noOp()));
        afzAProvider = dagger.internal.DoubleCheck.provider(aga.a(dagger.internal.MembersInjectors.noOp()));
        acuProvider = acv.a(dagger.internal.MembersInjectors.noOp());
        acxInjector = acx.a(acuProvider);
        acwProvider = dagger.internal.DoubleCheck.provider(acw.a(acxInjector));
        afkAInjector = afm.a(pAProvider, ahfProvider, agfAProvider, afzAProvider, acwProvider);
        afkAProvider = dagger.internal.DoubleCheck.provider(afl.a(afkAInjector));
        // b2 is a delegate because aasInjector needs it, while b2Injector needs k and many other
        // providers that are built only in initFirstPart.
        b2Provider = new dagger.internal.DelegateFactory<>();
        // Eleven arguments: b2, rd, hsA and cz are still delegates, while qu and the four cached
        // ...A providers are real.
        aasInjector = aau.a(hsAProvider, czProvider, aglProvider, rqProvider, b2Provider, rdProvider, aekAProvider, aewAProvider, aezAProvider, afkAProvider, quProvider);
        aasProvider = dagger.internal.DoubleCheck.provider(aat.a(aasInjector));
        aavInjector = aax.a(xrProvider, aapAProvider, aasProvider);
        aavProvider = dagger.internal.DoubleCheck.provider(aaw.a(aavInjector));
        aayAInjector = aba.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, afcAProvider);
        aayAProvider = dagger.internal.DoubleCheck.provider(aaz.a(aayAInjector));
        affAInjector = afh.a(pAProvider, afjProvider, ahfProvider, afvProvider);
        affAProvider = dagger.internal.DoubleCheck.provider(afg.a(affAInjector));
        abbInjector = abd.a(hsAProvider, czProvider, rqProvider, affAProvider, aezAProvider, aekAProvider);
        abbProvider = dagger.internal.DoubleCheck.provider(abc.a(abbInjector));
        abeInjector = abg.a(xrProvider, aayAProvider, abbProvider);
        abeProvider = dagger.internal.DoubleCheck.provider(abf.a(abeInjector));
        afqAInjector = afs.a(qsProvider, qzProvider);
        afqAProvider = dagger.internal.DoubleCheck.provider(afr.a(afqAInjector));
        afnAInjector = afp.a(afqAProvider);
        afnAProvider = dagger.internal.DoubleCheck.provider(afo.a(afnAInjector));
        abhAInjector = abj.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, afnAProvider);
        abhAProvider = dagger.internal.DoubleCheck.provider(abi.a(abhAInjector));
        // Unwrapped provider, read by the abk, abq, acf and yy injectors, so no single xb instance
        // is shared through it here.
        xbInjector = xd.a(hsAProvider, czProvider);
        xbProvider = xc.a(xbInjector);
        abkInjector = abm.a(xrProvider, abhAProvider, xbProvider);
        abkProvider = dagger.internal.DoubleCheck.provider(abl.a(abkInjector));
        abnAInjector = abp.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, afqAProvider);
        abnAProvider = dagger.internal.DoubleCheck.provider(abo.a(abnAInjector));
        abqInjector = abs.a(xrProvider, abnAProvider, xbProvider);
        abqProvider = dagger.internal.DoubleCheck.provider(abr.a(abqInjector));
        abtAInjector = abv.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, aesAProvider);
        abtAProvider = dagger.internal.DoubleCheck.provider(abu.a(abtAInjector));
        // Only the injector is assigned here; its provider is built at the start of initFirstPart,
        // so the two helper calls must follow this line.
        abwInjector = aby.a(hsAProvider, czProvider, rdProvider);
        // Completes every delegate the constructor has left open (cz, hsA, qs, hp, ho, fuA, fvA,
        // ra, dwB, gpA, zb, rd, b2) and builds dcProvider.
        initFirstPart(builder);
        // Must run after initFirstPart because it reads dcProvider. It builds the tbStringProvider
        // and adkAInjector that the remaining lines need.
        initSecondPart(builder);
        // Wraps the adkAInjector that initSecondPart assigned last; with the calls above
        // reordered, adm.a would receive null.
        adkAProvider = dagger.internal.DoubleCheck.provider(adm.a(adkAInjector));
        // A no-op injector and no caching, like mm and mt; yhAInjector reads this provider
        // directly.
        yhProvider = yi.a(dagger.internal.MembersInjectors.noOp());
        // Reads tbStringProvider, which is set only because initSecondPart has already run.
        yhAInjector = yk.a(qsProvider, tbStringProvider, adkAProvider, yhProvider);
        yhAProvider = dagger.internal.DoubleCheck.provider(yj.a(yhAInjector));
        ylInjector = yp.a(hsAProvider, czProvider);
        ylProvider = ym.a(ylInjector);
        ylAInjector = yo.a(ylProvider);
        ylAProvider = dagger.internal.DoubleCheck.provider(yn.a(ylAInjector));
        yqInjector = ys.a(xrProvider, yhAProvider, ylAProvider);
        yqProvider = dagger.internal.DoubleCheck.provider(yr.a(yqInjector));
        // vx is built like yh, and vxAInjector reads tbStringProvider in the same way.
        vxProvider = vy.a(dagger.internal.MembersInjectors.noOp());
        vxAInjector = wa.a(qsProvider, tbStringProvider, vxProvider);
        vxAProvider = dagger.internal.DoubleCheck.provider(vz.a(vxAInjector));
        wbInjector = wd.a(hsAProvider, czProvider, raProvider, ahfProvider);
        wbProvider = dagger.internal.DoubleCheck.provider(wc.a(wbInjector));
        weInjector = wg.a(xrProvider, vxAProvider, wbProvider);
        weProvider = dagger.internal.DoubleCheck.provider(wf.a(weInjector));
        // Unwrapped provider shared by rtInjector and neInjector.
        ybInjector = yd.a(yqProvider, weProvider, hsAProvider, czProvider);
        ybProvider = yc.a(ybInjector);
        rtInjector = rv.a(ybProvider, raProvider, hsAProvider);
        rtProvider = dagger.internal.DoubleCheck.provider(ru.a(rtInjector));
        // After both helpers no field holds an uncompleted delegate, so this listener chain is
        // wired only to real providers.
        initialConfigUpdatedEventListenerInjector = InitializationEventListener_InitialConfigUpdatedEventListener_MembersInjector.create(rqProvider, rtProvider);
        initialConfigUpdatedEventListenerProvider = dagger.internal.DoubleCheck.provider(InitializationEventListener_InitialConfigUpdatedEventListener_Factory.create(initialConfigUpdatedEventListenerInjector));
        ndProvider = nh.a(dagger.internal.MembersInjectors.noOp());
        ndAInjector = nj.a(qsProvider, ahfProvider, contextProvider, ndProvider);
        ndAProvider = dagger.internal.DoubleCheck.provider(ni.a(ndAInjector));
        neInjector = ng.a(raProvider, ahfProvider, ndAProvider, ybProvider, czProvider, hsAProvider);
        neProvider = dagger.internal.DoubleCheck.provider(nf.a(neInjector));
        globalEventListenerInjector = InitializationEventListener_GlobalEventListener_MembersInjector.create(rqProvider, neProvider);
        globalEventListenerProvider = dagger.internal.DoubleCheck.provider(InitializationEventListener_GlobalEventListener_Factory.create(globalEventListenerInjector));
        // Nine arguments, including the two nested listener providers just built. Both are cached,
        // so each listener instance is created at most once.
        initializationEventListenerInjector = InitializationEventListener_MembersInjector.create(rqProvider, b2Provider, czProvider, zbProvider, agiProvider, initialConfigUpdatedEventListenerProvider, globalEventListenerProvider, rdProvider, qsProvider);
        initializationEventListenerProvider = dagger.internal.DoubleCheck.provider(InitializationEventListener_Factory.create(initializationEventListenerInjector));
        // Reads dcProvider, which initFirstPart set.
        nyAInjector = oc.a(rqProvider, qsProvider, dcProvider);
        nyAProvider = dagger.internal.DoubleCheck.provider(ob.a(nyAInjector));
        // Fourteen arguments. It is built last because it needs
        // initializationEventListenerProvider and nyAProvider, which are assigned just above.
        vunglePubBaseInjector = VunglePubBase_MembersInjector.create(b2Provider, initializationEventListenerProvider, rxProvider, dlProvider, demographicProvider, qsProvider, rqProvider, adConfigProvider, vProvider, raProvider, rdProvider, quProvider, contextProvider, nyAProvider);
    }

    /**
     * The returned builder's three public module fields start as null. Whatever they hold when the
     * component is constructed is what the module-based factories receive.
     */
    public static ApplicationComponentBuilder builder() {
        return new ApplicationComponentBuilder((byte) 0);
    }

    /**
     * Relies on abwInjector and on the open delegates the constructor left, and ends by completing
     * qsProvider and building dcProvider.
     */
    private void initFirstPart(ApplicationComponentBuilder builder) {
        abwProvider = dagger.internal.DoubleCheck.provider(abx.a(abwInjector));
        abzInjector = acb.a(xrProvider, abtAProvider, abwProvider);
        abzProvider = dagger.internal.DoubleCheck.provider(aca.a(abzInjector));
        // accAInjector belongs to the group of eleven with six leading arguments; it takes
        // aesAProvider last, as abtA and aapA do.
        accAInjector = ace.a(this.qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, aesAProvider);
        accAProvider = dagger.internal.DoubleCheck.provider(acd.a(accAInjector));
        acfInjector = ach.a(xrProvider, accAProvider, xbProvider);
        acfProvider = dagger.internal.DoubleCheck.provider(acg.a(acfInjector));
        // k starts as a delegate because cuInjector and oInjector need it, while kInjector needs
        // the cg, n and cm providers that are built further down.
        this.kProvider = new dagger.internal.DelegateFactory<>();
        // cu receives fuA, k and zb as delegates; fuA is completed later in this method and k near
        // its middle.
        cuInjector = cw.a(rqProvider, this.fuAProvider, kyAProvider, hyAProvider, this.kProvider, this.zbProvider);
        cuProvider = dagger.internal.DoubleCheck.provider(cv.a(cuInjector));
        // Fourteen arguments: the eight xr-based providers, agl and cu, plus rq, rd, hsA and cz.
        // rd, hsA and cz are still delegates.
        zbInjector = zd.a(rqProvider, this.rdProvider, zlProvider, aamProvider, aavProvider, abeProvider, abkProvider, abqProvider, abzProvider, acfProvider, aglProvider, cuProvider, this.hsAProvider, this.czProvider);
        // zb can be completed here because every provider in zbInjector's argument list now
        // exists, even if some of them are still delegates.
        dagger.internal.DelegateFactory<zb> zbDelegate = (dagger.internal.DelegateFactory) this.zbProvider;
        this.zbProvider = dagger.internal.DoubleCheck.provider(zc.a(zbInjector));
        zbDelegate.setDelegatedProvider(this.zbProvider);
        // Twelve arguments. zb is real now, while qs, hsA and cz are still delegates; vt and qu
        // are already cached.
        rdInjector = rf.a(contextProvider, ahfProvider, diProvider, this.qsProvider, rqProvider, naProvider, vtProvider, this.czProvider, quProvider, this.zbProvider, this.hsAProvider, sharedPreferencesProvider);
        dagger.internal.DelegateFactory<rd> rdDelegate = (dagger.internal.DelegateFactory) this.rdProvider;
        this.rdProvider = dagger.internal.DoubleCheck.provider(re.a(rdInjector));
        rdDelegate.setDelegatedProvider(this.rdProvider);
        hrInjector = hr.a(wkProvider, this.qsProvider, this.rdProvider);
        dagger.internal.DelegateFactory hoDelegate = (dagger.internal.DelegateFactory) this.hoProvider;
        // Unlike the other completed providers, ho's real provider is assigned from ho.a without
        // the DoubleCheck.provider wrapper.
        this.hoProvider = ho.a(hrInjector);
        // Because ho's real provider is unwrapped, the delegate that kzInjector holds forwards
        // each get() to ho.a's factory rather than to a cached instance.
        hoDelegate.setDelegatedProvider(this.hoProvider);
        // hqInjector gets the real hoProvider assigned just above, which is why hp could not be
        // completed any earlier.
        hqInjector = hq.a(this.hoProvider, wkProvider);
        dagger.internal.DelegateFactory hpDelegate = (dagger.internal.DelegateFactory) this.hpProvider;
        this.hpProvider = dagger.internal.DoubleCheck.provider(hp.a(hqInjector));
        hpDelegate.setDelegatedProvider(this.hpProvider);
        // Seven arguments. fuA and fvA are still delegates, while ho and mmA are real.
        fvInjector = fz.a(dlProvider, this.hsAProvider, ehAProvider, this.hoProvider, this.fuAProvider, this.fvAProvider, mmAProvider);
        fvProvider = fw.a(fvInjector);
        fvAInjector = fy.a(dlProvider, pAProvider, this.hpProvider, fvProvider);
        dagger.internal.DelegateFactory<fv$a> fvADelegate = (dagger.internal.DelegateFactory) this.fvAProvider;
        this.fvAProvider = dagger.internal.DoubleCheck.provider(fx.a(fvAInjector));
        fvADelegate.setDelegatedProvider(this.fvAProvider);
        // fuInjector holds the fuA delegate; fuProvider is then one of the twelve inputs to
        // fuAInjector.
        fuInjector = hh.a(dlProvider, rqProvider, this.fuAProvider);
        fuProvider = he.a(fuInjector);
        gaInjector = ge.a(dlProvider, fdCProvider, ahfProvider);
        gaProvider = dagger.internal.DoubleCheck.provider(gb.a(gaInjector));
        gaAInjector = gd.a(gaProvider);
        gaAProvider = dagger.internal.DoubleCheck.provider(gc.a(gaAInjector));
        // gzA nests gh: gzAInjector needs ghProvider, so the gf/gh cycle is closed before gzA is
        // completed.
        this.gzAProvider = new dagger.internal.DelegateFactory<>();
        gzInjector = hd.a(this.gzAProvider);
        gzProvider = ha.a(gzInjector);
        this.ghProvider = new dagger.internal.DelegateFactory<>();
        gfInjector = gj.a(dlProvider, this.ghProvider);
        gfProvider = gg.a(gfInjector);
        giInjector = gi.a(dlProvider, gfProvider);
        dagger.internal.DelegateFactory ghDelegate = (dagger.internal.DelegateFactory) this.ghProvider;
        this.ghProvider = dagger.internal.DoubleCheck.provider(gh.a(giInjector));
        ghDelegate.setDelegatedProvider(this.ghProvider);
        gzAInjector = hc.a(gzProvider, this.ghProvider);
        dagger.internal.DelegateFactory<gz$a> gzADelegate = (dagger.internal.DelegateFactory) this.gzAProvider;
        this.gzAProvider = dagger.internal.DoubleCheck.provider(hb.a(gzAInjector));
        gzADelegate.setDelegatedProvider(this.gzAProvider);
        // Twelve arguments. fvA and gzA were completed just above and are passed as real
        // providers, while cz is still a delegate until near the end of this method.
        fuAInjector = hg.a(dlProvider, rqProvider, ahfProvider, siStringProvider, this.fvAProvider, kvBProvider, fuProvider, hjProvider, this.czProvider, gaAProvider, eyAProvider, this.gzAProvider);
        dagger.internal.DelegateFactory<fu$a> fuADelegate = (dagger.internal.DelegateFactory) this.fuAProvider;
        this.fuAProvider = dagger.internal.DoubleCheck.provider(hf.a(fuAInjector));
        fuADelegate.setDelegatedProvider(this.fuAProvider);
        // gkA nests gq: gkAInjector needs gqAProvider, so gq/gqA is closed before gkA is
        // completed.
        this.gkAProvider = new dagger.internal.DelegateFactory<>();
        gkInjector = go.a(dlProvider, this.gkAProvider);
        gkProvider = gl.a(gkInjector);
        this.gqAProvider = new dagger.internal.DelegateFactory<>();
        gqInjector = gu.a(dlProvider, this.gqAProvider);
        gqProvider = gr.a(gqInjector);
        gqAInjector = gt.a(dlProvider, gqProvider);
        dagger.internal.DelegateFactory gqADelegate = (dagger.internal.DelegateFactory) this.gqAProvider;
        this.gqAProvider = dagger.internal.DoubleCheck.provider(gs.a(gqAInjector));
        gqADelegate.setDelegatedProvider(this.gqAProvider);
        gkAInjector = gn.a(dlProvider, gkProvider, this.gqAProvider);
        dagger.internal.DelegateFactory gkADelegate = (dagger.internal.DelegateFactory) this.gkAProvider;
        this.gkAProvider = dagger.internal.DoubleCheck.provider(gm.a(gkAInjector));
        gkADelegate.setDelegatedProvider(this.gkAProvider);
        // gpInjector takes gpA while it is still the delegate created in the constructor,
        // alongside the real gkA.
        gpInjector = gy.a(dlProvider, dyAProvider, ahfProvider, this.gpAProvider, this.gkAProvider);
        gpProvider = gv.a(gpInjector);
        // Seven arguments, with fuA now real; completing gpA here lets dwBInjector take the real
        // provider.
        gpAInjector = gx.a(dlProvider, dyAProvider, dqAProvider, this.fuAProvider, this.gkAProvider, gpProvider, ewProvider);
        dagger.internal.DelegateFactory<gp$a> gpADelegate = (dagger.internal.DelegateFactory) this.gpAProvider;
        this.gpAProvider = dagger.internal.DoubleCheck.provider(gw.a(gpAInjector));
        gpADelegate.setDelegatedProvider(this.gpAProvider);
        // Every input is real at this point, so after completion neither dwB nor gpA remains open.
        dwBInjector = ee.a(dlProvider, this.gpAProvider, jlAProvider, ltAProvider, ijAProvider);
        dagger.internal.DelegateFactory<dw$b> dwBDelegate = (dagger.internal.DelegateFactory) this.dwBProvider;
        this.dwBProvider = dagger.internal.DoubleCheck.provider(ed.a(dwBInjector));
        dwBDelegate.setDelegatedProvider(this.dwBProvider);
        cpInjector = ct.a(rqProvider, this.hsAProvider);
        cpProvider = cq.a(cpInjector);
        cpAInjector = cs.a(cpProvider);
        cpAProvider = dagger.internal.DoubleCheck.provider(cr.a(cpAInjector));
        // Cached, with no injector and no dependencies.
        clProvider = dagger.internal.DoubleCheck.provider(cl.a());
        cgInjector = ck.a(rqProvider, this.dwBProvider, dpBProvider, this.czProvider, cpAProvider, clProvider, this.hsAProvider);
        cgProvider = ch.a(cgInjector);
        cgAInjector = cj.a(cgProvider);
        cgAProvider = dagger.internal.DoubleCheck.provider(ci.a(cgAInjector));
        // oInjector holds the k delegate and the still-open cz delegate; nProvider is then one of
        // kInjector's four inputs.
        oInjector = o.a(rqProvider, this.czProvider, cpAProvider, this.kProvider);
        nProvider = dagger.internal.DoubleCheck.provider(n.a(oInjector));
        cmInjector = co.a(rqProvider, this.zbProvider, this.rdProvider);
        cmProvider = dagger.internal.DoubleCheck.provider(cn.a(cmInjector));
        // Four arguments, cz still a delegate. The k delegate is completed right after, closing cu
        // to k and o to k.
        kInjector = m.a(cgAProvider, nProvider, this.czProvider, cmProvider);
        dagger.internal.DelegateFactory<k> kDelegate = (dagger.internal.DelegateFactory) this.kProvider;
        this.kProvider = dagger.internal.DoubleCheck.provider(l.a(kInjector));
        kDelegate.setDelegatedProvider(this.kProvider);
        swClassProvider = sw.a(builder.applicationModule);
        srClassProvider = sr.a(builder.applicationModule);
        hInjector = h.a(rqProvider, this.b2Provider, this.hsAProvider);
        gProvider = dagger.internal.DoubleCheck.provider(g.a(hInjector));
        dInjector = d.a(rqProvider, this.b2Provider);
        c2Provider = dagger.internal.DoubleCheck.provider(c_2.a(dInjector));
        // iProvider is unwrapped; b2Injector is its only reader.
        jInjector = j.a(rqProvider, jaAProvider);
        iProvider = i.a(jInjector);
        // Cached, and read by b2Injector, the activity injector and the base injector, so all
        // three share one v instance.
        vInjector = x.a(adConfigProvider);
        vProvider = dagger.internal.DoubleCheck.provider(w.a(vInjector));
        // Seven arguments, all real; the cached fdB provider is read only by b2Injector.
        fdBInjector = ff.a(dlProvider, pAProvider, dpBProvider, this.hsAProvider, leProvider, gaProvider, fdCProvider);
        fdBProvider = dagger.internal.DoubleCheck.provider(fe.a(fdBInjector));
        // Twenty arguments. k is real, while qs, cz, ra and hsA are still delegates that are
        // completed in the next steps.
        b2Injector = f.a(this.kProvider, contextProvider, this.qsProvider, rqProvider, swClassProvider, srClassProvider, this.czProvider, vsProvider, gProvider, c2Provider, iProvider, this.zbProvider, this.raProvider, jaAProvider, kvBProvider, vProvider,
                quProvider, this.hsAProvider, dpBProvider, fdBProvider);
        dagger.internal.DelegateFactory<b_2> b2Delegate = (dagger.internal.DelegateFactory) this.b2Provider;
        this.b2Provider = dagger.internal.DoubleCheck.provider(e.a(b2Injector));
        b2Delegate.setDelegatedProvider(this.b2Provider);
        // rkInjector takes the b2 provider completed just above; rkAProvider then feeds
        // raInjector.
        rkInjector = ro.a(rqProvider, this.czProvider, this.b2Provider);
        rkProvider = rl.a(rkInjector);
        rkAInjector = rn.a(rkProvider);
        rkAProvider = dagger.internal.DoubleCheck.provider(rm.a(rkAInjector));
        // With rkA built, ra can finally be completed; hsAInjector, built below, needs it.
        raInjector = rc.a(rkAProvider, contextProvider, sharedPreferencesProvider);
        dagger.internal.DelegateFactory<ra> raDelegate = (dagger.internal.DelegateFactory) this.raProvider;
        this.raProvider = dagger.internal.DoubleCheck.provider(rb.a(raInjector));
        raDelegate.setDelegatedProvider(this.raProvider);
        // hsInjector holds the hsA delegate. hsAInjector needs the real ra and the still-open qs
        // delegate.
        hsInjector = hw.a(dlProvider, this.hsAProvider);
        hsProvider = ht.a(hsInjector);
        hsAInjector = hv.a(dlProvider, this.qsProvider, this.raProvider, hsProvider);
        dagger.internal.DelegateFactory<hs$a> hsADelegate = (dagger.internal.DelegateFactory) this.hsAProvider;
        this.hsAProvider = dagger.internal.DoubleCheck.provider(hu.a(hsAInjector));
        hsADelegate.setDelegatedProvider(this.hsAProvider);
        // czInjector takes the real hsA provider completed just above, which is why cz could not
        // close any earlier.
        czInjector = db.a(this.hsAProvider, ahfProvider);
        dagger.internal.DelegateFactory<cz> czDelegate = (dagger.internal.DelegateFactory) this.czProvider;
        this.czProvider = dagger.internal.DoubleCheck.provider(da.a(czInjector));
        czDelegate.setDelegatedProvider(this.czProvider);
        // One of two deviceModule bindings; it feeds qkInjector and, through qk, the device-id
        // strategy.
        wifiManagerProvider = tf.a(builder.deviceModule, contextProvider);
        qkInjector = qm.a(contextProvider, rqProvider, this.czProvider, wifiManagerProvider);
        qkProvider = dagger.internal.DoubleCheck.provider(ql.a(qkInjector));
        deviceIdStrategyProvider = dagger.internal.DoubleCheck.provider(te.a(builder.deviceModule, qkProvider));
        // Six arguments, all real at this point; the resulting cached provider is the only input
        // besides the module for the real qs.
        androidDeviceInjector = qq.a(mxProvider, windowManagerProvider, contextProvider, rqProvider, sharedPreferencesProvider, deviceIdStrategyProvider);
        androidDeviceProvider = dagger.internal.DoubleCheck.provider(qp.a(androidDeviceInjector));
        // Completing qs closes the last delegate that the constructor left open.
        dagger.internal.DelegateFactory<qs> qsDelegate = (dagger.internal.DelegateFactory) this.qsProvider;
        this.qsProvider = dagger.internal.DoubleCheck.provider(sn.a(builder.applicationModule, androidDeviceProvider));
        qsDelegate.setDelegatedProvider(this.qsProvider);
        // Cached, with no dependencies. It is read only later, by initSecondPart and the
        // constructor's tail.
        dcProvider = dagger.internal.DoubleCheck.provider(dd.a());
    }

    /**
     * Completes only its own puA delegate, since every delegate created earlier is already real by
     * the time it runs.
     */
    private void initSecondPart(ApplicationComponentBuilder builder) {
        ahbProvider = dagger.internal.DoubleCheck.provider(ahc.a());
        qdAInjector = qj.a(rqProvider);
        qdAProvider = dagger.internal.DoubleCheck.provider(qg.a(qdAInjector));
        qdAAInjector = qi.a(qdAProvider);
        qdAAProvider = dagger.internal.DoubleCheck.provider(qh.a(qdAAInjector));
        // yvAInjector takes qsProvider after its completion, so it holds the cached provider
        // directly.
        yvAInjector = yx.a(qsProvider);
        yvAProvider = dagger.internal.DoubleCheck.provider(yw.a(yvAInjector));
        // Unwrapped; yyInjector reads it together with xb.
        whInjector = wj.a(hsAProvider, czProvider);
        whProvider = wi.a(whInjector);
        // Four arguments, with xrProvider first as in the other xr-based injectors.
        yyInjector = za.a(xrProvider, yvAProvider, whProvider, xbProvider);
        yyProvider = dagger.internal.DoubleCheck.provider(yz.a(yyInjector));
        wyInjector = xa.a(yyProvider, czProvider);
        wyProvider = wz.a(wyInjector);
        // Five arguments, all real; it reuses the cached agiProvider that the constructor built
        // while several inputs were still delegates.
        agsInjector = agw.a(rqProvider, dwBProvider, hsAProvider, agiProvider, wyProvider);
        agsProvider = dagger.internal.DoubleCheck.provider(agt.a(agsInjector));
        agsAInjector = agv.a(agsProvider);
        agsAProvider = dagger.internal.DoubleCheck.provider(agu.a(agsAInjector));
        seInjector = sg.a(contextProvider);
        seProvider = dagger.internal.DoubleCheck.provider(sf.a(seInjector));
        // The module factory receives seProvider, and its cached result is shared by ahi, pu, pg
        // and om.
        bitmapFactoryProvider = dagger.internal.DoubleCheck.provider(sl.a(builder.applicationModule, seProvider));
        oeProvider = dagger.internal.DoubleCheck.provider(of.a());
        ogInjector = oi.a(contextProvider);
        ogProvider = dagger.internal.DoubleCheck.provider(oh.a(ogInjector));
        ahiInjector = ahk.a(bitmapFactoryProvider, hsAProvider);
        ahiProvider = dagger.internal.DoubleCheck.provider(ahj.a(ahiInjector));
        plAInjector = pn.a(ahiProvider, rqProvider);
        plAProvider = dagger.internal.DoubleCheck.provider(pm.a(plAInjector));
        poAInjector = pq.a(contextProvider, ogProvider);
        poAProvider = dagger.internal.DoubleCheck.provider(pp.a(poAInjector));
        pcAInjector = pe.a(contextProvider, ahiProvider, mxProvider, rqProvider);
        pcAProvider = dagger.internal.DoubleCheck.provider(pd.a(pcAInjector));
        bpAInjector = br.a(mxProvider);
        bpAProvider = dagger.internal.DoubleCheck.provider(bq.a(bpAInjector));
        de2Injector = dg.a(mxProvider, bpAProvider, rqProvider, contextProvider);
        de2Provider = dagger.internal.DoubleCheck.provider(df.a(de2Injector));
        qcInjector = qc.a(rqProvider);
        pzProvider = dagger.internal.DoubleCheck.provider(pz.a(qcInjector));
        qbInjector = qb.a(pzProvider);
        qaProvider = dagger.internal.DoubleCheck.provider(qa.a(qbInjector));
        // puA is a delegate for puInjector, while puAInjector needs puProvider, which closes pu to
        // puA to pu.
        this.puAProvider = new dagger.internal.DelegateFactory<>();
        // Fourteen arguments. Only puA is a delegate; everything else has already been built in
        // this method or earlier.
        puInjector = py.a(hsAProvider, bitmapFactoryProvider, oeProvider, ogProvider, rqProvider, this.puAProvider, plAProvider, poAProvider, pcAProvider, qsProvider, ahiProvider, de2Provider, qaProvider, mxProvider);
        puProvider = pv.a(puInjector);
        puAInjector = px.a(puProvider);
        dagger.internal.DelegateFactory<pu$a> puADelegate = (dagger.internal.DelegateFactory) this.puAProvider;
        this.puAProvider = dagger.internal.DoubleCheck.provider(pw.a(puAInjector));
        puADelegate.setDelegatedProvider(this.puAProvider);
        // Combines the cached mmA and mtA providers that the constructor built from the no-op mm
        // and mt providers.
        mqBInjector = ms.a(mmAProvider, mtAProvider);
        mqBProvider = dagger.internal.DoubleCheck.provider(mr.a(mqBInjector));
        // A no-op injector, but cached, so nrInjector gets a single nu instance.
        nuProvider = dagger.internal.DoubleCheck.provider(nv.a(dagger.internal.MembersInjectors.noOp()));
        nrInjector = nt.a(rqProvider, nuProvider);
        nrProvider = dagger.internal.DoubleCheck.provider(ns.a(nrInjector));
        noInjector = nq.a(rqProvider);
        noProvider = dagger.internal.DoubleCheck.provider(np.a(noInjector));
        ptInjector = pt.a(contextProvider, qsProvider, rqProvider, nrProvider, noProvider);
        psProvider = dagger.internal.DoubleCheck.provider(ps.a(ptInjector));
        // Eight arguments, including mqB and ps built just above; pgProvider itself is not cached.
        pgInjector = pk.a(hsAProvider, bitmapFactoryProvider, oeProvider, qsProvider, rqProvider, mqBProvider, contextProvider, psProvider);
        pgProvider = ph.a(pgInjector);
        pgAInjector = pj.a(pgProvider);
        pgAProvider = dagger.internal.DoubleCheck.provider(pi.a(pgAInjector));
        // Eight arguments, including the now-real puAProvider; qdProvider is unwrapped and read
        // only by ojAInjector.
        qdInjector = qf.a(rqProvider, hsAProvider, ahbProvider, qsProvider, qdAAProvider, agsAProvider, this.puAProvider, pgAProvider);
        qdProvider = qe.a(qdInjector);
        // Takes the same five inputs as agsInjector plus dqAProvider.
        agnInjector = agr.a(rqProvider, dwBProvider, hsAProvider, agiProvider, wyProvider, dqAProvider);
        agnProvider = ago.a(agnInjector);
        agnAInjector = agq.a(agnProvider);
        agnAProvider = dagger.internal.DoubleCheck.provider(agp.a(agnAInjector));
        ovAInjector = pb.a(rqProvider, hsAProvider, dqAProvider, qsProvider);
        ovAProvider = dagger.internal.DoubleCheck.provider(oy.a(ovAInjector));
        ovAAInjector = pa.a(ovAProvider);
        ovAAProvider = dagger.internal.DoubleCheck.provider(oz.a(ovAAInjector));
        twProvider = dagger.internal.DoubleCheck.provider(tx.a());
        utInjector = ux.a(ogProvider);
        utProvider = uu.a(utInjector);
        utAInjector = uw.a(utProvider);
        utAProvider = dagger.internal.DoubleCheck.provider(uv.a(utAInjector));
        // Unwrapped; it is read by ubInjector, uaAInjector and omInjector.
        ulInjector = un.a(ogProvider, hsAProvider, twProvider, utAProvider);
        ulProvider = um.a(ulInjector);
        upAProvider = dagger.internal.DoubleCheck.provider(uq.a());
        // Reads dcProvider, which is why initSecondPart must run after initFirstPart.
        ubInjector = uf.a(hsAProvider, rqProvider, ulProvider, upAProvider, dcProvider, qsProvider);
        ubProvider = uc.a(ubInjector);
        // Takes kiAProvider, completed in the constructor, together with ubProvider.
        ubAInjector = ue.a(ubProvider, kiAProvider);
        ubAProvider = dagger.internal.DoubleCheck.provider(ud.a(ubAInjector));
        tyProvider = tz.a(dagger.internal.MembersInjectors.noOp());
        uaAInjector = uh.a(contextProvider, qsProvider, rqProvider, ubAProvider, tyProvider, ulProvider);
        uaAProvider = dagger.internal.DoubleCheck.provider(ug.a(uaAInjector));
        omBInjector = ou.a(rqProvider);
        omBProvider = dagger.internal.DoubleCheck.provider(or.a(omBInjector));
        omBAInjector = ot.a(omBProvider);
        omBAProvider = dagger.internal.DoubleCheck.provider(os.a(omBAInjector));
        uiAInjector = uk.a(contextProvider, ogProvider, ahiProvider);
        uiAProvider = dagger.internal.DoubleCheck.provider(uj.a(uiAInjector));
        // Thirteen arguments, including uaA, omBA, ul, og, uiA and plA built above; omInjector is
        // also used by inject(om).
        omInjector = oq.a(hsAProvider, bitmapFactoryProvider, oeProvider, qsProvider, rqProvider, mqBProvider, contextProvider, uaAProvider, omBAProvider, ulProvider, ogProvider, uiAProvider, plAProvider);
        omProvider = on.a(omInjector);
        omAInjector = op.a(omProvider);
        omAProvider = dagger.internal.DoubleCheck.provider(oo.a(omAInjector));
        // Seven arguments, all real; ovProvider is unwrapped and read only by ojAInjector.
        ovInjector = ox.a(rqProvider, hsAProvider, ahbProvider, qsProvider, agnAProvider, ovAAProvider, omAProvider);
        ovProvider = ow.a(ovInjector);
        // Combines qdProvider and ovProvider; the cached ojA provider is read only by the activity
        // injector.
        ojAInjector = ol.a(qdProvider, ovProvider);
        ojAProvider = dagger.internal.DoubleCheck.provider(ok.a(ojAInjector));
        // Nine arguments; only inject(FullScreenAdActivity) uses this injector.
        fullScreenAdActivityInjector = FullScreenAdActivity_MembersInjector.create(qsProvider, rqProvider, dcProvider, rdProvider, dpBProvider, mxProvider, hsAProvider, ojAProvider, vProvider);
        // The second endpointModule binding; the constructor's tail reads it right after this
        // method returns.
        tbStringProvider = tb.a(builder.endpointModule);
        // adkInjector and adkProvider depend only on qs and qz, both real by now.
        adkInjector = ado.a(qsProvider, qzProvider);
        adkProvider = adl.a(adkInjector);
        // Assigned last so the constructor can wrap it in adkAProvider right after this method
        // returns.
        adkAInjector = adn.a(adkProvider);
    }

    /**
     * Fills an activity created outside the graph, using the nine-provider injector from
     * initSecondPart.
     */
    @Override
    public final void inject(FullScreenAdActivity activity) {
        fullScreenAdActivityInjector.injectMembers(activity);
    }

    /**
     * Uses the fourteen-provider injector assigned last in the constructor.
     */
    @Override
    public final void inject(VunglePubBase base) {
        vunglePubBaseInjector.injectMembers(base);
    }

    /**
     * The same injector that androidDeviceProvider's factory received, so a device created
     * elsewhere gets the same six dependencies.
     */
    @Override
    public final void inject(AndroidDevice device) {
        androidDeviceInjector.injectMembers(device);
    }

    /**
     * Reuses the injector that omProvider's factory was given.
     */
    @Override
    public final void inject(om instance) {
        omInjector.injectMembers(instance);
    }

    /**
     * Reuses the injector that pgProvider's factory was given.
     */
    @Override
    public final void inject(pg instance) {
        pgInjector.injectMembers(instance);
    }

    /**
     * Reuses the injector that puProvider's factory was given; its puA input resolves through the
     * completed delegate.
     */
    @Override
    public final void inject(pu instance) {
        puInjector.injectMembers(instance);
    }

    /**
     * Reuses seProvider's injector, whose only input is the context provider.
     */
    @Override
    public final void inject(se instance) {
        seInjector.injectMembers(instance);
    }

    /**
     * Reuses the injector that tjProvider's factory was given; its only input is tnProvider.
     */
    @Override
    public final void inject(tj instance) {
        tjInjector.injectMembers(instance);
    }

    /**
     * Reuses toProvider's injector, whose only input is the context provider.
     */
    @Override
    public final void inject(to instance) {
        toInjector.injectMembers(instance);
    }

    /**
     * Reuses the injector that voProvider's factory was given; its vt input reaches the cached
     * provider through the delegate completed in the constructor.
     */
    @Override
    public final void inject(vo instance) {
        voInjector.injectMembers(instance);
    }
}
