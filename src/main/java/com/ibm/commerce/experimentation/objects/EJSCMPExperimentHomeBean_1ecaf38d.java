/*
 * Home for Experiment entities, with a create path and finders. Each create overload gets a bean
 * wrapper from the container and runs the bean's ejbCreate. It then derives the primary key from
 * the bean's experimentId, passes wrapper and key to postCreateWrapper for the result, and
 * finishes with ejbPostCreate and afterPostCreateWrapper. Finders use the inherited persister
 * field: multi-row queries cast it to EJSFinderExperimentBean and wrap the EJSFinder with
 * getCollection, and single-row lookups cast it to the JDBC persister class. A failed create flags
 * itself and hands the wrapper to createFailure before the exception propagates.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.commerce.experimentation.objimpl.ExperimentBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPExperimentHomeBean_1ecaf38d extends EJSHome
{
  public EJSCMPExperimentHomeBean_1ecaf38d()
    throws RemoteException
  {
  }

  /**
   * Calls the three-argument postCreate with true. create dispatches on the runtime class, so
   * EJSCMPExperimentHomeBean's override, which uses the two-argument form, replaces this one for
   * instances of that subclass.
   */
  public Experiment postCreateWrapper(BeanO beanO, Object key)
    throws CreateException, RemoteException
  {
    return ((Experiment)super.postCreate(beanO, key, true));
  }

  /**
   * Runs last in create, only after ejbPostCreate has returned normally. Instances of
   * EJSCMPExperimentHomeBean override it with an empty body, so this call is skipped for them.
   */
  public void afterPostCreateWrapper(BeanO beanO, Object key)
    throws CreateException, RemoteException
  {
    super.afterPostCreate(beanO, key);
  }

  /**
   * The persister must implement EJSFinderExperimentBean or the cast throws ClassCastException.
   * getCollection turns the returned EJSFinder into the Collection handed to callers.
   */
  public Collection findAllCurrentByStoreId(Integer storeId)
    throws FinderException, RemoteException
  {
    return super.getCollection(((EJSFinderExperimentBean)super.persister).findAllCurrentByStoreId(storeId));
  }

  /**
   * Casts to the JDBC persister class rather than the finder interface, because that class
   * supplies the single-entity lookup.
   */
  public Experiment findByPrimaryKey(ExperimentKey primaryKey) throws FinderException, RemoteException
  {
    return ((EJSJDBCPersisterCMPExperimentBean_1ecaf38d)super.persister).findByPrimaryKey(primaryKey);
  }

  public Experiment create(Integer experimentId) throws CreateException, RemoteException
  {
    ExperimentBean tmpEJB = null;
    BeanO beanO = null;
    Object key = null;
    Experiment result = null;
    boolean createFailed = false;
    try
    {
      // The order matters. keyFromBean can only read experimentId after ejbCreate has run.
      // postCreateWrapper must produce the result before ejbPostCreate, and afterPostCreateWrapper
      // comes last.
      beanO = super.createBeanO();
      tmpEJB = (ExperimentBean)beanO.getEnterpriseBean();

      tmpEJB.ejbCreate(experimentId);
      key = keyFromBean(tmpEJB);
      result = postCreateWrapper(beanO, key);
      tmpEJB.ejbPostCreate(experimentId);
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

  public Collection findAllCurrentByStoreIdSortedByEndDate(Integer storeId) throws FinderException, RemoteException
  {
    return super.getCollection(((EJSFinderExperimentBean)super.persister).findAllCurrentByStoreIdSortedByEndDate(storeId));
  }

  /**
   * Same EJSFinder-to-Collection path as the store finders, but with no store filter.
   */
  public Collection findAllCurrent() throws FinderException, RemoteException {
    return super.getCollection(((EJSFinderExperimentBean)super.persister).findAllCurrent());
  }

  /**
   * Same create sequence, with all fields passed through to ejbCreate and ejbPostCreate. The try
   * block can throw NamingException and FinderException, so those are flagged and rethrown
   * unchanged rather than wrapped.
   */
  public Experiment create(String name, Timestamp experimentStartDate, String description, Integer pStoreId, Integer expTypeId, Short pExperimentStatus, Timestamp experimentEndDate, String ownerName, String code) throws NamingException, FinderException, CreateException, RemoteException
  {
    ExperimentBean tmpEJB = null;
    BeanO beanO = null;
    Object key = null;
    Experiment result = null;
    boolean createFailed = false;
    try
    {
      beanO = super.createBeanO();
      tmpEJB = (ExperimentBean)beanO.getEnterpriseBean();

      tmpEJB.ejbCreate(name, experimentStartDate, description, pStoreId, expTypeId, pExperimentStatus, experimentEndDate, ownerName, code);
      key = keyFromBean(tmpEJB);
      result = postCreateWrapper(beanO, key);
      tmpEJB.ejbPostCreate(name, experimentStartDate, description, pStoreId, expTypeId, pExperimentStatus, experimentEndDate, ownerName, code);
      afterPostCreateWrapper(beanO, key);
    } catch (NamingException e) {
      createFailed = true;
      throw e;
    } catch (FinderException e) {
      createFailed = true;
      throw e;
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
   * Variant that passes one EntityBeanCreationData object unchanged to both ejbCreate and
   * ejbPostCreate. The failure handling matches the field-by-field overload.
   */
  public Experiment create(com.ibm.commerce.context.content.resources.EntityBeanCreationData ecd) throws NamingException, FinderException, CreateException, RemoteException
  {
    ExperimentBean tmpEJB = null;
    BeanO beanO = null;
    Object key = null;
    Experiment result = null;
    boolean createFailed = false;
    try
    {
      beanO = super.createBeanO();
      tmpEJB = (ExperimentBean)beanO.getEnterpriseBean();

      tmpEJB.ejbCreate(ecd);
      key = keyFromBean(tmpEJB);
      result = postCreateWrapper(beanO, key);
      tmpEJB.ejbPostCreate(ecd);
      afterPostCreateWrapper(beanO, key);
    } catch (NamingException e) {
      createFailed = true;
      throw e;
    } catch (FinderException e) {
      createFailed = true;
      throw e;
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

  public Collection findAllCurrentByStoreIdSortedByStartDate(Integer storeId) throws FinderException, RemoteException
  {
    return super.getCollection(((EJSFinderExperimentBean)super.persister).findAllCurrentByStoreIdSortedByStartDate(storeId));
  }

  /**
   * Returns a single Experiment for a store and name pair, so it goes through the JDBC persister
   * class like findByPrimaryKey.
   */
  public Experiment findByStoreAndName(Integer storeId, String name) throws FinderException, RemoteException
  {
    return ((EJSJDBCPersisterCMPExperimentBean_1ecaf38d)super.persister).findByStoreAndName(storeId, name);
  }

  /**
   * Builds a new ExperimentKey from experimentId, which is read through ExperimentBeanBase. For
   * example, a bean whose ejbCreate set experimentId to 42 yields a key with experimentId 42. A
   * bean of another class throws ClassCastException.
   */
  public Object keyFromBean(EntityBean generalEJB)
  {
    ExperimentBean tmpEJB = (ExperimentBean)generalEJB;
    ExperimentKey keyClass = new ExperimentKey();
    keyClass.experimentId = ((ExperimentBeanBase)tmpEJB).experimentId;
    return keyClass;
  }

  /**
   * Builds a key straight from an id with no bean involved. No check is made, so a null argument
   * yields a key whose experimentId is null.
   */
  public ExperimentKey keyFromFields(Integer primaryKeyfield)
  {
    ExperimentKey keyClass = new ExperimentKey();
    keyClass.experimentId = primaryKeyfield;
    return keyClass;
  }
}
