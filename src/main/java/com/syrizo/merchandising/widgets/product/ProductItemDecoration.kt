package com.syrizo.merchandising.widgets.product

import com.syrizo.merchandising.adapter.itemDecoration.HorizontalSpacingItemDecoration

/** Product card carousels: 16 dp at the row's ends, 8 dp between cards. */
class ProductItemDecoration : HorizontalSpacingItemDecoration(edgeDp = 16, gapDp = 8)
