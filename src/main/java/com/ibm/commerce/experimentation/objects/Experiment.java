/*
 * Remote experiment interface that adds no methods, merging the EJBObject, CopyHelper and
 * ExperimentBase contracts.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.commerce.experimentation.objimpl.ExperimentBase;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

public interface Experiment extends EJBObject, CopyHelper, ExperimentBase {

}
