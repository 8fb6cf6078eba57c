package app.bridge

import android.net.Uri
import java.net.URI
import java.net.URISyntaxException

object MultiHandler {
    /** The Uri of [text], or null where the text is not a URI. */
    fun parseUri(text: String): Uri? = try {
        URI(text)
        Uri.parse(text)
    } catch (e: URISyntaxException) {
        null
    }
}
