/*
 * Joins the standard EJB home contract with the ExperimentTypeHomeBase operations, adding no
 * members of its own.
 */
package com.ibm.commerce.experimentation.objects;

public interface ExperimentTypeHome extends javax.ejb.EJBHome, com.ibm.commerce.experimentation.objimpl.ExperimentTypeHomeBase {
}
