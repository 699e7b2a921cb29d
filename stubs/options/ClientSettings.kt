// Stand-in for the options type options.ClientSettings that the unreached ContextClientProvider reads.
package options

class ClientSettings
