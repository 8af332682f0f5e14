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
 * cycles are first created as dagger.a.a_2 delegates and handed to their consumers. Each is later
 * completed by calling a(...) on the delegate with the real provider.
 */
public final class ApplicationComponent implements tg {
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
    private MembersInjector gqAInjector;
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
    private Provider clProvider;
    private MembersInjector<cg> cgInjector;
    private Provider<cg> cgProvider;
    private MembersInjector<cg$a> cgAInjector;
    private Provider<cg$a> cgAProvider;
    private MembersInjector oInjector;
    private Provider nProvider;
    private MembersInjector<cm> cmInjector;
    private MembersInjector<rd> rdInjector;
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
    private Provider<WifiManager> wifiManagerProvider;
    private MembersInjector<qk> qkInjector;
    private Provider<qk> qkProvider;
    private Provider<AndroidDevice$DeviceIdStrategy> deviceIdStrategyProvider;
    private MembersInjector<AndroidDevice> androidDeviceInjector;
    private Provider<AndroidDevice> androidDeviceProvider;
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
    private Provider<cm> cmProvider;
    private MembersInjector<k> kInjector;
    private Provider<k> kProvider;
    private Provider<Class> swClassProvider;
    private Provider<Class> srClassProvider;
    private MembersInjector hInjector;
    private Provider gProvider;
    private MembersInjector dInjector;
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
    private MembersInjector<pu> puInjector;
    private Provider<pu> puProvider;
    private MembersInjector<oj$a> ojAInjector;
    private Provider<oj$a> ojAProvider;
    private MembersInjector<FullScreenAdActivity> fullScreenAdActivityInjector;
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
    private MembersInjector<om> omInjector;
    private Provider<om> omProvider;
    private MembersInjector<om$a> omAInjector;
    private Provider<om$a> omAProvider;
    private MembersInjector<ov> ovInjector;
    private Provider<ov> ovProvider;
    private Provider<Context> contextProvider;
    private Provider<AudioManager> audioManagerProvider;
    private MembersInjector<mx> mxInjector;
    private Provider<mx> mxProvider;
    private Provider<WindowManager> windowManagerProvider;
    private Provider<rq> rqProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<String> siStringProvider;
    private Provider<String> stStringProvider;
    private MembersInjector<rx> rxInjector;
    private Provider<rx> rxProvider;
    private Provider<WrapperFramework> wrapperFrameworkProvider;
    private Provider<qz> qzProvider;
    private Provider<cz> czProvider;
    private MembersInjector<dl> dlInjector;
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
    private Provider<ahf> ahfProvider;
    private Provider<hs$a> hsAProvider;
    private MembersInjector<p$a> pAInjector;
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
    private Provider eoProvider;
    private MembersInjector<em> emInjector;
    private Provider<em> emProvider;
    private Provider<ki$a> kiAProvider;
    private MembersInjector<ki> kiInjector;
    private Provider<ki> kiProvider;
    private MembersInjector<ki$a> kiAInjector;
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
    private Provider<String> tcStringProvider;
    private Provider<String> szStringProvider;
    private Provider<Demographic> demographicProvider;
    private MembersInjector acpInjector;
    private Provider acoProvider;
    private MembersInjector acnInjector;
    private Provider acmProvider;
    private Provider<AdConfig> adConfigProvider;
    private MembersInjector acrInjector;
    private Provider acqProvider;
    private MembersInjector actInjector;
    private Provider acsProvider;
    private Provider aczProvider;
    private Provider aduProvider;
    private MembersInjector adtInjector;
    private Provider adsProvider;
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
    private MembersInjector<VunglePubBase> vunglePubBaseInjector;

    // The byte argument only distinguishes this constructor; it is ignored.
    public ApplicationComponent(ApplicationComponentBuilder builder, byte b) {
        this(builder);
    }

