/*
 * Client-side wrapper for the MemberGroupCondition entity EJB. Attribute getters and setters read
 * and write the inherited cache under the keys field1, field2, mbrGrpId and conditions, which are
 * the same strings MemberGroupConditionBean uses in _copyFromEJB and _copyToEJB. The remote
 * reference comes from one of four places: the create constructor, the EJBObject constructor,
 * instantiateEJB with the key from setInitKey_iMbrGrpId, or instantiateEJBByPrimaryKey with the
 * cached key. ejbRef() narrows that reference once and keeps it, and commitCopyHelper and
 * refreshCopyHelper hand the narrowed reference to the superclass.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.MemberGroupConditionHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class MemberGroupConditionAccessBean extends AbstractEntityAccessBean implements MemberGroupConditionAccessBeanData {
   /**
    * Narrowed form of the inherited ejbRef, built on first use by ejbRef(). It is transient, so it
    * is not serialized and is rebuilt from ejbRef after deserialization.
    */
   private transient MemberGroupCondition	__ejbRef = null;
   /**
    * Key value read by instantiateEJB; it stays null until setInitKey_iMbrGrpId is called.
    */
   private Long	initKey_iMbrGrpId;
   final static long	serialVersionUID =	3206093459760846163L;
   /**
    * Home interface class, cached after its first load and shared by every instance; ejbRefClass
    * does the same for the remote interface.
    */
   static Class	homeClass;
   static Class	ejbRefClass;
public MemberGroupConditionAccessBean() {
	super();
}
/**
 * @param anEJB javax.ejb.EJBObject
 */
public MemberGroupConditionAccessBean(EJBObject anEJB) throws RemoteException {
	super(anEJB);
}
/**
 * Creates a new MemberGroupCondition.
 * @param iMbrGrpId java.lang.Long
 */
public MemberGroupConditionAccessBean(Long iMbrGrpId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {

    // Creates the entity through the home and keeps the returned remote object as ejbRef, so the
    // bean is bound from construction and instantiateEJB returns at once.
    ejbRef =
        ((MemberGroupConditionHomeBase) ejbHome())
            .create(iMbrGrpId);

}
public void	setInitKey_iMbrGrpId(String newValue) {
		
	// Stores the value converted by WCSStringConverter.StringToLong; no lookup happens until
	// instantiateEJB runs.
	this.initKey_iMbrGrpId =	WCSStringConverter.StringToLong(newValue);
	}
protected	String defaultJNDIName() {

	return	"ejb/com/ibm/commerce/user/objects/MemberGroupConditionHome";
	
}
private MemberGroupConditionHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
	
	Object obj	= getHome();
    Class c	= null;		



    // Loads the home interface class by name only when no earlier call has cached it; a missing
    // class surfaces as NoClassDefFoundError instead of a checked exception.
    if (homeClass == null ) {



	    try {



        	c = Class.forName("com.ibm.commerce.user.objects.MemberGroupConditionHome");



            }



        catch (ClassNotFoundException e) {



            throw new java.lang.NoClassDefFoundError(e.getMessage());



            }



        homeClass = c;



       }	
	// PortableRemoteObject.narrow is used because the object from getHome may be an RMI-IIOP stub
	// that a plain cast would reject.
	return ((MemberGroupConditionHome) javax.rmi.PortableRemoteObject.narrow(obj, this.homeClass));
    
}
private MemberGroupCondition ejbRef() throws java.rmi.RemoteException {
	
	// A null ejbRef means no entity is bound yet; instantiateEJB treats this null as the signal to
	// perform a lookup.
	if (this.ejbRef ==	null) {
		
		return	null;
		
	} else {
		
		// Narrows only once and then reuses the stored result; __ejbRef is only ever filled from a
		// non-null ejbRef.
		if (this.__ejbRef == null ) {		



		     Object obj =  ejbRef;



         Class c = null ;         



         if (ejbRefClass == null ) {



            try {



                      c = Class.forName("com.ibm.commerce.user.objects.MemberGroupCondition");



                        }



                   catch (ClassNotFoundException e) {



                         throw new java.lang.NoClassDefFoundError(e.getMessage());



                 }



              ejbRefClass = c;



        }        



		  this.__ejbRef =  (MemberGroupCondition) javax.rmi.PortableRemoteObject.narrow(obj, ejbRefClass);;



   }



		return	this.__ejbRef;
		
		}
    
}
protected void	instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {

	// Skips the lookup when a reference already exists, so later calls do no remote work.
	if	(ejbRef() !=	null)	{
		
		return;
		
	}
	// If setInitKey_iMbrGrpId was never called, the key holds a null id.
	MemberGroupConditionKey keyObject =
	        keyFromFields(this.initKey_iMbrGrpId);

	// A FinderException from findByPrimaryKey reaches the caller, unlike in
	// instantiateEJBByPrimaryKey.
	this.ejbRef = ((MemberGroupConditionHomeBase) ejbHome()).findByPrimaryKey(keyObject);
	
}
private MemberGroupConditionKey keyFromFields(Long iMbrGrpId) {

	final MemberGroupConditionKey	keyClass	=	new MemberGroupConditionKey();
	
		keyClass.iMbrGrpId = iMbrGrpId;


	
return keyClass;

}
protected boolean instantiateEJBByPrimaryKey() throws RemoteException, CreateException, NamingException {
	
	boolean	result	= false;
	
	if	(ejbRef() != null ) {
	
		return	true;		
		
		}
		
	try	{
	
		// The key comes from the inherited cache, not from initKey_iMbrGrpId. A null key or a
		// FinderException leaves ejbRef unchanged and the method returns false instead of
		// throwing.
		MemberGroupConditionKey pKey = (MemberGroupConditionKey) __getKey();
		
		if	(pKey !=	null) {

			ejbRef =	((MemberGroupConditionHomeBase) ejbHome()).findByPrimaryKey(pKey);
			
			result =	true;
			
			}
		
	} catch (FinderException e) {}
	

	
	return result;
	
}
/**
 * Commit result to EJB
 */
