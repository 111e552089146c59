package com.syrizo.merchandising.widgets.dynamic

import com.syrizo.merchandising.adapter.itemDecoration.HorizontalSpacingItemDecoration

/** Dynamic widget rows of any other layout: 16 dp at the row's ends, 8 dp between cards. */
class DynamicItemDecoration : HorizontalSpacingItemDecoration(edgeDp = 16, gapDp = 8)
