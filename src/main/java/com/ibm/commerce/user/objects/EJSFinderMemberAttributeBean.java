package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

/**
 * The interface EJSFinderMemberAttributeBean is the finder interface
 * for class {@link MemberAttributeBean}.
 */
public interface EJSFinderMemberAttributeBean
{


    /**
     * An attribute name may match several rows, so the result is an EJSFinder.
     */
    EJSFinder findByAttributeName(String attributeName)
            throws FinderException, java.rmi.RemoteException;
}
