package app.core

import android.app.Application
import com.dalrovan.kpopapp.MyApp
import com.dalrovan.kpopapp.util.AppDatabase
import listeners.b0_2

class AppDatabaseHolder {

    companion object {

        /**
         * Built once on first access, so every caller shares one database named "my-app-db".
         */
        val databaseLazy = lazy(AppDatabaseSupplier)

    }

    object AppDatabaseSupplier : () -> AppDatabase {

        override fun invoke(): AppDatabase {
            val application: Application = MyApp.getApp()
            return b0_2.a_2(application, AppDatabase::class.java, "my-app-db").b() as AppDatabase
        }

    }

}
