/*
 * Remote interface joining EJBObject, CopyHelper and ExperimentResultBase; declares nothing
 * itself.
 */
package com.ibm.commerce.experimentation.objects;

public interface ExperimentResult extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper , com.ibm.commerce.experimentation.objimpl.ExperimentResultBase {
}
