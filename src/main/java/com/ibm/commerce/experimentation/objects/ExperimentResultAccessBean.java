/*
 * Access bean for an experiment result entity keyed by experiment id, user id and session id. A
 * caller either constructs it with values, which creates a new entity through the home, or sets
 * the three initKey_ fields so instantiateEJB can build a key and find an existing entity. The
 * getters and setters for the four attributes read and write the inherited cache by attribute name
 * rather than calling the remote bean. The finders use only the home, so they work before this
 * bean is bound to any entity.
 */
package com.ibm.commerce.experimentation.objects;

public class ExperimentResultAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements ExperimentResultAccessBeanData {
/**
 * Narrowed view of the inherited ejbRef, filled on the first call to ejbRef() and reused
 * afterwards.
 */
private ExperimentResult __ejbRef;
/**
 * Only instantiateEJB reads the initKey_ fields, and it builds its key from them as they stand, so
 * all three must be set first.
 */
private java.lang.Integer initKey_experimentId;
private java.lang.Long initKey_usersId;
private java.lang.String initKey_sessionId;
public java.lang.Long getUsersId()
	throws java.rmi.RemoteException, javax.ejb.CreateException,  javax.ejb.FinderException, javax.naming.NamingException{

	return (java.lang.Long) __getCache("usersId");
}

public void setUsersId(java.lang.Long newValue){

	__setCache("usersId", newValue);
}

public java.lang.Short getResultNumber()
	throws java.rmi.RemoteException, javax.ejb.CreateException,  javax.ejb.FinderException, javax.naming.NamingException{

	return (java.lang.Short) __getCache("resultNumber");
}

public void setResultNumber(java.lang.Short newValue){

	__setCache("resultNumber", newValue);
}

public java.lang.Integer getExperimentId()
	throws java.rmi.RemoteException, javax.ejb.CreateException,  javax.ejb.FinderException, javax.naming.NamingException{

	return (java.lang.Integer) __getCache("experimentId");
}

public void setExperimentId(java.lang.Integer newValue){

	__setCache("experimentId", newValue);
}

public java.lang.String getSessionId()
	throws java.rmi.RemoteException, javax.ejb.CreateException,  javax.ejb.FinderException, javax.naming.NamingException{

	return (java.lang.String) __getCache("sessionId");
}

public void setSessionId(java.lang.String newValue){

	__setCache("sessionId", newValue);
}

public void setInitKey_experimentId(java.lang.Integer newValue) {
	this.initKey_experimentId = newValue;
}

public void setInitKey_usersId(java.lang.Long newValue) {
	this.initKey_usersId = newValue;
}

public void setInitKey_sessionId(java.lang.String newValue) {
	this.initKey_sessionId = newValue;
}

public ExperimentResultAccessBean() {
	super();
}

public ExperimentResultAccessBean(javax.ejb.EJBObject ejbInstance) throws java.rmi.RemoteException {
	super(ejbInstance);
}

public String defaultJNDIName() {
	return "ejb/com/ibm/commerce/experimentation/objects/ExperimentResultHome";
}

static Class resultHomeClass;

private ExperimentResultHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
	return (ExperimentResultHome)javax.rmi.PortableRemoteObject.narrow(getHome(), (resultHomeClass ==null)?resultHomeClass = loadClass("com.ibm.commerce.experimentation.objects.ExperimentResultHome"):resultHomeClass);
}

static Class resultClass;

/**
 * A null result means no entity is bound yet; both instantiate methods take that as the signal to
 * look one up.
 */
private ExperimentResult ejbRef() throws java.rmi.RemoteException {
	if (ejbRef == null)
		return null; // return null if the bean hasn't been instantiated
	if (__ejbRef == null)
		__ejbRef = (ExperimentResult)javax.rmi.PortableRemoteObject.narrow(ejbRef, (resultClass == null) ? resultClass = loadClass("com.ibm.commerce.experimentation.objects.ExperimentResult"):resultClass);
	return __ejbRef;
}

/**
 * Example: after setInitKey_experimentId(5), setInitKey_usersId(100L) and
 * setInitKey_sessionId("s1"), this looks up the entity keyed (5, 100, "s1"). A FinderException
 * propagates here, unlike in instantiateEJBByPrimaryKey.
 */
