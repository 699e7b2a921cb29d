/*
 * Interface that extends ValueBase with the same type parameter and adds no members.
 */
package base

interface ValueHolder<V> : ValueBase<V>
