/*
 * Builds one Room database holding the ProductClickSourceInfo table and gives out its DAO. The
 * database is created lazily on the first getInstance call and then reused on every later call.
 */
package com.syrizo.analytics.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [
        ProductClickSourceInfo::class
    ], exportSchema = false, version = 5
)
abstract class AppDb : RoomDatabase() {
    abstract fun productSourceClickInfoDao(): ProductClickSourceDAO

    companion object {

        private var mInstance: AppDb? = null

        private const val DB_NAME = "ProductDB"

        /**
         * The lock makes concurrent first calls create one instance only. The builder gets the
         * application context, not the context the caller passed.
         */
        @Synchronized
        fun getInstance(context: Context): AppDb {
            if (mInstance == null) {

                // A version bump with no migration drops and recreates the table, losing stored
                // rows. Queries may also run on the main thread.
                mInstance = Room
                    .databaseBuilder(
                        context.applicationContext,
                        AppDb::class.java, DB_NAME
                    )
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
            }
            return mInstance!!
        }


    }
}
