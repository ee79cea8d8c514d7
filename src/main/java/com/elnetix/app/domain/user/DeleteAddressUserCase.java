/*
 * Contract for deleting an address by id, with an extra btn argument.
 */
package com.elnetix.app.domain.user;

public interface DeleteAddressUserCase  {
    void executeDelete(String id,String btn);
}
