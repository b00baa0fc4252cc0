/*
 * Shows the national list in a grid through PokemonAdapter, each entry marked by the captured ids
 * that PokemonDao stores, and opens a dialog for the tapped cell. The dialog fetches the details,
 * species and evolution chain answers from PokeApi on Dispatchers.IO, then wires the capture, cry
 * and forms buttons. Capturing writes or deletes the row, updates the adapter and the status text,
 * and checks the trophies, whose unlocked flags live in the "trophies" shared preferences. Every
 * network or database job goes through load, so it runs in lifecycleScope and an IOException ends
 * only that job, with a toast.
 */
package com.dalbenor.pkdx

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalbenor.pkdx.adapter.PokemonAdapter
import com.dalbenor.pkdx.data.PokeApi
import com.dalbenor.pkdx.data.PokemonEntity
import com.dalbenor.pkdx.databinding.DialogPokemonBinding
import com.dalbenor.pkdx.databinding.DialogTrophiesBinding
import com.dalbenor.pkdx.databinding.DialogVariantsBinding
import com.dalbenor.pkdx.databinding.ItemEvolutionStepBinding
import com.dalbenor.pkdx.databinding.ItemTrophyBinding
import com.dalbenor.pkdx.databinding.ItemVariantBinding
import com.dalbenor.pkdx.databinding.ToastTrophyBinding
import com.dalbenor.pkdx.model.Pokemon
import com.dalbenor.pkdx.model.PokemonType
import com.dalbenor.pkdx.model.Region
import com.dalbenor.pkdx.model.Trophy
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * The Pokédex by region: the national list from PokeAPI with a header per region and a search,
 * the Pokémon dialog (types, capture, evolution chain, cry, forms) and the trophies.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Columns of the grid; the same count goes to GridLayoutManager and to the adapter's span
         * lookup, so both agree on the width of a row.
         */
        const val SPAN_COUNT = 3
    }

    private lateinit var adapter: PokemonAdapter
    private lateinit var recyclerView: RecyclerView
    /**
     * Resolved on first use, when the application is already a PokedexApp; it reads the one
     * database the whole process shares.
     */
    private val dao by lazy { (application as PokedexApp).database.pokemonDao() }
    /**
     * Keys are Region names, set to true once that region's trophy is unlocked; unlike the
     * progress, which is recounted from the dao each time, the flag is never cleared by this code.
     */
    private val trophyPrefs by lazy { getSharedPreferences("trophies", MODE_PRIVATE) }
    /**
     * The cry now playing; playCry releases the previous player before making a new one, and
     * onDestroy releases the last.
     */
    private var player: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        adapter = PokemonAdapter { showPokemon(it) }
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = GridLayoutManager(this, SPAN_COUNT).apply {
            // Lets the adapter choose how many of the SPAN_COUNT columns each row takes.
            spanSizeLookup = adapter.getSpanSizeLookup(SPAN_COUNT)
        }
        recyclerView.adapter = adapter
        // Every edit refilters the list; clearing the field gives the empty string, which brings
        // back the whole list.
        findViewById<EditText>(R.id.etSearch)!!.doAfterTextChanged { adapter.filter(it.toString()) }
        findViewById<View>(R.id.btnTrophies)!!.setOnClickListener { showTrophies() }
        load {
            // Captured ids are read before the fetch and kept as a set, so marking each of the
            // 1025 entries is a membership test; a stored form id such as 10033 matches no entry
            // and is simply unused.
            val captured = dao.getCapturedIds().toSet()
            // The blocking network call runs on Dispatchers.IO; the list is submitted back on the
            // main thread where load started.
            val pokedex = withContext(Dispatchers.IO) { PokeApi.pokedex() }
            adapter.submitList(pokedex.map { it.copy(isCaptured = it.id in captured) })
        }
    }

    override fun onDestroy() {
        // Frees the last cry's native player before the activity goes.
        player?.release()
        super.onDestroy()
    }

    /** Runs a job on the main thread; a failed PokeAPI call shows a toast instead of ending the app. */
    private fun load(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch {
        // PokeApi.get throws IOException for a failed connection or any answer other than HTTP
        // 200, so a job stops at that call and keeps whatever views it already set.
        try {
            block()
        } catch (e: IOException) {
            Toast.makeText(this@MainActivity, "Sin conexión con PokeAPI", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Upper-cases only the first character: "pikachu" gives "Pikachu", "venusaur-mega" gives
     * "Venusaur-mega".
     */
    private fun capitalized(name: String) = name.replaceFirstChar { it.uppercase() }

    /**
     * Names the action the button performs next, so a captured entry shows "Liberar".
     */
    private fun captureLabel(isCaptured: Boolean) = if (isCaptured) "Liberar" else "Capturar"

    private fun showImage(id: Int, name: String, into: ImageView) {
        // Builds a throwaway Pokemon only for its url, so any id, including a form's, loads the
        // artwork file named by that id.
        Glide.with(this).load(Pokemon(id, name).getImageUrl(this)).into(into)
    }

    private fun showType(card: MaterialCardView, label: TextView, type: PokemonType) {
        label.text = type.nombreEs
        // Color.parseColor throws on a string it can't read, so every PokemonType color must be a
        // valid color string.
        card.setCardBackgroundColor(Color.parseColor(type.color))
    }

    private suspend fun store(id: Int, name: String, types: List<String>, capture: Boolean) {
        // Capturing upserts the whole row with types joined as in "grass,poison"; releasing
        // deletes the row instead of storing false, so getById then gives null.
        if (capture) dao.insertOrUpdate(PokemonEntity(id, name, true, types.joinToString(","), null))
        else dao.delete(id)
    }

    private fun showPokemon(pokemon: Pokemon) {
        val b = DialogPokemonBinding.inflate(layoutInflater)
        // The dialog's current copy of the entry; types and isCaptured are replaced here, and the
        // click handlers below read this variable, so they always see the latest copy.
        var shown = pokemon
        fun showStatus() {
            b.tvCapturedStatus.text = if (shown.isCaptured) "Capturado" else "No capturado"
            b.btnCapture.text = captureLabel(shown.isCaptured)
        }
        b.tvDialogNumber.text = pokemon.formattedNumber
        b.tvDialogName.text = capitalized(pokemon.name)
        showImage(pokemon.id, pokemon.name, b.ivDialogSprite)
        showStatus()
        // The dialog appears at once with what the list already knows; types, chain, cry and forms
        // fill in when the load job ends.
        AlertDialog.Builder(this).setView(b.root).show()
        load {
            // The three requests must run in this order, since each url comes from the previous
            // answer: details give the species url, the species gives the evolution chain url.
            val (details, species, chain) = withContext(Dispatchers.IO) {
                val details = PokeApi.get("pokemon/${pokemon.id}")
                val species = PokeApi.get(details.getJSONObject("species").getString("url"))
                Triple(details, species, PokeApi.get(species.getJSONObject("evolution_chain").getString("url")))
            }
            shown = shown.copy(types = PokeApi.types(details))
            val types = shown.types.map(PokemonType::fromApi)
            // The first type colors the header; a single type such as ["electric"] hides the
            // second card, two types fill both.
            showType(b.cardType1, b.tvType1, types[0])
            b.headerBg.setBackgroundColor(Color.parseColor(types[0].color))
            b.cardType2.isVisible = types.size > 1
            if (types.size > 1) showType(b.cardType2, b.tvType2, types[1])

            // The listener is set only after the types arrive, so store always writes the row with
            // shown.types filled.
            b.btnCapture.setOnClickListener {
                load {
                    val capture = !shown.isCaptured
                    store(pokemon.id, pokemon.name, shown.types, capture)
                    shown = shown.copy(isCaptured = capture)
                    // Taken before updatePokemon: its notifyDataSetChanged leaves no holder to
                    // find until the next layout.
                    val holder = adapter.getViewHolderForPokemon(recyclerView, pokemon.id)
                    // Gives the adapter the new isCaptured so the cell and its region's count
                    // change.
                    adapter.updatePokemon(shown)
                    showStatus()
                    // Only a capture plays the animation and checks trophies, since a release
                    // can't complete a region.
                    if (capture) {
                        holder?.playCaptureAnimation()
                        unlockTrophies()
                    }
                }
            }

            // The url of the latest cry; nothing is downloaded until the button is tapped.
            val cry = details.getJSONObject("cries").getString("latest")
            b.fabCry.setOnClickListener { playCry(cry) }

            // Species come parents first, so a chain from bulbasaur lists Bulbasaur, Ivysaur,
            // Venusaur; each inflate attaches its row to llEvolutionChain in that order.
            for ((id, name) in PokeApi.chainSpecies(chain.getJSONObject("chain"))) {
                val step = ItemEvolutionStepBinding.inflate(layoutInflater, b.llEvolutionChain, true)
                step.tvEvoName.text = capitalized(name)
                showImage(id, name, step.ivEvoSprite)
            }

            val varieties = PokeApi.otherVarieties(species)
            // The forms button shows only when the species has a non-default variety.
            b.fabVariants.isVisible = varieties.isNotEmpty()
            b.fabVariants.setOnClickListener { showVariants(varieties) }
        }
    }

    private fun playCry(url: String) {
        // Releasing first keeps at most one player alive.
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(url)
            // prepareAsync returns at once; playback starts only when the source is ready.
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }

    /** The other forms of a species, each captured or released under its own id. */
    private fun showVariants(varieties: List<Pair<Int, String>>) {
        val d = DialogVariantsBinding.inflate(layoutInflater)
        for ((id, name) in varieties) {
            val item = ItemVariantBinding.inflate(layoutInflater, d.llVariants, true)
            item.tvVariantName.text = capitalized(name)
            showImage(id, name, item.ivVariant)
            load {
                // A missing row gives null, which counts as not captured.
                var captured = dao.getById(id)?.isCaptured == true
                item.btnCaptureVariant.text = captureLabel(captured)
                item.btnCaptureVariant.setOnClickListener {
                    load {
                        // Only a capture needs the form's types, fetched from its own pokemon/{id}
                        // answer; a release deletes the row, so no types are needed.
                        val types = if (captured) emptyList()
                        else withContext(Dispatchers.IO) { PokeApi.types(PokeApi.get("pokemon/$id")) }
                        store(id, name, types, !captured)
                        // Toggled only after store returns, so a failed fetch leaves both the flag
                        // and the label as they were.
                        captured = !captured
                        item.btnCaptureVariant.text = captureLabel(captured)
                    }
                }
            }
        }
        AlertDialog.Builder(this).setTitle("Formas").setView(d.root).show()
    }

    /** One trophy per region: its captured ids out of its size. */
    private fun trophies(capturedIds: List<Int>): List<Trophy> = Region.entries.map { region ->
        Trophy(
            id = region.name,
            name = "Maestro de ${region.displayName}",
            description = "Captura todos los Pokémon de ${region.displayName} (${region.rangeLabel})",
            progress = capturedIds.count { it in region.range },
            max = region.range.count(),
            isUnlocked = trophyPrefs.getBoolean(region.name, false)
        )
    }

    /** Stores each trophy whose progress has just reached its max and shows its toast. */
    private suspend fun unlockTrophies() {
        // Progress is recounted from every captured id: with 153..251 stored, capturing 152 makes
        // the Johto trophy 100 / 100.
        for (trophy in trophies(dao.getCapturedIds())) {
            // A trophy already flagged is skipped, so releasing and recapturing its last entry
            // never shows the toast twice.
            if (trophy.isUnlocked || trophy.progress < trophy.max) continue
            // apply writes the flag in the background; the in-memory preferences change at once,
            // so the next trophies call already sees it.
            trophyPrefs.edit().putBoolean(trophy.id, true).apply()
            // The toast uses a custom view inflated from its own layout.
            val toast = ToastTrophyBinding.inflate(layoutInflater)
            toast.tvToastText.text = "¡Trofeo desbloqueado! ${trophy.name}"
            @Suppress("DEPRECATION")
            Toast(this).apply { duration = Toast.LENGTH_LONG; view = toast.root }.show()
        }
    }

    /**
     * Goes through load because the captured ids come from a suspend DAO call.
     */
    private fun showTrophies() = load {
        val d = DialogTrophiesBinding.inflate(layoutInflater)
        for (trophy in trophies(dao.getCapturedIds())) {
            val item = ItemTrophyBinding.inflate(layoutInflater, d.llTrophies, true)
            // One "progress / max" string serves both the label and the shared text.
            val text = "${trophy.progress} / ${trophy.max}"
            item.tvTrophyName.text = trophy.name
            item.tvTrophyDesc.text = trophy.description
            item.progressBar.max = trophy.max
            item.progressBar.progress = trophy.progress
            item.tvTrophyProgress.text = text
            // The icon follows the stored flag, not the progress, so a region released back to 99
            // / 100 keeps its full-opacity icon.
            item.ivTrophyIcon.alpha = if (trophy.isUnlocked) 1f else 0.3f
            item.btnShare.setOnClickListener {
                // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the app that
                // receives the trophy text.
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "${trophy.name}: ${trophy.description}, $text")
                startActivity(Intent.createChooser(send, "Compartir trofeo"))
            }
        }
        AlertDialog.Builder(this@MainActivity).setTitle("Trofeos").setView(d.root).show()
    }
}
