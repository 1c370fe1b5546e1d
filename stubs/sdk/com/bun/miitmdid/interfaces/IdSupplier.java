// Stand-in for the MSA device-id SDK (com.bun.miitmdid.interfaces.IdSupplier): the ids a device
// offers.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
