/*
 * Builds a RemoteDictionary from three parts: the app's local string resources, a
 * RemoteStringResources the test fills through updateRemote, and a transformer over the app
 * resources. It then checks lookups by string key and by resource id. Remote text wins when
 * present and local text is used otherwise. A key found in neither comes back unchanged. Empty
 * keys and the id 0 throw.
 */
package com.welvenor.base.translations

import android.app.Application
import com.welvenor.base.R
import com.welvenor.base.translations.exceptions.KeyCannotBeNullException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The dictionary as DictionaryModule builds it: server texts over the app's own strings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDictionaryTest {

    private lateinit var remote: RemoteStringResources
    private lateinit var dictionary: Dictionary

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        remote = RemoteStringResources(context)
        // Built again before each test, with the same context for all three parts.
        dictionary = RemoteDictionary(LocalStringResources(context), remote, ResourceStringTransformer(context.resources))
    }

    @Test
    fun localTextWhenTheServerSentNone() {
        assertEquals("News Portal", dictionary.getString("app_name"))
        // The lookup by resource id gives the same text as the lookup by its key name.
        assertEquals("News Portal", dictionary.getString(R.string.app_name))
    }

    @Test
    fun serverTextOverLocalText() {
        remote.updateRemote(mapOf("app_name" to "Server title", "only_on_server" to "From the server"))

        assertEquals("Server title", dictionary.getString("app_name"))
        // The lookup by resource id also gets the remote text, so both lookups must end at the
        // same key.
        assertEquals("Server title", dictionary.getString(R.string.app_name))
        assertEquals("From the server", dictionary.getString("only_on_server"))
        // Strings the server did not send keep their local text.
        assertEquals("Something went wrong. Please try again.", dictionary.getString(R.string.generic_error_message))
    }

    @Test
    fun missingKeyComesBackAsTheKey() {
        assertNull(LocalStringResources(RuntimeEnvironment.getApplication()).get("no_such_text"))
        // The local resources return null for an unknown key, and the dictionary then falls back
        // to the key itself.
        assertEquals("no_such_text", dictionary.getString("no_such_text"))
    }

    @Test
    fun emptyKeyIsRejected() {
        // Both an empty string key and the resource id 0 throw KeyCannotBeNullException.
        assertThrows(KeyCannotBeNullException::class.java) { dictionary.getString("") }
        assertThrows(KeyCannotBeNullException::class.java) { dictionary.getString(0) }
    }
}
