/*
 * Bundles several single-method callbacks into one class whose behaviour depends on two values: x,
 * an integer mode, and y, an untyped object that each method casts to the type it needs. The
 * secondary constructor fixes x at 8. Each method casts y to its own type, so calling a method
 * whose type y lacks fails with a ClassCastException. The methods cover settings parsing,
 * mode-based dispatch in accept, stream-to-file encoding with a pooled buffer, status updates, and
 * routing response entries to handlers by key.
 */
package viewmodel

import android.content.Context
import android.util.Log

import client.ClientEvent

import encoding.DataEncoder
import encoding.EncodeOptions

import pool.BufferPool

import settings.DefaultSettingsJsonTransform
import settings.Settings
import settings.SettingsJsonTransform
import settings.SettingsV3JsonTransform

import shared.ClientListener
import shared.ContextAware
import shared.EventTarget
import shared.HandlerOwner
import shared.ItemConsumer
import shared.JsonHandler
import shared.KeyedJson
import shared.OutcomeListener
import shared.ParamSetter
import shared.ParsedResponse
import shared.ServiceProvider
import shared.SettingsContext
import shared.StatusHolder
import shared.StringMapHandler
import shared.StringReceiver
import shared.TargetAction
import shared.Transformer
import shared.ValueCallback

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONObject

class CrashlyticsHelper(val x: Int,
                        val y: Any
                        ) :
    Transformer, DataEncoder, ItemConsumer,
    ValueCallback, ParamSetter, TargetAction, OutcomeListener {

    constructor(
        y: ServiceProvider,
    ) : this(8,y)

    /**
     * Only settings_version 3 gets the V3 transform; any other number logs an error and falls back
     * to defaults. getInt throws JSONException when the key is missing or not numeric.
     */
    fun parseSettings(settingsJson: JSONObject): Settings {
        val settingsVersion = settingsJson.getInt("settings_version")
        val settingsJsonTransform: SettingsJsonTransform =
            if (settingsVersion != 3) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " +
                            "$settingsVersion. Using default settings values.", null
                )
                DefaultSettingsJsonTransform()
            } else {
                SettingsV3JsonTransform()
            }
        return settingsJsonTransform.transform(y as SettingsContext, settingsJson)
    }

    override fun accept(it: Any) {
        // x picks what the item is cast to and what it receives. With 5, y is attached as a
        // Context; with 6, y is delivered as a ClientEvent. Any other value, including the 8 from
        // the secondary constructor, only casts the item to EventTarget.
        when (x) {
            5 -> {
                it as ContextAware
                val ctx = y as Context
                it.attach(ctx)
            }
            6 -> {
                it as ClientListener
                val fuc = y as ClientEvent
                it.onClientEvent(fuc)
            }
            else -> {
                it as EventTarget

            }
        }

    }

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        var isHandled = false
        val inputStream = data as InputStream
        // The buffer is borrowed from the pool held in y and returned in finally, even when the
        // copy fails.
        val buffer = (y as BufferPool).get(65536, ByteArray::class.java)
        try {
            FileOutputStream(file).use { os ->
                var count = inputStream.read(buffer)
                // Example: a 100000-byte stream is copied with a 65536-byte buffer in two passes,
                // 65536 then 34464 bytes, before read returns -1.
                while (count != -1) {
                    os.write(buffer, 0, count)
                    count = inputStream.read(buffer)
                }
            }
            // Set only after the whole stream is written and the file closed. An IOException
            // leaves it false and is logged only when debug logging is enabled for the tag.
            isHandled = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            (y as BufferPool).put(buffer)
        }
        return isHandled
    }

    override fun apply(t: StringReceiver) {
        // Here y must be a String.
        t.receive(y as String)
    }

    /**
     * onStart stores 1 and onError stores -1 in the AtomicInteger held by y's StatusHolder.
     */
    override fun onStart(param: Any?) {
        ((y as StatusHolder).status as AtomicInteger).set(1)
    }

    override fun onError(param: Throwable?) {
        ((y as StatusHolder).status as AtomicInteger).set(-1)
    }

    override fun process(t: Any): Any {
        val owner = y as HandlerOwner
        val t2 = t as ParsedResponse
        val registry = owner.registry
        // Each entry goes to the handler registered for its key
        @Suppress("UNCHECKED_CAST")
        for (entry in t2.body.entries as List<KeyedJson>) {
            // A JSON handler takes precedence: when a key is registered in both maps, only the
            // JSON handler runs. Keys found in neither map are skipped silently.
            if ((registry.jsonHandlers as Map<*, *>).containsKey(entry.key)) {
                ((registry.jsonHandlers as Map<*, *>)[entry.key] as JsonHandler).handle(entry.json)
                continue
            }
            if ((registry.mapHandlers as Map<*, *>).containsKey(entry.key)) {
                val handler = (registry.mapHandlers as Map<*, *>)[entry.key] as StringMapHandler
                val json = entry.json
                // Flattens the object to strings, since optString turns numbers and nested values
                // into their string form; for example {"a":1} gives a -> "1".
                val values = HashMap<String, String>()
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = json.optString(key)
                    if (value != null) {
                        values[key] = value
                    }
                }
                handler.handle(values)
            }
        }
        // Returns the input response object itself once every entry has been dispatched.
        return t2
    }
}
