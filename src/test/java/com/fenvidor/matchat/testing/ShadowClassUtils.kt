/*
 * Lists, for ARouter's ClassUtils.getFileNameByPackageName, the fully qualified names of the
 * classes that lie directly in a package. It finds them by scanning the class path's directories
 * and jars.
 */
package com.fenvidor.matchat.testing

import android.content.Context
import com.alibaba.android.arouter.utils.ClassUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.jar.JarFile

/**
 * The device's part of ARouter's start on the JVM: ARouter looks for its generated route tables
 * (`ARouter$$Root$$app`...) by scanning the APK's dex files, which don't exist here. This lists the
 * same classes from the class path instead.
 */
@Implements(ClassUtils::class)
object ShadowClassUtils {

    /**
     * The package becomes a resource path, and every class-path root holding it is read; the Set
     * merges a class found in several roots. Jar entries must sit exactly one slash deeper: for
     * path a/routes, a/routes/X.class is kept and a/routes/sub/Y.class is not. Directories are
     * listed one level only, and URLs of other protocols add nothing.
     */
    @JvmStatic
    @Implementation
    fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
        val path = packageName.replace('.', '/')
        val names = mutableSetOf<String>()
        for (url in ShadowClassUtils::class.java.classLoader!!.getResources(path)) {
            when (url.protocol) {
                "file" -> File(url.toURI()).listFiles()?.filter { it.name.endsWith(".class") }
                    ?.forEach { names += "$packageName.${it.name.removeSuffix(".class")}" }
                "jar" -> JarFile(url.path.substringAfter("file:").substringBefore("!")).use { jar ->
                    jar.entries().asSequence().map { it.name }
                        .filter { it.startsWith("$path/") && it.endsWith(".class") && it.count { c -> c == '/' } == path.count { c -> c == '/' } + 1 }
                        .forEach { names += it.removeSuffix(".class").replace('/', '.') }
                }
            }
        }
        return names
    }
}
