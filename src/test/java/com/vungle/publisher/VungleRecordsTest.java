/*
 * Builds the ad SDK's record graphs without a component, pairing each Factory with its
 * MembersInjector, and checks what every built object ends up holding. Types that depend on each
 * other are joined through DelegateFactory. The consumer is built against the still-empty
 * delegate, then setDelegatedProvider installs a DoubleCheck provider, so every later get() on the
 * delegate answers one shared instance. The listAdapter and mraidAdapter helpers build a new graph
 * on each call. Further tests cover cursor mapping, ContentValues output, saving web content to a
 * Bundle and EventId equality.
 */
package com.vungle.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.MatrixCursor;
import android.os.Bundle;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bundled ad SDK records, wired through their own Factory and MembersInjector classes. */
@RunWith(RobolectricTestRunner.class)
public class VungleRecordsTest {
    /**
     * JUnit makes a new test instance per test method, so each test has its own AppContext. The
     * lambda below returns that same object on every get(), which lets assertSame compare
     * state.context against it.
     */
    private final AppContext appContext = new AppContext();
    private final Provider<AppContext> context = () -> appContext;

    @Test
    public void factoriesAndInjectorsMakeAndInjectTheirRecords() {
        // download state -> its provider -> the download-record provider, cycles closed by delegates
        DelegateFactory<DownloadStateProvider> stateProviderRef = new DelegateFactory<>();
        // The record injector needs the record provider before it exists, so it gets the empty
        // delegate. Calling get() on a DelegateFactory before setDelegatedProvider throws
        // IllegalStateException, so no record may be asked for until the next statement has run.
        DelegateFactory<DownloadRecordProvider> recordProviderRef = new DelegateFactory<>();
        Provider<DownloadRecord> records = DownloadRecordFactory.create(DownloadRecordInjector.create(context, recordProviderRef));
        // DoubleCheck makes the record provider a lazily created single instance, so every
        // recordProviderRef.get() below returns the same object.
        recordProviderRef.setDelegatedProvider(DoubleCheck.provider(DownloadRecordProviderFactory.create(
                DownloadRecordProviderInjector.create(context, records))));
        // The state provider's injector takes the state factory and also the record delegate,
        // joining the two cycles.
        Provider<DownloadState> states = DownloadStateFactory.create(DownloadStateInjector.create(context, stateProviderRef));
        stateProviderRef.setDelegatedProvider(DoubleCheck.provider(DownloadStateProviderFactory.create(
                DownloadStateProviderInjector.create(context, states, recordProviderRef))));
        DownloadStateProvider stateProvider = stateProviderRef.get();
        // createInstance returns a new state on each call, but each state carries the two scoped
        // providers, so state and provider refer to each other.
        DownloadState state = (DownloadState) stateProvider.createInstance();
        assertNotSame(state, stateProvider.createInstance());
        assertSame(stateProvider, state.getStateAccessor());
        assertSame(recordProviderRef.get(), state.getRecordAccessor());
        assertSame(appContext, state.context);
        // Records also come from their provider, and a record's getStateAccessor answers the
        // record provider, not the state provider.
        DownloadRecord record = (DownloadRecord) recordProviderRef.get().createInstance();
        assertSame(recordProviderRef.get(), record.getStateAccessor());

        // Same single cycle as the download record: the holder injector gets the delegate, and the
        // holder provider gets the holder factory.
        DelegateFactory<StateHolderProvider> holderProviderRef = new DelegateFactory<>();
        Provider<StateHolder> holders = StateHolderFactory.create(StateHolderInjector.create(context, holderProviderRef));
        holderProviderRef.setDelegatedProvider(DoubleCheck.provider(StateHolderProviderFactory.create(
                StateHolderProviderInjector.create(context, holders))));
        StateHolder holder = (StateHolder) holderProviderRef.get().createInstance();
        assertSame(holderProviderRef.get(), holder.getStateAccessor());

        // sessions: AdSession from both of its injectors' DAOs, MraidAdSession from its adapter
        DelegateFactory<AdSessionAccessor> accessorRef = new DelegateFactory<>();
        // accessorRef is used inside the AdSession injector and is also the target of this
        // setDelegatedProvider. AdSessionTrackAccessor::new builds a new track accessor on every
        // get().
        accessorRef.setDelegatedProvider(DoubleCheck.provider(AdSessionAccessorFactory.create(AdSessionAccessorMembersInjector.create(
                AdSessionFactory.create(AdSessionMembersInjector.create(accessorRef)), AdSessionTrackAccessor::new))));
        // newInstance gives a distinct session on each call, yet every session holds the one
        // scoped accessor.
        AdSession session = (AdSession) accessorRef.get().newInstance();
        assertSame(accessorRef.get(), session.getAccessor());
        assertNotSame(session, accessorRef.get().newInstance());
        DelegateFactory<AdSessionProvider> sessionProviderRef = new DelegateFactory<>();
        // AdSessionInjector wires each session back to this provider. The provider also takes
        // holderProviderRef, which is why getState answers the holder provider built above.
        sessionProviderRef.setDelegatedProvider(DoubleCheck.provider(AdSessionProviderFactory.create(AdSessionProviderInjector.create(
                AdSessionFactory.create(AdSessionInjector.create(sessionProviderRef)), holderProviderRef))));
        assertSame(sessionProviderRef.get(), ((AdSession) sessionProviderRef.get().createSession()).getSessionProvider());
        assertSame(holderProviderRef.get(), sessionProviderRef.get().getState());

        // Called once and reused, because each call of the helper builds a new scoped adapter and
        // the assertSame checks below would then compare different instances.
        Provider<AdEventListAdapter> listAdapter = listAdapter();
        DelegateFactory<AdSessionAdapter> sessionAdapterRef = new DelegateFactory<>();
        // The MraidAdSession injector is given sessionAdapterRef before it is set; the cycle is
        // closed on the next statement.
        Provider<MraidAdSession> mraidSessions = MraidAdSessionFactory.create(MraidAdSessionMembersInjector.create(
                context, SessionRecordAdapter::new, SettingsStore::new, sessionAdapterRef));
        // mraidAdapter() builds its own separate graph, while listAdapter is the same provider the
        // session checks compare against.
        sessionAdapterRef.setDelegatedProvider(DoubleCheck.provider(AdSessionAdapterFactory.create(AdSessionAdapterMembersInjector.create(
                context, SessionRecordAdapter::new, AdRecordAdapter::new, mraidAdapter(), listAdapter, mraidSessions))));
        MraidAdSession mraidSession = sessionAdapterRef.get().createNew();
        assertSame(sessionAdapterRef.get(), mraidSession.getAdapter());
        assertSame(listAdapter.get(), mraidSession.getEventBaseAdapter());
        assertEquals(PlacementType.third_party_mraid, sessionAdapterRef.get().getSource());

        // the event list keeps what both of its former copies injected
        AdEventListAccessor listAccessor = AdEventListAccessorFactory.create(AdEventListAccessorMembersInjector.create(context,
                AdEventListFactory.create(MembersInjectors.noOp()))).get();
        // The lambda returns the accessor already built, so the list holds exactly that object.
        AdEventList list = AdEventListFactory.create(AdEventListMembersInjector.create(context, listAdapter, () -> listAccessor)).get();
        assertSame(listAdapter.get(), list.getRecordAdapter());
        // The list's event base adapter is the eventAdapter field of the list adapter, the
        // AdEventAdapter from the helper's cycle.
        assertSame(listAdapter.get().eventAdapter, list.getEventBaseAdapter());
        assertSame(listAccessor, list.getRecordAccessor());
        AdEvent event = listAdapter.get().eventAdapter.createNew();
        assertSame(listAdapter.get().eventAdapter, event.getRecordAdapter());
    }

