/*
 * Declares the Room database over the single PokemonEntity table and hands out its DAO; create
 * builds the file-backed database named "pokedex.db".
 */
package com.dalbenor.pkdx.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/** The app's Room database; Room.databaseBuilder loads AppDatabase_Impl by name. */
@Database(entities = [PokemonEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun pokemonDao(): PokemonDao

    companion object {
        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "pokedex.db").build()
    }
}
