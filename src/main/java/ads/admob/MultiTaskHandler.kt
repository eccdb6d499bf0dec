/*
 * Adapts one object to many callback interfaces: each secondary constructor pairs a target with a
 * fixed kind code, and each overridden callback casts target back to the type it expects, using
 * kind to pick a branch where one callback serves several target types. A caller must invoke only
 * a callback that fits the constructor it used, or the cast throws ClassCastException. The
 * branches cover crop results, a gzip JSON HTTP post that reports a status and wait time, grouping
 * cursor rows into a map, deferred value delivery, store jobs, task continuations, and campaign
 * freshness and schedule checks. Instances hold no state beyond kind and target.
 */
package ads.admob

import ai.treep.app.core.presentation.ErrorHandler
import ai.treep.app.core.presentation.RemoteConfigDispatcher
import ai.treep.app.ui.fragment.favorites.FavoritesFragment
import ai.treep.app.ui.fragment.newidea.AddGeoMapFragment
import ai.treep.app.ui.fragment.profile.UserIdeaFragment
import ai.treep.app.ui.fragment.profile.UserIdeaLikedFragment
import ai.treep.app.ui.fragment.profileedit.ProfileEditFragment
import ai.treep.app.ui.fragment.profileedit.ProfileEditFragment.ShowMessageAction
import ai.treep.app.ui.fragment.skill.MySkillsFragment
import ai.treep.app.ui.fragment.skill.SkillsFragment
import ai.treep.data.network.EnumChecks

import android.content.ClipData
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo

import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import campaign.CampaignCacheChecker
import campaign.CampaignScheduleFilter
import campaign.ValueHolder

import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import deferred.Deferred
import deferred.Provider

import fetch.FetchListener

import filters.Predicate

import inputcontent.CommitContentListener
import inputcontent.InputContent

import jsonencoding.JsonDataEncoder

import listing.ListController

import logging.Logging

import logs.LogResponseParser
import logs.ParsedLogResponse

import navigation.NavigationHost

import ndk.NativeComponent
import ndk.NativeComponentProxy

import proto.CampaignsResponse
import proto.ScheduledCampaign

import reports.CrashReport
import reports.ReportUploader

import retries.Retries

import rx.Emitter
import rx.OnSubscribe

import store.EventStore
import store.StoreJanitor
import store.StoreSchema
import store.StoreSnapshot

import sync.SyncGuard

import transport.TransportBackend

import triggers.TriggerSource

import upload.Uploader
import upload.WorkInitializer

