/*
 * Property contract implemented by MemberGroupTypeAccessBean. Description, properties and name can
 * be read and written, while mbrGrpTypeId is read-only and exposed as a String. Getters declare
 * the remote, create, finder and naming exceptions; setters declare none. The Integer getter for
 * the id exists only on the class, so callers typed to this interface receive the converted
 * String.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public interface MemberGroupTypeAccessBeanData {
/**
 * Accessor for the Description property.
 * @return String description
 */
public String getDescription()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException ;

/**
 * Mutator for the Description property.
 * @param newDescription New value to set into the Description property.
 */
public void setDescription(String newDescription);

/**
 * Accessor for the MbrGrpTypeId property.
 * @return String mbrGrpTypeId
 */
public String getMbrGrpTypeId()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException ;

/**
 * Accessor for the Properties property.
 * @return String properties
 */
public String getProperties()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException ;

/**
 * Mutator for the Properties property.
 * @param newProperties New value to set into the Properties property.
 */
public void setProperties(String newProperties);

/**
 * Accessor for the Name property.
 * @return String name
 */
public String getName()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException ;

/**
 * Mutator for the Name property.
 * @param newName New value to set into the Name property.
 */
public void setName(String newName);
}
