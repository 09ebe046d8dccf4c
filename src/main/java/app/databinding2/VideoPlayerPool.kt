package app.databinding2

import android.util.SparseArray
import com.pelvavex.mini.App
import com.pelvavex.mini.view.widget.CustomVideoView

/**
 * The players of the short-video lists. Each list type keeps a few CustomVideoView, handed out by
 * row position (position modulo the pool size), so neighbouring rows get different players and a
 * row that comes back gets the player, and the source it buffered, that it had before.
 * Type 0: the search results; type 1: the attention feed.
 * The players are made with the application context, which CustomVideoView's network prompt
 * expects.
 */
object VideoPlayerPool {

    // A feed card is about half a screen high, so at most three rows are attached at once.
    private const val POOL_SIZE = 3

    private val pools = SparseArray<Array<CustomVideoView?>>()

    @JvmStatic
    @JvmOverloads
    fun obtain(position: Int, type: Int = 0): CustomVideoView {
        var pool = pools.get(type)
        if (pool == null) {
            pool = arrayOfNulls(POOL_SIZE)
            pools.put(type, pool)
        }
        val index = Math.floorMod(position, POOL_SIZE)
        return pool[index] ?: CustomVideoView(App.getAppContext()).also { pool[index] = it }
    }
}
