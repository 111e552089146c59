/*
 * Wires the app's object graph as nested components: a singleton level, an activity-retained
 * level, an activity level, a fragment level, a view-within-fragment level and a view-model level,
 * each holding references to the levels above it. ViewWithFragmentCBuilder collects a View, checks
 * it and passes it, with its parents, to a new ViewWithFragmentCImpl. ViewModelCImpl stores its
 * two parents, then hands the saved-state handle and lifecycle to initialize, and keeps one
 * Provider field per view model or analytics type. Its private factory methods build database use
 * cases and interactors from repositories obtained through singletonCImpl providers, creating
 * fresh wrapper objects on every call.
 */
package com.syrizo.global;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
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
import com.syrizo.global.room.domain.PDPCartDBInteractor;
import com.syrizo.global.room.domain.PLPCartDBInteractor;
import com.syrizo.global.room.domain.PastOrderDBInteractors;
import com.syrizo.global.room.domain.PaymentDBInteractors;
import com.syrizo.global.room.domain.SearchDBInteractors;
import com.syrizo.global.room.domain.ShipmentDBInteractors;
import com.syrizo.global.room.domain.TransactionStateDBInteractors;
import com.syrizo.global.room.domain.usecase.images.GetRecipeImageByIdUseCase;
import com.syrizo.global.room.domain.usecase.location.AddRecentLocationUseCase;
import com.syrizo.global.room.domain.usecase.notifications.AddNotificationToDBUseCase;
import com.syrizo.global.room.domain.usecase.notifications.ClearNotificationsFromDBUseCase;
import com.syrizo.global.room.domain.usecase.notifications.GetNotificationsFromDBUseCase;
import com.syrizo.global.room.domain.usecase.notifications.NotificationsDBInteractors;
import com.syrizo.global.room.domain.usecase.notifications.RemoveNotificationUseCase;
import com.syrizo.global.room.domain.usecase.notifications.UpdateNotificationStatusUseCase;
import com.syrizo.global.room.domain.usecase.recipe.AddToFavoriteRecipeUseCase;
import com.syrizo.global.room.domain.usecase.recipe.FavoriteRecipeExistUseCase;
import com.syrizo.global.room.domain.usecase.recipe.GetCompleteFavoriteUseCase;
import com.syrizo.global.room.domain.usecase.recipe.GetRecipeCountUseCase;
import com.syrizo.global.room.domain.usecase.recipe.RecipeDBInteractors;
import com.syrizo.global.room.domain.usecase.recipe.RemoveFavoriteUseCase;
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
import com.syrizo.orderTracking.OrderTrackingRepository;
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only static members and nested component classes are used; the outer class itself carries no
 * state.
 */
@DaggerGenerated
public final class DaggerSyrizoApplication_HiltComponents_SingletonC {
  /**
   * Private, so the class is never instantiated; entry is through builder() or the nested classes.
   */
  private DaggerSyrizoApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder; nothing is cached on the outer class, so two calls give
   * independent builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Innermost component for a View hosted in a fragment; it only holds references to the four
   * enclosing components.
   */
  public static final class ViewWithFragmentCImpl extends SyrizoApplication_HiltComponents.ViewWithFragmentC {
    /**
     * These parent references are final and set once in the constructor, so the component always
     * points at the same singleton, retained, activity and fragment instances it was built with.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Refers to this same instance and holds no separate state.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Private, so instances come only from ViewWithFragmentCBuilder.build(), which has already
     * checked that the view is non-null.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Captures the four parent components at creation and waits for a View before it can build; the
   * parents are fixed, only the view can change between builds.
   */
  public static final class ViewWithFragmentCBuilder implements SyrizoApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Not final and starts null; build() refuses to run while it is still null.
     */
    private View view;

