/*
 * Joins EJBHome with ExperimentJDBCHelperHomeBase as one home type, adding no members.
 */
package com.ibm.commerce.experimentation.objects;

public interface ExperimentJDBCHelperHome extends javax.ejb.EJBHome , com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperHomeBase {
}
