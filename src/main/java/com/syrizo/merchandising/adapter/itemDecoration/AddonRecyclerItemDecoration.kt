package com.syrizo.merchandising.adapter.itemDecoration

/** Add-on and variant rows in the add-on bottom sheet: 12 dp between rows. */
class AddonRecyclerItemDecoration : VerticalSpacingItemDecoration(gapDp = 12)
