package com.syrizo.merchandising.adapter.itemDecoration

/** Large collection cards: 16 dp at the row's ends, 12 dp between cards. */
class LargeItemDecoration : HorizontalSpacingItemDecoration(edgeDp = 16, gapDp = 12)
