/*
 * Checks app behaviour end to end against the stub server: the splash screen's handling of ad info
 * and user flags, the home title request and its cache, and the detail screen's collect and
 * feedback helpers. Requests go through the app's own Retrofit instance. Each chain is built by
 * joined(), and settle() from AppRun waits until the answers are delivered before any assertion
 * runs. Results are read back from toasts, the log, the cache, SharedPreferences and the local
 * database.
 */
package com.dalrator.chief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.os.Looper;

import com.dalrator.chief.baseui.detailvisual.viewmodel.CollectionSaveObserver;
import com.dalrator.chief.baseui.detailvisual.viewmodel.FeedbackResultObserver;
import com.dalrator.chief.baseui.detailvisual.viewmodel.GetVisualPublicReloadCountExceptionTransformers;
import com.dalrator.chief.baseui.detailvisual.viewmodel.GetVisualPublicReloadCountToSimpleSingle;
import com.dalrator.chief.baseui.detailvisual.viewmodel.LoadVisualCommentDeleteExceptionTransformers;
import com.dalrator.chief.baseui.detailvisual.viewmodel.LoadVisualCommentDeleteToSimpleSingle;
import com.dalrator.chief.baseui.detailvisual.viewmodel.RequestLogCallback;
import com.dalrator.chief.baseui.detailvisual.viewmodel.VideoVisualCollectionExceptionTransformers;
import com.dalrator.chief.baseui.detailvisual.viewmodel.VideoVisualCollectionToSimpleSingle;
import com.dalrator.chief.baseui.detailvisual.viewmodel.VisualFKSubmitExceptionTransformers;
import com.dalrator.chief.baseui.detailvisual.viewmodel.VisualFKSubmitToSimpleSingle;
import com.dalrator.chief.data.entry.adenter.AdInfoEntry;
import com.dalrator.chief.data.entry.souye.SouYeTitleEntry;
import com.dalrator.chief.data.entry.visual.CollectionVisualVideoEntry;
import com.dalrator.chief.data.netData.RetrofitUtil;
import com.dalrator.chief.init.MyApplication;
import com.google.gson.Gson;
import com.model.footlibrary.httpCommon.BaseInitResponse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;
import retrofit2.HttpException;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import unnamed.CacheUtil;
import unnamed.DatabaseHolder;
import unnamed.RxTransformers;

public class AppTest extends AppRun {
    /**
     * Cache key under which the home title list is stored as JSON.
     */
    private static final String TITLES = "CACHE_HOME_TITLE_LIST_SY";

    /** Detail-screen routes of the stub server. */
    interface DetailApi {
        /**
         * Paths are relative to the base URL of the app's Retrofit, so these calls reach the stub
         * server the same way the app's own calls do.
         */
        @GET("app/video/collect")
        Single<BaseInitResponse<CollectionVisualVideoEntry>> collect(@Query("vod_id") String id);

        @GET("app/feedback/{op}")
        Single<BaseInitResponse<String>> feedback(@Path("op") String op);
    }

    private MyApplication app;
    private DetailApi api;

    @Before
    public void setUp() {
        app = MyApplication.instance;
        // Cleared so a test sees only ad info stored by its own launch; the splash network-error
        // test relies on it staying null.
        MyApplication.adEnterInfo = null;
        api = RetrofitUtil.getInstance().getRetrofit().create(DetailApi.class);
    }

    private SharedPreferences status() {
        // The flags written here change what the next launch does, and commit() writes them
        // synchronously so they are in place before that launch.
        return app.getSharedPreferences("app_status", 0);
    }

    private static String sources(List<AdInfoEntry.Item> items) {
        // Joins the ad_source_id values with commas. A null list gives null and an empty list
        // gives "", which lets the splash test tell position 5 apart from positions 3 and 4.
        return items == null ? null : items.stream().map(i -> String.valueOf(i.getAd_source_id())).collect(Collectors.joining(","));
    }

    private String cachedTitles() {
        return CacheUtil.INSTANCE.get(app, TITLES);
    }

    private String lastTitleRequest() {
        // Takes the newest title request, which after several launches is the one the latest
        // launch made; with no such request recorded, get() throws.
        List<String> r = server.requests().stream().filter(u -> u.contains("/app/souye/title")).collect(Collectors.toList());
        return r.get(r.size() - 1);
    }

