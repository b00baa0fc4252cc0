/*
 * Points PokeApi's baseUrl and spritesUrl at the PokeApiStandIn object's url, starts MainActivity
 * with Robolectric and offers taps, typing and readers of the grid rows and the latest dialog. The
 * activity's network and database work finishes on other threads, so every action ends in
 * waitUntil, which runs the main looper in 50 ms steps until a condition holds or ten seconds
 * pass.
 */
package com.dalbenor.pkdx

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbenor.pkdx.data.PokeApi
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.PokeApiStandIn
import java.time.Duration

/** MainActivity under Robolectric against the stand-in PokeAPI, as a person would see and tap it. */
class Screen : AutoCloseable {
    val api = PokeApiStandIn()
    /**
     * A getter, so after launch it reads through the newest activity; the database itself is the
     * process's one instance.
     */
    val dao get() = (activity.application as PokedexApp).database.pokemonDao()
    lateinit var activity: MainActivity

    init {
        // Set before launch so the first list request already goes to the api object's url.
        PokeApi.baseUrl = api.url
        PokeApi.spritesUrl = "${api.url}sprites/"
        launch()
    }

    /** Starts MainActivity, as after a restart, and waits for its list. */
    fun launch() {
        // setup takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { rows().isNotEmpty() }
    }

    override fun close() = api.close()

    /** Lets the main looper, its frames and the background work run until the condition holds. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            // Throws IllegalStateException "timed out" once ten seconds pass without the
            // condition.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private val grid get() = activity.findViewById<RecyclerView>(R.id.recyclerView)!!

    /**
     * Only children the grid has laid out, in screen order.
     */
    private val shown get() = (0 until grid.childCount).map { grid.getChildAt(it) }

    fun <T : View> View.find(id: Int): T = findViewById(id)!!

    fun View.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /** What the grid shows: "Kanto #001 – #151 0 / 5 capturados" for a header, "#025" for a cell. */
    fun rows(): List<String> = shown.map {
        // A cell has tvNumber; any other row is read as a header, and the !! fails for a row with
        // neither.
        it.text(R.id.tvNumber)
            ?: listOf(R.id.tvRegionName, R.id.tvRegionRange, R.id.tvCapturedCount).joinToString(" ") { id -> it.text(id)!! }
    }

    fun header(region: String): View = shown.first { it.text(R.id.tvRegionName) == region }

    fun cell(number: String): View = shown.first { it.text(R.id.tvNumber) == number }

    /**
     * The default condition holds at once, so a plain tap still runs one looper pass.
     */
    fun tap(view: View, settled: () -> Boolean = { true }) {
        view.performClick()
        waitUntil(settled)
    }

    /** Types into the search field and waits for the grid to show the result. */
    fun search(text: String) {
        activity.findViewById<TextView>(R.id.etSearch)!!.text = text
        // One looper pass is enough for the filtered list to be laid out.
        waitUntil { true }
    }

    /** Whether the latest dialog holds the view, as once it is shown. */
    fun dialogHas(id: Int) = ShadowDialog.getLatestDialog()?.findViewById<View>(id) != null

    /**
     * Throws when there is no dialog or the view is missing from the latest one.
     */
    fun <T : View> inDialog(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)!!
}
