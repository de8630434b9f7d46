/*
 * Subclass of the recycler fragment with an automatic empty view that adds a lifecycle-scoped hook
 * after views initialise.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment

class MyBaseBindKtFragment : RecycleAutoEmptyViewFragment() {

    override fun initAfterViews() {
        super.initAfterViews()

        // The block is tied to the fragment's lifecycle and runs only once it reaches the started
        // state.
        lifecycleScope.launchWhenStarted {

        }
    }

}
