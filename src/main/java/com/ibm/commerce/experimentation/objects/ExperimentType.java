/*
 * Remote interface joining EJBObject, CopyHelper and ExperimentTypeBase; declares nothing itself.
 */
package com.ibm.commerce.experimentation.objects;

public interface ExperimentType extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper , com.ibm.commerce.experimentation.objimpl.ExperimentTypeBase {
}
