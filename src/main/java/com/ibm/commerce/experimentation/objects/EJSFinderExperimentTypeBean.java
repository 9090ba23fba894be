package com.ibm.commerce.experimentation.objects;

import com.ibm.ejs.persistence.EJSFinder;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * Collection finders for ExperimentType, each returning an EJSFinder.
 */
public interface EJSFinderExperimentTypeBean {

    /**
     * Find all experiment types in the system.
     */
    public EJSFinder findAll()
                     throws FinderException, RemoteException;

    /**
     * Find all experiment type rows with the passed in name.
     */
    public EJSFinder findByName(String nameParam)
                     throws FinderException, RemoteException;

}
