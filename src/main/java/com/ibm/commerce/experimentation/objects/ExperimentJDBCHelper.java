package com.ibm.commerce.experimentation.objects;

/**
 * Remote interface of the Experiment JDBC helper.
 * 
 * @generated
 */
public interface ExperimentJDBCHelper extends javax.ejb.EJBObject,
		com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperBase {
}
