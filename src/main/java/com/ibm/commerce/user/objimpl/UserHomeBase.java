package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.User;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

//--------------------------------------------------------------------------
/**
 *
 * <p>
 * This interface defines the User remote home interface to a User
 * entity bean instance.
 * <p>
 */
//--------------------------------------------------------------------------
public interface UserHomeBase {

//--------------------------------------------------------------------------
/**
 * <p>
 * This method creates a new User object with the specified attribute data.
 * <p>
 * @param aUserInputData attribute data.
 * @return a new RMI type User object.
 * @exception CreateException
 * @exception NamingException
 * @exception RemoteException
 * @exception FinderException
 */
//--------------------------------------------------------------------------
User create (UserInputData aUserInputData )
  throws NamingException,
	 CreateException,
	 RemoteException,
	 FinderException;

//--------------------------------------------------------------------------
/**
 * <p>
 * This method creates a new User object with the specified register type.
 * <p>
 * @param aRegisterType attribute data.
 * @return a new RMI type User object.
 * @exception CreateException
 * @exception NamingException
 * @exception RemoteException
 * @exception FinderException
 */
//--------------------------------------------------------------------------
User create(String aRegisterType)
  throws NamingException,
	 CreateException,
	 RemoteException,
	 FinderException;

/**
 * Creates a User from a property table. Only the "registerType" entry is read, and it defaults to
 * the guest type "G" when absent.
 */
User create(Hashtable properties)
  throws NamingException,
	 CreateException,
	 RemoteException,
	 FinderException;

//--------------------------------------------------------------------------
/**
 * <p>
 * This method locates User objects using the specified finder key.
 * <p>
 * @param anOwnerId requisite attribute to apply the finder key.
 * @return an enumeration of matching User objects (zero or more).
 * @exception FinderException
 * @exception RemoteException
 */
//--------------------------------------------------------------------------
Enumeration findAccessGroupOwner (Long anOwnerId)
  throws RemoteException,
	 FinderException;

//--------------------------------------------------------------------------
/**
 * <p>
 * This method locates User objects using the specified finder key.
 * <p>
 * @return an enumeration of matching User objects (zero or more).
 * @exception FinderException
 * @exception RemoteException
 */
//--------------------------------------------------------------------------
Enumeration findAdministrators ()
  throws RemoteException,
	 FinderException;

//--------------------------------------------------------------------------
/**
 * <p>
 * This method locates User objects using the specified finder key.
 * <p>
 * @return an enumeration of matching User objects (zero or more).
 * @exception FinderException
 * @exception RemoteException
 */
//--------------------------------------------------------------------------
Enumeration findAllRegistered ()
  throws RemoteException,
	 FinderException;

//--------------------------------------------------------------------------
/**
 * <p>
 * This method locates User objects using the specified finder key.
 * <p>
 * @param  aDistinguishedName requisite attribute to apply the finder key.
 * @return a RMI User object.
 * @exception FinderException
 * @exception RemoteException
 */
//--------------------------------------------------------------------------
User findByDN (String aDistinguishedName)
  throws RemoteException,
	 FinderException;

//--------------------------------------------------------------------------
/**
 * <p>
 * This method locates User objects using the specified finder key.
 * <p>
 * @param  aUniqueIdentifier requisite attribute to apply the finder key.
 * @return a RMI type User object.
 * @exception FinderException
 * @exception RemoteException
 */
//--------------------------------------------------------------------------
User findByUniqueIdentifier (String aUniqueIdentifier)
  throws RemoteException,
	 FinderException;

}
