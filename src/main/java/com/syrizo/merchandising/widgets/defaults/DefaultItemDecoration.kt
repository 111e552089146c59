package com.syrizo.merchandising.widgets.defaults

import com.syrizo.merchandising.adapter.itemDecoration.HorizontalSpacingItemDecoration

/** Rows with no themed spacing: 8 dp at the row's ends and between items. */
class DefaultItemDecoration : HorizontalSpacingItemDecoration(edgeDp = 8, gapDp = 8)
