// Stand-in for the obfuscated library class m2.g_2 that the unreached DispatchUtils takes.
package m2

class g_2
