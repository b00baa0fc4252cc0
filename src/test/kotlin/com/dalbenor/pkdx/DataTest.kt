/*
 * Checks the DAO and the view bindings under Robolectric with the real PokedexApp and its
 * database. The DAO tests cover replacement by id, the isCaptured filter and deletes of absent
 * ids; the last test inflates every binding with the app theme, so a layout that can't inflate
 * under that theme fails here.
 */
package com.dalbenor.pkdx

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import com.dalbenor.pkdx.data.PokemonEntity
import com.dalbenor.pkdx.databinding.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val app = RuntimeEnvironment.getApplication() as PokedexApp
    private val dao = app.database.pokemonDao()

    @Test
    fun upsertReplacesTheRowAndReleasedRowsAreNotCaptured() = runBlocking {
        dao.insertOrUpdate(PokemonEntity(25, "pikachu", true, "electric", null))
        dao.insertOrUpdate(PokemonEntity(1, "bulbasaur", true, "grass", null))
        // Same id again: the row is replaced, now with a photoPath.
        dao.insertOrUpdate(PokemonEntity(25, "pikachu", true, "electric", "/photo.jpg"))
        assertEquals(PokemonEntity(25, "pikachu", true, "electric", "/photo.jpg"), dao.getById(25))
        // The row stays but with isCaptured false, so both captured queries leave it out.
        dao.insertOrUpdate(PokemonEntity(1, "bulbasaur", false, "grass", null))
        assertEquals(listOf(25), dao.getCaptured().map { it.id })
        assertEquals(listOf(25), dao.getCapturedIds())
        dao.delete(25)
        assertEquals(emptyList<Int>(), dao.getCapturedIds())
    }

    @Test
    fun missingIdsGiveNullAndDeleteWithoutError() = runBlocking {
        assertNull(dao.getById(7))
        // Deleting an id with no row is a no-op.
        dao.delete(7)
        assertEquals(emptyList<PokemonEntity>(), dao.getCaptured())
    }

    @Test
    fun everyLayoutInflatesThroughItsBindingWithTheAppTheme() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_MiPokedex))
        DialogPokemonBinding.inflate(inflater)
        DialogTrophiesBinding.inflate(inflater)
        DialogVariantsBinding.inflate(inflater)
        ItemEvolutionStepBinding.inflate(inflater)
        ItemPokemonBinding.inflate(inflater)
        ItemRegionHeaderBinding.inflate(inflater)
        ItemTrophyBinding.inflate(inflater)
        ItemVariantBinding.inflate(inflater)
        ToastTrophyBinding.inflate(inflater)
    }
}
