/*
 * Callback interface that receives a found android Location.
 */
package com.elvaria.library;

import android.location.Location;

public interface OnLocationFoundListener {
    public void onLocationFound(Location location);

}
