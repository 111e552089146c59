/*
 * Holds the fixed English strings shown in the questionnaire screens as compile-time constants;
 * the embedded \n splits headings onto two lines, so editing the text also changes where it wraps.
 */
package com.syrizo.merchandising.questionnaire.composables.components

object QuestionnaireConstants {
    const val CHOOSE_YOUR_FAVORITE_CUISINES = "Choose your\npreferred cuisines"
    const val CHOOSE_YOUR_FAVOURITE_TYPES_OF_MEAT = "Choose your\nfavourite types of meat"
    const val PERSONALISE_MEAT_BUYING = "Let’s now personalise\nyour meat buying experience"
    const val PERSONALISE_NOW = "Personalise Now"
    const val DONE = "Done"
    const val NEXT = "Next"
    const val WELCOME_TEXT = "Welcome Offer Unlocked!"
    const val TAKE_ONLY_A_FEW_SECONDS = "Takes only a few seconds"
}
