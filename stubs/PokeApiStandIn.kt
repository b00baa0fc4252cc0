// Stand-in for PokeAPI, not the real service: a JDK HttpServer on 127.0.0.1 and a free port that
// computes, from a small data file (stubs/pokeapi.tsv), the four endpoints that the app calls, in
// PokeAPI's JSON shape. The tests and the start command point PokeApi.baseUrl at it.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress

class PokeApiStandIn(dataFile: File = File("stubs/pokeapi.tsv")) : AutoCloseable {
    private class Row(val id: Int, val name: String, val types: List<String>, val species: Int, val evolvesFrom: Int?)

    private val rows = dataFile.readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map {
        val f = it.split('\t')
        Row(f[0].toInt(), f[1], f[2].split(','), f[3].toInt(), f[4].toIntOrNull())
    }.sortedBy { it.id }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The base url, ending in "/", like "https://pokeapi.co/api/v2/". */
    val url = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val id = path.getOrNull(1)?.toIntOrNull()
        val json = when {
            // The list has only count and results, omits forms, ignores any offset and lacks
            // PokeAPI's next and previous links.
            path == listOf("pokemon") -> list(exchange.requestURI.query?.substringAfter("limit=")?.toIntOrNull() ?: 20)
            // A non-numeric id gets 404 here, while PokeAPI also accepts names.
            id == null || path.size != 2 -> null
            path[0] == "pokemon" -> rows.find { it.id == id }?.let(::pokemon)
            path[0] == "pokemon-species" -> species(id)
            // Chain ids here equal the root species' id, while PokeAPI numbers evolution chains
            // separately, and links here carry no evolution details.
            path[0] == "evolution-chain" -> default(id)?.let { JSONObject().put("id", id).put("chain", chainLink(id)) }
            else -> null
        }
        val body = (json?.toString() ?: "Not Found").toByteArray()
        exchange.responseHeaders.add("Content-Type", if (json == null) "text/plain" else "application/json")
        exchange.sendResponseHeaders(if (json == null) 404 else 200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun ref(name: String, path: String) = JSONObject().put("name", name).put("url", "$url$path/")

    private fun default(species: Int) = rows.find { it.id == species }

    /** The species in id order: forms, whose ids lie past the species', come after any limit. */
    private fun list(limit: Int): JSONObject {
        val species = rows.filter { it.id == it.species }
        return JSONObject().put("count", species.size)
            .put("results", JSONArray(species.take(limit).map { ref(it.name, "pokemon/${it.id}") }))
    }

    private fun pokemon(row: Row) = JSONObject().put("id", row.id).put("name", row.name)
        .put("types", JSONArray(row.types.mapIndexed { i, type ->
            JSONObject().put("slot", i + 1).put("type", ref(type, "type/$type"))
        }))
        .put("cries", JSONObject().put("latest", "${url}cries/${row.id}.ogg"))
        .put("species", ref(default(row.species)!!.name, "pokemon-species/${row.species}"))

    private fun species(id: Int): JSONObject? {
        val row = default(id) ?: return null
        var root = row
        while (root.evolvesFrom != null) root = default(root.evolvesFrom!!)!!
        return JSONObject().put("id", id).put("name", row.name)
            .put("evolution_chain", JSONObject().put("url", "${url}evolution-chain/${root.id}/"))
            .put("varieties", JSONArray(rows.filter { it.species == id }.map {
                JSONObject().put("is_default", it.id == id).put("pokemon", ref(it.name, "pokemon/${it.id}"))
            }))
    }

    private fun chainLink(species: Int): JSONObject = JSONObject()
        .put("species", ref(default(species)!!.name, "pokemon-species/$species"))
        .put("evolves_to", JSONArray(rows.filter { it.evolvesFrom == species }.map { chainLink(it.id) }))
}
