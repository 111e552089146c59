/*
 * Supplies dependencies to a push-message service and to a set of fragments and dialogs by
 * assigning fields on instances that already exist. Each public inject method hands its argument
 * to a private helper. The helper fetches each value from a provider held by the application-wide
 * component (singletonCImpl) or the activity component (activityCImpl) and passes it, with the
 * instance, to that type's MembersInjector. The service component is obtained through
 * ServiceCBuilder, which must receive a non-null Service before build. The fragment component
 * keeps its singleton, activity-retained and activity parents so it can hand them to a view-level
 * builder and reuse the activity's view-model factory.
 */
package com.syrizo.global;
import android.app.Service;
import androidx.fragment.app.Fragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.syrizo.address.presentation.ui.fragments.AddressDetailFragment;
import com.syrizo.address.presentation.ui.fragments.AddressDetailFragment_MembersInjector;
import com.syrizo.checkoutV2.ui.fragments.AddressBottomSheet;
import com.syrizo.checkoutV2.ui.fragments.AddressBottomSheet_MembersInjector;
import com.syrizo.checkoutV2.ui.fragments.CheckoutFragment;
import com.syrizo.checkoutV2.ui.fragments.CheckoutFragment_MembersInjector;
import com.syrizo.checkoutV2.ui.fragments.CouponListBottomSheet;
import com.syrizo.checkoutV2.ui.fragments.CouponListBottomSheet_MembersInjector;
import com.syrizo.debug.SecretDialog;
import com.syrizo.debug.SecretDialog_MembersInjector;
import com.syrizo.gcm.service.FcmPushReceiver;
import com.syrizo.gcm.service.FcmPushReceiver_MembersInjector;
import com.syrizo.infiniti.presentation.ui.fragment.PlpInfinitiBottomSheetFragment;
import com.syrizo.infiniti.presentation.ui.fragment.PlpInfinitiBottomSheetFragment_MembersInjector;
import com.syrizo.infiniti.presentation.ui.fragment.SavingMileStoneDialogFragment;
import com.syrizo.infiniti.presentation.ui.fragment.SavingMileStoneDialogFragment_MembersInjector;
import com.syrizo.merchandising.home.presentation.HomeFragment;
import com.syrizo.merchandising.home.presentation.HomeFragment_MembersInjector;
import com.syrizo.merchandising.home.presentation.LocationAlertBottomSheet;
import com.syrizo.merchandising.home.presentation.LocationAlertBottomSheet_MembersInjector;
import com.syrizo.merchandising.home.presentation.giveaway.GiveawayBottomSheetFragment;
import com.syrizo.merchandising.home.presentation.giveaway.GiveawayBottomSheetFragment_MembersInjector;
import com.syrizo.merchandising.home.presentation.pagebuilder.PageBuilderFragment;
import com.syrizo.merchandising.home.presentation.pagebuilder.PageBuilderFragment_MembersInjector;
import com.syrizo.merchandising.questionnaire.OnBoardingBottomSheetFragment;
import com.syrizo.merchandising.questionnaire.OnBoardingBottomSheetFragment_MembersInjector;
import com.syrizo.onboarding.presentation.login.LoginPopupFragment;
import com.syrizo.onboarding.presentation.login.LoginPopupFragment_MembersInjector;
import com.syrizo.orderTracking.fragment.OrderDetailsFragment;
import com.syrizo.orderTracking.fragment.OrderDetailsFragment_MembersInjector;
import com.syrizo.orderTracking.fragment.PaymentPendingBottomSheet;
import com.syrizo.orderTracking.fragment.PaymentPendingBottomSheet_MembersInjector;
import com.syrizo.orderTracking.fragment.ShipmentStatusFragment;
import com.syrizo.orderTracking.fragment.ShipmentStatusFragment_MembersInjector;
import com.syrizo.productDetails.fragment.ImagePreviewFragment;
import com.syrizo.productDetails.fragment.ImagePreviewFragment_MembersInjector;
import com.syrizo.productDetails.fragment.ProductDetailsFragment;
import com.syrizo.productDetails.fragment.ProductDetailsFragment_MembersInjector;
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.AddOnBottomSheetFragment;
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.AddOnBottomSheetFragment_MembersInjector;
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment;
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductsTabFragment;
import com.syrizo.productsdiscovery.presentation.rmpdp.RMPDPFragment;
import com.syrizo.react.presentation.ReactNativeFragment;
import com.syrizo.userprofile.fragment.SyrizoProfileFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds the nested component implementations and builders. Each nested class is static and
 * receives its parent components through its constructor rather than from an instance of this
 * outer class.
 */
