/*
 * Lists three variants; declaration order fixes ordinals BASE 0, VAR_1 1, VAR_2 2.
 */
package com.syrizo.productsdiscovery.plp.widget.variant

enum class PLPInfinitiVariant {
    BASE,
    VAR_1,
    VAR_2
}
