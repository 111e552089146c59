package com.syrizo.addons.data.remote

/**
 * Retrofit service for the add-on data source, created by NetworkModule on the app's Retrofit.
 * AddOnsRemoteDataSource sends its requests through RetrofitApiService, so no endpoint is
 * declared here.
 */
interface AddOnsApiService
