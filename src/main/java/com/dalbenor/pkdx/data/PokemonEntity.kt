package com.dalbenor.pkdx.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A captured Pokémon or form, by its own id. types holds the API type names joined by commas. */
@Entity(tableName = "pokemon_captured")
data class PokemonEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val isCaptured: Boolean,
    val types: String,
    val photoPath: String?
)
