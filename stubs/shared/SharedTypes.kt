// Stand-ins for the Firebase/Glide callback types (shared.*) that the unreached viewmodel.CrashlyticsHelper implements and casts to.
package shared

import android.content.Context
import client.ClientEvent
import org.json.JSONObject

interface ClientListener {
    fun onClientEvent(event: ClientEvent)
}

interface ContextAware {
    fun attach(context: Context)
}

interface EventTarget

interface HandlerOwner {
    val registry: Registry

    interface Registry {
        val jsonHandlers: Any
        val mapHandlers: Any
    }
}

interface ItemConsumer {
    fun accept(it: Any)
}

interface JsonHandler {
    fun handle(json: JSONObject)
}

interface KeyedJson {
    val key: String
    val json: JSONObject
}

interface OutcomeListener {
    fun onStart(param: Any?)
    fun onError(param: Throwable?)
}

interface ParamSetter

interface ParsedResponse {
    val body: Body

    interface Body {
        val entries: Any
    }
}

interface ServiceProvider

interface SettingsContext

interface StatusHolder {
    val status: Any
}

interface StringMapHandler {
    fun handle(values: Map<String, String>)
}

interface StringReceiver {
    fun receive(value: String)
}

interface TargetAction {
    fun apply(t: StringReceiver)
}

interface Transformer {
    fun process(t: Any): Any
}

interface ValueCallback
