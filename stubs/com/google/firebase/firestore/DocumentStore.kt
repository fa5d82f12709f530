// Stand-in for the Firestore database behind the SDK: documents by path, loaded from a JSON file and told to
// listeners on each write.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.io.File
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

internal class DocumentStore {
    private val docs = TreeMap<String, Map<String, Any?>>()

    /** Run after each write. */
    val listeners = CopyOnWriteArrayList<Runnable>()

    @Synchronized
    fun get(path: String): Map<String, Any?>? = docs[path]

    /** The documents directly in the collection, by path. */
    @Synchronized
    fun children(collection: String): List<Pair<String, Map<String, Any?>>> =
        docs.filterKeys { it.substringBeforeLast('/') == collection }.toList()

    fun set(path: String, fields: Map<String, Any?>) {
        synchronized(this) { docs[path] = fields }
        listeners.forEach { it.run() }
    }

    fun delete(path: String) {
        synchronized(this) { docs.remove(path) }
        listeners.forEach { it.run() }
    }

    companion object {
        /**
         * The file holds one object: document path to fields. Integers become Long; an object with "_seconds" (and
         * "_nanoseconds") is a Timestamp.
         */
        fun load(file: String?): DocumentStore = DocumentStore().apply {
            if (file == null) return@apply
            val json = JSONObject(File(file).readText())
            for (path in json.keys()) {
                @Suppress("UNCHECKED_CAST")
                docs[path] = value(json.getJSONObject(path)) as Map<String, Any?>
            }
        }

        private fun value(v: Any?): Any? = when (v) {
            JSONObject.NULL -> null
            is JSONObject ->
                if (v.has("_seconds")) Timestamp(v.getLong("_seconds"), v.optInt("_nanoseconds"))
                else v.keys().asSequence().associateWith { value(v.get(it)) }
            is JSONArray -> (0 until v.length()).map { value(v.get(it)) }
            is Int -> v.toLong()
            else -> v
        }
    }
}
