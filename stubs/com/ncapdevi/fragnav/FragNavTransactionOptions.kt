// Stand-in for FragNav's FragNavTransactionOptions (the FragNav library is not served), written from the app's callers.
package com.ncapdevi.fragnav

import android.view.View
import androidx.annotation.AnimRes
import androidx.annotation.StyleRes
import androidx.core.util.Pair

/** Animations and flags applied to the transactions of one navigation step. */
class FragNavTransactionOptions private constructor(builder: Builder) {
    val sharedElements: List<Pair<View, String>> = builder.sharedElements
    val transition: Int = builder.transition
    @AnimRes val enterAnimation: Int = builder.enterAnimation
    @AnimRes val exitAnimation: Int = builder.exitAnimation
    @AnimRes val popEnterAnimation: Int = builder.popEnterAnimation
    @AnimRes val popExitAnimation: Int = builder.popExitAnimation
    @StyleRes val transitionStyle: Int = builder.transitionStyle
    val allowStateLoss: Boolean = builder.allowStateLoss
    val allowReordering: Boolean = builder.allowReordering

    class Builder {
        internal var sharedElements: MutableList<Pair<View, String>> = ArrayList()
        internal var transition: Int = 0
        internal var enterAnimation: Int = 0
        internal var exitAnimation: Int = 0
        internal var popEnterAnimation: Int = 0
        internal var popExitAnimation: Int = 0
        internal var transitionStyle: Int = 0
        internal var allowStateLoss: Boolean = false
        internal var allowReordering: Boolean = false

        fun addSharedElement(element: Pair<View, String>): Builder = apply { sharedElements.add(element) }

        fun sharedElements(elements: MutableList<Pair<View, String>>): Builder = apply { sharedElements = elements }

        fun transition(transition: Int): Builder = apply { this.transition = transition }

        fun customAnimations(@AnimRes enterAnimation: Int, @AnimRes exitAnimation: Int): Builder = apply {
            this.enterAnimation = enterAnimation
            this.exitAnimation = exitAnimation
        }

        fun customAnimations(
            @AnimRes enterAnimation: Int, @AnimRes exitAnimation: Int,
            @AnimRes popEnterAnimation: Int, @AnimRes popExitAnimation: Int
        ): Builder = apply {
            this.enterAnimation = enterAnimation
            this.exitAnimation = exitAnimation
            this.popEnterAnimation = popEnterAnimation
            this.popExitAnimation = popExitAnimation
        }

        fun transitionStyle(@StyleRes transitionStyle: Int): Builder = apply { this.transitionStyle = transitionStyle }

        fun allowStateLoss(allow: Boolean): Builder = apply { allowStateLoss = allow }

        fun allowReordering(reorder: Boolean): Builder = apply { allowReordering = reorder }

        fun build(): FragNavTransactionOptions = FragNavTransactionOptions(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
