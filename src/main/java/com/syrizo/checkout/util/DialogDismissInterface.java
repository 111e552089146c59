/*
 * Single callback an implementer receives when a dialog is dismissed.
 */
package com.syrizo.checkout.util;

public interface DialogDismissInterface
{
    void onDialogDismiss();
}
