/*
 * Single shared constant holding the experiment name aa_experiment.
 */
package com.syrizo.global.util

object AbFrameworkConst {
    const val AA_TESTING_EXPERIMENT_NAME = "aa_experiment"
}
