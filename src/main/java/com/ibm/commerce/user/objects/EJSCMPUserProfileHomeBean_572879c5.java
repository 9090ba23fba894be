/*
 * Acts as the home for user profile entities, keyed by a UserProfileKey that holds a Long user id.
 * Both create overloads run ejbCreate, build the key from the UserId field of UserProfileBeanBase,
 * register the bean through postCreate and then call ejbPostCreate. Any failure triggers
 * createFailure on the bean wrapper. The single finder casts the persister to the profile JDBC
 * persister.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserProfileBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.util.Hashtable;

import javax.ejb.EntityBean;

/**
 * The class EJSCMPUserProfileHomeBean_572879c5 is the 
 * generated home object class that manages class 
 * {@link UserProfileBean}.
 */
public class EJSCMPUserProfileHomeBean_572879c5 extends EJSHome
{

  public EJSCMPUserProfileHomeBean_572879c5()
    throws java.rmi.RemoteException
  {
  }

  public UserProfile findByPrimaryKey(UserProfileKey key)
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    // A persister of another class raises ClassCastException here, not FinderException.
    return (UserProfile) ((EJSJDBCPersisterCMPUserProfileBean_572879c5)persister).findByPrimaryKey(key);
  }

  /**
   * Creates new instances of the bean. 
   * @param aProperties
   */
  public UserProfile create(Hashtable aProperties)
    throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException

  {
    BeanO beanO = null;
    UserProfile _EJS_result = null;
    boolean createFailed = false;
    try {
      beanO = createBeanO();         
      UserProfileBean bean = (UserProfileBean) beanO.getEnterpriseBean(); 
          
                  
      bean.ejbCreate(aProperties);
      // The key depends on the UserId that ejbCreate set, so this call cannot move above it;
      // ejbPostCreate runs only after postCreate has returned the reference.
      _EJS_result = (UserProfile) postCreate(beanO, keyFromBean(bean));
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
      // Runtime exceptions and errors land here and are rethrown wrapped, so callers see only the
      // declared exceptions or CreateFailureException.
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
   * @param aUserId
   */
  public UserProfile create(Long aUserId)
    throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException

  {
    BeanO beanO = null;
    UserProfile _EJS_result = null;
    boolean createFailed = false;
    try {
      beanO = createBeanO();         
      UserProfileBean bean = (UserProfileBean) beanO.getEnterpriseBean(); 
          
                  
      // The Long user id goes straight to ejbCreate and ejbPostCreate; the steps match the
      // Hashtable overload one for one.
      bean.ejbCreate(aUserId);
      _EJS_result = (UserProfile) postCreate(beanO, keyFromBean(bean));
      bean.ejbPostCreate(aUserId);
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

  public Object keyFromBean(EntityBean generalEJB) { //used for create
    UserProfileBean tmpEJB = (UserProfileBean) generalEJB;
    UserProfileKey keyClass = new UserProfileKey();
    
    // Reads UserId through the base-class cast and stores that same Long in the key, so a null id
    // gives a key with a null UserId.
    keyClass.UserId = ((UserProfileBeanBase)tmpEJB).UserId;
        
    return keyClass;
  }

  public UserProfileKey keyFromFields(Long userId) {
    UserProfileKey keyClass = new UserProfileKey();
        keyClass.UserId = userId;
    return keyClass;
  }  
    
  
}
