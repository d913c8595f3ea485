/*
 * Robolectric checks over MasterActivity's resources: every layout with a binding class must
 * inflate, and every generated Directions action must resolve from each of its source destinations
 * with its required arguments. Both checks scan generated classes and the navigation graph by
 * reflection. Each asserts a minimum count, so an empty scan cannot pass.
 */
package com.torsarel.r2w

import android.os.Looper
import android.view.LayoutInflater
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * Idling the main looper after setup lets the nav host finish attaching its graph before a
     * test reads it.
     */
    private val activity = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun everyLayoutInflatesThroughItsBindingClass() {
        val packages = listOf("com.torsarel.r2w", "com.torsarel.docformlibrary", "com.torsarel.rtw.ocr")
        val inflated = R.layout::class.java.fields.filter { it.name != "activity_main" }.mapNotNull { field ->
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            packages.firstNotNullOfOrNull { runCatching { Class.forName("$it.databinding.$name") }.getOrNull() }
        }
        val failed = inflated.filter {
            // Calls the static inflate(LayoutInflater). On failure it prints the innermost cause.
            runCatching { it.getMethod("inflate", LayoutInflater::class.java).invoke(null, LayoutInflater.from(activity))!! }
                .onFailure { e -> println("${it.simpleName}: ${generateSequence(e) { c -> c.cause }.last()}") }.isFailure
        }
        assertEquals(emptyList<Class<*>>(), failed)
        assertTrue("${inflated.size} bindings", inflated.size >= 75)
    }

    @Test
    fun everyDirectionsActionResolvesInTheGraphs() {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val graph = host.navController.graph
        val nodes = mutableListOf<NavDestination>()
        // Collects every node, including the nested graphs themselves and their children.
        fun walk(g: NavGraph) { g.forEach { nodes += it; if (it is NavGraph) walk(it) } }
        walk(graph)
        // Destinations are grouped by fragment class name, because one class can appear at several
        // nodes. Nodes that are not fragments fall under a null key and are skipped.
        val byClass = nodes.groupBy {
            (it as? FragmentNavigator.Destination)?.className ?: (it as? DialogFragmentNavigator.Destination)?.className
        }
        var checked = 0
        val problems = mutableListOf<String>()
        byClass.keys.filterNotNull().forEach { fragment ->
            val directions = runCatching { Class.forName(fragment + "Directions") }.getOrNull() ?: return@forEach
            val companion = directions.getDeclaredField("Companion").get(null)
            // Each non-synthetic companion method that returns NavDirections is invoked with
            // sample arguments to build its action.
            companion.javaClass.declaredMethods.filter { NavDirections::class.java.isAssignableFrom(it.returnType) && !it.isSynthetic }
                .forEach { method ->
                    val action = method.invoke(companion, *method.parameterTypes.map(::sample).toTypedArray()) as NavDirections
                    byClass.getValue(fragment).forEach { source ->
                        val target = source.getAction(action.actionId)?.destinationId?.let { id -> nodes.firstOrNull { it.id == id } }
                        if (target == null) problems += "${method.name} from ${source.displayName}"
                        val required = target?.arguments.orEmpty().toMutableMap()
                        // When the target is a graph, its start destination's arguments count as
                        // required too.
                        if (target is NavGraph) required += target.findNode(target.startDestinationId)!!.arguments
                        // An argument is required when it is neither nullable nor has a default,
                        // and it is reported when the action does not carry it.
                        required.filter { !it.value.isNullable && !it.value.isDefaultValuePresent }.keys
                            .filter { !action.arguments.containsKey(it) }.forEach { problems += "${method.name} lacks $it" }
                        checked++
                    }
                }
        }
        assertEquals(emptyList<String>(), problems)
        assertTrue("$checked actions", checked >= 55)
    }

    /**
     * Fixed values are used for the common types. Any other type gets an instance allocated by
     * Unsafe without running a constructor.
     */
    private fun sample(type: Class<*>): Any? = when (type) {
        String::class.java -> "id"
        Int::class.javaPrimitiveType -> 1
        Boolean::class.javaPrimitiveType -> true
        Array<String>::class.java -> arrayOf("GBR")
        else -> unsafe.allocateInstance(type)
    }

    /**
     * Unsafe is reached through its private theUnsafe field, made accessible by reflection.
     */
    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
}
