/*
 * Packs a deferred action into one Runnable: each constructor stores a fixed kind plus three
 * untyped slots, and run switches on kind and casts the slots back. The branches cache SKU details
 * in the BillingManager before handing them to a callback, redraw a pin on NewIdeaFragment's map,
 * start an emoji font load on a given executor, forward a logged database query, handle a service
 * intent and complete its task, deliver a remote config value, and pass stored values on to
 * ad-library static methods. No state is shared between branches, and the thread is chosen by
 * whoever posts the runnable.
 */
package billing;

import ai.treep.R;
import ai.treep.app.ui.fragment.newidea.NewIdeaFragment;
import ai.treep.domain.model.type.ColorType;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import androidx.appcompat.app.w_2;
import androidx.emoji2.text.EmojiCompatInitializer;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.yandex.mobile.ads.base.model.BiddingSettings;
import com.yandex.mobile.ads.common.BidderTokenLoadListener;
import com.yandex.mobile.ads.impl.ic0;
import com.yandex.mobile.ads.impl.nm1;
import com.yandex.mobile.ads.impl.pb1;
import com.yandex.mobile.ads.instream.player.ad.error.InstreamAdPlayerError;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import config.ConfigConsumer;
import content.ContextHelper;
import database.LoggingDatabase;
import app.util.CommonUtils;
import functions.Callback1;
import inapp.MessageDispatcher;
import mapdelegates.BitmapFactoryDelegate;
import mapping.CameraUpdates;
import maps.MapHandle;
import markers.MarkerIcon;
import messages.InAppEvent;
import messages.InAppMessage;
import reflect.KProperty;
import services.BackgroundIntentService;
import settings.RemoteSettings;
import tasks.TaskSource;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

// Runs one of several deferred actions, selected by kind.
public final class TaskRunnable implements Runnable {
    /**
     * target, first and second hold the constructor's first, second and third arguments, and their
     * types depend on kind; run casts them back, so a value stored under the wrong kind fails with
     * ClassCastException only when run executes.
     */
    public final Object first;
    public final Object second;
    public final Object target;
    /**
     * Set once by the constructor and final; it alone chooses the branch in run.
     */
    public final int kind;

