/*
 * Gson-mapped category fields; none has a default, so each must be passed, though any may be null.
 */
package com.syrizo.productDetails.dataModel

import com.google.gson.annotations.SerializedName

data class CategoryDetails(

    @SerializedName("id")
    var id: Int?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("status")
    var status: Int?,

    @SerializedName("parentId")
    var parentId: Int?


)
