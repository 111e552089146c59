package com.syrizo.merchandising.adapter.itemDecoration

/** Short collection cards and icon rows: 16 dp at the row's ends, 8 dp between cards. */
class ShortItemDecoration : HorizontalSpacingItemDecoration(edgeDp = 16, gapDp = 8)
