/*
 * Empty interface with no methods, used only as a type marker.
 */
package com.ixnedor.libcommon.contract;

public interface Marker {
}
