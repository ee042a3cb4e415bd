package com.oblalio.fxcx.data.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.oblalio.fxcx.data.database.table.MelbeRo
import com.oblalio.fxcx.util.StartupHelper
import melbero.dao.MelbeRoDao
import melbero.dao.MelbeRoDaoImpl

/**
 * The app's database (file fxcx.db). Room finds the hand-written RoomManager_Impl by name.
 */
@Database(entities = [MelbeRo::class], version = 1)
abstract class RoomManager : RoomDatabase() {

    private val melbeRoDaoImpl by lazy { MelbeRoDaoImpl(this) }

    fun melbeRoDao(): MelbeRoDao = melbeRoDaoImpl

    companion object {
        /**
         * Built on first use with the application context, so StartupHelper.commonApp must be set
         * before anything reads it.
         */
        val instance: RoomManager by lazy {
            Room.databaseBuilder(StartupHelper.commonApp, RoomManager::class.java, "fxcx.db").build()
        }
    }
}
