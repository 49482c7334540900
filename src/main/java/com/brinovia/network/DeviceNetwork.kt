/*
 * Declares the cloud API's endpoints for Retrofit and exposes them through one object that
 * delegates every call to a Retrofit-made implementation. The base address is read from the system
 * property once, when the object is first used, and Retrofit needs it to end with a slash for
 * these relative paths. Gson turns JSON bodies into the bean classes, while the image and firmware
 * calls return raw bodies.
 */
package com.brinovia.network

import com.brinovia.network.bean.DeviceListResponse
import com.brinovia.network.bean.DeviceParameter
import com.brinovia.network.bean.LaunchResponse
import com.brinovia.network.bean.Parameter
import com.brinovia.network.bean.ProtocolParams
import com.brinovia.network.bean.ProtocolResponse

import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The calls of the cloud API. A status other than 2xx throws retrofit2's HttpException.
 */
interface DeviceService {
    @POST("api/protocol")
    suspend fun getProtocol(@Body params: ProtocolParams, @Query("language") language: String): ProtocolResponse?

    @POST("api/devices")
    suspend fun getAllDevice(@Body parameter: DeviceParameter): DeviceListResponse

    @POST("api/launch")
    suspend fun getLanch(@Body parameter: Parameter): LaunchResponse

    @GET("api/image/{app}/{name}")
    suspend fun downImg(@Path("app") app: String, @Path("name") name: String): ResponseBody

    /**
     * The raw ResponseBody has to be read and closed by the caller.
     */
    @GET("api/firmware/{name}")
    suspend fun downloadBIN(@Path("name") name: String): ResponseBody
}

/**
 * The app's client of the cloud API, at the address in the system property deviceNetwork.baseUrl,
 * by default this machine.
 */
object DeviceNetwork : DeviceService by Retrofit.Builder()
    .baseUrl(System.getProperty("deviceNetwork.baseUrl", "http://localhost:8090/"))
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(DeviceService::class.java)
