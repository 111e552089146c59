/*
 * Base fragment whose subclasses must handle onSelected with a source string.
 */
package com.syrizo.navigation

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()  {
    abstract fun onSelected(source: String)
}
