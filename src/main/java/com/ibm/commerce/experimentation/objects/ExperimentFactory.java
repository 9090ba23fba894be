/*
 * Client-side factory for the experiment entity home. Each finder and create method gets the home
 * through _acquireExperimentHome, which casts what the inherited _acquireEJBHome returns, and
 * passes its arguments through unchanged. getDefaultJNDIName supplies the lookup name and
 * getHomeInterface supplies the class given to the inherited code. setExperimentHome hands a home
 * to the inherited setEJBHome, and resetExperimentHome calls the inherited resetEJBHome. The home
 * interface class is loaded on first request and kept in a static field shared by all instances.
 */
package com.ibm.commerce.experimentation.objects;

public class ExperimentFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory {
protected ExperimentHome _acquireExperimentHome() throws java.rmi.RemoteException {
	return (ExperimentHome)_acquireEJBHome();
}

/**
 * Public counterpart of _acquireExperimentHome; it goes through the inherited acquireEJBHome,
 * whose declared failure is NamingException rather than RemoteException.
 */
public ExperimentHome acquireExperimentHome() throws javax.naming.NamingException {
	return (ExperimentHome)acquireEJBHome();
}

public String getDefaultJNDIName() {
	return "ejb/com/ibm/commerce/experimentation/objects/ExperimentHome";
}

/**
 * Cached home interface class, assigned only by getHomeInterface.
 */
static Class experimentHomeClass;

protected Class getHomeInterface() {
	return (experimentHomeClass == null)? experimentHomeClass = loadClass("com.ibm.commerce.experimentation.objects.ExperimentHome") : experimentHomeClass;
}

public void resetExperimentHome() {
	resetEJBHome();
}

public void setExperimentHome(ExperimentHome home) {
	setEJBHome(home);
}

/**
 * The finders return the home's collection as is; no copying, sorting or filtering happens here.
 */
public java.util.Collection findAllCurrentByStoreId(java.lang.Integer storeId) throws javax.ejb.FinderException,java.rmi.RemoteException {
	return _acquireExperimentHome().findAllCurrentByStoreId(storeId);
}

public Experiment findByPrimaryKey(ExperimentKey primaryKey) throws javax.ejb.FinderException,java.rmi.RemoteException {
	return _acquireExperimentHome().findByPrimaryKey(primaryKey);
}

public Experiment create(java.lang.Integer experimentId) throws javax.ejb.CreateException,java.rmi.RemoteException {
	return _acquireExperimentHome().create(experimentId);
}

public java.util.Collection findAllCurrentByStoreIdSortedByEndDate(java.lang.Integer storeId) throws javax.ejb.FinderException,java.rmi.RemoteException {
	return _acquireExperimentHome().findAllCurrentByStoreIdSortedByEndDate(storeId);
}

public java.util.Collection findAllCurrent() throws javax.ejb.FinderException,java.rmi.RemoteException {
	return _acquireExperimentHome().findAllCurrent();
}

public Experiment create(java.lang.String name, java.sql.Timestamp lastUpdate, java.lang.String lastUpdatedBy, java.lang.Integer storeId, java.lang.Integer expTypeId, java.lang.Short priority, java.sql.Timestamp startDate, java.lang.String resultScope, java.lang.String status) throws javax.naming.NamingException,javax.ejb.FinderException,javax.ejb.CreateException,java.rmi.RemoteException {
	return _acquireExperimentHome().create(name,lastUpdate,lastUpdatedBy,storeId,expTypeId,priority,startDate,resultScope,status);
}

public java.util.Collection findAllCurrentByStoreIdSortedByStartDate(java.lang.Integer storeId) throws javax.ejb.FinderException,java.rmi.RemoteException {
	return _acquireExperimentHome().findAllCurrentByStoreIdSortedByStartDate(storeId);
}

public Experiment findByStoreAndName(java.lang.Integer storeId, java.lang.String name) throws javax.ejb.FinderException,java.rmi.RemoteException {
	return _acquireExperimentHome().findByStoreAndName(storeId,name);
}
/**
 * Turns a missing class into NoClassDefFoundError, an unchecked Error, so getHomeInterface needs
 * no throws clause.
 */
static Class loadClass(String className) {
	try {
		return Class.forName(className);
	} catch(ClassNotFoundException ex) {
		throw new NoClassDefFoundError(ex.getMessage());
	}
}
}
