/*
 * Client-side access bean for member group member entities, each keyed by a group id paired with a
 * member id. It gets its EJB in one of three ways: it wraps an EJB object passed to it, creates
 * one through the narrowed remote home, or, when instantiateEJB runs, finds one by a primary key
 * built from the init-key setters. Property getters and setters only touch the inherited cache,
 * under key strings that match those in MemberGroupMemberBean._copyFromEJB and _copyToEJB.
 * commitCopyHelper and refreshCopyHelper hand the narrowed remote reference to the inherited copy
 * logic. The finder methods reuse the same home and wrap their results as new access beans.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.MemberGroupMemberInputData;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class MemberGroupMemberAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements com.ibm.commerce.user.objects.MemberGroupMemberAccessBeanData {
	/**
	 * Narrowed view of the inherited ejbRef, filled on first use by ejbRef(). It is transient, so
	 * after deserialization it is null and gets narrowed again from ejbRef.
	 */
	private transient com.ibm.commerce.user.objects.MemberGroupMember __ejbRef = null;
	/**
	 * Key parts read only by instantiateEJB. They stay null until setInitKey_MbrGrpId and
	 * setInitKey_MemberId are called.
	 */
	private Long initKey_MbrGrpId;
	private Long initKey_MemberId;
/**
 * Fixed so that the serialized form of this class stays compatible across recompiles.
 * MemberGroupTypeAccessBean uses the same number.
 */
static final long serialVersionUID = 3206093459760846163L;
/**
 * Constructor for MemberGroupMemberAccessBean.
 */
public MemberGroupMemberAccessBean() {
	super();
}
/**
 * Creates an access bean that wraps an existing EJB object.
 * @param ejb the EJB object to wrap
 */
public MemberGroupMemberAccessBean(EJBObject ejb) throws RemoteException {
	super(ejb);
}

/**
 * Creates a new member group member from the given input data.
 */
public MemberGroupMemberAccessBean(MemberGroupMemberInputData inputData) throws NamingException,CreateException,RemoteException,FinderException{
	   // The remote object returned by create is stored in the inherited ejbRef. From then on
	   // instantiateEJB returns early, so the init-key fields are never consulted for this bean.
	   ejbRef = ejbHome().create(inputData);
}




/**
 * Creates a new member group member.
 * @param MbrGrpId java.lang.Long
 * @param MemberId java.lang.Long
 * @param Exclude java.lang.String
 */
public MemberGroupMemberAccessBean(Long MbrGrpId, Long MemberId, String Exclude) throws NamingException,CreateException,RemoteException,FinderException {
	// Calls the three-argument home create, which pairs with ejbCreate(Long, Long, String) and the
	// matching ejbPostCreate on MemberGroupMemberBean.
	ejbRef = ejbHome().create(MbrGrpId, MemberId, Exclude);
}
/**
 * Creates a new member group member.
 * @param MbrGrpId java.lang.Long
 * @param MemberId java.lang.Long
 */
public MemberGroupMemberAccessBean(Long MbrGrpId, Long MemberId) throws NamingException,CreateException,RemoteException,FinderException {
	// Two-argument form: the exclude value is left to whatever
	// MemberGroupMemberBeanBase.ejbCreate(Long, Long) does.
	ejbRef = ejbHome().create(MbrGrpId, MemberId);
}
/**
 * Instance method that only borrows this bean's home. The found EJB comes back wrapped in a new
 * access bean, and this bean's own ejbRef is left unchanged. The cast requires createAccessBeans
 * to yield a MemberGroupMemberAccessBean for a single EJB.
 */
public MemberGroupMemberAccessBean findByGroupMember(Long MbrGrpId, Long MemberId) throws RemoteException,FinderException,NamingException{
	MemberGroupMember ejb= null;
	ejb=ejbHome().findByGroupMember(MbrGrpId,MemberId);
	return (MemberGroupMemberAccessBean) createAccessBeans(ejb);
}
/**
 * Each enumeration finder here follows one pattern: narrow the home, run the finder, and pass the
 * Enumeration of remote objects to createAccessBeans, so the caller receives access beans rather
 * than raw EJB references. A FinderException from the home propagates unchanged.
 */
public java.util.Enumeration findAllGroupMember(Long MbrGrpId) throws RemoteException,FinderException,NamingException{

	Enumeration aE = null;
	MemberGroupMemberHome alocalhome  = ejbHome();
	aE = alocalhome.findAllGroupMember(MbrGrpId);
	return createAccessBeans(aE);
}

