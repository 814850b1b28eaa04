/*
 * Loads every generated *Binding class in the databinding directory, calls each one's static
 * inflate with an AppTheme-wrapped inflater, and asserts that every public field and the root are
 * non-null. A second test checks the id links of ActivityAboutBinding's included header.
 */
package com.cyriria.mutil.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.cyriria.mutil.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Every committed *Binding class inflates its layout under the app's theme and finds all its views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    /**
     * A getter, so each access builds a new inflater; the theme wrapper lets theme attributes in
     * the layouts resolve.
     */
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        )

    @Test
    fun everyBindingInflatesItsLayoutWithEveryView() {
        // Finds the directory of the compiled binding classes through a known class file; toURI to
        // File works only while the classes are plain files, not inside a jar.
        val dir = File(javaClass.classLoader!!.getResource("com/cyriria/mutil/databinding/ActivityAboutBinding.class")!!.toURI()).parentFile!!
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map {
            Class.forName("com.cyriria.mutil.databinding." + it.removeSuffix(".class"))
        }
        // A lower bound, so an empty or wrong directory cannot pass with nothing checked.
        assertTrue(bindings.size > 60)
        for (binding in bindings) {
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java)
            // inflate is static, so it is invoked with a null receiver.
            val instance = inflate.invoke(null, inflater)
            val root = binding.getMethod("getRoot").invoke(instance) as View
            // getFields returns the public fields, so every view a binding exposes must be found
            // after inflation.
            for (field in binding.fields) {
                assertNotNull("${binding.simpleName}.${field.name}", field.get(instance))
            }
            assertNotNull(binding.simpleName, root)
        }
    }

    @Test
    fun includedHeaderIsBoundToItsOwnBinding() {
        val binding = ActivityAboutBinding.inflate(inflater)
        // The included header's root carries id y6, and its titleText is the very object that a
        // search by id "of" finds in the outer tree.
        assertEquals(R.id.y6, binding.header.root.id)
        assertTrue(binding.root.findViewById<View>(R.id.of) === binding.header.titleText)
        assertTrue(binding.recyclerView.parent === binding.root)
    }
}
