package com.syrizo.merchandising.adapter.itemDecoration

/** Home page widgets: no gap between widgets (each holder pads itself), room for the bottom bar after the last. */
class CatalogRecyclerItemDecoration : VerticalSpacingItemDecoration(gapDp = 0, bottomDp = 16)
