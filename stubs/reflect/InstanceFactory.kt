// Stand-in for the obfuscated library interface reflect.InstanceFactory that MediaUtils implements.
package reflect

interface InstanceFactory
