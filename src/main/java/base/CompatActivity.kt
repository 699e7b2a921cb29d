package base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens: an AppCompatActivity.
 */
open class CompatActivity : AppCompatActivity()
