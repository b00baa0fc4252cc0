/*
 * Shows a grid of Pokémon grouped under collapsible region headers, with a text search and visuals
 * that mark which ones are captured. Data moves from allPokemon to filteredPokemon through filter,
 * then to displayList through rebuildDisplayList, and every RecyclerView callback reads only
 * displayList. The set of expanded regions is shared by filter, toggleRegion and the rebuild. Any
 * change to the list, the query or a region's expansion rebuilds the whole display list and
 * refreshes every row.
 */
package com.dalbenor.pkdx.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalbenor.pkdx.databinding.ItemPokemonBinding
import com.dalbenor.pkdx.databinding.ItemRegionHeaderBinding
import com.dalbenor.pkdx.model.PokedexItem
import com.dalbenor.pkdx.model.Pokemon
import com.dalbenor.pkdx.model.Region
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PokemonAdapter(
    private val onPokemonClick: (Pokemon) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_POKEMON = 1
    }

    /**
     * Kanto starts expanded. Nothing removes regions except a header tap, so regions opened by a
     * search stay open after the query is cleared.
     */
    private val expandedRegions = mutableSetOf<Region>(Region.KANTO)
    private var allPokemon: List<Pokemon> = emptyList()
    private var filteredPokemon: List<Pokemon> = emptyList()
    private var displayList: List<PokedexItem> = emptyList()

    fun getSpanSizeLookup(spanCount: Int): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Headers fill the whole row. With spanCount 3, a header takes 3 spans and each
                // Pokémon takes 1, so three Pokémon sit on each row.
                return if (displayList[position] is PokedexItem.Header) spanCount else 1
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (displayList[position] is PokedexItem.Header)
            TYPE_HEADER else TYPE_POKEMON
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(ItemRegionHeaderBinding.inflate(inflater, parent, false))
        } else {
            PokemonViewHolder(ItemPokemonBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = displayList[position]) {
            is PokedexItem.Header     -> (holder as HeaderViewHolder).bind(item)
            is PokedexItem.PokemonItem -> (holder as PokemonViewHolder).bind(item.pokemon)
        }
    }

    override fun getItemCount() = displayList.size

    fun submitList(list: List<Pokemon>) {
        allPokemon = list
        filteredPokemon = list
        rebuildDisplayList()
    }

    fun filter(query: String) {
        // A blank query restores the full list. Otherwise a Pokémon matches on its name, ignoring
        // case, or on any run of digits in its id, so "25" matches ids 25, 125 and 250.
        filteredPokemon = if (query.isBlank()) allPokemon
        else allPokemon.filter {
            it.name.contains(query, ignoreCase = true) ||
                    it.id.toString().contains(query)
        }
        // Si hay búsqueda mostrar todas las regiones que tengan resultados
        if (query.isNotBlank()) {
            // Every region that holds a match is expanded, so search results are never hidden
            // inside a collapsed header.
            val regions = filteredPokemon.map { Region.fromId(it.id) }.toSet()
            expandedRegions.addAll(regions)
        }
        rebuildDisplayList()
    }

    fun updatePokemon(pokemon: Pokemon) {
        val index = allPokemon.indexOfFirst { it.id == pokemon.id }
        // The as? cast yields null when the list is not a MutableList at runtime, and then nothing
        // is replaced. After submitList both fields point to the same list object.
        if (index >= 0) (allPokemon as? MutableList<Pokemon>)?.set(index, pokemon)
        val filteredIndex = filteredPokemon.indexOfFirst { it.id == pokemon.id }
        if (filteredIndex >= 0) (filteredPokemon as? MutableList<Pokemon>)?.set(filteredIndex, pokemon)
        rebuildDisplayList()
    }

    /**
     * Returns null when the Pokémon is filtered out, its region is collapsed, or its row is not
     * currently laid out.
     */
    fun getViewHolderForPokemon(rv: RecyclerView, pokemonId: Int): PokemonViewHolder? {
        val pos = displayList.indexOfFirst {
            it is PokedexItem.PokemonItem && it.pokemon.id == pokemonId
        }
        return if (pos >= 0) {
            rv.findViewHolderForAdapterPosition(pos) as? PokemonViewHolder
        } else null
    }

    private fun toggleRegion(region: Region) {
        if (expandedRegions.contains(region)) expandedRegions.remove(region)
        else expandedRegions.add(region)
        rebuildDisplayList()
    }

    private fun rebuildDisplayList() {
        val list = mutableListOf<PokedexItem>()
        // Headers follow the order of Region.entries. A region with no filtered Pokémon gets no
        // header at all.
        for (region in Region.entries) {
            val pokes = filteredPokemon.filter {
                it.id in region.range
            }
            if (pokes.isEmpty()) continue
            val isExpanded = expandedRegions.contains(region)
            // Both counts cover only the filtered Pokémon, so during a search a header shows
            // captured matches out of total matches.
            list.add(PokedexItem.Header(
                region = region,
                isExpanded = isExpanded,
                capturedCount = pokes.count { it.isCaptured },
                totalCount = pokes.size
            ))
            if (isExpanded) {
                pokes.forEach { list.add(PokedexItem.PokemonItem(it)) }
            }
        }
        displayList = list
        // Every change refreshes all rows, so RecyclerView runs no per-item change animations.
        notifyDataSetChanged()
    }

    inner class HeaderViewHolder(private val b: ItemRegionHeaderBinding)
        : RecyclerView.ViewHolder(b.root) {

        fun bind(header: PokedexItem.Header) {
            b.tvRegionName.text   = header.region.displayName
            b.tvRegionRange.text  = header.region.rangeLabel
            b.tvCapturedCount.text = "${header.capturedCount} / ${header.totalCount} capturados"


            Glide.with(b.root)
                .load(header.region.bannerRes)
                .into(b.ivBanner)

            // Línea de color de región
            b.bgColor.setBackgroundColor(
                Color.parseColor("#99" + header.region.color.substring(1)) // 60% opacidad
            )

            // The listener is set again on each bind, so a recycled holder toggles the region it
            // currently shows.
            b.root.setOnClickListener { toggleRegion(header.region) }
        }
    }

    inner class PokemonViewHolder(private val b: ItemPokemonBinding)
        : RecyclerView.ViewHolder(b.root) {

        fun bind(pokemon: Pokemon) {
            b.tvNumber.text = pokemon.formattedNumber
            Glide.with(b.ivSprite.context)
                .load(pokemon.getImageUrl(b.ivSprite.context))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(b.ivSprite)
            // Holders are recycled, so the filter must be cleared for captured Pokémon and not
            // only set for uncaptured ones.
            applyColorFilter(pokemon.isCaptured)
            b.root.setOnClickListener { onPokemonClick(pokemon) }
        }

        fun applyColorFilter(isCaptured: Boolean) {
            if (isCaptured) b.ivSprite.colorFilter = null
            else b.ivSprite.colorFilter = ColorMatrixColorFilter(
                ColorMatrix().apply { setSaturation(0f) }
            )
        }

        /**
         * Scales the sprite up to 1.5× and back while it rocks to +15° and −15°. All three
         * animators run together over 400 ms.
         */
        fun playCaptureAnimation() {
            val sx = ObjectAnimator.ofFloat(b.ivSprite, "scaleX", 1f, 1.5f, 1f)
            val sy = ObjectAnimator.ofFloat(b.ivSprite, "scaleY", 1f, 1.5f, 1f)
            val rot = ObjectAnimator.ofFloat(b.ivSprite, "rotation", 0f, 15f, -15f, 0f)
            AnimatorSet().apply {
                playTogether(sx, sy, rot)
                duration = 400
                start()
            }
        }
    }
}
