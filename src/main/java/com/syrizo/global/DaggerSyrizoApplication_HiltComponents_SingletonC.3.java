/*
 * Wires part of the app's Dagger and Hilt dependency graph. It covers the view-model component and
 * its builder, the view component and its builder, and some provider fields of the singleton
 * component. A view-model component is built through ViewModelCBuilder once a SavedStateHandle and
 * a ViewModelLifecycle are supplied. Its SwitchingProvider turns a numeric id into a newly
 * constructed view model or analytics object. Constructor arguments come from the singleton
 * component's providers and factory methods, or from helper methods on the view-model component
 * itself. HomeViewModel and OrderTrackingViewModel also get shared preferences set on them after
 * construction.
 */
package com.syrizo.global;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.syrizo.addons.data.remote.AddOnsRemoteDataSource;
import com.syrizo.addons.data.repository.IAddOnRepository;
import com.syrizo.addons.viewmodels.AddOnViewmodel;
import com.syrizo.address.presentation.viewmodel.AddressDetailViewModel;
import com.syrizo.address.presentation.viewmodel.AddressViewModel;
import com.syrizo.address.presentation.viewmodel.AddressViewModelOld;
import com.syrizo.address.presentation.viewmodel.SearchViewModel;
import com.syrizo.address.presentation.viewmodel.VerifyAddressViewModel;
import com.syrizo.bootstrap.data.repo.ConfigRepoImpl;
import com.syrizo.bootstrap.data.repo.ExperimentRepoImpl;
import com.syrizo.bootstrap.data.repo.OverrideRepoImpl;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.bootstrap.domain.usecase.OverrideUseCase;
import com.syrizo.bottomsheet.BottomSheetRepositoryImpl;
import com.syrizo.campaign.CampaignAnalytics;
import com.syrizo.campaign.CampaignViewModel;
import com.syrizo.cart.CartViewModel;
import com.syrizo.catalog.activity.home.CategoryViewModel;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.catalog.util.categoryListUtils.CategoryListViewModel;
import com.syrizo.catalog.util.customerglu.CustomerGluViewModel;
import com.syrizo.checkout.activity.PostOrderAnalytics;
import com.syrizo.checkout.viewmodel.OrderAnimationViewModel;
import com.syrizo.checkout.viewmodel.PastOrderViewModel;
import com.syrizo.checkout.viewmodel.PaymentViewModel;
import com.syrizo.checkout.viewmodel.ShipmentsRepository;
import com.syrizo.checkout.viewmodel.ShipmentsViewModel;
import com.syrizo.checkout.viewmodel.TransactionStateViewModel;
import com.syrizo.checkoutV2.analytics.CartNudgeAnalytics;
import com.syrizo.checkoutV2.analytics.CouponsAnalytics;
import com.syrizo.checkoutV2.analytics.CrossSellGridAnalytics;
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel;
import com.syrizo.coupon.viewModel.CouponTrayViewModel;
import com.syrizo.debug.DebugViewModel;
import com.syrizo.global.repository.GlobalRepository;
import com.syrizo.global.room.data.CartDBRepositoryImpl;
import com.syrizo.global.room.data.SyrizoDatabase;
import com.syrizo.global.room.data.NotificationsDBRepositoryImpl;
import com.syrizo.global.room.data.images.ImageDBRepositoryImpl;
import com.syrizo.global.room.data.location.LocationSearchedRepositoryImpl;
import com.syrizo.global.viewmodel.GlobalViewModel;
import com.syrizo.guidedhelp.data.viewmodel.GuidedHelpViewModel;
import com.syrizo.infiniti.presentation.InfinitiViewModel;
import com.syrizo.location.activity.LocationActivityViewModel;
import com.syrizo.logger.ExceptionLoggerImpl;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel_Factory;
import com.syrizo.merchandising.home.presentation.CatalogViewModel;
import com.syrizo.merchandising.home.presentation.HomeViewModel;
import com.syrizo.merchandising.home.presentation.HomeViewModel_Factory;
import com.syrizo.merchandising.home.presentation.HomeViewModel_MembersInjector;
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionViewModel;
import com.syrizo.merchandising.widgets.coupon.CouponDetailsViewModel;
import com.syrizo.merchandising.widgets.product.ReorderAnalytics;
import com.syrizo.newlocation.presentation.viewmodel.NewLocationActivityViewModel;
import com.syrizo.notification_center.viewmodel.NotificationViewModel;
import com.syrizo.nps.presentation.NPSViewModel;
import com.syrizo.onboarding.presentation.splash.SplashViewModel;
import com.syrizo.onboarding.util.OnboardUtil;
import com.syrizo.orderTracking.viewModel.OrderTrackingViewModel;
import com.syrizo.orderTracking.viewModel.OrderTrackingViewModel_Factory;
import com.syrizo.orderTracking.viewModel.OrderTrackingViewModel_MembersInjector;
import com.syrizo.pdp.viewmodel.ProductDetailViewModel;
import com.syrizo.productDetails.viewmodel.PdpViewModel;
import com.syrizo.productsdiscovery.plp.viewmodel.LoyaltyViewModelNew;
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel;
import com.syrizo.productsdiscovery.presentation.rmpdp.PdpRMViewmodel;
import com.syrizo.rating.viewmodel.RatingRepository;
import com.syrizo.rating.viewmodel.RatingViewModel;
import com.syrizo.reactNative.LifecycleEventEmitterImpl;
import com.syrizo.recipe.viewmodel.RecipeViewModel;
import com.syrizo.reward.repository.RewardRepository;
import com.syrizo.reward.viewmodel.ServiceViewModel;
import com.syrizo.reward.viewmodel.SpinRewardViewModel;
import com.syrizo.session.HomePage30MinBottomIngress;
import com.syrizo.userprofile.model.UserProfileViewModel;
import com.syrizo.userprofile.useraddress.UserAddressViewModel;
import com.syrizo.wallet.transactions.presentation.viewmodel.SyrizoWalletViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The component classes are static nested classes, so each can be created without an outer
 * instance. The nesting also lets SwitchingProvider call ViewModelCImpl's private inject methods,
 * which Java allows between classes inside the same top-level class.
 */
