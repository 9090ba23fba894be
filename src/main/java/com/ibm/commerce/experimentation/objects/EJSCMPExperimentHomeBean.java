/*
 * Changes how the parent home finishes a create: results come from the two-argument container
 * postCreate, and afterPostCreateWrapper does nothing, so inherited create calls skip
 * afterPostCreate.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSCMPExperimentHomeBean extends EJSCMPExperimentHomeBean_1ecaf38d
{
  public EJSCMPExperimentHomeBean()
    throws RemoteException
  {
  }

  public Experiment postCreateWrapper(BeanO beanO, Object key)
    throws CreateException, RemoteException
  {
    return ((Experiment)super.postCreate(beanO, key));
  }

  public void afterPostCreateWrapper(BeanO beanO, Object key)
    throws CreateException, RemoteException
  {
  }
}
