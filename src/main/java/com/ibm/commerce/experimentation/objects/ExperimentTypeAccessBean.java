/*
 * Gives clients a cached view of one ExperimentType entity. Getters and setters go through the
 * superclass cache under the field names the entity bean uses. The remote reference comes either
 * from the constructors, which create an entity through the home, or later from a lookup by
 * primary key. refreshCopyHelper and commitCopyHelper hand the typed reference to the superclass
 * so the cache can be filled from it or written back to it, and each finder returns its results as
 * new access beans.
 */
package com.ibm.commerce.experimentation.objects;

public class ExperimentTypeAccessBean
	extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean
	implements com.ibm.commerce.experimentation.objects.ExperimentTypeAccessBeanData
{

	// The EJBean instance that this AccessBean represents.
	// Use the instantiateEJB method to initialize this field
	//

	private com.ibm.commerce.experimentation.objects.ExperimentType __ejbRef;
	/**
	 * Narrows the superclass's ejbRef to ExperimentType on the first call and keeps the result in
	 * __ejbRef, so later calls skip the narrow. It returns null while no remote reference has been
	 * set.
	 */
	private com.ibm.commerce.experimentation.objects.ExperimentType ejbRef() throws java.rmi.RemoteException 
		{ 	if (ejbRef == null) return null; 
			if (__ejbRef == null ) {
				__ejbRef =
				(com.ibm.commerce.experimentation.objects.ExperimentType) javax.rmi.PortableRemoteObject.narrow(ejbRef,ExperimentType.class);
			
			}
		return __ejbRef;
		}
	
	/**
	 * Key value that instantiateEJB reads. Set it through setInitKey_expTypeId before any call
	 * that needs the remote bean.
	 */
	private Integer initKey_expTypeId;
	


/**
 * The cast means the value cached under "field1" must be a String or null, otherwise a
 * ClassCastException is thrown.
 */
public String getField1()
throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (String)__getCache("field1");
}
/**
 * Each setter passes its value to __setCache under the same name its getter reads.
 */
public void setField1(String newValue) {
		__setCache("field1", newValue);
}
public String getName()
throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (String)__getCache("name");
}
public void setName(String newValue) {
		__setCache("name", newValue);
}
public String getObjCls()
throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (String)__getCache("objCls");
}
public void setObjCls(String newValue) {
		__setCache("objCls", newValue);
}
public String getImplCls()
throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (String)__getCache("implCls");
}
public void setImplCls(String newValue) {
		__setCache("implCls", newValue);
}
public String getDescription()
throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (String)__getCache("description");
}
public void setDescription(String newValue) {
		__setCache("description", newValue);
}
/**
 * Unlike the other fields, this one is cached as an Integer.
 */
public Integer getExpTypeId()
throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (Integer)__getCache("expTypeId");
}
public void setExpTypeId(Integer newValue) {
		__setCache("expTypeId", newValue);
}
public String getField2()
throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (String)__getCache("field2");
}
public void setField2(String newValue) {
		__setCache("field2", newValue);
}
/**
 * setInitKey_expTypeId method.
 * @param newValue java.lang.Integer
 */
public void setInitKey_expTypeId(Integer newValue) { this.initKey_expTypeId = newValue; }

public ExperimentTypeAccessBean() {}

public ExperimentTypeAccessBean(javax.ejb.EJBObject o) throws java.rmi.RemoteException {
	super(o);
}

public String defaultJNDIName() {
		return "ejb/com/ibm/commerce/experimentation/objects/ExperimentTypeHome";
}

private ExperimentTypeHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
	return (ExperimentTypeHome) javax.rmi.PortableRemoteObject.narrow(getHome(),ExperimentTypeHome.class);
}

/**
 * Does nothing when a reference already exists. Otherwise it builds a key from initKey_expTypeId
 * (a value of 7 gives a key with expTypeId 7) and finds the entity by it. A FinderException from
 * the home reaches the caller.
 */
protected void instantiateEJB() throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	if (ejbRef() != null) return;
	ExperimentTypeKey key = keyFromFields(initKey_expTypeId);
	ejbRef = ejbHome().findByPrimaryKey(key);
}

/**
 * Unlike instantiateEJB, takes the key from __getKey and swallows FinderException. It returns
 * false when there is no key or no entity matches, and true when a reference was already held or
 * was found.
 */
protected boolean instantiateEJBByPrimaryKey() throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException {
	boolean result = false;
	if (ejbRef() != null) 
		return true;
	try {
		ExperimentTypeKey pKey = (ExperimentTypeKey) __getKey();
		if (pKey != null) {
			ejbRef = ejbHome().findByPrimaryKey(pKey);
			result = true;
		}
	} catch (javax.ejb.FinderException e) {
	}
	return result;
}
private ExperimentTypeKey keyFromFields(Integer f0) {
    ExperimentTypeKey keyClass = new ExperimentTypeKey();
    keyClass.expTypeId = f0;       		
	return keyClass;
}

public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	refreshCopyHelper(ejbRef());
}

public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	commitCopyHelper(ejbRef());
}

/**
 * Creates a new entity with the given id through the home and keeps the returned reference.
 */
public ExperimentTypeAccessBean(Integer argexpTypeId) throws javax.naming.NamingException, java.rmi.RemoteException, javax.ejb.CreateException {
	 
	ejbRef = ejbHome().create(argexpTypeId );

}

/**
 * Finds every entity through the home and wraps the returned collection with createAccessBeans.
 */
public java.util.Collection findAll() throws javax.naming.NamingException , java.rmi.RemoteException, javax.ejb.FinderException {
	
	ExperimentTypeHome localHome = ejbHome();
	java.util.Collection ejbs = localHome.findAll();
	return createAccessBeans(ejbs);
           
}

/**
 * Creates an entity from name, implementation class and object class, each passed to the home's
 * create in that order.
 */
public ExperimentTypeAccessBean(String argname, String argimplCls, String argobjCls) throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException, javax.ejb.CreateException {
	 
	ejbRef = ejbHome().create(argname, argimplCls, argobjCls );

}

/**
 * Works like findAll, but only entities matching the name are returned.
 */
public java.util.Collection findByName(String argname) throws javax.naming.NamingException , java.rmi.RemoteException, javax.ejb.FinderException {
	
	ExperimentTypeHome localHome = ejbHome();
	java.util.Collection ejbs = localHome.findByName(argname);
	return createAccessBeans(ejbs);
           
}
}
