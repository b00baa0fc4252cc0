/*
 * Maps type names from an API onto a fixed set of enum constants, each carrying a Spanish display
 * label and a hex colour string. fromApi lowercases its input before matching, so letter case
 * never matters, and any unlisted name falls back to UNKNOWN instead of throwing.
 */
package com.dalbenor.pkdx.model

enum class PokemonType(
    val nombreEs: String,
    val color: String
) {
    NORMAL("Normal", "#8D8D73"),
    FIRE("Fuego", "#E64A19"),
    WATER("Agua", "#1E88E5"),
    ELECTRIC("Eléctrico", "#FBC02D"),
    GRASS("Planta", "#43A047"),
    ICE("Hielo", "#4FC3F7"),
    FIGHTING("Lucha", "#D32F2F"),
    POISON("Veneno", "#8E24AA"),
    GROUND("Tierra", "#C0A040"),
    FLYING("Volador", "#5C6BC0"),
    PSYCHIC("Psíquico", "#EC407A"),
    BUG("Bicho", "#7CB342"),
    ROCK("Roca", "#8D6E63"),
    GHOST("Fantasma", "#5E35B1"),
    DRAGON("Dragón", "#3949AB"),
    DARK("Siniestro", "#4E342E"),
    STEEL("Acero", "#757575"),
    FAIRY("Hada", "#D81B60"),
    /**
     * Only fromApi's else branch yields this constant; no API name maps to it directly.
     */
    UNKNOWN("???", "#607D8B");

    companion object {
        /**
         * For example, "Fire" and "FIRE" both give FIRE, while "shadow" gives UNKNOWN.
         */
        fun fromApi(apiName: String): PokemonType {
            return when (apiName.lowercase()) {
                "normal" -> NORMAL
                "fire" -> FIRE
                "water" -> WATER
                "electric" -> ELECTRIC
                "grass" -> GRASS
                "ice" -> ICE
                "fighting" -> FIGHTING
                "poison" -> POISON
                "ground" -> GROUND
                "flying" -> FLYING
                "psychic" -> PSYCHIC
                "bug" -> BUG
                "rock" -> ROCK
                "ghost" -> GHOST
                "dragon" -> DRAGON
                "dark" -> DARK
                "steel" -> STEEL
                "fairy" -> FAIRY
                else -> UNKNOWN
            }
        }
    }
}
