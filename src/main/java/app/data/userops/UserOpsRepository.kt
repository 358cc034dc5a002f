/*
 * Wraps each remote operation of the app as a flow that callers collect. Every method follows one
 * pattern: a cold flow that, when collected, runs a single apiDataSource call inside the inherited
 * safeApiCall, emits that Resource once and then completes. flowOn moves this upstream work onto
 * the context from dispatcherProvider.createPrimary(), so collectors can stay on their own
 * context. Because the flow is cold, nothing is requested until collection, and each new
 * collection repeats the data-source call.
 */
package app.data.userops

import api.ApiDataSource
import app.base.BaseRepository
import app.model.CancelResponse
import app.model.DriverDetails
import app.model.DisputeReason
import app.model.EarningsList
import app.model.HistoryDetail
import app.model.HistoryList
import app.model.PaytmAmount
import app.model.PaytmResponse
import app.model.Rating
import app.model.SettingsResponse
import app.model.Summary
import app.model.TimerResponse
import app.model.TransactionStatus
import app.model.WalletDetails2
import app.providers.ServiceFactory
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no state beyond the two injected collaborators; createPrimary() is evaluated each time a
 * method is called, when its flow is built, not when the flow is collected.
 */
class UserOpsRepository(
    private val apiDataSource: ApiDataSource,
    private val dispatcherProvider: ServiceFactory,
) : BaseRepository() {

    /**
     * Marked suspend but suspends nothing itself; calling it only builds the flow, and the lookup
     * by id runs on collection.
     */
    suspend fun checkWaitingTime(id: String): Flow<Resource<TimerResponse>> {
        return flow {
            emit(safeApiCall { apiDataSource.checkWaitingTime(id) })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    /**
     * The Resource is typed Any, so callers must cast the response body or ignore it.
     */
    suspend fun dispute(map: HashMap<String, Any>): Flow<Resource<Any>> {
        return flow {
            emit(safeApiCall { apiDataSource.dispute(map) })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    suspend fun getCancelReasons(): Flow<Resource<MutableList<CancelResponse>>> {
        return flow {
            emit(safeApiCall { apiDataSource.getCancelReasons() })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    /**
     * The type string goes to the data source unchanged; this layer does not check it.
     */
    suspend fun getDispute(type: String): Flow<Resource<MutableList<DisputeReason>>> {
        return flow {
            emit(safeApiCall { apiDataSource.getDispute(type) })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    suspend fun getEarnings(): Flow<Resource<EarningsList>> {
        return flow {
            emit(safeApiCall { apiDataSource.getEarnings() })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    /**
     * Returns the same HistoryDetail type as getUpcomingDetail; the two differ only in which
     * data-source call they make.
     */
    suspend fun getHistoryDetail(id: String): Flow<Resource<HistoryDetail>> {
        return flow {
            emit(safeApiCall { apiDataSource.getHistoryDetail(id) })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    /**
     * The amount object is forwarded as given, with no formatting or check here.
     */
    suspend fun getPaytmTransactionToken(paytmAmount: PaytmAmount): Flow<Resource<PaytmResponse>> {
        return flow {
            emit(safeApiCall { apiDataSource.getPaytmTransactionToken(paytmAmount) })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    suspend fun getProfile(): Flow<Resource<DriverDetails>> {
        return flow {
            emit(safeApiCall { apiDataSource.getProfile() })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    suspend fun getSettings(): Flow<Resource<SettingsResponse>> {
        return flow {
            emit(safeApiCall { apiDataSource.getSettings() })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    suspend fun getSummary(period: String): Flow<Resource<Summary>> {
        return flow {
            emit(safeApiCall { apiDataSource.getSummary(period) })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    suspend fun getTransactionStatus(id: String): Flow<Resource<TransactionStatus>> {
        return flow {
            emit(safeApiCall { apiDataSource.getTransactionStatus(id) })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    /**
     * Uses the same element type, HistoryList, as getUpcomingTrips, so a caller can handle both
     * lists through one code path.
     */
    suspend fun getTripsHistory(): Flow<Resource<MutableList<HistoryList>>> {
        return flow {
            emit(safeApiCall { apiDataSource.getTripsHistory() })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    suspend fun getUpcomingDetail(id: String): Flow<Resource<HistoryDetail>> {
        return flow {
            emit(safeApiCall { apiDataSource.getUpcomingDetail(id) })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    suspend fun getUpcomingTrips(): Flow<Resource<MutableList<HistoryList>>> {
        return flow {
            emit(safeApiCall { apiDataSource.getUpcomingTrips() })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    suspend fun getWalletDetails(): Flow<Resource<WalletDetails2>> {
        return flow {
            emit(safeApiCall { apiDataSource.getWalletDetails() })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    /**
     * map, file and vehicleActive are passed through unchanged. file may be null, and nothing
     * here checks it against vehicleActive.
     */
    suspend fun profileUpdate(
        map: HashMap<String, RequestBody>,
        file: MultipartBody.Part?,
        vehicleActive: Int
    ): Flow<Resource<DriverDetails>> {
        return flow {
            emit(safeApiCall { apiDataSource.profileUpdate(map, file, vehicleActive) })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    suspend fun ratingRequest(
        map: HashMap<String, Any>,
        id: String
    ): Flow<Resource<Rating>> {
        // map and id are forwarded in that order; the id is not merged into the map here.
        return flow {
            emit(safeApiCall { apiDataSource.ratingRequest(map,id) })
        }.flowOn(dispatcherProvider.createPrimary())
    }

    /**
     * Sends the map and returns the same TimerResponse type as checkWaitingTime, which queries by
     * id instead.
     */
    suspend fun waitingTime(map: HashMap<String, Any>): Flow<Resource<TimerResponse>> {
        return flow {
            emit(safeApiCall { apiDataSource.waitingTime(map) })
        }.flowOn(dispatcherProvider.createPrimary())
    }

}
