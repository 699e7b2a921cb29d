// Stand-ins for the obfuscated kotlin.coroutines names mb.a_2 and mb.f_2 that the unreached UncaughtExceptionDelegate uses.
package mb

abstract class a_2(key: Any?)

interface f_2