    /**
     * Private, so only code inside this outer class can start a builder and supply the parents.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Preconditions.checkNotNull throws a NullPointerException on a null view, so a null never
      // reaches the field; returning this allows chained calls.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SyrizoApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws an IllegalStateException naming View when view() was never called, rather than
      // building a component with no view.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() makes a new component, sharing the same parent instances as every other
      // component from this builder.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component scoped to one view model; it reaches the singleton and activity-retained levels
   * directly and has no activity or fragment parent.
   */
  public static final class ViewModelCImpl extends SyrizoApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These Provider fields are not final and are not assigned in the constructor body, so they
     * stay null until assigned; initialize is the only call the constructor makes after storing
     * the parents.
     */
    private Provider<AddOnViewmodel> addOnViewmodelProvider;

    private Provider<AddressDetailViewModel> addressDetailViewModelProvider;

    private Provider<AddressViewModelOld> addressViewModelOldProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    /**
     * The 2 suffix separates this provider from addressViewModelProvider, whose type shares the
     * simple name AddressViewModel but lives in another package.
     */
    private Provider<com.syrizo.location.address.AddressViewModel> addressViewModelProvider2;

    private Provider<CampaignAnalytics> campaignAnalyticsProvider;

    private Provider<CampaignViewModel> campaignViewModelProvider;

    private Provider<CartNudgeAnalytics> cartNudgeAnalyticsProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    /**
     * Suffixed like addressViewModelProvider2: this CartViewModel is a different class from the
     * imported one of the same simple name.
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
     * Another same-name clash: this CouponsAnalytics comes from the merchandising package, while
     * couponsAnalyticsProvider holds the checkoutV2 one.
     */
    private Provider<com.syrizo.merchandising.widgets.coupon.CouponsAnalytics> couponsAnalyticsProvider2;

    private Provider<CrossSellGridAnalytics> crossSellGridAnalyticsProvider;

    private Provider<CustomerGluViewModel> customerGluViewModelProvider;

    private Provider<DebugViewModel> debugViewModelProvider;

    private Provider<GlobalViewModel> globalViewModelProvider;

    private Provider<GuidedHelpViewModel> guidedHelpViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InfinitiViewModel> infinitiViewModelProvider;

    private Provider<SyrizoWalletViewModel> syrizoWalletViewModelProvider;

    private Provider<LocationActivityViewModel> locationActivityViewModelProvider;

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

    private Provider<VerifyAddressViewModel> verifyAddressViewModelProvider;

    /**
     * Private, so the component can only be created from inside this outer class.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // The parents are assigned before initialize is called, so they are already set whenever
      // initialize runs.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The saved-state handle and lifecycle are passed straight on to initialize and not kept as
      // fields in the constructor body.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * A new use case on every call, wrapping whatever locationSearchedRepositoryImplProvider
     * returns at that moment.
     */
    private AddRecentLocationUseCase addRecentLocationUseCase() {
      return new AddRecentLocationUseCase(singletonCImpl.locationSearchedRepositoryImplProvider.get());
    }

    /**
     * One of seven cart interactors built with the same ten singletonCImpl use cases in the same
     * order: add, clear, delete, list items, item by id, total, availability message, quantity,
     * update item, count; a change to the shared constructor order must stay aligned across all
     * seven.
     */
    private PLPCartDBInteractor pLPCartDBInteractor() {
      return new PLPCartDBInteractor(singletonCImpl.addItemToCartUseCase(), singletonCImpl.clearCartTableUseCase(), singletonCImpl.deleteItemFromCartUseCase(), singletonCImpl.getCartItemsUseCase(), singletonCImpl.getCartItemByIdUseCase(), singletonCImpl.getCartTotalUseCase(), singletonCImpl.updateAvailabilityMessageUseCase(), singletonCImpl.updateQuantityUseCase(), singletonCImpl.updateCartItemUseCase(), singletonCImpl.getCountUseCase());
    }

    /**
     * Same ten cart use cases as pLPCartDBInteractor, requested again from singletonCImpl on this
     * call rather than reused from an earlier one.
     */
    private SearchDBInteractors searchDBInteractors() {
      return new SearchDBInteractors(singletonCImpl.addItemToCartUseCase(), singletonCImpl.clearCartTableUseCase(), singletonCImpl.deleteItemFromCartUseCase(), singletonCImpl.getCartItemsUseCase(), singletonCImpl.getCartItemByIdUseCase(), singletonCImpl.getCartTotalUseCase(), singletonCImpl.updateAvailabilityMessageUseCase(), singletonCImpl.updateQuantityUseCase(), singletonCImpl.updateCartItemUseCase(), singletonCImpl.getCountUseCase());
    }

