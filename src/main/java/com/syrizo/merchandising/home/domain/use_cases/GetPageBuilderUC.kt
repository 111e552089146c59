/*
 * Declares GetPageBuilderUC with an empty constructor and no members.
 */
package com.syrizo.merchandising.home.domain.use_cases

class GetPageBuilderUC()
