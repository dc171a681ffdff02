/*
 * Stand-in for rxandroid's MainThreadDisposable, whose onDispose() is protected there: what a
 * subscription releases on the main thread, written by the library's callers.
 */
package io.reactivex.rxjava3.android;

/**
 * Has no dispose(), unlike rxandroid's, which runs onDispose once.
 */
public abstract class MainThreadDisposable {

    public abstract void onDispose();
}
