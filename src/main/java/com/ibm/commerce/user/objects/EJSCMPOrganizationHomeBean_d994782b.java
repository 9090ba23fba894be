package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;

/**
 * Home for organizations. They share MemberKey with Member, so an organization is identified by
 * its member id.
 */
public class EJSCMPOrganizationHomeBean_d994782b extends com.ibm.ejs.container.EJSHome {

  // ----------------------------------------------------------------------
  // Business methods on the home interface.
  // ----------------------------------------------------------------------

  /**
   * Find all Organizations.
   *
   */
  public Enumeration findAllOrganization()
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getEnumeration( 
      ((EJSFinderOrganizationBean)persister).findAllOrganization(
        )
      );
  }

  /**
   * create: ejbCreate and ejbPostCreate
   *
   *****/
  public Organization create(
    java.util.Hashtable aProperties)
    throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException
  {
    // This flag alone decides whether createFailure runs in finally. Each catch sets it before it
    // rethrows.
    boolean createFailed = false;
    BeanO beanO = null;
    Organization _EJS_result = null;

    // ejbCreate must set MemberId from the properties before postCreate, because keyFromBean reads
    // it next.
    try { 
      // Invoke the bean's create method. 
      beanO = super.createBeanO();
      EntityBean eBean = (EntityBean) beanO.getEnterpriseBean();
      OrganizationBean bean = (OrganizationBean) eBean;
    bean.ejbCreate(
    aProperties);

      // Wrap the bean in the EJB Object (store in BeanO cache). 
      _EJS_result = (Organization) super.postCreate(beanO, keyFromBean(bean));

      // Call the "ejbPostCreate" method. 
    bean.ejbPostCreate(
    aProperties);
    }
    catch(javax.naming.NamingException ex) { 
      // Declared exceptions are passed through unchanged, after the failure is marked.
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
      // FinderException is declared for this create, so it is not wrapped.
      createFailed = true;
      throw ex;
    }
    catch(java.lang.Throwable te) { 
      // Only undeclared throwables are wrapped.
      createFailed = true;
      throw new com.ibm.ejs.container.CreateFailureException(te);
    }
    finally { 
      // If exception occured, invoke handler. 
      if (createFailed)
        super.createFailure(beanO);
    } 

    // Reached only on success.
    return _EJS_result;
  } // create method


  /**
   * Find all Organization units.
   *
   */
  public Enumeration findAllOrganizationUnit()
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getEnumeration( 
      ((EJSFinderOrganizationBean)persister).findAllOrganizationUnit(
        )
      );
  }

  /**
   * Find a Organization bean by member id.
   *
   */
  public Organization findByPrimaryKey(MemberKey primaryKey)
      throws RemoteException, FinderException {

    // call the persister method...
    return ((EJSJDBCPersisterCMPOrganizationBean_d994782b)persister).findByPrimaryKey(primaryKey);
  }

  /**
   * Find a Organization bean by DN.
   *
   */
  public Organization findByDN(String astrDN)
      throws RemoteException, FinderException {

    // call the persister method...
    return ((EJSJDBCPersisterCMPOrganizationBean_d994782b)persister).findByDN(astrDN);
  }

  /**
   * A Create method with a single String parameter
   *
   *****/
  public Organization create(String arg1)
    throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException
  {
    // Same failure flow as the Hashtable overload. Only the argument passed to ejbCreate differs.
    boolean createFailed = false;
    BeanO beanO = null;
    Organization _EJS_result = null;

    // ejbCreate(String) must set MemberId before postCreate builds the key.
    try { 
      // Invoke the bean's create method. 
      beanO = super.createBeanO();
      EntityBean eBean = (EntityBean) beanO.getEnterpriseBean();
      OrganizationBean bean = (OrganizationBean) eBean;
    bean.ejbCreate(
    arg1);

      // Wrap the bean in the EJB Object (store in BeanO cache). 
      _EJS_result = (Organization) super.postCreate(beanO, keyFromBean(bean));

      // Call the "ejbPostCreate" method. 
    bean.ejbPostCreate(
    arg1);
    }
    catch(javax.naming.NamingException ex) { 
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
      createFailed = true;
      throw ex;
    }
    catch(java.lang.Throwable te) { 
      // Undeclared throwables are wrapped, while declared ones above pass through unchanged.
      createFailed = true;
      throw new com.ibm.ejs.container.CreateFailureException(te);
    }
    finally { 
      // If exception occured, invoke handler. 
      if (createFailed)
        super.createFailure(beanO);
    } 

    // Reached only when every step has succeeded.
    return _EJS_result;
  } // create method


  // ----------------------------------------------------------------------
  // End of business methods on the home interface.
  // ----------------------------------------------------------------------

  public EJSCMPOrganizationHomeBean_d994782b()
      throws RemoteException {
    // Has no setup of its own. The persister comes from the base home.
    super();
  }

  // create a key w/ the primary key field(s) filled
  public Object keyFromBean(EntityBean generalEJB) {
    // Builds a MemberKey, not an organization-specific key, so the ids here live in the same key
    // space as Member.
    OrganizationBean tmpEJB = (OrganizationBean)generalEJB;
    MemberKey keyClass = new MemberKey();
    keyClass.MemberId = tmpEJB.MemberId;
    return keyClass;
  }

  /**
   * For example, 42L gives the same key value that the Member home would build for member 42.
   */
  public MemberKey keyFromFields(
      Long p0) {
    MemberKey keyClass = new MemberKey();
    keyClass.MemberId = p0;
    return keyClass;
  }


  /**
   * Finds the organizations in which the user holds the role (entitlement), and those under them.
   */
  public java.util.Collection findEntitledOrganizationsForUser(Long userId, Integer entitlement)
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getCollection(
      ((EJSFinderOrganizationBean)persister).findEntitledOrganizationsForUser(userId, entitlement)
      );
  }

  /**
   * Finds of the organizations the user is entitled to by the role, those that have an account.
   */
  public java.util.Collection findEntitledOrganizationsForUserWithAcctChk(Long userId, Integer entitlement)
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getCollection(
      ((EJSFinderOrganizationBean)persister).findEntitledOrganizationsForUserWithAcctChk(userId, entitlement)
      );
  }

  /**
   * Finds the organizations in which the user holds the role (entitlement).
   */
  public java.util.Collection findExplicitEntitledOrganizationsForUser(Long userId, Integer entitlement)
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getCollection(
      ((EJSFinderOrganizationBean)persister).findExplicitEntitledOrganizationsForUser(userId, entitlement)
      );
  }
}
