/*
 * Factory for the JDBC helper session home. create gets the home through
 * _acquireExperimentJDBCHelperHome, a cast of the inherited _acquireEJBHome result, and asks it
 * for a new helper bean on each call. The home class is loaded on first use into a static field.
 * The set and reset methods pass a home to, or clear it from, the inherited storage.
 */
package com.ibm.commerce.experimentation.objects;

public class ExperimentJDBCHelperFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory {
protected ExperimentJDBCHelperHome _acquireExperimentJDBCHelperHome() throws java.rmi.RemoteException {
	return (ExperimentJDBCHelperHome)_acquireEJBHome();
}

public ExperimentJDBCHelperHome acquireExperimentJDBCHelperHome() throws javax.naming.NamingException {
	return (ExperimentJDBCHelperHome)acquireEJBHome();
}

public String getDefaultJNDIName() {
	return "ejb/com/ibm/commerce/experimentation/objects/ExperimentJDBCHelperHome";
}

static Class jdbcHelperHomeClass;

protected Class getHomeInterface() {
	return (jdbcHelperHomeClass == null) ?  jdbcHelperHomeClass = loadClass("com.ibm.commerce.experimentation.objects.ExperimentJDBCHelperHome") : jdbcHelperHomeClass;
}

public void resetExperimentJDBCHelperHome() {
	resetEJBHome();
}

public void setExperimentJDBCHelperHome(ExperimentJDBCHelperHome home) {
	setEJBHome(home);
}

public ExperimentJDBCHelper create() throws javax.ejb.CreateException,java.rmi.RemoteException {
	return _acquireExperimentJDBCHelperHome().create();
}
static Class loadClass(String className) {
	try {
		return Class.forName(className);
	} catch(ClassNotFoundException ex) {
		throw new NoClassDefFoundError(ex.getMessage());
	}
}
}
