/*
 * Declares persister finders for gift registry addresses matched by first name, last name and one
 * location field.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

/**
 * Both return EJSFinder, which homes in this package turn into a Collection with getCollection;
 * one filters on country and the other on state.
 */
public abstract interface EJSFinderGiftRegistryAddressBean {

// Methods For 'findAddressByFirstNameAndLastNameAndCountry' Finder:
    public abstract EJSFinder
	findAddressByFirstNameAndLastNameAndCountry ( java.lang.String firstName, java.lang.String lastName, java.lang.String country )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findAddressByFirstNameAndLastNameAndState' Finder:
    public abstract EJSFinder
	findAddressByFirstNameAndLastNameAndState ( java.lang.String firstName, java.lang.String lastName, java.lang.String state )
	throws FinderException, java.rmi.RemoteException;

}
