/*
 * A function type with a declared arity, whose invoke takes varargs.
 */
package app.function

import kotlin.jvm.internal.FunctionBase

@SinceKotlin("1.3")
interface VarargFunction<out R> : Function<R>, FunctionBase<R> {
    override val arity: Int

    fun invoke(vararg args: Any?): R
}
