package com.syrizo;

import androidx.databinding.BindingBuildInfo;

/**
 * Trigger to support Application level Data Binding.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
