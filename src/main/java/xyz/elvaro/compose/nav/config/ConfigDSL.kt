/*
 * Collects routes into a list through builder calls, then build hands back a startup route name
 * together with that same list. No-argument composables become static routes, and parameterised
 * ones become dynamic routes with their parameter names.
 */
package xyz.elvaro.compose.nav.config

import androidx.compose.runtime.Composable
import xyz.elvaro.compose.nav.DynamicRoute
import xyz.elvaro.compose.nav.Route
import xyz.elvaro.compose.nav.StaticRoute

class ConfigDSL {
    private val routes: MutableList<Route> = mutableListOf()
    private var startupRoute: String? = null

    fun route(name: String, composable: @Composable () -> Unit) {
        routes.add(
            StaticRoute(name, { _ -> composable() }, false)
        )
    }

    fun route(name: String, hidden: Boolean = false, vararg params: String, composable: @Composable (List<String>) -> Unit) {
        routes.add(
            DynamicRoute(
                name,
                composable,
                hidden,
                params.toList()
            )
        )
    }

    fun startupRoute(name: String, composable: @Composable () -> Unit) {
        route(name, composable)
        // A later startupRoute call replaces this name.
        startupRoute = name
    }

    fun hiddenRoute(name: String, vararg params: String, composable: @Composable (List<String>) -> Unit) {
        // Spreads params back into the vararg; composable must be named because it follows the
        // vararg.
        route(name, true, *params, composable = composable)
    }

    // Falls back to the first registered route, then to "default", when no startup route was set.
    internal fun build(): Pair<String, List<Route>> {
        return Pair(startupRoute ?: routes.firstOrNull()?.name ?: "default", routes)
    }
}
