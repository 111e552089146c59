/*
 * Supplies activity-scoped helper objects to Hilt, mostly analytics helpers plus an address alert
 * helper and an app-update manager. Each provider takes the current Activity through
 * @ActivityContext, and most also take SharedPrefs and AnalyticsManager from elsewhere in the
 * graph. It passes these unchanged into the helper's constructor. Because every provider is
 * @ActivityScoped, Hilt builds each helper at most once per activity, on first request. The
 * activity and its fragments and views then share that same instance. No call order is required.
 */
package com.syrizo.di

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.presentation.ui.dialogs.ShowAddressAlertWindowUtil
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.app_update.SyrizoAppUpdateManager
import com.syrizo.checkoutV2.analytics.CheckoutAnalyticsUtil
import com.syrizo.global.SharedPrefs
import com.syrizo.infiniti.InfinitiAnalyticsTool
import com.syrizo.infiniti.utils.SavingMileStoneUtil
import com.syrizo.location.activity.LocationAnalytics
import com.syrizo.merchandising.home.analytics.HomeAnalyticsUtils
import com.syrizo.merchandising.ingress.IngressBannerAnalyticsUtil
import com.syrizo.merchandising.questionnaire.analytics.QuestionnaireAnalyticsUtil
import com.syrizo.onboarding.analytics.LoginAnalyticsUtil
import com.syrizo.orderTracking.utils.PayNowAnalytics
import com.syrizo.productsdiscovery.DiscoveryListingAnalytics
import com.syrizo.productsdiscovery.analytics.DiscoveryAnalyticsUtil

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

/**
 * Installing in ActivityComponent makes these bindings resolvable only from the activity and its
 * child components, so a singleton or ViewModel cannot inject them.
 */
@InstallIn(ActivityComponent::class)
@Module
object ViewScopeModule {

    @Provides
    @ActivityScoped
    fun providesAddressAlertWindowUtil(
        @ActivityContext context: Context
    ) : ShowAddressAlertWindowUtil {
        return ShowAddressAlertWindowUtil(context)
    }

    /**
     * This provider and the others taking SharedPrefs and AnalyticsManager follow one pattern: add
     * a new helper with the same three parameters and scope so it shares the per-activity
     * lifecycle.
     */
    @Provides
    @ActivityScoped
    fun provideLocationAnalytics(
        @ActivityContext context: Context,
        prefs: SharedPrefs,
        analyticsManager: AnalyticsManager
    ): LocationAnalytics {
        return LocationAnalytics(context, prefs, analyticsManager)
    }

    @Provides
    @ActivityScoped
    fun provideHomeAnalyticsUtil(
        @ActivityContext context: Context,
        prefs: SharedPrefs,
        analyticsManager: AnalyticsManager
    ): HomeAnalyticsUtils {
        return HomeAnalyticsUtils(context, prefs, analyticsManager)
    }

    @Provides
    @ActivityScoped
    fun provideSyrizoAppUpdateManager(
        @ActivityContext context: Context
    ): SyrizoAppUpdateManager {
        // The cast succeeds only when the hosting activity extends AppCompatActivity; requesting
        // this manager from any other activity throws ClassCastException when Hilt builds it.
        return SyrizoAppUpdateManager(context as AppCompatActivity)
    }

    @Provides
    @ActivityScoped
    fun provideQuestionnaireAnalytics(
        @ActivityContext context: Context,
        prefs: SharedPrefs,
        analyticsManager: AnalyticsManager
    ) : QuestionnaireAnalyticsUtil {
        return QuestionnaireAnalyticsUtil(context, prefs, analyticsManager)
    }

    @Provides
    @ActivityScoped
    fun provideIngressBannerAnalytics(
        @ActivityContext context: Context,
        prefs: SharedPrefs,
        analyticsManager: AnalyticsManager
    ) : IngressBannerAnalyticsUtil {
        return IngressBannerAnalyticsUtil(context, prefs, analyticsManager)
    }

    @Provides
    @ActivityScoped
    fun provideCheckoutAnalyticsUtil(
        @ActivityContext context: Context,
        prefs: SharedPrefs,
        analyticsManager: AnalyticsManager
    ) : CheckoutAnalyticsUtil {
        return CheckoutAnalyticsUtil(context, prefs, analyticsManager)
    }

    @Provides
    @ActivityScoped
    fun provideDiscoveryAnalytics(
        @ActivityContext context: Context,
        prefs: SharedPrefs,
        analyticsManager: AnalyticsManager
    ) : DiscoveryListingAnalytics {
        return DiscoveryListingAnalytics(context, prefs, analyticsManager)
    }

    @Provides
    @ActivityScoped
    fun provideDiscoveryAnalyticsUtil(
        @ActivityContext context: Context,
        prefs: SharedPrefs,
        analyticsManager: AnalyticsManager
    ) : DiscoveryAnalyticsUtil {
        return DiscoveryAnalyticsUtil(context, prefs, analyticsManager)
    }

    @Provides
    @ActivityScoped
    fun provideLoginAnalyticsUtil(
        @ActivityContext context: Context,
        prefs: SharedPrefs,
        analyticsManager: AnalyticsManager
    ) : LoginAnalyticsUtil {
        return LoginAnalyticsUtil(context, prefs, analyticsManager)
    }

    @Provides
    @ActivityScoped
    fun provideAddressAnalyticsUtils(
        @ActivityContext context: Context,
        prefs: SharedPrefs,
        analyticsManager: AnalyticsManager
    ) : AddressAnalyticsUtils {
        return AddressAnalyticsUtils(context, prefs, analyticsManager)
    }

    @Provides
    @ActivityScoped
    fun provideInfinitiAnalyticsUtils(
        @ActivityContext context: Context,
        prefs: SharedPrefs,
        analyticsManager: AnalyticsManager
    ) : InfinitiAnalyticsTool {
        return InfinitiAnalyticsTool(context, prefs, analyticsManager)
    }

    /**
     * Like the providers above, it receives the activity context, prefs and analytics manager, and
     * returns the saving-milestone helper.
     */
    @Provides
    @ActivityScoped
    fun providesavingMileStoneAnalyticsUtils(
        @ActivityContext context: Context,
        prefs: SharedPrefs,
        analyticsManager: AnalyticsManager
    ) : SavingMileStoneUtil {
        return SavingMileStoneUtil(context, prefs, analyticsManager)
    }

    /**
     * Unlike the other analytics providers, this one passes no SharedPrefs, only the activity
     * context and the analytics manager.
     */
    @Provides
    @ActivityScoped
    fun providePayNowAnalytics(
        @ActivityContext context: Context,
        analyticsManager: AnalyticsManager
    ) : PayNowAnalytics {
        return PayNowAnalytics(context, analyticsManager)
    }
}