    /**
     * This and the next four notification use cases each call
     * notificationsDBRepositoryImplProvider.get() separately, so they can share one repository
     * only if that provider returns the same instance.
     */
    private AddNotificationToDBUseCase addNotificationToDBUseCase() {
      return new AddNotificationToDBUseCase(singletonCImpl.notificationsDBRepositoryImplProvider.get());
    }

    private GetNotificationsFromDBUseCase getNotificationsFromDBUseCase() {
      return new GetNotificationsFromDBUseCase(singletonCImpl.notificationsDBRepositoryImplProvider.get());
    }

    private ClearNotificationsFromDBUseCase clearNotificationsFromDBUseCase() {
      return new ClearNotificationsFromDBUseCase(singletonCImpl.notificationsDBRepositoryImplProvider.get());
    }

    private UpdateNotificationStatusUseCase updateNotificationStatusUseCase() {
      return new UpdateNotificationStatusUseCase(singletonCImpl.notificationsDBRepositoryImplProvider.get());
    }

    private RemoveNotificationUseCase removeNotificationUseCase() {
      return new RemoveNotificationUseCase(singletonCImpl.notificationsDBRepositoryImplProvider.get());
    }

    /**
     * Java evaluates arguments left to right, so the five use cases are built in add, get, clear,
     * update, remove order, making five repository get() calls for a single interactor.
     */
    private NotificationsDBInteractors notificationsDBInteractors() {
      return new NotificationsDBInteractors(addNotificationToDBUseCase(), getNotificationsFromDBUseCase(), clearNotificationsFromDBUseCase(), updateNotificationStatusUseCase(), removeNotificationUseCase());
    }

    /**
     * A new repository per call, built over the shared preferences from provideSharedPrefsProvider
     * rather than over a database repository.
     */
    private OrderTrackingRepository orderTrackingRepository() {
      return new OrderTrackingRepository(singletonCImpl.provideSharedPrefsProvider.get());
    }

    /**
     * Past-order interactor, fed the identical ten cart use cases rather than anything
     * order-specific.
     */
    private PastOrderDBInteractors pastOrderDBInteractors() {
      return new PastOrderDBInteractors(singletonCImpl.addItemToCartUseCase(), singletonCImpl.clearCartTableUseCase(), singletonCImpl.deleteItemFromCartUseCase(), singletonCImpl.getCartItemsUseCase(), singletonCImpl.getCartItemByIdUseCase(), singletonCImpl.getCartTotalUseCase(), singletonCImpl.updateAvailabilityMessageUseCase(), singletonCImpl.updateQuantityUseCase(), singletonCImpl.updateCartItemUseCase(), singletonCImpl.getCountUseCase());
    }

    /**
     * Payment interactor, again built from the ten cart use cases in the shared order.
     */
    private PaymentDBInteractors paymentDBInteractors() {
      return new PaymentDBInteractors(singletonCImpl.addItemToCartUseCase(), singletonCImpl.clearCartTableUseCase(), singletonCImpl.deleteItemFromCartUseCase(), singletonCImpl.getCartItemsUseCase(), singletonCImpl.getCartItemByIdUseCase(), singletonCImpl.getCartTotalUseCase(), singletonCImpl.updateAvailabilityMessageUseCase(), singletonCImpl.updateQuantityUseCase(), singletonCImpl.updateCartItemUseCase(), singletonCImpl.getCountUseCase());
    }

