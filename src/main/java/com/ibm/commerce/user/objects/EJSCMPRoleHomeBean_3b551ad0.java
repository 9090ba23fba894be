/*
 * Serves as the home for role entities. Finders hand the call to the inherited persister, cast to
 * the role JDBC persister. create runs ejbCreate, builds the key from the bean's RoleId, registers
 * the bean through postCreate and then calls ejbPostCreate. keyFromBean is meaningful only after
 * ejbCreate has set RoleId.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import javax.ejb.EntityBean;

/**
 * The class EJSCMPRoleHomeBean_3b551ad0 is the 
 * generated home object class that manages class 
 * {@link RoleBean}.
 */
public class EJSCMPRoleHomeBean_3b551ad0 extends EJSHome
{

  public EJSCMPRoleHomeBean_3b551ad0()
    throws java.rmi.RemoteException
  {
  }

  public Role findByName(String astrName)
    throws  java.rmi.RemoteException, javax.ejb.FinderException
  {
    // A persister of any other class fails here with ClassCastException.
    return (Role) ((EJSJDBCPersisterCMPRoleBean_3b551ad0)persister).findByName(astrName);
  }

  public Role findByPrimaryKey(RoleKey key)
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    return (Role) ((EJSJDBCPersisterCMPRoleBean_3b551ad0)persister).findByPrimaryKey(key);
  }

  /**
   * Creates new instances of the bean. 
   * @param aName
   */
  public Role create(String aName)
    throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException

  {
    BeanO beanO = null;
    Role _EJS_result = null;
    boolean createFailed = false;
    try {
      // If createBeanO itself throws, beanO is still null when the finally block passes it to
      // createFailure.
      beanO = createBeanO();         
      RoleBean bean = (RoleBean) beanO.getEnterpriseBean(); 
          
                  
      bean.ejbCreate(aName);
      // postCreate needs the key, so keyFromBean must run after ejbCreate; ejbPostCreate follows
      // once the bean is registered.
      _EJS_result = (Role) postCreate(beanO, keyFromBean(bean));
      bean.ejbPostCreate(aName);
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
    RoleBean tmpEJB = (RoleBean) generalEJB;
    RoleKey keyClass = new RoleKey();
    
    keyClass.RoleId = ((RoleBeanBase)tmpEJB).RoleId;
        
    return keyClass;
  }

  /**
   * Example: keyFromFields(7) returns a RoleKey whose RoleId is 7, with no bean involved.
   */
  public RoleKey keyFromFields(Integer roleId) {
    RoleKey keyClass = new RoleKey();
        keyClass.RoleId = roleId;
    return keyClass;
  }  
    
  
}
