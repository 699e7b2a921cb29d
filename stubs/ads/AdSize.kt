// Stand-in for the ads SDK's AdSize; `h` is the 320x50 banner.
package ads

class AdSize private constructor(width: Int, height: Int) {
    companion object {
        val h = AdSize(320, 50)
    }
}
