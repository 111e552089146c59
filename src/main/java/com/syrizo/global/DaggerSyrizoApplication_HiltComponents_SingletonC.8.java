/*
 * Injects dependencies into Android activities at the Hilt activity level, and hands out the key
 * set and builders that Hilt uses for ViewModels, fragments and views. Each public inject method
 * passes the activity to a private helper. The helper pulls values from providers and writes them
 * into fields through that activity's MembersInjector static methods. Most providers live on the
 * shared SingletonCImpl. Address, location, home and login analytics and juspayConfig() are
 * reached without that qualifier, and every provider must be assigned before the first injection.
 */
package com.syrizo.global;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.syrizo.addons.viewmodels.AddOnViewmodel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils;
import com.syrizo.address.presentation.ui.activity.AddressListActivity;
import com.syrizo.address.presentation.ui.activity.AddressListActivity_MembersInjector;
import com.syrizo.address.presentation.ui.activity.MapActivity;
import com.syrizo.address.presentation.ui.activity.MapActivity_MembersInjector;
import com.syrizo.address.presentation.ui.activity.UpdateAddressActivity;
import com.syrizo.address.presentation.ui.activity.UpdateAddressActivity_MembersInjector;
import com.syrizo.address.presentation.ui.activity.UserAddressActivity;
import com.syrizo.address.presentation.ui.activity.UserAddressActivity_MembersInjector;
import com.syrizo.address.presentation.ui.activity.VerifyAddressActivity;
import com.syrizo.address.presentation.ui.activity.VerifyAddressActivity_MembersInjector;
import com.syrizo.address.presentation.viewmodel.AddressDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.address.presentation.viewmodel.AddressViewModelOld_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.address.presentation.viewmodel.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.address.presentation.viewmodel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.address.presentation.viewmodel.VerifyAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.campaign.CampaignAnalytics_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.campaign.CampaignViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.catalog.activity.ProductsTabActivity;
import com.syrizo.catalog.activity.ProductsTabActivity_MembersInjector;
import com.syrizo.catalog.activity.home.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.catalog.activity.home.ViewAllProductsActivity;
import com.syrizo.catalog.activity.home.ViewAllProductsActivity_MembersInjector;
import com.syrizo.catalog.migrationtokotlin.CartActivityNew;
import com.syrizo.catalog.migrationtokotlin.CartActivityNew_MembersInjector;
import com.syrizo.catalog.util.categoryListUtils.CategoryListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.catalog.util.customerglu.CustomerGluViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.checkout.activity.OrderAnimationActivity;
import com.syrizo.checkout.activity.OrderAnimationActivity_MembersInjector;
import com.syrizo.checkout.activity.OrderStatusActivity;
import com.syrizo.checkout.activity.OrderStatusActivity_MembersInjector;
import com.syrizo.checkout.activity.PaymentActivity;
import com.syrizo.checkout.activity.PaymentActivity_MembersInjector;
import com.syrizo.checkout.activity.PostOrderAnalytics_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.checkout.activity.TransactionStateActivity;
import com.syrizo.checkout.activity.TransactionStateActivity_MembersInjector;
import com.syrizo.checkout.viewmodel.OrderAnimationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.checkout.viewmodel.PastOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.checkout.viewmodel.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.checkout.viewmodel.ShipmentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.checkout.viewmodel.TransactionStateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.checkoutV2.analytics.CartNudgeAnalytics_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.checkoutV2.analytics.CouponsAnalytics_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.checkoutV2.analytics.CrossSellGridAnalytics_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.coupon.viewModel.CouponTrayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.debug.DebugViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.global.activity.DeepLinkHandler;
import com.syrizo.global.activity.DeepLinkHandler_MembersInjector;
import com.syrizo.global.viewmodel.GlobalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.guidedhelp.activity.GuidedHelpWebViewActivity;
import com.syrizo.guidedhelp.activity.GuidedHelpWebViewActivity_MembersInjector;
import com.syrizo.guidedhelp.data.viewmodel.GuidedHelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.infiniti.presentation.InfinitiViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.location.activity.LocationActivity;
import com.syrizo.location.activity.LocationActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.location.activity.LocationActivity_MembersInjector;
import com.syrizo.location.activity.LocationSearchActivity;
import com.syrizo.location.activity.LocationSearchActivity_MembersInjector;
import com.syrizo.location.presentation.non_service.NonServiceableLocation;
import com.syrizo.location.presentation.non_service.NonServiceableLocation_MembersInjector;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.merchandising.home.presentation.CatalogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.merchandising.home.presentation.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.merchandising.widgets.coupon.CouponDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.merchandising.widgets.product.ReorderAnalytics_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.navigation.NavigationActivity;
import com.syrizo.navigation.NavigationActivity_MembersInjector;
import com.syrizo.newlocation.presentation.activity.NewLocationActivity;
import com.syrizo.newlocation.presentation.activity.NewLocationActivity_MembersInjector;
import com.syrizo.newlocation.presentation.viewmodel.NewLocationActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.notification_center.viewmodel.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.nps.presentation.NPSViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.onboarding.presentation.location.LocationActivityNew;
import com.syrizo.onboarding.presentation.location.LocationActivityNew_MembersInjector;
import com.syrizo.onboarding.presentation.login.OtpActivityNew;
import com.syrizo.onboarding.presentation.login.OtpActivityNew_MembersInjector;
import com.syrizo.onboarding.presentation.splash.SplashActivity;
import com.syrizo.onboarding.presentation.splash.SplashActivity_MembersInjector;
import com.syrizo.onboarding.presentation.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.orderTracking.activity.OrderTrackingActivity;
import com.syrizo.orderTracking.activity.OrderTrackingActivity_MembersInjector;
import com.syrizo.orderTracking.activity.PaymentBaseWebViewActivity;
import com.syrizo.orderTracking.activity.PaymentBaseWebViewActivity_MembersInjector;
import com.syrizo.orderTracking.viewModel.OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.pdp.viewmodel.ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.productDetails.activity.ProductDetails;
import com.syrizo.productDetails.activity.ProductDetails_MembersInjector;
import com.syrizo.productDetails.viewmodel.PdpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity;
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity_MembersInjector;
import com.syrizo.productsdiscovery.plp.viewmodel.LoyaltyViewModelNew_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.productsdiscovery.presentation.rmpdp.PdpRMViewmodel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.rating.viewmodel.RatingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.react.presentation.ReactNativeActivity;
import com.syrizo.react.presentation.ReactNativeActivity_MembersInjector;
import com.syrizo.react.presentation.TransparentReactNativeActivity;
import com.syrizo.recipe.viewmodel.RecipeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.reward.viewmodel.ServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.reward.viewmodel.SpinRewardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.userprofile.activity.DeleteAccountActivity;
import com.syrizo.userprofile.activity.DeleteAccountActivity_MembersInjector;
import com.syrizo.userprofile.model.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.userprofile.useraddress.UserAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrizo.wallet.transactions.presentation.viewmodel.SyrizoWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DaggerGenerated;
import java.util.Set;

