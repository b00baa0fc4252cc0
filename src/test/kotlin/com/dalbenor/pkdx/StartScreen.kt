/*
 * Opens a Screen, prints each of its rows indented under a heading, and closes the Screen
 * afterwards, even when printing throws.
 */
package com.dalbenor.pkdx

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): runs MainActivity under Robolectric against the stand-in PokeAPI
 * and prints what the screen shows. Surefire runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {
    @Test
    fun start() {
        Screen().use { screen ->
            println("MainActivity shows:")
            screen.rows().forEach { println("  $it") }
        }
    }
}
