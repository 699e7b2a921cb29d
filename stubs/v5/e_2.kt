// Stand-in for the ads SDK's AdRequest used by interstitial loads; `a_2` is its Builder.
package v5

class e_2(builder: e_2.a_2) {
    class a_2
}
