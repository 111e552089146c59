/*
 * Pairs a DetailFaq with a list of DataFaq entries as one Serializable value.
 */
package com.syrizo.reward.datamodel

import java.io.Serializable

data class ResponseFaq(
    val detail: DetailFaq,
    val data: List<DataFaq>
): Serializable
