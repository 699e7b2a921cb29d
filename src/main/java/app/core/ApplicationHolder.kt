/*
 * Hands out the Application from MyApp.getApp, fetched once on first access through a lazy
 * delegate; all three getters return that one cached value.
 */
package app.core

import android.app.Application
import com.dalrovan.kpopapp.MyApp

class ApplicationHolder {

    companion object {

        val applicationLazy = lazy(ApplicationSupplier)

        fun getApplication(): Application = applicationLazy.value
        fun getContext(): Application = applicationLazy.value
        fun appContext(): Application = applicationLazy.value

    }

    object ApplicationSupplier : () -> Application {

        override fun invoke(): Application {
            return MyApp.getApp()
        }

    }

}
