// Stand-in for Google Mobile Ads' dynamic.ObjectWrapper (not served): handed to calls that do nothing, so it keeps
// nothing.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public ObjectWrapper(T object) {
    }
}
