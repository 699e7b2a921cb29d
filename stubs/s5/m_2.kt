// Stand-in for the obfuscated library class s5.m_2 and its listener-event interface a_2 that ListenerWrapper implements.
package s5

class m_2 {
    interface a_2 {
        fun b(listener: Any?)
    }
}
