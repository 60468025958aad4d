// Stand-in for FragNav's FragNavController (the FragNav library is not served), written from the app's callers.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ncapdevi.fragnav.tabhistory.CurrentTabStrategy
import com.ncapdevi.fragnav.tabhistory.NavigationStrategy
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy
import java.util.Stack

/**
 * Keeps one stack of fragments per tab in the container and shows the top of the selected tab.
 * Fragments that are not shown are hidden, detached or removed, as fragmentHideStrategy says.
 */
class FragNavController(private val fragmentManager: FragmentManager, @IdRes private val containerId: Int) {

    /** Gives the root fragments of the tabs. */
    var rootFragmentListener: RootFragmentListener? = null
    var navigationStrategy: NavigationStrategy = CurrentTabStrategy()

    /** DETACH, HIDE, REMOVE or DETACH_ON_NAVIGATE_HIDE_ON_SWITCH. */
    var fragmentHideStrategy: Int = DETACH

    /** The selected tab, or NO_TAB. */
    var currentStackIndex: Int = TAB1
        private set

    private val fragmentStacksTags: MutableList<Stack<String>> = ArrayList()
    private val fragmentCache: MutableMap<String, Fragment> = HashMap()
    private val hiddenBy: MutableMap<String, Int> = HashMap()
    private val removedStates: MutableMap<String, Fragment.SavedState?> = HashMap()
    private val tabHistory: MutableList<Int> = ArrayList()
    private var tagCount: Int = 0
    private var mCurrentFrag: Fragment? = null

    /** The fragment on top of the selected tab. */
    val currentFrag: Fragment?
        get() {
            if (currentStackIndex == NO_TAB || currentStackIndex >= fragmentStacksTags.size) return null
            val stack = fragmentStacksTags[currentStackIndex]
            if (stack.isEmpty()) return null
            return getFragment(stack.peek()) ?: mCurrentFrag
        }

    /** True when the selected tab shows only its root. */
    val isRootFragment: Boolean
        get() = fragmentStacksTags.getOrNull(currentStackIndex)?.let { it.size <= 1 } ?: true

    /** Sets up the stacks (from the saved state when there is one) and shows tab index. */
    fun initialize(index: Int, savedInstanceState: Bundle?) {
        val listener = rootFragmentListener
        if (listener == null) {
            throw IndexOutOfBoundsException("Either a root fragment(s) needs to be set, or a fragment listener")
        }
        if (restoreFromBundle(savedInstanceState)) return

        fragmentStacksTags.clear()
        fragmentCache.clear()
        hiddenBy.clear()
        removedStates.clear()
        tabHistory.clear()
        val numberOfTabs = listener.numberOfRootFragments
        for (i in 0 until numberOfTabs) {
            fragmentStacksTags.add(Stack())
        }
        currentStackIndex = index
        if (currentStackIndex > fragmentStacksTags.size) {
            throw IndexOutOfBoundsException("Starting index cannot be larger than the number of stacks")
        }
        if (index == NO_TAB) return
        recordTab(index)

        val ft = fragmentManager.beginTransaction()
        val fragment = getRootFragment(index)
        val tag = generateTag(fragment)
        fragmentStacksTags[index].push(tag)
        fragmentCache[tag] = fragment
        ft.add(containerId, fragment, tag)
        ft.commit()
        mCurrentFrag = fragment
    }

