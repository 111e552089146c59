/*
 * Declares two file-private asset URL constants, a JSON file and a PNG image, visible only within
 * this file.
 */
package com.syrizo.merchandising.widgetconfig

private const val LOTTIE_INFINITI = "https://assets.store.example/infiniti/883af42e-f17f-1863-f806-8e64fa06f194/original/1741073563200.json"

private const val DARK_SHIPMENT_ICON =
    "https://assets.store.example/oms/20771adf-d684-dfb6-1130-73ce441047d0/original/1744961228830.png"
