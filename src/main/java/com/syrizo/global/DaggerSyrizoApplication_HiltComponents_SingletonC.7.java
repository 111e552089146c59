/*
 * Builds the app's Hilt component tree: a singleton component made by Builder, an
 * activity-retained component, an activity component and a fragment component, each child holding
 * references to the components above it. Control moves downward. The singleton implementation is
 * handed to ActivityRetainedCBuilder, the retained component creates ActivityCBuilder instances,
 * and FragmentCBuilder receives the singleton, retained and activity implementations before it is
 * given a Fragment. Scoped objects sit in Provider fields wrapped with DoubleCheck, so a component
 * creates each such binding at most once and hands that instance to every injection that asks for
 * it. Fragment injection reads providers from both the singleton and the activity component, so a
 * fragment's analytics helpers are the instances its activity component already holds.
 */
package com.syrizo.global;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils;
import com.syrizo.address.presentation.ui.activity.AddressListActivity;
import com.syrizo.address.presentation.ui.activity.MapActivity;
import com.syrizo.address.presentation.ui.activity.UpdateAddressActivity;
import com.syrizo.address.presentation.ui.activity.UserAddressActivity;
import com.syrizo.address.presentation.ui.activity.VerifyAddressActivity;
import com.syrizo.address.presentation.ui.dialogs.ShowAddressAlertWindowUtil;
import com.syrizo.address.presentation.ui.fragments.SearchFragment;
import com.syrizo.bottomsheet.HiltWrapper_BottomSheetModule;
import com.syrizo.campaign.CampaignBottomSheet;
import com.syrizo.catalog.activity.ProductsTabActivity;
import com.syrizo.catalog.activity.home.ViewAllProductsActivity;
import com.syrizo.catalog.fragments.ProductsFragment;
import com.syrizo.catalog.fragments.ToolbarListingFragment;
import com.syrizo.catalog.fragments.ViewAllProductsFragment;
import com.syrizo.catalog.migrationtokotlin.CartActivityNew;
import com.syrizo.checkout.activity.OrderAnimationActivity;
import com.syrizo.checkout.di.JuspayModule;
import com.syrizo.checkout.util.JuspayConfig;
import com.syrizo.checkoutV2.analytics.CheckoutAnalyticsUtil;
import com.syrizo.di.DataSourceModule;
import com.syrizo.di.NetworkModule;
import com.syrizo.global.room.data.DatabaseInst;
import com.syrizo.infiniti.InfinitiAnalyticsTool;
import com.syrizo.infiniti.presentation.ui.fragment.AutoAddBottomSheetFragment;
import com.syrizo.infiniti.presentation.ui.fragment.InfinitiBottomSheetFragment;
import com.syrizo.infiniti.presentation.ui.fragment.IntrusiveBottomSheetFragment;
import com.syrizo.infiniti.utils.SavingMileStoneUtil;
import com.syrizo.location.activity.LocationAnalytics;
import com.syrizo.merchandising.home.analytics.HomeAnalyticsUtils;
import com.syrizo.merchandising.home.presentation.expressdrawer.Express30MinBottomSheetFragment;
import com.syrizo.merchandising.ingress.IngressBannerAnalyticsUtil;
import com.syrizo.merchandising.questionnaire.analytics.QuestionnaireAnalyticsUtil;
import com.syrizo.merchandising.widgets.coupon.CouponDetailsBottomSheet;
import com.syrizo.notification_center.activity.TransactionalFragment;
import com.syrizo.notification_center.fragment.PromotionalNotification;
import com.syrizo.notification_center.fragment.TransactionalNotification;
import com.syrizo.nps.presentation.ui.NPSFragment;
import com.syrizo.nps.presentation.ui.NPSQuestionnaireFragment;
import com.syrizo.nps.presentation.ui.NPSRatingSliderFragment;
import com.syrizo.onboarding.analytics.LoginAnalyticsUtil;
import com.syrizo.orderTracking.fragment.CancellationPolicyBottomSheet;
import com.syrizo.orderTracking.utils.PayNowAnalytics;
import com.syrizo.productsdiscovery.DiscoveryListingAnalytics;
import com.syrizo.productsdiscovery.analytics.DiscoveryAnalyticsUtil;
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment;
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment_MembersInjector;
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductsTabFragment;
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductsTabFragment_MembersInjector;
import com.syrizo.productsdiscovery.plp.ui.fragments.ToolbarListingFragmentNew;
import com.syrizo.productsdiscovery.presentation.rmpdp.RMPDPFragment;
import com.syrizo.productsdiscovery.presentation.rmpdp.RMPDPFragment_MembersInjector;
import com.syrizo.react.presentation.ReactNativeFragment;
import com.syrizo.react.presentation.ReactNativeFragment_MembersInjector;
import com.syrizo.recipe.fragment.CollectionFragment;
import com.syrizo.reward.fragment.CashbackRewardFragment;
import com.syrizo.userprofile.fragment.SyrizoProfileFragment;
import com.syrizo.userprofile.fragment.SyrizoProfileFragment_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Has no fields of its own; it only groups the builders and component implementations nested
 * inside it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSyrizoApplication_HiltComponents_SingletonC {

  // Collects the modules the singleton component needs before build(); the private constructor
  // means only code inside this outer class can create one.
  public static final class Builder {
    /**
     * Required: build() has no fallback for this field and fails while it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional: if it is still null at build(), a fresh NetworkModule is used instead.
     */
    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException, so a stored value is never null; calling it again
     * overwrites the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The module is only null-checked and never stored, so it has no effect on the component that
     * build() returns; the other deprecated setters below behave the same way.
     */
    @Deprecated
    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    @Deprecated
    public Builder databaseInst(DatabaseInst databaseInst) {
      Preconditions.checkNotNull(databaseInst);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_BottomSheetModule(HiltWrapper_BottomSheetModule hiltWrapper_BottomSheetModule) {
      Preconditions.checkNotNull(hiltWrapper_BottomSheetModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder juspayModule(JuspayModule juspayModule) {
      Preconditions.checkNotNull(juspayModule);
      return this;
    }

    /**
     * Null is rejected here even though build() would fill in a default for a field that was never
     * set.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Example: if only applicationContextModule(m) was called, networkModule is still null, so
     * this passes m and a new NetworkModule(); if applicationContextModule was never called,
     * checkBuilderRequirement throws IllegalStateException before any component is created.
     */
    public SyrizoApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new SingletonCImpl(applicationContextModule, networkModule);
    }
  }

  // Builds a fragment component under one specific activity; the three parent implementations are
  // fixed at construction, and the fragment must be supplied before build().
  public static final class FragmentCBuilder implements SyrizoApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The only non-final field: it stays null until fragment(...) is called, and build() checks
     * it.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Returns this builder for chaining; a second call replaces the earlier fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SyrizoApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was skipped, so FragmentCImpl never receives
      // a null fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Needs nothing beyond the singleton, so build() can be called at once, and each call yields a
  // new, independent retained component.
  public static final class ActivityRetainedCBuilder implements SyrizoApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public SyrizoApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Sits between the singleton and per-activity components; it owns the retained lifecycle object
  // and hands itself to every activity builder it creates.
  public static final class ActivityRetainedCImpl extends SyrizoApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference that is passed to providers and child builders, the same pattern
     * activityCImpl follows in ActivityCImpl.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize(), which the constructor calls, so it is non-null for every method
     * after construction.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is assigned because the provider created inside captures that
      // field's value; calling it earlier would pass null.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck memoizes, so every getActivityRetainedLifecycle() call on this component
      // returns the one lifecycle created on first access; id 0 selects the matching case in
      // SwitchingProvider.get().
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new builder bound to this retained component, so several activity
     * components can share one retained parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Maps an integer id to a factory call so one class can serve every binding of this component;
     * it holds both component references, though case 0 uses neither.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Chooses the branch taken in get(); fixed when the provider is created.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: id 0 calls the lifecycle factory and casts the result to T; the cast is
        // unchecked, so the id must match the requested T, and initialize() keeps this by pairing
        // id 0 with ActivityRetainedLifecycle.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any other id throws at once, with the bad id as the message, instead of returning
          // null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-activity component: keeps the Activity it was made for and thirteen helper providers, each
  // memoized so that all injections within this activity share one instance per type.
  public static final class ActivityCImpl extends SyrizoApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference set before the constructor body runs, so initialize() can pass it to each
     * provider.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity this component was created for; fixed for the component's lifetime.
     */
    private final Activity activity;

    /**
     * These provider fields start null and are filled by initialize(); after that, every get() on
     * one returns the same instance.
     */
    private Provider<AddressAnalyticsUtils> provideAddressAnalyticsUtilsProvider;

    private Provider<LocationAnalytics> provideLocationAnalyticsProvider;

    private Provider<HomeAnalyticsUtils> provideHomeAnalyticsUtilProvider;

    private Provider<LoginAnalyticsUtil> provideLoginAnalyticsUtilProvider;

    private Provider<ShowAddressAlertWindowUtil> providesAddressAlertWindowUtilProvider;

    private Provider<CheckoutAnalyticsUtil> provideCheckoutAnalyticsUtilProvider;

    private Provider<InfinitiAnalyticsTool> provideInfinitiAnalyticsUtilsProvider;

    private Provider<SavingMileStoneUtil> providesavingMileStoneAnalyticsUtilsProvider;

    private Provider<IngressBannerAnalyticsUtil> provideIngressBannerAnalyticsProvider;

    private Provider<PayNowAnalytics> providePayNowAnalyticsProvider;

    private Provider<QuestionnaireAnalyticsUtil> provideQuestionnaireAnalyticsProvider;

    private Provider<DiscoveryListingAnalytics> provideDiscoveryAnalyticsProvider;

    private Provider<DiscoveryAnalyticsUtil> provideDiscoveryAnalyticsUtilProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      // Providers are created after all final fields are set, since each SwitchingProvider
      // captures singletonCImpl, activityRetainedCImpl and activityCImpl.
      initialize(activityParam);

    }

    /**
     * Not cached: each call builds a new JuspayConfig, though the HyperServices object it wraps
     * comes from the singleton component's provider.
     */
    private JuspayConfig juspayConfig() {
      return new JuspayConfig(singletonCImpl.providesHyperServicesProvider.get());
    }

    /**
     * Ids 0 to 12 are positional keys: each must be the key its SwitchingProvider maps to the
     * paired type, or the unchecked cast fails at the first get(). DoubleCheck defers construction
     * until that first get(), so a helper an activity never asks for is never built.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      this.provideAddressAnalyticsUtilsProvider = DoubleCheck.provider(new SwitchingProvider<AddressAnalyticsUtils>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.provideLocationAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<LocationAnalytics>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.provideHomeAnalyticsUtilProvider = DoubleCheck.provider(new SwitchingProvider<HomeAnalyticsUtils>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.provideLoginAnalyticsUtilProvider = DoubleCheck.provider(new SwitchingProvider<LoginAnalyticsUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.providesAddressAlertWindowUtilProvider = DoubleCheck.provider(new SwitchingProvider<ShowAddressAlertWindowUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.provideCheckoutAnalyticsUtilProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutAnalyticsUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.provideInfinitiAnalyticsUtilsProvider = DoubleCheck.provider(new SwitchingProvider<InfinitiAnalyticsTool>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.providesavingMileStoneAnalyticsUtilsProvider = DoubleCheck.provider(new SwitchingProvider<SavingMileStoneUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.provideIngressBannerAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<IngressBannerAnalyticsUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.providePayNowAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<PayNowAnalytics>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9));
      this.provideQuestionnaireAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<QuestionnaireAnalyticsUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
      this.provideDiscoveryAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<DiscoveryListingAnalytics>(singletonCImpl, activityRetainedCImpl, activityCImpl, 11));
      this.provideDiscoveryAnalyticsUtilProvider = DoubleCheck.provider(new SwitchingProvider<DiscoveryAnalyticsUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 12));
    }

    /**
     * Each public inject method forwards to a private helper with a numeric suffix that assigns
     * the activity's members; callers use the public name from the component type.
     */
    @Override
    public void injectAddressListActivity(AddressListActivity addressListActivity) {
      injectAddressListActivity2(addressListActivity);
    }

    @Override
    public void injectMapActivity(MapActivity mapActivity) {
      injectMapActivity2(mapActivity);
    }

    /**
     * Overload for the MapActivity class in the location package; Java picks it by the argument's
     * static type, and it delegates to injectMapActivity3, not the helper used for the address
     * MapActivity.
     */
    @Override
    public void injectMapActivity(com.syrizo.location.activity.MapActivity mapActivity) {
      injectMapActivity3(mapActivity);
    }

    @Override
    public void injectUpdateAddressActivity(UpdateAddressActivity updateAddressActivity) {
      injectUpdateAddressActivity2(updateAddressActivity);
    }

    /**
     * Same split as MapActivity: the location-package UpdateAddressActivity goes to its own
     * helper, injectUpdateAddressActivity3.
     */
    @Override
    public void injectUpdateAddressActivity(
        com.syrizo.location.address.UpdateAddressActivity updateAddressActivity) {
      injectUpdateAddressActivity3(updateAddressActivity);
    }

    @Override
    public void injectUserAddressActivity(UserAddressActivity userAddressActivity) {
      injectUserAddressActivity2(userAddressActivity);
    }

    @Override
    public void injectVerifyAddressActivity(VerifyAddressActivity verifyAddressActivity) {
      injectVerifyAddressActivity2(verifyAddressActivity);
    }

    @Override
    public void injectProductsTabActivity(ProductsTabActivity productsTabActivity) {
      injectProductsTabActivity2(productsTabActivity);
    }

    @Override
    public void injectViewAllProductsActivity(ViewAllProductsActivity viewAllProductsActivity) {
      injectViewAllProductsActivity2(viewAllProductsActivity);
    }

    @Override
    public void injectCartActivityNew(CartActivityNew cartActivityNew) {
      injectCartActivityNew2(cartActivityNew);
    }

    @Override
    public void injectOrderAnimationActivity(OrderAnimationActivity orderAnimationActivity) {
      injectOrderAnimationActivity2(orderAnimationActivity);
    }
  }

  // Per-fragment component; it holds the singleton and activity components so fragment injections
  // can draw on both scopes.
  public static final class FragmentCImpl extends SyrizoApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The body is empty, so a SearchFragment receives no members from this component; the same
     * holds for each empty inject method that follows.
     */
    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectCollectionFragment(CollectionFragment collectionFragment) {
    }

    @Override
    public void injectAutoAddBottomSheetFragment(AutoAddBottomSheetFragment autoAddBottomSheetFragment) {
    }

    @Override
    public void injectInfinitiBottomSheetFragment(
        InfinitiBottomSheetFragment infinitiBottomSheetFragment) {
    }

    @Override
    public void injectNPSFragment(NPSFragment npsFragment) {
    }

    @Override
    public void injectNPSQuestionnaireFragment(NPSQuestionnaireFragment npsQuestionnaireFragment) {
    }

    @Override
    public void injectNPSRatingSliderFragment(NPSRatingSliderFragment npsRatingSliderFragment) {
    }

    @Override
    public void injectCouponDetailsBottomSheet(CouponDetailsBottomSheet couponDetailsBottomSheet) {
    }

    @Override
    public void injectToolbarListingFragment(ToolbarListingFragment toolbarListingFragment) {
    }

    @Override
    public void injectViewAllProductsFragment(ViewAllProductsFragment viewAllProductsFragment) {
    }

    @Override
    public void injectToolbarListingFragmentNew(
        ToolbarListingFragmentNew toolbarListingFragmentNew) {
    }

    @Override
    public void injectProductsFragment(ProductsFragment productsFragment) {
    }

    @Override
    public void injectCashbackRewardFragment(CashbackRewardFragment cashbackRewardFragment) {
    }

    @Override
    public void injectIntrusiveBottomSheetFragment(
        IntrusiveBottomSheetFragment intrusiveBottomSheetFragment) {
    }

    @Override
    public void injectCampaignBottomSheet(CampaignBottomSheet campaignBottomSheet) {
    }

    @Override
    public void injectCancellationPolicyBottomSheet(
        CancellationPolicyBottomSheet cancellationPolicyBottomSheet) {
    }

    @Override
    public void injectTransactionalNotification(
        TransactionalNotification transactionalNotification) {
    }

    @Override
    public void injectPromotionalNotification(PromotionalNotification promotionalNotification) {
    }

    @Override
    public void injectExpress30MinBottomSheetFragment(
        Express30MinBottomSheetFragment express30MinBottomSheetFragment) {
    }

    @Override
    public void injectTransactionalFragment(TransactionalFragment transactionalFragment) {
    }

    /**
     * Returns its argument so a caller may chain or ignore the result. Cart utilities, event bus,
     * shared prefs and experiment use case come from the singleton component, while the two
     * analytics objects come from the activity component, so this fragment shares them with others
     * in the same activity.
     */
    @CanIgnoreReturnValue
    private ProductListFragment injectProductListFragment2(ProductListFragment instance) {
      ProductListFragment_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      ProductListFragment_MembersInjector.injectEventBusViewModel(instance, singletonCImpl.provideEventBusConfigurationProvider.get());
      ProductListFragment_MembersInjector.injectSharedPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      ProductListFragment_MembersInjector.injectDiscoveryListingAnalytics(instance, activityCImpl.provideDiscoveryAnalyticsProvider.get());
      ProductListFragment_MembersInjector.injectInfinitiAnalyticsTool(instance, activityCImpl.provideInfinitiAnalyticsUtilsProvider.get());
      ProductListFragment_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      return instance;
    }

    /**
     * Unlike the product list helper, it takes no activity-scoped values; all four come from the
     * singleton component.
     */
    @CanIgnoreReturnValue
    private ProductsTabFragment injectProductsTabFragment2(ProductsTabFragment instance) {
      ProductsTabFragment_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      ProductsTabFragment_MembersInjector.injectThemeConfiguration(instance, singletonCImpl.provideThemeConfigurationProvider.get());
      ProductsTabFragment_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      ProductsTabFragment_MembersInjector.injectEventBusViewModel(instance, singletonCImpl.provideEventBusConfigurationProvider.get());
      return instance;
    }

    /**
     * Both discovery analytics types come from the activity component's memoized providers; cart
     * utilities, prefs and experiment use case come from the singleton.
     */
    @CanIgnoreReturnValue
    private RMPDPFragment injectRMPDPFragment2(RMPDPFragment instance) {
      RMPDPFragment_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      RMPDPFragment_MembersInjector.injectDiscoveryAnalyticsUtil(instance, activityCImpl.provideDiscoveryAnalyticsUtilProvider.get());
      RMPDPFragment_MembersInjector.injectSharedPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      RMPDPFragment_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      RMPDPFragment_MembersInjector.injectDiscoveryListingAnalytics(instance, activityCImpl.provideDiscoveryAnalyticsProvider.get());
      return instance;
    }

    /**
     * Sets only the exception logger and lifecycle event emitter, both taken from singleton-level
     * providers.
     */
    @CanIgnoreReturnValue
    private ReactNativeFragment injectReactNativeFragment2(ReactNativeFragment instance) {
      ReactNativeFragment_MembersInjector.injectExceptionLogger(instance, singletonCImpl.exceptionLoggerImplProvider.get());
      ReactNativeFragment_MembersInjector.injectLifecycleEventEmitter(instance, singletonCImpl.lifecycleEventEmitterImplProvider.get());
      return instance;
    }

    /**
     * Sets shared prefs and experiment use case, both from the singleton component; no
     * activity-scoped object is involved.
     */
    @CanIgnoreReturnValue
    private SyrizoProfileFragment injectSyrizoProfileFragment2(SyrizoProfileFragment instance) {
      SyrizoProfileFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      SyrizoProfileFragment_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      return instance;
    }
  }
}
