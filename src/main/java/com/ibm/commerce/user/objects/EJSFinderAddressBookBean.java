/*
 * Declares one lookup that returns a single AddressBook for a member id.
 */
package com.ibm.commerce.user.objects;

import javax.ejb.FinderException;

public interface EJSFinderAddressBookBean
{


    AddressBook findByMemberId(Long memberId)
            throws FinderException, java.rmi.RemoteException;
}
