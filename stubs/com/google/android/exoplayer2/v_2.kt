// Stand-in for the obfuscated ExoPlayer 2 class v_2 and its listener c_2, as ListenerWrapper's unused b calls it.
package com.google.android.exoplayer2

class v_2 {
    interface c_2 {
        fun j0(e: Any?, l: Any?)
    }
}
