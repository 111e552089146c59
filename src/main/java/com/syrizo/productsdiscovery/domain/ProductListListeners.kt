/*
 * Merges the product-click and similar-product listeners into one type that adds no members.
 */
package com.syrizo.productsdiscovery.domain

import com.syrizo.productsdiscovery.plp.widget.rm.IRMProductClickListener
import com.syrizo.productsdiscovery.plp.widget.similarProduct.IRMSimilarProductListener

interface ProductListListeners: IRMProductClickListener, IRMSimilarProductListener
