package com.obderia.sdk.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obderia.sdk.core.database.dao.BankItemDao
import com.obderia.sdk.core.database.dao.ContactsDao
import com.obderia.sdk.core.database.dao.DataItemDao
import com.obderia.sdk.core.database.dao.PromotionsDao
import com.obderia.sdk.core.database.dao.RecentItemDao
import com.obderia.sdk.core.database.dao.StorePayCommerceDao
import com.obderia.sdk.core.database.dao.TncDao
import com.obderia.sdk.core.database.dao.UserDao
import com.obderia.sdk.core.database.entity.BankItemEntity
import com.obderia.sdk.core.database.entity.Contact
import com.obderia.sdk.core.database.entity.DataItemEntity
import com.obderia.sdk.core.database.entity.Phone
import com.obderia.sdk.core.database.entity.Promotions
import com.obderia.sdk.core.database.entity.RecentItemEntity
import com.obderia.sdk.core.database.entity.StorePayCommerceEntity
import com.obderia.sdk.core.database.entity.TncEntity
import com.obderia.sdk.core.database.entity.UserEntity

/**
 * The SDK's local database: session data, banks, contacts, recents, stores, promotions and notices.
 */
@Database(
    entities = [
        UserEntity::class, DataItemEntity::class, BankItemEntity::class, Contact::class, Phone::class,
        RecentItemEntity::class, StorePayCommerceEntity::class, Promotions::class, TncEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun dataItemDao(): DataItemDao

    abstract fun bankDao(): BankItemDao

    abstract fun contactsDao(): ContactsDao

    abstract fun recentItemDao(): RecentItemDao

    abstract fun storeCommerceDao(): StorePayCommerceDao

    abstract fun promotionsDao(): PromotionsDao

    abstract fun tncDao(): TncDao

    companion object {
        private const val DATABASE_NAME = "sdk_database"

        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }

        fun buildDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
    }
}