/**
 * Takes a group type id and a member id, the same argument types as findByStoreAndMember, but
 * calls a separate home finder.
 */
public java.util.Enumeration findAllStoreGroupMember(java.lang.Integer mbrGrpTypeId, java.lang.Long memberId) throws RemoteException,FinderException,NamingException{

	Enumeration aE = null;
	MemberGroupMemberHome alocalhome  = ejbHome();
	aE = alocalhome.findAllStoreGroupMember(mbrGrpTypeId, memberId);
	return createAccessBeans(aE);
}

public java.util.Enumeration findByMember(java.lang.Long memId) throws RemoteException,FinderException,NamingException{
	Enumeration aE = null;
	MemberGroupMemberHome alocalhome  = ejbHome();
	aE = alocalhome.findByMember(memId);
	return createAccessBeans(aE);
}
public java.util.Enumeration findByStoreAndMember(java.lang.Integer mbrGrpTypeId,java.lang.Long memId) throws RemoteException,FinderException,NamingException{
	Enumeration aE = null;
	MemberGroupMemberHome alocalhome  = ejbHome();
	aE = alocalhome.findByStoreAndMember(mbrGrpTypeId,memId);
	return createAccessBeans(aE);
}
public void setInitKey_MbrGrpId(String arg1) {
	// Stores the converted key part only. Nothing is looked up until instantiateEJB runs, and the
	// value has no effect once an EJB is already bound.
	initKey_MbrGrpId = WCSStringConverter.StringToLong(arg1);
}
public void setInitKey_MemberId(String arg1) {
	initKey_MemberId = WCSStringConverter.StringToLong(arg1);
}
protected String defaultJNDIName() {
	// Concatenation yields the constant name
	// ejb/com/ibm/commerce/user/objects/MemberGroupMemberHome.
	return "ejb/"+"com/ibm/commerce/user/objects/MemberGroupMemberHome";
}
/**
 * Looks up the home and narrows it to MemberGroupMemberHome.
 */
private MemberGroupMemberHome ejbHome() throws RemoteException, javax.naming.NamingException  {
	java.lang.Object homeObject = getHome();
	// Uses narrow rather than a plain cast because an RMI-IIOP stub obtained from a lookup need
	// not implement the home interface directly.
	return (MemberGroupMemberHome) PortableRemoteObject.narrow(homeObject,MemberGroupMemberHome.class);
}
/**
 * Returns the wrapped EJB object narrowed to MemberGroupMember, or null if none is set.
 */
private MemberGroupMember ejbRef() throws RemoteException {
	// No EJB is bound yet. instantiateEJB and instantiateEJBByPrimaryKey treat this null as the
	// signal to look one up.
	if (ejbRef == null)
		return null;
	if (__ejbRef == null) {
		java.lang.Object objref =  ejbRef;
		// Narrowed once and then reused; later calls return the cached __ejbRef without narrowing
		// again.
		__ejbRef = (com.ibm.commerce.user.objects.MemberGroupMember) PortableRemoteObject.narrow(objref,com.ibm.commerce.user.objects.MemberGroupMember.class);
	}
	return __ejbRef;
}
protected void instantiateEJB() throws RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
	if (ejbRef() != null)
		return;
	// Both init-key fields feed the key. For example, if the converter turned the strings given to
	// the two setters into 10L and 20L, the key holds MbrGrpId 10L and MemberId 20L.
	MemberGroupMemberKey primKey = keyFromFields(initKey_MbrGrpId,initKey_MemberId);
	// If no row matches, the FinderException goes to the caller, unlike
	// instantiateEJBByPrimaryKey, which swallows it.
	ejbRef = ejbHome().findByPrimaryKey(primKey);
}
/**
 * Assigns the public key fields directly; neither argument is checked for null.
 */