    @Override
    public final void run() {
        // Any kind without its own case label, including the 11 set by the nm1 constructor, goes
        // to the default branch.
        switch (this.kind) {
            case 0:
                Iterable skus = (List) this.target;
                Callback1 callback = (Callback1) this.first;
                BillingManager billing = (BillingManager) this.second;
                // A null list skips the cache update entirely but is still handed to the callback,
                // so the callback must accept null.
                if (skus != null) {
                    BillingManager.SkuCache skuCache = billing.skuCache;
                    // The fetch time is stamped before any entries are added, even for an empty
                    // list, which leaves the map unchanged.
                    skuCache.lastFetchTime = System.currentTimeMillis();
                    for (SkuDetails it : (Iterable<SkuDetails>) skus) {
                        Map skuDetailsById = skuCache.skuDetailsById;
                        String e = it.e();
                        // Entries are keyed by e(), so a later SKU with the same key replaces the
                        // earlier one under put, leaving one entry per key.
                        skuDetailsById.put(e, it);
                    }
                }
                // The callback gets the same list after the cache update, so it already sees the
                // new entries in skuCache.
                callback.invoke(skus);
                return;
            case 1:
                // Redraws the fragment's map in three steps: clear it, centre the camera on the
                // given point, then add a tinted pin at that point.
                NewIdeaFragment fragment = (NewIdeaFragment) this.target;
                Double latitude = (Double) this.first;
                Double longitude = (Double) this.second;
                KProperty[] delegates = NewIdeaFragment.delegates;
                // mediaPicker is re-read and null-checked before each step, so a missing map skips
                // that step without failing.
                MapHandle map = fragment.mediaPicker;
                if (map != null) {
                    try {
                        map.delegate.clear();
                    } catch (RemoteException remoteException) {
                        // RemoteException is checked, and wrapping it in the unchecked
                        // RuntimeRemoteException lets it leave run(), which cannot declare checked
                        // exceptions.
                        throw new RuntimeRemoteException(remoteException);
                    }
                }
                MapHandle map2 = fragment.mediaPicker;
                if (map2 != null) {
                    // The boxed coordinates are unboxed here, so both must be non-null whenever
                    // the map is present.
                    double doubleValue = latitude;
                    double doubleValue2 = longitude;
                    w_2 cameraUpdate = CameraUpdates.newLatLngZoom(new LatLng(doubleValue, doubleValue2), 16.0f);
                    try {
                        map2.delegate.moveCamera((com.google.android.gms.dynamic.a_2) cameraUpdate.d);
                    } catch (RemoteException remoteException) {
                        throw new RuntimeRemoteException(remoteException);
                    }
                }
                MapHandle map3 = fragment.mediaPicker;
                if (map3 != null) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    double doubleValue3 = latitude;
                    double doubleValue4 = longitude;
                    markerOptions.c = new LatLng(doubleValue3, doubleValue4);
                    Context requireContext = fragment.requireContext();
                    // The pin's tint is the colour getColor returns for the fragment's current
                    // colorType.getIconActiveButton(), read when run executes.
                    ColorType colorType = fragment.getColorType();
                    Object lock = ContextHelper.lock;
                    Drawable drawable = ContextHelper.Compat.getDrawable(requireContext, R.drawable.ic_pin_map);
                    int tint = ContextHelper.getColor(requireContext, colorType.getIconActiveButton());
                    if (drawable != null) {
                        drawable.setTint(tint);
                        // Bounds must cover the intrinsic size before draw, because a drawable
                        // with its default empty bounds would draw nothing into the bitmap.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                    // The bitmap takes the drawable's intrinsic size: a 48x72 drawable gives a
                    // 48x72 ARGB_8888 bitmap of 48*72*4 = 13824 bytes, which keeps the pin's
                    // transparency.
                    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    drawable.draw(new Canvas(bitmap));
                    com.google.android.gms.common.internal.f_2.k(bitmap, "image must not be null");
                    MarkerIcon markerIcon;
                    try {
                        BitmapFactoryDelegate factory = CommonUtils.instance;
                        com.google.android.gms.common.internal.f_2.k(factory, "IBitmapDescriptorFactory is not initialized");
                        com.google.android.gms.dynamic.a_2 wrapper = factory.fromBitmap(bitmap);
                        markerIcon = new MarkerIcon(wrapper);
                    } catch (RemoteException remoteException) {
                        throw new RuntimeRemoteException(remoteException);
                    }
                    markerOptions.f = markerIcon;
                    try {
                        map3.delegate.addMarker(markerOptions);
                    } catch (RemoteException remoteException) {
                        throw new RuntimeRemoteException(remoteException);
                    }
                }
                return;
            case 2:
                // Starts an emoji font load: it looks up the font configuration, points its
                // metadata loader at the given executor, then begins loading with a callback built
                // from the initializer, load callback and executor.
                EmojiCompatInitializer.b_2 initializer = (EmojiCompatInitializer.b_2) this.target;
                androidx.emoji2.text.e_2.h_2 loadCallback = (androidx.emoji2.text.e_2.h_2) this.first;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.second;
                try {
                    androidx.emoji2.text.e_2.c_2 fontConfig = androidx.emoji2.text.c_2.a(initializer.a);
                    // A null configuration becomes an exception, so it follows the same catch path
                    // as any other failure.
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.j_2.b_2 metadataLoader = (androidx.emoji2.text.j_2.b_2) fontConfig.a;
                    // The executor is assigned inside synchronized on metadataLoader.d, so code
                    // locking the same object sees the assignment consistently.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = threadPoolExecutor;
                    }
                    fontConfig.a.a(new androidx.emoji2.text.f_2(initializer, loadCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    // Any failure is reported to the load callback and the executor is shut down,
                    // since no load will use it; shutdown still lets queued tasks finish but
                    // rejects new ones.
                    loadCallback.a(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            case 3:
                LoggingDatabase db = (LoggingDatabase) this.first;
                String str = (String) this.second;
                List inputArguments = (List) this.target;
                // Forwards the query text and its argument list to the database's query callback,
                // on whatever thread runs this runnable.
                db.queryCallback.onQuery(str, inputArguments);
                return;
            case 4:
                MessageDispatcher.EventHandler eventHandler = (MessageDispatcher.EventHandler) this.target;
                InAppMessage inAppMessage = (InAppMessage) this.first;
                InAppEvent inAppEvent = (InAppEvent) this.second;
                BlockingQueue<Runnable> queue = MessageDispatcher.queue;
                throw null;
            case 5:
                MessageDispatcher.ActionHandler actionHandler = (MessageDispatcher.ActionHandler) this.target;
                InAppMessage inAppMessage2 = (InAppMessage) this.first;
                com.google.firebase.inappmessaging.e_2.b_2 firebaseInAppEvent = (com.google.firebase.inappmessaging.e_2.b_2) this.second;
                BlockingQueue<Runnable> queue2 = MessageDispatcher.queue;
                throw null;
            case 6:
                BackgroundIntentService service = (BackgroundIntentService) this.target;
                Intent intent = (Intent) this.first;
                TaskSource wakeLockHolder = (TaskSource) this.second;
                int counter = BackgroundIntentService.counter;
                try {
                    // The task is completed with null in finally, so it finishes even when
                    // handleIntent throws; that exception still propagates out of run afterwards.
                    service.handleIntent(intent);
                } finally {
                    wakeLockHolder.task.complete(null);
                }
                return;
            case 7:
                ConfigConsumer consumer = (ConfigConsumer) this.target;
                String str2 = (String) this.first;
                com.google.firebase.remoteconfig.internal.b_2 configContainer = (com.google.firebase.remoteconfig.internal.b_2) this.second;
                int flag = RemoteSettings.flag;
                // Hands the string and config container to the consumer unchanged.
                consumer.accept(str2, configContainer);
                return;
            case 8:
                // Kinds 8 to 11 add no logic of their own: each casts target, first and second
                // back and passes them, in that order, to one static method.
                com.yandex.mobile.ads.base.o_2.b((com.yandex.mobile.ads.base.o_2) this.target, (BiddingSettings) this.first, (pb1) this.second);
                return;
            case 9:
                com.yandex.mobile.ads.exo.source.g_2.a_2.b((com.yandex.mobile.ads.exo.source.g_2.a_2) this.target,
                        (com.yandex.mobile.ads.exo.source.g_2) this.first, (com.yandex.mobile.ads.exo.source.g_2.c_2) this.second);
                return;
            case 10:
                ic0.m((Set) this.target, (VideoAd) this.first, (InstreamAdPlayerError) this.second);
                return;
            default:
                nm1.a((nm1) this.target, (Context) this.first, (BidderTokenLoadListener) this.second);
                return;
        }
    }

    public TaskRunnable(List list, Callback1 cb, BillingManager billing) {
        this.kind = 0;
        this.target = list;
        this.first = cb;
        this.second = billing;
    }

    /**
     * Both coordinates are stored boxed and unboxed only in run.
     */
    public TaskRunnable(NewIdeaFragment fragment, Double latitude, Double longitude) {
        this.kind = 1;
        this.target = fragment;
        this.first = latitude;
        this.second = longitude;
    }

    /**
     * The parameter named spanFactory is what run uses as the load callback that receives
     * failures.
     */
    public TaskRunnable(EmojiCompatInitializer.b_2 initializer, androidx.emoji2.text.e_2.h_2 spanFactory, ThreadPoolExecutor threadPoolExecutor) {
        this.kind = 2;
        this.target = initializer;
        this.first = spanFactory;
        this.second = threadPoolExecutor;
    }

    public TaskRunnable(MessageDispatcher.EventHandler eventHandler, InAppMessage inAppMessage, InAppEvent inAppEvent) {
        this.kind = 4;
        this.target = eventHandler;
        this.first = inAppMessage;
        this.second = inAppEvent;
    }

    public TaskRunnable(MessageDispatcher.ActionHandler actionHandler, InAppMessage inAppMessage, com.google.firebase.inappmessaging.e_2.b_2 firebaseInAppEvent) {
        this.kind = 5;
        this.target = actionHandler;
        this.first = inAppMessage;
        this.second = firebaseInAppEvent;
    }

    /**
     * run completes the TaskSource's task whether or not the intent is handled successfully.
     */
    public TaskRunnable(BackgroundIntentService service, Intent intent, TaskSource wakeLockHolder) {
        this.kind = 6;
        this.target = service;
        this.first = intent;
        this.second = wakeLockHolder;
    }

    public TaskRunnable(ConfigConsumer consumer, String str, com.google.firebase.remoteconfig.internal.b_2 configContainer) {
        this.kind = 7;
        this.target = consumer;
        this.first = str;
        this.second = configContainer;
    }

    public TaskRunnable(com.yandex.mobile.ads.base.o_2 loader, BiddingSettings biddingSettings, pb1 listener) {
        this.kind = 8;
        this.target = loader;
        this.first = biddingSettings;
        this.second = listener;
    }

    public TaskRunnable(com.yandex.mobile.ads.exo.source.g_2.a_2 dispatcher, com.yandex.mobile.ads.exo.source.g_2 source,
            com.yandex.mobile.ads.exo.source.g_2.c_2 event) {
        this.kind = 9;
        this.target = dispatcher;
        this.first = source;
        this.second = event;
    }

    /**
     * Sets kind 11, which run reaches through its default branch, while kind 10 belongs to the Set
     * constructor below.
     */
    public TaskRunnable(nm1 tokenLoader, Context context, BidderTokenLoadListener bidderTokenLoadListener) {
        this.kind = 11;
        this.target = tokenLoader;
        this.first = context;
        this.second = bidderTokenLoadListener;
    }

    public TaskRunnable(Set set, VideoAd videoAd, InstreamAdPlayerError error) {
        this.kind = 10;
        this.target = set;
        this.first = videoAd;
        this.second = error;
    }
}
