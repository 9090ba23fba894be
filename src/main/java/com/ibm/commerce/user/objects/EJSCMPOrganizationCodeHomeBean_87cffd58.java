package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;

/**
 * Home for organization codes. The key is a single generated id, not the code or code type.
 */
public class EJSCMPOrganizationCodeHomeBean_87cffd58 extends com.ibm.ejs.container.EJSHome {

  // ----------------------------------------------------------------------
  // Business methods on the home interface.
  // ----------------------------------------------------------------------

  /**
   * Find a OrganizationCode by Code and CodeType.
   *
   */
  public Enumeration findByCodeAndCodeType(
      String aCode, 
      String aCodeType)
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getEnumeration( 
      ((EJSFinderOrganizationCodeBean)persister).findByCodeAndCodeType(
        aCode, 
        aCodeType
        )
      );
  }

  /**
   * Find Organization code by Organization Id and CodeType.
   *
   */
  public Enumeration findByOrganizationIdAndCodeType(
      Long aOrganizationId, 
      String aCodeType)
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getEnumeration( 
      ((EJSFinderOrganizationCodeBean)persister).findByOrganizationIdAndCodeType(
        aOrganizationId, 
        aCodeType
        )
      );
  }

  /**
   * create: ejbCreate and ejbPostCreate
   *
   *****/
  public OrganizationCode create(
    java.lang.String aCode, 
    java.lang.String aCodeType, 
    java.lang.Long aOrganizationId)
    throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException
  {
    // This flag alone decides whether createFailure runs in finally. Each catch sets it before it
    // rethrows.
    boolean createFailed = false;
    BeanO beanO = null;
    OrganizationCode _EJS_result = null;

    // None of the create arguments is part of the key. ejbCreate must set iOrganizationCodeId
    // itself before postCreate.
    try { 
      // Invoke the bean's create method. 
      beanO = super.createBeanO();
      EntityBean eBean = (EntityBean) beanO.getEnterpriseBean();
      OrganizationCodeBean bean = (OrganizationCodeBean) eBean;
    bean.ejbCreate(
    aCode, 
    aCodeType, 
    aOrganizationId);

      // Wrap the bean in the EJB Object (store in BeanO cache). 
      _EJS_result = (OrganizationCode) super.postCreate(beanO, keyFromBean(bean));

      // Call the "ejbPostCreate" method. 
    bean.ejbPostCreate(
    aCode, 
    aCodeType, 
    aOrganizationId);
    }
    catch(javax.naming.NamingException ex) { 
      // Declared checked exceptions are passed through unchanged, after the failure is marked.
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
      // FinderException is declared, so it is passed through rather than wrapped.
      createFailed = true;
      throw ex;
    }
    catch(java.lang.Throwable te) { 
      // Undeclared throwables are wrapped so they fit the declared exception contract.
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
   * Find a OrganizationCode by primary key.
   *
   */
  public OrganizationCode findByPrimaryKey(OrganizationCodeKey primaryKey)
      throws RemoteException, FinderException {

    // call the persister method...
    return ((EJSJDBCPersisterCMPOrganizationCodeBean_87cffd58)persister).findByPrimaryKey(primaryKey);
  }

  // ----------------------------------------------------------------------
  // End of business methods on the home interface.
  // ----------------------------------------------------------------------

  public EJSCMPOrganizationCodeHomeBean_87cffd58()
      throws RemoteException {
    // Has no setup of its own. The persister comes from the base home.
    super();
  }

  // create a key w/ the primary key field(s) filled
  public Object keyFromBean(EntityBean generalEJB) {
    // The key copies only the id field. The code and code type do not take part in identity.
    OrganizationCodeBean tmpEJB = (OrganizationCodeBean)generalEJB;
    OrganizationCodeKey keyClass = new OrganizationCodeKey();
    keyClass.iOrganizationCodeId = tmpEJB.iOrganizationCodeId;
    return keyClass;
  }

  /**
   * Builds a key from the id alone. For example, 100L gives the key for organization code 100.
   */
  public OrganizationCodeKey keyFromFields(
      Long p0) {
    OrganizationCodeKey keyClass = new OrganizationCodeKey();
    keyClass.iOrganizationCodeId = p0;
    return keyClass;
  }

}