import javax.inject.Provider;

/**
 * Outer holder for the nested component implementations. ActivityCImpl reaches the app-wide graph
 * through a SingletonCImpl instance and the retained graph through an ActivityRetainedCImpl
 * instance, not through static state.
 */
@DaggerGenerated
public final class DaggerSyrizoApplication_HiltComponents_SingletonC {

  /**
   * One instance serves one activity component. The inject overrides and the builder getters read
   * the same three parent references, so a ViewModel, fragment or view built here sees the same
   * singleton and retained objects as the activity does.
   */
  public static final class ActivityCImpl extends SyrizoApplication_HiltComponents.ActivityC {
    /**
     * App-wide parent. Its provider fields supply cart utilities, shared prefs, experiment use
     * case and repo, config repo, exception logger, onboarding util, lifecycle emitter, FCM API
     * call manager and event bus configuration to the helpers below.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Retained parent. It is passed to every ViewModelCBuilder, FragmentCBuilder and ViewCBuilder
     * created here, so those children share the state that outlives configuration changes.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference, so the fragment and view builders can take this component in the same form
     * as the two parent references.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Activity-level provider for address analytics, used by the address and location helpers. It
     * has no initializer, so calling get() before it is assigned throws NullPointerException.
     * Whether repeated get() calls return the same object depends on how the provider is built.
     */
    private Provider<AddressAnalyticsUtils> provideAddressAnalyticsUtilsProvider;

