// Stand-ins for the untyped sequence and transform types that the unreached app.util sequences take.
package app.source

import app.util.ElementSource

interface InputSequence : ElementSource<Any?>

interface InputTransform