@DaggerGenerated
public final class DaggerSyrizoApplication_HiltComponents_SingletonC {
  /**
   * View-model component. It keeps references to its parent components so that view-model
   * construction can reach bindings held by the singleton and activity-retained components.
   */
  public static final class ViewModelCImpl extends SyrizoApplication_HiltComponents.ViewModelC {
    /**
     * Lets code in this class name the current component as viewModelCImpl, the same form used for
     * the parents singletonCImpl and activityRetainedCImpl.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent supplying most view-model dependencies: repositories, the analytics manager, shared
     * preferences and cart use cases.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Activity-retained parent component, the Hilt scope that survives configuration changes such
     * as rotation.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Error Prone annotation saying callers may discard the result. SwitchingProvider does use it,
     * to return the injected instance in one expression.
     */
    @CanIgnoreReturnValue
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      // Reads the preferences through the singleton component's provider on each call; nothing is
      // cached in this component.
      HomeViewModel_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderTrackingViewModel injectOrderTrackingViewModel(OrderTrackingViewModel instance) {
      OrderTrackingViewModel_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * One Provider class serving every view-model binding. The id chosen at construction selects
     * which object get() builds, so a separate provider class per binding is not needed.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed per instance and read on every get(). Ids 0 to 53 have a case; any other value makes
       * get() throw.
       */
      private final int id;

      /**
       * Stores all three components so any case can draw on singleton providers as well as
       * view-model helpers such as addRecentLocationUseCase.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Every case constructs a fresh object, so two get() calls with the same id return two
        // distinct instances. For example, id 23 builds a HomeViewModel through its factory and
        // then injectHomeViewModel, while id 99 reaches the default branch and throws
        // AssertionError(99).
        switch (id) {
          case 0: // com.syrizo.addons.viewmodels.AddOnViewmodel 
          // The suffixed provider yields IAddOnRepository; the unsuffixed
          // provideAddOnRepositoryProvider yields an AddOnsRemoteDataSource instead.
          return (T) new AddOnViewmodel(singletonCImpl.provideAddOnRepositoryProvider2.get());

          case 1: // com.syrizo.address.presentation.viewmodel.AddressDetailViewModel 
          return (T) new AddressDetailViewModel(singletonCImpl.provideAddressRepositoryProvider2.get());

          case 2: // com.syrizo.address.presentation.viewmodel.AddressViewModelOld 
          // Arguments follow the constructor's parameter order. The recent-location writer comes
          // from this view-model component, while its reader and the cart use cases come from the
          // singleton component.
          return (T) new AddressViewModelOld(singletonCImpl.provideIRepositoryProvider.get(), singletonCImpl.getCartTotalUseCase(), singletonCImpl.getCartItemsUseCase(), viewModelCImpl.addRecentLocationUseCase(), singletonCImpl.getRecentLocationUseCase());

          case 3: // com.syrizo.address.presentation.viewmodel.AddressViewModel 
          return (T) new AddressViewModel(singletonCImpl.provideAddressRepositoryProvider2.get());

          case 4: // com.syrizo.location.address.AddressViewModel 
          // Fully qualified because the simple name AddressViewModel is already imported for case
          // 3. This variant takes provideIAddressRepositoryProvider rather than
          // provideAddressRepositoryProvider2.
          return (T) new com.syrizo.location.address.AddressViewModel(singletonCImpl.provideIAddressRepositoryProvider.get(), singletonCImpl.getCartTotalUseCase(), singletonCImpl.getCartItemsUseCase(), viewModelCImpl.addRecentLocationUseCase(), singletonCImpl.getRecentLocationUseCase());

          case 5: // com.syrizo.campaign.CampaignAnalytics 
          // The analytics classes in cases 5, 7, 16, 17, 18, 40 and 44 share one shape: the
          // application Context from ApplicationContextModule plus the singleton analytics
          // manager.
          return (T) new CampaignAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 6: // com.syrizo.campaign.CampaignViewModel 
          return (T) new CampaignViewModel(singletonCImpl.campaignRepositoryImpl());

          case 7: // com.syrizo.checkoutV2.analytics.CartNudgeAnalytics 
          return (T) new CartNudgeAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 8: // com.syrizo.cart.CartViewModel 
          return (T) new CartViewModel(singletonCImpl.provideCatalogRepositoryProvider.get(), singletonCImpl.provideIDatabaserepositoryProvider.get());

          // Fully qualified to keep it apart from the imported com.syrizo.cart.CartViewModel in
          // case 8. Both take the catalog repository but different database helpers.
          case 9: // com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel.CartViewModel 
          return (T) new com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel.CartViewModel(singletonCImpl.provideCatalogRepositoryProvider.get(), singletonCImpl.cartDBInteractors());

          case 10: // com.syrizo.merchandising.home.presentation.CatalogViewModel 
          // Unlike the CartViewModel cases, the catalog repository here comes from the
          // catalogRepositoryImpl() factory method, not from provideCatalogRepositoryProvider.
          return (T) new CatalogViewModel(singletonCImpl.catalogRepositoryImpl(), singletonCImpl.provideIDatabaserepositoryProvider.get());

          case 11: // com.syrizo.catalog.util.categoryListUtils.CategoryListViewModel 
          return (T) new CategoryListViewModel(singletonCImpl.provideCategoryListRepositoryProvider.get(), viewModelCImpl.pLPCartDBInteractor());

          case 12: // com.syrizo.catalog.activity.home.CategoryViewModel 
          return (T) new CategoryViewModel(singletonCImpl.provideCategoryRepositoryProvider.get(), viewModelCImpl.searchDBInteractors());

          case 13: // com.syrizo.checkoutV2.viewModel.CheckoutViewModel 
          return (T) new CheckoutViewModel(singletonCImpl.checkoutRepositoryImpl(), singletonCImpl.cartDBInteractors());

          case 14: // com.syrizo.merchandising.widgets.coupon.CouponDetailsViewModel 
          return (T) new CouponDetailsViewModel(singletonCImpl.couponRepositoryImpl());

          case 15: // com.syrizo.coupon.viewModel.CouponTrayViewModel 
          return (T) new CouponTrayViewModel(singletonCImpl.provideCategoryListRepositoryProvider.get());

          case 16: // com.syrizo.checkoutV2.analytics.CouponsAnalytics 
          return (T) new CouponsAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 17: // com.syrizo.merchandising.widgets.coupon.CouponsAnalytics 
          // Fully qualified to keep it apart from the checkoutV2 CouponsAnalytics imported for
          // case 16; both take the same two arguments.
          return (T) new com.syrizo.merchandising.widgets.coupon.CouponsAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 18: // com.syrizo.checkoutV2.analytics.CrossSellGridAnalytics 
          return (T) new CrossSellGridAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 19: // com.syrizo.catalog.util.customerglu.CustomerGluViewModel 
          return (T) new CustomerGluViewModel(singletonCImpl.provideCustomerGluRepositoryProvider.get());

          case 20: // com.syrizo.debug.DebugViewModel 
          // Receives the override repository directly alongside the override use case, so it can
          // reach the repository without going through the use case.
          return (T) new DebugViewModel(singletonCImpl.experimentUseCaseProvider.get(), singletonCImpl.overrideUseCaseProvider.get(), singletonCImpl.overrideRepoImplProvider.get());

          case 21: // com.syrizo.global.viewmodel.GlobalViewModel 
          // A new GlobalRepository is created inside each get(), so no two GlobalViewModel
          // instances share one. Cases 42, 47 and 48 do the same with their repositories.
          return (T) new GlobalViewModel(new GlobalRepository());

          case 22: // com.syrizo.guidedhelp.data.viewmodel.GuidedHelpViewModel 
          return (T) new GuidedHelpViewModel(singletonCImpl.provideSharedPrefsProvider.get());

          case 23: // com.syrizo.merchandising.home.presentation.HomeViewModel 
          // Seven constructor arguments go through HomeViewModel_Factory.newInstance, and the
          // result is then passed to injectHomeViewModel. Skipping that wrapper would leave the
          // preferences field unset.
          return (T) viewModelCImpl.injectHomeViewModel(HomeViewModel_Factory.newInstance(singletonCImpl.provideHomeRepositoryProvider.get(), singletonCImpl.provideIDatabaserepositoryProvider.get(), singletonCImpl.provideIngressBannerManagerProvider.get(), singletonCImpl.provideGiveawayRepositoryProvider.get(), singletonCImpl.campaignRepositoryImpl(), singletonCImpl.bottomSheetRepositoryImplProvider.get(), singletonCImpl.experimentUseCaseProvider.get()));

          case 24: // com.syrizo.infiniti.presentation.InfinitiViewModel 
          return (T) new InfinitiViewModel(singletonCImpl.provideInfinitiRepositoryProvider2.get());

          case 25: // com.syrizo.wallet.transactions.presentation.viewmodel.SyrizoWalletViewModel 
          // Gets the wallet API service and the host selection interceptor rather than a
          // repository.
          return (T) new SyrizoWalletViewModel(singletonCImpl.provideWalletAPIServiceProvider.get(), singletonCImpl.provideHostSelectionInterceptorProvider.get());

          case 26: // com.syrizo.location.activity.LocationActivityViewModel 
          return (T) new LocationActivityViewModel(singletonCImpl.provideLocationRepositoryProvider.get(), singletonCImpl.locationSearchedRepositoryImplProvider.get(), singletonCImpl.getCartTotalUseCase(), singletonCImpl.getCartItemsUseCase());

          case 27: // com.syrizo.productsdiscovery.plp.viewmodel.LoyaltyViewModelNew 
          return (T) new LoyaltyViewModelNew(singletonCImpl.provideILoyaltyRepositoryProvider.get(), singletonCImpl.clearCartTableUseCase());

          case 28: // com.syrizo.loyalty.model.userdetails.LoyaltyViewModel 
          // Built through its factory's static newInstance with a single dependency, the use case
          // that clears the cart table.
          return (T) LoyaltyViewModel_Factory.newInstance(singletonCImpl.clearCartTableUseCase());

          case 29: // com.syrizo.nps.presentation.NPSViewModel 
          return (T) new NPSViewModel(singletonCImpl.provideNpsRepositoryProvider.get(), singletonCImpl.npsSubmitUseCase());

          case 30: // com.syrizo.newlocation.presentation.viewmodel.NewLocationActivityViewModel 
          return (T) new NewLocationActivityViewModel(singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideAddressRepositoryProvider2.get(), singletonCImpl.provideLocationRepositoryProvider.get());

          case 31: // com.syrizo.notification_center.viewmodel.NotificationViewModel 
          return (T) new NotificationViewModel(singletonCImpl.provideCategoryListRepositoryProvider.get(), viewModelCImpl.notificationsDBInteractors());

          case 32: // com.syrizo.merchandising.questionnaire.OnBoardingQuestionViewModel 
          return (T) new OnBoardingQuestionViewModel(singletonCImpl.provideOnBoardingQuestionRepositoryProvider.get());

          case 33: // com.syrizo.checkout.viewmodel.OrderAnimationViewModel 
          // Mixes a repository from this view-model component with singleton-level objects:
          // application Context, exception logger and preferences.
          return (T) new OrderAnimationViewModel(viewModelCImpl.orderTrackingRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.exceptionLoggerImplProvider.get(), singletonCImpl.provideSharedPrefsProvider.get());

          case 34: // com.syrizo.orderTracking.viewModel.OrderTrackingViewModel 
          // Construction and preference injection are chained, as in case 23, so the provider
          // returns a fully injected OrderTrackingViewModel.
          return (T) viewModelCImpl.injectOrderTrackingViewModel(OrderTrackingViewModel_Factory.newInstance(viewModelCImpl.orderTrackingRepository()));

          case 35: // com.syrizo.checkout.viewmodel.PastOrderViewModel 
          return (T) new PastOrderViewModel(viewModelCImpl.pastOrderDBInteractors());

          case 36: // com.syrizo.checkout.viewmodel.PaymentViewModel 
          return (T) new PaymentViewModel(viewModelCImpl.paymentDBInteractors());

          case 37: // com.syrizo.productsdiscovery.presentation.rmpdp.PdpRMViewmodel 
          return (T) new PdpRMViewmodel(singletonCImpl.rMPdpRepositoryImpl());

          case 38: // com.syrizo.productDetails.viewmodel.PdpViewModel 
          return (T) new PdpViewModel(singletonCImpl.provideIPdpRepositoryProvider.get(), viewModelCImpl.pDPCartDBInteractor());

          case 39: // com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel 
          return (T) new PlpViewModel(singletonCImpl.plpRepositoryImpl(), viewModelCImpl.pLPCartDBInteractor());

          case 40: // com.syrizo.checkout.activity.PostOrderAnalytics 
          return (T) new PostOrderAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 41: // com.syrizo.pdp.viewmodel.ProductDetailViewModel 
          // Takes two cart-database helpers: the singleton's cartDBInteractors() and this
          // component's pDPCartDBInteractor().
          return (T) new ProductDetailViewModel(singletonCImpl.cartDBInteractors(), viewModelCImpl.pDPCartDBInteractor());

          case 42: // com.syrizo.rating.viewmodel.RatingViewModel 
          return (T) new RatingViewModel(new RatingRepository());

          case 43: // com.syrizo.recipe.viewmodel.RecipeViewModel 
          return (T) new RecipeViewModel(viewModelCImpl.recipeDBInteractors(), viewModelCImpl.getRecipeImageByIdUseCase());

          case 44: // com.syrizo.merchandising.widgets.product.ReorderAnalytics 
          return (T) new ReorderAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 45: // com.syrizo.address.presentation.viewmodel.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.provideAddressRepositoryProvider2.get());

          case 46: // com.syrizo.reward.viewmodel.ServiceViewModel 
          return (T) new ServiceViewModel(singletonCImpl.retrofitServiceProvider.get());

          case 47: // com.syrizo.checkout.viewmodel.ShipmentsViewModel 
          return (T) new ShipmentsViewModel(new ShipmentsRepository(), viewModelCImpl.shipmentDBInteractors());

          case 48: // com.syrizo.reward.viewmodel.SpinRewardViewModel 
          return (T) new SpinRewardViewModel(new RewardRepository());

          case 49: // com.syrizo.onboarding.presentation.splash.SplashViewModel 
          return (T) new SplashViewModel(singletonCImpl.provideSplashRepositoryProvider.get(), singletonCImpl.provideGiveawayRepositoryProvider.get());

          case 50: // com.syrizo.checkout.viewmodel.TransactionStateViewModel 
          return (T) new TransactionStateViewModel(viewModelCImpl.transactionStateDBInteractors());

          case 51: // com.syrizo.userprofile.useraddress.UserAddressViewModel 
          return (T) new UserAddressViewModel(singletonCImpl.provideUSerAddressRepositoryProvider.get(), singletonCImpl.getCartTotalUseCase(), singletonCImpl.getCartItemsUseCase());

          case 52: // com.syrizo.userprofile.model.UserProfileViewModel 
          return (T) new UserProfileViewModel(singletonCImpl.provideUserProfileRepositoryProvider.get(), singletonCImpl.clearCartTableUseCase(), viewModelCImpl.addRecentLocationUseCase(), singletonCImpl.getRecentLocationUseCase());

          case 53: // com.syrizo.address.presentation.viewmodel.VerifyAddressViewModel 
          return (T) new VerifyAddressViewModel(singletonCImpl.getCartTotalUseCase(), singletonCImpl.getCartItemsUseCase(), singletonCImpl.provideAddressRepositoryProvider2.get());

          // Reached only when the provider was created with an id no case handles. The id becomes
          // the AssertionError message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the two inputs a view-model component needs. build() refuses to proceed unless both
   * setters have been called.
   */
  public static final class ViewModelCBuilder implements SyrizoApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called; build() checks for that.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SyrizoApplication_HiltComponents.ViewModelC build() {
      // Each check fails with the missing class named if its setter was never called. This guards
      // against building a component without its required state.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build() gives a new view-model component that shares this builder's singleton and
      // activity-retained parents.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * View-level component, holding its three ancestor components so that views can reach bindings
   * from each level.
   */
  public static final class ViewCImpl extends SyrizoApplication_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Private, so only code inside the enclosing top-level class, such as ViewCBuilder.build(),
     * can create it.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builder for the view component. It requires a View before build() will succeed.
   */
  public static final class ViewCBuilder implements SyrizoApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view() is called; build() checks for that.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View is rejected here, before build() runs.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SyrizoApplication_HiltComponents.ViewC build() {
      // Fails with View.class named if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component. Its fields are Provider handles that SwitchingProvider reads
   * through get() whenever it constructs a view model.
   */
  public static final class SingletonCImpl extends SyrizoApplication_HiltComponents.SingletonC {
    private Provider<BottomSheetRepositoryImpl> bottomSheetRepositoryImplProvider;

    private Provider<SyrizoDatabase> buildDatabaseProvider;

    private Provider<CartDBRepositoryImpl> cartDBRepositoryImplProvider;

    private Provider<CartUtils> cartUtilsProvider;

    private Provider<ConfigRepoImpl> configRepoImplProvider;

    /**
     * Read by case 33 to pass the exception logger into OrderAnimationViewModel.
     */
    private Provider<ExceptionLoggerImpl> exceptionLoggerImplProvider;

    private Provider<ExperimentRepoImpl> experimentRepoImplProvider;

    /**
     * Shared by DebugViewModel and HomeViewModel, which both take ExperimentUseCase from this
     * provider.
     */
    private Provider<ExperimentUseCase> experimentUseCaseProvider;

    private Provider<HomePage30MinBottomIngress> homePage30MinBottomIngressProvider;

    private Provider<ImageDBRepositoryImpl> imageDBRepositoryImplProvider;

    private Provider<LifecycleEventEmitterImpl> lifecycleEventEmitterImplProvider;

    /**
     * Used by LocationActivityViewModel, together with the location repository and cart use cases.
     */
    private Provider<LocationSearchedRepositoryImpl> locationSearchedRepositoryImplProvider;

    private Provider<NotificationsDBRepositoryImpl> notificationsDBRepositoryImplProvider;

    private Provider<OnboardUtil> onboardUtilProvider;

    /**
     * Passed to DebugViewModel as a separate argument, next to overrideUseCaseProvider.
     */
    private Provider<OverrideRepoImpl> overrideRepoImplProvider;

    private Provider<OverrideUseCase> overrideUseCaseProvider;

    /**
     * Despite its name, this provider yields an AddOnsRemoteDataSource. The repository used by
     * AddOnViewmodel comes from the suffixed provider below.
     */
    private Provider<AddOnsRemoteDataSource> provideAddOnRepositoryProvider;

    /**
     * Source of the IAddOnRepository passed to AddOnViewmodel in SwitchingProvider case 0.
     */
    private Provider<IAddOnRepository> provideAddOnRepositoryProvider2;
  }
}
