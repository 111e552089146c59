package com.syrizo.productsdiscovery.presentation.rmpdp

import com.syrizo.merchandising.adapter.itemDecoration.HorizontalSpacingItemDecoration

/** Row of size chips on the RM product page: 16 dp at the edges, 8 dp between chips. */
class PdpRMSizeItemDecorator : HorizontalSpacingItemDecoration(edgeDp = 16, gapDp = 8)
