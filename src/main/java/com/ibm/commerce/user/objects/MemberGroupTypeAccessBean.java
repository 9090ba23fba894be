/*
 * Client-side access bean for member group type entities, each keyed by a single Integer id. It
 * wraps an EJB object passed to it, creates one through the narrowed home from input data or a
 * name, or, when instantiateEJB runs, finds one by a primary key built from the id given to
 * setInitKey_MbrGrpTypeId. Properties are read and written through the inherited cache. The id has
 * getters but no setter, so it is set only through the init key or at creation. findByName and
 * findAll reuse the home and return new access beans.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.MemberGroupTypeInputData;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class MemberGroupTypeAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements com.ibm.commerce.user.objects.MemberGroupTypeAccessBeanData {
	/**
	 * Narrowed copy of the inherited ejbRef, rebuilt lazily by ejbRef(). It is transient, so it is
	 * null after deserialization.
	 */
	private transient com.ibm.commerce.user.objects.MemberGroupType __ejbRef = null;
	/**
	 * Sole input to keyFromFields. It is null until setInitKey_MbrGrpTypeId is called and is
	 * ignored once an EJB is bound.
	 */
	private Integer initKey_MbrGrpTypeId;
static final long serialVersionUID = 3206093459760846163L;
/**
 * Constructor for MemberGroupTypeAccessBean.
 */
public MemberGroupTypeAccessBean() {
	super();
}
/**
 * Creates an access bean that wraps an existing EJB object.
 * @param ejb the EJB object to wrap
 */
public MemberGroupTypeAccessBean(EJBObject ejb) throws RemoteException {
	super(ejb);
}

/**
 * Creates a new member group type from the given input data.
 */
public MemberGroupTypeAccessBean(MemberGroupTypeInputData inputData) throws NamingException,CreateException,RemoteException,FinderException{
	   // Stores the created remote object in ejbRef, so instantiateEJB later returns early.
	   ejbRef = ejbHome().create(inputData);
}




/**
 * Creates a new member group type.
 * @param Name java.lang.String
 */
public MemberGroupTypeAccessBean(String Name) throws NamingException,CreateException,RemoteException,FinderException {
	// Only a name is passed to create; no id is supplied here.
	ejbRef = ejbHome().create(Name);
}
public MemberGroupTypeAccessBean findByName(String p1) throws RemoteException,FinderException,NamingException{
	MemberGroupType ejb= null;
	ejb=ejbHome().findByName(p1);
	// The found EJB is wrapped in a new access bean, and this bean's own reference is left as it
	// was. The cast requires createAccessBeans to return a MemberGroupTypeAccessBean for a single
	// EJB.
	return (MemberGroupTypeAccessBean) createAccessBeans(ejb);
}
public Enumeration findAll() throws RemoteException,FinderException,NamingException{
	Enumeration aE = null;
	MemberGroupTypeHome alocalhome  = ejbHome();
	// The Enumeration of remote objects goes through createAccessBeans, so the caller gets access
	// beans; a FinderException from the home propagates.
	aE = alocalhome.findAll();
   return createAccessBeans(aE);
}
public void setInitKey_MbrGrpTypeId(String arg1) {
	// Converted with WCSStringConverter.StringToInteger, because this type's key is an Integer,
	// unlike the Long key parts of member group members.
	initKey_MbrGrpTypeId = WCSStringConverter.StringToInteger(arg1);
}
protected String defaultJNDIName() {
	return "ejb/"+"com/ibm/commerce/user/objects/MemberGroupTypeHome";
}
/**
 * Looks up the home and narrows it to MemberGroupTypeHome.
 */
private MemberGroupTypeHome ejbHome() throws RemoteException, javax.naming.NamingException  {
	java.lang.Object homeObject = getHome();
	// Uses narrow because an RMI-IIOP stub need not implement MemberGroupTypeHome directly.
	return (MemberGroupTypeHome) PortableRemoteObject.narrow(homeObject,MemberGroupTypeHome.class);
}
/**
 * Returns the wrapped EJB object narrowed to MemberGroupType, or null if none is set.
 */
