/*
 * Fragment helpers that Java sees as static methods of FragmentUtils, taking the fragment as their
 * first argument.
 */
@file:JvmName("FragmentUtils")

package ext

import android.content.Context
import androidx.fragment.app.Fragment
import extensions.hideKeyboard

/**
 * Runs [operation] with the fragment's context only while the fragment is attached; a detached
 * fragment skips it.
 */
fun Fragment.checkIfFragmentAttached(operation: Context.() -> Unit) {
    // A context that is null even while the fragment is added also skips the operation.
    if (isAdded) context?.let { operation(it) }
}

/** Hides the soft keyboard before the fragment's screen stops. */
fun Fragment.beforeClose() = hideKeyboard()
