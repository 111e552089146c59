/*
 * Declares an empty ViewModel that has no state or behavior of its own.
 */
package com.syrizo.infiniti.presentation.ui.fragment

import androidx.lifecycle.ViewModel

class SavingMileStoneDialogViewModel : ViewModel()
