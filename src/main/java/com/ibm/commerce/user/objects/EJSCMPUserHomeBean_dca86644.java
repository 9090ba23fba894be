/*
 * Acts as the home for user entities. Single-result finders return the cast result of the JDBC
 * persister. Multi-result finders view the same persister as EJSFinderUserBean and wrap the
 * returned EJSFinder with getEnumeration. The three create overloads take a Hashtable, a
 * UserInputData or a logon name, and all follow one sequence: ejbCreate, build a MemberKey from
 * the MemberId held in MemberBeanBase, postCreate, then ejbPostCreate. Any failure along the way
 * calls createFailure.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberBeanBase;
import com.ibm.commerce.user.objimpl.UserInputData;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.util.Hashtable;

import javax.ejb.EntityBean;

/**
 * The class EJSCMPUserHomeBean_dca86644 is the 
 * generated home object class that manages class 
 * {@link UserBean}.
 */
public class EJSCMPUserHomeBean_dca86644 extends EJSHome
{

  public EJSCMPUserHomeBean_dca86644()
    throws java.rmi.RemoteException
  {
  }

  public java.util.Enumeration findAccessGroupOwner(Long aUserId)
    throws  java.rmi.RemoteException, javax.ejb.FinderException
  {
    // The persister must implement EJSFinderUserBean and also be the JDBC persister the
    // single-result finders cast to; getEnumeration turns the returned finder into the Enumeration
    // callers iterate.
    return  getEnumeration(((EJSFinderUserBean)persister).findAccessGroupOwner(aUserId));
  }

  public java.util.Enumeration findAllRegistered()
    throws  java.rmi.RemoteException, javax.ejb.FinderException
  {
    return  getEnumeration(((EJSFinderUserBean)persister).findAllRegistered());
  }

  public User findByUniqueIdentifier(String argUniqueIdentifier)
    throws  java.rmi.RemoteException, javax.ejb.FinderException
  {
    return (User) ((EJSJDBCPersisterCMPUserBean_dca86644)persister).findByUniqueIdentifier(argUniqueIdentifier);
  }

  /**
   * Creates new instances of the bean. 
   * @param aProperties
   */
  public User create(Hashtable aProperties)
    throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException

  {
    BeanO beanO = null;
    User _EJS_result = null;
    boolean createFailed = false;
    try {
      // createBeanO supplies the bean wrapper; if it throws, beanO stays null and the finally
      // block still passes it to createFailure.
      beanO = createBeanO();         
      UserBean bean = (UserBean) beanO.getEnterpriseBean(); 
          
                  
      bean.ejbCreate(aProperties);
      // ejbCreate must have set MemberId before this line, because keyFromBean reads it to build
      // the key that postCreate registers; ejbPostCreate then runs with the same Hashtable.
      _EJS_result = (User) postCreate(beanO, keyFromBean(bean));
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
      // Only the four declared checked exceptions pass through as they are; every other Throwable
      // becomes a CreateFailureException built from the original.
      createFailed = true;
      throw new CreateFailureException(ex);
    } finally {
      // Every catch sets createFailed, so cleanup runs on any failure path and is skipped after a
      // normal return.
      if (createFailed)
        createFailure(beanO);
    }
    return _EJS_result;
  }

  /**
   * Creates new instances of the bean. 
   * @param aUserInputData
   */
  public User create(UserInputData aUserInputData)
    throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException

  {
    BeanO beanO = null;
    User _EJS_result = null;
    boolean createFailed = false;
    try {
      beanO = createBeanO();         
      UserBean bean = (UserBean) beanO.getEnterpriseBean(); 
          
                  
      bean.ejbCreate(aUserInputData);
      // The order matches the Hashtable overload: the key is taken after ejbCreate and before
      // ejbPostCreate.
      _EJS_result = (User) postCreate(beanO, keyFromBean(bean));
      bean.ejbPostCreate(aUserInputData);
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

  public User findByPrimaryKey(MemberKey key)
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    return (User) ((EJSJDBCPersisterCMPUserBean_dca86644)persister).findByPrimaryKey(key);
  }

  public User findByDN(String astrDN)
    throws  java.rmi.RemoteException, javax.ejb.FinderException
  {
    return (User) ((EJSJDBCPersisterCMPUserBean_dca86644)persister).findByDN(astrDN);
  }

  public java.util.Enumeration findAdministrators()
    throws  java.rmi.RemoteException, javax.ejb.FinderException
  {
    return  getEnumeration(((EJSFinderUserBean)persister).findAdministrators());
  }

  /**
   * Creates new instances of the bean. 
   * @param aLogonName
   */
  public User create(String aLogonName)
    throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException

  {
    BeanO beanO = null;
    User _EJS_result = null;
    boolean createFailed = false;
    try {
      beanO = createBeanO();         
      UserBean bean = (UserBean) beanO.getEnterpriseBean(); 
          
                  
      // Only the logon name reaches ejbCreate; how the MemberId gets set is left to the bean, and
      // this method just reads it back through keyFromBean.
      bean.ejbCreate(aLogonName);
      _EJS_result = (User) postCreate(beanO, keyFromBean(bean));
      bean.ejbPostCreate(aLogonName);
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
    UserBean tmpEJB = (UserBean) generalEJB;
    MemberKey keyClass = new MemberKey();
    
    // The cast to MemberBeanBase reaches the MemberId field; if ejbCreate left MemberId null, the
    // key carries a null id.
    keyClass.MemberId = ((MemberBeanBase)tmpEJB).MemberId;
        
    return keyClass;
  }

  /**
   * Example: keyFromFields(Long.valueOf(42)) returns a MemberKey whose MemberId is 42; no bean or
   * lookup is involved.
   */
  public MemberKey keyFromFields(Long memberId) {
    MemberKey keyClass = new MemberKey();
        keyClass.MemberId = memberId;
    return keyClass;
  }  
    
  
}
