// Stand-in for the MSA device-id SDK (com.bun.miitmdid.interfaces.IIdentifierListener): receives
// the device's ids once they are read.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
