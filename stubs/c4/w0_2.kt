// Stand-in for the obfuscated library class c4.w0_2, with the two fields ListenerWrapper's unused b reads.
package c4

class w0_2(@JvmField val e: Any?, @JvmField val l: Any?)
