/*
 * Builds the app's single HTTP stack for the Hilt singleton graph. A response cache, three
 * interceptors and the token authenticator go into one OkHttpClient, that client and the base URL
 * go into one Retrofit, and that Retrofit creates every feature API interface below. Every
 * provider is @Singleton, so each object is built once and shared by all injection sites. Hilt
 * works out the call order itself by resolving each method's parameters from the other providers
 * first.
 */
package com.syrizo.di

import android.content.Context
import com.google.gson.Gson
import com.syrizo.BuildConfig
import com.syrizo.addons.data.remote.AddOnsApiService
import com.syrizo.address.data.remote.AddressApiService
import com.syrizo.gcm.data.remote.FCMApiService
import com.syrizo.infiniti.data.remote.InfinitiApiService
import com.syrizo.merchandising.home.data.remote.HomeAPIService
import com.syrizo.network.NetworkConstants
import com.syrizo.network.RetrofitApiService
import com.syrizo.network.TokenAuthenticator
import com.syrizo.network.interceptor.HeaderInterceptor
import com.syrizo.network.interceptor.HostSelectionInterceptor
import com.syrizo.network.interceptor.NetworkingInterceptor
import com.syrizo.nps.data.remote.NPSApiService
import com.syrizo.productsdiscovery.data.remote.ProductDiscoveryApiService
import com.syrizo.utils.OkHttpClientBuilder
import com.syrizo.wallet.transactions.data.remote.WalletApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // BODY level records request and response lines, headers and full bodies, in debug builds
        // only.
        var interceptor = HttpLoggingInterceptor();
        interceptor.level = if (BuildConfig.DEBUG)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    @Provides
    @Singleton
    fun provideCache(@ApplicationContext appContext : Context): Cache {
        // Lives under the app cache directory, which the system may clear. The size limit is 10 ×
        // 1024 × 1024 = 10,485,760 bytes (10 MiB). The clients of RetrofitApiService and
        // GlobalFunctions use this same instance.
        val httpCacheDirectory = File(appContext.cacheDir, "HttpResponseCache");
        // Only the directory is chosen here; RetrofitApiService.httpCache builds the Cache object
        // from it.
        return RetrofitApiService.httpCache(httpCacheDirectory)
    }

    @Provides
    @Singleton
    fun provideHeaderInterceptor() = HeaderInterceptor()

    /**
     * TokenAuthenticator is returned as a value with no constructor call, so it is a Kotlin object
     * and every injection gets that one instance.
     */
    @Provides
    @Singleton
    fun provideTokenAuthenticator() = TokenAuthenticator

    @Provides
    @Singleton
    fun provideNetworkingInterceptor() = NetworkingInterceptor()

    @Provides
    @Singleton
    fun provideHostSelectionInterceptor() = HostSelectionInterceptor()

    @Provides
    @Singleton
    fun provideOkhttpClient(
        @ApplicationContext context: Context,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        cache: Cache,
        headerInterceptor: HeaderInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        networkInterceptor: NetworkingInterceptor,
        hostSelectionInterceptor: HostSelectionInterceptor,
    ): OkHttpClient {
        val builder = OkHttpClientBuilder(context)
        builder.cache(cache)
        // Application interceptors run once per call, in the order added, before the cache is
        // checked, so the header interceptor sees each request before the host selection
        // interceptor.
        builder.addInterceptor(headerInterceptor)
        builder.authenticator(tokenAuthenticator)
        // A network interceptor runs only for requests that reach the network, after the cache,
        // and again for each redirect or retry.
        builder.addNetworkInterceptor(networkInterceptor)
        builder.addInterceptor(hostSelectionInterceptor)
        // Connect and write share NETWORK_TIME_OUT while reads use NETWORK_READ_TIME_OUT, all
        // counted in seconds.
        return builder
            .connectTimeout(NetworkConstants.NETWORK_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(NetworkConstants.NETWORK_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(NetworkConstants.NETWORK_READ_TIME_OUT, TimeUnit.SECONDS)
            .build()

    }

    /**
     * The unqualified String baseUrl comes from provideBaseUrl, and Retrofit rejects a base URL
     * whose path does not end in a slash. The RxJava3 adapter lets API methods return RxJava
     * types, and Gson maps JSON bodies to and from model classes.
     */
    @Provides
    @Singleton
    fun provideRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(okHttpClient)
            .build()

    /**
     * Retrofit.create returns a proxy for the interface, so every service here shares one client,
     * base URL, adapter and converter.
     */
    @Provides
    @Singleton
    fun provideHomeAPIService(retrofit: Retrofit):HomeAPIService = retrofit.create(HomeAPIService::class.java)

    @Provides
    @Singleton
    fun provideWalletAPIService(retrofit: Retrofit): WalletApiService = retrofit.create(WalletApiService::class.java)

    @Provides
    @Singleton
    fun providePlpAPIService(retrofit: Retrofit): ProductDiscoveryApiService =
        retrofit.create(ProductDiscoveryApiService::class.java)

    @Provides
    @Singleton
    fun provideAddonAPIService(retrofit: Retrofit): AddOnsApiService =
        retrofit.create(AddOnsApiService::class.java)

    @Provides
    @Singleton
    fun provideInfinitiAPIService(retrofit: Retrofit): InfinitiApiService =
        retrofit.create(InfinitiApiService::class.java)

    @Provides
    @Singleton
    fun provideNpsApiService(retrofit: Retrofit): NPSApiService =
        retrofit.create(NPSApiService::class.java)

    @Provides
    @Singleton
    fun provideFcmAPIService(retrofit: Retrofit): FCMApiService =
        retrofit.create(FCMApiService::class.java)

    @Provides
    @Singleton
    fun provideAddressAPIService(retrofit: Retrofit): AddressApiService =
        retrofit.create(AddressApiService::class.java)

    /**
     * This is the only unqualified String binding in these modules; a second one in the singleton
     * graph would be a duplicate binding and fail the build.
     */
    @Provides
    @Singleton
    fun provideBaseUrl(): String = "https://api.example/"
}
