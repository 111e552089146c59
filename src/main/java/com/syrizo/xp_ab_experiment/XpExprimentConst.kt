/*
 * Holds thirteen process-wide mutable strings in one object shared by every caller; each starts
 * empty, and any read returns whatever value was last assigned.
 */
package com.syrizo.xp_ab_experiment

@Deprecated("Deprecated")
object XpExprimentConst {
    var fnsABExpriementVariantName = ""
    var storeFrontAbExperiment  = ""
    var fnsGtnAbExperiment  = ""
    var PlpRNAbExperiment = ""
    var searchInfinitiNewPositionVariantName = ""
    var  checkoutNewCardExperimentName = ""
    var  upfrontLoginExperimentName = ""
    var  VLPExperimentName = ""
    var  groupedCardsSearchExperimentName = ""
    var truecallerExperimentName = ""
    var advancePodExperimentName = ""
    var reactNativeCartPage = ""
    var vaDiscoveryExperimentName = ""

}
