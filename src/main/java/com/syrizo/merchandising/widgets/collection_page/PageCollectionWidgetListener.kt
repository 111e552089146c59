/*
 * Combines the page and collection click callbacks into one listener type.
 */
package com.syrizo.merchandising.widgets.collection_page

import com.syrizo.merchandising.widgets.WidgetListener

interface PageCollectionWidgetListener : WidgetListener, PageWidgetListener, CollectionWidgetListener
