// Stand-in for the ad-network classes that the project calls; not the library.
package com.appodeal.ads.ext
import org.json.JSONArray
import org.json.JSONObject
class JsonObjectBuilder(val json: JSONObject = JSONObject()) {
    infix fun String.hasValue(v: Any?) { json.put(this, v) }
    infix fun String.hasObject(v: JSONObject?) { json.put(this, v) }
}
class JsonArrayBuilder(val json: JSONArray = JSONArray()) { fun putValues(l: List<*>) = l.forEach { json.put(it) } }
fun jsonObject(block: JsonObjectBuilder.() -> Unit) = JsonObjectBuilder().apply(block).json
