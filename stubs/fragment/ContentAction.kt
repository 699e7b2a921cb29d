// Stand-in for the obfuscated fragment.ContentAction that ListenerWrapper's unused a builds.
package fragment

class ContentAction(fragment: ContentFragment, result: Boolean?)
