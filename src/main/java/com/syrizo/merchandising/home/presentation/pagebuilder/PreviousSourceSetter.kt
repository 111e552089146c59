/*
 * Fills a ReactNative.Builder with the fragment's aPreviousSource, passing that one value both as
 * the previous page source and as its info.
 */
package com.syrizo.merchandising.home.presentation.pagebuilder

import com.syrizo.reactNative.ReactNative
import kotlin.jvm.internal.Lambda

internal class PreviousSourceSetter(private val pageFragment: PageBuilderFragment) :
    Lambda<Unit>(1), Function1<ReactNative.Builder, Unit> {
    public override fun invoke(builder: ReactNative.Builder) {
        builder.setPreviousPageSource(pageFragment.aPreviousSource)
        builder.setPreviousPageSourceInfo(pageFragment.aPreviousSource)
    }
}
