/*
 * Wraps each authentication call on apiDataSource in a Flow that emits a single Resource. The call
 * runs inside safeApiCall from BaseRepository, and flowOn moves that work onto the context from
 * dispatcherProvider.createPrimary(). The flows are cold, so no request is sent until a caller
 * collects, and each new collection sends it again.
 */
package app.auth.repository

import api.ApiDataSource
import app.model.OAuthToken
import app.model.User
import app.providers.ServiceFactory
import app.base.BaseRepository
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Part
import retrofit2.http.PartMap

class AuthRepository(
    private val apiDataSource: ApiDataSource,
    private val dispatcherProvider: ServiceFactory
) : BaseRepository() {

    suspend fun getOAuth(params: HashMap<String, Any>): Flow<Resource<OAuthToken>> {
        // flowOn changes only the upstream context, so the collector still gets the one emitted
        // Resource in its own context.
        return flow { emit(safeApiCall { apiDataSource.getOAuth(params) }) }
            .flowOn(dispatcherProvider.createPrimary())
    }

    suspend fun login(params: HashMap<String, Any>): Flow<Resource<User>> {
        return flow {
            emit(safeApiCall {
                apiDataSource.login(params)
            })
        }.flowOn(dispatcherProvider.createPrimary())
    }


    /**
     * The result is typed Resource<*>, so callers receive only the wrapper and no typed payload.
     */
    suspend fun logout(params: HashMap<String, Any>): Flow<Resource<*>> {
        return flow {
            emit(safeApiCall {
                apiDataSource.logout(params)
            })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    /**
     * The fields and parts are passed unchanged to apiDataSource.register.
     */
    suspend fun register(
        @PartMap fields: HashMap<String, RequestBody>,
        @Part parts: List<MultipartBody.Part>
    ): Flow<Resource<User>> {
        return flow {
            emit(safeApiCall {
                apiDataSource.register(fields, parts)
            })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    suspend fun verifyCredentials(countryCode: String, mobile: String): Flow<Resource<*>> {
        return flow {
            emit(safeApiCall {
                apiDataSource.verifyCredentials(countryCode, mobile)
            })
        }.flowOn(dispatcherProvider.createPrimary())
    }
}
