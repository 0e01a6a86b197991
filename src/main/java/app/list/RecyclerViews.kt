package app.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the list out as a vertical column.
 */
fun RecyclerView.setLinearLayoutManager() {
    layoutManager = LinearLayoutManager(context)
}