import viewcontent.ContentPayload.Builder
import viewcontent.ContentPayload.BuilderCompat
import viewcontent.ContentReceivers.performReceiveContent

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// Each instance serves a single callback; kind selects which one.
class MultiTaskHandler private constructor(val kind: Int, val target: Any) : ListController.Listener, FetchListener,
    SwipeRefreshLayout.OnRefreshListener, DatePickerDialog.OnDateSetListener, Retries.Attempt,
    ActivityResultCallback<Any?>, CommitContentListener, SyncGuard.CriticalSection, EventStore.Function,
    Deferred.Handler, Continuation<Any?, Any?>, Predicate, OnSubscribe {

    /**
     * Kind codes are compared only in the when expressions below; a kind that no branch names
     * falls into the else branch of whichever callback is invoked.
     */
    constructor(target: TriggerSource) : this(29, target)

    constructor(target: RemoteConfigDispatcher) : this(2, target)

    constructor(target: FavoritesFragment) : this(3, target)

    constructor(target: AddGeoMapFragment) : this(5, target)

    constructor(target: UserIdeaFragment) : this(6, target)

    constructor(target: UserIdeaLikedFragment) : this(7, target)

    constructor(target: ProfileEditFragment) : this(8, target)

    constructor(target: MySkillsFragment) : this(9, target)

    constructor(target: SkillsFragment) : this(10, target)

    constructor(target: SQLiteDatabase) : this(20, target)

    constructor(target: View) : this(12, target)

    constructor(target: CropImageActivity) : this(13, target)

    constructor(target: Task<*>) : this(27, target)

    constructor(target: ScreenCallbacks) : this(0, target)

    constructor(target: ScreenEvents) : this(1, target)

    constructor(target: TransportBackend) : this(14, target)

    constructor(target: Map<*, *>) : this(21, target)

    constructor(target: CountDownLatch) : this(24, target)

    constructor(target: NativeComponentProxy) : this(22, target)

    constructor(target: Uploader) : this(16, target)

    constructor(target: WorkInitializer) : this(18, target)

    constructor(target: StoreSnapshot) : this(17, target)

    constructor(target: StoreJanitor) : this(15, target)

    constructor(target: StoreSchema) : this(19, target)

    constructor(target: NavigationHost) : this(4, target)

    constructor(target: ReportUploader) : this(23, target)

    constructor(target: ValueHolder) : this(28, target)

    constructor(target: CampaignCacheChecker) : this(25, target)

    constructor(target: CampaignScheduleFilter) : this(26, target)

    /**
     * Kind 8 handles a crop result for the profile editor; any other kind runs the else branch,
     * which casts target to CropImageActivity and value to a nullable Uri.
     */
    override fun onActivityResult(value: Any?) {
        when (kind) {
            8 -> {
                val fragment = target as ProfileEditFragment
                val result = value as CropImageView.CropResult

                // A null error means the crop worked, so the cropped file path goes to the
                // presenter; otherwise the error goes to the fragment's ErrorHandler with a
                // ShowMessageAction bound to the same fragment.
                val error = result.error
                if (error == null) {
                    val root = result.getUriFilePath(fragment.requireContext(), false)
                    fragment.presenter.updateUserAvatar(root)
                } else (fragment.onError.value as ErrorHandler).proceed(error, ShowMessageAction(fragment))
            }
            else -> {
                val activity = target as CropImageActivity
                val uri = value as Uri?

                if (uri == null) activity.o0()
                else {
                    // The Uri is stored on the activity first, because setImageUriAsync below
                    // reads it from activity.c rather than from the local.
                    activity.c = uri
                    if (CropImage.c(activity, uri) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // On M and above, when the CropImage.c check passes, loading waits on a
                        // READ_EXTERNAL_STORAGE runtime request with request code 201; otherwise
                        // the image view, if present, loads the Uri at once.
                        activity.requestPermissions(arrayOf("android.permission.READ_EXTERNAL_STORAGE"), 201)
                    } else activity.f?.setImageUriAsync(activity.c)
                }
            }
        }
    }

    /**
     * Kind 14 performs a network post and returns an HttpResponse; every other kind folds cursor
     * rows into the target map and returns null.
     */
    override fun processInBackground(value: Any?): Any? {
        when (kind) {
            14 -> {
                val backend = target as TransportBackend
                val request = value as TransportBackend.HttpRequest

                Logging.info("CctTransportBackend", "Making request to: %s", request.url)
                // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
                // backend.
                val urlConnection = request.url.openConnection() as HttpURLConnection
                urlConnection.connectTimeout = 30000
                urlConnection.readTimeout = backend.readTimeout
                urlConnection.doOutput = true
                // Redirects are not followed, so a 3xx reaches the status checks below and is
                // returned with its Location.
                urlConnection.instanceFollowRedirects = false
                urlConnection.requestMethod = "POST"
                urlConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
                urlConnection.setRequestProperty("Content-Encoding", "gzip")
                urlConnection.setRequestProperty("Content-Type", "application/json")
                urlConnection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is sent only when the request carries a key.
                if (apiKey != null) urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
                // The body is JSON-encoded straight into a gzip stream; the nested use blocks
                // close the gzip stream first, which writes its trailer, and then the connection's
                // output stream.
                try {
                    urlConnection.outputStream.use {
                        GZIPOutputStream(it).use { gzipOutputStream ->
                            (backend.dataEncoder as JsonDataEncoder).encode(
                                request.requestBody,
                                BufferedWriter(OutputStreamWriter(gzipOutputStream))
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportBackend.HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportBackend.HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportBackend.HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportBackend.HttpResponse(400, null, 0L)
                }

                // Every failure path above returns a synthetic code with no redirect and zero
                // wait; from here on, the code comes from the server.
                val responseCode = urlConnection.responseCode
                Logging.info("CctTransportBackend", "Status Code: %d", responseCode)
                Logging.debug("CctTransportBackend", "Content-Type: %s", urlConnection.getHeaderField("Content-Type"))
                Logging.debug("CctTransportBackend", "Content-Encoding: %s", urlConnection.getHeaderField("Content-Encoding"))
                // For 301, 302 and 307, the Location header is parsed into a URL and returned with
                // zero wait, leaving the retry to the caller.
                if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == 307) {
                    val location = urlConnection.getHeaderField("Location")
                    return TransportBackend.HttpResponse(responseCode, URL(location), 0L)
                }
                // Any other code besides 200, including other 2xx codes, is returned without the
                // body being read.
                if (responseCode != HttpURLConnection.HTTP_OK)
                    return TransportBackend.HttpResponse(responseCode, null, 0L)
                // The body is unzipped only when the server labels it gzip; the parsed wait is
                // returned, so a parsed nextRequestWaitMillis of 5000 yields HttpResponse(200,
                // null, 5000).
                urlConnection.inputStream.use {
                    (if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) GZIPInputStream(it) else it).use { inputStream ->
                        BufferedReader(InputStreamReader(inputStream)).use { reader ->
                            val response = LogResponseParser.parse(reader) as ParsedLogResponse
                            return TransportBackend.HttpResponse(responseCode, null, response.nextRequestWaitMillis)
                        }
                    }
                }
            }
            else -> {
                // Column 0 is the grouping key, and columns 1 and 2 form one Metadata entry; rows
                // (7,a,b), (7,c,d) and (9,e,f) give {7: {(a,b), (c,d)}, 9: {(e,f)}}, with a set
                // created on the first row of each key.
                val hashMap = target as MutableMap<Long, MutableSet<Any?>>
                val cursor = value as Cursor

                while (cursor.moveToNext()) {
                    val long = cursor.getLong(0)
                    var hashSet = hashMap[long]
                    if (hashSet == null) {
                        hashSet = HashSet()
                        hashMap[long] = hashSet
                    }
                    hashSet.add(EventStore.Metadata(cursor.getString(1), cursor.getString(2)))
                }
            }
        }

        return null
    }

    /**
     * Ignores kind and the emitter, and only requires the source's listener to be non-null,
     * throwing NullPointerException otherwise.
     */
    override fun acceptSubscription(emitter: Emitter) {
        Objects.requireNonNull((target as TriggerSource).listener)
    }

    /**
     * On API 25 and above, with flag bit 1 set, read permission is requested first, and any
     * failure returns false; the content info then goes into a copy of opts, so the caller's
     * Bundle is left unchanged.
     */
    override fun putFragments(content: InputContent, flags: Int, opts: Bundle?): Boolean {
        val target = target as View
        var bundle = opts
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and 1) != 0) {
            try {
                content.impl.requestPermission()
            } catch (e: Exception) {
                return false
            }
            val inputContentInfo = content.impl.getInputContentInfo() as InputContentInfo
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        // The clip carries the content's description and content Uri; the link Uri and extras go
        // on the payload builder, which uses the platform builder from API 31 and a compat one
        // below.
        val clip = ClipData(content.impl.getDescription(), ClipData.Item(content.impl.getContentUri()))
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            Builder(clip, 2) else BuilderCompat(clip, 2)
        builder.setLinkUri(content.impl.getLinkUri())
        builder.setExtras(bundle)
        // Returns true only when performReceiveContent returns null.
        return performReceiveContent(target, builder.build()) == null
    }

    /**
     * Kind 22 puts the provided value, cast to NativeComponent, into the proxy's component; any
     * other kind stores the raw value in the ValueHolder.
     */
    override fun onTaskCompleted(provider: Provider) {
        when (kind) {
            22 -> {
                val proxy = target as NativeComponentProxy

                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
                proxy.component.set(provider.get() as NativeComponent)
            }
            else -> {
                val holder = target as ValueHolder

                holder.value = provider.get()
            }
        }
    }

    /**
     * Kind 15 returns the janitor's cleanUp result, kind 17 returns the snapshot read, and kind 16
     * and the WorkInitializer default return null after their side effects.
     */
    override fun execute(): Any? {
        return when (kind) {
            15 -> (target as StoreJanitor).cleanUp()
            16 -> {
                (target as Uploader).healthStore.resetMetrics()
                null
            }
            17 -> (target as StoreSnapshot).read()
            else -> {
                val initializer = target as WorkInitializer

                // Schedules each active context the event store reports, passing 1 as the second
                // argument every time.
                for (context in initializer.eventStore.loadActiveContexts()) {
                    initializer.workScheduler.schedule(context, 1)
                }
                null
            }
        }
    }

    /**
     * Kind 23 returns true for a successful task and false for a failed one; other kinds release
     * the latch and return null, so a thread waiting on it resumes when the task finishes.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            23 -> {
                var isSuccess = false
                if (task.isSuccessful) {
                    val report = task.result as CrashReport

                    report.getSessionId()
                    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
                    val file: File = report.getReportFile()
                    // The report file is deleted after a successful upload task; isSuccess is set
                    // to true whether or not the delete succeeded.
                    val deleted = file.delete()
                    file.path
                    if (deleted) {
                        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
                    }
                    isSuccess = true
                } else task.exception
                return isSuccess
            }
            else -> {
                val latch = target as CountDownLatch

                latch.countDown()
            }
        }
        return null
    }

    /**
     * Kind 25 checks whether a fetched campaign response is still fresh; any other kind checks
     * whether a scheduled campaign is live now.
     */
    override fun test(value: Any?): Boolean {
        return when (kind) {
            25 -> {
                val cacheChecker = target as CampaignCacheChecker
                val campaign = value as CampaignsResponse

                val endTimeMillis = campaign.getExpirationMillis()
                val now = cacheChecker.clock.now()
                val file = File(cacheChecker.application.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")
                // A nonzero expiration decides alone; with zero, a missing cache file counts as
                // fresh, and otherwise the file is fresh for one day after its last change, so
                // with lastModified 1,000,000 it is fresh at 50,000,000 but stale at 90,000,000.
                if (endTimeMillis != 0L) now < endTimeMillis
                else if (!file.exists()) true
                else now < file.lastModified() + TimeUnit.DAYS.toMillis(1)
            }
            else -> {
                val filter = target as CampaignScheduleFilter
                val testDevice = value as ScheduledCampaign

                // ignoreSchedule accepts every campaign; otherwise payload case 1 uses the primary
                // window, case 2 uses the secondary window, and any other case is rejected.
                if (filter.settings.ignoreSchedule) true
                else filter.clock.now().let { now ->
                    when {
                        // Both window bounds are exclusive, so for a window of 100 to 200, a now
                        // of 100 or 200 fails and a now of 150 passes.
                        EnumChecks.matches(testDevice.getPayloadCase(), 1) -> now > testDevice.getPrimaryWindow()
                            .getStartMillis() && now < testDevice.getPrimaryWindow().getEndMillis()
                        EnumChecks.matches(testDevice.getPayloadCase(), 2) -> now > testDevice.getSecondaryWindow()
                            .getStartMillis() && now < testDevice.getSecondaryWindow().getEndMillis()
                        else -> false
                    }
                }
            }
        }
    }

    /**
     * Ignores kind and hands the target and the finished task to
     * RemoteConfigDispatcher.onConfigsFetched.
     */
    override fun onFetchComplete(task: Task<Any?>) = RemoteConfigDispatcher.onConfigsFetched(target as RemoteConfigDispatcher, task)
}
