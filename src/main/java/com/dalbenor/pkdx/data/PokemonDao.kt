/*
 * Room DAO for pokemon_captured; every method suspends, so callers use it from coroutines. The
 * read queries filter isCaptured = 1, so a row kept with false is never counted.
 */
package com.dalbenor.pkdx.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Implemented by PokemonDao_Impl. */
@Dao
interface PokemonDao {
    /**
     * REPLACE overwrites the whole row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(pokemon: PokemonEntity)

    @Query("DELETE FROM pokemon_captured WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("SELECT * FROM pokemon_captured WHERE isCaptured = 1")
    suspend fun getCaptured(): List<PokemonEntity>

    @Query("SELECT id FROM pokemon_captured WHERE isCaptured = 1")
    suspend fun getCapturedIds(): List<Int>

    @Query("SELECT * FROM pokemon_captured WHERE id = :id LIMIT 1")
    suspend fun getById(id: Int): PokemonEntity?
}
