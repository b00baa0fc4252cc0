package com.dalbenor.pkdx.model

import android.content.Context
import com.dalbenor.pkdx.data.PokeApi

/**
 * One Pokémon of the national list. types holds the API type names and is empty until the
 * Pokémon's own details are read.
 */
data class Pokemon(
    val id: Int,
    val name: String,
    val types: List<String> = emptyList(),
    val isCaptured: Boolean = false
) {
    /** Pads to at least three digits: "#001", "#1025". */
    val formattedNumber: String
        get() = "#${id.toString().padStart(3, '0')}"

    /** The official artwork of this id in PokeAPI's sprites repository. */
    fun getImageUrl(context: Context): String = "${PokeApi.spritesUrl}$id.png"
}
