/*
 * Interface that reports a count through count(); the type parameter T is never used in it.
 */
package com.ixlerel.dev921865.app1108892;

public interface Countable<T> {
    int count();
}