    /**
     * Each public inject override follows one pattern: it forwards to the private helper with
     * suffix 2 and drops the returned instance. The return value exists only so the helper can be
     * chained.
     */
    @Override
    public void injectOrderStatusActivity(OrderStatusActivity orderStatusActivity) {
      // The helper sets only cartUtils, so an OrderStatusActivity gets nothing else from this
      // component.
      injectOrderStatusActivity2(orderStatusActivity);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
      // The order of the four writes decides the order in which the providers are first asked for
      // their values. That matters only if a provider builds its object lazily on first get().
      injectPaymentActivity2(paymentActivity);
    }

    @Override
    public void injectTransactionStateActivity(TransactionStateActivity transactionStateActivity) {
      // Six fields are set, more than for any other activity here. See the helper for the sources.
      injectTransactionStateActivity2(transactionStateActivity);
    }

    @Override
    public void injectDeepLinkHandler(DeepLinkHandler deepLinkHandler) {
      // The deep link entry receives its API call manager, prefs, cart utils and experiment use
      // case before its own code runs, provided the activity calls this during its creation.
      injectDeepLinkHandler2(deepLinkHandler);
    }

    @Override
    public void injectGuidedHelpWebViewActivity(
        GuidedHelpWebViewActivity guidedHelpWebViewActivity) {
      // Only prefs are injected here.
      injectGuidedHelpWebViewActivity2(guidedHelpWebViewActivity);
    }

    @Override
    public void injectLocationActivity(LocationActivity locationActivity) {
      // Gets only location analytics, from an unqualified provider rather than from
      // singletonCImpl.
      injectLocationActivity2(locationActivity);
    }

    @Override
    public void injectLocationSearchActivity(LocationSearchActivity locationSearchActivity) {
      // Four fields are written, two of them from the same address analytics provider. See the
      // helper.
      injectLocationSearchActivity2(locationSearchActivity);
    }

    @Override
    public void injectNonServiceableLocation(NonServiceableLocation nonServiceableLocation) {
      // Both prefs fields are filled from one provider. See the helper.
      injectNonServiceableLocation2(nonServiceableLocation);
    }

    @Override
    public void injectNavigationActivity(NavigationActivity navigationActivity) {
      // The main navigation screen gets five fields, including juspayConfig() and home analytics.
      injectNavigationActivity2(navigationActivity);
    }

    @Override
    public void injectNewLocationActivity(NewLocationActivity newLocationActivity) {
      injectNewLocationActivity2(newLocationActivity);
    }

    @Override
    public void injectLocationActivityNew(LocationActivityNew locationActivityNew) {
      // Gets location analytics plus two prefs fields from one provider.
      injectLocationActivityNew2(locationActivityNew);
    }

