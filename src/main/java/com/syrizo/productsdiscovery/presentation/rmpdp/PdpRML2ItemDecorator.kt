package com.syrizo.productsdiscovery.presentation.rmpdp

import com.syrizo.merchandising.adapter.itemDecoration.HorizontalSpacingItemDecoration

/** Row of cut cards of the selected size on the RM product page: 16 dp at the edges, 8 dp between cards. */
class PdpRML2ItemDecorator : HorizontalSpacingItemDecoration(edgeDp = 16, gapDp = 8)
