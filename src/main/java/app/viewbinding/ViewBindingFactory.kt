/*
 * Binds views to a given ViewBinding class through reflection, looking up its bind method once per
 * factory and invoking it statically.
 */
package app.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding

class ViewBindingFactory<VB : ViewBinding>(vbClass: Class<VB>) {

	// Generated static bind(View) of the binding class.
	private val bindMethod = vbClass.getMethod("bind", View::class.java)

	@Suppress("UNCHECKED_CAST")
	fun bindView(view: View): VB {
		return bindMethod.invoke(null, view) as VB
	}
}
