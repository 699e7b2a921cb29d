// Stand-ins for client.ClientEvent and client.ContextClient that the unreached CrashlyticsHelper and ContextClientProvider use.
package client

import android.content.Context
import options.ClientSettings

class ClientEvent

class ContextClient(context: Context, key: String, settings: ClientSettings)
