package app.idea

import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.AdvertisingStatus
import ai.treep.domain.model.type.ProductStatusType
import androidx.appcompat.app.w_2
import androidx.work.impl.WorkDatabase
import com.google.firebase.remoteconfig.internal.b_2
import com.google.gson.Gson
import converter.GsonConverterFactory
import holder.Holder
import metadata.MetadataStore
import metadata.UserMetadata
import metadata.UserMetadataWriter
import metadata.UserMetadataWriter.KeyValueWriter
import app.socket2.SocketClient
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import preferences.PrefsManager
import processor.PublishSubjectProcessor
import remoteconfig.FirebaseRemoteConfigClientImpl
import sessions.FirebaseSessionsEventGDTEncoder
import socket.WebSocketSessionImpl
import store.StoredPref
import util.IoUtils
import work.IdSequence
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.util.concurrent.Callable

/**
 * Wraps one of twelve target objects and runs the task that belongs to its type when call() is
 * invoked. Each public constructor pins classId to a fixed number (0 to 11), and the private
 * primary constructor keeps other pairings out, so the cast in call() always matches the stored
 * target.
 */
class TaskCallable private constructor(val classId: Int, val target: Any) : Callable<Any?> {

    constructor(generator: w_2) : this(5, generator)

    constructor(encoder: FirebaseSessionsEventGDTEncoder) : this(10, encoder)

    constructor(client: FirebaseRemoteConfigClientImpl) : this(11, client)

    constructor(source: SessionDataSource) : this(0, source)

    constructor(source: DeviceIdSource) : this(1, source)

    constructor(source: IdeaViewState) : this(3, source)

    constructor(source: OnboardingSource) : this(2, source)

    constructor(client: SocketClient) : this(4, client)

    constructor(writer: KeyValueWriter) : this(7, writer)

    constructor(writer: UserMetadataWriter) : this(6, writer)

    constructor(processor: PublishSubjectProcessor) : this(9, processor)

    constructor(holder: Holder) : this(8, holder)

    @Throws(IOException::class)
    override fun call(): Any? {
        // Dispatch is by classId alone, so branch order does not matter. The else branch handles
        // id 11, the FirebaseRemoteConfigClientImpl target.
        return when (classId) {
            0 -> call((target as SessionDataSource))
            1 -> call((target as DeviceIdSource))
            2 -> call((target as OnboardingSource))
            3 -> call((target as IdeaViewState))
            10 -> call((target as FirebaseSessionsEventGDTEncoder))
            4 -> call((target as SocketClient))
            7 -> call((target as KeyValueWriter))
            6 -> call((target as UserMetadataWriter))
            5 -> call((target as w_2))
            8 -> call((target as Holder))
            9 -> call((target as PublishSubjectProcessor))
            else -> call((target as FirebaseRemoteConfigClientImpl))
        }
    }

