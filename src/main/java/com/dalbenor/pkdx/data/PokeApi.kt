/*
 * Fetches PokeAPI JSON through HttpURLConnection and turns the few answers the app reads into
 * plain lists. get is the only network call; pokedex wraps it, while types, chainSpecies and
 * otherVarieties read JSONObjects a caller already fetched. Ids come from the trailing number of
 * each resource url through idOf, so they match the artwork files that Pokemon.getImageUrl names
 * after spritesUrl. Both base urls are vars, so tests can point them elsewhere before the first
 * call.
 */
package com.dalbenor.pkdx.data

import com.dalbenor.pkdx.model.Pokemon
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** A small PokeAPI client. Every call blocks on the network, so callers run it off the main thread. */
object PokeApi {
    /** Where PokeAPI lives; the tests and the start command point it at the stand-in in stubs/. */
    var baseUrl = "https://pokeapi.co/api/v2/"

    /** The official artwork folder of PokeAPI's sprites repository. */
    var spritesUrl = "https://raw.githubusercontent.com/PokeAPI/sprites/master/sprites/pokemon/other/official-artwork/"

    /** GETs a path under baseUrl, or a whole url that the API handed out. */
    fun get(path: String): JSONObject {
        // The "http" prefix also matches https, so urls taken from an answer, such as a species
        // url, are used as given.
        val url = if (path.startsWith("http")) path else baseUrl + path
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // Reading responseCode sends the request; anything but 200 becomes an IOException,
            // which MainActivity's load turns into a toast.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode} for $url")
            }
            // use closes the reader, and the finally block closes the connection even when the
            // status check throws.
            return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }

    /** The id at the end of a resource url such as ".../pokemon/25/". */
    fun idOf(url: String): Int = url.trimEnd('/').substringAfterLast('/').toInt()

    /** The national list, not yet marked captured. */
    fun pokedex(limit: Int = 1025): List<Pokemon> {
        // One request for the whole list; the default 1025 is the last id of Region.PALDEA, so
        // every region's range is covered.
        val results = get("pokemon?limit=$limit").getJSONArray("results")
        return (0 until results.length()).map {
            val result = results.getJSONObject(it)
            Pokemon(idOf(result.getString("url")), result.getString("name"))
        }
    }

    /** The type names of a `pokemon/{id}` answer, in slot order. */
    fun types(pokemon: JSONObject): List<String> {
        // Slot order is kept, so bulbasaur gives ["grass", "poison"] and the first entry is the
        // primary type.
        val types = pokemon.getJSONArray("types")
        return (0 until types.length()).map {
            types.getJSONObject(it).getJSONObject("type").getString("name")
        }
    }

    /** Each species of an `evolution-chain/{id}` answer as (id, name), parents before children. */
    fun chainSpecies(chain: JSONObject): List<Pair<Int, String>> {
        val species = chain.getJSONObject("species")
        val evolvesTo = chain.getJSONArray("evolves_to")
        // Depth-first: each species comes before everything it evolves into, so bulbasaur's chain
        // gives (1, bulbasaur), (2, ivysaur), (3, venusaur).
        return listOf(idOf(species.getString("url")) to species.getString("name")) +
            (0 until evolvesTo.length()).flatMap { chainSpecies(evolvesTo.getJSONObject(it)) }
    }

    /** The varieties of a `pokemon-species/{id}` answer other than the default one, as (id, name). */
    fun otherVarieties(species: JSONObject): List<Pair<Int, String>> {
        // is_default drops the species' own form, so venusaur's species leaves only (10033,
        // "venusaur-mega").
        val varieties = species.getJSONArray("varieties")
        return (0 until varieties.length()).map { varieties.getJSONObject(it) }
            .filter { !it.getBoolean("is_default") }
            .map { it.getJSONObject("pokemon") }
            .map { idOf(it.getString("url")) to it.getString("name") }
    }
}
