/*
 * Stand-in for the list adapter library's load-more module: it knows whether it is loading.
 */
package com.chad.library.adapter.base.module;

public class BaseLoadMoreModule {

    public boolean loading;

    /** Starts loading the next page. */
    public static void a(BaseLoadMoreModule module) {
        module.loading = true;
    }
}
