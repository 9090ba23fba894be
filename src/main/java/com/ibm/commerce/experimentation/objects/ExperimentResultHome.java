/*
 * Joins EJBHome with ExperimentResultHomeBase as one home type, adding no members.
 */
package com.ibm.commerce.experimentation.objects;

public interface ExperimentResultHome extends javax.ejb.EJBHome , com.ibm.commerce.experimentation.objimpl.ExperimentResultHomeBase {
}
