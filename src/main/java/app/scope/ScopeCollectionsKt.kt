/*
 * Helpers over Kotlin reflection's internal scope types. unionWith returns the receiver when other
 * is empty and returns other when the receiver is null. It adds into a LinkedHashSet receiver in
 * place, otherwise copying into a new LinkedHashSet. filterNonEmptyScopes drops null and Empty
 * scopes.
 */
package app.scope

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

/**
 * 合并两个集合，接收者为 LinkedHashSet 时直接加入其中
 */
infix fun <T> Collection<T>?.unionWith(other: Collection<T>): Collection<T>? {
    if (other.isEmpty()) {
        return this
    } else if (this == null) {
        return other
    } else if (this is LinkedHashSet<T>) {
        this.addAll(other)
        return this
    } else {
        val result = LinkedHashSet(this)
        result.addAll(other)
        return result
    }
}

/**
 * 过滤有效的作用域
 */
fun Iterable<MemberScope?>.filterNonEmptyScopes(): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    for (scope in this) {
        if (scope != null && scope != MemberScope.Empty.INSTANCE) {
            result.add(scope)
        }
    }
    return result
}
