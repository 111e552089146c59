package com.syrizo;

/**
 * Data-binding variable ids, as the data-binding compiler assigns them: _all is 0 and the variable
 * names follow in alphabetical order. The *BindingImpl classes and DataBinderMapperImpl use these
 * numbers.
 */
public class BR {
    public static final int _all = 0;
    public static final int bankRefundInstrument = 1;
    public static final int breakDown = 2;
    public static final int data = 3;
    public static final int labelInfo = 4;
    public static final int product = 5;
    public static final int productDetailsAdapter = 6;
    public static final int refundAmountBreakDownAdapter = 7;
    public static final int refundBankModesAdapter = 8;
    public static final int refundMode = 9;
    public static final int refundTransitionStateAdapter = 10;
    public static final int residentType = 11;
    public static final int transitionState = 12;
    public static final int viewmodel = 13;
    public static final int walletRefundInstrument = 14;
}
