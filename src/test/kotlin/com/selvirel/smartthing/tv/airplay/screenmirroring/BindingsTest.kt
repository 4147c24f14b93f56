package com.selvirel.smartthing.tv.airplay.screenmirroring

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Inflates every binding class of the databinding package against its layout, so a layout that
 * lacks a bound id or holds a view of another class fails here.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val pkg = "$PACKAGE.databinding"
        // Reads the databinding folder from the test classpath; this needs the classes as files in
        // a directory, not packed in a jar.
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        val classes = dir.list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
        val failures = classes.mapNotNull { cls ->
            try {
                // Every generated binding has a static inflate(LayoutInflater); the layout is
                // found through it.
                val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                assertTrue("${cls.simpleName} made ${binding?.javaClass}", cls.isInstance(binding))
                // Data bindings leave a view they could not find null instead of throwing.
                cls.fields.filter { !Modifier.isStatic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                    .forEach { assertTrue("${cls.simpleName}.${it.name} is null", it.get(binding) != null) }
                // null means the binding passed; mapNotNull keeps only the failure messages.
                null
            } catch (e: Throwable) {
                "${cls.simpleName}: ${(if (e is InvocationTargetException) e.cause else e)}"
            }
        }
        // Comparing to "" prints every failing binding at once instead of stopping at the first.
        assertEquals("", failures.joinToString("\n"))
        // Guards against the folder scan finding few classes and the loop above passing on almost
        // nothing.
        assertTrue("only ${classes.size} binding classes found", classes.size >= 60)
    }

    private companion object {
        const val PACKAGE = "com.selvirel.smartthing.tv.airplay.screenmirroring"
    }
}
