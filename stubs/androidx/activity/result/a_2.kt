// Stand-in for the obfuscated androidx.activity.result.a_2 (an activity result) that the unreached d.d_2 contract returns.
package androidx.activity.result

import android.content.Intent

class a_2(intent: Intent?, resultCode: Int)
