/*
 * Home for ExperimentResult entities, keyed by experiment id, user id and session id together.
 * Both create overloads run ejbCreate, read the three key fields back from the bean, and obtain
 * the result from postCreateWrapper. Then they run ejbPostCreate and afterPostCreateWrapper, and
 * any failure sends the wrapper to createFailure. Collection finders cast the persister to
 * EJSFinderExperimentResultBean and wrap its EJSFinder with getCollection. Primary-key lookup uses
 * the JDBC persister class.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPExperimentResultHomeBean_1702de27 extends EJSHome
{
  public EJSCMPExperimentResultHomeBean_1702de27()
    throws RemoteException
  {
  }

  /**
   * Uses the three-argument postCreate with true. EJSCMPExperimentResultHomeBean overrides this,
   * and create calls whichever override the runtime class has.
   */
  public ExperimentResult postCreateWrapper(BeanO beanO, Object key)
    throws CreateException, RemoteException
  {
    return ((ExperimentResult)super.postCreate(beanO, key, true));
  }

  /**
   * Reached only after ejbPostCreate has returned normally. The subclass override is empty.
   */
  public void afterPostCreateWrapper(BeanO beanO, Object key)
    throws CreateException, RemoteException
  {
    super.afterPostCreate(beanO, key);
  }

  /**
   * Can return several rows for one experiment and session, so results go through getCollection
   * rather than returning a single entity.
   */
  public Collection findByExperimentIdAndSessionId(Integer experimentId, String sessionId)
    throws FinderException, RemoteException
  {
    return super.getCollection(((EJSFinderExperimentResultBean)super.persister).findByExperimentIdAndSessionId(experimentId, sessionId));
  }

  /**
   * The four-argument create also passes a status to ejbCreate and ejbPostCreate. The steps and
   * failure handling match the three-argument overload.
   */
  public ExperimentResult create(Integer experimentId, Long usersIdForExpRes, String sessionIdForExpRes, Short status) throws CreateException, RemoteException
  {
    ExperimentResultBean tmpEJB = null;
    BeanO beanO = null;
    Object key = null;
    ExperimentResult result = null;
    boolean createFailed = false;
    try
    {
      beanO = super.createBeanO();
      tmpEJB = (ExperimentResultBean)beanO.getEnterpriseBean();

      tmpEJB.ejbCreate(experimentId, usersIdForExpRes, sessionIdForExpRes, status);
      // The key must be read after ejbCreate, because that call fills experimentId, usersId and
      // sessionId on the bean.
      key = keyFromBean(tmpEJB);
      result = postCreateWrapper(beanO, key);
      tmpEJB.ejbPostCreate(experimentId, usersIdForExpRes, sessionIdForExpRes, status);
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

  public Collection findByExperimentIdAndUserId(Integer experimentId, Long usersId)
    throws FinderException, RemoteException
  {
    return super.getCollection(((EJSFinderExperimentResultBean)super.persister).findByExperimentIdAndUserId(experimentId, usersId));
  }

  public Collection findBySessionId(String sessionId)
    throws FinderException, RemoteException
  {
    return super.getCollection(((EJSFinderExperimentResultBean)super.persister).findBySessionId(sessionId));
  }

  /**
   * Uses the JDBC persister class because the result is a single entity rather than an EJSFinder.
   */
  public ExperimentResult findByPrimaryKey(ExperimentResultKey primaryKey) throws FinderException, RemoteException
  {
    return ((EJSJDBCPersisterCMPExperimentResultBean_1702de27)super.persister).findByPrimaryKey(primaryKey);
  }

  public Collection findByExperimentId(Integer experimentId) throws FinderException, RemoteException
  {
    return super.getCollection(((EJSFinderExperimentResultBean)super.persister).findByExperimentId(experimentId));
  }

  /**
   * Matches the four-argument create without a status argument.
   */
  public ExperimentResult create(Integer experimentId, Long usersIdForExpRes, String sessionIdForExpRes) throws CreateException, RemoteException
  {
    ExperimentResultBean tmpEJB = null;
    BeanO beanO = null;
    Object key = null;
    ExperimentResult result = null;
    boolean createFailed = false;
    try
    {
      beanO = super.createBeanO();
      tmpEJB = (ExperimentResultBean)beanO.getEnterpriseBean();

      tmpEJB.ejbCreate(experimentId, usersIdForExpRes, sessionIdForExpRes);
      key = keyFromBean(tmpEJB);
      result = postCreateWrapper(beanO, key);
      tmpEJB.ejbPostCreate(experimentId, usersIdForExpRes, sessionIdForExpRes);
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
   * Copies all three key fields from the bean into a new ExperimentResultKey. For example,
   * experimentId 5, usersId 1001 and sessionId "s1" yield a key holding those same three values.
   */
  public Object keyFromBean(EntityBean generalEJB)
  {
    ExperimentResultBean tmpEJB = (ExperimentResultBean)generalEJB;
    ExperimentResultKey keyClass = new ExperimentResultKey();
    keyClass.experimentId = ((ExperimentResultBeanBase)tmpEJB).experimentId;
    keyClass.usersId = ((ExperimentResultBeanBase)tmpEJB).usersId;
    keyClass.sessionId = ((ExperimentResultBeanBase)tmpEJB).sessionId;
    return keyClass;
  }

  /**
   * Fills the key in argument order: experimentId, usersId, sessionId. Nulls are stored without
   * checks.
   */
  public ExperimentResultKey keyFromFields(Integer primaryKeyfield0, Long primaryKeyfield1, String primaryKeyfield2)
  {
    ExperimentResultKey keyClass = new ExperimentResultKey();
    keyClass.experimentId = primaryKeyfield0;
    keyClass.usersId = primaryKeyfield1;
    keyClass.sessionId = primaryKeyfield2;
    return keyClass;
  }
}
