/*
 * Builds the Room database on the first getDatabase call, through a lazy delegate whose
 * initializer is the supplier object; every later call returns that same instance.
 */
package app.core

import android.app.Application
import com.dalrovan.kpopapp.MyApp
import com.dalrovan.kpopapp.util.AppDatabase
import androidx.room.Room

class AppDatabaseHolder {

    companion object {

        val databaseLazy = lazy(AppDatabaseSupplier)

        fun getDatabase(): AppDatabase = databaseLazy.value

    }

    object AppDatabaseSupplier : () -> AppDatabase {

        override fun invoke(): AppDatabase {
            val application: Application = MyApp.getApp()
            return Room.databaseBuilder(application, AppDatabase::class.java, "my-app-db").build() as AppDatabase
        }

    }

}