private MemberGroupType ejbRef() throws RemoteException {
	if (ejbRef == null)
		return null;
	// Narrowed only on the first call after ejbRef is set; later calls reuse __ejbRef.
	if (__ejbRef == null) {
		java.lang.Object objref =  ejbRef;
		__ejbRef = (com.ibm.commerce.user.objects.MemberGroupType) PortableRemoteObject.narrow(objref,com.ibm.commerce.user.objects.MemberGroupType.class);
	}
	return __ejbRef;
}
protected void instantiateEJB() throws RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
	if (ejbRef() != null)
		return;
	MemberGroupTypeKey primKey = keyFromFields(initKey_MbrGrpTypeId);
	// If no row matches, FinderException is thrown here, whereas instantiateEJBByPrimaryKey
	// catches it and returns false.
	ejbRef = ejbHome().findByPrimaryKey(primKey);
}
private MemberGroupTypeKey keyFromFields(Integer arg1) {
	MemberGroupTypeKey keyclass;
	keyclass = new MemberGroupTypeKey();
	keyclass.MbrGrpTypeId = arg1;
	return keyclass;
}
protected boolean instantiateEJBByPrimaryKey() throws RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
      boolean bInstantiated = false;
      if (ejbRef() != null)
         return true;
		try {
			// Uses the inherited __getKey, not initKey_MbrGrpTypeId. A null key returns false
			// without any lookup.
			MemberGroupTypeKey primKey = (MemberGroupTypeKey)__getKey();
		   if (primKey != null) {
			ejbRef = ejbHome().findByPrimaryKey(primKey);	
			// Reached only if findByPrimaryKey returns, so a caught FinderException leaves the
			// result false.
			bInstantiated = true;
		   }
		} catch (javax.ejb.FinderException exc) {}

		return bInstantiated;
	
}
public void commitCopyHelper() throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException  {
   // Passes null when no EJB has been bound yet.
   commitCopyHelper(ejbRef());
}
public void refreshCopyHelper() throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException  {
   refreshCopyHelper(ejbRef());
}
/**
 * Accessor for the Description property.
 * @return String description
 */
public String getDescription()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	// The cache keys used here are description, mbrGrpTypeId, properties and name. Each getter
	// casts the stored value, so an entry of another type throws ClassCastException.
	return  
		(String)__getCache("description")
;
} 
/**
 * Mutator for the Description property.
 * @param newDescription New value to set into the Description property.
 */
public void setDescription(String newDescription) {
	 __setCache("description",newDescription 
	);
} 
/**
 * Accessor for the MbrGrpTypeId property.
 * @return String mbrGrpTypeId
 */
public String getMbrGrpTypeId()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	// Returns the String form, from IntegerToString, of the cached Integer;
	// getMbrGrpTypeIdInEJBType returns the same entry unconverted.
	return WCSStringConverter.IntegerToString( 
		(Integer)__getCache("mbrGrpTypeId")
);
} 
/**
 * Accessor for the MbrGrpTypeId property.
 * @return Integer mbrGrpTypeId
 */
public Integer getMbrGrpTypeIdInEJBType()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	return  
		(Integer)__getCache("mbrGrpTypeId")
;
} 
/**
 * Accessor for the Properties property.
 * @return String properties
 */
public String getProperties()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	return  
		(String)__getCache("properties")
;
} 
/**
 * Mutator for the Properties property.
 * @param newProperties New value to set into the Properties property.
 */
public void setProperties(String newProperties) {
	 __setCache("properties",newProperties 
	);
} 
/**
 * Accessor for the Name property.
 * @return String name
 */
public String getName()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	return  
		(String)__getCache("name")
;
} 
/**
 * Mutator for the Name property.
 * @param newName New value to set into the Name property.
 */
public void setName(String newName) {
	 __setCache("name",newName 
	);
} 
}