    /** Shows the top of tab index (its root when the tab is new). */
    @JvmOverloads
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions? = null) {
        // transactionOptions is ignored in this stub, so the switch gets no animations or
        // transitions, unlike FragNav, which applies those the options carry.
        switchTabInternal(index, true)
    }

    private fun switchTabInternal(index: Int, record: Boolean) {
        if (index >= fragmentStacksTags.size) {
            throw IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized, Index : $index, current stack size : ${fragmentStacksTags.size}. Make sure to create all of the tabs you need in the Constructor or provide a way for them to be created via RootFragmentListener.")
        }
        if (currentStackIndex == index) return
        val ft = fragmentManager.beginTransaction()
        hideCurrentFragment(ft, shouldDetachAttachOnSwitch())
        currentStackIndex = index
        if (record) recordTab(index)

        var fragment: Fragment? = null
        if (index != NO_TAB) {
            fragment = showPreviousFragment(ft)
        }
        ft.commit()
        mCurrentFrag = fragment
    }

    /** Puts the fragment on top of the selected tab. */
    fun pushFragment(fragment: Fragment?, transactionOptions: FragNavTransactionOptions?) {
        // transactionOptions is ignored here, unlike FragNav, which applies the options'
        // animations and transitions to the push.
        if (fragment == null || currentStackIndex == NO_TAB) return
        val ft = fragmentManager.beginTransaction()
        hideCurrentFragment(ft, shouldDetachAttachOnNavigate())
        val tag = generateTag(fragment)
        fragmentStacksTags[currentStackIndex].push(tag)
        fragmentCache[tag] = fragment
        ft.add(containerId, fragment, tag)
        ft.commit()
        mCurrentFrag = fragment
    }

    /** Pops the top fragment; at a tab's root the tab history decides. False when nothing was popped. */
    @JvmOverloads
    fun popFragment(transactionOptions: FragNavTransactionOptions? = null): Boolean =
        popFragments(1, transactionOptions)

    fun popFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Boolean {
        if (popDepth < 1) {
            throw UnsupportedOperationException("popFragments parameter needs to be greater than 0")
        } else if (currentStackIndex == NO_TAB) {
            throw UnsupportedOperationException("You can not pop fragments when no tab is selected")
        }
        // In this stub, transactionOptions only reaches the switch controller, so the pop
        // transactions run without animations, unlike FragNav, which applies the options to them.
        val strategy = navigationStrategy
        if (strategy is CurrentTabStrategy) {
            return tryPopFragments(popDepth) > 0
        }
        var changed = false
        var left = popDepth
        while (left > 0) {
            val popped = tryPopFragments(left)
            if (popped > 0) {
                changed = true
                left -= popped
            } else if (tabHistory.size > 1) {
                tabHistory.removeAt(tabHistory.size - 1)
                val previous = tabHistory[tabHistory.size - 1]
                switchTabInternal(previous, false)
                if (strategy is UniqueTabHistoryStrategy) {
                    strategy.fragNavSwitchController.switchTab(previous, transactionOptions)
                }
                changed = true
                left--
            } else {
                break
            }
        }
        return changed
    }

    /** Pops the selected tab down to its root. */
    @JvmOverloads
    fun clearStack(transactionOptions: FragNavTransactionOptions? = null) {
        // transactionOptions is ignored here too, so the stack is cleared with no animations.
        if (currentStackIndex == NO_TAB) return
        val stack = fragmentStacksTags[currentStackIndex]
        if (stack.size > 1) {
            tryPopFragments(stack.size - 1)
        }
    }

    /** Writes the stacks, the selected tab and the tab history. */
    fun onSaveInstanceState(outState: Bundle?) {
        if (outState == null) return
        outState.putInt(EXTRA_TAG_COUNT, tagCount)
        outState.putInt(EXTRA_SELECTED_TAB_INDEX, currentStackIndex)
        outState.putInt(EXTRA_STACK_COUNT, fragmentStacksTags.size)
        fragmentStacksTags.forEachIndexed { i, stack ->
            outState.putStringArrayList(EXTRA_FRAGMENT_STACK + i, ArrayList(stack))
        }
        outState.putIntegerArrayList(EXTRA_TAB_HISTORY, ArrayList(tabHistory))
        val hiddenTags = ArrayList(hiddenBy.keys)
        outState.putStringArrayList(EXTRA_HIDDEN_TAGS, hiddenTags)
        outState.putIntegerArrayList(EXTRA_HIDDEN_MODES, ArrayList(hiddenTags.map { hiddenBy[it] ?: DETACH }))
        val removedTags = ArrayList(removedStates.keys)
        outState.putStringArrayList(EXTRA_REMOVED_TAGS, removedTags)
        outState.putStringArrayList(EXTRA_REMOVED_CLASSES, ArrayList(removedTags.map { fragmentCache[it]?.javaClass?.name ?: "" }))
        outState.putParcelableArrayList(EXTRA_REMOVED_STATES, ArrayList(removedTags.map { removedStates[it] }))
    }

    private fun restoreFromBundle(savedInstanceState: Bundle?): Boolean {
        if (savedInstanceState == null || !savedInstanceState.containsKey(EXTRA_STACK_COUNT)) return false
        tagCount = savedInstanceState.getInt(EXTRA_TAG_COUNT, 0)
        fragmentStacksTags.clear()
        fragmentCache.clear()
        hiddenBy.clear()
        removedStates.clear()
        tabHistory.clear()
        val count = savedInstanceState.getInt(EXTRA_STACK_COUNT)
        for (i in 0 until count) {
            val stack = Stack<String>()
            savedInstanceState.getStringArrayList(EXTRA_FRAGMENT_STACK + i)?.let { stack.addAll(it) }
            fragmentStacksTags.add(stack)
        }
        val hiddenTags = savedInstanceState.getStringArrayList(EXTRA_HIDDEN_TAGS) ?: arrayListOf()
        val hiddenModes = savedInstanceState.getIntegerArrayList(EXTRA_HIDDEN_MODES) ?: arrayListOf()
        hiddenTags.forEachIndexed { i, tag -> hiddenBy[tag] = hiddenModes.getOrElse(i) { DETACH } }
        val removedTags = savedInstanceState.getStringArrayList(EXTRA_REMOVED_TAGS) ?: arrayListOf()
        val removedClasses = savedInstanceState.getStringArrayList(EXTRA_REMOVED_CLASSES) ?: arrayListOf()
        @Suppress("DEPRECATION")
        val states = savedInstanceState.getParcelableArrayList<Fragment.SavedState>(EXTRA_REMOVED_STATES) ?: arrayListOf()
        removedTags.forEachIndexed { i, tag ->
            try {
                val fragment = fragmentManager.fragmentFactory.instantiate(
                    FragNavController::class.java.classLoader!!, removedClasses.getOrElse(i) { "" })
                fragmentCache[tag] = fragment
                removedStates[tag] = states.getOrNull(i)
            } catch (e: RuntimeException) {
                // A fragment that cannot be made again is dropped from its stack.
                fragmentStacksTags.forEach { it.remove(tag) }
            }
        }
        savedInstanceState.getIntegerArrayList(EXTRA_TAB_HISTORY)?.let { tabHistory.addAll(it) }
        currentStackIndex = savedInstanceState.getInt(EXTRA_SELECTED_TAB_INDEX, TAB1)
        if (currentStackIndex != NO_TAB && currentStackIndex < fragmentStacksTags.size) {
            val stack = fragmentStacksTags[currentStackIndex]
            mCurrentFrag = if (stack.isEmpty()) null else getFragment(stack.peek())
        }
        return true
    }

    private fun tryPopFragments(popDepth: Int): Int {
        if (isRootFragment) return 0
        val stack = fragmentStacksTags[currentStackIndex]
        val realDepth = minOf(popDepth, stack.size - 1)
        val ft = fragmentManager.beginTransaction()
        repeat(realDepth) {
            val tag = stack.pop()
            val fragment = getFragment(tag)
            if (fragment != null && !removedStates.containsKey(tag)) ft.remove(fragment)
            forget(tag)
        }
        mCurrentFrag = showPreviousFragment(ft)
        ft.commit()
        return realDepth
    }

    /** Shows the top of the selected tab again, or adds its root when the tab is empty. */
    private fun showPreviousFragment(ft: FragmentTransaction): Fragment {
        val stack = fragmentStacksTags[currentStackIndex]
        while (stack.isNotEmpty()) {
            val tag = stack.peek()
            val fragment = getFragment(tag)
            if (fragment != null) {
                val hidden = hiddenBy.remove(tag)
                when {
                    removedStates.containsKey(tag) -> {
                        fragment.setInitialSavedState(removedStates.remove(tag))
                        ft.add(containerId, fragment, tag)
                    }
                    hidden == HIDE -> ft.show(fragment)
                    hidden == DETACH -> ft.attach(fragment)
                }
                return fragment
            }
            stack.pop()
        }
        val root = getRootFragment(currentStackIndex)
        val tag = generateTag(root)
        stack.push(tag)
        fragmentCache[tag] = root
        ft.add(containerId, root, tag)
        return root
    }

    private fun hideCurrentFragment(ft: FragmentTransaction, detach: Boolean) {
        if (currentStackIndex == NO_TAB || currentStackIndex >= fragmentStacksTags.size) return
        val stack = fragmentStacksTags[currentStackIndex]
        if (stack.isEmpty()) return
        val tag = stack.peek()
        val fragment = getFragment(tag) ?: return
        hideFragment(ft, tag, fragment, detach)
    }

    private fun hideFragment(ft: FragmentTransaction, tag: String, fragment: Fragment, detach: Boolean) {
        when {
            fragmentHideStrategy == REMOVE -> {
                removedStates[tag] = if (fragment.isAdded) fragmentManager.saveFragmentInstanceState(fragment) else null
                ft.remove(fragment)
            }
            detach -> {
                ft.detach(fragment)
                hiddenBy[tag] = DETACH
            }
            else -> {
                ft.hide(fragment)
                hiddenBy[tag] = HIDE
            }
        }
    }

    private fun shouldDetachAttachOnNavigate(): Boolean =
        fragmentHideStrategy == DETACH || fragmentHideStrategy == DETACH_ON_NAVIGATE_HIDE_ON_SWITCH

    private fun shouldDetachAttachOnSwitch(): Boolean = fragmentHideStrategy == DETACH

    private fun recordTab(index: Int) {
        when (navigationStrategy) {
            is UniqueTabHistoryStrategy -> {
                tabHistory.remove(index)
                tabHistory.add(index)
            }
            else -> {
                tabHistory.clear()
                tabHistory.add(index)
            }
        }
    }

    private fun forget(tag: String) {
        fragmentCache.remove(tag)
        hiddenBy.remove(tag)
        removedStates.remove(tag)
    }

    private fun getFragment(tag: String): Fragment? =
        fragmentCache[tag] ?: fragmentManager.findFragmentByTag(tag)?.also { fragmentCache[tag] = it }

    private fun getRootFragment(index: Int): Fragment {
        val fragment = rootFragmentListener?.getRootFragment(index)
        return fragment ?: throw IllegalStateException("Either root fragments or a RootFragmentListener must be set for tab $index")
    }

    private fun generateTag(fragment: Fragment): String = fragment.javaClass.name + ++tagCount

    /** Gives the root fragment of each tab. */
    interface RootFragmentListener {
        val numberOfRootFragments: Int
        fun getRootFragment(index: Int): Fragment
    }

    companion object {
        const val NO_TAB = -1
        const val TAB1 = 0

        /** Fragments not shown are detached. */
        const val DETACH = 0
        /** Fragments not shown are hidden. */
        const val HIDE = 1
        /** Fragments not shown are removed; their state is kept and they are added again. */
        const val REMOVE = 2
        /** Detached when another is pushed, hidden when the tab changes. */
        const val DETACH_ON_NAVIGATE_HIDE_ON_SWITCH = 3

        private const val PREFIX = "com.ncapdevi.fragnav.FragNavController:"
        private const val EXTRA_TAG_COUNT = PREFIX + "EXTRA_TAG_COUNT"
        private const val EXTRA_SELECTED_TAB_INDEX = PREFIX + "EXTRA_SELECTED_TAB_INDEX"
        private const val EXTRA_STACK_COUNT = PREFIX + "EXTRA_STACK_COUNT"
        private const val EXTRA_FRAGMENT_STACK = PREFIX + "EXTRA_FRAGMENT_STACK"
        private const val EXTRA_TAB_HISTORY = PREFIX + "EXTRA_TAB_HISTORY"
        private const val EXTRA_HIDDEN_TAGS = PREFIX + "EXTRA_HIDDEN_TAGS"
        private const val EXTRA_HIDDEN_MODES = PREFIX + "EXTRA_HIDDEN_MODES"
        private const val EXTRA_REMOVED_TAGS = PREFIX + "EXTRA_REMOVED_TAGS"
        private const val EXTRA_REMOVED_CLASSES = PREFIX + "EXTRA_REMOVED_CLASSES"
        private const val EXTRA_REMOVED_STATES = PREFIX + "EXTRA_REMOVED_STATES"
    }
}