    /** A request through a pair of helpers, joined as the detail screen joins RxTransformers. */
    private static <T> Single<T> joined(Single<T> call, Function<Single<T>, SingleSource<T>> toSimple,
                                        Function<Single<T>, Single<T>> errors) {
        // The to-simple helper is applied first and the error helper wraps its result, so failures
        // from both the request and the first step reach the second.
        return call.compose(toSimple::apply).compose(errors::apply);
    }

    private void collect(String id) throws InterruptedException {
        // Subscribes with the app's own observer, then settles, so toasts and database writes are
        // done by the time this returns.
        joined(api.collect(id), new VideoVisualCollectionToSimpleSingle(RxTransformers.INSTANCE)::invoke,
                new VideoVisualCollectionExceptionTransformers(RxTransformers.INSTANCE)::invoke)
                .subscribe(new CollectionSaveObserver());
        settle();
    }

    private void feedback(String op, int type) throws InterruptedException {
        joined(api.feedback(op), new VisualFKSubmitToSimpleSingle(RxTransformers.INSTANCE)::invoke,
                new VisualFKSubmitExceptionTransformers(RxTransformers.INSTANCE)::invoke)
                .subscribe(new FeedbackResultObserver(type));
        settle();
    }

    @Test
    public void splashKeepsTheAdInfoAndDropsTheFirstSource4OnlyWhenQsnAndNotLocked() throws Exception {
        // With no flags set, the splash finishes and keeps all three sources for position 1,
        // starting with 4.
        assertTrue(launch().isFinishing());
        assertEquals("4,1,4", sources(MyApplication.adEnterInfo.getAd_position_1()));

        // With both flags set the list stays untouched, so the drop below needs is_qsn true
        // together with is_locked false.
        status().edit().putBoolean("is_qsn", true).putBoolean("is_locked", true).commit();
        launch();
        assertEquals("4,1,4", sources(MyApplication.adEnterInfo.getAd_position_1()));

        status().edit().putBoolean("is_locked", false).commit();
        // Unlocked, only the leading 4 goes: 4,1,4 becomes 1,4 and the later 4 stays.
        assertTrue(launch().isFinishing());
        AdInfoEntry info = MyApplication.adEnterInfo;
        assertEquals("1,4", sources(info.getAd_position_1()));
        assertEquals("1", sources(info.getAd_position_2()));
        assertEquals("", sources(info.getAd_position_3()));
        assertEquals("", sources(info.getAd_position_4()));
        assertNull(info.getAd_position_5());
        assertEquals("2,4", sources(info.getAd_position_8()));
        // The cache holds the filtered entry, not the raw answer, as JSON under the AdInfoEntry
        // class name.
        AdInfoEntry cached = new Gson().fromJson(CacheUtil.INSTANCE.get(app, AdInfoEntry.class.getName()), AdInfoEntry.class);
        assertEquals("1,4", sources(cached.getAd_position_1()));
        assertEquals("2,4", sources(cached.getAd_position_8()));
    }

    @Test
    public void splashSkipsOnANetworkError() throws Exception {
        withServerDown(() -> {
            // Even with no answer the splash moves on; nothing is stored and the failure is logged
            // under the RxTransformers tag.
            assertTrue(launch().isFinishing());
            assertNull(MyApplication.adEnterInfo);
            assertNull(CacheUtil.INSTANCE.get(app, AdInfoEntry.class.getName()));
            assertFalse(ShadowLog.getLogsForTag("RxTransformers").isEmpty());
        });
    }

    @Test
    public void homeTitlesSendTheSignatureOnlyForType5AndKeepTheLastNonEmptyList() throws Exception {
        launch();
        // Without signature_type 5, the request carries no query parameter.
        assertEquals("http://api.app.example/app/souye/title", lastTitleRequest());
        SouYeTitleEntry[] titles = new Gson().fromJson(cachedTitles(), SouYeTitleEntry[].class);
        assertEquals(3, titles.length);
        assertEquals(2, titles[1].getId());
        assertEquals("电影", titles[1].getName());
        String stored = cachedTitles();

        // The package info is edited in place, so the next signature read sees the new signature;
        // with signature_type 5, the title request then carries a cgl parameter.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature("0a0b0c")};
        status().edit().putInt("signature_type", 5).commit();
        launch(); // this signature's answer is an empty list
        assertEquals("http://api.app.example/app/souye/title?cgl=9909ec831e2cf6d0c73fb5480f31945a80987a13faee005704166cb53a26ceca",
                lastTitleRequest());
        // The empty list does not replace the three stored titles.
        assertEquals(stored, cachedTitles());

        // A failed request also leaves the cache as it was.
        withServerDown(AppRun::launch);
        assertEquals(stored, cachedTitles());
    }

