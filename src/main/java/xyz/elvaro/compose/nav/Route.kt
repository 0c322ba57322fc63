/*
 * Each route pairs a name and a hidden flag with a composable that receives a list of string
 * arguments.
 */
package xyz.elvaro.compose.nav

import androidx.compose.runtime.Composable

sealed class Route(val name: String, val composable: @Composable (List<String>) -> Unit, val hidden: Boolean)

class StaticRoute(name: String, composable: @Composable (List<String>) -> Unit, hidden: Boolean) : Route(name, composable, hidden)

/**
 * Only this kind carries a params list.
 */
class DynamicRoute(name: String, composable: @Composable (List<String>) -> Unit, hidden: Boolean, val params: List<String>) :
    Route(name, composable, hidden)
