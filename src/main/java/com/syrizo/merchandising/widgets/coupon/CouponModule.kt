/*
 * Hilt module installed in the singleton component that binds CouponRepository to
 * CouponRepositoryImpl and builds CouponService from a Retrofit instance for the promotion base
 * URL.
 */
package com.syrizo.merchandising.widgets.coupon

import com.syrizo.network.RetrofitApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CouponModule {

	@Binds
	abstract fun bindsCouponRepository(couponRepositoryImpl: CouponRepositoryImpl): CouponRepository

	companion object {
		/**
		 * Unscoped, so each injection point gets a newly created service.
		 */
		@Provides
		fun provideCouponService(): CouponService {
			return RetrofitApiService
				.getRetrofit("https://promotion-bff.example/")
				.create(CouponService::class.java)
		}
	}
}
