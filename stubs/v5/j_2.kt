// Stand-in for the ads SDK's LoadAdError.
package v5

class j_2(message: String) : a_2(message)
