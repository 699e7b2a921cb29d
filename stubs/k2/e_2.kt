// Stand-in for the obfuscated library class k2.e_2 that the unreached DispatchUtils takes.
package k2

class e_2
