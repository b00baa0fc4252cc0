/*
 * Splits national dex numbers into nine contiguous regional ranges, each with a display name, a
 * colour string and a banner drawable. fromId finds the region whose range holds an id, and
 * rangeLabel formats that range for display.
 */
package com.dalbenor.pkdx.model

import com.dalbenor.pkdx.R

enum class Region(val displayName: String, val range: IntRange, val color: String) {
    KANTO("Kanto", 1..151, "#424242"),
    JOHTO("Johto", 152..251,"#424242"),
    HOENN("Hoenn", 252..386, "#424242"),
    SINNOH("Sinnoh", 387..493, "#424242"),
    UNOVA("Unova", 494..649, "#424242"),
    KALOS("Kalos", 650..721, "#424242"),
    ALOLA("Alola", 722..809, "#424242"),
    GALAR("Galar", 810..905, "#424242"),
    PALDEA("Paldea", 906..1025, "#424242");

    /**
     * Pads each bound to at least three digits, so KANTO gives "#001 – #151", while PALDEA gives
     * "#906 – #1025".
     */
    val rangeLabel: String
        get() = "#${range.first.toString().padStart(3, '0')} – #${range.last.toString().padStart(3, '0')}"

    /**
     * The when covers every constant, so a new region must be given a banner here before it
     * compiles.
     */
    val bannerRes: Int
        get() = when (this) {
            KANTO   -> R.drawable.kanto
            JOHTO   -> R.drawable.johto
            HOENN   -> R.drawable.hoen
            SINNOH  -> R.drawable.sinnoh
            UNOVA   -> R.drawable.unova
            KALOS   -> R.drawable.kalos
            ALOLA   -> R.drawable.alola
            GALAR   -> R.drawable.galar
            PALDEA  -> R.drawable.paldea
        }

    companion object {
        /**
         * The ranges are ordered and do not overlap, so at most one region matches. An id outside
         * 1..1025, such as 0, matches none, and first then throws NoSuchElementException.
         */
        fun fromId(id: Int): Region =
            entries.first { id in it.range }
    }
}
