/*
 * Acts as the container-side home for tickler action entities: two `create` overloads and finders
 * by store and code, by code, by store and by primary key. Each `create` runs `ejbCreate`, takes
 * the key from the bean, registers it with `postCreate`, then calls `ejbPostCreate` and
 * `afterPostCreate`. Any exception makes the `finally` block call `createFailure` on the instance.
 * Finders go through the inherited `persister`. Single results come back directly, and multiple
 * results are wrapped by `getCollection`.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPTicklerActionHomeBean_f072b620 extends EJSHome
{
  static final long serialVersionUID = 61L;

  public EJSCMPTicklerActionHomeBean_f072b620()
    throws RemoteException
  {
  }

  public TicklerAction postCreateWrapper(BeanO beanO, Object ejsKey)
    throws CreateException, RemoteException
  {
    // Narrows the container's post-create result to `TicklerAction`.
    return ((TicklerAction)super.postCreate(beanO, ejsKey, true));
  }

  public void afterPostCreateWrapper(BeanO beanO, Object ejsKey)
    throws CreateException, RemoteException
  {
    super.afterPostCreate(beanO, ejsKey);
  }

  /**
   * Returns a single entity, so this lookup goes to the JDBC persister rather than the collection
   * path used by the other finders.
   */
  public TicklerAction findByStoreIdAndCode(Integer storeId, String code)
    throws FinderException, RemoteException
  {
    return ((EJSJDBCPersisterCMPTicklerActionBean_f072b620)this.persister).findByStoreIdAndCode(storeId, code);
  }

  /**
   * Five-argument create that starts from a store id. The key still comes from `ticklerActionId`
   * on the bean, so `ejbCreate` is what fills that field.
   */
  public TicklerAction create(Integer storeId, String actionCode, Short closingAction, Integer markForDelete, String field1)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    BeanO beanO = null;
    TicklerAction _EJS_result = null;
    boolean createFailed = false;
    try
    {
      beanO = super.createBeanO();

      TicklerActionBean bean = (TicklerActionBean)beanO.getEnterpriseBean();

      // The same five values, in the same order, are passed to `ejbPostCreate` after registration.
      bean.ejbCreate(storeId, actionCode, closingAction, markForDelete, field1);

      // Read after `ejbCreate`; before that the bean's `ticklerActionId` has not been set by this
      // call.
      Object _primaryKey = keyFromBean(bean);

      _EJS_result = postCreateWrapper(beanO, _primaryKey);
      bean.ejbPostCreate(storeId, actionCode, closingAction, markForDelete, field1);

      afterPostCreateWrapper(beanO, _primaryKey);
    } catch (CreateException ex) {
      createFailed = true;
      throw ex;
    } catch (RemoteException ex) {
      createFailed = true;
      throw ex;
    } catch (FinderException ex) {
      createFailed = true;
      throw ex;
    } catch (NamingException ex) {
      createFailed = true;
      throw ex;
    } catch (Throwable ex) {
      createFailed = true;
      throw new CreateFailureException(ex);
    } finally {
      // The bean instance is released only when one of the catch branches has set the flag.
      if (createFailed) {
        super.createFailure(beanO);
      }
    }
    return _EJS_result;
  }

  /**
   * `getCollection` turns the persister's code-based search into the `Collection` returned; the
   * same applies to `findByStoreId` below.
   */
  public Collection findByCode(String code)
    throws FinderException, RemoteException
  {
    return super.getCollection(((EJSFinderTicklerActionBean)this.persister).findByCode(code));
  }

  public Collection findByStoreId(Integer storeId)
    throws FinderException, RemoteException
  {
    return super.getCollection(((EJSFinderTicklerActionBean)this.persister).findByStoreId(storeId));
  }

  /**
   * Four-argument create that takes the action id directly instead of a store id; it otherwise
   * follows the same steps and exception handling as the five-argument create.
   */
  public TicklerAction create(Integer ticklerActionId, String actionCode, Short closingAction, Integer markForDelete)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    BeanO beanO = null;
    TicklerAction _EJS_result = null;
    boolean createFailed = false;
    try
    {
      beanO = super.createBeanO();

      TicklerActionBean bean = (TicklerActionBean)beanO.getEnterpriseBean();

      // `ejbCreate` is called with the caller's `ticklerActionId` as its first value, where the
      // five-argument overload passes `storeId`.
      bean.ejbCreate(ticklerActionId, actionCode, closingAction, markForDelete);

      Object _primaryKey = keyFromBean(bean);

      _EJS_result = postCreateWrapper(beanO, _primaryKey);
      bean.ejbPostCreate(ticklerActionId, actionCode, closingAction, markForDelete);

      afterPostCreateWrapper(beanO, _primaryKey);
    } catch (CreateException ex) {
      createFailed = true;
      throw ex;
    } catch (RemoteException ex) {
      createFailed = true;
      throw ex;
    } catch (FinderException ex) {
      createFailed = true;
      throw ex;
    } catch (NamingException ex) {
      createFailed = true;
      throw ex;
    } catch (Throwable ex) {
      createFailed = true;
      throw new CreateFailureException(ex);
    } finally {
      if (createFailed) {
        super.createFailure(beanO);
      }
    }
    return _EJS_result;
  }

  /**
   * Primary-key lookup through the JDBC persister.
   */
  public TicklerAction findByPrimaryKey(TicklerActionKey primaryKey)
    throws FinderException, RemoteException
  {
    return ((EJSJDBCPersisterCMPTicklerActionBean_f072b620)this.persister).findByPrimaryKey(primaryKey);
  }

  /**
   * The key has one field, copied from the bean's `ticklerActionId`.
   */
  public Object keyFromBean(EntityBean generalEJB)
  {
    TicklerActionBean tmpEJB = (TicklerActionBean)generalEJB;
    TicklerActionKey keyClass = new TicklerActionKey();
    keyClass.ticklerActionId = tmpEJB.ticklerActionId;
    return keyClass;
  }

  /**
   * Builds the same key directly from an action id, without going through a bean.
   */
  public TicklerActionKey keyFromFields(Integer field0)
  {
    TicklerActionKey keyClass = new TicklerActionKey();
    keyClass.ticklerActionId = field0;
    return keyClass;
  }
}
