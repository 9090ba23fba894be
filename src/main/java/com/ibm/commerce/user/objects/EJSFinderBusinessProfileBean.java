/*
 * Declares one query that matches by a requisitioner id string and returns an EJSFinder result
 * set.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

public interface EJSFinderBusinessProfileBean
{


    EJSFinder findByRequisitionerId(String requisitionerId)
            throws FinderException, java.rmi.RemoteException;
}
