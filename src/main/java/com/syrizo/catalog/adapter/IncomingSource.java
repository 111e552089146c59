/*
 * Package-private enum with three constants, visible only inside this package.
 */
package com.syrizo.catalog.adapter;

enum IncomingSource {
    PDP, PLP, HOMEPAGE
}
