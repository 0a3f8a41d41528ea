/*
 * Maps a Kotlin class to its boxed Java class: each primitive Java class becomes its wrapper
 * class, and any other class is returned unchanged.
 */
package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

public fun <T : Any> KClass<T>.getJavaObjectType(): Class<T>
        = when ((this as ClassBasedDeclarationContainer).jClass) {
    java.lang.Byte.TYPE -> java.lang.Byte::class.java
    java.lang.Short.TYPE -> java.lang.Short::class.java
    java.lang.Character.TYPE -> java.lang.Character::class.java
    java.lang.Integer.TYPE -> java.lang.Integer::class.java
    java.lang.Long.TYPE -> java.lang.Long::class.java
    java.lang.Void.TYPE -> java.lang.Void::class.java
    java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
    java.lang.Float.TYPE -> java.lang.Float::class.java
    java.lang.Double.TYPE -> java.lang.Double::class.java
    else -> ((this as ClassBasedDeclarationContainer).jClass)
} as Class<T>
