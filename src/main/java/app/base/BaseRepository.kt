/*
 * Repositories pass a suspending Retrofit call to safeApiCall or its alias apiCall and get back a
 * Resource instead of a Response or an exception.
 */
package app.base

import app.resource.Resource
import kotlinx.coroutines.CancellationException
import org.json.JSONObject
import retrofit2.Response

/**
 * Turns one API call into a Resource: a 2xx reply with a body becomes SUCCESS with that body;
 * any other reply, or a failure to get one, becomes ERROR with the server's message.
 */
abstract class BaseRepository {

    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = apiCall()
            val body = response.body()
            if (response.isSuccessful && body != null) Resource.success(body)
            else Resource.error(errorMessage(response))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.error(e.message ?: e.toString())
        }
    }

    /** The same call as safeApiCall, under the name RideRepository uses. */
    suspend fun <T> apiCall(apiCall: suspend () -> Response<T>): Resource<T> = safeApiCall(apiCall)

    /** The "message" (or "error") of a JSON error body, else the HTTP status line. */
    private fun errorMessage(response: Response<*>): String {
        // An absent or non-JSON error body makes JSONObject throw, leaving json null; a 2xx reply
        // with no body also lands here, e.g. code 204 with empty reason text yields "204" once
        // trim drops the trailing space.
        val json = runCatching { JSONObject(response.errorBody()?.string().orEmpty()) }.getOrNull()
        return json?.optString("message")?.ifEmpty { null }
            ?: json?.optString("error")?.ifEmpty { null }
            ?: "${response.code()} ${response.message()}".trim()
    }
}
