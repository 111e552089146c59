/*
 * A profile entry holding res, an editable name and a nullable subtitle.
 */
package com.syrizo.userprofile.model

data class ProfileItem(val res: Int, var itemName: String, var subTitle: String?)