protected void instantiateEJB() throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	// if the bean has already been instantiated, exit immediately
	if (ejbRef() != null)
		return;

	ExperimentResultKey key = keyFromFields(initKey_experimentId, initKey_usersId, initKey_sessionId);
	ejbRef = ejbHome().findByPrimaryKey(key);
}

/**
 * Returns true when a bean is already bound or the key from the inherited __getKey finds one.
 * Returns false when that key is null or the lookup throws FinderException, which is swallowed.
 */
protected boolean instantiateEJBByPrimaryKey() throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException {
	boolean result = false;

	// if the bean has already been instantiated, exit immediately
	if (ejbRef() != null)
		return true;

	try {
		ExperimentResultKey pKey = (ExperimentResultKey)__getKey();
		if (pKey!=null) {
			ejbRef = ejbHome().findByPrimaryKey(pKey);
			result = true;
		}
	} catch (javax.ejb.FinderException ex) {};

	return result;
}

/**
 * Copies the three values into the public fields of a new key without checking for null.
 */
private ExperimentResultKey keyFromFields( java.lang.Integer experimentId,  java.lang.Long usersId,  java.lang.String sessionId) {
	ExperimentResultKey keyClass = new ExperimentResultKey();
	keyClass.experimentId = experimentId;
	keyClass.usersId = usersId;
	keyClass.sessionId = sessionId;

	return keyClass;
}

/**
 * Passes ejbRef(), which is null until a constructor, instantiateEJB or instantiateEJBByPrimaryKey
 * has bound an entity.
 */
public void  refreshCopyHelper()
	throws java.rmi.RemoteException, javax.ejb.CreateException,  javax.ejb.FinderException, javax.naming.NamingException{
	refreshCopyHelper(this.ejbRef());
}

public void  commitCopyHelper()
	throws java.rmi.RemoteException, javax.ejb.CreateException,  javax.ejb.FinderException, javax.naming.NamingException{
	commitCopyHelper(this.ejbRef());
}

/**
 * Each finder asks the home for matching remote beans and returns what the inherited
 * createAccessBeans makes of that collection; none of them touches this bean's own reference.
 */
public java.util.Collection findByExperimentIdAndSessionId( java.lang.Integer experimentId, java.lang.String sessionId)
	throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException{

	ExperimentResultHome localHome = ejbHome();
	java.util.Collection ejbs = localHome.findByExperimentIdAndSessionId(experimentId, sessionId);
	return createAccessBeans(ejbs);

}

/**
 * Creates a new result entity with all four values and binds this access bean to it through the
 * inherited ejbRef; __ejbRef stays null until ejbRef() narrows it.
 */
public ExperimentResultAccessBean( java.lang.Integer experimentId,  java.lang.Long usersId,  java.lang.String sessionId,  java.lang.Short resultNumber)
	throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException{

	ejbRef = ejbHome().create(experimentId, usersId, sessionId, resultNumber);
}

public java.util.Collection findByExperimentIdAndUserId( java.lang.Integer experimentId, java.lang.Long userId)
	throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException{

	ExperimentResultHome localHome = ejbHome();
	java.util.Collection ejbs = localHome.findByExperimentIdAndUserId(experimentId, userId);
	return createAccessBeans(ejbs);

}

public java.util.Collection findBySessionId( java.lang.String sessionId)
	throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException{

	ExperimentResultHome localHome = ejbHome();
	java.util.Collection ejbs = localHome.findBySessionId(sessionId);
	return createAccessBeans(ejbs);

}

public java.util.Collection findByExperimentId( java.lang.Integer experimentId)
	throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException{

	ExperimentResultHome localHome = ejbHome();
	java.util.Collection ejbs = localHome.findByExperimentId(experimentId);
	return createAccessBeans(ejbs);

}

/**
 * Same as the four-argument constructor but without resultNumber, using the home's three-argument
 * create.
 */
public ExperimentResultAccessBean( java.lang.Integer experimentId,  java.lang.Long usersId,  java.lang.String sessionId)
	throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException{

	ejbRef = ejbHome().create(experimentId, usersId, sessionId);
}
/**
 * Converts ClassNotFoundException into NoClassDefFoundError so the lazy class lookups need no
 * checked exception.
 */
static Class loadClass(String className) {
	try {
		return Class.forName(className);
	} catch(ClassNotFoundException ex) {
		throw new NoClassDefFoundError(ex.getMessage());
	}
}
}