    @Test
    public void mraidRecordTakesTheTemplateIdAndGetsItsOwnDownloadExtras() {
        DelegateFactory<MraidRecordAccessor> accessorRef = new DelegateFactory<>();
        // The record injector gets accessorRef while it is still empty. The accessor's provider,
        // set next, takes the record factory, closing the cycle.
        Provider<MraidRecord> records = MraidRecordFactory.create(MraidRecordMembersInjector.create(
                context, AdStoreAccessor::new, SettingsStore::new, accessorRef));
        // Method references such as DownloadExtrasProvider::new act as Providers that construct a
        // new object on every get().
        accessorRef.setDelegatedProvider(DoubleCheck.provider(MraidRecordAccessorFactory.create(MraidRecordAccessorMembersInjector.create(
                context, AdStoreAccessor::new, AdCacheAccessor::new, AdAccessor::new, AdEventAccessor::new, records,
                DownloadExtrasProvider::new))));
        Ad ad = AdFactory.create(AdMembersInjector.create(context, AdAccessor::new, IndexFileContentAccessor::new)).get();
        ad.templateId = "template-7";

        // create(ad) keeps the ad itself and copies its templateId into the record.
        MraidRecord record = (MraidRecord) accessorRef.get().create(ad);
        assertSame(ad, record.ad);
        assertEquals("template-7", record.templateId);
        assertSame(accessorRef.get(), record.getAdRecordAccessor());
        assertEquals(PlacementType.vungle_mraid, accessorRef.get().getPlacementType());
        record.setDownloadEndMillis(1234L);
        // Passing true writes template_id, and passing false leaves it out (checked below). The
        // end time set just above, 1234, shows up under download_end_millis.
        ContentValues values = record.contentValues(true);
        assertEquals(1234L, (long) values.getAsLong("download_end_millis"));
        assertEquals("template-7", values.getAsString("template_id"));
        assertFalse(record.contentValues(false).containsKey("template_id"));
        // A second record from the same ad has its own download extras, and because its end time
        // was never set, that column reads null.
        MraidRecord other = (MraidRecord) accessorRef.get().create(ad);
        assertNotSame(record.downloadExtras, other.downloadExtras);
        assertNull(other.contentValues(true).get("download_end_millis"));
    }

