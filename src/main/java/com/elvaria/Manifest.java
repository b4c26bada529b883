/*
 * Exposes one permission name as a compile-time string constant.
 */
package com.elvaria;

public final class Manifest {
    public final static class permission {
        public final static java.lang.String MAPS_RECEIVE = "com.elvaria.permission.MAPS_RECEIVE";
    }
}
