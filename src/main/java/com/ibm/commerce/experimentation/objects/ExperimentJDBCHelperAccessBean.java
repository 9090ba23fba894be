/*
 * Access bean for the JDBC helper session bean that finds and updates an experiment's rule XML.
 * Each business method first calls instantiateEJB, which creates a remote session bean through the
 * narrowed home only when none exists and stores it in the inherited ejbRef field; later calls
 * reuse it. ejbRef() narrows that reference to ExperimentJDBCHelper once and caches it in
 * __ejbRef, so the flush and non-flush overloads all share one remote instance.
 */
package com.ibm.commerce.experimentation.objects;

public class ExperimentJDBCHelperAccessBean extends com.ibm.ivj.ejb.runtime.AbstractSessionAccessBean {
/**
 * Narrowed form of the inherited ejbRef, filled lazily by ejbRef(); it stays null while ejbRef is
 * null.
 */
private ExperimentJDBCHelper __ejbRef;
public ExperimentJDBCHelperAccessBean() {
	super();
}

public ExperimentJDBCHelperAccessBean(javax.ejb.EJBObject ejbInstance) throws java.rmi.RemoteException {
	super(ejbInstance);
}

public String defaultJNDIName() {
	return "ejb/com/ibm/commerce/experimentation/objects/ExperimentJDBCHelperHome";
}

static Class jdbcHelperHomeClass;

/**
 * Narrows what the inherited getHome returns to the home interface, loading that class once into
 * jdbcHelperHomeClass.
 */
private ExperimentJDBCHelperHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
	return (ExperimentJDBCHelperHome)javax.rmi.PortableRemoteObject.narrow(getHome(), (jdbcHelperHomeClass ==null)?jdbcHelperHomeClass = loadClass("com.ibm.commerce.experimentation.objects.ExperimentJDBCHelperHome"):jdbcHelperHomeClass);
}

static Class jdbcHelperClass;

private ExperimentJDBCHelper ejbRef() throws java.rmi.RemoteException {
	// Returning null here is how instantiateEJB learns that no session bean has been created yet.
	if (ejbRef == null)
		return null; // return null if the bean hasn't been instantiated
	if (__ejbRef == null)
		__ejbRef = (ExperimentJDBCHelper)javax.rmi.PortableRemoteObject.narrow(ejbRef, (jdbcHelperClass == null) ? jdbcHelperClass = loadClass("com.ibm.commerce.experimentation.objects.ExperimentJDBCHelper"):jdbcHelperClass);
	return __ejbRef;
}

protected void instantiateEJB() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException {
	// if the bean has already been instantiated, exit immediately
	if (ejbRef() != null)
		return;

	// Reached only when no bean exists yet; a CreateException or naming failure propagates to the
	// business method that triggered it.
	ejbRef = ejbHome().create();
}

public java.lang.String findExperimentRuleXml(java.lang.Integer aExperimentId, boolean flush) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, java.sql.SQLException {
	instantiateEJB();
	return ejbRef().findExperimentRuleXml(aExperimentId,flush);
}

public int updateExperimentRuleXml(java.lang.Integer aExperimentId, java.lang.String aExperimentRuleXml) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, java.sql.SQLException {
	instantiateEJB();
	return ejbRef().updateExperimentRuleXml(aExperimentId,aExperimentRuleXml);
}

public int updateExperimentRuleXml(java.lang.Integer aExperimentId, java.lang.String aExperimentRuleXml, boolean flush) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, java.sql.SQLException {
	instantiateEJB();
	return ejbRef().updateExperimentRuleXml(aExperimentId,aExperimentRuleXml,flush);
}

public java.lang.String findExperimentRuleXml(java.lang.Integer aExperimentId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, java.sql.SQLException {
	instantiateEJB();
	return ejbRef().findExperimentRuleXml(aExperimentId);
}
static Class loadClass(String className) {
	try {
		return Class.forName(className);
	} catch(ClassNotFoundException ex) {
		throw new NoClassDefFoundError(ex.getMessage());
	}
}
}
