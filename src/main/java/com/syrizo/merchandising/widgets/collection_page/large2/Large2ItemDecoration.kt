package com.syrizo.merchandising.widgets.collection_page.large2

import com.syrizo.merchandising.adapter.itemDecoration.HorizontalSpacingItemDecoration

/** Large2 cards: 16 dp at the row's ends, 8 dp between cards. */
class Large2ItemDecoration : HorizontalSpacingItemDecoration(edgeDp = 16, gapDp = 8)
