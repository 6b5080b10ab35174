// Stand-in for navigation-fragment-ktx (not served for navigation 2.3.5): the findNavController extension.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
