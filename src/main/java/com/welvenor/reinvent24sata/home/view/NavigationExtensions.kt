package com.welvenor.reinvent24sata.home.view

import android.content.Intent
import android.util.SparseArray
import androidx.core.util.forEach
import androidx.core.util.set
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Bottom navigation over several navigation graphs, each tab in its own NavHostFragment so that
 * every tab keeps its own back stack. Tabs that are not shown are detached, not removed. The
 * first graph is the home tab: any other tab is opened on top of it in the fragment back stack,
 * so Back from another tab's start screen returns to the first tab.
 *
 * The menu item ids must equal the ids of the graphs. The returned LiveData holds the
 * NavController of the tab that is shown. With popToStartOnReselect, reselecting a tab pops it
 * to its start destination; otherwise the caller sets its own reselect listener.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    popToStartOnReselect: Boolean
): LiveData<NavController> {
    val graphIdToTag = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    var firstGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = tabFragmentTag(index)
        val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) firstGraphId = graphId
        graphIdToTag[graphId] = tag

        if (selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            fragmentManager.beginTransaction()
                .attach(navHostFragment)
                .apply { if (index == 0) setPrimaryNavigationFragment(navHostFragment) }
                .commitNow()
        } else {
            fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
        }
    }

    var selectedTag = graphIdToTag[selectedItemId]
    val firstTag = graphIdToTag[firstGraphId]
    var isOnFirstTab = selectedTag == firstTag

    setOnNavigationItemSelectedListener { item ->
        val newTag = graphIdToTag[item.itemId]
        if (fragmentManager.isStateSaved || newTag == null || newTag == selectedTag) {
            false
        } else {
            // Back to the first tab alone, then the new tab goes on top of it.
            fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val selected = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
            if (newTag != firstTag) {
                fragmentManager.beginTransaction()
                    .setCustomAnimations(
                        androidx.navigation.ui.R.anim.nav_default_enter_anim,
                        androidx.navigation.ui.R.anim.nav_default_exit_anim,
                        androidx.navigation.ui.R.anim.nav_default_pop_enter_anim,
                        androidx.navigation.ui.R.anim.nav_default_pop_exit_anim
                    )
                    .attach(selected)
                    .setPrimaryNavigationFragment(selected)
                    .apply {
                        graphIdToTag.forEach { _, tag ->
                            if (tag != newTag) fragmentManager.findFragmentByTag(tag)?.let { detach(it) }
                        }
                    }
                    .addToBackStack(firstTag)
                    .setReorderingAllowed(true)
                    .commit()
            }
            selectedTag = newTag
            isOnFirstTab = selectedTag == firstTag
            selectedNavController.value = selected.navController
            true
        }
    }

    if (popToStartOnReselect) {
        setOnNavigationItemReselectedListener { item ->
            val navController = (fragmentManager.findFragmentByTag(graphIdToTag[item.itemId]) as NavHostFragment).navController
            navController.popBackStack(navController.graph.startDestination, false)
        }
    }

    // A tab whose graph handles the intent's deep link is selected.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val navHostFragment = obtainNavHostFragment(fragmentManager, tabFragmentTag(index), navGraphId, containerId)
        if (navHostFragment.navController.handleDeepLink(intent) && selectedItemId != navHostFragment.navController.graph.id) {
            selectedItemId = navHostFragment.navController.graph.id
        }
    }

    fragmentManager.addOnBackStackChangedListener {
        // Back popped the other tab off the first one: the bar follows.
        if (!isOnFirstTab && !fragmentManager.isOnBackStack(firstTag)) {
            selectedItemId = firstGraphId
        }
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) controller.navigate(controller.graph.id)
        }
    }
    return selectedNavController
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction().add(containerId, navHostFragment, tag).commitNow()
    return navHostFragment
}

private fun FragmentManager.isOnBackStack(name: String?): Boolean =
    (0 until backStackEntryCount).any { getBackStackEntryAt(it).name == name }

private fun tabFragmentTag(index: Int) = "bottomNavigation#$index"
