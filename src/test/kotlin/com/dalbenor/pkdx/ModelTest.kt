/*
 * Plain JUnit checks of Region and PokemonType: fromId at both ends of the ranges and
 * NoSuchElementException for 0 and 1026, the padded range label, and fromApi's case-insensitive
 * match with UNKNOWN for anything else.
 */
package com.dalbenor.pkdx

import com.dalbenor.pkdx.model.PokemonType
import com.dalbenor.pkdx.model.Region
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelTest {
    @Test
    fun regionFromIdCoversBothEndsOfEachRangeAndNothingOutside() {
        assertEquals(Region.KANTO, Region.fromId(1))
        assertEquals(Region.KANTO, Region.fromId(151))
        assertEquals(Region.JOHTO, Region.fromId(152))
        assertEquals(Region.PALDEA, Region.fromId(1025))
        for (id in listOf(0, 1026)) {
            // runCatching keeps the exception so only its class is compared; no exception gives
            // null and fails the check.
            assertEquals(NoSuchElementException::class.java, runCatching { Region.fromId(id) }.exceptionOrNull()?.javaClass)
        }
    }

    @Test
    fun rangeLabelPadsToThreeDigits() {
        assertEquals("#001 – #151", Region.KANTO.rangeLabel)
        // Padding adds zeros up to three digits and never cuts a four-digit number.
        assertEquals("#906 – #1025", Region.PALDEA.rangeLabel)
    }

    @Test
    fun typeFromApiIgnoresCaseAndMapsAnythingElseToUnknown() {
        assertEquals(PokemonType.FIRE, PokemonType.fromApi("fire"))
        assertEquals(PokemonType.FIRE, PokemonType.fromApi("FiRe"))
        assertEquals(PokemonType.UNKNOWN, PokemonType.fromApi("shadow"))
        assertEquals(PokemonType.UNKNOWN, PokemonType.fromApi(""))
    }
}
