/*
 * Builds a fixed list of eighteen Star objects on the IO dispatcher and posts it to StarListTask
 * in a single step. The order written here is the order that gets posted.
 */
package app.task

import app.star.AespaStar
import app.star.AteezStar
import app.star.BlackpinkStar
import app.star.BtsStar
import app.star.EnhypenStar
import app.star.ExoStar
import app.star.IuStar
import app.star.ItzyStar
import app.star.LeSserafimStar
import app.star.Nct127Star
import app.star.NewJeansStar
import app.star.NiziuStar
import app.star.NmixxStar
import app.star.RedVelvetStar
import app.star.StaycStar
import app.star.TreasureStar
import app.star.TwiceHolder
import app.star.TxtHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class StarListStartJob(
  private val task: StarListTask,
  continuation: Continuation<*>?,
) : suspend () -> Unit {
  override suspend fun invoke() = start()

  suspend fun start() {
    val list = withContext(Dispatchers.IO) {
      // Two entries are read through a holder's value instead of a star property. Every other
      // entry reads star directly.
      listOf(
        BtsStar.star,
        BlackpinkStar.star,
        AespaStar.star,
        ItzyStar.star,
        TxtHolder.star.value,
        EnhypenStar.star,
        TwiceHolder.star.value,
        AteezStar.star,
        RedVelvetStar.star,
        ExoStar.star,
        Nct127Star.star,
        LeSserafimStar.star,
        TreasureStar.star,
        NewJeansStar.star,
        StaycStar.star,
        NmixxStar.star,
        NiziuStar.star,
        IuStar.star
      )
    }
    // The list is posted once and never calls setEmpty, because it is built from fixed entries and
    // cannot come out empty.
    task.postValue(list)
  }
}
