/*
 * Declares the application's dependency-injection graph as one Dagger root component and a tree of
 * Hilt subcomponents, each tied to one Hilt scope and one lifetime. Builder modules at the bottom
 * wire the tree: a parent installs a child's builder module, which makes the child's builder
 * injectable in the parent, and the parent also implements the Hilt entry point that hands that
 * builder out. Those modules give the path SingletonC to ActivityRetainedC to ActivityC to
 * FragmentC to ViewWithFragmentC, with ViewC below ActivityC, ViewModelC below ActivityRetainedC
 * and ServiceC below SingletonC. Bindings flow downward, so a child sees every binding of its
 * ancestors but never the reverse.
 */
package com.syrizo.global;

import com.syrizo.addons.viewmodels.AddOnViewmodel_HiltModules;
import com.syrizo.address.presentation.ui.activity.AddressDetailActivity_GeneratedInjector;
import com.syrizo.address.presentation.ui.activity.AddressListActivity_GeneratedInjector;
import com.syrizo.address.presentation.ui.activity.MapActivity_GeneratedInjector;
import com.syrizo.address.presentation.ui.activity.UpdateAddressActivity_GeneratedInjector;
import com.syrizo.address.presentation.ui.activity.UserAddressActivity_GeneratedInjector;
import com.syrizo.address.presentation.ui.activity.VerifyAddressActivity_GeneratedInjector;
import com.syrizo.address.presentation.ui.fragments.AddressDetailFragment_GeneratedInjector;
import com.syrizo.address.presentation.ui.fragments.SearchFragment_GeneratedInjector;
import com.syrizo.address.presentation.viewmodel.AddressDetailViewModel_HiltModules;
import com.syrizo.address.presentation.viewmodel.AddressViewModelOld_HiltModules;
import com.syrizo.address.presentation.viewmodel.AddressViewModel_HiltModules;
import com.syrizo.address.presentation.viewmodel.SearchViewModel_HiltModules;
import com.syrizo.address.presentation.viewmodel.VerifyAddressViewModel_HiltModules;
import com.syrizo.bootstrap.ExperimentModule;
import com.syrizo.bootstrap.MockModule;
import com.syrizo.bootstrap.RemoteConfigModule;
import com.syrizo.bottomsheet.HiltWrapper_BottomSheetModule;
import com.syrizo.campaign.CampaignAnalytics_HiltModules;
import com.syrizo.campaign.CampaignBottomSheet_GeneratedInjector;
import com.syrizo.campaign.CampaignModule;
import com.syrizo.campaign.CampaignViewModel_HiltModules;
import com.syrizo.cart.CartViewModel_HiltModules;
import com.syrizo.catalog.activity.ProductsTabActivity_GeneratedInjector;
import com.syrizo.catalog.activity.home.CategoryViewModel_HiltModules;
import com.syrizo.catalog.activity.home.ViewAllProductsActivity_GeneratedInjector;
import com.syrizo.catalog.fragments.ProductsFragment_GeneratedInjector;
import com.syrizo.catalog.fragments.ToolbarListingFragment_GeneratedInjector;
import com.syrizo.catalog.fragments.ViewAllProductsFragment_GeneratedInjector;
import com.syrizo.catalog.migrationtokotlin.CartActivityNew_GeneratedInjector;
import com.syrizo.catalog.util.categoryListUtils.CategoryListViewModel_HiltModules;
import com.syrizo.catalog.util.customerglu.CustomerGluViewModel_HiltModules;
import com.syrizo.checkout.activity.OrderAnimationActivity_GeneratedInjector;
import com.syrizo.checkout.activity.OrderStatusActivity_GeneratedInjector;
import com.syrizo.checkout.activity.PaymentActivity_GeneratedInjector;
import com.syrizo.checkout.activity.PostOrderAnalytics_HiltModules;
import com.syrizo.checkout.activity.ShipmentsActivityOld_GeneratedInjector;
import com.syrizo.checkout.activity.ShipmentsActivity_GeneratedInjector;
import com.syrizo.checkout.activity.TransactionStateActivity_GeneratedInjector;
import com.syrizo.checkout.di.JuspayModule;
import com.syrizo.checkout.viewmodel.OrderAnimationViewModel_HiltModules;
import com.syrizo.checkout.viewmodel.PastOrderViewModel_HiltModules;
import com.syrizo.checkout.viewmodel.PaymentViewModel_HiltModules;
import com.syrizo.checkout.viewmodel.ShipmentsViewModel_HiltModules;
import com.syrizo.checkout.viewmodel.TransactionStateViewModel_HiltModules;
import com.syrizo.checkoutV2.activity.CheckoutActivity_GeneratedInjector;
import com.syrizo.checkoutV2.analytics.CartNudgeAnalytics_HiltModules;
import com.syrizo.checkoutV2.analytics.CouponsAnalytics_HiltModules;
import com.syrizo.checkoutV2.analytics.CrossSellGridAnalytics_HiltModules;
import com.syrizo.checkoutV2.ui.fragments.AddressBottomSheet_GeneratedInjector;
import com.syrizo.checkoutV2.ui.fragments.CheckoutFragment_GeneratedInjector;
import com.syrizo.checkoutV2.ui.fragments.CouponListBottomSheet_GeneratedInjector;
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel_HiltModules;
import com.syrizo.coupon.activity.CouponTrayActivity_GeneratedInjector;
import com.syrizo.coupon.util.IntermediateScreen_GeneratedInjector;
import com.syrizo.coupon.viewModel.CouponTrayViewModel_HiltModules;
import com.syrizo.debug.DebugActivity_GeneratedInjector;
import com.syrizo.debug.DebugViewModel_HiltModules;
import com.syrizo.debug.SecretDialog_GeneratedInjector;
import com.syrizo.di.DataSourceModule;
import com.syrizo.di.EntryPointInterface;
import com.syrizo.di.SyrizoModule;
import com.syrizo.di.NetworkModule;
import com.syrizo.di.RepositoryModule;
import com.syrizo.di.RepositoryModulesForDB;
import com.syrizo.di.ViewScopeModule;
import com.syrizo.eventbus.model.UtilitiesEntryPoint;
import com.syrizo.gcm.service.FcmPushReceiver_GeneratedInjector;
import com.syrizo.global.activity.DeepLinkHandler_GeneratedInjector;
import com.syrizo.global.room.data.DatabaseInst;
import com.syrizo.global.viewmodel.GlobalViewModel_HiltModules;
import com.syrizo.guidedhelp.activity.CameraViewActivity_GeneratedInjector;
import com.syrizo.guidedhelp.activity.GuidedHelpWebViewActivity_GeneratedInjector;
import com.syrizo.guidedhelp.data.viewmodel.GuidedHelpViewModel_HiltModules;
import com.syrizo.infiniti.presentation.InfinitiViewModel_HiltModules;
import com.syrizo.infiniti.presentation.ui.activity.BenefitsActivity_GeneratedInjector;
import com.syrizo.infiniti.presentation.ui.activity.InfinitiLandingActivity_GeneratedInjector;
import com.syrizo.infiniti.presentation.ui.activity.InfinitiPaymentStatusActivity_GeneratedInjector;
import com.syrizo.infiniti.presentation.ui.fragment.AutoAddBottomSheetFragment_GeneratedInjector;
import com.syrizo.infiniti.presentation.ui.fragment.InfinitiBottomSheetFragment_GeneratedInjector;
import com.syrizo.infiniti.presentation.ui.fragment.IntrusiveBottomSheetFragment_GeneratedInjector;
import com.syrizo.infiniti.presentation.ui.fragment.PlpInfinitiBottomSheetFragment_GeneratedInjector;
import com.syrizo.infiniti.presentation.ui.fragment.SavingMileStoneDialogFragment_GeneratedInjector;
import com.syrizo.location.activity.LocationActivityViewModel_HiltModules;
import com.syrizo.location.activity.LocationActivity_GeneratedInjector;
import com.syrizo.location.activity.LocationSearchActivity_GeneratedInjector;
import com.syrizo.location.presentation.non_service.NonServiceableLocation_GeneratedInjector;
import com.syrizo.logger.LoggerModule;
import com.syrizo.loyalty.activity.LoyaltyActivity_GeneratedInjector;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel_HiltModules;
import com.syrizo.merchandising.home.presentation.CatalogViewModel_HiltModules;
import com.syrizo.merchandising.home.presentation.HomeFragment_GeneratedInjector;
import com.syrizo.merchandising.home.presentation.HomeViewModel_HiltModules;
import com.syrizo.merchandising.home.presentation.LocationAlertBottomSheet_GeneratedInjector;
import com.syrizo.merchandising.home.presentation.expressdrawer.Express30MinBottomSheetFragment_GeneratedInjector;
import com.syrizo.merchandising.home.presentation.giveaway.GiveawayBottomSheetFragment_GeneratedInjector;
import com.syrizo.merchandising.home.presentation.pagebuilder.PageBuilderActivity_GeneratedInjector;
import com.syrizo.merchandising.home.presentation.pagebuilder.PageBuilderFragment_GeneratedInjector;
import com.syrizo.merchandising.questionnaire.OnBoardingBottomSheetFragment_GeneratedInjector;
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionViewModel_HiltModules;
import com.syrizo.merchandising.widgets.coupon.CouponDetailsBottomSheet_GeneratedInjector;
import com.syrizo.merchandising.widgets.coupon.CouponDetailsViewModel_HiltModules;
import com.syrizo.merchandising.widgets.coupon.CouponModule;
import com.syrizo.merchandising.widgets.product.ReorderAnalytics_HiltModules;
import com.syrizo.navigation.NavigationActivity_GeneratedInjector;
import com.syrizo.newlocation.presentation.activity.NewLocationActivity_GeneratedInjector;
import com.syrizo.newlocation.presentation.viewmodel.NewLocationActivityViewModel_HiltModules;
import com.syrizo.notification_center.activity.NotificationCenter_GeneratedInjector;
import com.syrizo.notification_center.activity.TransactionalFragment_GeneratedInjector;
import com.syrizo.notification_center.fragment.PromotionalNotification_GeneratedInjector;
import com.syrizo.notification_center.fragment.TransactionalNotification_GeneratedInjector;
import com.syrizo.notification_center.viewmodel.NotificationViewModel_HiltModules;
import com.syrizo.notifications.activity.NotificationsActivity_GeneratedInjector;
import com.syrizo.nps.presentation.NPSViewModel_HiltModules;
import com.syrizo.nps.presentation.ui.NPSFragment_GeneratedInjector;
import com.syrizo.nps.presentation.ui.NPSQuestionnaireFragment_GeneratedInjector;
import com.syrizo.nps.presentation.ui.NPSRatingSliderFragment_GeneratedInjector;
import com.syrizo.onboarding.presentation.location.LocationActivityNew_GeneratedInjector;
import com.syrizo.onboarding.presentation.login.LoginPopupActivity_GeneratedInjector;
import com.syrizo.onboarding.presentation.login.LoginPopupFragment_GeneratedInjector;
import com.syrizo.onboarding.presentation.login.OtpActivityNew_GeneratedInjector;
import com.syrizo.onboarding.presentation.splash.SplashActivity_GeneratedInjector;
import com.syrizo.onboarding.presentation.splash.SplashViewModel_HiltModules;
import com.syrizo.orderTracking.activity.OrderHelpActivity_GeneratedInjector;
import com.syrizo.orderTracking.activity.OrderTrackingActivity_GeneratedInjector;
import com.syrizo.orderTracking.activity.PaymentBaseWebViewActivity_GeneratedInjector;
import com.syrizo.orderTracking.fragment.CancellationPolicyBottomSheet_GeneratedInjector;
import com.syrizo.orderTracking.fragment.OrderDetailsFragment_GeneratedInjector;
import com.syrizo.orderTracking.fragment.PaymentPendingBottomSheet_GeneratedInjector;
import com.syrizo.orderTracking.fragment.ShipmentStatusFragment_GeneratedInjector;
import com.syrizo.orderTracking.viewModel.OrderTrackingViewModel_HiltModules;
import com.syrizo.pdp.viewmodel.ProductDetailViewModel_HiltModules;
import com.syrizo.productDetails.activity.ProductDetails_GeneratedInjector;
import com.syrizo.productDetails.fragment.ImagePreviewFragment_GeneratedInjector;
import com.syrizo.productDetails.fragment.ProductDetailsFragment_GeneratedInjector;
import com.syrizo.productDetails.viewmodel.PdpViewModel_HiltModules;
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity_GeneratedInjector;
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.AddOnBottomSheetFragment_GeneratedInjector;
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment_GeneratedInjector;
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductsTabFragment_GeneratedInjector;
import com.syrizo.productsdiscovery.plp.ui.fragments.ToolbarListingFragmentNew_GeneratedInjector;
import com.syrizo.productsdiscovery.plp.viewmodel.LoyaltyViewModelNew_HiltModules;
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel_HiltModules;
import com.syrizo.productsdiscovery.presentation.rmpdp.PdpRMViewmodel_HiltModules;
import com.syrizo.productsdiscovery.presentation.rmpdp.RMPDPFragment_GeneratedInjector;
import com.syrizo.rating.activity.RatingActivity_GeneratedInjector;
import com.syrizo.rating.viewmodel.RatingViewModel_HiltModules;
import com.syrizo.react.presentation.ReactNativeActivity_GeneratedInjector;
import com.syrizo.react.presentation.ReactNativeFragment_GeneratedInjector;
import com.syrizo.react.presentation.TransparentReactNativeActivity_GeneratedInjector;
import com.syrizo.reactNative.ReactNativeModule;
import com.syrizo.recipe.activity.RecipeTabsActivity_GeneratedInjector;
import com.syrizo.recipe.fragment.CollectionFragment_GeneratedInjector;
import com.syrizo.recipe.viewmodel.RecipeViewModel_HiltModules;
import com.syrizo.reward.activity.AllLockedRewards_GeneratedInjector;
import com.syrizo.reward.activity.AllRewards_GeneratedInjector;
import com.syrizo.reward.activity.Rewards_GeneratedInjector;
import com.syrizo.reward.fragment.CashbackRewardFragment_GeneratedInjector;
import com.syrizo.reward.viewmodel.ServiceViewModel_HiltModules;
import com.syrizo.reward.viewmodel.SpinRewardViewModel_HiltModules;
import com.syrizo.truecaller.TruecallerModule;
import com.syrizo.userprofile.activity.DeleteAccountActivity_GeneratedInjector;
import com.syrizo.userprofile.activity.UserEditProfileActivity_GeneratedInjector;
import com.syrizo.userprofile.fragment.SyrizoProfileFragment_GeneratedInjector;
import com.syrizo.userprofile.model.UserProfileViewModel_HiltModules;
import com.syrizo.userprofile.useraddress.UserAddressViewModel_HiltModules;
import com.syrizo.wallet.transactions.presentation.activity.WalletTransactionHistoryActivity_GeneratedInjector;
import com.syrizo.wallet.transactions.presentation.viewmodel.SyrizoWalletViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder type only: it is final and has a private constructor, and it exists to namespace the
 * nested components and modules. All of them are static, so code refers to them as
 * SyrizoApplication_HiltComponents.ActivityC and so on without needing an outer instance.
 */
