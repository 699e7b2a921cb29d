/*
 * Base type for the main-thread dispatcher; MainThreadHandler stores its HandlerContext under this
 * type.
 */
package app.mainthread

import bc.u0_2
import bc.y_2

abstract class HandlerDispatcher : u0_2(), y_2
