// Stand-in for lifecycle's CreationExtras (renamed into viewmodel) that the unreached viewmodel classes extend and take.
package viewmodel

abstract class CreationExtras {
    val map: MutableMap<Any?, Any?> = mutableMapOf()

    object Empty : CreationExtras()
}
