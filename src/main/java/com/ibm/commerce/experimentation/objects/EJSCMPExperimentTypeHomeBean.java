/*
 * Changes how the parent home finishes a create: results come from the two-argument container
 * postCreate, and afterPostCreateWrapper is empty, so afterPostCreate is never called from
 * inherited create calls.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSCMPExperimentTypeHomeBean extends EJSCMPExperimentTypeHomeBean_056fb089
{
  public EJSCMPExperimentTypeHomeBean()
    throws RemoteException
  {
  }

  public ExperimentType postCreateWrapper(BeanO beanO, Object key)
    throws CreateException, RemoteException
  {
    return ((ExperimentType)super.postCreate(beanO, key));
  }

  public void afterPostCreateWrapper(BeanO beanO, Object key)
    throws CreateException, RemoteException
  {
  }
}
