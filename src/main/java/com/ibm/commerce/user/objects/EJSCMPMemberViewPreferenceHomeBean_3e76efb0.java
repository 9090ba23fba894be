package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;

/**
 * Home for per-member view preferences, keyed by member id together with view name.
 */
public class EJSCMPMemberViewPreferenceHomeBean_3e76efb0 extends com.ibm.ejs.container.EJSHome {

  // ----------------------------------------------------------------------
  // Business methods on the home interface.
  // ----------------------------------------------------------------------

  /**
   * Find a MemberViewPreference bean by primary key.
   *
   */
  public MemberViewPreference findByPrimaryKey(MemberViewPreferenceKey primaryKey)
      throws RemoteException, FinderException {

    // call the persister method...
    return ((EJSJDBCPersisterCMPMemberViewPreferenceBean_3e76efb0)persister).findByPrimaryKey(primaryKey);
  }

  /**
   * create: ejbCreate and ejbPostCreate
   *
   ***/
  public MemberViewPreference create(
    java.lang.Long argMemberId, 
    java.lang.String argViewName)
    throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, FinderException
  {
    // This create also declares NamingException and FinderException. Each gets its own catch, so
    // it passes through unwrapped.
    boolean createFailed = false;
    BeanO beanO = null;
    MemberViewPreference _EJS_result = null;

    // ejbCreate must set MemberId and ViewName before postCreate reads them through keyFromBean.
    try { 
      // Invoke the bean's create method. 
      beanO = super.createBeanO();
      EntityBean eBean = (EntityBean) beanO.getEnterpriseBean();
      MemberViewPreferenceBean bean = (MemberViewPreferenceBean) eBean;
    bean.ejbCreate(
    argMemberId, 
    argViewName);

      // Wrap the bean in the EJB Object (store in BeanO cache). 
      _EJS_result = (MemberViewPreference) super.postCreate(beanO, keyFromBean(bean));

      // Call the "ejbPostCreate" method. 
    bean.ejbPostCreate(
    argMemberId, 
    argViewName);
    }
    catch(javax.naming.NamingException ex) { 
      // Naming failures are passed through unchanged, after createFailure is triggered.
      createFailed = true;
      throw ex;
    }
    catch(javax.ejb.CreateException ex) { 
      createFailed = true;
      throw ex;
    }
    catch(java.rmi.RemoteException ex) { 
      createFailed = true;
      throw ex;
    }
    catch(javax.ejb.FinderException ex) { 
      // FinderException is declared here and so is rethrown as is. It is not wrapped like other
      // throwables.
      createFailed = true;
      throw ex;
    }
    catch(java.lang.Throwable te) { 
      // Only exceptions this method does not declare reach this point and get wrapped.
      createFailed = true;
      throw new com.ibm.ejs.container.CreateFailureException(te);
    }
    finally { 
      // If exception occured, invoke handler. 
      if (createFailed)
        super.createFailure(beanO);
    } 

    // Reached only when no step has thrown.
    return _EJS_result;
  } // create method


  // ----------------------------------------------------------------------
  // End of business methods on the home interface.
  // ----------------------------------------------------------------------

  public EJSCMPMemberViewPreferenceHomeBean_3e76efb0()
      throws RemoteException {
    // Has no setup of its own. The persister comes from the base home.
    super();
  }

  // create a key w/ the primary key field(s) filled
  public Object keyFromBean(EntityBean generalEJB) {
    // ViewName is part of the key, so the same member with a different view name is a separate
    // entity.
    MemberViewPreferenceBean tmpEJB = (MemberViewPreferenceBean)generalEJB;
    MemberViewPreferenceKey keyClass = new MemberViewPreferenceKey();
    keyClass.MemberId = tmpEJB.MemberId;
    keyClass.ViewName = tmpEJB.ViewName;
    return keyClass;
  }

  /**
   * For example, (9L, "list") gives the key for member 9's preference for the view named "list".
   */
  public MemberViewPreferenceKey keyFromFields(
      Long p0, String p1) {
    MemberViewPreferenceKey keyClass = new MemberViewPreferenceKey();
    keyClass.MemberId = p0;
    keyClass.ViewName = p1;
    return keyClass;
  }

}
