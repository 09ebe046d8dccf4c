/*
 * An RxJava error consumer that drops every throwable, so a failed stream ends silently.
 */
package com.pelvavex.mini.view.splash

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {}
}
