/*
 * type comes from the direct superclass's type arguments, so a subclass must extend TypeHandler
 * directly and name T.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Captures its type argument T from the subclass that fixes it. */
abstract class TypeHandler<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
