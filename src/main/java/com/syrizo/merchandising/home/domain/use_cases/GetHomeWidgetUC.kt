/*
 * Declares GetHomeWidgetUC as a class with no constructor or members.
 */
package com.syrizo.merchandising.home.domain.use_cases

class GetHomeWidgetUC
