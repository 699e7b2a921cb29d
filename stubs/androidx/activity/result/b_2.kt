// Stand-in for the obfuscated androidx.activity.result.b_2 (a result callback) that ListenerWrapper implements.
package androidx.activity.result

interface b_2 {
    fun a(result: Any?)
}
