// Stand-in for the obfuscated library interface base.ValueBase that the unreached ValueHolder extends.
package base

interface ValueBase<V>
