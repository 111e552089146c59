/*
 * Holds the user's loyalty data and fetches it from the loyalty service. getLoyaltyUserDetails
 * creates the LiveData on first use and starts getLoyalty, whose callback posts either the parsed
 * LoyaltyResponse or null, so observers see null for any failure. handleLoyaltyState likewise
 * builds its LiveData once and passes only the first requested state to handleState.
 * clearCartTable hands off to the injected use case.
 */
package com.syrizo.loyalty.model.userdetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.room.domain.usecase.cart.ClearCartTableUseCase;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.utils.MutableLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hilt builds this through the Inject constructor and supplies the ClearCartTableUseCase.
 */
@HiltViewModel
public class LoyaltyViewModel extends ViewModel {
  private static String TAG = "LoyaltyViewModel";
  private LiveData<String> loyaltyState;
  private final ClearCartTableUseCase clearCartTableUseCase;
  private MutableLiveData<LoyaltyResponse> loyaltyMutableLiveData;
  private MutableLiveData<LoyaltyResponse.Data> handleBannerState;

  /**
   * These flags start false. Nothing in this class assigns them, so they change only through the
   * public fields.
   */
  public boolean isEligible = false;
  public boolean isSubscribed = false;
  public boolean isExpired = false;
  public boolean isLoyaltyAddedToCart = false;

  @Inject
  public LoyaltyViewModel(ClearCartTableUseCase clearCartTableUseCase) {
    this.clearCartTableUseCase = clearCartTableUseCase;
  }

  /**
   * Only the first call creates the LiveData and starts a fetch. Later calls return the same
   * object without fetching, so a refresh needs getLoyalty called directly.
   */
  public MutableLiveData<LoyaltyResponse> getLoyaltyUserDetails() {
    if (loyaltyMutableLiveData == null) {
      loyaltyMutableLiveData = new MutableLiveData<>();
      getLoyalty();
    }
    return loyaltyMutableLiveData;
  }

  public void clearCartTable() {
    clearCartTableUseCase.invoke();
  }

  /**
   * Posts into loyaltyMutableLiveData, so getLoyaltyUserDetails must have created it first. The
   * customer key and auth token come from shared preferences, and the customer key is passed twice
   * in the request.
   */
  public void getLoyalty() {
    final String user_id = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.getInstance());
    final String AUTHORIZATION_TOKEN = SharedPrefsGetSet.getAuthToken(SyrizoApplication.getInstance());
    try {
      RetrofitApiService.create("https://loyalty-service.example/loyalty-service/").getUserDetails(user_id, AUTHORIZATION_TOKEN, null, user_id).enqueue(new CancelableCallback<LoyaltyResponse>() {
        @Override
        public void onResponse(Call<LoyaltyResponse> call, Response<LoyaltyResponse> response) {
          try {
            // A result is posted only when both the HTTP code and the body's statusCode are 200.
            // For example, HTTP 200 with a body statusCode of 500 reaches the inner else, where
            // handleResponseCode gets 200 and null is posted.
            if (response.code() == 200) {
              LoyaltyResponse model = response.body();
              if (model.getStatusCode() == 200) {
                loyaltyMutableLiveData.postValue(model);
              } else {
                GlobalFunctions.handleResponseCode(response.code(), SyrizoApplication.getInstance());
                loyaltyMutableLiveData.postValue(null);
              }
            } else {
              GlobalFunctions.handleResponseCode(response.code(), SyrizoApplication.getInstance());
              loyaltyMutableLiveData.postValue(null);
            }
          } catch (Exception e) {
            // A null body makes getStatusCode throw, which lands here and posts null.
            loyaltyMutableLiveData.postValue(null);
          }
        }

        @Override
        public void onFailure(Call<LoyaltyResponse> call, Throwable t) {
          loyaltyMutableLiveData.postValue(null);
        }
      });
    } catch (Exception e) {
      // Errors thrown while building or enqueueing the call are also reported as null.
      loyaltyMutableLiveData.postValue(null);
    }
  }

  public enum LoyaltyState {
    IS_ELIGIBLE,
    SUBSCRIBED,
    NON_SUBSCRIBED,
    EXPIRED,
    ADDED_TO_CART,
    REMOVE_FROM_CART,
  }

  /**
   * The state argument matters only on the first call; later calls return the same LiveData
   * whatever state is passed.
   */
  public LiveData<LoyaltyResponse.Data> handleLoyaltyState(LoyaltyState loyaltyState) {
    if (handleBannerState == null) {
      handleBannerState = new MutableLiveData<>();
      handleState(loyaltyState, handleBannerState);
    }
    return handleBannerState.asLiveData();

  }

  private void handleState(LoyaltyState loyaltyState, MutableLiveData<LoyaltyResponse.Data> mutableLiveData) {
    switch (loyaltyState) {
      case IS_ELIGIBLE:
        handleBannerState.getValue();
        break;
      case REMOVE_FROM_CART:
        LoyaltyResponse.Data d = new LoyaltyResponse.Data();
        // Joining the enum to an empty string stores its name, here "REMOVE_FROM_CART".
        d.setLoyaltyStateUI(loyaltyState + "");
        d.getLoyaltyStateUI();
        break;
      case SUBSCRIBED:
        break;
      default:
        //no-op
    }

  }

  public class BannerState {

    private BannerState() {
    }

  }


}
