package app.runtime

/**
 * A function object that exposes its number of parameters.
 */
public interface FunctionBase<out R> {
    /**
     * Number of parameters the function takes, e.g. 1 for a one-argument lambda.
     */
    public val arity: Int
}
