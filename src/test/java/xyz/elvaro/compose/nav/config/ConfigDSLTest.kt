/*
 * Tests ConfigDSL.build(), which returns the startup route name paired with the routes in
 * declaration order, and which route kind each DSL call produces.
 */
package xyz.elvaro.compose.nav.config

import androidx.compose.runtime.*
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.test.*
import xyz.elvaro.compose.nav.*

class ConfigDSLTest {
    @Test
    fun routesKeepTheirKind() {
        val shown = mutableListOf<String>()
        // A lambda taking no arguments should give a StaticRoute, and one taking params should
        // give a DynamicRoute.
        val (startup, routes) = ConfigDSL().apply {
            route("home") { -> shown += "home" }
            route("user") { params -> shown += params }
            hiddenRoute("admin", "a") { _ -> }
        }.build()
        // With no startupRoute call, the first declared route is expected as startup.
        assertEquals("home", startup)
        val (home, user, admin) = routes
        assertTrue(home is StaticRoute && !home.hidden)
        assertTrue(user is DynamicRoute && !user.hidden)
        assertTrue(admin is DynamicRoute && admin.hidden && admin.params == listOf("a"))
        // The applier ignores every tree change, because setContent is needed only to run each
        // composable once with ["7"].
        Composition(object : AbstractApplier<Unit>(Unit) {
            override fun insertTopDown(index: Int, instance: Unit) {}
            override fun insertBottomUp(index: Int, instance: Unit) {}
            override fun remove(index: Int, count: Int) {}
            override fun move(from: Int, to: Int, count: Int) {}
            override fun onClear() {}
        }, Recomposer(EmptyCoroutineContext)).setContent { routes.forEach { it.composable(listOf("7")) } }
        // home ignores its list, user adds "7", and admin adds nothing.
        assertEquals(listOf("home", "7"), shown)
    }

    @Test
    fun startupRoute() {
        val dsl = ConfigDSL()
        // With no routes at all, startup falls back to "default".
        assertEquals("default", dsl.build().first)
        dsl.startupRoute("b") {}
        dsl.startupRoute("c") {}
        // The last startupRoute call wins, and both calls still add routes in order.
        assertEquals("c" to listOf("b", "c"), dsl.build().run { first to second.map { it.name } })
    }
}
