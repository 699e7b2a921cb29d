/*
 * Builds the star from TwiceSupplier lazily, when its value is first read.
 */
package app.star

import com.dalrovan.kpopapp.model.Star

object TwiceHolder {
    val star: Lazy<Star> = lazy(TwiceSupplier.instance)
}
