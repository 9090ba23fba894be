package com.ibm.commerce.experimentation.objects;

/**
 * Home interface for Enterprise Bean: Experiment.
 * 
 * @generated
 */
public interface ExperimentHome extends javax.ejb.EJBHome,
		com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase {

}
