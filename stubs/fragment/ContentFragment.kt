// Stand-in for the obfuscated fragment.ContentFragment, with the one call ListenerWrapper's unused a makes.
package fragment

class ContentFragment {
    fun U(action: ContentAction) {}
}
