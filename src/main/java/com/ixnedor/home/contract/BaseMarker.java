/*
 * Declares an empty public marker interface with no methods.
 */
package com.ixnedor.home.contract;

public interface BaseMarker {
}
