/*
 * Links a fixed list of view-model and analytics classes to providers, so that a caller holding a
 * fully qualified class name can find the provider for that class. ViewModelCImpl is built from
 * the singleton and activity-retained components plus a SavedStateHandle and a ViewModelLifecycle.
 * Its constructor stores the two components and then calls initialize, which makes one
 * SwitchingProvider per class, each told apart only by an integer index from 0 to 53.
 * getHiltViewModelMap then gathers those 54 providers into an immutable map keyed by class name.
 * Both methods share the provider fields, so initialize must finish before the map is read, and
 * the constructor ensures this.
 */
package com.syrizo.global;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.syrizo.addons.viewmodels.AddOnViewmodel;
import com.syrizo.address.presentation.viewmodel.AddressDetailViewModel;
import com.syrizo.address.presentation.viewmodel.AddressViewModel;
import com.syrizo.address.presentation.viewmodel.AddressViewModelOld;
import com.syrizo.address.presentation.viewmodel.SearchViewModel;
import com.syrizo.address.presentation.viewmodel.VerifyAddressViewModel;
import com.syrizo.campaign.CampaignAnalytics;
import com.syrizo.campaign.CampaignViewModel;
import com.syrizo.cart.CartViewModel;
import com.syrizo.catalog.activity.home.CategoryViewModel;
import com.syrizo.catalog.util.categoryListUtils.CategoryListViewModel;
import com.syrizo.catalog.util.customerglu.CustomerGluViewModel;
import com.syrizo.checkout.activity.PostOrderAnalytics;
import com.syrizo.checkout.viewmodel.OrderAnimationViewModel;
import com.syrizo.checkout.viewmodel.PastOrderViewModel;
import com.syrizo.checkout.viewmodel.PaymentViewModel;
import com.syrizo.checkout.viewmodel.ShipmentsViewModel;
import com.syrizo.checkout.viewmodel.TransactionStateViewModel;
import com.syrizo.checkoutV2.analytics.CartNudgeAnalytics;
import com.syrizo.checkoutV2.analytics.CouponsAnalytics;
import com.syrizo.checkoutV2.analytics.CrossSellGridAnalytics;
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel;
import com.syrizo.coupon.viewModel.CouponTrayViewModel;
import com.syrizo.debug.DebugViewModel;
import com.syrizo.global.viewmodel.GlobalViewModel;
import com.syrizo.guidedhelp.data.viewmodel.GuidedHelpViewModel;
import com.syrizo.infiniti.presentation.InfinitiViewModel;
import com.syrizo.location.activity.LocationActivityViewModel;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel;
import com.syrizo.merchandising.home.presentation.CatalogViewModel;
import com.syrizo.merchandising.home.presentation.HomeViewModel;
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionViewModel;
import com.syrizo.merchandising.widgets.coupon.CouponDetailsViewModel;
import com.syrizo.merchandising.widgets.product.ReorderAnalytics;
import com.syrizo.newlocation.presentation.viewmodel.NewLocationActivityViewModel;
import com.syrizo.notification_center.viewmodel.NotificationViewModel;
import com.syrizo.nps.presentation.NPSViewModel;
import com.syrizo.onboarding.presentation.splash.SplashViewModel;
import com.syrizo.orderTracking.viewModel.OrderTrackingViewModel;
import com.syrizo.pdp.viewmodel.ProductDetailViewModel;
import com.syrizo.productDetails.viewmodel.PdpViewModel;
import com.syrizo.productsdiscovery.plp.viewmodel.LoyaltyViewModelNew;
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel;
import com.syrizo.productsdiscovery.presentation.rmpdp.PdpRMViewmodel;
import com.syrizo.rating.viewmodel.RatingViewModel;
import com.syrizo.recipe.viewmodel.RecipeViewModel;
import com.syrizo.reward.viewmodel.ServiceViewModel;
import com.syrizo.reward.viewmodel.SpinRewardViewModel;
import com.syrizo.userprofile.model.UserProfileViewModel;
import com.syrizo.userprofile.useraddress.UserAddressViewModel;
import com.syrizo.wallet.transactions.presentation.viewmodel.SyrizoWalletViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

