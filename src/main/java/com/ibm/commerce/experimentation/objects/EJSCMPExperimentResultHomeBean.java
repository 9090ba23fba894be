/*
 * Changes how the parent home finishes a create: results come from the two-argument container
 * postCreate, and afterPostCreateWrapper is empty, so inherited create calls never reach
 * afterPostCreate.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSCMPExperimentResultHomeBean extends EJSCMPExperimentResultHomeBean_1702de27
{
  public EJSCMPExperimentResultHomeBean()
    throws RemoteException
  {
  }

  public ExperimentResult postCreateWrapper(BeanO beanO, Object key)
    throws CreateException, RemoteException
  {
    return ((ExperimentResult)super.postCreate(beanO, key));
  }

  public void afterPostCreateWrapper(BeanO beanO, Object key)
    throws CreateException, RemoteException
  {
  }
}
