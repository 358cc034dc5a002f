/*
 * Checks that both ways a call can fail end in an ERROR Resource whose message is readable text.
 * The calls go through an empty anonymous subclass of BaseRepository.
 */
package app.base

import app.resource.Resource
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseRepositoryTest {
    private val repository = object : BaseRepository() {}

    @Test
    fun failedReplyBecomesErrorWithTheServersMessage() = runBlocking {
        val body = """{"error":"Invalid OTP","message":"Invalid OTP"}""".toResponseBody("application/json".toMediaType())
        // A 422 reply whose JSON body carries the text under both "error" and "message". The
        // result must surface that text.
        val result = repository.safeApiCall { Response.error<Any>(422, body) }
        assertEquals(Resource.Status.ERROR, result.status)
        assertEquals("Invalid OTP", result.message)
    }

    @Test
    fun unreachableServerBecomesErrorWithItsCause() = runBlocking {
        // apiCall is given a block that throws ConnectException. The exception's own message must
        // pass through as the result's message.
        val result = repository.apiCall<Any> { throw ConnectException("Failed to connect to backend.example/80") }
        assertEquals(Resource.Status.ERROR, result.status)
        assertEquals("Failed to connect to backend.example/80", result.message)
    }
}