@DaggerGenerated
public final class DaggerSyrizoApplication_HiltComponents_SingletonC {

  /**
   * Component for a single Service. It declares no providers of its own, so every value it injects
   * comes from the application-wide component passed in at construction.
   */
  public static final class ServiceCImpl extends SyrizoApplication_HiltComponents.ServiceC {
    /**
     * Source of both providers read in injectFcmPushReceiver2: the FCM API call manager and shared
     * preferences.
     */
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Private, so the only way in is ServiceCBuilder.build, which has already checked that a
     * Service was supplied.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectFcmPushReceiver(FcmPushReceiver fcmPushReceiver) {
      // Drops the helper's return value. The receiver is modified in place, so the caller's own
      // reference already sees the assigned fields.
      injectFcmPushReceiver2(fcmPushReceiver);
    }

    @CanIgnoreReturnValue
    private FcmPushReceiver injectFcmPushReceiver2(FcmPushReceiver instance) {
      // The API call manager is assigned before preferences. If the first get() throws, nothing is
      // assigned; if the second throws, the receiver keeps the API call manager but has no
      // preferences.
      FcmPushReceiver_MembersInjector.injectApiCallManager(instance, singletonCImpl.provideFCMApiCallProvider.get());
      // get() is called at injection time. Whether this preferences object is shared with the
      // fragments below that also read provideSharedPrefsProvider depends on how that provider is
      // scoped in the singleton component.
      FcmPushReceiver_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required input, a Service, and creates a ServiceCImpl tied to the
   * application-wide component it was constructed with.
   */
  public static final class ServiceCBuilder implements SyrizoApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until service() is called; build() rejects the builder while it is still null.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // checkNotNull throws NullPointerException for a null argument, so a null never reaches the
      // field. Returning this lets the caller chain straight into build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SyrizoApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service() was never called. For example, calling build()
      // directly after construction fails here instead of producing a component without a Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a single fragment. It reads application-wide values from singletonCImpl and
   * per-activity values from activityCImpl, and keeps activityRetainedCImpl only to pass it on to
   * the view builder.
   */
  public static final class FragmentCImpl extends SyrizoApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Not read by any injection helper shown; it is forwarded to ViewWithFragmentCBuilder so a
     * view component created under this fragment has the full parent chain.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Supplies the analytics providers (address, checkout, home, Infiniti, pay-now, login,
     * questionnaire and others), so those values are shared at activity level rather than
     * application level.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference handed to ViewWithFragmentCBuilder so a view component can reach this
     * fragment component as its parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores the three parent components. The fragment argument is not kept in any field, so later
     * injection relies only on the parents.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Every public inject method below follows one pattern: forward the argument to the matching
     * private helper ending in 2 and ignore its return value. Changing what a fragment receives
     * means editing only the helper.
     */
    @Override
    public void injectAddressDetailFragment(AddressDetailFragment addressDetailFragment) {
      injectAddressDetailFragment2(addressDetailFragment);
    }

    @Override
    public void injectAddressBottomSheet(AddressBottomSheet addressBottomSheet) {
      injectAddressBottomSheet2(addressBottomSheet);
    }

    @Override
    public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {
      injectCheckoutFragment2(checkoutFragment);
    }

    @Override
    public void injectCouponListBottomSheet(CouponListBottomSheet couponListBottomSheet) {
      injectCouponListBottomSheet2(couponListBottomSheet);
    }

    @Override
    public void injectSecretDialog(SecretDialog secretDialog) {
      // SecretDialog receives a single value, the override repository taken from the
      // application-wide component.
      injectSecretDialog2(secretDialog);
    }

    @Override
    public void injectPlpInfinitiBottomSheetFragment(
        PlpInfinitiBottomSheetFragment plpInfinitiBottomSheetFragment) {
      injectPlpInfinitiBottomSheetFragment2(plpInfinitiBottomSheetFragment);
    }

    @Override
    public void injectSavingMileStoneDialogFragment(
        SavingMileStoneDialogFragment savingMileStoneDialogFragment) {
      injectSavingMileStoneDialogFragment2(savingMileStoneDialogFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectLocationAlertBottomSheet(LocationAlertBottomSheet locationAlertBottomSheet) {
      injectLocationAlertBottomSheet2(locationAlertBottomSheet);
    }

    @Override
    public void injectGiveawayBottomSheetFragment(
        GiveawayBottomSheetFragment giveawayBottomSheetFragment) {
      injectGiveawayBottomSheetFragment2(giveawayBottomSheetFragment);
    }

    @Override
    public void injectPageBuilderFragment(PageBuilderFragment pageBuilderFragment) {
      injectPageBuilderFragment2(pageBuilderFragment);
    }

    @Override
    public void injectOnBoardingBottomSheetFragment(
        OnBoardingBottomSheetFragment onBoardingBottomSheetFragment) {
      injectOnBoardingBottomSheetFragment2(onBoardingBottomSheetFragment);
    }

    @Override
    public void injectLoginPopupFragment(LoginPopupFragment loginPopupFragment) {
      injectLoginPopupFragment2(loginPopupFragment);
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
      injectOrderDetailsFragment2(orderDetailsFragment);
    }

    @Override
    public void injectPaymentPendingBottomSheet(
        PaymentPendingBottomSheet paymentPendingBottomSheet) {
      injectPaymentPendingBottomSheet2(paymentPendingBottomSheet);
    }

    @Override
    public void injectShipmentStatusFragment(ShipmentStatusFragment shipmentStatusFragment) {
      injectShipmentStatusFragment2(shipmentStatusFragment);
    }

    @Override
    public void injectImagePreviewFragment(ImagePreviewFragment imagePreviewFragment) {
      injectImagePreviewFragment2(imagePreviewFragment);
    }

    @Override
    public void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment) {
      injectProductDetailsFragment2(productDetailsFragment);
    }

    @Override
    public void injectAddOnBottomSheetFragment(AddOnBottomSheetFragment addOnBottomSheetFragment) {
      injectAddOnBottomSheetFragment2(addOnBottomSheetFragment);
    }

    @Override
    public void injectProductListFragment(ProductListFragment productListFragment) {
      injectProductListFragment2(productListFragment);
    }

    @Override
    public void injectProductsTabFragment(ProductsTabFragment productsTabFragment) {
      injectProductsTabFragment2(productsTabFragment);
    }

    @Override
    public void injectRMPDPFragment(RMPDPFragment rMPDPFragment) {
      injectRMPDPFragment2(rMPDPFragment);
    }

    @Override
    public void injectReactNativeFragment(ReactNativeFragment reactNativeFragment) {
      injectReactNativeFragment2(reactNativeFragment);
    }

    @Override
    public void injectSyrizoProfileFragment(SyrizoProfileFragment syrizoProfileFragment) {
      injectSyrizoProfileFragment2(syrizoProfileFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so view models requested from any fragment in this
      // component come from the same factory source as the activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Builds a new ViewWithFragmentCBuilder on every call, passing the whole parent chain in
      // order from application-wide down to this fragment component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Helpers marked CanIgnoreReturnValue return the same instance they were given; the annotation
     * allows the public wrappers to discard that result.
     */
    @CanIgnoreReturnValue
    private AddressDetailFragment injectAddressDetailFragment2(AddressDetailFragment instance) {
      // Both address values come from the activity component, so two fragments in the same
      // activity read from the same two providers.
      AddressDetailFragment_MembersInjector.injectAddressAlertWindowUtil(instance, activityCImpl.providesAddressAlertWindowUtilProvider.get());
      AddressDetailFragment_MembersInjector.injectAddressAnalyticsUtil(instance, activityCImpl.provideAddressAnalyticsUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddressBottomSheet injectAddressBottomSheet2(AddressBottomSheet instance) {
      // Mixes scopes: preferences and the experiment use case come from the application-wide
      // component, the two analytics utilities from the activity component. Fields are assigned in
      // the order listed.
      AddressBottomSheet_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      AddressBottomSheet_MembersInjector.injectCheckoutAnalyticsUtil(instance, activityCImpl.provideCheckoutAnalyticsUtilProvider.get());
      AddressBottomSheet_MembersInjector.injectAddressAnalyticsUtil(instance, activityCImpl.provideAddressAnalyticsUtilsProvider.get());
      AddressBottomSheet_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CheckoutFragment injectCheckoutFragment2(CheckoutFragment instance) {
      CheckoutFragment_MembersInjector.injectCheckoutAnalyticsUtil(instance, activityCImpl.provideCheckoutAnalyticsUtilProvider.get());
      CheckoutFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      CheckoutFragment_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      // The repository comes from a method call on the singleton component rather than from a
      // provider field's get(). Whether each call returns a fresh object depends on that method,
      // not on this code.
      CheckoutFragment_MembersInjector.injectCheckoutRepository(instance, singletonCImpl.checkoutRepositoryImpl());
      return instance;
    }

    @CanIgnoreReturnValue
    private CouponListBottomSheet injectCouponListBottomSheet2(CouponListBottomSheet instance) {
      // Needs only checkout analytics and the experiment use case, with no preferences, unlike
      // AddressBottomSheet and CheckoutFragment.
      CouponListBottomSheet_MembersInjector.injectCheckoutAnalyticsUtil(instance, activityCImpl.provideCheckoutAnalyticsUtilProvider.get());
      CouponListBottomSheet_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SecretDialog injectSecretDialog2(SecretDialog instance) {
      SecretDialog_MembersInjector.injectOverrideRepo(instance, singletonCImpl.overrideRepoImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlpInfinitiBottomSheetFragment injectPlpInfinitiBottomSheetFragment2(
        PlpInfinitiBottomSheetFragment instance) {
      // The only value is the Infiniti analytics tool from the activity component;
      // OrderDetailsFragment, ShipmentStatusFragment and ProductDetailsFragment below read the
      // same provider.
      PlpInfinitiBottomSheetFragment_MembersInjector.injectInfinitiAnalyticsTool(instance, activityCImpl.provideInfinitiAnalyticsUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SavingMileStoneDialogFragment injectSavingMileStoneDialogFragment2(
        SavingMileStoneDialogFragment instance) {
      // The saving-milestone analytics provider is read here and by no other helper.
      SavingMileStoneDialogFragment_MembersInjector.injectSavingMileStoneUtil(instance, activityCImpl.providesavingMileStoneAnalyticsUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // The largest helper: ten assignments, four from the activity component and six
      // application-wide. Java evaluates each get() just before its call, so if a provider throws
      // partway, the fields assigned earlier stay set and the rest stay unset.
      HomeFragment_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      HomeFragment_MembersInjector.injectEventBusViewModel(instance, singletonCImpl.provideEventBusConfigurationProvider.get());
      HomeFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      HomeFragment_MembersInjector.injectHomeAnalyticsUtils(instance, activityCImpl.provideHomeAnalyticsUtilProvider.get());
      HomeFragment_MembersInjector.injectIngressBannerAnalyticsUtil(instance, activityCImpl.provideIngressBannerAnalyticsProvider.get());
      HomeFragment_MembersInjector.injectLocationManager(instance, singletonCImpl.provideLocationManagerProvider.get());
      HomeFragment_MembersInjector.injectAddressAnalyticsUtil(instance, activityCImpl.provideAddressAnalyticsUtilsProvider.get());
      HomeFragment_MembersInjector.injectPayAnytimeAnalyticsTool(instance, activityCImpl.providePayNowAnalyticsProvider.get());
      HomeFragment_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      // The 30-minute bottom-ingress value is read from the singleton component here and in no
      // other helper.
      HomeFragment_MembersInjector.injectHomePage30MinBottomIngress(instance, singletonCImpl.homePage30MinBottomIngressProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LocationAlertBottomSheet injectLocationAlertBottomSheet2(
        LocationAlertBottomSheet instance) {
      // Uses the same activity-level address analytics provider as AddressDetailFragment,
      // AddressBottomSheet and HomeFragment.
      LocationAlertBottomSheet_MembersInjector.injectAddressAnalyticsUtils(instance, activityCImpl.provideAddressAnalyticsUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GiveawayBottomSheetFragment injectGiveawayBottomSheetFragment2(
        GiveawayBottomSheetFragment instance) {
      // Shares the home analytics provider with HomeFragment, so both draw from one activity-level
      // source.
      GiveawayBottomSheetFragment_MembersInjector.injectHomeAnalyticsUtils(instance, activityCImpl.provideHomeAnalyticsUtilProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PageBuilderFragment injectPageBuilderFragment2(PageBuilderFragment instance) {
      // Takes the cart utilities and experiment use case, the same pair HomeFragment receives,
      // without any analytics values.
      PageBuilderFragment_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      PageBuilderFragment_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingBottomSheetFragment injectOnBoardingBottomSheetFragment2(
        OnBoardingBottomSheetFragment instance) {
      // The questionnaire analytics provider is read only by this helper.
      OnBoardingBottomSheetFragment_MembersInjector.injectQuestionnaireAnalyticsUtil(instance, activityCImpl.provideQuestionnaireAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginPopupFragment injectLoginPopupFragment2(LoginPopupFragment instance) {
      // The login analytics provider is read only here, and it is assigned through a setter named
      // for an analytics manager.
      LoginPopupFragment_MembersInjector.injectAnalyticsManager(instance, activityCImpl.provideLoginAnalyticsUtilProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderDetailsFragment injectOrderDetailsFragment2(OrderDetailsFragment instance) {
      // Combines activity-level Infiniti analytics with the application-wide experiment use case.
      OrderDetailsFragment_MembersInjector.injectInfinitiAnalyticsTool(instance, activityCImpl.provideInfinitiAnalyticsUtilsProvider.get());
      OrderDetailsFragment_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentPendingBottomSheet injectPaymentPendingBottomSheet2(
        PaymentPendingBottomSheet instance) {
      // The pay-now analytics provider is assigned under a payment-analytics setter here and under
      // a pay-anytime setter in HomeFragment and ShipmentStatusFragment.
      PaymentPendingBottomSheet_MembersInjector.injectPaymentAnalyticsTool(instance, activityCImpl.providePayNowAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShipmentStatusFragment injectShipmentStatusFragment2(ShipmentStatusFragment instance) {
      // Four assignments in order: preferences, Infiniti analytics, pay-now analytics, experiment
      // use case. The second and third come from the activity component.
      ShipmentStatusFragment_MembersInjector.injectPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      ShipmentStatusFragment_MembersInjector.injectInfinitiAnalyticsTool(instance, activityCImpl.provideInfinitiAnalyticsUtilsProvider.get());
      ShipmentStatusFragment_MembersInjector.injectPayAnytimeAnalyticsTool(instance, activityCImpl.providePayNowAnalyticsProvider.get());
      ShipmentStatusFragment_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ImagePreviewFragment injectImagePreviewFragment2(ImagePreviewFragment instance) {
      // The preferences object is passed to a setter named for shared prefs, reading the same
      // provider other helpers pass to a prefs setter.
      ImagePreviewFragment_MembersInjector.injectSharedPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductDetailsFragment injectProductDetailsFragment2(ProductDetailsFragment instance) {
      // Cart utilities, preferences and the experiment use case are application-wide; only the
      // Infiniti analytics tool is activity-level.
      ProductDetailsFragment_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      ProductDetailsFragment_MembersInjector.injectSharedPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      ProductDetailsFragment_MembersInjector.injectInfinitiAnalyticsTool(instance, activityCImpl.provideInfinitiAnalyticsUtilsProvider.get());
      ProductDetailsFragment_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddOnBottomSheetFragment injectAddOnBottomSheetFragment2(
        AddOnBottomSheetFragment instance) {
      // Apart from the view-model factory, the fragment component's members reach only the
      // singleton and activity components, never activityRetainedCImpl.
      AddOnBottomSheetFragment_MembersInjector.injectCartUtils(instance, singletonCImpl.cartUtilsProvider.get());
      // The theme configuration provider is read only by this helper.
      AddOnBottomSheetFragment_MembersInjector.injectThemeConfiguration(instance, singletonCImpl.provideThemeConfigurationProvider.get());
      AddOnBottomSheetFragment_MembersInjector.injectExperimentUseCase(instance, singletonCImpl.experimentUseCaseProvider.get());
      return instance;
    }
  }
}
