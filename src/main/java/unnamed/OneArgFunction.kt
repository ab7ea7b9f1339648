/*
 * Declares a single invoke method that maps a P1 to an R.
 */
package unnamed

/** A function of one argument. */
interface OneArgFunction<P1, R> {
    fun invoke(p1: P1): R
}
