/*
 * Forwards each click to handleRowClick with the row's holder, animator, position and model.
 * Ref.IntRef is a mutable int box, so a write to it is visible to everything sharing that ref.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp

import android.animation.ObjectAnimator
import android.view.View
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import kotlin.jvm.internal.Ref

class PdpRMProductInfoVHClickListener(
    private val vh: PdpRMProductInfoVH,
    private val animator: ObjectAnimator,
    private val position: Int,
    private val model: ProductDetailsRMModel,
    private val selectedSizePosRef: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(view: View) {
        handleRowClick(vh, animator, position, model, selectedSizePosRef, view)
    }
}