    // Picks the typed preference matching the stored type T; other types go through the pref's converter.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> preferenceOf(manager: PrefsManager, pref: Pref): StoredPref<Any?> {
        // The reified T chooses the typed getter, and pref.default is cast to that type. For
        // example, readPref<Long> on a Pref whose default is an Int fails with a
        // ClassCastException before any value is read. Any type outside the five primitives goes
        // through getObject with the pref's own converter.
        val prefs = manager.prefs
        return when (T::class) {
            Long::class -> prefs.getLong(pref.key, pref.default as Long)
            String::class -> prefs.getString(pref.key, pref.default as String)
            Int::class -> prefs.getInteger(pref.key, pref.default as Int)
            Boolean::class -> prefs.getBoolean(pref.key, pref.default as Boolean)
            Float::class -> prefs.getFloat(pref.key, pref.default as Float)
            else -> prefs.getObject(pref.key, pref.default, with(manager) { pref.converter.toConverter() })
        } as StoredPref<Any?>
    }

    private inline fun <reified T : Any> readPref(manager: PrefsManager, pref: Pref): T {
        // The stored value is cast to T without a check, so T must match the type the preference
        // was saved with.
        return preferenceOf<T>(manager, pref).get() as T
    }

    private inline fun <reified T : Any> writePref(manager: PrefsManager, pref: Pref, value: Any?) {
        val preference = preferenceOf<T>(manager, pref)
        // For the five primitive types the value is cast to T before it is stored. For object
        // prefs the value is passed as it is, and the converter serializes it.
        when (T::class) {
            Long::class, String::class, Int::class, Boolean::class, Float::class -> preference.set(value as T)
            else -> preference.set(value)
        }
    }

    private fun call(source: SessionDataSource): Boolean {
        // Returns true for every stored advertising status except NOT_BOUGHT. This includes the
        // default status when nothing has been saved.
        return readPref<AdvertisingStatus>(source.prefs, Pref.AdsStatusObj).type != ProductStatusType.NOT_BOUGHT
    }

    private fun call(source: DeviceIdSource): String {
        // The first call saves source.deviceId.value. Every later call returns that saved id, even
        // if source.deviceId changes afterwards.
        if (preferenceOf<String>(source.prefs, Pref.DeviceId).isSet()) {
            return readPref<String>(source.prefs, Pref.DeviceId)
        }
        writePref<String>(source.prefs, Pref.DeviceId, source.deviceId.value)
        return source.deviceId.value
    }

    private fun call(source: OnboardingSource): Boolean {
        return readPref<Boolean>(source.prefs, Pref.OnboardingCardShowed)
    }

    private fun call(source: IdeaViewState): Long {
        return readPref<Long>(source.preferences, Pref.LastStartTimestamp)
    }

    private fun call(client: SocketClient): WebSocketSessionImpl {
        // Builds a GET request with no body for the socket endpoint.
        val request: Request =
            Request.Builder().url("wss://socket.example").method("GET", null).build()
        // The session gets a single Gson converter factory and an empty interceptor list. It
        // shares the client's OkHttpClient, so it also shares that client's configuration.
        val converterFactories = ArrayList<Any>()
        val interceptors = ArrayList<Any>()
        val gson = Gson()
        converterFactories.add(GsonConverterFactory(gson, null))
        val okHttpClient: OkHttpClient = client.okHttpClient
        val socket = WebSocketSessionImpl(null)
        socket.request = request
        socket.converterFactories = converterFactories
        socket.interceptors = interceptors
        socket.client = okHttpClient
        // Stores the new session on the client before returning it, so later users of the client
        // reach this instance.
        client.webSocketSession = socket
        return socket
    }

    private fun call(writer: KeyValueWriter): Void? {
        // Clears the holder first, so a new write can be scheduled while this one is still
        // running.
        writer.holder.set(null)
        val keysMap: Map<String, String>?
        synchronized(writer) {
            if (writer.marked.isMarked) {
                keysMap = writer.marked.reference.values()
                writer.marked.set(writer.marked.reference, false)
            } else {
                keysMap = null
            }
        }
        if (keysMap != null) {
            val outer = writer.outer
            val metadataStore: MetadataStore = outer.metadataStore
            val sessionId: String = outer.sessionId
            // Internal keys and user keys are kept in separate session files, "internal-keys" and
            // "keys".
            val keyValuesFile: File = if (writer.isInternalKeyFile) {
                metadataStore.fileStore.getSessionFile(sessionId, "internal-keys")
            } else {
                metadataStore.fileStore.getSessionFile(sessionId, "keys")
            }
            var keyStream: BufferedWriter? = null
            try {
                val jsonString: String = JSONObject(keysMap).toString()
                keyStream = BufferedWriter(
                    OutputStreamWriter(FileOutputStream(keyValuesFile), MetadataStore.UTF_8)
                )
                keyStream.write(jsonString)
                keyStream.flush()
            } catch (e: Exception) {
                // Any failure deletes the file, so a partly written JSON file is not left behind.
                MetadataStore.deleteFile(keyValuesFile)
            } finally {
                // The stream is closed on every path. It is still null if opening the file failed.
                IoUtils.close(keyStream, "Failed to close key/value metadata file.")
            }
        }
        return null
    }

    /**
     * Follows the same snapshot-then-write pattern as the key/value writer, but it locks on
     * writer.marked rather than on the writer itself.
     */
    private fun call(writer: UserMetadataWriter): Void? {
        var md: String? = null
        var writeMetadata = false
        synchronized(writer.marked) {
            if (writer.marked.isMarked) {
                md = writer.marked.reference
                // The same reference is stored back with the mark cleared, so a later change marks
                // it again and triggers another write.
                writer.marked.set(md, false)
                writeMetadata = true
            }
        }
        if (writeMetadata) {
            val userFile: File = writer.metadataStore.fileStore.getSessionFile(writer.sessionId, "user-data")
            var userStream: BufferedWriter? = null
            try {
                val jsonString: String = UserMetadata(md).toString()
                userStream = BufferedWriter(
                    OutputStreamWriter(FileOutputStream(userFile), MetadataStore.UTF_8)
                )
                userStream.write(jsonString)
                userStream.flush()
            } catch (e: Exception) {
            } finally {
                IoUtils.close(userStream, "Failed to close user metadata file.")
            }
        }
        return null
    }

    private fun call(generator: w_2): Any? {
        // Returns the next value of the id sequence stored under "next_alarm_manager_id" in the
        // given database.
        return IdSequence.nextId(generator.d as WorkDatabase, "next_alarm_manager_id")
    }

    private fun call(holder: Holder): Any? {
        return holder.value
    }

    private fun call(processor: PublishSubjectProcessor): Void? {
        // Completes the processor's completion signal with a null value. The task itself also
        // returns null.
        processor.completion.complete(null)
        return null
    }

    private fun call(encoder: FirebaseSessionsEventGDTEncoder): Any? {
        return encoder.getEncodedPayload()
    }

    @Throws(IOException::class)
    private fun call(client: FirebaseRemoteConfigClientImpl): Any? {
        // Locks on the client, so reads of its file do not overlap with other code that locks on
        // the same client.
        synchronized(client) {
            var inputStream: FileInputStream? = null
            var jsonString: Any? = null
            try {
                inputStream = client.mContext.openFileInput(client.fileName)
                // The buffer is sized from available(), which is the number of bytes the stream
                // reports it can read without blocking.
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer, 0, buffer.size)
                val byteContent = String(buffer, StandardCharsets.UTF_8)
                // A missing file or invalid JSON leaves jsonString null, and that null is what the
                // method returns. Other IOExceptions, including one thrown by close, reach the
                // caller of call().
                jsonString = b_2.a(JSONObject(byteContent))
            } catch (ex: JSONException) {
            } catch (ex: FileNotFoundException) {
            } finally {
                inputStream?.close()
            }
            return jsonString
        }
    }
}
