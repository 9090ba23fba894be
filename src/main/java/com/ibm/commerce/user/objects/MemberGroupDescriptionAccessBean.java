/*
 * Client-side wrapper for the MemberGroupDescription entity EJB, whose key has two parts: a
 * language id and a member group id. Attribute getters and setters use the inherited cache under
 * the keys displayName, description, languageId and mbrgrpId, which match
 * MemberGroupDescriptionBean._copyFromEJB. The remote reference comes from one of four places: the
 * create constructor, the EJBObject constructor, instantiateEJB with both initKey fields, or
 * instantiateEJBByPrimaryKey with the cached key. ejbRef() narrows it once for reuse. The two
 * finders call the home directly and pass what they get to createAccessBeans.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class MemberGroupDescriptionAccessBean  extends AbstractEntityAccessBean implements MemberGroupDescriptionAccessBeanData {
	
	/**
	 * Narrowed form of the inherited ejbRef, filled on first use by ejbRef().
	 */
	private MemberGroupDescription	__ejbRef;
	/**
	 * Together with initKey_mbrgrpId, this makes up the key used by instantiateEJB; a field left
	 * unset gives a null part in that key.
	 */
	private Integer	initKey_languageId;
	private Long	initKey_mbrgrpId;
	/**
	 * Static caches of the loaded home and remote interface classes, shared by every instance.
	 */
	static Class	homeClass;
	static Class	ejbRefClass;

public String	getDisplayName()
	throws	java.rmi.RemoteException,	javax.ejb.CreateException,
	javax.ejb.FinderException,	javax.naming.NamingException {
	return ((String)__getCache("displayName"));
}
public void	setDisplayName(String newValue) {
		__setCache("displayName",	newValue);
}
public String	getDescription()
	throws	java.rmi.RemoteException,	javax.ejb.CreateException,
	javax.ejb.FinderException,	javax.naming.NamingException {
	return ((String)__getCache("description"));
}
public void	setDescription(String newValue) {
		__setCache("description",	newValue);
}
/**
 * @param newValue java.lang.Integer
 */
public void	setInitKey_languageId(Integer	newValue) {
	// Only sets this part of the key; nothing is looked up until instantiateEJB runs.
	this.initKey_languageId	= newValue;
}
public MemberGroupDescriptionAccessBean() {
	super();
}
/**
 * @param anEJB javax.ejb.EJBObject
 */
public MemberGroupDescriptionAccessBean(EJBObject anEJB) throws java.rmi.RemoteException {
	super(anEJB);
}
public	String defaultJNDIName()	{
	return	"ejb/com/ibm/commerce/user/objects/MemberGroupDescriptionHome";
}
/**
 * Returns the managed bean EJBHome.
 */
private MemberGroupDescriptionHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
	
		
		Object	obj = getHome();
		Class	c	=	null;
		
		

		    // Loads the home interface class on the first call only; a ClassNotFoundException
		    // becomes NoClassDefFoundError.
		    if	(	homeClass == null	)	{

				    try	{

		        			c	=	Class.forName("com.ibm.commerce.user.objects.MemberGroupDescriptionHome");

		            			}

		        	catch	(ClassNotFoundException	e)	{

		            	throw	new	java.lang.NoClassDefFoundError(e.getMessage());

		            			}

		        		homeClass	=	c;

		       	}	

		// PortableRemoteObject.narrow converts the looked-up object to the home interface, which a
		// plain cast cannot do for an RMI-IIOP stub.
		return	((MemberGroupDescriptionHome)	javax.rmi.PortableRemoteObject.narrow(obj,	this.homeClass));
}
/**
 * Returns the EJB reference for the target EJB.
 * @return MemberGroupDescription
 * @exception java.rmi.RemoteException
 */
private MemberGroupDescription ejbRef() throws java.rmi.RemoteException {
	
	// Null means no entity is bound yet; instantiateEJB relies on this to decide whether to look
	// one up.
	if (this.ejbRef == null) {
		return null;
	} else {
		// Narrowing happens once; later calls return the stored __ejbRef.
		if (this.__ejbRef == null) {		

		     Object	obj	=	ejbRef;

		     Class	c	=	null ;		     

		     if	(ejbRefClass ==	null	) {

				    try	{

		        			c	=	Class.forName("com.ibm.commerce.user.objects.MemberGroupDescription");

		            			}

		        	catch	(ClassNotFoundException	e)	{

		            	throw	new	java.lang.NoClassDefFoundError(e.getMessage());

		            			}

		        		ejbRefClass	=	c;

		       	}		           		     		

     		  this.__ejbRef =	(MemberGroupDescription)
     		  
     		  javax.rmi.PortableRemoteObject.narrow(obj,	ejbRefClass);
		}
		
		return this.__ejbRef;
		
	}

}
/**
 * Obtains	the	remote	reference for	the	target	EJB.	After	the	method completes,
 * <b>	this</b>	ejbRef	contains	the	newly	obtained	remote	reference.
 */
	
protected void	instantiateEJB() throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {

	// Returns at once when the bean is already bound, so the initKey fields are read only for the
	// first lookup.
	if	(ejbRef() !=	null)
		return;

	MemberGroupDescriptionKey		keyObject	=	keyFromFields(	this.initKey_languageId, this.initKey_mbrgrpId);	

	// A FinderException here reaches the caller.
	this.ejbRef = ((MemberGroupDescriptionHomeBase)
		ejbHome()).findByPrimaryKey(
			keyObject);
}
/**
 * Obtains	the	remote	reference for	the	target	EJB	using	a	PK. After	the	method
 * completes, <b>	this</b> ejbRef	contains	the	newly	obtained	remote	reference.
 */