private MemberGroupMemberKey keyFromFields(Long arg1,Long arg2) {
	MemberGroupMemberKey keyclass;
	keyclass = new MemberGroupMemberKey();
	keyclass.MbrGrpId = arg1;
	keyclass.MemberId = arg2;
	return keyclass;
}
protected boolean instantiateEJBByPrimaryKey() throws RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
      // Stays false when no key is available or when the finder fails.
      boolean bInstantiated = false;
      if (ejbRef() != null)
         return true;
		try {
			// The key comes from the inherited __getKey, not from the init-key fields, and the
			// cast requires it to be a MemberGroupMemberKey.
			MemberGroupMemberKey primKey = (MemberGroupMemberKey)__getKey();
		   if (primKey != null) {
			ejbRef = ejbHome().findByPrimaryKey(primKey);	
			// Set only after findByPrimaryKey returns, so a FinderException, which is caught and
			// ignored below, leaves the result false.
			bInstantiated = true;
		   }
		} catch (javax.ejb.FinderException exc) {}

		return bInstantiated;
	
}
public void commitCopyHelper() throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException  {
   // Passes the narrowed reference, which is null when no EJB has been bound yet.
   commitCopyHelper(ejbRef());
}
public void refreshCopyHelper() throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException  {
   refreshCopyHelper(ejbRef());
}
/**
 * Accessor for the Exclude property.
 * @return String exclude
 */
public String getExclude()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	// Reads the cache entry under exclude, the same key MemberGroupMemberBean._copyFromEJB and
	// _copyToEJB use. Every property here follows this pattern, so a key renamed on only one side
	// would no longer pair up.
	return  
		(String)__getCache("exclude")
;
} 
/**
 * Mutator for the Exclude property.
 * @param newExclude New value to set into the Exclude property.
 */
public void setExclude(String newExclude) {
	 // Writes only through __setCache and declares no exceptions, unlike the getters.
	 __setCache("exclude",newExclude 
	);
} 
/**
 * Accessor for the Field1 property.
 * @return String field1
 */
public String getField1()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	return  
		(String)__getCache("field1")
;
} 
/**
 * Mutator for the Field1 property.
 * @param newField1 New value to set into the Field1 property.
 */
public void setField1(String newField1) {
	 __setCache("field1",newField1 
	);
} 
/**
 * Accessor for the MbrGrpId property.
 * @return String mbrGrpId
 */
public String getMbrGrpId()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	// Returns the String form, from WCSStringConverter.LongToString, of the same cached Long that
	// getMbrGrpIdInEJBType returns unconverted.
	return WCSStringConverter.LongToString( 
		(Long)__getCache("mbrGrpId")
);
} 
/**
 * Accessor for the MbrGrpId property.
 * @return Long mbrGrpId
 */
public Long getMbrGrpIdInEJBType()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	return  
		(Long)__getCache("mbrGrpId")
;
} 
/**
 * Mutator for the MbrGrpId property.
 * @param newMbrGrpId New value to set into the MbrGrpId property.
 */
public void setMbrGrpId(String newMbrGrpId) {
	 // The String overload converts with StringToLong, so both setter overloads store a Long under
	 // mbrGrpId, which is what the Long getter casts back.
	 __setCache("mbrGrpId",WCSStringConverter.StringToLong( 
		newMbrGrpId));
} 
/**
 * Mutator for the MbrGrpId property.
 * @param newMbrGrpId New value to set into the MbrGrpId property.
 */
public void setMbrGrpId(Long newMbrGrpId) {
	 __setCache("mbrGrpId",newMbrGrpId 
	);
} 
/**
 * Accessor for the MemberId property.
 * @return String memberId
 */
public String getMemberId()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	return WCSStringConverter.LongToString( 
		(Long)__getCache("memberId")
);
} 
/**
 * Accessor for the MemberId property.
 * @return Long memberId
 */
public Long getMemberIdInEJBType()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	return  
		(Long)__getCache("memberId")
;
} 

public Long getMemberIdInEntityType()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	// Returns the same value as getMemberIdInEJBType by delegating to it.
	return getMemberIdInEJBType();
}
/**
 * Mutator for the MemberId property.
 * @param newMemberId New value to set into the MemberId property.
 */
public void setMemberId(String newMemberId) {
	 __setCache("memberId",WCSStringConverter.StringToLong( 
		newMemberId));
} 
/**
 * Mutator for the MemberId property.
 * @param newMemberId New value to set into the MemberId property.
 */
public void setMemberId(Long newMemberId) {
	 __setCache("memberId",newMemberId 
	);
} 
/**
 * Accessor for the CustomerId property.
 * @return String customerId
 */
public String getCustomerId()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	return  
		(String)__getCache("customerId")
;
} 
/**
 * Mutator for the CustomerId property.
 * @param newCustomerId New value to set into the CustomerId property.
 */
public void setCustomerId(String newCustomerId) {
	 __setCache("customerId",newCustomerId 
	);
} 
}