    // Providers that take part in dependency cycles start as delegates and get their real provider once it is built.
    private ApplicationComponent(ApplicationComponentBuilder builder) {
        // Assertions are usually disabled at runtime, so this check may not run. A null builder
        // then fails with a NullPointerException on the next statement, where
        // builder.applicationModule is read.
        assert builder != null;
        // Every factory below reads the current field values. A provider must therefore be
        // assigned, or exist as a delegate, before the first call that passes it on; otherwise
        // null is passed.
        contextProvider = sj.a(builder.applicationModule);
        audioManagerProvider = dagger.a.b_2.a(sk.a(builder.applicationModule, contextProvider));
        mxInjector = mz.a(audioManagerProvider);
        mxProvider = dagger.a.b_2.a(my.a(mxInjector));
        windowManagerProvider = sx.a(builder.applicationModule, contextProvider);
        rqProvider = dagger.a.b_2.a(rr.a());
        sharedPreferencesProvider = so.a(builder.applicationModule, contextProvider);
        siStringProvider = si.a(builder.applicationModule, contextProvider);
        stStringProvider = st.a(builder.applicationModule, contextProvider);
        rxInjector = rz.a(siStringProvider, stStringProvider);
        rxProvider = dagger.a.b_2.a(ry.a(rxInjector));
        wrapperFrameworkProvider = sy.a(builder.applicationModule);
        qzProvider = dagger.a.b_2.a(su.a(builder.applicationModule, contextProvider, wrapperFrameworkProvider));
        // cz is handed out as this delegate to dl and to many later injectors. Its real provider
        // is set only near the end of initFirstPart, because cz's injector needs the real hs$a
        // provider, which is itself completed there.
        czProvider = new dagger.a.a_2<>();
        dlInjector = dn.a(rxProvider, rqProvider, qzProvider, czProvider);
        dlProvider = dagger.a.b_2.a(dm.a(dlInjector, contextProvider));
        // dy needs dy$a and dy$a needs dy. dy$a therefore starts as a delegate that dy's injector
        // can take now, and it is completed once dy exists.
        this.dyAProvider = new dagger.a.a_2<>();
        dyInjector = ec.a(dlProvider, this.dyAProvider);
        dyProvider = dz.a(dyInjector);
        fpAProvider = dagger.a.b_2.a(fq.a());
        dyAInjector = eb.a(dlProvider, dyProvider, fpAProvider);
        // Keep a reference to the delegate before the field is overwritten. Afterwards the field
        // points at the real provider, and the delegate could no longer be reached to be
        // completed.
        dagger.a.a_2<dy$a> dyADelegate = (dagger.a.a_2) this.dyAProvider;
        this.dyAProvider = dagger.a.b_2.a(ea.a(dyAInjector));
        // Consumers that captured the delegate do not see the field's new value. They reach the
        // real dy$a provider only through the delegate, so this call is what closes the cycle.
        dyADelegate.a(this.dyAProvider);
        this.dqAProvider = new dagger.a.a_2<>();
        dqInjector = du.a(dlProvider, this.dqAProvider);
        dqProvider = dr.a(dqInjector);
        dqAInjector = dt.a(dlProvider, dqProvider);
        dagger.a.a_2<dq$a> dqADelegate = (dagger.a.a_2) this.dqAProvider;
        this.dqAProvider = dagger.a.b_2.a(ds.a(dqAInjector));
        dqADelegate.a(this.dqAProvider);
        ahfProvider = dagger.a.b_2.a(ahg.a());
        // hs$a stays a delegate through the whole constructor body and most of initFirstPart. Its
        // real provider needs ra, which is completed only shortly before it.
        hsAProvider = new dagger.a.a_2<>();
        pAInjector = r.a(hsAProvider);
        pAProvider = dagger.a.b_2.a(q.a(pAInjector));
        xyProvider = dagger.a.b_2.a(xz.a());
        xlAInjector = xq.a(xo.a());
        xlAProvider = dagger.a.b_2.a(xp.a(xlAInjector));
        xgAInjector = xj.a(xh.a());
        xgAProvider = dagger.a.b_2.a(xi.a(xgAInjector));
        xvInjector = xx.a(xyProvider, xlAProvider, xgAProvider);
        xvProvider = dagger.a.b_2.a(xw.a(xvInjector));
        xrInjector = xu.a(xvProvider);
        xrProvider = xs.a(xrInjector);
        // qs is passed out as a delegate from here on. Its real provider comes from the
        // application module and AndroidDevice at the end of initFirstPart, after the device's own
        // dependencies, including the real cz, exist.
        qsProvider = new dagger.a.a_2<>();
        wpInjector = wp.a(qsProvider);
        woProvider = dagger.a.b_2.a(wo.a(wpInjector));
        // ja$a closes a cycle through ja, kf and jv$a. ja's and iz's injectors take this delegate,
        // while ja$a's own injector needs ja, kf and jv$a, so all three are finished first.
        this.jaAProvider = new dagger.a.a_2<>();
        jaInjector = kd.a(dlProvider, rqProvider, this.jaAProvider);
        jaProvider = ka.a(jaInjector);
        kfProvider = new dagger.a.a_2<>();
        izInjector = kh.a(dlProvider, this.jaAProvider, kfProvider);
        izProvider = ke.a(izInjector);
        kgInjector = kg.a(dlProvider, pAProvider, izProvider);
        dagger.a.a_2 kfDelegate = (dagger.a.a_2) kfProvider;
        kfProvider = dagger.a.b_2.a(kf.a(kgInjector));
        kfDelegate.a(kfProvider);
        this.jvAProvider = new dagger.a.a_2<>();
        jvInjector = jz.a(this.jvAProvider);
        jvProvider = jw.a(jvInjector);
        jdProvider = new dagger.a.a_2<>();
        jbInjector = jf.a(dlProvider, jdProvider);
        jbProvider = jc.a(jbInjector);
        jeInjector = je.a(dlProvider, jbProvider);
        dagger.a.a_2 jdDelegate = (dagger.a.a_2) jdProvider;
        jdProvider = dagger.a.b_2.a(jd.a(jeInjector));
        jdDelegate.a(jdProvider);
        jvAInjector = jy.a(jvProvider, jdProvider);
        dagger.a.a_2<jv$a> jvADelegate = (dagger.a.a_2) this.jvAProvider;
        this.jvAProvider = dagger.a.b_2.a(jx.a(jvAInjector));
        jvADelegate.a(this.jvAProvider);
        jaAInjector = kc.a(dlProvider, rqProvider, ahfProvider, jaProvider, kfProvider, this.jvAProvider);
        dagger.a.a_2<ja$a> jaADelegate = (dagger.a.a_2) this.jaAProvider;
        this.jaAProvider = dagger.a.b_2.a(kb.a(jaAInjector));
        jaADelegate.a(this.jaAProvider);
        mmProvider = mn.a(dagger.a.d.a());
        mmAInjector = mp.a(mmProvider);
        mmAProvider = dagger.a.b_2.a(mo.a(mmAInjector));
        // ky$a is shared as a delegate by ky, em and kz. Its injector takes twelve providers, so
        // every one of them, including eo, kz$a, lj$a and md$a, is completed before it.
        this.kyAProvider = new dagger.a.a_2<>();
        kyInjector = ml.a(dlProvider, this.kyAProvider, mmAProvider);
        kyProvider = mi.a(kyInjector);
        // eo is a delegate because em's injector needs it, while eo's own injector needs em.
        this.eoProvider = new dagger.a.a_2<>();
        emInjector = eq.a(dlProvider, this.kyAProvider, this.eoProvider);
        emProvider = en.a(emInjector);
        this.kiAProvider = new dagger.a.a_2<>();
        kiInjector = km.a(dlProvider, this.kiAProvider);
        kiProvider = kj.a(kiInjector);
        kiAInjector = kl.a(dlProvider, hsAProvider, kiProvider);
        dagger.a.a_2<ki$a> kiADelegate = (dagger.a.a_2) this.kiAProvider;
        this.kiAProvider = dagger.a.b_2.a(kk.a(kiAInjector));
        kiADelegate.a(this.kiAProvider);
        // hp here, and ho further down, start as delegates and are completed only in
        // initFirstPart. Their injectors need wk and rd, which do not exist yet.
        hpProvider = new dagger.a.a_2<>();
        epInjector = ep.a(dlProvider, pAProvider, emProvider, hpProvider, this.kiAProvider);
        dagger.a.a_2 eoDelegate = (dagger.a.a_2) this.eoProvider;
        this.eoProvider = dagger.a.b_2.a(eo.a(epInjector));
        eoDelegate.a(this.eoProvider);
        fdCInjector = fh.a(dlProvider, pAProvider, hsAProvider, ahfProvider);
        fdCProvider = dagger.a.b_2.a(fg.a(fdCInjector));
        leInjector = li.a(dlProvider, fdCProvider, ahfProvider);
        leProvider = lf.a(leInjector);
        leAInjector = lh.a(leProvider);
        leAProvider = dagger.a.b_2.a(lg.a(leAInjector));
        this.ehAProvider = new dagger.a.a_2<>();
        ehInjector = el.a(dlProvider, this.ehAProvider);
        ehProvider = ei.a(ehInjector);
        ehAInjector = ek.a(dlProvider, ehProvider);
        dagger.a.a_2<eh$a> ehADelegate = (dagger.a.a_2) this.ehAProvider;
        this.ehAProvider = dagger.a.b_2.a(ej.a(ehAInjector));
        ehADelegate.a(this.ehAProvider);
        hoProvider = new dagger.a.a_2<>();
        this.kzAProvider = new dagger.a.a_2<>();
        kzInjector = ld.a(dlProvider, hsAProvider, this.ehAProvider, hoProvider, this.kyAProvider, this.kzAProvider);
        kzProvider = la.a(kzInjector);
        kzAInjector = lc.a(dlProvider, pAProvider, hpProvider, kzProvider);
        dagger.a.a_2<kz$a> kzADelegate = (dagger.a.a_2) this.kzAProvider;
        this.kzAProvider = dagger.a.b_2.a(lb.a(kzAInjector));
        kzADelegate.a(this.kzAProvider);
        this.ljAProvider = new dagger.a.a_2<>();
        ljInjector = ln.a(dlProvider, this.ljAProvider);
        ljProvider = lk.a(ljInjector);
        ljAInjector = lm.a(dlProvider, ljProvider);
        dagger.a.a_2<lj$a> ljADelegate = (dagger.a.a_2) this.ljAProvider;
        this.ljAProvider = dagger.a.b_2.a(ll.a(ljAInjector));
        ljADelegate.a(this.ljAProvider);
        this.mdAProvider = new dagger.a.a_2<>();
        mdInjector = mh.a(this.mdAProvider);
        mdProvider = me.a(mdInjector);
        mdAInjector = mg.a(mdProvider, this.ljAProvider);
        dagger.a.a_2<md$a> mdADelegate = (dagger.a.a_2) this.mdAProvider;
        this.mdAProvider = dagger.a.b_2.a(mf.a(mdAInjector));
        mdADelegate.a(this.mdAProvider);
        eyAInjector = fb.a(ez.a());
        eyAProvider = dagger.a.b_2.a(fa.a(eyAInjector));
        kyAInjector = mk.a(dlProvider, rqProvider, ahfProvider, kyProvider, this.eoProvider, siStringProvider, leAProvider, this.kzAProvider, this.ljAProvider, this.mdAProvider, this.kiAProvider, eyAProvider);
        dagger.a.a_2<ky$a> kyADelegate = (dagger.a.a_2) this.kyAProvider;
        this.kyAProvider = dagger.a.b_2.a(mj.a(kyAInjector));
        kyADelegate.a(this.kyAProvider);
        mtProvider = mu.a(dagger.a.d.a());
        mtAInjector = mw.a(mtProvider);
        mtAProvider = dagger.a.b_2.a(mv.a(mtAInjector));
        this.hyAProvider = new dagger.a.a_2<>();
        hyInjector = ix.a(dlProvider, this.hyAProvider, mtAProvider);
        hyProvider = iu.a(hyInjector);
        hzInjector = id.a(dlProvider, fdCProvider, ahfProvider);
        hzProvider = dagger.a.b_2.a(ia.a(hzInjector));
        hzAInjector = ic.a(hzProvider);
        hzAProvider = dagger.a.b_2.a(ib.a(hzAInjector));
        hyAInjector = iw.a(dlProvider, rqProvider, ahfProvider, hyProvider, hzAProvider);
        dagger.a.a_2<hy$a> hyADelegate = (dagger.a.a_2) this.hyAProvider;
        this.hyAProvider = dagger.a.b_2.a(iv.a(hyAInjector));
        hyADelegate.a(this.hyAProvider);
        // fu$a is needed by dp$b and ft here. Its own injector needs fv$a, kv$b, hj and gz$a, so
        // it stays a delegate until initFirstPart.
        fuAProvider = new dagger.a.a_2<>();
        dpBInjector = eg.a(fuAProvider, this.jaAProvider, this.kyAProvider, this.hyAProvider);
        dpBProvider = dagger.a.b_2.a(ef.a(dpBInjector));
        this.hjProvider = new dagger.a.a_2<>();
        ftInjector = hl.a(dlProvider, fuAProvider, this.hjProvider);
        ftProvider = hi.a(ftInjector);
        hkInjector = hk.a(dlProvider, pAProvider, ftProvider, hpProvider);
        dagger.a.a_2 hjDelegate = (dagger.a.a_2) this.hjProvider;
        this.hjProvider = dagger.a.b_2.a(hj.a(hkInjector));
        hjDelegate.a(this.hjProvider);
        // kv$b takes fv$a now, but fv$a's real provider needs ho and hp, which wait for rd in
        // initFirstPart.
        fvAProvider = new dagger.a.a_2<>();
        kvBInjector = kx.a(dlProvider, this.eoProvider, this.kzAProvider, fvAProvider, this.hjProvider);
        kvBProvider = dagger.a.b_2.a(kw.a(kvBInjector));
        wqInjector = wu.a(hsAProvider, czProvider, rqProvider, dpBProvider, kvBProvider);
        wqProvider = wr.a(wqInjector);
        wtInjector = wt.a(wqProvider);
        wsProvider = dagger.a.b_2.a(ws.a(wtInjector));
        wvInjector = wx.a(xrProvider, woProvider, wsProvider);
        wvProvider = dagger.a.b_2.a(ww.a(wvInjector));
        wkInjector = wm.a(wvProvider, hsAProvider, czProvider);
        wkProvider = dagger.a.b_2.a(wl.a(wkInjector));
        diInjector = dk.a(contextProvider, dlProvider, qzProvider);
        diProvider = dagger.a.b_2.a(dj.a(diInjector));
        naInjector = nc.a(contextProvider, rqProvider);
        naProvider = dagger.a.b_2.a(nb.a(naInjector));
        connectivityManagerProvider = sm.a(builder.applicationModule, contextProvider);
        telephonyManagerProvider = sv.a(builder.applicationModule, contextProvider);
        // vt, vo and vs form a loop: vo needs vt, vs needs vo, and vt needs vs. vt is the one that
        // starts as a delegate.
        this.vtProvider = new dagger.a.a_2<>();
        voInjector = vq.a(connectivityManagerProvider, this.vtProvider, telephonyManagerProvider);
        voProvider = dagger.a.b_2.a(vp.a(voInjector));
        vsProvider = dagger.a.b_2.a(ss.a(builder.applicationModule, voProvider));
        vtInjector = vv.a(contextProvider, vsProvider, rqProvider);
        dagger.a.a_2<vt> vtDelegate = (dagger.a.a_2) this.vtProvider;
        this.vtProvider = dagger.a.b_2.a(vu.a(vtInjector));
        vtDelegate.a(this.vtProvider);
        qwInjector = qw.a(rqProvider);
        qvProvider = dagger.a.b_2.a(qv.a(qwInjector));
        quInjector = qy.a(rqProvider, czProvider, qvProvider, sharedPreferencesProvider);
        quProvider = dagger.a.b_2.a(qx.a(quInjector));
        toInjector = tq.a(contextProvider);
        toProvider = tp.a(toInjector);
        tnProvider = sp.a(builder.applicationModule, toProvider);
        tjInjector = tl.a(tnProvider);
        tjProvider = dagger.a.b_2.a(tk.a(tjInjector));
        tvProvider = dagger.a.b_2.a(sq.a(builder.applicationModule, tjProvider));
        tcStringProvider = tc.a(builder.endpointModule);
        szStringProvider = sz.a(builder.applicationModule);
        demographicProvider = dagger.a.b_2.a(Demographic_Factory.create());
        acpInjector = acp.a(tvProvider);
        acoProvider = dagger.a.b_2.a(aco.a(acpInjector));
        acnInjector = acn.a(contextProvider, demographicProvider, acoProvider);
        acmProvider = dagger.a.b_2.a(acm.a(acnInjector));
        adConfigProvider = dagger.a.b_2.a(AdConfig_Factory.create());
        acrInjector = acr.a(qsProvider);
        acqProvider = dagger.a.b_2.a(acq.a(acrInjector));
        actInjector = act.a(adConfigProvider, qsProvider, acqProvider, vsProvider, qzProvider);
        acsProvider = dagger.a.b_2.a(acs.a(actInjector));
        aczProvider = dagger.a.b_2.a(acz.a(dagger.a.d.a()));
        aduProvider = dagger.a.b_2.a(adu.a(dagger.a.d.a()));
        adtInjector = adt.a(aduProvider);
        adsProvider = dagger.a.b_2.a(ads.a(adtInjector));
        // ra is shared, still as this delegate, by the ad-request injectors below and by b_2's
        // injector. Its real provider is set in initFirstPart once rk$a, which needs the real b_2,
        // exists.
        raProvider = new dagger.a.a_2<>();
        adpAInjector = adr.a(acmProvider, qsProvider, raProvider, acsProvider, qzProvider, aczProvider, adsProvider);
        adpAProvider = dagger.a.b_2.a(adq.a(adpAInjector));
        zqInjector = zq.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, adpAProvider);
        zpProvider = dagger.a.b_2.a(zp.a(zqInjector));
        aedProvider = dagger.a.b_2.a(aed.a(dagger.a.d.a()));
        aecInjector = aec.a(aedProvider);
        aebProvider = dagger.a.b_2.a(aeb.a(aecInjector));
        afcAInjector = afe.a(acmProvider, qsProvider, raProvider, acsProvider, qzProvider, aczProvider);
        afcAProvider = dagger.a.b_2.a(afd.a(afcAInjector));
        adyAInjector = aea.a(acmProvider, qsProvider, raProvider, acsProvider, qzProvider, aczProvider, aebProvider, afcAProvider);
        adyAProvider = dagger.a.b_2.a(adz.a(adyAInjector));
        zwInjector = zw.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, adyAProvider);
        zvProvider = dagger.a.b_2.a(zv.a(zwInjector));
        ageProvider = dagger.a.b_2.a(age.a(dagger.a.d.a()));
        agdInjector = agd.a(ageProvider);
        agcProvider = dagger.a.b_2.a(agc.a(agdInjector));
        aefAInjector = aeh.a(acmProvider, qsProvider, raProvider, acsProvider, qzProvider, aczProvider, agcProvider);
        aefAProvider = dagger.a.b_2.a(aeg.a(aefAInjector));
        zzInjector = zz.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, aefAProvider);
        zyProvider = dagger.a.b_2.a(zy.a(zzInjector));
        adfProvider = dagger.a.b_2.a(adf.a(dagger.a.d.a()));
        adeInjector = ade.a(adfProvider);
        addProvider = dagger.a.b_2.a(add.a(adeInjector));
        advAInjector = adx.a(acmProvider, qsProvider, raProvider, acsProvider, qzProvider, aczProvider, addProvider);
        advAProvider = dagger.a.b_2.a(adw.a(advAInjector));
        ztInjector = zt.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, advAProvider);
        zsProvider = dagger.a.b_2.a(zs.a(ztInjector));
        zfBInjector = zh.a(zpProvider, zvProvider, zyProvider, zsProvider);
        zfBProvider = dagger.a.b_2.a(zg.a(zfBInjector));
        this.loAProvider = new dagger.a.a_2<>();
        loInjector = ls.a(dlProvider, this.loAProvider);
        loProvider = lp.a(loInjector);
        this.luAProvider = new dagger.a.a_2<>();
        luInjector = ly.a(dlProvider, this.luAProvider);
        luProvider = lv.a(luInjector);
        luAInjector = lx.a(dlProvider, luProvider);
        dagger.a.a_2<lu$a> luADelegate = (dagger.a.a_2) this.luAProvider;
        this.luAProvider = dagger.a.b_2.a(lw.a(luAInjector));
        luADelegate.a(this.luAProvider);
        loAInjector = lr.a(dlProvider, loProvider, this.luAProvider);
        dagger.a.a_2<lo$a> loADelegate = (dagger.a.a_2) this.loAProvider;
        this.loAProvider = dagger.a.b_2.a(lq.a(loAInjector));
        loADelegate.a(this.loAProvider);
        this.ltAProvider = new dagger.a.a_2<>();
        ltInjector = mc.a(dlProvider, this.dyAProvider, ahfProvider, this.ltAProvider);
        ltProvider = lz.a(ltInjector);
        exInjector = ex.a(ev.a());
        ewProvider = dagger.a.b_2.a(ew.a(exInjector));
        ltAInjector = mb.a(dlProvider, this.dyAProvider, this.dqAProvider, this.kyAProvider, this.loAProvider, ltProvider, ewProvider);
        dagger.a.a_2<lt$a> ltADelegate = (dagger.a.a_2) this.ltAProvider;
        this.ltAProvider = dagger.a.b_2.a(ma.a(ltAInjector));
        ltADelegate.a(this.ltAProvider);
        this.ieAProvider = new dagger.a.a_2<>();
        ieInjector = ii.a(dlProvider, this.ieAProvider);
        ieProvider = if_.a(ieInjector);
        this.ikAProvider = new dagger.a.a_2<>();
        ikInjector = io.a(dlProvider, this.ikAProvider);
        ikProvider = il.a(ikInjector);
        ikAInjector = in.a(dlProvider, ikProvider);
        dagger.a.a_2<ik$a> ikADelegate = (dagger.a.a_2) this.ikAProvider;
        this.ikAProvider = dagger.a.b_2.a(im.a(ikAInjector));
        ikADelegate.a(this.ikAProvider);
        ieAInjector = ih.a(dlProvider, ieProvider, this.ikAProvider);
        dagger.a.a_2<ie$a> ieADelegate = (dagger.a.a_2) this.ieAProvider;
        this.ieAProvider = dagger.a.b_2.a(ig.a(ieAInjector));
        ieADelegate.a(this.ieAProvider);
        this.ijAProvider = new dagger.a.a_2<>();
        ijInjector = is.a(dlProvider, this.dyAProvider, ahfProvider, this.ijAProvider);
        ijProvider = ip.a(ijInjector);
        ijAInjector = ir.a(dlProvider, this.dyAProvider, this.dqAProvider, this.hyAProvider, this.ieAProvider, ijProvider);
        dagger.a.a_2<ij$a> ijADelegate = (dagger.a.a_2) this.ijAProvider;
        this.ijAProvider = dagger.a.b_2.a(iq.a(ijAInjector));
        ijADelegate.a(this.ijAProvider);
        this.jiProvider = new dagger.a.a_2<>();
        jgInjector = jk.a(dlProvider, this.jiProvider);
        jgProvider = jh.a(jgInjector);
        this.joProvider = new dagger.a.a_2<>();
        jmInjector = jq.a(dlProvider, this.joProvider);
        jmProvider = jn.a(jmInjector);
        jpInjector = jp.a(dlProvider, jmProvider);
        dagger.a.a_2 joDelegate = (dagger.a.a_2) this.joProvider;
        this.joProvider = dagger.a.b_2.a(jo.a(jpInjector));
        joDelegate.a(this.joProvider);
        jjInjector = jj.a(dlProvider, jgProvider, this.joProvider);
        dagger.a.a_2 jiDelegate = (dagger.a.a_2) this.jiProvider;
        this.jiProvider = dagger.a.b_2.a(ji.a(jjInjector));
        jiDelegate.a(this.jiProvider);
        this.jlAProvider = new dagger.a.a_2<>();
        jlInjector = ju.a(dlProvider, this.dyAProvider, ahfProvider, this.jlAProvider, this.jiProvider);
        jlProvider = jr.a(jlInjector);
        jlAInjector = jt.a(dlProvider, this.dyAProvider, this.dqAProvider, this.jiProvider, this.jaAProvider, jlProvider);
        dagger.a.a_2<jl$a> jlADelegate = (dagger.a.a_2) this.jlAProvider;
        this.jlAProvider = dagger.a.b_2.a(js.a(jlAInjector));
        jlADelegate.a(this.jlAProvider);
        // dw$b, gp$a, zb and rd are created as delegates together because agi's injector needs all
        // four now. Each of their real providers depends on providers built later; for example, zb
        // needs zl, zl needs zi, and zi needs agi.
        dwBProvider = new dagger.a.a_2<>();
        gpAProvider = new dagger.a.a_2<>();
        zbProvider = new dagger.a.a_2<>();
        rdProvider = new dagger.a.a_2<>();
        agiInjector = agk.a(rqProvider, dwBProvider, gpAProvider, this.ltAProvider, this.ijAProvider, zbProvider, rdProvider, this.jlAProvider, hsAProvider);
        agiProvider = dagger.a.b_2.a(agj.a(agiInjector));
        ziInjector = zk.a(hsAProvider, czProvider, agiProvider);
        ziProvider = zj.a(ziInjector);
        zlInjector = zn.a(xrProvider, zfBProvider, ziProvider);
        zlProvider = dagger.a.b_2.a(zm.a(zlInjector));
        aafProvider = dagger.a.b_2.a(aag.a(dagger.a.d.a()));
        aenInjector = aer.a(qsProvider, qzProvider);
        aenProvider = dagger.a.b_2.a(aeq.a(aenInjector));
        aafAInjector = aai.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, aafProvider, aenProvider);
        aafAProvider = dagger.a.b_2.a(aah.a(aafAInjector));
        aeoAProvider = dagger.a.b_2.a(aep.a(dagger.a.d.a()));
        aaeInjector = aae.a(zbProvider);
        aadProvider = dagger.a.b_2.a(aad.a(aaeInjector));
        aaaInjector = aac.a(czProvider, aadProvider);
        aaaProvider = dagger.a.b_2.a(aab.a(aaaInjector));
        aajInjector = aal.a(hsAProvider, czProvider, aeoAProvider, raProvider, rqProvider, aaaProvider);
        aajProvider = aak.a(aajInjector);
        aamInjector = aao.a(xrProvider, aafAProvider, aajProvider);
        aamProvider = dagger.a.b_2.a(aan.a(aamInjector));
        this.fkAProvider = new dagger.a.a_2<>();
        fkInjector = fo.a(dlProvider, this.fkAProvider);
        fkProvider = fl.a(fkInjector);
        fkAInjector = fn.a(dlProvider, fkProvider);
        dagger.a.a_2<fk$a> fkADelegate = (dagger.a.a_2) this.fkAProvider;
        this.fkAProvider = dagger.a.b_2.a(fm.a(fkAInjector));
        fkADelegate.a(this.fkAProvider);
        aevProvider = dagger.a.b_2.a(aev.a(dagger.a.d.a()));
        aesAInjector = aeu.a(acmProvider, qsProvider, raProvider, acsProvider, qzProvider, this.fkAProvider, aevProvider, rdProvider);
        aesAProvider = dagger.a.b_2.a(aet.a(aesAInjector));
        aapAInjector = aar.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, aesAProvider);
        aapAProvider = dagger.a.b_2.a(aaq.a(aapAInjector));
        aglProvider = dagger.a.b_2.a(agm.a());
        aekAInjector = aem.a(pAProvider, ahfProvider);
        aekAProvider = dagger.a.b_2.a(ael.a(aekAInjector));
        afjProvider = dagger.a.b_2.a(afj.a(dagger.a.d.a()));
        adiProvider = dagger.a.b_2.a(adi.a(dagger.a.d.a()));
        afwInjector = afw.a(adiProvider);
        afvProvider = dagger.a.b_2.a(afv.a(afwInjector));
        aewAInjector = aey.a(pAProvider, afjProvider, ahfProvider, afvProvider);
        aewAProvider = dagger.a.b_2.a(aex.a(aewAInjector));
        aezAInjector = afb.a(pAProvider, ahfProvider, hsAProvider);
        aezAProvider = dagger.a.b_2.a(afa.a(aezAInjector));
        agfAProvider = dagger.a.b_2.a(agg.a(dagger.a.d.a()));
        afzAProvider = dagger.a.b_2.a(aga.a(dagger.a.d.a()));
        acuProvider = acv.a(dagger.a.d.a());
        acxInjector = acx.a(acuProvider);
        acwProvider = dagger.a.b_2.a(acw.a(acxInjector));
        afkAInjector = afm.a(pAProvider, ahfProvider, agfAProvider, afzAProvider, acwProvider);
        afkAProvider = dagger.a.b_2.a(afl.a(afkAInjector));
        // b_2 is a delegate because aas needs it here. b_2's own injector, which takes twenty
        // providers, can only be built in initFirstPart.
        b2Provider = new dagger.a.a_2<>();
        aasInjector = aau.a(hsAProvider, czProvider, aglProvider, rqProvider, b2Provider, rdProvider, aekAProvider, aewAProvider, aezAProvider, afkAProvider, quProvider);
        aasProvider = dagger.a.b_2.a(aat.a(aasInjector));
        aavInjector = aax.a(xrProvider, aapAProvider, aasProvider);
        aavProvider = dagger.a.b_2.a(aaw.a(aavInjector));
        aayAInjector = aba.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, afcAProvider);
        aayAProvider = dagger.a.b_2.a(aaz.a(aayAInjector));
        affAInjector = afh.a(pAProvider, afjProvider, ahfProvider, afvProvider);
        affAProvider = dagger.a.b_2.a(afg.a(affAInjector));
        abbInjector = abd.a(hsAProvider, czProvider, rqProvider, affAProvider, aezAProvider, aekAProvider);
        abbProvider = dagger.a.b_2.a(abc.a(abbInjector));
        abeInjector = abg.a(xrProvider, aayAProvider, abbProvider);
        abeProvider = dagger.a.b_2.a(abf.a(abeInjector));
        afqAInjector = afs.a(qsProvider, qzProvider);
        afqAProvider = dagger.a.b_2.a(afr.a(afqAInjector));
        afnAInjector = afp.a(afqAProvider);
        afnAProvider = dagger.a.b_2.a(afo.a(afnAInjector));
        abhAInjector = abj.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, afnAProvider);
        abhAProvider = dagger.a.b_2.a(abi.a(abhAInjector));
        xbInjector = xd.a(hsAProvider, czProvider);
        xbProvider = xc.a(xbInjector);
        abkInjector = abm.a(xrProvider, abhAProvider, xbProvider);
        abkProvider = dagger.a.b_2.a(abl.a(abkInjector));
        abnAInjector = abp.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, afqAProvider);
        abnAProvider = dagger.a.b_2.a(abo.a(abnAInjector));
        abqInjector = abs.a(xrProvider, abnAProvider, xbProvider);
        abqProvider = dagger.a.b_2.a(abr.a(abqInjector));
        abtAInjector = abv.a(qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, aesAProvider);
        abtAProvider = dagger.a.b_2.a(abu.a(abtAInjector));
        abwInjector = aby.a(hsAProvider, czProvider, rdProvider);
        // initFirstPart must run before initSecondPart. initSecondPart reads dcProvider, which
        // only initFirstPart assigns and which has no delegate to stand in for it. initFirstPart
        // in turn reads abwInjector, assigned just above.
        initFirstPart(builder);
        // Both helpers must finish before the statements below. adkAInjector and tbStringProvider
        // are assigned only at the end of initSecondPart, so reading them earlier would pass null
        // into adm.a, yk.a and wa.a.
        initSecondPart(builder);
        adkAProvider = dagger.a.b_2.a(adm.a(adkAInjector));
        yhProvider = yi.a(dagger.a.d.a());
        yhAInjector = yk.a(qsProvider, tbStringProvider, adkAProvider, yhProvider);
        yhAProvider = dagger.a.b_2.a(yj.a(yhAInjector));
        ylInjector = yp.a(hsAProvider, czProvider);
        ylProvider = ym.a(ylInjector);
        ylAInjector = yo.a(ylProvider);
        ylAProvider = dagger.a.b_2.a(yn.a(ylAInjector));
        yqInjector = ys.a(xrProvider, yhAProvider, ylAProvider);
        yqProvider = dagger.a.b_2.a(yr.a(yqInjector));
        vxProvider = vy.a(dagger.a.d.a());
        vxAInjector = wa.a(qsProvider, tbStringProvider, vxProvider);
        vxAProvider = dagger.a.b_2.a(vz.a(vxAInjector));
        wbInjector = wd.a(hsAProvider, czProvider, raProvider, ahfProvider);
        wbProvider = dagger.a.b_2.a(wc.a(wbInjector));
        weInjector = wg.a(xrProvider, vxAProvider, wbProvider);
        weProvider = dagger.a.b_2.a(wf.a(weInjector));
        ybInjector = yd.a(yqProvider, weProvider, hsAProvider, czProvider);
        ybProvider = yc.a(ybInjector);
        rtInjector = rv.a(ybProvider, raProvider, hsAProvider);
        rtProvider = dagger.a.b_2.a(ru.a(rtInjector));
        // The initialization event listener needs both nested listener providers, so they are
        // built first. Its injector then receives the real b_2, zb and rd providers, because
        // initFirstPart has completed them by now.
        initialConfigUpdatedEventListenerInjector = InitializationEventListener_InitialConfigUpdatedEventListener_MembersInjector.create(rqProvider, rtProvider);
        initialConfigUpdatedEventListenerProvider = dagger.a.b_2.a(InitializationEventListener_InitialConfigUpdatedEventListener_Factory.create(initialConfigUpdatedEventListenerInjector));
        ndProvider = nh.a(dagger.a.d.a());
        ndAInjector = nj.a(qsProvider, ahfProvider, contextProvider, ndProvider);
        ndAProvider = dagger.a.b_2.a(ni.a(ndAInjector));
        neInjector = ng.a(raProvider, ahfProvider, ndAProvider, ybProvider, czProvider, hsAProvider);
        neProvider = dagger.a.b_2.a(nf.a(neInjector));
        globalEventListenerInjector = InitializationEventListener_GlobalEventListener_MembersInjector.create(rqProvider, neProvider);
        globalEventListenerProvider = dagger.a.b_2.a(InitializationEventListener_GlobalEventListener_Factory.create(globalEventListenerInjector));
        initializationEventListenerInjector = InitializationEventListener_MembersInjector.create(rqProvider, b2Provider, czProvider, zbProvider, agiProvider, initialConfigUpdatedEventListenerProvider, globalEventListenerProvider, rdProvider, qsProvider);
        initializationEventListenerProvider = dagger.a.b_2.a(InitializationEventListener_Factory.create(initializationEventListenerInjector));
        nyAInjector = oc.a(rqProvider, qsProvider, dcProvider);
        nyAProvider = dagger.a.b_2.a(ob.a(nyAInjector));
        // Built last: VunglePubBase's injector takes fourteen providers, including nyAProvider
        // from just above and vProvider, rdProvider and raProvider as completed in initFirstPart.
        vunglePubBaseInjector = VunglePubBase_MembersInjector.create(b2Provider, initializationEventListenerProvider, rxProvider, dlProvider, demographicProvider, qsProvider, rqProvider, adConfigProvider, vProvider, raProvider, rdProvider, quProvider, contextProvider, nyAProvider);
    }

    /**
     * The returned builder has all three module fields null. The constructor reads them as they
     * stand, so any left unset are passed on to the factories as null.
     */
    public static ApplicationComponentBuilder builder() {
        return new ApplicationComponentBuilder((byte) 0);
    }

    /**
     * Completes most of the cycles opened in the constructor: k, zb, rd, ho, hp, fv$a, fu$a, gp$a,
     * dw$b, b_2, ra, hs$a, cz and qs. Each real provider's injector is built only after the
     * providers it needs. Expects abwInjector and every earlier constructor field to be set.
     */
    private void initFirstPart(ApplicationComponentBuilder builder) {
        abwProvider = dagger.a.b_2.a(abx.a(abwInjector));
        abzInjector = acb.a(xrProvider, abtAProvider, abwProvider);
        abzProvider = dagger.a.b_2.a(aca.a(abzInjector));
        accAInjector = ace.a(this.qsProvider, tvProvider, qzProvider, tcStringProvider, wrapperFrameworkProvider, szStringProvider, aesAProvider);
        accAProvider = dagger.a.b_2.a(acd.a(accAInjector));
        acfInjector = ach.a(xrProvider, accAProvider, xbProvider);
        acfProvider = dagger.a.b_2.a(acg.a(acfInjector));
        // k is needed by cu, and zb needs cu. k's own injector needs cg, n and cm, and cm needs zb
        // and rd, so k starts as a delegate to break that loop.
        this.kProvider = new dagger.a.a_2<>();
        cuInjector = cw.a(rqProvider, this.fuAProvider, kyAProvider, hyAProvider, this.kProvider, this.zbProvider);
        cuProvider = dagger.a.b_2.a(cv.a(cuInjector));
        zbInjector = zd.a(rqProvider, this.rdProvider, zlProvider, aamProvider, aavProvider, abeProvider, abkProvider, abqProvider, abzProvider, acfProvider, aglProvider, cuProvider, this.hsAProvider, this.czProvider);
        // zb is completed before rd, so rd's injector, built next, receives the real zb provider
        // rather than the delegate.
        dagger.a.a_2<zb> zbDelegate = (dagger.a.a_2) this.zbProvider;
        this.zbProvider = dagger.a.b_2.a(zc.a(zbInjector));
        zbDelegate.a(this.zbProvider);
        rdInjector = rf.a(contextProvider, ahfProvider, diProvider, this.qsProvider, rqProvider, naProvider, vtProvider, this.czProvider, quProvider, this.zbProvider, this.hsAProvider, sharedPreferencesProvider);
        dagger.a.a_2<rd> rdDelegate = (dagger.a.a_2) this.rdProvider;
        this.rdProvider = dagger.a.b_2.a(re.a(rdInjector));
        rdDelegate.a(this.rdProvider);
        hrInjector = hr.a(wkProvider, this.qsProvider, this.rdProvider);
        // ho and hp were handed out as delegates in the constructor to the kz, ep, kz$a and hk
        // injectors. hr needs rd, so they can only be completed after rd. ho comes before hp
        // because hp's injector takes ho.
        dagger.a.a_2 hoDelegate = (dagger.a.a_2) this.hoProvider;
        // Unlike the other completed providers, ho's real provider is assigned from ho.a without
        // the dagger.a.b_2.a wrapper.
        this.hoProvider = ho.a(hrInjector);
        hoDelegate.a(this.hoProvider);
        hqInjector = hq.a(this.hoProvider, wkProvider);
        dagger.a.a_2 hpDelegate = (dagger.a.a_2) this.hpProvider;
        this.hpProvider = dagger.a.b_2.a(hp.a(hqInjector));
        hpDelegate.a(this.hpProvider);
        fvInjector = fz.a(dlProvider, this.hsAProvider, ehAProvider, this.hoProvider, this.fuAProvider, this.fvAProvider, mmAProvider);
        fvProvider = fw.a(fvInjector);
        fvAInjector = fy.a(dlProvider, pAProvider, this.hpProvider, fvProvider);
        dagger.a.a_2<fv$a> fvADelegate = (dagger.a.a_2) this.fvAProvider;
        this.fvAProvider = dagger.a.b_2.a(fx.a(fvAInjector));
        fvADelegate.a(this.fvAProvider);
        fuInjector = hh.a(dlProvider, rqProvider, this.fuAProvider);
        fuProvider = he.a(fuInjector);
        gaInjector = ge.a(dlProvider, fdCProvider, ahfProvider);
        gaProvider = dagger.a.b_2.a(gb.a(gaInjector));
        gaAInjector = gd.a(gaProvider);
        gaAProvider = dagger.a.b_2.a(gc.a(gaAInjector));
        this.gzAProvider = new dagger.a.a_2<>();
        gzInjector = hd.a(this.gzAProvider);
        gzProvider = ha.a(gzInjector);
        this.ghProvider = new dagger.a.a_2<>();
        gfInjector = gj.a(dlProvider, this.ghProvider);
        gfProvider = gg.a(gfInjector);
        giInjector = gi.a(dlProvider, gfProvider);
        dagger.a.a_2 ghDelegate = (dagger.a.a_2) this.ghProvider;
        this.ghProvider = dagger.a.b_2.a(gh.a(giInjector));
        ghDelegate.a(this.ghProvider);
        gzAInjector = hc.a(gzProvider, this.ghProvider);
        dagger.a.a_2<gz$a> gzADelegate = (dagger.a.a_2) this.gzAProvider;
        this.gzAProvider = dagger.a.b_2.a(hb.a(gzAInjector));
        gzADelegate.a(this.gzAProvider);
        // fu$a's injector takes twelve providers, among them fv$a and gz$a, which are completed
        // just above. fu$a has been a delegate since the constructor, where dp$b and ft captured
        // it, and cu captured it earlier in this method.
        fuAInjector = hg.a(dlProvider, rqProvider, ahfProvider, siStringProvider, this.fvAProvider, kvBProvider, fuProvider, hjProvider, this.czProvider, gaAProvider, eyAProvider, this.gzAProvider);
        dagger.a.a_2<fu$a> fuADelegate = (dagger.a.a_2) this.fuAProvider;
        this.fuAProvider = dagger.a.b_2.a(hf.a(fuAInjector));
        fuADelegate.a(this.fuAProvider);
        this.gkAProvider = new dagger.a.a_2<>();
        gkInjector = go.a(dlProvider, this.gkAProvider);
        gkProvider = gl.a(gkInjector);
        this.gqAProvider = new dagger.a.a_2<>();
        gqInjector = gu.a(dlProvider, this.gqAProvider);
        gqProvider = gr.a(gqInjector);
        gqAInjector = gt.a(dlProvider, gqProvider);
        dagger.a.a_2 gqADelegate = (dagger.a.a_2) this.gqAProvider;
        this.gqAProvider = dagger.a.b_2.a(gs.a(gqAInjector));
        gqADelegate.a(this.gqAProvider);
        gkAInjector = gn.a(dlProvider, gkProvider, this.gqAProvider);
        dagger.a.a_2 gkADelegate = (dagger.a.a_2) this.gkAProvider;
        this.gkAProvider = dagger.a.b_2.a(gm.a(gkAInjector));
        gkADelegate.a(this.gkAProvider);
        gpInjector = gy.a(dlProvider, dyAProvider, ahfProvider, this.gpAProvider, this.gkAProvider);
        gpProvider = gv.a(gpInjector);
        gpAInjector = gx.a(dlProvider, dyAProvider, dqAProvider, this.fuAProvider, this.gkAProvider, gpProvider, ewProvider);
        dagger.a.a_2<gp$a> gpADelegate = (dagger.a.a_2) this.gpAProvider;
        this.gpAProvider = dagger.a.b_2.a(gw.a(gpAInjector));
        gpADelegate.a(this.gpAProvider);
        dwBInjector = ee.a(dlProvider, this.gpAProvider, jlAProvider, ltAProvider, ijAProvider);
        dagger.a.a_2<dw$b> dwBDelegate = (dagger.a.a_2) this.dwBProvider;
        this.dwBProvider = dagger.a.b_2.a(ed.a(dwBInjector));
        dwBDelegate.a(this.dwBProvider);
        cpInjector = ct.a(rqProvider, this.hsAProvider);
        cpProvider = cq.a(cpInjector);
        cpAInjector = cs.a(cpProvider);
        cpAProvider = dagger.a.b_2.a(cr.a(cpAInjector));
        clProvider = dagger.a.b_2.a(cl.a());
        cgInjector = ck.a(rqProvider, this.dwBProvider, dpBProvider, this.czProvider, cpAProvider, clProvider, this.hsAProvider);
        cgProvider = ch.a(cgInjector);
        cgAInjector = cj.a(cgProvider);
        cgAProvider = dagger.a.b_2.a(ci.a(cgAInjector));
        oInjector = o.a(rqProvider, this.czProvider, cpAProvider, this.kProvider);
        nProvider = dagger.a.b_2.a(n.a(oInjector));
        cmInjector = co.a(rqProvider, this.zbProvider, this.rdProvider);
        cmProvider = dagger.a.b_2.a(cn.a(cmInjector));
        kInjector = m.a(cgAProvider, nProvider, this.czProvider, cmProvider);
        dagger.a.a_2<k> kDelegate = (dagger.a.a_2) this.kProvider;
        this.kProvider = dagger.a.b_2.a(l.a(kInjector));
        kDelegate.a(this.kProvider);
        // sw and sr supply Class providers from the application module. They must exist before
        // b_2's injector below reads them.
        swClassProvider = sw.a(builder.applicationModule);
        srClassProvider = sr.a(builder.applicationModule);
        hInjector = h.a(rqProvider, this.b2Provider, this.hsAProvider);
        gProvider = dagger.a.b_2.a(g.a(hInjector));
        dInjector = d.a(rqProvider, this.b2Provider);
        c2Provider = dagger.a.b_2.a(c_2.a(dInjector));
        jInjector = j.a(rqProvider, jaAProvider);
        iProvider = i.a(jInjector);
        vInjector = x.a(adConfigProvider);
        vProvider = dagger.a.b_2.a(w.a(vInjector));
        fdBInjector = ff.a(dlProvider, pAProvider, dpBProvider, this.hsAProvider, leProvider, gaProvider, fdCProvider);
        fdBProvider = dagger.a.b_2.a(fe.a(fdBInjector));
        // Several of these arguments are still delegates at this point, among them qs, ra, hs$a
        // and cz. b_2's injector receives those delegate objects, not the real providers assigned
        // later in this method.
        b2Injector = f.a(this.kProvider, contextProvider, this.qsProvider, rqProvider, swClassProvider, srClassProvider, this.czProvider, vsProvider, gProvider, c2Provider, iProvider, this.zbProvider, this.raProvider, jaAProvider, kvBProvider, vProvider,
                quProvider, this.hsAProvider, dpBProvider, fdBProvider);
        dagger.a.a_2<b_2> b2Delegate = (dagger.a.a_2) this.b2Provider;
        this.b2Provider = dagger.a.b_2.a(e.a(b2Injector));
        b2Delegate.a(this.b2Provider);
        rkInjector = ro.a(rqProvider, this.czProvider, this.b2Provider);
        rkProvider = rl.a(rkInjector);
        rkAInjector = rn.a(rkProvider);
        rkAProvider = dagger.a.b_2.a(rm.a(rkAInjector));
        // ra needs rk$a, and rk needs the real b_2 provider completed just above.
        raInjector = rc.a(rkAProvider, contextProvider, sharedPreferencesProvider);
        dagger.a.a_2<ra> raDelegate = (dagger.a.a_2) this.raProvider;
        this.raProvider = dagger.a.b_2.a(rb.a(raInjector));
        raDelegate.a(this.raProvider);
        hsInjector = hw.a(dlProvider, this.hsAProvider);
        hsProvider = ht.a(hsInjector);
        // hs$a's injector gets the real ra provider completed just above, but qs is still the
        // delegate here.
        hsAInjector = hv.a(dlProvider, this.qsProvider, this.raProvider, hsProvider);
        dagger.a.a_2<hs$a> hsADelegate = (dagger.a.a_2) this.hsAProvider;
        this.hsAProvider = dagger.a.b_2.a(hu.a(hsAInjector));
        hsADelegate.a(this.hsAProvider);
        // cz's injector takes the real hs$a provider, so cz can only be completed after it.
        czInjector = db.a(this.hsAProvider, ahfProvider);
        dagger.a.a_2<cz> czDelegate = (dagger.a.a_2) this.czProvider;
        this.czProvider = dagger.a.b_2.a(da.a(czInjector));
        czDelegate.a(this.czProvider);
        // Only wifiManagerProvider and deviceIdStrategyProvider read the device module. A device
        // module left unset on the builder reaches these two factories as null.
        wifiManagerProvider = tf.a(builder.deviceModule, contextProvider);
        qkInjector = qm.a(contextProvider, rqProvider, this.czProvider, wifiManagerProvider);
        qkProvider = dagger.a.b_2.a(ql.a(qkInjector));
        deviceIdStrategyProvider = dagger.a.b_2.a(te.a(builder.deviceModule, qkProvider));
        androidDeviceInjector = qq.a(mxProvider, windowManagerProvider, contextProvider, rqProvider, sharedPreferencesProvider, deviceIdStrategyProvider);
        androidDeviceProvider = dagger.a.b_2.a(qp.a(androidDeviceInjector));
        // qs is completed last in this method because it needs AndroidDevice. AndroidDevice's
        // injector needs qk, and qk needs the real cz provider completed above.
        dagger.a.a_2<qs> qsDelegate = (dagger.a.a_2) this.qsProvider;
        this.qsProvider = dagger.a.b_2.a(sn.a(builder.applicationModule, androidDeviceProvider));
        qsDelegate.a(this.qsProvider);
        // dcProvider has no delegate. initSecondPart and the rest of the constructor both read it,
        // so it must be assigned here, before either runs.
        dcProvider = dagger.a.b_2.a(dd.a());
    }

    /**
     * Builds the providers behind the qd and ov graphs and the FullScreenAdActivity injector. It
     * runs after initFirstPart, so qs, hs$a, rd, cz, dw$b and dq$a are read here as real
     * providers, not delegates.
     */
    private void initSecondPart(ApplicationComponentBuilder builder) {
        ahbProvider = dagger.a.b_2.a(ahc.a());
        qdAInjector = qj.a(rqProvider);
        qdAProvider = dagger.a.b_2.a(qg.a(qdAInjector));
        qdAAInjector = qi.a(qdAProvider);
        qdAAProvider = dagger.a.b_2.a(qh.a(qdAAInjector));
        yvAInjector = yx.a(qsProvider);
        yvAProvider = dagger.a.b_2.a(yw.a(yvAInjector));
        whInjector = wj.a(hsAProvider, czProvider);
        whProvider = wi.a(whInjector);
        yyInjector = za.a(xrProvider, yvAProvider, whProvider, xbProvider);
        yyProvider = dagger.a.b_2.a(yz.a(yyInjector));
        wyInjector = xa.a(yyProvider, czProvider);
        wyProvider = wz.a(wyInjector);
        agsInjector = agw.a(rqProvider, dwBProvider, hsAProvider, agiProvider, wyProvider);
        agsProvider = dagger.a.b_2.a(agt.a(agsInjector));
        agsAInjector = agv.a(agsProvider);
        agsAProvider = dagger.a.b_2.a(agu.a(agsAInjector));
        seInjector = sg.a(contextProvider);
        seProvider = dagger.a.b_2.a(sf.a(seInjector));
        bitmapFactoryProvider = dagger.a.b_2.a(sl.a(builder.applicationModule, seProvider));
        oeProvider = dagger.a.b_2.a(of.a());
        ogInjector = oi.a(contextProvider);
        ogProvider = dagger.a.b_2.a(oh.a(ogInjector));
        ahiInjector = ahk.a(bitmapFactoryProvider, hsAProvider);
        ahiProvider = dagger.a.b_2.a(ahj.a(ahiInjector));
        plAInjector = pn.a(ahiProvider, rqProvider);
        plAProvider = dagger.a.b_2.a(pm.a(plAInjector));
        poAInjector = pq.a(contextProvider, ogProvider);
        poAProvider = dagger.a.b_2.a(pp.a(poAInjector));
        pcAInjector = pe.a(contextProvider, ahiProvider, mxProvider, rqProvider);
        pcAProvider = dagger.a.b_2.a(pd.a(pcAInjector));
        bpAInjector = br.a(mxProvider);
        bpAProvider = dagger.a.b_2.a(bq.a(bpAInjector));
        de2Injector = dg.a(mxProvider, bpAProvider, rqProvider, contextProvider);
        de2Provider = dagger.a.b_2.a(df.a(de2Injector));
        qcInjector = qc.a(rqProvider);
        pzProvider = dagger.a.b_2.a(pz.a(qcInjector));
        qbInjector = qb.a(pzProvider);
        qaProvider = dagger.a.b_2.a(qa.a(qbInjector));
        // pu$a is a delegate because pu's injector needs pu$a, while pu$a's injector needs pu.
        this.puAProvider = new dagger.a.a_2<>();
        puInjector = py.a(hsAProvider, bitmapFactoryProvider, oeProvider, ogProvider, rqProvider, this.puAProvider, plAProvider, poAProvider, pcAProvider, qsProvider, ahiProvider, de2Provider, qaProvider, mxProvider);
        puProvider = pv.a(puInjector);
        puAInjector = px.a(puProvider);
        dagger.a.a_2<pu$a> puADelegate = (dagger.a.a_2) this.puAProvider;
        this.puAProvider = dagger.a.b_2.a(pw.a(puAInjector));
        puADelegate.a(this.puAProvider);
        mqBInjector = ms.a(mmAProvider, mtAProvider);
        mqBProvider = dagger.a.b_2.a(mr.a(mqBInjector));
        nuProvider = dagger.a.b_2.a(nv.a(dagger.a.d.a()));
        nrInjector = nt.a(rqProvider, nuProvider);
        nrProvider = dagger.a.b_2.a(ns.a(nrInjector));
        noInjector = nq.a(rqProvider);
        noProvider = dagger.a.b_2.a(np.a(noInjector));
        ptInjector = pt.a(contextProvider, qsProvider, rqProvider, nrProvider, noProvider);
        psProvider = dagger.a.b_2.a(ps.a(ptInjector));
        pgInjector = pk.a(hsAProvider, bitmapFactoryProvider, oeProvider, qsProvider, rqProvider, mqBProvider, contextProvider, psProvider);
        pgProvider = ph.a(pgInjector);
        pgAInjector = pj.a(pgProvider);
        pgAProvider = dagger.a.b_2.a(pi.a(pgAInjector));
        qdInjector = qf.a(rqProvider, hsAProvider, ahbProvider, qsProvider, qdAAProvider, agsAProvider, this.puAProvider, pgAProvider);
        qdProvider = qe.a(qdInjector);
        agnInjector = agr.a(rqProvider, dwBProvider, hsAProvider, agiProvider, wyProvider, dqAProvider);
        agnProvider = ago.a(agnInjector);
        agnAInjector = agq.a(agnProvider);
        agnAProvider = dagger.a.b_2.a(agp.a(agnAInjector));
        ovAInjector = pb.a(rqProvider, hsAProvider, dqAProvider, qsProvider);
        ovAProvider = dagger.a.b_2.a(oy.a(ovAInjector));
        ovAAInjector = pa.a(ovAProvider);
        ovAAProvider = dagger.a.b_2.a(oz.a(ovAAInjector));
        twProvider = dagger.a.b_2.a(tx.a());
        utInjector = ux.a(ogProvider);
        utProvider = uu.a(utInjector);
        utAInjector = uw.a(utProvider);
        utAProvider = dagger.a.b_2.a(uv.a(utAInjector));
        ulInjector = un.a(ogProvider, hsAProvider, twProvider, utAProvider);
        ulProvider = um.a(ulInjector);
        upAProvider = dagger.a.b_2.a(uq.a());
        ubInjector = uf.a(hsAProvider, rqProvider, ulProvider, upAProvider, dcProvider, qsProvider);
        ubProvider = uc.a(ubInjector);
        ubAInjector = ue.a(ubProvider, kiAProvider);
        ubAProvider = dagger.a.b_2.a(ud.a(ubAInjector));
        tyProvider = tz.a(dagger.a.d.a());
        uaAInjector = uh.a(contextProvider, qsProvider, rqProvider, ubAProvider, tyProvider, ulProvider);
        uaAProvider = dagger.a.b_2.a(ug.a(uaAInjector));
        omBInjector = ou.a(rqProvider);
        omBProvider = dagger.a.b_2.a(or.a(omBInjector));
        omBAInjector = ot.a(omBProvider);
        omBAProvider = dagger.a.b_2.a(os.a(omBAInjector));
        uiAInjector = uk.a(contextProvider, ogProvider, ahiProvider);
        uiAProvider = dagger.a.b_2.a(uj.a(uiAInjector));
        omInjector = oq.a(hsAProvider, bitmapFactoryProvider, oeProvider, qsProvider, rqProvider, mqBProvider, contextProvider, uaAProvider, omBAProvider, ulProvider, ogProvider, uiAProvider, plAProvider);
        omProvider = on.a(omInjector);
        omAInjector = op.a(omProvider);
        omAProvider = dagger.a.b_2.a(oo.a(omAInjector));
        ovInjector = ox.a(rqProvider, hsAProvider, ahbProvider, qsProvider, agnAProvider, ovAAProvider, omAProvider);
        ovProvider = ow.a(ovInjector);
        ojAInjector = ol.a(qdProvider, ovProvider);
        ojAProvider = dagger.a.b_2.a(ok.a(ojAInjector));
        fullScreenAdActivityInjector = FullScreenAdActivity_MembersInjector.create(qsProvider, rqProvider, dcProvider, rdProvider, dpBProvider, mxProvider, hsAProvider, ojAProvider, vProvider);
        // Assigned late, yet the constructor reads tbStringProvider only after this method
        // returns, for yh$a and vx$a.
        tbStringProvider = tb.a(builder.endpointModule);
        adkInjector = ado.a(qsProvider, qzProvider);
        adkProvider = adl.a(adkInjector);
        // The last value set here. The constructor turns it into adkAProvider right after this
        // method returns.
        adkAInjector = adn.a(adkProvider);
    }

    /**
     * The inject overloads only forward to injectors assembled in the constructor; none of them
     * builds or replaces a provider.
     */
    @Override
    public final void inject(FullScreenAdActivity activity) {
        fullScreenAdActivityInjector.injectMembers(activity);
    }

    @Override
    public final void inject(VunglePubBase base) {
        vunglePubBaseInjector.injectMembers(base);
    }

    /**
     * androidDeviceProvider was built from this same androidDeviceInjector, so a device obtained
     * from the graph and one passed in here get their members filled the same way.
     */
    @Override
    public final void inject(AndroidDevice device) {
        androidDeviceInjector.injectMembers(device);
    }

    @Override
    public final void inject(om instance) {
        omInjector.injectMembers(instance);
    }

    @Override
    public final void inject(pg instance) {
        pgInjector.injectMembers(instance);
    }

    @Override
    public final void inject(pu instance) {
        puInjector.injectMembers(instance);
    }

    @Override
    public final void inject(se instance) {
        seInjector.injectMembers(instance);
    }

    @Override
    public final void inject(tj instance) {
        tjInjector.injectMembers(instance);
    }

    @Override
    public final void inject(to instance) {
        toInjector.injectMembers(instance);
    }

    @Override
    public final void inject(vo instance) {
        voInjector.injectMembers(instance);
    }
}