/**
 * Serves only as an enclosing class for ViewModelCImpl. The suppressed "unchecked" and "rawtypes"
 * warnings are the ones the raw Provider casts in getHiltViewModelMap would otherwise raise.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "deprecation"
})
public final class DaggerSyrizoApplication_HiltComponents_SingletonC {

  // One component instance owns its own set of 54 providers. The constructor is package-private,
  // so only code in com.syrizo.global can create one.
  public static final class ViewModelCImpl extends SyrizoApplication_HiltComponents.ViewModelC {
    /**
     * A field initializer runs before the constructor body, so this reference is already set when
     * initialize hands it to every SwitchingProvider as a back-reference to this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Passed unchanged to each SwitchingProvider in initialize and read nowhere else in this
     * class.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Like singletonCImpl, only forwarded to each SwitchingProvider. It is never read directly
     * here.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * First of the provider fields. Each one is assigned exactly once in initialize and read in
     * getHiltViewModelMap. They cannot be final, because Java allows final fields to be assigned
     * only in a constructor or initializer, not in a method the constructor calls.
     */
    private Provider<AddOnViewmodel> addOnViewmodelProvider;

    private Provider<AddressDetailViewModel> addressDetailViewModelProvider;

    private Provider<AddressViewModelOld> addressViewModelOldProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    /**
     * This is a different class from the AddressViewModel imported above, because it lives in
     * com.syrizo.location.address. The "2" suffix only avoids a field-name clash, and the map key
     * tells the two apart by their package.
     */
    private Provider<com.syrizo.location.address.AddressViewModel> addressViewModelProvider2;

    /**
     * Index 5, keyed "com.syrizo.campaign.CampaignAnalytics". An analytics class sits in the same
     * name-keyed map as the view models and is looked up the same way.
     */
    private Provider<CampaignAnalytics> campaignAnalyticsProvider;

    private Provider<CampaignViewModel> campaignViewModelProvider;

    private Provider<CartNudgeAnalytics> cartNudgeAnalyticsProvider;

    /**
     * Index 8, keyed "com.syrizo.cart.CartViewModel". The same-named class on the next field gets
     * index 9.
     */
    private Provider<CartViewModel> cartViewModelProvider;

    /**
     * This shares its simple name with com.syrizo.cart.CartViewModel. Its map key is its own
     * fully qualified name, so both entries can sit in the map at once.
     */
    private Provider<com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel.CartViewModel> cartViewModelProvider2;

    private Provider<CatalogViewModel> catalogViewModelProvider;

    private Provider<CategoryListViewModel> categoryListViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<CouponTrayViewModel> couponTrayViewModelProvider;

    private Provider<CouponsAnalytics> couponsAnalyticsProvider;

    /**
     * Index 17, keyed by the merchandising package name. The checkoutV2 CouponsAnalytics on the
     * field above gets index 16. Both simple names match, so only the full key separates them in
     * the map.
     */
    private Provider<com.syrizo.merchandising.widgets.coupon.CouponsAnalytics> couponsAnalyticsProvider2;

    private Provider<CrossSellGridAnalytics> crossSellGridAnalyticsProvider;

    private Provider<CustomerGluViewModel> customerGluViewModelProvider;

    private Provider<DebugViewModel> debugViewModelProvider;

    private Provider<GlobalViewModel> globalViewModelProvider;

    private Provider<GuidedHelpViewModel> guidedHelpViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InfinitiViewModel> infinitiViewModelProvider;

    /**
     * Index 25, between InfinitiViewModel (24) and LocationActivityViewModel (26). Neither the
     * field order nor the map order is sorted by package, so new entries cannot be placed by
     * package path.
     */
    private Provider<SyrizoWalletViewModel> syrizoWalletViewModelProvider;

    private Provider<LocationActivityViewModel> locationActivityViewModelProvider;

    /**
     * Index 27, keyed under productsdiscovery.plp.viewmodel. It is a separate class from
     * LoyaltyViewModel on the next field, which is index 28 under loyalty.model.userdetails.
     */
    private Provider<LoyaltyViewModelNew> loyaltyViewModelNewProvider;

    private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

    private Provider<NPSViewModel> nPSViewModelProvider;

    private Provider<NewLocationActivityViewModel> newLocationActivityViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<OnBoardingQuestionViewModel> onBoardingQuestionViewModelProvider;

    private Provider<OrderAnimationViewModel> orderAnimationViewModelProvider;

    private Provider<OrderTrackingViewModel> orderTrackingViewModelProvider;

    private Provider<PastOrderViewModel> pastOrderViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PdpRMViewmodel> pdpRMViewmodelProvider;

    private Provider<PdpViewModel> pdpViewModelProvider;

    private Provider<PlpViewModel> plpViewModelProvider;

    private Provider<PostOrderAnalytics> postOrderAnalyticsProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<RatingViewModel> ratingViewModelProvider;

    private Provider<RecipeViewModel> recipeViewModelProvider;

    private Provider<ReorderAnalytics> reorderAnalyticsProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<ServiceViewModel> serviceViewModelProvider;

    private Provider<ShipmentsViewModel> shipmentsViewModelProvider;

    private Provider<SpinRewardViewModel> spinRewardViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<TransactionStateViewModel> transactionStateViewModelProvider;

    private Provider<UserAddressViewModel> userAddressViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    /**
     * Last provider field, index 53 and the last entry put into the map. The count of fields,
     * indices and map entries is 54 in each case.
     */
    private Provider<VerifyAddressViewModel> verifyAddressViewModelProvider;

    /**
     * Package-private, taking the two parent components plus per-instance SavedStateHandle and
     * ViewModelLifecycle values.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      // Both component fields must be assigned before initialize runs. initialize passes them to
      // every SwitchingProvider, and calling it earlier would hand each provider null references.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Runs last, so every provider field is non-null before any caller can reach
      // getHiltViewModelMap.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Builds the 54 providers. The constructor arguments are identical in every line except the
     * final index, so that integer alone decides which class a provider stands for. Renumbering or
     * swapping two indices re-ties a field to a different class without any compile error. Each
     * index from 0 to 53 appears exactly once, in the same order as the field declarations.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Nothing in initialize calls get on any provider, so creating the component here only sets
      // up the providers; no view model is obtained during this method.
      this.addOnViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addressDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressViewModelOldProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      // Index 4 belongs to the com.syrizo.location.address variant. Index 3 on the line above
      // belongs to the address.presentation.viewmodel class with the same simple name.
      this.addressViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.campaignAnalyticsProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.campaignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.cartNudgeAnalyticsProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      // Index 9 for the migrationtokotlin CartViewModel, following index 8 for
      // com.syrizo.cart.CartViewModel.
      this.cartViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.catalogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.categoryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.couponDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.couponTrayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.couponsAnalyticsProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      // Index 17 for the merchandising CouponsAnalytics, one after the checkoutV2 class of the
      // same simple name.
      this.couponsAnalyticsProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.crossSellGridAnalyticsProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.customerGluViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.debugViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.globalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.guidedHelpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.infinitiViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.syrizoWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.locationActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.loyaltyViewModelNewProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.loyaltyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.nPSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.newLocationActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.onBoardingQuestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.orderAnimationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.orderTrackingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.pastOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.pdpRMViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.pdpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.plpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.postOrderAnalyticsProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.productDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.ratingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.recipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.reorderAnalyticsProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.serviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.shipmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.spinRewardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.transactionStateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.userAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      // The final index, 53, is one less than the 54 passed to builderWithExpectedSize, because
      // indices start at 0.
      this.verifyAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
    }

    /**
     * Each call builds a new map, but every map from one component holds the same provider
     * objects, since they come from fields set once in initialize.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Entries are put in index order, so the Nth put uses the provider with index N minus one.
      // For example, the ninth put, "com.syrizo.cart.CartViewModel", uses index 8. ImmutableMap
      // keeps insertion order and build throws IllegalArgumentException when two puts share a key,
      // so every key must be a distinct fully qualified name. The expected size of 54 only
      // presizes the builder and does not limit the entry count. The raw (Provider) cast is needed
      // because Provider<AddOnViewmodel> is not assignable to Provider<ViewModel> under Java's
      // invariant generics. The cast also stops the compiler from checking that each provided type
      // is a ViewModel.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(54).put("com.syrizo.addons.viewmodels.AddOnViewmodel", ((Provider) addOnViewmodelProvider)).put("com.syrizo.address.presentation.viewmodel.AddressDetailViewModel", ((Provider) addressDetailViewModelProvider)).put("com.syrizo.address.presentation.viewmodel.AddressViewModelOld", ((Provider) addressViewModelOldProvider)).put("com.syrizo.address.presentation.viewmodel.AddressViewModel", ((Provider) addressViewModelProvider)).put("com.syrizo.location.address.AddressViewModel", ((Provider) addressViewModelProvider2)).put("com.syrizo.campaign.CampaignAnalytics", ((Provider) campaignAnalyticsProvider)).put("com.syrizo.campaign.CampaignViewModel", ((Provider) campaignViewModelProvider)).put("com.syrizo.checkoutV2.analytics.CartNudgeAnalytics", ((Provider) cartNudgeAnalyticsProvider)).put("com.syrizo.cart.CartViewModel", ((Provider) cartViewModelProvider)).put("com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel.CartViewModel", ((Provider) cartViewModelProvider2)).put("com.syrizo.merchandising.home.presentation.CatalogViewModel", ((Provider) catalogViewModelProvider)).put("com.syrizo.catalog.util.categoryListUtils.CategoryListViewModel", ((Provider) categoryListViewModelProvider)).put("com.syrizo.catalog.activity.home.CategoryViewModel", ((Provider) categoryViewModelProvider)).put("com.syrizo.checkoutV2.viewModel.CheckoutViewModel", ((Provider) checkoutViewModelProvider)).put("com.syrizo.merchandising.widgets.coupon.CouponDetailsViewModel", ((Provider) couponDetailsViewModelProvider)).put("com.syrizo.coupon.viewModel.CouponTrayViewModel", ((Provider) couponTrayViewModelProvider)).put("com.syrizo.checkoutV2.analytics.CouponsAnalytics", ((Provider) couponsAnalyticsProvider)).put("com.syrizo.merchandising.widgets.coupon.CouponsAnalytics", ((Provider) couponsAnalyticsProvider2)).put("com.syrizo.checkoutV2.analytics.CrossSellGridAnalytics", ((Provider) crossSellGridAnalyticsProvider)).put("com.syrizo.catalog.util.customerglu.CustomerGluViewModel", ((Provider) customerGluViewModelProvider)).put("com.syrizo.debug.DebugViewModel", ((Provider) debugViewModelProvider)).put("com.syrizo.global.viewmodel.GlobalViewModel", ((Provider) globalViewModelProvider)).put("com.syrizo.guidedhelp.data.viewmodel.GuidedHelpViewModel", ((Provider) guidedHelpViewModelProvider)).put("com.syrizo.merchandising.home.presentation.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.syrizo.infiniti.presentation.InfinitiViewModel", ((Provider) infinitiViewModelProvider)).put("com.syrizo.wallet.transactions.presentation.viewmodel.SyrizoWalletViewModel", ((Provider) syrizoWalletViewModelProvider)).put("com.syrizo.location.activity.LocationActivityViewModel", ((Provider) locationActivityViewModelProvider)).put("com.syrizo.productsdiscovery.plp.viewmodel.LoyaltyViewModelNew", ((Provider) loyaltyViewModelNewProvider)).put("com.syrizo.loyalty.model.userdetails.LoyaltyViewModel", ((Provider) loyaltyViewModelProvider)).put("com.syrizo.nps.presentation.NPSViewModel", ((Provider) nPSViewModelProvider)).put("com.syrizo.newlocation.presentation.viewmodel.NewLocationActivityViewModel", ((Provider) newLocationActivityViewModelProvider)).put("com.syrizo.notification_center.viewmodel.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.syrizo.merchandising.questionnaire.OnBoardingQuestionViewModel", ((Provider) onBoardingQuestionViewModelProvider)).put("com.syrizo.checkout.viewmodel.OrderAnimationViewModel", ((Provider) orderAnimationViewModelProvider)).put("com.syrizo.orderTracking.viewModel.OrderTrackingViewModel", ((Provider) orderTrackingViewModelProvider)).put("com.syrizo.checkout.viewmodel.PastOrderViewModel", ((Provider) pastOrderViewModelProvider)).put("com.syrizo.checkout.viewmodel.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.syrizo.productsdiscovery.presentation.rmpdp.PdpRMViewmodel", ((Provider) pdpRMViewmodelProvider)).put("com.syrizo.productDetails.viewmodel.PdpViewModel", ((Provider) pdpViewModelProvider)).put("com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel", ((Provider) plpViewModelProvider)).put("com.syrizo.checkout.activity.PostOrderAnalytics", ((Provider) postOrderAnalyticsProvider)).put("com.syrizo.pdp.viewmodel.ProductDetailViewModel", ((Provider) productDetailViewModelProvider)).put("com.syrizo.rating.viewmodel.RatingViewModel", ((Provider) ratingViewModelProvider)).put("com.syrizo.recipe.viewmodel.RecipeViewModel", ((Provider) recipeViewModelProvider)).put("com.syrizo.merchandising.widgets.product.ReorderAnalytics", ((Provider) reorderAnalyticsProvider)).put("com.syrizo.address.presentation.viewmodel.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.syrizo.reward.viewmodel.ServiceViewModel", ((Provider) serviceViewModelProvider)).put("com.syrizo.checkout.viewmodel.ShipmentsViewModel", ((Provider) shipmentsViewModelProvider)).put("com.syrizo.reward.viewmodel.SpinRewardViewModel", ((Provider) spinRewardViewModelProvider)).put("com.syrizo.onboarding.presentation.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.syrizo.checkout.viewmodel.TransactionStateViewModel", ((Provider) transactionStateViewModelProvider)).put("com.syrizo.userprofile.useraddress.UserAddressViewModel", ((Provider) userAddressViewModelProvider)).put("com.syrizo.userprofile.model.UserProfileViewModel", ((Provider) userProfileViewModelProvider)).put("com.syrizo.address.presentation.viewmodel.VerifyAddressViewModel", ((Provider) verifyAddressViewModelProvider)).build();
    }
  }
}
