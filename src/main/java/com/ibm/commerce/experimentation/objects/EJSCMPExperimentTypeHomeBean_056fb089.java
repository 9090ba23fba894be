/*
 * Home for ExperimentType entities, keyed by expTypeId. Both create overloads run ejbCreate, build
 * the key from the bean, and get the result from postCreateWrapper. They then run ejbPostCreate
 * and afterPostCreateWrapper, and any failure passes the wrapper to createFailure. findAll and
 * findByName go through the EJSFinderExperimentTypeBean cast and getCollection, while
 * findByPrimaryKey uses the JDBC persister class.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.commerce.experimentation.objimpl.ExperimentTypeBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPExperimentTypeHomeBean_056fb089 extends EJSHome
{
  public EJSCMPExperimentTypeHomeBean_056fb089()
    throws RemoteException
  {
  }

  /**
   * Three-argument postCreate with true. EJSCMPExperimentTypeHomeBean overrides this with the
   * two-argument form.
   */
  public ExperimentType postCreateWrapper(BeanO beanO, Object key)
    throws CreateException, RemoteException
  {
    return ((ExperimentType)super.postCreate(beanO, key, true));
  }

  public void afterPostCreateWrapper(BeanO beanO, Object key)
    throws CreateException, RemoteException
  {
    super.afterPostCreate(beanO, key);
  }

  public ExperimentType findByPrimaryKey(ExperimentTypeKey primaryKey) throws FinderException, RemoteException
  {
    return ((EJSJDBCPersisterCMPExperimentTypeBean_056fb089)super.persister).findByPrimaryKey(primaryKey);
  }

  /**
   * The caller supplies the id, so the key simply reflects whatever expTypeId ejbCreate stored
   * from it.
   */
  public ExperimentType create(Integer expTypeId) throws CreateException, RemoteException
  {
    ExperimentTypeBean tmpEJB = null;
    BeanO beanO = null;
    Object key = null;
    ExperimentType result = null;
    boolean createFailed = false;
    try
    {
      beanO = super.createBeanO();
      tmpEJB = (ExperimentTypeBean)beanO.getEnterpriseBean();

      tmpEJB.ejbCreate(expTypeId);
      key = keyFromBean(tmpEJB);
      result = postCreateWrapper(beanO, key);
      tmpEJB.ejbPostCreate(expTypeId);
      afterPostCreateWrapper(beanO, key);
    } catch (CreateException e) {
      createFailed = true;
      throw e;
    } catch (RemoteException e) {
      createFailed = true;
      throw e;
    } catch (Throwable e) {
      createFailed = true;
      throw new CreateFailureException(e);
    } finally {
      if (createFailed)
        super.createFailure(beanO);
    }
    return result;
  }

  /**
   * Has no filter, so the Collection holds every row the persister's findAll returns.
   */
  public Collection findAll() throws FinderException, RemoteException
  {
    return super.getCollection(((EJSFinderExperimentTypeBean)super.persister).findAll());
  }

  /**
   * No id is passed in, so the key holds whatever expTypeId ejbCreate left on the bean. Declared
   * checked exceptions are flagged and rethrown unchanged, and anything else is wrapped in
   * CreateFailureException.
   */
  public ExperimentType create(String pExpTypeName, String pExpTypeDesc, String pCode) throws CreateException, RemoteException, FinderException, NamingException
  {
    ExperimentTypeBean tmpEJB = null;
    BeanO beanO = null;
    Object key = null;
    ExperimentType result = null;
    boolean createFailed = false;
    try
    {
      beanO = super.createBeanO();
      tmpEJB = (ExperimentTypeBean)beanO.getEnterpriseBean();

      tmpEJB.ejbCreate(pExpTypeName, pExpTypeDesc, pCode);
      key = keyFromBean(tmpEJB);
      result = postCreateWrapper(beanO, key);
      tmpEJB.ejbPostCreate(pExpTypeName, pExpTypeDesc, pCode);
      afterPostCreateWrapper(beanO, key);
    } catch (CreateException e) {
      createFailed = true;
      throw e;
    } catch (RemoteException e) {
      createFailed = true;
      throw e;
    } catch (FinderException e) {
      createFailed = true;
      throw e;
    } catch (NamingException e) {
      createFailed = true;
      throw e;
    } catch (Throwable e) {
      createFailed = true;
      throw new CreateFailureException(e);
    } finally {
      // Cleanup happens only after a failure. If createBeanO threw, beanO is null here.
      if (createFailed)
        super.createFailure(beanO);
    }
    return result;
  }

  /**
   * Returns a Collection rather than a single entity, so several types may share a name.
   */
  public Collection findByName(String pExpTypeName) throws FinderException, RemoteException
  {
    return super.getCollection(((EJSFinderExperimentTypeBean)super.persister).findByName(pExpTypeName));
  }

  /**
   * Reads expTypeId through ExperimentTypeBeanBase into a new key. A bean with expTypeId 3 yields
   * a key with expTypeId 3.
   */
  public Object keyFromBean(EntityBean generalEJB)
  {
    ExperimentTypeBean tmpEJB = (ExperimentTypeBean)generalEJB;
    ExperimentTypeKey keyClass = new ExperimentTypeKey();
    keyClass.expTypeId = ((ExperimentTypeBeanBase)tmpEJB).expTypeId;
    return keyClass;
  }

  /**
   * Sets the id without checks, so a null argument gives a key with a null expTypeId.
   */
  public ExperimentTypeKey keyFromFields(Integer primaryKeyfield)
  {
    ExperimentTypeKey keyClass = new ExperimentTypeKey();
    keyClass.expTypeId = primaryKeyfield;
    return keyClass;
  }
}
