/*
 * Acts as the home for user registry entities keyed by a Long user id. Lookups by primary key, CIS
 * logon id and user logon id return one entity from the JDBC persister. Lookups by administrator
 * logon id, by policy account and for administrators return an Enumeration, built by
 * getEnumeration over the EJSFinder the persister returns when viewed as
 * EJSFinderUserRegistryBean. The three create overloads share one sequence: ejbCreate, key from
 * the UserId field of UserRegistryBeanBase, postCreate, ejbPostCreate, with createFailure on any
 * failure.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserRegistryBeanBase;
import com.ibm.commerce.user.objimpl.UserRegistryInputData;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.util.Hashtable;

import javax.ejb.EntityBean;

/**
 * The class EJSCMPUserRegistryHomeBean_791994aa is the 
 * generated home object class that manages class 
 * {@link UserRegistryBean}.
 */
public class EJSCMPUserRegistryHomeBean_791994aa extends EJSHome
{

  public EJSCMPUserRegistryHomeBean_791994aa()
    throws java.rmi.RemoteException
  {
  }

  public java.util.Enumeration findByAdministratorLogonId(String aLogonId)
    throws  java.rmi.RemoteException, javax.ejb.FinderException
  {
    // The same persister object is cast to two types in this class, so it has to implement both
    // EJSFinderUserRegistryBean and the generated JDBC persister class.
    return  getEnumeration(((EJSFinderUserRegistryBean)persister).findByAdministratorLogonId(aLogonId));
  }

  /**
   * Creates new instances of the bean. 
   * @param aUserId
   * @param aLogonName
   */
  public UserRegistry create(Long aUserId, String aLogonName)
    throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException

  {
    BeanO beanO = null;
    UserRegistry _EJS_result = null;
    boolean createFailed = false;
    try {
      // When createBeanO fails, beanO remains null and the finally block still passes it to
      // createFailure.
      beanO = createBeanO();         
      UserRegistryBean bean = (UserRegistryBean) beanO.getEnterpriseBean(); 
          
                  
      bean.ejbCreate(aUserId, aLogonName);
      // Both arguments reach ejbCreate and ejbPostCreate unchanged; the key comes from the UserId
      // the bean holds after ejbCreate, not from aUserId directly.
      _EJS_result = (UserRegistry) postCreate(beanO, keyFromBean(bean));
      bean.ejbPostCreate(aUserId, aLogonName);
    } catch (javax.naming.NamingException ex) {
      createFailed = true;
      throw ex; 
    } catch (javax.ejb.CreateException ex) {
      createFailed = true;
      throw ex; 
    } catch (java.rmi.RemoteException ex) {
      createFailed = true;
      throw ex; 
    } catch (javax.ejb.FinderException ex) {
      createFailed = true;
      throw ex; 
    } catch (Throwable ex) {
      // NamingException, CreateException, RemoteException and FinderException pass through
      // unchanged; any other Throwable is wrapped, and createFailed ensures cleanup runs for both
      // kinds.
      createFailed = true;
      throw new CreateFailureException(ex);
    } finally {
      if (createFailed)
        createFailure(beanO);
    }
    return _EJS_result;
  }

  /**
   * Creates new instances of the bean. 
   * @param aProperties
   */
  public UserRegistry create(Hashtable aProperties)
    throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException

  {
    BeanO beanO = null;
    UserRegistry _EJS_result = null;
    boolean createFailed = false;
    try {
      beanO = createBeanO();         
      UserRegistryBean bean = (UserRegistryBean) beanO.getEnterpriseBean(); 
          
                  
      bean.ejbCreate(aProperties);
      // The key is read between ejbCreate and ejbPostCreate, the same order every create here
      // uses.
      _EJS_result = (UserRegistry) postCreate(beanO, keyFromBean(bean));
      bean.ejbPostCreate(aProperties);
    } catch (javax.naming.NamingException ex) {
      createFailed = true;
      throw ex; 
    } catch (javax.ejb.CreateException ex) {
      createFailed = true;
      throw ex; 
    } catch (java.rmi.RemoteException ex) {
      createFailed = true;
      throw ex; 
    } catch (javax.ejb.FinderException ex) {
      createFailed = true;
      throw ex; 
    } catch (Throwable ex) {
      createFailed = true;
      throw new CreateFailureException(ex);
    } finally {
      if (createFailed)
        createFailure(beanO);
    }
    return _EJS_result;
  }

