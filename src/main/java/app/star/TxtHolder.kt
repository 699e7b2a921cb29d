/*
 * Builds the star from TxtSupplier lazily, when its value is first read.
 */
package app.star

import com.dalrovan.kpopapp.model.Star

object TxtHolder {
    val star: Lazy<Star> = lazy(TxtSupplier.instance)
}
