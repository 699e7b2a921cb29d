// Stand-in for the ads SDK's AdSize; BANNER is the 320x50 banner.
package ads

class AdSize private constructor(width: Int, height: Int) {
    companion object {
        val BANNER = AdSize(320, 50)
    }
}