    @Test
    public void mraidAdFromResponseCarriesTheHtmlAndIsAware() {
        MraidAdAdapter adapter = mraidAdapter().get();
        MraidAdResponse response = new MraidAdResponse();
        response.htmlContent = "<div>ad</div>";

        // fromAdResponse copies htmlContent, starts the ad in the aware state and makes a new
        // MraidAd on every call.
        MraidAd ad = adapter.fromAdResponse(response);
        assertEquals("<div>ad</div>", ad.htmlContent);
        assertEquals(AdState.aware, ad.state);
        assertSame(adapter, ad.getAdapter());
        assertEquals("<div>ad</div>", ad.createMraid().htmlContent);
        assertEquals("<div>ad</div>", ad.toContentValues(false).getAsString("html_content"));
        assertNotSame(ad, adapter.fromAdResponse(response));
        // Building ads from responses adds nothing to what countAll counts.
        assertEquals(0, adapter.countAll());
    }

    @Test
    public void cursorMappersReadTheirColumns() {
        // Two rows: the first fills every column and the second is all nulls, so each mapper is
        // checked on a value and on a missing one.
        MatrixCursor cursor = new MatrixCursor(new String[] {"download_end_millis", "template_id", "html_content", "event"});
        cursor.addRow(new Object[] {99L, "template-3", "<p>x</p>", "play"});
        cursor.addRow(new Object[] {null, null, null, null});
        // A new MatrixCursor sits before its first row, and reading there throws, so the cursor
        // must be moved first.
        cursor.moveToFirst();

        MraidAdAdapter adAdapter = mraidAdapter().get();
        assertEquals("<p>x</p>", adAdapter.readRecord(adAdapter.createNew(), cursor).htmlContent);
        // readFromCursor with true yields the same html as readRecord.
        assertEquals("<p>x</p>", adAdapter.readFromCursor(adAdapter.createNew(), cursor, true).htmlContent);
        // The accessor is made with new, so its downloadExtrasProvider field is assigned by hand
        // before populate.
        MraidRecordAccessor recordAccessor = new MraidRecordAccessor();
        recordAccessor.downloadExtrasProvider = new DownloadExtrasProvider();
        MraidRecord record = (MraidRecord) recordAccessor.populate(new MraidRecord(), cursor);
        assertEquals(99L, (long) record.downloadEndMillis);
        // The 99 read from the cursor appears both in the field and in contentValues(false).
        assertEquals(99L, (long) record.contentValues(false).getAsLong("download_end_millis"));
        assertEquals("template-3", record.templateId);
        VideoDownloadCursorMapper mapper = new VideoDownloadCursorMapper();
        mapper.extrasAccessor = new DownloadExtrasProvider();
        VideoDownload download = (VideoDownload) mapper.mapRecordCursor(new VideoDownload(), cursor);
        assertEquals(99L, (long) download.endMillis);
        assertEquals(99L, (long) download.getContentValues(false).getAsLong("download_end_millis"));
        // The debug string ends with the download end column in the form name: value.
        assertTrue(download.buildDebugString().toString().endsWith("download_end_millis: 99"));
        assertEquals(new EventId("play"), listAdapter().get().eventAdapter.readEventId(cursor));
        // An accessor built with a no-op injector still reads the event column into an EventId.
        assertEquals(new EventId("play"), AdEventListAccessorFactory.create(MembersInjectors.noOp()).get().createEvent(cursor));

        // On the all-null row, the end times come back as null Longs, not 0.
        cursor.moveToNext();
        assertNull(((MraidRecord) recordAccessor.populate(new MraidRecord(), cursor)).downloadEndMillis);
        assertNull(((VideoDownload) mapper.mapRecordCursor(new VideoDownload(), cursor)).endMillis);
    }

