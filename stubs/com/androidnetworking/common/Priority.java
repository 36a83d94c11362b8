// Stands in for Fast Android Networking's Priority (com.androidnetworking.common.Priority), not served.
package com.androidnetworking.common;

/**
 * The library also has LOW and MEDIUM.
 */
public enum Priority {
    HIGH,
    IMMEDIATE
}