public final class SyrizoApplication_HiltComponents {
  /**
   * Private so nothing constructs the holder; every member is a static nested type, so an instance
   * is never needed.
   */
  private SyrizoApplication_HiltComponents() {
  }

  /**
   * Deepest component on the fragment branch. It is reachable only through
   * ViewWithFragmentCBuilderModule, which FragmentC installs, so a view injected here sees
   * fragment, activity, retained and singleton bindings. It declares no modules and no injector
   * interfaces of its own. Sharing ViewScoped with ViewC is allowed because neither component is
   * an ancestor of the other; Dagger only rejects a scope that repeats along one ancestor chain.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. The Hilt base interface declares the setter for the seed
     * view and build(). ViewComponentManager reaches the builder through the
     * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements, and
     * ViewWithFragmentCBuilderModule backs that entry point.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component, made a child of ActivityC by FragmentCBuilderModule. Its single
   * module, ViewWithFragmentCBuilderModule, is what places ViewWithFragmentC beneath it. Each
   * *_GeneratedInjector interface it extends contributes the member-injection method for one
   * fragment, bottom sheet or dialog type. That type's fields are then filled from this graph,
   * which also holds every activity, retained and singleton binding. FragmentScoped bindings are
   * held once per FragmentC, that is once per fragment instance.
   * DefaultViewModelFactories.FragmentEntryPoint lets a fragment pull its ViewModel factory from
   * this graph.
   */
  @Subcomponent(
      modules =   ViewWithFragmentCBuilderModule.class 
  )
  @FragmentScoped
  public abstract static class FragmentC implements AddressDetailFragment_GeneratedInjector, SearchFragment_GeneratedInjector, CampaignBottomSheet_GeneratedInjector, ProductsFragment_GeneratedInjector, ToolbarListingFragment_GeneratedInjector, ViewAllProductsFragment_GeneratedInjector, AddressBottomSheet_GeneratedInjector, CheckoutFragment_GeneratedInjector, CouponListBottomSheet_GeneratedInjector, SecretDialog_GeneratedInjector, AutoAddBottomSheetFragment_GeneratedInjector, InfinitiBottomSheetFragment_GeneratedInjector, IntrusiveBottomSheetFragment_GeneratedInjector, PlpInfinitiBottomSheetFragment_GeneratedInjector, SavingMileStoneDialogFragment_GeneratedInjector, HomeFragment_GeneratedInjector, LocationAlertBottomSheet_GeneratedInjector, Express30MinBottomSheetFragment_GeneratedInjector, GiveawayBottomSheetFragment_GeneratedInjector, PageBuilderFragment_GeneratedInjector, OnBoardingBottomSheetFragment_GeneratedInjector, CouponDetailsBottomSheet_GeneratedInjector, TransactionalFragment_GeneratedInjector, PromotionalNotification_GeneratedInjector, TransactionalNotification_GeneratedInjector, NPSFragment_GeneratedInjector, NPSQuestionnaireFragment_GeneratedInjector, NPSRatingSliderFragment_GeneratedInjector, LoginPopupFragment_GeneratedInjector, CancellationPolicyBottomSheet_GeneratedInjector, OrderDetailsFragment_GeneratedInjector, PaymentPendingBottomSheet_GeneratedInjector, ShipmentStatusFragment_GeneratedInjector, ImagePreviewFragment_GeneratedInjector, ProductDetailsFragment_GeneratedInjector, AddOnBottomSheetFragment_GeneratedInjector, ProductListFragment_GeneratedInjector, ProductsTabFragment_GeneratedInjector, ToolbarListingFragmentNew_GeneratedInjector, RMPDPFragment_GeneratedInjector, ReactNativeFragment_GeneratedInjector, CollectionFragment_GeneratedInjector, CashbackRewardFragment_GeneratedInjector, SyrizoProfileFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for FragmentC. The base interface takes the fragment as its seed before build(), and
    // that fragment then becomes a binding inside FragmentC. ActivityC hands the builder out
    // through FragmentComponentManager.FragmentComponentBuilderEntryPoint, which
    // FragmentCBuilderModule backs.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Per-view component for views attached directly to an activity, made a child of ActivityC by
   * ViewCBuilderModule. Unlike ViewWithFragmentC it sits outside the fragment branch, so fragment
   * bindings are not visible here, only what ActivityC and its ancestors supply. It declares no
   * modules and no injector interfaces. The ViewScoped annotation lets ViewScoped bindings be held
   * once per ViewC instance, while unscoped bindings are still created anew on each request.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder for ViewC. The base interface takes the view as its seed. ActivityC hands the
     * builder out through ViewComponentManager.ViewComponentBuilderEntryPoint, which
     * ViewCBuilderModule backs.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-ViewModel component, made a child of ActivityRetainedC by ViewModelCBuilderModule. A
   * ViewModel can therefore use retained and singleton bindings but nothing bound in an activity,
   * fragment or view. Each BindsModule puts one ViewModel's provider into the map that
   * HiltWrapper_HiltViewModelFactory_ViewModelModule declares, keyed by class name, and the
   * ViewModelFactoriesEntryPoint exposes that map. The list pairs one for one with the KeyModule
   * list on ActivityRetainedC. Three entries are fully qualified because their simple names clash
   * with imports from other packages, but their class-name keys stay distinct.
   */
  @Subcomponent(
      modules =   {
        AddOnViewmodel_HiltModules.BindsModule.class,
        AddressDetailViewModel_HiltModules.BindsModule.class,
        AddressViewModelOld_HiltModules.BindsModule.class,
        AddressViewModel_HiltModules.BindsModule.class,
        com.syrizo.location.address.AddressViewModel_HiltModules.BindsModule.class,
        CampaignAnalytics_HiltModules.BindsModule.class,
        CampaignViewModel_HiltModules.BindsModule.class,
        CartNudgeAnalytics_HiltModules.BindsModule.class,
        CartViewModel_HiltModules.BindsModule.class,
        com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel.CartViewModel_HiltModules.BindsModule.class,
        CatalogViewModel_HiltModules.BindsModule.class,
        CategoryListViewModel_HiltModules.BindsModule.class,
        CategoryViewModel_HiltModules.BindsModule.class,
        CheckoutViewModel_HiltModules.BindsModule.class,
        CouponDetailsViewModel_HiltModules.BindsModule.class,
        CouponTrayViewModel_HiltModules.BindsModule.class,
        CouponsAnalytics_HiltModules.BindsModule.class,
        com.syrizo.merchandising.widgets.coupon.CouponsAnalytics_HiltModules.BindsModule.class,
        CrossSellGridAnalytics_HiltModules.BindsModule.class,
        CustomerGluViewModel_HiltModules.BindsModule.class,
        DebugViewModel_HiltModules.BindsModule.class,
        GlobalViewModel_HiltModules.BindsModule.class,
        GuidedHelpViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        HomeViewModel_HiltModules.BindsModule.class,
        InfinitiViewModel_HiltModules.BindsModule.class,
        SyrizoWalletViewModel_HiltModules.BindsModule.class,
        LocationActivityViewModel_HiltModules.BindsModule.class,
        LoyaltyViewModelNew_HiltModules.BindsModule.class,
        LoyaltyViewModel_HiltModules.BindsModule.class,
        NPSViewModel_HiltModules.BindsModule.class,
        NewLocationActivityViewModel_HiltModules.BindsModule.class,
        NotificationViewModel_HiltModules.BindsModule.class,
        OnBoardingQuestionViewModel_HiltModules.BindsModule.class,
        OrderAnimationViewModel_HiltModules.BindsModule.class,
        OrderTrackingViewModel_HiltModules.BindsModule.class,
        PastOrderViewModel_HiltModules.BindsModule.class,
        PaymentViewModel_HiltModules.BindsModule.class,
        PdpRMViewmodel_HiltModules.BindsModule.class,
        PdpViewModel_HiltModules.BindsModule.class,
        PlpViewModel_HiltModules.BindsModule.class,
        PostOrderAnalytics_HiltModules.BindsModule.class,
        ProductDetailViewModel_HiltModules.BindsModule.class,
        RatingViewModel_HiltModules.BindsModule.class,
        RecipeViewModel_HiltModules.BindsModule.class,
        ReorderAnalytics_HiltModules.BindsModule.class,
        SearchViewModel_HiltModules.BindsModule.class,
        ServiceViewModel_HiltModules.BindsModule.class,
        ShipmentsViewModel_HiltModules.BindsModule.class,
        SpinRewardViewModel_HiltModules.BindsModule.class,
        SplashViewModel_HiltModules.BindsModule.class,
        TransactionStateViewModel_HiltModules.BindsModule.class,
        UserAddressViewModel_HiltModules.BindsModule.class,
        UserProfileViewModel_HiltModules.BindsModule.class,
        VerifyAddressViewModel_HiltModules.BindsModule.class
  }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder for ViewModelC. HiltViewModelFactory builds a fresh ViewModelC for each ViewModel it
    // creates, so ViewModelScoped bindings are shared only inside one ViewModel's own graph and
    // never between two ViewModels. The base interface declares the seeds the factory supplies
    // before calling build().
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, made a child of ActivityRetainedC by ActivityCBuilderModule. Its
   * modules bring in Hilt's activity bindings, the default ViewModel factory, the builder modules
   * for its two children, and ViewScopeModule. Each *_GeneratedInjector interface adds the
   * member-injection method for one activity type. The MapActivity and UpdateAddressActivity
   * injectors from com.syrizo.location are fully qualified because same-named injectors from the
   * address package are imported. The entry points let Hilt fetch the ViewModel factory and the
   * fragment and view builders from this graph.
   */
  @Subcomponent(
      modules =   {
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
        ViewScopeModule.class
  }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AddressDetailActivity_GeneratedInjector, AddressListActivity_GeneratedInjector, MapActivity_GeneratedInjector, UpdateAddressActivity_GeneratedInjector, UserAddressActivity_GeneratedInjector, VerifyAddressActivity_GeneratedInjector, ProductsTabActivity_GeneratedInjector, ViewAllProductsActivity_GeneratedInjector, CartActivityNew_GeneratedInjector, OrderAnimationActivity_GeneratedInjector, OrderStatusActivity_GeneratedInjector, PaymentActivity_GeneratedInjector, ShipmentsActivityOld_GeneratedInjector, ShipmentsActivity_GeneratedInjector, TransactionStateActivity_GeneratedInjector, CheckoutActivity_GeneratedInjector, CouponTrayActivity_GeneratedInjector, IntermediateScreen_GeneratedInjector, DebugActivity_GeneratedInjector, DeepLinkHandler_GeneratedInjector, CameraViewActivity_GeneratedInjector, GuidedHelpWebViewActivity_GeneratedInjector, BenefitsActivity_GeneratedInjector, InfinitiLandingActivity_GeneratedInjector, InfinitiPaymentStatusActivity_GeneratedInjector, LocationActivity_GeneratedInjector, LocationSearchActivity_GeneratedInjector, com.syrizo.location.activity.MapActivity_GeneratedInjector, com.syrizo.location.address.UpdateAddressActivity_GeneratedInjector, NonServiceableLocation_GeneratedInjector, LoyaltyActivity_GeneratedInjector, PageBuilderActivity_GeneratedInjector, NavigationActivity_GeneratedInjector, NewLocationActivity_GeneratedInjector, NotificationCenter_GeneratedInjector, NotificationsActivity_GeneratedInjector, LocationActivityNew_GeneratedInjector, LoginPopupActivity_GeneratedInjector, OtpActivityNew_GeneratedInjector, SplashActivity_GeneratedInjector, OrderHelpActivity_GeneratedInjector, OrderTrackingActivity_GeneratedInjector, PaymentBaseWebViewActivity_GeneratedInjector, ProductDetails_GeneratedInjector, ProductsActivity_GeneratedInjector, RatingActivity_GeneratedInjector, ReactNativeActivity_GeneratedInjector, TransparentReactNativeActivity_GeneratedInjector, RecipeTabsActivity_GeneratedInjector, AllLockedRewards_GeneratedInjector, AllRewards_GeneratedInjector, Rewards_GeneratedInjector, DeleteAccountActivity_GeneratedInjector, UserEditProfileActivity_GeneratedInjector, WalletTransactionHistoryActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for ActivityC. The base interface takes the activity as its seed.
    // ActivityComponentManager gets the builder through the ActivityComponentBuilderEntryPoint on
    // ActivityRetainedC, which ActivityCBuilderModule backs. Each activity instance, including a
    // recreated one, builds its own ActivityC, so ActivityScoped bindings are never shared across
    // activities or across recreation.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives activity recreation. ActivityRetainedCBuilderModule makes it a child
   * of SingletonC, and the two builder modules listed here make it the parent of both ActivityC
   * and ViewModelC. Each KeyModule records one ViewModel class name as a key, and Hilt checks a
   * requested ViewModel against these keys to decide whether HiltViewModelFactory builds it. For
   * example, a request for CheckoutViewModel finds the key from
   * CheckoutViewModel_HiltModules.KeyModule; the factory then builds a ViewModelC, and the
   * matching BindsModule provider creates the instance. The lifecycle module supplies the retained
   * lifecycle object that its entry point exposes.
   */
  @Subcomponent(
      modules =   {
        AddOnViewmodel_HiltModules.KeyModule.class,
        AddressDetailViewModel_HiltModules.KeyModule.class,
        AddressViewModelOld_HiltModules.KeyModule.class,
        AddressViewModel_HiltModules.KeyModule.class,
        com.syrizo.location.address.AddressViewModel_HiltModules.KeyModule.class,
        CampaignAnalytics_HiltModules.KeyModule.class,
        CampaignViewModel_HiltModules.KeyModule.class,
        CartNudgeAnalytics_HiltModules.KeyModule.class,
        CartViewModel_HiltModules.KeyModule.class,
        com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel.CartViewModel_HiltModules.KeyModule.class,
        CatalogViewModel_HiltModules.KeyModule.class,
        CategoryListViewModel_HiltModules.KeyModule.class,
        CategoryViewModel_HiltModules.KeyModule.class,
        CheckoutViewModel_HiltModules.KeyModule.class,
        CouponDetailsViewModel_HiltModules.KeyModule.class,
        CouponTrayViewModel_HiltModules.KeyModule.class,
        CouponsAnalytics_HiltModules.KeyModule.class,
        com.syrizo.merchandising.widgets.coupon.CouponsAnalytics_HiltModules.KeyModule.class,
        CrossSellGridAnalytics_HiltModules.KeyModule.class,
        CustomerGluViewModel_HiltModules.KeyModule.class,
        DebugViewModel_HiltModules.KeyModule.class,
        GlobalViewModel_HiltModules.KeyModule.class,
        GuidedHelpViewModel_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HomeViewModel_HiltModules.KeyModule.class,
        InfinitiViewModel_HiltModules.KeyModule.class,
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        SyrizoWalletViewModel_HiltModules.KeyModule.class,
        LocationActivityViewModel_HiltModules.KeyModule.class,
        LoyaltyViewModelNew_HiltModules.KeyModule.class,
        LoyaltyViewModel_HiltModules.KeyModule.class,
        NPSViewModel_HiltModules.KeyModule.class,
        NewLocationActivityViewModel_HiltModules.KeyModule.class,
        NotificationViewModel_HiltModules.KeyModule.class,
        OnBoardingQuestionViewModel_HiltModules.KeyModule.class,
        OrderAnimationViewModel_HiltModules.KeyModule.class,
        OrderTrackingViewModel_HiltModules.KeyModule.class,
        PastOrderViewModel_HiltModules.KeyModule.class,
        PaymentViewModel_HiltModules.KeyModule.class,
        PdpRMViewmodel_HiltModules.KeyModule.class,
        PdpViewModel_HiltModules.KeyModule.class,
        PlpViewModel_HiltModules.KeyModule.class,
        PostOrderAnalytics_HiltModules.KeyModule.class,
        ProductDetailViewModel_HiltModules.KeyModule.class,
        RatingViewModel_HiltModules.KeyModule.class,
        RecipeViewModel_HiltModules.KeyModule.class,
        ReorderAnalytics_HiltModules.KeyModule.class,
        SearchViewModel_HiltModules.KeyModule.class,
        ServiceViewModel_HiltModules.KeyModule.class,
        ShipmentsViewModel_HiltModules.KeyModule.class,
        SpinRewardViewModel_HiltModules.KeyModule.class,
        SplashViewModel_HiltModules.KeyModule.class,
        TransactionStateViewModel_HiltModules.KeyModule.class,
        UserAddressViewModel_HiltModules.KeyModule.class,
        UserProfileViewModel_HiltModules.KeyModule.class,
        VerifyAddressViewModel_HiltModules.KeyModule.class
  }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Builder for ActivityRetainedC. Hilt's retained component manager obtains it from SingletonC
    // through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    // which ActivityRetainedCBuilderModule backs. ActivityRetainedScoped bindings live once per
    // retained instance and are shared by every ActivityC built beneath it.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component, made a child of SingletonC by ServiceCBuilderModule, so it sees only
   * singleton bindings and nothing from the activity branch. FcmPushReceiver_GeneratedInjector is
   * the only injector listed, so FcmPushReceiver is the single service type injected here.
   * ServiceScoped bindings are held once per service instance.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FcmPushReceiver_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Builder for ServiceC. The base interface takes the service as its seed before build().
     * ServiceComponentManager gets the builder through the ServiceComponentBuilderEntryPoint that
     * SingletonC implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules =   {
        ApplicationContextModule.class,
        CampaignModule.class,
        CouponModule.class,
        DataSourceModule.class,
        DatabaseInst.class,
        ExperimentModule.class,
        HiltWrapper_BottomSheetModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        JuspayModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        SyrizoModule.class,
        LoggerModule.class,
        MockModule.class,
        NetworkModule.class,
        ReactNativeModule.class,
        RemoteConfigModule.class,
        RepositoryModule.class,
        RepositoryModulesForDB.class,
        TruecallerModule.class
  }
  )
  @Singleton
  public abstract static class SingletonC implements EntryPointInterface, UtilitiesEntryPoint, SyrizoApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the Hilt base builder type to this concrete builder so the
     * ViewWithFragmentComponentBuilderEntryPoint on FragmentC can return it. It only aliases and
     * creates no new object.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC its child; every fragment component therefore
   * inherits activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Aliases FragmentComponentBuilder to FragmentC.Builder, which is what the
     * FragmentComponentBuilderEntryPoint on ActivityC returns.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC alongside FragmentCBuilderModule, so ViewC and FragmentC are siblings
   * under the same activity graph and cannot see each other's bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC.Builder, which is what the
     * ViewComponentBuilderEntryPoint on ActivityC returns.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, which is why ViewModelC sees retained
   * and singleton bindings but no activity ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelComponentBuilder to ViewModelC.Builder. Because the alias lives in
     * ActivityRetainedC, it is also visible to ActivityC and FragmentC, where the default
     * ViewModel factories are obtained.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so every ActivityC hangs beneath the retained component and
   * still reaches the same retained bindings after the activity is recreated.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Aliases ActivityComponentBuilder to ActivityC.Builder for the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedComponentBuilder to ActivityRetainedC.Builder for the retained
     * builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services hang directly off the root and skip the activity branch
   * entirely.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC.Builder for
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
