// Stand-in for the obfuscated library class listeners.b0_2, only as ListenerWrapper's unused apply names it (not Room).
package listeners

class b0_2(@JvmField val c: Source, @JvmField val d: Sink) {
    fun a() {}

    interface Database {
        fun V(): Boolean
        fun y()
        fun f()
    }

    interface Source {
        fun E(): Database
    }

    interface Sink {
        fun c(database: Database)
    }
}
