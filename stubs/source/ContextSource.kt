// Stand-in for the ads SDK's wrapper that hands the application context to the holder.
package source

import android.content.Context

class ContextSource(context: Context)