  public UserRegistry findByPrimaryKey(UserRegistryKey key)
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    return (UserRegistry) ((EJSJDBCPersisterCMPUserRegistryBean_791994aa)persister).findByPrimaryKey(key);
  }

  public java.util.Enumeration findByPolicyAccountId(Integer nPolicyAccountId)
    throws  java.rmi.RemoteException, javax.ejb.FinderException
  {
    // Returns an Enumeration rather than one UserRegistry, like findByAdministratorLogonId and
    // findAdministrators.
    return  getEnumeration(((EJSFinderUserRegistryBean)persister).findByPolicyAccountId(nPolicyAccountId));
  }

  /**
   * Creates new instances of the bean. 
   * @param aUserRegistryInputData
   */
  public UserRegistry create(UserRegistryInputData aUserRegistryInputData)
    throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException

  {
    BeanO beanO = null;
    UserRegistry _EJS_result = null;
    boolean createFailed = false;
    try {
      beanO = createBeanO();         
      UserRegistryBean bean = (UserRegistryBean) beanO.getEnterpriseBean(); 
          
                  
      bean.ejbCreate(aUserRegistryInputData);
      // keyFromBean reads whatever UserId ejbCreate left in the bean, null included.
      _EJS_result = (UserRegistry) postCreate(beanO, keyFromBean(bean));
      bean.ejbPostCreate(aUserRegistryInputData);
    } catch (javax.naming.NamingException ex) {
      createFailed = true;
      throw ex; 
    } catch (javax.ejb.CreateException ex) {
      createFailed = true;
      throw ex; 
    } catch (java.rmi.RemoteException ex) {
      createFailed = true;
      throw ex; 
    } catch (javax.ejb.FinderException ex) {
      createFailed = true;
      throw ex; 
    } catch (Throwable ex) {
      createFailed = true;
      throw new CreateFailureException(ex);
    } finally {
      if (createFailed)
        createFailure(beanO);
    }
    return _EJS_result;
  }

  public java.util.Enumeration findAdministrators()
    throws  java.rmi.RemoteException, javax.ejb.FinderException
  {
    return  getEnumeration(((EJSFinderUserRegistryBean)persister).findAdministrators());
  }

  public UserRegistry findByCISLogonId(String aLogonId)
    throws  java.rmi.RemoteException, javax.ejb.FinderException
  {
    // Returns a single UserRegistry cast from the persister result; unlike
    // findByAdministratorLogonId, it is not wrapped in an Enumeration.
    return (UserRegistry) ((EJSJDBCPersisterCMPUserRegistryBean_791994aa)persister).findByCISLogonId(aLogonId);
  }

  public UserRegistry findByUserLogonId(String aLogonId)
    throws  java.rmi.RemoteException, javax.ejb.FinderException
  {
    return (UserRegistry) ((EJSJDBCPersisterCMPUserRegistryBean_791994aa)persister).findByUserLogonId(aLogonId);
  }

  public Object keyFromBean(EntityBean generalEJB) { //used for create
    UserRegistryBean tmpEJB = (UserRegistryBean) generalEJB;
    UserRegistryKey keyClass = new UserRegistryKey();
    
    // The key shares the Long the bean holds in UserId; for example, a bean with UserId 1001
    // yields a UserRegistryKey with UserId 1001.
    keyClass.UserId = ((UserRegistryBeanBase)tmpEJB).UserId;
        
    return keyClass;
  }

  /**
   * Builds the key from a given id with no bean involved; a null id is stored as is.
   */
  public UserRegistryKey keyFromFields(Long userId) {
    UserRegistryKey keyClass = new UserRegistryKey();
        keyClass.UserId = userId;
    return keyClass;
  }  
    
  
}
