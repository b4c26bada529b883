// Stand-in for the maps library's Polygon: the handle for an outline that was only logged.
package com.google.android.gms.maps.model;

/**
 * Has none of the library's methods, such as remove.
 */
public class Polygon {

}
