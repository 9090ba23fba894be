/*
 * Declares organization code finders, by code and code type or by organization id and code type.
 * Both return EJSFinder enumerations, so either pairing may match several rows.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderOrganizationCodeBean
{
    public com.ibm.ejs.persistence.EJSFinder findByCodeAndCodeType(String codeInput, String codeTypeInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByOrganizationIdAndCodeType(Long organizationIdInput, String codeTypeInput)
        throws FinderException, RemoteException;
}
