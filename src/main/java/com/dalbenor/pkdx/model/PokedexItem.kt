/*
 * Header keeps whether its region is expanded and the captured and total counts it shows;
 * PokemonItem wraps one list entry.
 */
package com.dalbenor.pkdx.model

/** A row of the Pokédex grid: a region's header or one Pokémon's cell. */
sealed class PokedexItem {
    data class Header(
        val region: Region,
        val isExpanded: Boolean,
        val capturedCount: Int,
        val totalCount: Int
    ) : PokedexItem()

    data class PokemonItem(val pokemon: Pokemon) : PokedexItem()
}
