// Stand-in for Firebase's continuation that drops a fetch's result (Tasks.forResult(null)).
package results

import com.google.android.gms.tasks.Task

class ResultDiscarder : (Any?) -> Task<Void?> {
    override fun invoke(result: Any?): Task<Void?> = Task.forResult(null)
}
