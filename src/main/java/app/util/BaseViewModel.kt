/*
 * Open subclass of m0_2 that adds no members of its own.
 */
package app.util

import androidx.lifecycle.m0_2

open class BaseViewModel : m0_2() {}
