package com.ibm.commerce.experimentation.objects;

/**
 * Home interface for Enterprise Bean: Experiment.
 * 
 * @generated
 */
public interface ExperimentHome extends javax.ejb.EJBHome,
		com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase {

	/**
	 * Creates an experiment from its creation data (an ExperimentEntityCreationData).
	 */
	public com.ibm.commerce.experimentation.objects.Experiment create(
			com.ibm.commerce.context.content.resources.EntityBeanCreationData ecd)
			throws javax.naming.NamingException, javax.ejb.FinderException,
			javax.ejb.CreateException, java.rmi.RemoteException;

}
