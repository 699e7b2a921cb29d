// Stand-in for the ads SDK's AdRequest and its Builder.
package ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