    @Test
    public void webContentSavesToABundle() {
        StringContentAccessor stringAccessor = new StringContentAccessor();
        stringAccessor.stringContentProvider = StringContentFactory.create(MembersInjectors.noOp());
        // The index-file accessor arrives through its factory chain, and the hand-made string
        // accessor arrives through a lambda.
        WebContentSource source = WebContentSourceFactory.create(WebContentSourceMembersInjector.create(
                IndexFileContentAccessorFactory.create(IndexFileContentAccessorMembersInjector.create(
                        IndexFileContentFactory.create(MembersInjectors.noOp()))),
                () -> stringAccessor)).get();

        Bundle bundle = new Bundle();
        // Content made from an index-file URL has index-file content and no string content.
        IndexFileContent index = source.indexFileContentAccessor.create("file:///ad/index.html");
        assertTrue(index.hasIndexFileContent());
        assertFalse(index.hasStringContent());
        index.saveTo(bundle);
        StringContent html = source.stringContentAccessor.create("<html/>");
        assertTrue(html.hasStringContent());
        assertEquals("<html/>", html.getStringContent());
        // The two contents save under different keys, webViewRootContentIndexFile and
        // webViewRootContentString, so this save leaves the index file in place.
        html.saveTo(bundle);
        assertEquals("file:///ad/index.html", bundle.getString("webViewRootContentIndexFile"));
        assertEquals("<html/>", bundle.getString("webViewRootContentString"));
        // A null URL yields content without index-file content.
        assertFalse(source.indexFileContentAccessor.create(null).hasIndexFileContent());
    }

    @Test
    public void eventIdsCompareByValue() {
        // EventIds are equal by their text and share a hashCode. A bare String with the same text
        // is not equal, and toString returns the text.
        EventId play = new EventId("play");
        assertEquals(new EventId("play"), play);
        assertEquals(new EventId("play").hashCode(), play.hashCode());
        assertNotEquals(new EventId("pause"), play);
        assertNotEquals("play", play);
        assertEquals("play", play.toString());
        assertTrue(play.isValid());
    }

    /**
     * Builds the AdEvent cycle through one delegate and wraps the list adapter in DoubleCheck, so
     * the returned provider answers one adapter. Each call starts an entirely new graph.
     */
    private Provider<AdEventListAdapter> listAdapter() {
        DelegateFactory<AdEventAdapter> eventAdapterRef = new DelegateFactory<>();
        Provider<AdEvent> events = AdEventFactory.create(AdEventMembersInjector.create(context, eventAdapterRef));
        eventAdapterRef.setDelegatedProvider(DoubleCheck.provider(AdEventAdapterFactory.create(AdEventAdapterMembersInjector.create(context, events))));
        return DoubleCheck.provider(AdEventListAdapterFactory.create(AdEventListAdapterMembersInjector.create(
                context, AdEventListFactory.create(MembersInjectors.noOp()), eventAdapterRef)));
    }

    private Provider<MraidAdAdapter> mraidAdapter() {
        // The manager and the manager adapter are scoped single instances. Ads and their adapter
        // form one cycle, closed through adapterRef.
        Provider<MraidAdManager> manager = DoubleCheck.provider(MraidAdManagerFactory.create(
                MraidAdManagerMembersInjector.create(context, Clock::new, SettingsStore::new)));
        Provider<MraidAdManagerAdapter> managerAdapter = DoubleCheck.provider(MraidAdManagerAdapterFactory.create(
                MraidAdManagerAdapterMembersInjector.create(manager)));
        DelegateFactory<MraidAdAdapter> adapterRef = new DelegateFactory<>();
        Provider<MraidAd> ads = MraidAdFactory.create(MraidAdMembersInjector.create(context, adapterRef, MraidFactory::new));
        adapterRef.setDelegatedProvider(DoubleCheck.provider(MraidAdAdapterFactory.create(MraidAdAdapterMembersInjector.create(
                context, Sdk::new, SettingsStore::new, ads, managerAdapter))));
        // The delegate itself is returned. Its get() reaches the DoubleCheck installed just above,
        // so callers all share one adapter.
        return adapterRef;
    }
}
