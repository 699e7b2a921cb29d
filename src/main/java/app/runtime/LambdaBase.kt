package app.runtime

/**
 * Base class for lambda objects: serializable and rendered by their signature in toString().
 */
abstract class LambdaBase<out R>(override val arity: Int) : FunctionBase<R>, java.io.Serializable {
    /**
     * Subclasses pass their parameter count as arity, e.g. 1 here.
     */
    override fun toString(): String = ub.n_2.a(this)
}
