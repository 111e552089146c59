package com.syrizo.checkout.adapter;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.CompoundButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.checkout.model.PaymentInfoModel;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public boolean isErrorShow = false;
  /**
   * Two-digit current year, fixed when the adapter is created; the expiry check compares the
   * entered two-digit year against it.
   */
  public String yy = (df = new SimpleDateFormat("yy")).format(Calendar.getInstance().getTime());
  private ArrayList<PaymentInfoModel.PaymentGroup> payListItems = null;
  private Context mContext;
  /**
   * 2 means the new-card row is open and selected; clicking the row toggles it back to 0.
   */
  private int SELECTED_PAY_BY = 0;
  private boolean isSavedCardChecked = true;
  private String cardNo = "";
  private String cardName = "";
  private String cardExpiryMonth = "";
  private String cardExpiryYear = "";
  private String cardCvv = "";
  private String offerIdNewCard = "";
  private boolean isCardTypeChecked = false;
  private PaymentInfoInterface callBack;
  private SavedCardsAdapter.SavedCardsInterface callBackSavedCards;
  private CardErrorModel cardErrorModel;

  /**
   * Binds the new-card row. Card fields are kept in adapter fields, not per holder, so every bind
   * and every watcher reads and writes the same state.
   */
  private void configureCardInfo(final PayByCardView holder, int position) {
    // A disabled row is greyed out, cannot be tapped, and shows its disable message in one of two
    // places depending on the Meatopia auto-renewal flag.
    if (!payListItems.get(position).isEnabled()) {
      holder.rlCardState.setEnabled(false);
      holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
      GlobalFunctions.applyGrayScaleToImage(holder.ivCardState);
      GlobalFunctions.viewHidden(holder.ivCardState);
      if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
        if (AppData.getInstance().isMeatopiaAutoRenewal()) {
          GlobalFunctions.viewVisible(holder.tvNotValidPay);
          holder.tvNotValidPay.setText(payListItems.get(position).getMeta().getDisableMessage());
        } else {
          GlobalFunctions.viewVisible(holder.tvDisableMsg);
          holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
          handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled), holder.ivDisableMsgDrawable);
        }
      }
    } else {
      // An enabled row can still carry a disable message. It is shown as the low-PSR note with its
      // own icon and does not block selection.
      if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
        GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
        holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
        handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr), holder.ivDisableMsgDrawable);
      }
    }
    if (GlobalFunctions.validateString(payListItems.get(position).getDisplayName())) {
      holder.tvPayType.setText(payListItems.get(position).getDisplayName());
      GlobalFunctions.viewVisible(holder.llPaymentName);
    }
    if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getIconUrl())) {
      Glide.with(mContext).load(payListItems.get(position).getMeta().getIconUrl()).into(holder.ivCard);
    }
    // A missing or empty offer id is passed on as null, never as an empty string.
    if (payListItems.get(position).getMeta().getOfferId() != null && !TextUtils.isEmpty(payListItems.get(position).getMeta().getOfferId())) {
      offerIdNewCard = payListItems.get(position).getMeta().getOfferId();
    } else {
      offerIdNewCard = null;
    }
    holder.rlCardState.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Any tap on the row discards the restored entries. The rebind at the end of this handler
        // then sees no restored entries.
        if (cardErrorModel != null) {
          cardErrorModel = null;
        }
        // Collapsing clears the payment type and parameters, so nothing stays selected.
        if (SELECTED_PAY_BY == 2) {
          SELECTED_PAY_BY = 0;
          callBack.paymentType("");
          callBack.paymentParameters("", "", "");
          if (cardErrorModel == null) {
            holder.ivCardState.setRotation(0);
          }
          GlobalFunctions.viewHidden(holder.rlCardInput);
          GlobalFunctions.hideKeyboard(mContext, v);
          holder.cardsLogo.setVisibility(View.VISIBLE);
          isSavedCardChecked = false;
        } else {
          SELECTED_PAY_BY = 2;
          SharedPrefsGetSet.setPaymentInstrument(mContext, "Card");
          callBack.paymentType("card");
          callBack.paymentParameters("", "card", "");
          // Opening the card row clears the saved-card parameters, so only one instrument is
          // active at a time.
          callBackSavedCards.setCardParameters("", "", "");
          if (cardErrorModel == null) {
            holder.ivCardState.setRotation(180);
          }
          GlobalFunctions.viewVisible(holder.rlCardInput);
          holder.etCardNum.requestFocus();
          holder.cardsLogo.setVisibility(View.GONE);
          // Opening the row always turns saving back on, whatever the checkbox last showed.
          isSavedCardChecked = true;
        }
        callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
        callBack.setSavedCardSelected(false);
        // The full rebind hides the input when the row is closed and clears the fields (see the
        // end of this method).
        notifyDataSetChanged();
      }
    });
    holder.ivQuestionMarkRBI.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        callBack.rBIGuideLineBottomSheet();
      }
    });
    holder.etCardNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          scrollToPosition(holder.etCardNum, holder.rlCard, position);
          holder.etCardNum.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));
        } else {
          holder.etCardNum.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
          // A card number is accepted when it has at least 13 digits and passes CheckCardNumber.
          if (cardNo.length() >= 13 && (GlobalFunctions.CheckCardNumber(cardNo))) {
            holder.tvErrorMsg.setVisibility(View.GONE);
          } else {
            holder.tvErrorMsg.setVisibility(View.VISIBLE);
          }
        }
      }
    });
    holder.etCardName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          scrollToPosition(holder.etCardName, holder.rlCard, position);
          holder.etCardName.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));

        } else {
          holder.etCardName.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
          if (!cardName.trim().isEmpty()) {
            holder.tvErrorNameMsg.setVisibility(View.GONE);
          } else {
            holder.tvErrorNameMsg.setVisibility(View.VISIBLE);
          }
        }
      }
    });
    holder.etCardExpireMM.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          scrollToPosition(holder.etCardExpireMM, holder.rlCard, position);
          holder.etCardExpireMM.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));
        } else {
          holder.etCardExpireMM.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
          if (cardExpiryMonth.isEmpty()) {
            holder.tvErrorExpiryMsg.setVisibility(View.VISIBLE);
            holder.tvErrorExpiryMsg.setText(mContext.getResources().getString(R.string.enter_expiry_date));
          } else if (Integer.parseInt(cardExpiryMonth) >= 1 && Integer.parseInt(cardExpiryMonth) <= 12) {
            if (cardExpiryYear.isEmpty()) {
              holder.tvErrorExpiryMsg.setVisibility(View.VISIBLE);
              holder.tvErrorExpiryMsg.setText(mContext.getResources().getString(R.string.enter_expiry_year));
            } else {
              if (Integer.parseInt(cardExpiryYear) < Integer.parseInt(yy)) {
                holder.tvErrorExpiryMsg.setVisibility(View.VISIBLE);
                holder.tvErrorExpiryMsg.setText(mContext.getResources().getString(R.string.enter_expiry_year_month_error));
              } else {
                holder.tvErrorExpiryMsg.setVisibility(View.GONE);
              }
            }
          } else {
            holder.tvErrorExpiryMsg.setVisibility(View.VISIBLE);
            holder.tvErrorExpiryMsg.setText(mContext.getResources().getString(R.string.enter_expiry_valid_month));
          }
        }
      }
    });
    holder.etCardCVV.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        // only check for errors when losing focus
        if (!hasFocus) {
          if (cardCvv.isEmpty()) {
            holder.tvErrorCvvMsg.setVisibility(View.VISIBLE);
          } else if (cardCvv.length() < 3) {
            holder.tvErrorCvvMsg.setVisibility(View.VISIBLE);
          } else {
            holder.tvErrorCvvMsg.setVisibility(View.GONE);
          }

        }
      }
    });


    if (SELECTED_PAY_BY != 2) {
      GlobalFunctions.viewHidden(holder.rlCardInput);
      // The cast requires the adapter's context to be an Activity.
      GlobalFunctions.hideKeyboard((Activity) mContext);
    }
    holder.etCardNum.addTextChangedListener(new TextWatcher() {
      private static final char space = ' ';

      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Spaces added for grouping are stripped, so cardNo holds only what was typed.
        cardNo = holder.etCardNum.getText().toString().replaceAll("\\s", "");
        callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
        //Check BIN Error
        if (cardNo.length() >= 6) {
          callBack.checkBinError(cardNo.substring(0, 6));
        }

        //Fetch Card Type
        if (cardNo.length() == 6 && !isCardTypeChecked) {
          callBack.checkCardType(cardNo.substring(0, 6));
          isCardTypeChecked = true;
        } else if (cardNo.length() < 6 && isCardTypeChecked) {
          isCardTypeChecked = false;
        } else if (cardNo.length() == 0) {
          holder.etCardNum.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        if (cardNo.length() >= 1) {
          holder.tvErrorMsg.setVisibility(View.GONE);
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      // groups the card number in blocks of four digits
      public void afterTextChanged(Editable s) {
        // When the text reaches length 5, 10, 15 or 20, a space goes in at index 4, 9, 14 or 19.
        // For example, "12345" becomes "1234 5". If the text at that length ends in a space, the
        // space is trimmed instead, so deleting back past a separator removes it. The edit fires
        // this watcher again at length 4 or 6, which is not a trigger length, so it does not loop.
        if (s != null && s.length() > 0) {
          String s1 = s.toString();
          if (s1.length() == 5) {
            if (s1.endsWith(" ")) {
              holder.etCardNum.setText(s1.trim() + "");
            } else {
              holder.etCardNum.getText().insert(4, " ");
            }
            // Keeps the cursor at the end after the text is rewritten.
            holder.etCardNum.setSelection(holder.etCardNum.getText().length());
          } else if (s1.length() == 10) {
            if (s1.endsWith(" ")) {
              holder.etCardNum.setText(s1.trim() + "");
            } else {
              holder.etCardNum.getText().insert(9, " ");
            }
            holder.etCardNum.setSelection(holder.etCardNum.getText().length());
          } else if (s1.length() == 15) {
            if (s1.endsWith(" ")) {
              holder.etCardNum.setText(s1.trim() + "");
            } else {
              holder.etCardNum.getText().insert(14, " ");
            }
            holder.etCardNum.setSelection(holder.etCardNum.getText().length());
          } else if (s1.length() == 20) {
            if (s1.endsWith(" ")) {
              holder.etCardNum.setText(s1.trim() + "");
            } else {
              holder.etCardNum.getText().insert(19, " ");
            }
            holder.etCardNum.setSelection(holder.etCardNum.getText().length());
          }
        }
      }
    });

    holder.etCardName.addTextChangedListener(new TextWatcher() {

      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String s1 = holder.etCardName.getText().toString();
        if (!s1.isEmpty()) {
          cardName = s1;
          callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
        } else {
          cardName = "";
          callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
        }

        if (cardName.length() >= 1) {
          holder.tvErrorNameMsg.setVisibility(View.GONE);
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      public void afterTextChanged(Editable s) {
      }
    });

    holder.etCardExpireMM.addTextChangedListener(new TextWatcher() {

      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String s1 = holder.etCardExpireMM.getText().toString();
        // The field must hold exactly four characters, read as MMYY. For example, "0827" gives
        // month "08" and year "27". Any other length clears both parts.
        if (!s1.isEmpty() && s1.length() == 4) {
          cardExpiryMonth = s1.substring(0, 2);
          cardExpiryYear = s1.substring(2, 4);
          callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
          // A complete expiry moves focus straight to the CVV field.
          holder.etCardCVV.requestFocus();
        } else {
          cardExpiryMonth = "";
          cardExpiryYear = "";
          callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      public void afterTextChanged(Editable s) {
        // Runs on every edit with a limit of 4; the month and year split above depends on its
        // result staying MMYY.
        GlobalFunctions.formatExpiryDate(s, 4);
      }
    });

    holder.etCardCVV.addTextChangedListener(new TextWatcher() {

      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String s1 = holder.etCardCVV.getText().toString();
        if (!s1.isEmpty() && s1.length() >= 3) {
          cardCvv = s1;
          holder.etCardCVVWrapper.setError("");
        } else {
          cardCvv = s1;
        }
        if (s1.length() >= 1) {
          holder.tvErrorCvvMsg.setVisibility(View.GONE);
        }
        callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      public void afterTextChanged(Editable s) {
      }
    });

    holder.ckSaveCardCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          isSavedCardChecked = true;
        } else {
          isSavedCardChecked = false;
        }
        callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
      }
    });
    // Refills the fields from the saved entries. Each setText fires its TextWatcher, which
    // rewrites the card fields and calls setCardDetails again.
    if (cardErrorModel != null) {
      if (URLUtil.isValidUrl(cardErrorModel.strCardTypeUrl)) {
        loadCardTypeIcon(holder.etCardNum, cardErrorModel.strCardTypeUrl);
      }
      holder.cardsLogo.setVisibility(View.GONE);
      holder.etCardNum.setText(cardErrorModel.strCardNumberValue);
      holder.etCardName.setText(cardErrorModel.strCardNameValue);
      // Month and year are joined with no separator, matching the four-character MMYY form the
      // expiry watcher expects.
      holder.etCardExpireMM.setText(cardErrorModel.strCardExpiryMonthValue + cardErrorModel.strCardExpiryYearValue);
      holder.etCardCVV.setText(cardErrorModel.strCardCvvValue);

      holder.etCardNum.setSelection(holder.etCardNum.getText().length());
      holder.etCardName.setSelection(holder.etCardName.getText().length());
      holder.etCardExpireMM.setSelection(holder.etCardExpireMM.getText().length());
      holder.etCardCVV.setSelection(holder.etCardCVV.getText().length());
      arrangeCardNumber(holder.etCardNum, cardErrorModel.strCardNumberValue);

      // Clearing focus fires the focus listeners with hasFocus false, which run their own checks
      // before the explicit messages below are set.
      if (isErrorShow) {
        holder.etCardNum.clearFocus();
        holder.etCardCVV.clearFocus();
        holder.etCardName.clearFocus();
        holder.etCardExpireMM.clearFocus();
        checkAndSetErrorMessage(holder.tvErrorMsg, cardErrorModel.strCardNumberValue, R.string.enter_a_valid_card_number);
        checkAndSetErrorMessage(holder.tvErrorNameMsg, cardErrorModel.strCardNameValue, R.string.enter_the_name_on_card);
        checkAndSetErrorMessage(holder.tvErrorExpiryMsg, cardErrorModel.strCardExpiryMonthValue, R.string.enter_expiry_valid_month);
        // Month and year share one error view, and this call runs last.
        checkAndSetErrorMessage(holder.tvErrorExpiryMsg, cardErrorModel.strCardExpiryYearValue, R.string.enter_expiry_valid_month);
        checkAndSetErrorMessage(holder.tvErrorCvvMsg, cardErrorModel.strCardCvvValue, R.string.enter_valid_cvv);
      }
    } else {
      hideAllErrorMessages(holder);
    }

    // A hidden input means the card row is closed. The fields are emptied, and through the
    // watchers the stored card values and setCardDetails are reset too.
    if (holder.rlCardInput.getVisibility() == View.VISIBLE) {
      holder.cardsLogo.setVisibility(View.GONE);
    } else {
      holder.cardsLogo.setVisibility(View.VISIBLE);
      cardErrorModel = null;
      holder.etCardNum.setText("");
      holder.etCardExpireMM.setText("");
      holder.etCardCVV.setText("");
      holder.etCardName.setText("");
    }
  }

  /**
   * Holds the values entered in the card form so a later bind can put them back. The outer class
   * reads these private fields directly.
   */
  public class CardErrorModel {
    private String strErrorText, strCardNumberValue, strCardNameValue, strCardExpiryMonthValue,
            strCardExpiryYearValue, strCardCvvValue, strCardExpiryErrorMessage, strCardTypeUrl;
  }
}
