/*
 * Base fragment that subclasses extend to show a long Snackbar message over the host activity's
 * content view, with the text looked up through Applanga.
 */
package org.evlazo.WHOA.commondata

import android.view.View
import androidx.fragment.app.Fragment
import com.applanga.android.Applanga
import com.google.android.material.snackbar.Snackbar

open class NewBaseFragment : Fragment() {

    // This method is used to show the SnackBar Messages to the user
    protected fun displaySnackbarMessage(label: Int) {
        // The second argument is the fallback text read for the same resource id; requireActivity
        // below throws if the fragment is not attached.
        val string = Applanga.getString(label, Applanga.getStringNoDefaultValue(this, label))
        val snackbar = Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content),
                string,
                Snackbar.LENGTH_LONG
        )
        snackbar.show()
    }
}
