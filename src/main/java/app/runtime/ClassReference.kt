package app.runtime

/**
 * Wraps a Java class where Kotlin reflection is not available.
 */
class ClassReference(private val jClass: Class<*>) : ub.c_2 {
    override fun a(): Class<*> = jClass
    /**
     * Equal when both wrap the same Class. hashCode agrees, so instances work as map keys.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassReference && jClass == other.jClass
    override fun hashCode(): Int = jClass.hashCode()
    override fun toString(): String =
        "${jClass.toString()} (Kotlin reflection is not available)"
}