protected boolean	instantiateEJBByPrimaryKey() throws CreateException, RemoteException, NamingException {

	boolean	result = false;
	// An existing binding counts as success, with no second lookup.
	if (ejbRef() != null) return	true;
	
	try	{
	
		// The key comes from the inherited cache, not from the initKey fields.
		final MemberGroupDescriptionKey		pKey = (MemberGroupDescriptionKey)__getKey();

		// A null key or a swallowed FinderException leaves result false, so a failed lookup is
		// reported by the return value rather than an exception.
		if (pKey != null)	{

			this.ejbRef = ((MemberGroupDescriptionHomeBase)ejbHome()).findByPrimaryKey(
			pKey);
		
			result =	true;
		
			}
		
	} catch	(FinderException	ex)	{}
	
	return	result;
}
/**
 * Refresh CopyHelper
 * @exception java.rmi.RemoteException
 * @exception javax.ejb.CreateException
 * @exception javax.ejb.FinderException
 * @exception javax.naming.NamingException
 */
public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

		// The narrowed reference is null when no entity is bound.
		super.refreshCopyHelper(ejbRef());

}
/**
 * Commit CopyHelper
 * @exception java.rmi.RemoteException
 * @exception javax.ejb.CreateException
 * @exception javax.ejb.FinderException
 * @exception javax.naming.NamingException
 */
public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

	super.commitCopyHelper(ejbRef());

}
/**
 * findAllMemberGroupDescriptions	- finder method for	collection	home
	* @return	java.util.Enumeration
	*/
public java.util.Enumeration findAllMemberGroupDescriptions() throws javax.naming.NamingException,	javax.ejb.FinderException,	java.rmi.RemoteException {


			// Calls the home directly, so it works on an access bean with no entity bound; the
			// returned enumeration is passed to the inherited createAccessBeans.
			MemberGroupDescriptionHome	localHome =	ejbHome();
			
			java.util.Enumeration ejbs = localHome.findAllMemberGroupDescriptions();

			return		this.createAccessBeans(ejbs);

}

/**
 * LANGUAGE_ID	(languageId),	Java type: java.lang.Integer
	* @param	newValue	java.lang.Integer
	*/
public void	setLanguageId(Integer newValue) {
		__setCache("languageId",	newValue);
}
/**
 * LANGUAGE_ID	(languageId),	Java type: java.lang.Integer
	*/
public java.lang.Integer	getLanguageId()	throws	java.rmi.RemoteException,	javax.ejb.CreateException,
	javax.ejb.FinderException,	javax.naming.NamingException {
	return ((Integer)__getCache("languageId"));
}
/**
 * MBRGRPID	(mbrgrpId),	Java type: java.lang.Long
	*/
public java.lang.Long	getMbrgrpId()	throws	java.rmi.RemoteException,	javax.ejb.CreateException,
	javax.ejb.FinderException,	javax.naming.NamingException {
	return ((Long)__getCache("mbrgrpId"));
}
/**
 * findMbrGrpDescriptionByMbrGrpIdAndLanguageId - finder	method for AccessBean	home
 * @return	MemberGroupDescriptionAccessBean
 */
public MemberGroupDescriptionAccessBean findMbrGrpDescriptionByMbrGrpIdAndLanguageId
							(Integer mbrgrpId,
							 Integer languageId)	
							throws	javax.naming.NamingException,	
							javax.ejb.FinderException,	
							java.rmi.RemoteException {

	MemberGroupDescriptionHome	localHome =	ejbHome();
			
	// The single EJB found is passed to createAccessBeans, and the result is cast to this access
	// bean type.
	MemberGroupDescription ejbs = localHome.findMbrGrpDescriptionByMbrGrpIdAndLanguageId(
		mbrgrpId,	languageId);

	return (MemberGroupDescriptionAccessBean) this.createAccessBeans(ejbs);
	
}
/**
 * @return MemberGroupDescriptionKey
 */
private MemberGroupDescriptionKey keyFromFields(java.lang.Integer languageId, java.lang.Long mbrgrpId) {
	
	// Builds the key from both parts; a null argument stays null in the key.
	final	MemberGroupDescriptionKey	keyClass	=	new MemberGroupDescriptionKey();
	
		keyClass.languageId = languageId;
		keyClass.mbrgrpId	= mbrgrpId;

return keyClass;
}
	
/**
 * Creates a new MemberGroupDescription	object.
 */
public MemberGroupDescriptionAccessBean(Integer languageId, Long mbrgrpId, String
displayName) throws javax.naming.NamingException,	javax.ejb.CreateException,
							java.rmi.RemoteException {
								
	// MemberGroupDescriptionHome declares this three-argument create, so no cast to the base home
	// is needed; the new reference binds this bean at once.
	this.ejbRef	=	ejbHome().create(languageId,	mbrgrpId,	displayName);
	
}
/**
 * MBRGRPID	(mbrgrpId),	Java type: java.lang.Long
	* @param	newValue	java.lang.Long
	*/
public void	setMbrgrpId(Long newValue) {
		__setCache("mbrgrpId",	newValue);
}
/**
 * @param	newValue	java.lang.Long
	*/
public void	setInitKey_mbrgrpId(Long newValue) {
	// Second part of the key read by instantiateEJB.
	initKey_mbrgrpId	= newValue;
}
}
