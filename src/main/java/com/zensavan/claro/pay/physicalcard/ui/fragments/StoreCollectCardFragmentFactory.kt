/*
 * Lets a FragmentManager rebuild StoreCollectCardFragment with its PhysicalStore argument through
 * instance(); any other class name goes to the default factory.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.obderia.sdk.core.domain.PhysicalStore

class StoreCollectCardFragmentFactory(val parametro: PhysicalStore?):FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            // parametro must be non-null whenever this class is requested.
            StoreCollectCardFragment::class.java.name -> StoreCollectCardFragment.instance(parametro!!)
            else -> super.instantiate(classLoader, className)
        }
    }

}