    @Test
    public void collectingAVideoInsertsItsRowOnlyForAnOkAnswerWithAResult() throws Exception {
        collect("42");
        assertEquals("已收藏，可在我的页面快速找到", ShadowToast.getTextOfLatestToast());
        collect("none"); // ok, no result: the toast only
        collect("7"); // refused: nothing
        // Two toasts: one from each ok answer, with and without a result; the refused answer shows
        // none.
        assertEquals(2, ShadowToast.shownToastCount());
        // id > 0 counts every stored row, so a single row means only the answer for 42 was
        // inserted; its type_pid of 2 comes from the stub's answer.
        try (Cursor c = DatabaseHolder.get().getReadableDatabase()
                .rawQuery("SELECT id, type_pid FROM video_collection WHERE id > ?", new String[]{"0"})) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(42, c.getInt(0));
            assertEquals(2, c.getInt(1));
        }
    }

    @Test
    public void feedbackToastsItsResultForType1Only() throws Exception {
        // Type 1 toasts a success text for the submit route and a failure text for the gone route;
        // type 2 shows nothing for either, which keeps the count at 2.
        feedback("submit", 1);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        feedback("gone", 1);
        assertEquals("反馈失败", ShadowToast.getTextOfLatestToast());
        feedback("submit", 2);
        feedback("gone", 2);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void detailHelpersRequestOffTheMainThreadDeliverOnItAndLogFailures() throws Exception {
        // The request thread is captured in doOnSubscribe, which runs where the subscription
        // happens, so it differs from the main thread only if the helper subscribes on another
        // scheduler.
        Thread main = Looper.getMainLooper().getThread();
        Thread[] requestThread = new Thread[1];
        // The FunctionReferenceImpl shape, on an answer.
        TestObserver<BaseInitResponse<String>> ok = joined(
                api.feedback("submit").doOnSubscribe(d -> requestThread[0] = Thread.currentThread()),
                new LoadVisualCommentDeleteToSimpleSingle(RxTransformers.INSTANCE)::invoke,
                new LoadVisualCommentDeleteExceptionTransformers(RxTransformers.INSTANCE)::invoke).test();
        settle();
        assertEquals("ok", ok.values().get(0).getResult());
        assertNotEquals(main, requestThread[0]);
        // lastThread() is the thread of the last event, so this shows delivery is back on the main
        // looper.
        assertSame(main, ok.lastThread());
        // The SingleTransformers shape, on a failure: logged, then passed on.
        TestObserver<BaseInitResponse<String>> failed = joined(api.feedback("gone"),
                new GetVisualPublicReloadCountToSimpleSingle(RxTransformers.INSTANCE)::invoke,
                new GetVisualPublicReloadCountExceptionTransformers(RxTransformers.INSTANCE)::invoke).test();
        settle();
        // The gone route answers 404, which is logged once with the code in its message and then
        // reaches the observer as an HttpException.
        failed.assertError(HttpException.class);
        assertSame(main, failed.lastThread());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RxTransformers");
        // Exactly one entry means the successful chain above logged nothing under this tag.
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg.contains("404"));
    }

    @Test
    public void requestLogCallbackLogsSuccessAndFailure() throws Exception {
        RequestLogCallback callback = new RequestLogCallback();
        // Called directly, without a request. A null response still logs the success text, and the
        // failure logs the failure text, both under the wangyi tag in that order.
        callback.onResponse(null);
        callback.onFailure(new IOException("refused"));
        assertEquals(List.of("成功", "失败"),
                ShadowLog.getLogsForTag("wangyi").stream().map(l -> l.msg).collect(Collectors.toList()));
    }
}