public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		
	// Passes the narrowed reference, which is null when no entity is bound.
	super.commitCopyHelper(ejbRef());

}
/**
 * Refresh copyhelper with new values
 */
public void refreshCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
	
	super.refreshCopyHelper(ejbRef());
	
}
public String getField2() throws RemoteException, CreateException, FinderException, NamingException {

	return ((String) __getCache("field2"));

   }
/**
 * Set the field field2 into cache
 * 
 * @param newValue java.lang.String
 */
public void	setField2(String newValue) {

	__setCache("field2", newValue);

}
public String getField1() throws RemoteException, CreateException, FinderException, NamingException {

	return ((String) __getCache("field1"));

   }
/**
 * Set the field field1 into cache
 * 
 * @param newValue java.lang.String
 */
public void	setField1(String newValue) {

	__setCache("field1", newValue);

}
public String getMbrGrpId() throws RemoteException, CreateException, FinderException, NamingException {
		
     // The cache holds mbrGrpId as a Long. This getter converts it to a String for the
     // String-typed data interface, while getMbrGrpIdInEJBType returns the Long itself.
     return (WCSStringConverter.LongToString((Long) __getCache("mbrGrpId")));
   }
/**



 * MBRGRPID (mbrGrpId), Java type: java.lang.Long
 * @return java.lang.Long
 * @exception java.rmi.RemoteException
 */
public Long getMbrGrpIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {
	
	return ((Long) __getCache("mbrGrpId"));
	
}
/**
 * Set the field mbrGrpId into cache
 * 
 * @param newValue java.lang.String
 */
public void setMbrGrpId(String newValue) {
		
	// The String is converted to a Long, so both setMbrGrpId overloads store the same type and
	// getMbrGrpIdInEJBType can cast it back.
	__setCache("mbrGrpId", WCSStringConverter.StringToLong(newValue));
		
}
/**
 * Set the field mbrGrpId into cache
 * 
 * @param newValue java.lang.Long
 */
public void setMbrGrpId(Long newValue) {
		
	__setCache("mbrGrpId", newValue);
		
}
public String getConditions() throws RemoteException, CreateException, FinderException, NamingException {

	return ((String) __getCache("conditions"));

   }
/**
 * Set the field conditions into cache
 * 
 * @param newValue java.lang.String
 */
public void	setConditions(String newValue) {

	__setCache("conditions", newValue);

}
}
