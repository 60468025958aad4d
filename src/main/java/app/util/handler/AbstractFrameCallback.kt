package app.util.handler

import ci.a0_2
import ci.y0_2

/**
 * Subclasses extend y0_2 and implement a0_2; no members are added here.
 */
abstract class AbstractFrameCallback : y0_2(), a0_2
