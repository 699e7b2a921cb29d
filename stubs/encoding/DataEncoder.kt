// Stand-ins for Glide's Encoder and Options (encoding.*) that the unreached viewmodel.CrashlyticsHelper implements.
package encoding

import java.io.File

interface DataEncoder {
    fun encode(data: Any, file: File, options: EncodeOptions): Boolean
}

class EncodeOptions
