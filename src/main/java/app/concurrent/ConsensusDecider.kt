package app.concurrent

import androidx.lifecycle.q0_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class ConsensusDecider<T> : Decider() {

  /**
   * The outcome of the consensus made by the call to [decide].
   */
  @Volatile
  private var _consensus: Any? = q0_2.x

  /**
   * Prepares [otherThread] for consensus protocol that will be initiated by this
   * thread. Returns the outcome this thread proposes.
   */
  abstract fun prepare(otherThread: Any?): d6.h_2

  /**
   * Called when consensus in [decide] method is reached.
   */
  abstract fun onDecided(otherThread: T, consensus: Any?)

  /**
   * Only the first successful compareAndSet fixes the outcome. Later callers, and callers that
   * lose the race, return the stored value instead of their own.
   */
  final override fun decide(otherThread: Any?): Any? {
    // fast-path check
    var consensus = _consensus
    val undecided = q0_2.x
    if (consensus === undecided) {
      // prepare runs before the CAS, so it can run on a thread whose proposal then loses. In that
      // case its result is discarded.
      val prepared = prepare(otherThread)
      consensus = _consensus
      if (consensus === undecided) {
        val property = CONSENSUS_UPDATER
        var `is` = 0
        while (true) {
          if (property.compareAndSet(this, undecided, prepared)) {
            `is` = 1
            break
          }
          // Retry only while the field still holds the undecided marker. Any other value means
          // another thread decided first.
          if (property.get(this) !== undecided) {
            `is` = 0
            break
          }
        }
        consensus = if (`is` != 0) prepared else _consensus
      }
    }
    @Suppress("UNCHECKED_CAST")
    onDecided(otherThread as T, consensus)
    return consensus
  }

  companion object {
    @JvmField
    val CONSENSUS_UPDATER: AtomicReferenceFieldUpdater<ConsensusDecider<*>, Any> =
      AtomicReferenceFieldUpdater.newUpdater(ConsensusDecider::class.java, Any::class.java, "_consensus")
  }
}
