@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.util.handler

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Subclasses extend MainCoroutineDispatcher and implement Delay; no members are added here.
 */
abstract class AbstractFrameCallback : MainCoroutineDispatcher(), Delay
