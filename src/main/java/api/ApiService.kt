package api

import com.oblalio.fxcx.data.bean.ApiBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Streaming

/**
 * The AI service. The answer is streamed, one `data:"<chunk>"` line at a time, so the body is
 * handed back unread.
 */
interface ApiService {

    @Streaming
    @POST("v1/chat/stream")
    suspend fun send(@Body body: ApiBody, @HeaderMap headers: Map<String, String>): ResponseBody

    companion object {
        /**
         * baseUrl must end with "/".
         */
        fun create(baseUrl: String): ApiService =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
    }
}
