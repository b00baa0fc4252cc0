/*
 * Drives MainActivity through Screen and checks what the grid, dialogs, toasts and intents show.
 * The expected values follow from the answers PokeApiStandIn gives: five Kanto entries (#001 to
 * #004 and #025) and one Johto entry, #152, with only Kanto open at start. Each test gets a fresh
 * Screen, closed after it.
 */
package com.dalbenor.pkdx

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dalbenor.pkdx.data.PokemonEntity
import com.dalbenor.pkdx.model.PokemonType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var screen: Screen
    /**
     * Kanto's header followed by its five cells; the count is out of the five listed entries.
     */
    private val kanto = listOf("Kanto #001 – #151 0 / 5 capturados", "#001", "#002", "#003", "#004", "#025")
    /**
     * Johto starts closed, so only its header shows.
     */
    private val johto = "Johto #152 – #251 0 / 1 capturados"

    @Before
    fun start() {
        screen = Screen()
    }

    @After
    fun stop() = screen.close()

    /**
     * Waits until tvType1 has text, which happens only after the dialog's details arrive.
     */
    private fun open(number: String) = screen.tap(screen.cell(number)) { text(R.id.tvType1).isNotEmpty() }

    private fun text(id: Int) = screen.inDialog<TextView>(id).text.toString()

    /**
     * Expects the view's background to be a plain ColorDrawable.
     */
    private fun color(view: View) = (view.background as ColorDrawable).color

    private fun sprite(number: String) = with(screen) { cell(number).find<ImageView>(R.id.ivSprite) }

    /**
     * Writes captured rows straight to the database, with no dialog and empty types.
     */
    private fun capture(ids: Iterable<Int>) = runBlocking {
        ids.forEach { screen.dao.insertOrUpdate(PokemonEntity(it, "p$it", true, "", null)) }
    }

    private fun trophies(): List<View> {
        // Waits until the trophies dialog is the latest one.
        screen.tap(screen.activity.findViewById(R.id.btnTrophies)!!) { screen.dialogHas(R.id.llTrophies) }
        val list = screen.inDialog<LinearLayout>(R.id.llTrophies)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun listShowsEachRegionWithItsCountAndOnlyKantoOpen() {
        assertEquals(kanto + johto, screen.rows())
        assertEquals(Color.parseColor("#99424242"), color(with(screen) { header("Kanto").find(R.id.bgColor) }))
        // An uncaptured cell's sprite has a color filter; a captured one has none.
        assertNotNull(sprite("#001").colorFilter)
    }

    @Test
    fun tappingAHeaderOpensAndClosesItsRegion() {
        screen.tap(screen.header("Johto"))
        // Opening Johto appends its one cell after its header.
        assertEquals(kanto + johto + "#152", screen.rows())
        screen.tap(screen.header("Johto"))
        screen.tap(screen.header("Kanto"))
        // With both regions closed only the two headers remain.
        assertEquals(listOf(kanto[0], johto), screen.rows())
    }

    @Test
    fun searchShowsOnlyMatchesAndOpensTheirRegions() {
        // Matching ignores case: "SAUR" keeps the three names ending in "saur", and the header
        // counts only the matches.
        screen.search("SAUR")
        assertEquals(listOf("Kanto #001 – #151 0 / 3 capturados", "#001", "#002", "#003"), screen.rows())
        screen.search("152")
        // A number matches too, and the match opens Johto.
        assertEquals(listOf(johto, "#152"), screen.rows())
        screen.search("")
        // Clearing the search keeps Johto open, since the search opened it.
        assertEquals(kanto + johto + "#152", screen.rows())
    }

    @Test
    fun dialogShowsNumberNameAndTypes() {
        open("#001")
        // The types show their Spanish names from PokemonType.
        assertEquals(listOf("#001", "Bulbasaur", "No capturado", "Planta", "Veneno"),
            listOf(R.id.tvDialogNumber, R.id.tvDialogName, R.id.tvCapturedStatus, R.id.tvType1, R.id.tvType2).map(::text))
        assertEquals(Color.parseColor(PokemonType.GRASS.color), color(screen.inDialog(R.id.headerBg)))
        assertEquals(View.VISIBLE, screen.inDialog<View>(R.id.cardType2).visibility)
        open("#025")
        assertEquals("Eléctrico", text(R.id.tvType1))
        // A single type hides the second card, and pikachu's species has no other forms.
        assertEquals(View.GONE, screen.inDialog<View>(R.id.cardType2).visibility)
        assertEquals(View.GONE, screen.inDialog<View>(R.id.fabVariants).visibility)
    }

    @Test
    fun captureAndReleaseChangeTheCellAndTheCountAndOutliveARestart() {
        open("#025")
        // Waits until the header count reaches 1 / 5.
        screen.tap(screen.inDialog(R.id.btnCapture)) { screen.rows()[0] == "Kanto #001 – #151 1 / 5 capturados" }
        assertEquals(listOf("Capturado", "Liberar"), listOf(R.id.tvCapturedStatus, R.id.btnCapture).map(::text))
        assertNull(sprite("#025").colorFilter)
        // The stored row has the API type name and no photo.
        assertEquals(PokemonEntity(25, "pikachu", true, "electric", null), runBlocking { screen.dao.getById(25) })
        // A new activity on the same database still shows the capture.
        screen.launch()
        assertEquals("Kanto #001 – #151 1 / 5 capturados", screen.rows()[0])
        assertNull(sprite("#025").colorFilter)
        open("#025")
        screen.tap(screen.inDialog(R.id.btnCapture)) { screen.rows()[0] == kanto[0] }
        assertNotNull(sprite("#025").colorFilter)
        // A release deletes the row rather than storing false.
        assertNull(runBlocking { screen.dao.getById(25) })
    }

    @Test
    fun evolutionChainShowsEachSpeciesInOrder() {
        open("#002")
        val chain = screen.inDialog<LinearLayout>(R.id.llEvolutionChain)
        assertEquals(listOf("Bulbasaur", "Ivysaur", "Venusaur"),
            (0 until chain.childCount).map { with(screen) { chain.getChildAt(it).text(R.id.tvEvoName) } })
    }

    @Test
    fun fabCryPlaysTheLatestCry() {
        val cry = DataSource.toDataSource("${screen.api.url}cries/25.ogg")
        // ShadowMediaPlayer needs media info for a data source before it can be prepared; here
        // 1000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(cry, ShadowMediaPlayer.MediaInfo(1000, 0))
        var player: ShadowMediaPlayer? = null
        // Keeps the shadow of the player that playCry creates.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        open("#025")
        screen.tap(screen.inDialog(R.id.fabCry)) { player?.state == ShadowMediaPlayer.State.STARTED }
        assertEquals(cry, player!!.dataSource)
    }

    @Test
    fun variantIsCapturedAndReleasedUnderItsOwnId() {
        open("#003")
        // Waits for the forms dialog and for its button to be labelled from the database read.
        screen.tap(screen.inDialog(R.id.fabVariants)) { screen.dialogHas(R.id.btnCaptureVariant) && text(R.id.btnCaptureVariant) == "Capturar" }
        assertEquals("Venusaur-mega", text(R.id.tvVariantName))
        val button = screen.inDialog<Button>(R.id.btnCaptureVariant)
        screen.tap(button) { button.text == "Liberar" }
        // The form is stored under its own id, with the types fetched from its own answer.
        assertEquals(PokemonEntity(10033, "venusaur-mega", true, "grass,poison", null), runBlocking { screen.dao.getById(10033) })
        screen.tap(button) { button.text == "Capturar" }
        assertNull(runBlocking { screen.dao.getById(10033) })
    }

    @Test
    fun trophiesShowEachRegionsProgress() {
        // 1 and 4 are in Kanto, 152 in Johto, and 10033 lies outside every region's range, so no
        // trophy counts it.
        capture(listOf(1, 4, 152, 10033))
        val items = trophies()
        // One trophy per Region entry.
        assertEquals(9, items.size)
        with(screen) {
            assertEquals(listOf("Maestro de Kanto", "2 / 151"), listOf(items[0].text(R.id.tvTrophyName), items[0].text(R.id.tvTrophyProgress)))
            assertEquals("1 / 100", items[1].text(R.id.tvTrophyProgress))
            // The last region, #906 to #1025, has 120 ids.
            assertEquals("0 / 120", items[8].text(R.id.tvTrophyProgress))
        }
        val bar = with(screen) { items[0].find<ProgressBar>(R.id.progressBar) }
        assertEquals(listOf(2, 151), listOf(bar.progress, bar.max))
    }

    @Test
    fun lastCaptureOfARegionUnlocksItsTrophyOnce() {
        // 99 of Johto's 100 ids; capturing #152 completes it.
        capture(153..251)
        screen.tap(screen.header("Johto"))
        open("#152")
        val button = screen.inDialog<Button>(R.id.btnCapture)
        screen.tap(button) { ShadowToast.shownToastCount() == 1 }
        @Suppress("DEPRECATION")
        assertEquals("¡Trofeo desbloqueado! Maestro de Johto",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvToastText)!!.text)
        // Release, capture, release: the recapture shows no second toast, and the final release
        // leaves 99 / 100 with the trophy still unlocked.
        screen.tap(button) { button.text == "Capturar" }
        screen.tap(button) { button.text == "Liberar" }
        screen.tap(button) { button.text == "Capturar" }
        val (kantoTrophy, johtoTrophy) = trophies()
        assertEquals(1, ShadowToast.shownToastCount())
        with(screen) {
            assertEquals("99 / 100", johtoTrophy.text(R.id.tvTrophyProgress))
            assertEquals(1f, johtoTrophy.find<ImageView>(R.id.ivTrophyIcon).alpha)
            assertEquals(0.3f, kantoTrophy.find<ImageView>(R.id.ivTrophyIcon).alpha)
        }
    }

    @Test
    fun shareStartsAChooserWithTheTrophyText() {
        // With nothing captured the shared text ends in 0 / 151.
        screen.tap(trophies()[0].findViewById<View>(R.id.btnShare)!!)
        val chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Maestro de Kanto: Captura todos los Pokémon de Kanto (#001 – #151), 0 / 151",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
