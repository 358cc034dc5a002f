/*
 * Wraps the ride-request network calls so that each one returns a cold Flow: accepting, rejecting,
 * cancelling and updating requests, fetching trips, provider availability, and airport and instant
 * rides. Each method builds a flow that runs one apiCall from BaseRepository around the matching
 * ApiDataSource method. It emits the single Resource that apiCall returns and shifts that work
 * onto the context from dispatcherProvider.createPrimary(). Nothing runs until the flow is
 * collected, and each new collection sends the request again.
 */
package app.ride.repository

import app.base.BaseRepository
import api.ApiDataSource
import app.model.OtpAirportRideResponse
import app.model.TripResponse
import app.model.UpdateRequestResponse
import app.providers.ServiceFactory
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.model.RequestRideStatus

/**
 * dispatcherProvider is asked for a new context through createPrimary() every time one of these
 * methods builds its flow.
 */
class RideRepository(
    private val apiDataSource: ApiDataSource,
    private val dispatcherProvider: ServiceFactory
) : BaseRepository() {

    suspend fun acceptRequest(
        requestId:String,
        id:String
    ):Flow<Resource<Any>> {
        // flowOn changes only the upstream context, so the API call runs on the primary context
        // while the collector keeps its own.
        return flow {
            val response = apiCall{apiDataSource.acceptRequest(requestId,id)}
            emit(response)
        }.flowOn(dispatcherProvider.createPrimary())
    }


    /**
     * The map is passed through unchanged, so its keys must match what ApiDataSource expects.
     */
    suspend fun cancelRequest(request:HashMap<String,Any>):Flow<Resource<Any>> {
        return flow {
            val response = apiCall{apiDataSource.cancelRequest(request)}
            emit(response)
        }.flowOn(dispatcherProvider.createPrimary())
    }
    suspend fun getTrip(params:HashMap<String,Any>):Flow<Resource<TripResponse>> {
        return flow {
            val response = apiCall{apiDataSource.getTrip(params)}
            emit(response)
        }.flowOn(dispatcherProvider.createPrimary())
    }

    suspend fun providerAvailable(request:HashMap<String,Any>):Flow<Resource<Any>> {
        return flow {
            val response = apiCall{apiDataSource.providerAvailable(request)}
            emit(response)
        }.flowOn(dispatcherProvider.createPrimary())
    }


    suspend fun rejectRequest(requestId:String):Flow<Resource<Any>> {
        return flow {
            val response = apiCall{apiDataSource.rejectRequest(requestId)}
            emit(response)
        }.flowOn(dispatcherProvider.createPrimary())
    }


    suspend fun requestAirportRide(otp:String):Flow<Resource<OtpAirportRideResponse>> {
        return flow {
            val response = apiCall{apiDataSource.requestAirportRide(otp)}
            emit(response)
        }.flowOn(dispatcherProvider.createPrimary())
    }
    suspend fun requestInstantRide(request:HashMap<String,Any>):Flow<Resource<TripResponse>> {
        return flow {
            val response = apiCall{apiDataSource.requestInstantRide(request)}
            emit(response)
        }.flowOn(dispatcherProvider.createPrimary())
    }

    suspend fun updateRequest(
        body: RequestRideStatus,
        id : String
    ):Flow<Resource<UpdateRequestResponse>> {
        // body and id go to the data source together in one call, and the flow emits exactly one
        // Resource.
        return flow {
            val response = apiCall{apiDataSource.updateRequest(body,id)}
            emit(response)
        }.flowOn(dispatcherProvider.createPrimary())
    }

}