    @Override
    public void injectOtpActivityNew(OtpActivityNew otpActivityNew) {
      // The login analytics provider fills a field named analyticsManager.
      injectOtpActivityNew2(otpActivityNew);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      // The splash screen is the only activity here that receives both the experiment repo and the
      // experiment use case, plus the onboarding util.
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectOrderTrackingActivity(OrderTrackingActivity orderTrackingActivity) {
      injectOrderTrackingActivity2(orderTrackingActivity);
    }

    @Override
    public void injectPaymentBaseWebViewActivity(
        PaymentBaseWebViewActivity paymentBaseWebViewActivity) {
      // Receives prefs and the juspayConfig() result.
      injectPaymentBaseWebViewActivity2(paymentBaseWebViewActivity);
    }

    @Override
    public void injectProductDetails(ProductDetails productDetails) {
      injectProductDetails2(productDetails);
    }

    @Override
    public void injectProductsActivity(ProductsActivity productsActivity) {
      injectProductsActivity2(productsActivity);
    }

    @Override
    public void injectReactNativeActivity(ReactNativeActivity reactNativeActivity) {
      // ReactNativeActivity and TransparentReactNativeActivity both go through
      // ReactNativeActivity_MembersInjector. See the helpers.
      injectReactNativeActivity2(reactNativeActivity);
    }

    @Override
    public void injectTransparentReactNativeActivity(
        TransparentReactNativeActivity transparentReactNativeActivity) {
      // This delegates to its own helper, but that helper writes through the ReactNativeActivity
      // injector.
      injectTransparentReactNativeActivity2(transparentReactNativeActivity);
    }

    @Override
    public void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity) {
      injectDeleteAccountActivity2(deleteAccountActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the current ViewModel key set with a fresh ViewModelCBuilder holding both parent
      // references. Hilt's default factories use the keys to decide which ViewModel classes come
      // from the ViewModel component. A class whose key is missing from getViewModelKeys() is not
      // built through this builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // A new ImmutableSet is built on each call from the provide() result of each KeyModule
      // factory. Classes with the same simple name, such as the two AddressViewModel,
      // CartViewModel and CouponsAnalytics classes, are written fully qualified so both factories
      // are listed. They add two distinct entries only if their provide() strings differ, because
      // Guava's ImmutableSet.of keeps the first of any equal elements. When a ViewModel is added
      // or removed, its factory call must be added or removed here too.
      return ImmutableSet.<String>of(AddOnViewmodel_HiltModules_KeyModule_ProvideFactory.provide(), AddressDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddressViewModelOld_HiltModules_KeyModule_ProvideFactory.provide(), AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrizo.location.address.AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CampaignAnalytics_HiltModules_KeyModule_ProvideFactory.provide(), CampaignViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CartNudgeAnalytics_HiltModules_KeyModule_ProvideFactory.provide(), CartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel.CartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CatalogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoryListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CouponDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CouponTrayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CouponsAnalytics_HiltModules_KeyModule_ProvideFactory.provide(), com.syrizo.merchandising.widgets.coupon.CouponsAnalytics_HiltModules_KeyModule_ProvideFactory.provide(), CrossSellGridAnalytics_HiltModules_KeyModule_ProvideFactory.provide(), CustomerGluViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DebugViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GlobalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GuidedHelpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InfinitiViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SyrizoWalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoyaltyViewModelNew_HiltModules_KeyModule_ProvideFactory.provide(), LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NPSViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewLocationActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnBoardingQuestionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderAnimationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PastOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PdpRMViewmodel_HiltModules_KeyModule_ProvideFactory.provide(), PdpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostOrderAnalytics_HiltModules_KeyModule_ProvideFactory.provide(), ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RatingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecipeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReorderAnalytics_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShipmentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SpinRewardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TransactionStateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifyAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call instead of a cached one, so each ViewModel component
      // built through it is separate, while all of them share the same singleton and retained
      // parents.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get all three levels: singleton, retained and this activity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components get the same three parents as fragments, so a view can reach
      // activity-level providers such as provideAddressAnalyticsUtilsProvider.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @CanIgnoreReturnValue
    private AddressListActivity injectAddressListActivity2(AddressListActivity instance) {
      // Address analytics comes from this component's own provider. The experiment use case comes
      // from the singleton parent. Mixing the two levels is how each helper gets its values.
      AddressListActivity_MembersInjector.injectAddressAnalyticsUtil(instance, provideAddressAnalyticsUtilsProvider.get());
      AddressListActivity_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MapActivity injectMapActivity2(MapActivity instance) {
      // Only cartUtils is set, through the MapActivity injector imported from the address package.
      MapActivity_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      return instance;
    }

    /**
     * Suffix 3 separates this helper from injectMapActivity2. The parameter is
     * com.syrizo.location.activity.MapActivity, a different class with the same simple name, so
     * it needs its own MembersInjector and its own fully qualified type.
     */
    @CanIgnoreReturnValue
    private com.syrizo.location.activity.MapActivity injectMapActivity3(
        com.syrizo.location.activity.MapActivity instance) {
      com.syrizo.location.activity.MapActivity_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UpdateAddressActivity injectUpdateAddressActivity2(UpdateAddressActivity instance) {
      // Four fields are set in order: prefs, experiment use case, address analytics, cart utils.
      // The same four values reach the namesake activity in injectUpdateAddressActivity3, in a
      // different order.
      UpdateAddressActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      UpdateAddressActivity_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      UpdateAddressActivity_MembersInjector.injectAddressAnalyticsUtils(instance, provideAddressAnalyticsUtilsProvider.get());
      UpdateAddressActivity_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      return instance;
    }

    /**
     * Address UpdateAddressActivity in com.syrizo.location.address, kept apart from the one above
     * by the suffix and the fully qualified name. The member set is the same, but the
     * MembersInjector belongs to this class, so changes to one activity's fields do not carry over
     * to the other.
     */
    @CanIgnoreReturnValue
    private com.syrizo.location.address.UpdateAddressActivity injectUpdateAddressActivity3(
        com.syrizo.location.address.UpdateAddressActivity instance) {
      // The write order here is prefs, analytics, experiment use case, cart utils. Each get() runs
      // in that sequence.
      com.syrizo.location.address.UpdateAddressActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      com.syrizo.location.address.UpdateAddressActivity_MembersInjector.injectAddressAnalyticsUtils(instance, provideAddressAnalyticsUtilsProvider.get());
      com.syrizo.location.address.UpdateAddressActivity_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      com.syrizo.location.address.UpdateAddressActivity_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserAddressActivity injectUserAddressActivity2(UserAddressActivity instance) {
      // UserAddressActivity receives only cartUtils.
      UserAddressActivity_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VerifyAddressActivity injectVerifyAddressActivity2(VerifyAddressActivity instance) {
      // One value comes from this component and one from the singleton. The exception logger is
      // the object from exceptionLoggerImplProvider, handed over under the field name
      // exceptionLogger.
      VerifyAddressActivity_MembersInjector.injectAddressAnalyticsUtil(instance, provideAddressAnalyticsUtilsProvider.get());
      VerifyAddressActivity_MembersInjector.injectExceptionLogger(instance, singletonCImpl.exceptionLoggerImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductsTabActivity injectProductsTabActivity2(ProductsTabActivity instance) {
      // ProductsTabActivity receives only cartUtils.
      ProductsTabActivity_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ViewAllProductsActivity injectViewAllProductsActivity2(
        ViewAllProductsActivity instance) {
      // ViewAllProductsActivity receives only cartUtils.
      ViewAllProductsActivity_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CartActivityNew injectCartActivityNew2(CartActivityNew instance) {
      // The cart screen receives only the experiment use case, not cartUtils.
      CartActivityNew_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderAnimationActivity injectOrderAnimationActivity2(OrderAnimationActivity instance) {
      // The order here is the reverse of most helpers: the experiment use case is set before
      // prefs.
      OrderAnimationActivity_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      OrderAnimationActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderStatusActivity injectOrderStatusActivity2(OrderStatusActivity instance) {
      // The only dependency written into OrderStatusActivity.
      OrderStatusActivity_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      // The config repo comes from configRepoImplProvider.
      PaymentActivity_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      PaymentActivity_MembersInjector.injectConfigRepo(instance, singletonCImpl.configRepoImplProvider.get());
      PaymentActivity_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      // juspayConfig() is a method call, not a provider get(). It runs once per PaymentActivity
      // injected, and whatever it returns is stored directly.
      PaymentActivity_MembersInjector.injectJuspayConfig(instance, juspayConfig());
      return instance;
    }

    @CanIgnoreReturnValue
    private TransactionStateActivity injectTransactionStateActivity2(
        TransactionStateActivity instance) {
      // The config repo and prefs are set first, then juspayConfig(), then the experiment use
      // case.
      TransactionStateActivity_MembersInjector.injectConfigRepo(instance, singletonCImpl.configRepoImplProvider.get());
      TransactionStateActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      TransactionStateActivity_MembersInjector.injectJuspayConfig(instance, juspayConfig());
      TransactionStateActivity_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      // The field named eventBusViewModel receives the object from
      // provideEventBusConfigurationProvider. The names differ, but they are used here as they
      // stand.
      TransactionStateActivity_MembersInjector.injectEventBusViewModel(instance, singletonCImpl.provideEventBusConfigurationProvider.get());
      // cartUtils is written last, after the other five fields are filled.
      TransactionStateActivity_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeepLinkHandler injectDeepLinkHandler2(DeepLinkHandler instance) {
      // The API call manager comes from provideFCMApiCallProvider.
      DeepLinkHandler_MembersInjector.injectApiCallManager(instance, singletonCImpl.provideFCMApiCallProvider.get());
      DeepLinkHandler_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      DeepLinkHandler_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      DeepLinkHandler_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GuidedHelpWebViewActivity injectGuidedHelpWebViewActivity2(
        GuidedHelpWebViewActivity instance) {
      // The web view help screen receives prefs and nothing else.
      GuidedHelpWebViewActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LocationActivity injectLocationActivity2(LocationActivity instance) {
      // provideLocationAnalyticsProvider is referenced without singletonCImpl, as
      // provideAddressAnalyticsUtilsProvider is, so it follows the same null-until-assigned rule.
      LocationActivity_MembersInjector.injectMLocationAnalytics(instance, provideLocationAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LocationSearchActivity injectLocationSearchActivity2(LocationSearchActivity instance) {
      LocationSearchActivity_MembersInjector.injectMLocationAnalytics(instance, provideLocationAnalyticsProvider.get());
      // The analytics provider is called twice, here and three lines below, for two fields with
      // near-identical names. The two fields hold the same object only if the provider returns a
      // shared instance.
      LocationSearchActivity_MembersInjector.injectAddressAnalyticsUtil(instance, provideAddressAnalyticsUtilsProvider.get());
      LocationSearchActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      // This second get() writes to addressAnalyticsUtils, while the earlier call wrote to
      // addressAnalyticsUtil.
      LocationSearchActivity_MembersInjector.injectAddressAnalyticsUtils(instance, provideAddressAnalyticsUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NonServiceableLocation injectNonServiceableLocation2(NonServiceableLocation instance) {
      // Address analytics comes from this component, prefs from the singleton.
      NonServiceableLocation_MembersInjector.injectAddressAnalyticsUtils(instance, provideAddressAnalyticsUtilsProvider.get());
      // sharedPrefs and prefs are filled by two separate get() calls on one provider. Whether they
      // end up the same object depends on how that provider is scoped.
      NonServiceableLocation_MembersInjector.injectSharedPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      NonServiceableLocation_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NavigationActivity injectNavigationActivity2(NavigationActivity instance) {
      // juspayConfig() is evaluated before any provider here, so anything it builds is created
      // first during this injection.
      NavigationActivity_MembersInjector.injectJuspayConfig(instance, juspayConfig());
      NavigationActivity_MembersInjector.injectAddressAnalyticsUtil(instance, provideAddressAnalyticsUtilsProvider.get());
      // Home analytics comes from an unqualified provider, provideHomeAnalyticsUtilProvider.
      NavigationActivity_MembersInjector.injectHomeAnalyticsUtils(instance, provideHomeAnalyticsUtilProvider.get());
      NavigationActivity_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      // The shared prefs value goes into a field named prefsGetSet.
      NavigationActivity_MembersInjector.injectPrefsGetSet(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewLocationActivity injectNewLocationActivity2(NewLocationActivity instance) {
      // Two analytics providers at this level and one singleton prefs provider feed this activity.
      NewLocationActivity_MembersInjector.injectAddressAnalyticsUtils(instance, provideAddressAnalyticsUtilsProvider.get());
      NewLocationActivity_MembersInjector.injectLocationAnalytics(instance, provideLocationAnalyticsProvider.get());
      NewLocationActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LocationActivityNew injectLocationActivityNew2(LocationActivityNew instance) {
      LocationActivityNew_MembersInjector.injectMLocationAnalytics(instance, provideLocationAnalyticsProvider.get());
      LocationActivityNew_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      // This is the second get() on the prefs provider in this helper. Both fields depend on that
      // provider's scoping in the same way as in injectNonServiceableLocation2.
      LocationActivityNew_MembersInjector.injectSharedPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OtpActivityNew injectOtpActivityNew2(OtpActivityNew instance) {
      // Login analytics comes from an unqualified provider and is stored as analyticsManager.
      OtpActivityNew_MembersInjector.injectAnalyticsManager(instance, provideLoginAnalyticsUtilProvider.get());
      OtpActivityNew_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      // prefs is written last, after the cart utils.
      OtpActivityNew_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // The repo is fetched before the use case, so if the use case depends on the repo, a scoped
      // repo is already built by then.
      SplashActivity_MembersInjector.injectExperimentRepo(instance, singletonCImpl.experimentRepoImplProvider.get());
      SplashActivity_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      // The onboarding util comes from onboardUtilProvider on the singleton parent.
      SplashActivity_MembersInjector.injectOnboardUtil(instance, singletonCImpl.onboardUtilProvider.get());
      SplashActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderTrackingActivity injectOrderTrackingActivity2(OrderTrackingActivity instance) {
      // The juspayConfig() result goes into a field spelled jusPayConfig, through the setter
      // injectJusPayConfig.
      OrderTrackingActivity_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      OrderTrackingActivity_MembersInjector.injectJusPayConfig(instance, juspayConfig());
      OrderTrackingActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentBaseWebViewActivity injectPaymentBaseWebViewActivity2(
        PaymentBaseWebViewActivity instance) {
      // prefs is set before the payment config.
      PaymentBaseWebViewActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      PaymentBaseWebViewActivity_MembersInjector.injectJusPayConfig(instance, juspayConfig());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductDetails injectProductDetails2(ProductDetails instance) {
      // The product details screen receives only the experiment use case.
      ProductDetails_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductsActivity injectProductsActivity2(ProductsActivity instance) {
      // The product list screen receives only prefs.
      ProductsActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReactNativeActivity injectReactNativeActivity2(ReactNativeActivity instance) {
      // Exception logger, experiment use case and lifecycle emitter, all from the singleton
      // parent. injectTransparentReactNativeActivity2 repeats these three calls exactly.
      ReactNativeActivity_MembersInjector.injectExceptionLogger(instance, singletonCImpl.exceptionLoggerImplProvider.get());
      ReactNativeActivity_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      ReactNativeActivity_MembersInjector.injectLifecycleEventEmitter(instance, singletonCImpl.lifecycleEventEmitterImplProvider.get());
      return instance;
    }

    /**
     * TransparentReactNativeActivity is passed to ReactNativeActivity_MembersInjector, so its
     * injected fields are the ones that injector sets. Its three calls have to match those in
     * injectReactNativeActivity2 when either one changes.
     */
    @CanIgnoreReturnValue
    private TransparentReactNativeActivity injectTransparentReactNativeActivity2(
        TransparentReactNativeActivity instance) {
      // The same three values, in the same order, as for ReactNativeActivity.
      ReactNativeActivity_MembersInjector.injectExceptionLogger(instance, singletonCImpl.exceptionLoggerImplProvider.get());
      ReactNativeActivity_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      ReactNativeActivity_MembersInjector.injectLifecycleEventEmitter(instance, singletonCImpl.lifecycleEventEmitterImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeleteAccountActivity injectDeleteAccountActivity2(DeleteAccountActivity instance) {
      // The delete account screen receives only prefs, from the singleton parent.
      DeleteAccountActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }
  }

}
