/*
 * Declares an empty HomeGiveawayViewModel class without members or behaviour.
 */
package com.syrizo.merchandising.home.presentation.giveaway

class HomeGiveawayViewModel
