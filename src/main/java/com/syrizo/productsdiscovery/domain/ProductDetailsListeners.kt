package com.syrizo.productsdiscovery.domain

import com.syrizo.merchandising.widgets.product.ProductWidgetListener
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.similarProduct.IRMSimilarProductListener

/**
 * Contains listeners for product details
 */
interface ProductDetailsListeners : OnSliderMediaClickListener,
    ProductDetailsItemClickListeners,
    ProductsAdapterInterfaceListing,
    ProductWidgetListener,
    IRMSimilarProductListener,
    IRMSKUinteraction,
    RMPdpCardListener, RmPdpCoachMarkListener
