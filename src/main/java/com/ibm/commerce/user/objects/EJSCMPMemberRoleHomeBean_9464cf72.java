package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;

/**
 * Home for member role assignments, keyed by member, organization entity and role together.
 */
public class EJSCMPMemberRoleHomeBean_9464cf72 extends com.ibm.ejs.container.EJSHome {

  // ----------------------------------------------------------------------
  // Business methods on the home interface.
  // ----------------------------------------------------------------------

  /**
   * Find Roles by MemberId.
   *
   */
  public Enumeration findByMemberId(
      Long anMemberId)
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getEnumeration( 
      ((EJSFinderMemberRoleBean)persister).findByMemberId(
        anMemberId
        )
      );
  }

  /**
   * Find Roles by MemberId and OrgEntityId.
   *
   */
  public Enumeration findByMemberIdOrgEntityId(
      Long anMemberId, 
      Long anOrgEntityId)
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getEnumeration( 
      ((EJSFinderMemberRoleBean)persister).findByMemberIdOrgEntityId(
        anMemberId, 
        anOrgEntityId
        )
      );
  }

  /**
   * Find Roles by RoleId and OrgEntityId.
   *
   */
  public Enumeration findByRoleIdOrgEntityId(
      Integer anRoleId, 
      Long anOrgEntityId)
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getEnumeration( 
      ((EJSFinderMemberRoleBean)persister).findByRoleIdOrgEntityId(
        anRoleId, 
        anOrgEntityId
        )
      );
  }

  /**
   * Find a MemberRole bean by primary key.
   *
   */
  public MemberRole findByPrimaryKey(MemberRoleKey primaryKey)
      throws RemoteException, FinderException {

    // call the persister method...
    return ((EJSJDBCPersisterCMPMemberRoleBean_9464cf72)persister).findByPrimaryKey(primaryKey);
  }

  /**
   * create: ejbCreate and ejbPostCreate
   *
   *******/
  public MemberRole create(
    java.lang.Long argMemberId, 
    java.lang.Integer argRoleId, 
    java.lang.Long argOrgEntityId)
    throws javax.ejb.CreateException, RemoteException
  {
    // This flag alone triggers createFailure in finally. Each catch sets it before it rethrows.
    boolean createFailed = false;
    BeanO beanO = null;
    MemberRole _EJS_result = null;

    // ejbCreate must set all three key fields before postCreate, because keyFromBean reads them at
    // once.
    try { 
      // Invoke the bean's create method. 
      beanO = super.createBeanO();
      EntityBean eBean = (EntityBean) beanO.getEnterpriseBean();
      MemberRoleBean bean = (MemberRoleBean) eBean;
    bean.ejbCreate(
    argMemberId, 
    argRoleId, 
    argOrgEntityId);

      // Wrap the bean in the EJB Object (store in BeanO cache). 
      _EJS_result = (MemberRole) super.postCreate(beanO, keyFromBean(bean));

      // Call the "ejbPostCreate" method. 
    bean.ejbPostCreate(
    argMemberId, 
    argRoleId, 
    argOrgEntityId);
    }
    catch(javax.ejb.CreateException ex) { 
      // Declared exceptions are rethrown as they are. Only undeclared throwables get wrapped
      // below.
      createFailed = true;
      throw ex;
    }
    catch(java.rmi.RemoteException ex) { 
      createFailed = true;
      throw ex;
    }
    catch(java.lang.Throwable te) { 
      // Wrapping keeps runtime errors inside the declared exception contract.
      createFailed = true;
      throw new com.ibm.ejs.container.CreateFailureException(te);
    }
    finally { 
      // If exception occured, invoke handler. 
      if (createFailed)
        super.createFailure(beanO);
    } 

    return _EJS_result;
  } // create method


  /**
   * Find a MemberRole bean by MemberId, RoleId and OrgEntityId.
   *
   */
  public MemberRole findByMemberIdRoleIdOrgEntityId(
      Long anMemberId, 
      Integer anRoleId, 
      Long anOrgEntityId)
      throws RemoteException, FinderException {

    // call the persister method...
    return ((EJSJDBCPersisterCMPMemberRoleBean_9464cf72)persister).findByMemberIdRoleIdOrgEntityId(
        anMemberId, 
        anRoleId, 
        anOrgEntityId);
  }

  /**
   * Find Roles by MemberId and RoleId.
   *
   */
  public Enumeration findByMemberIdRoleId(
      Long anMemberId, 
      Integer anRoleId)
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getEnumeration( 
      ((EJSFinderMemberRoleBean)persister).findByMemberIdRoleId(
        anMemberId, 
        anRoleId
        )
      );
  }

  // ----------------------------------------------------------------------
  // End of business methods on the home interface.
  // ----------------------------------------------------------------------

  public EJSCMPMemberRoleHomeBean_9464cf72()
      throws RemoteException {
    // Has no setup of its own. The persister is supplied through the base home.
    super();
  }

  // create a key w/ the primary key field(s) filled
  public Object keyFromBean(EntityBean generalEJB) {
    // Field order in the key is MemberId, OrgEntityId, RoleId. This is not the create argument
    // order, which is member, role, org.
    MemberRoleBean tmpEJB = (MemberRoleBean)generalEJB;
    MemberRoleKey keyClass = new MemberRoleKey();
    keyClass.MemberId = tmpEJB.MemberId;
    keyClass.OrgEntityId = tmpEJB.OrgEntityId;
    keyClass.RoleId = tmpEJB.RoleId;
    return keyClass;
  }

  /**
   * The parameter order differs from create. For example, member 5, org 7, role 3 must be passed
   * as (5L, 7L, 3).
   */
  public MemberRoleKey keyFromFields(
      Long p0, Long p1, Integer p2) {
    MemberRoleKey keyClass = new MemberRoleKey();
    keyClass.MemberId = p0;
    keyClass.OrgEntityId = p1;
    keyClass.RoleId = p2;
    return keyClass;
  }

}
