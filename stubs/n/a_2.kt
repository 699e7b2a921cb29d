// Stand-in for the obfuscated library interface n.a_2 (a one-argument function) that ListenerWrapper implements.
package n

interface a_2 {
    fun apply(input: Any?): Any?
}
