// Stand-in for the obfuscated kotlin.jvm.internal.Reflection ub.n_2, whose a renders LambdaBase.toString (here just the class name).
package ub

object n_2 {
    fun a(lambda: Any): String = lambda.javaClass.name
}
