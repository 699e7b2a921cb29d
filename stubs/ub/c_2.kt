// Stand-in for the obfuscated kotlin.jvm.internal class-reference interface ub.c_2 that the unreached ClassReference implements.
package ub

interface c_2 {
    fun a(): Class<*>
}
