package com.syrizo.productsdiscovery.plp.ui.adapter.item_decorator

import com.syrizo.merchandising.adapter.itemDecoration.VerticalSpacingItemDecoration

/** Sections of the product detail page: 8 dp between sections, room for the add-to-cart bar after the last. */
class ProductDetailsItemDecoration : VerticalSpacingItemDecoration(gapDp = 8, bottomDp = 80)