    /**
     * Product-detail cart interactor, with the same argument list as the other cart interactors.
     */
    private PDPCartDBInteractor pDPCartDBInteractor() {
      return new PDPCartDBInteractor(singletonCImpl.addItemToCartUseCase(), singletonCImpl.clearCartTableUseCase(), singletonCImpl.deleteItemFromCartUseCase(), singletonCImpl.getCartItemsUseCase(), singletonCImpl.getCartItemByIdUseCase(), singletonCImpl.getCartTotalUseCase(), singletonCImpl.updateAvailabilityMessageUseCase(), singletonCImpl.updateQuantityUseCase(), singletonCImpl.updateCartItemUseCase(), singletonCImpl.getCountUseCase());
    }

    /**
     * Needs both the recipe repository and the image repository, unlike the favorite-exists,
     * complete-favorite and count use cases below.
     */
    private AddToFavoriteRecipeUseCase addToFavoriteRecipeUseCase() {
      return new AddToFavoriteRecipeUseCase(singletonCImpl.provideRecipeDBRepositoryProvider.get(), singletonCImpl.imageDBRepositoryImplProvider.get());
    }

    private FavoriteRecipeExistUseCase favoriteRecipeExistUseCase() {
      return new FavoriteRecipeExistUseCase(singletonCImpl.provideRecipeDBRepositoryProvider.get());
    }

    private GetCompleteFavoriteUseCase getCompleteFavoriteUseCase() {
      return new GetCompleteFavoriteUseCase(singletonCImpl.provideRecipeDBRepositoryProvider.get());
    }

    private GetRecipeCountUseCase getRecipeCountUseCase() {
      return new GetRecipeCountUseCase(singletonCImpl.provideRecipeDBRepositoryProvider.get());
    }

    /**
     * Like adding a favorite, removal takes the image repository as well as the recipe repository.
     */
    private RemoveFavoriteUseCase removeFavoriteUseCase() {
      return new RemoveFavoriteUseCase(singletonCImpl.provideRecipeDBRepositoryProvider.get(), singletonCImpl.imageDBRepositoryImplProvider.get());
    }

    /**
     * One call triggers seven provider lookups: the recipe repository five times, once per use
     * case, and the image repository twice, for add and remove.
     */
    private RecipeDBInteractors recipeDBInteractors() {
      return new RecipeDBInteractors(addToFavoriteRecipeUseCase(), favoriteRecipeExistUseCase(), getCompleteFavoriteUseCase(), getRecipeCountUseCase(), removeFavoriteUseCase());
    }

    /**
     * Stands apart from recipeDBInteractors and depends only on the image repository.
     */
    private GetRecipeImageByIdUseCase getRecipeImageByIdUseCase() {
      return new GetRecipeImageByIdUseCase(singletonCImpl.imageDBRepositoryImplProvider.get());
    }

    /**
     * Shipment interactor, built from the same ten cart use cases in the same order.
     */
    private ShipmentDBInteractors shipmentDBInteractors() {
      return new ShipmentDBInteractors(singletonCImpl.addItemToCartUseCase(), singletonCImpl.clearCartTableUseCase(), singletonCImpl.deleteItemFromCartUseCase(), singletonCImpl.getCartItemsUseCase(), singletonCImpl.getCartItemByIdUseCase(), singletonCImpl.getCartTotalUseCase(), singletonCImpl.updateAvailabilityMessageUseCase(), singletonCImpl.updateQuantityUseCase(), singletonCImpl.updateCartItemUseCase(), singletonCImpl.getCountUseCase());
    }

    /**
     * Transaction-state interactor, the last of the seven with the identical cart argument list;
     * every call builds a new interactor and asks singletonCImpl again for each use case.
     */
    private TransactionStateDBInteractors transactionStateDBInteractors() {
      return new TransactionStateDBInteractors(singletonCImpl.addItemToCartUseCase(), singletonCImpl.clearCartTableUseCase(), singletonCImpl.deleteItemFromCartUseCase(), singletonCImpl.getCartItemsUseCase(), singletonCImpl.getCartItemByIdUseCase(), singletonCImpl.getCartTotalUseCase(), singletonCImpl.updateAvailabilityMessageUseCase(), singletonCImpl.updateQuantityUseCase(), singletonCImpl.updateCartItemUseCase(), singletonCImpl.getCountUseCase());
    }
  }
}
