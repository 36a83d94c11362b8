// Stands in for Fast Android Networking's ResponseType (com.androidnetworking.common.ResponseType), not served.
package com.androidnetworking.common;

/**
 * The library also has STRING, JSON_ARRAY and other types.
 */
public enum ResponseType {
    JSON_OBJECT
}
