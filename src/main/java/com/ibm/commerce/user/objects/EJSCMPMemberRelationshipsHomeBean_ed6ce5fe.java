package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;

/**
 * Home for ancestor/descendant member links. The key is the pair (AncestorId, DescendantId), so a
 * pair can exist only once.
 */
public class EJSCMPMemberRelationshipsHomeBean_ed6ce5fe extends com.ibm.ejs.container.EJSHome {

  // ----------------------------------------------------------------------
  // Business methods on the home interface.
  // ----------------------------------------------------------------------

  /**
   * Find the MemberRelationships parent by member id.
   *
   */
  public MemberRelationships findParent(
      Long aMemberId)
      throws RemoteException, FinderException {

    // call the persister method...
    return ((EJSJDBCPersisterCMPMemberRelationshipsBean_ed6ce5fe)persister).findParent(
        aMemberId
        );
  }

  /**
   * Has no setup of its own. The container sets the persister on the base home before any finder
   * casts it.
   */
  public EJSCMPMemberRelationshipsHomeBean_ed6ce5fe()
      throws RemoteException {
    super();
  }

  /**
   * create: ejbCreate and ejbPostCreate
   *
   *********/
  public MemberRelationships create(
    java.lang.Long argDecendantMemberId, 
    java.lang.Long argAncestorMemberId, 
    java.lang.Integer argSequence)
    throws javax.ejb.CreateException, RemoteException
  {
    // This flag, not the catch blocks, decides whether createFailure runs in finally. Each catch
    // must set it before it rethrows.
    boolean createFailed = false;
    // Stays null if createBeanO itself throws. In that case createFailure receives null.
    BeanO beanO = null;
    MemberRelationships _EJS_result = null;

    // The order is fixed. ejbCreate fills the key fields, postCreate registers the bean under the
    // key built from them, and only then may ejbPostCreate run.
    try { 
      // Invoke the bean's create method. 
      beanO = super.createBeanO();
      EntityBean eBean = (EntityBean) beanO.getEnterpriseBean();
      MemberRelationshipsBean bean = (MemberRelationshipsBean) eBean;
    bean.ejbCreate(
    argDecendantMemberId, 
    argAncestorMemberId, 
    argSequence);

      // Wrap the bean in the EJB Object (store in BeanO cache). 
      _EJS_result = (MemberRelationships) super.postCreate(beanO, keyFromBean(bean));

      // Call the "ejbPostCreate" method. 
    bean.ejbPostCreate(
    argDecendantMemberId, 
    argAncestorMemberId, 
    argSequence);
    }
    catch(javax.ejb.CreateException ex) { 
      // Checked exceptions that the method declares are passed through unchanged, after the
      // failure is marked.
      createFailed = true;
      throw ex;
    }
    catch(java.rmi.RemoteException ex) { 
      createFailed = true;
      throw ex;
    }
    catch(java.lang.Throwable te) { 
      // Any other throwable, including runtime errors, is wrapped so that callers see only
      // container exception types.
      createFailed = true;
      throw new com.ibm.ejs.container.CreateFailureException(te);
    }
    finally { 
      // If exception occured, invoke handler. 
      if (createFailed)
        super.createFailure(beanO);
    } 

    // Reached only on success. On failure an exception always leaves the method first.
    return _EJS_result;
  } // create method


  /**
   * Non-Create helper finder: findDescendants
   *
   ******/
  public Enumeration findDescendants(
      Long aMemberId)
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getEnumeration( 
      ((EJSFinderMemberRelationshipsBean)persister).findDescendants(
        aMemberId
        )
      );
  }

  /**
   * Non-Create helper finder: findChildren
   *
   ******/
  public Enumeration findChildren(
      Long aMemberId)
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getEnumeration( 
      ((EJSFinderMemberRelationshipsBean)persister).findChildren(
        aMemberId
        )
      );
  }

  /**
   * The MemberRelationships Descendant of an Organization.
   *
   */
  public Enumeration findDescendantOrganizations(
      Long aAncestorId)
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getEnumeration( 
      ((EJSFinderMemberRelationshipsBean)persister).findDescendantOrganizations(
        aAncestorId
        )
      );
  }

  /**
   * create: ejbCreate and ejbPostCreate
   *
   ********/
  public MemberRelationships create(
    java.lang.Long argAncestorMemberId, 
    java.lang.Long argDecendantMemberId)
    throws javax.ejb.CreateException, RemoteException
  {
    // Same failure flow as the three-argument create. Note that the ancestor id comes first here,
    // while the other overload takes the descendant first.
    boolean createFailed = false;
    BeanO beanO = null;
    MemberRelationships _EJS_result = null;

    try { 
      // Invoke the bean's create method. 
      beanO = super.createBeanO();
      EntityBean eBean = (EntityBean) beanO.getEnterpriseBean();
      MemberRelationshipsBean bean = (MemberRelationshipsBean) eBean;
    // Arguments are passed in the same order this method receives them: ancestor, then descendant.
    bean.ejbCreate(
    argAncestorMemberId, 
    argDecendantMemberId);

      // Wrap the bean in the EJB Object (store in BeanO cache). 
      _EJS_result = (MemberRelationships) super.postCreate(beanO, keyFromBean(bean));

      // Call the "ejbPostCreate" method. 
    bean.ejbPostCreate(
    argAncestorMemberId, 
    argDecendantMemberId);
    }
    catch(javax.ejb.CreateException ex) { 
      createFailed = true;
      throw ex;
    }
    catch(java.rmi.RemoteException ex) { 
      createFailed = true;
      throw ex;
    }
    catch(java.lang.Throwable te) { 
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
   * Find a MemberRelationship bean by primary key.
   *
   */
  public MemberRelationships findByPrimaryKey(MemberRelationshipsKey primaryKey)
      throws RemoteException, FinderException {

    // call the persister method...
    return ((EJSJDBCPersisterCMPMemberRelationshipsBean_ed6ce5fe)persister).findByPrimaryKey(primaryKey);
  }

  /**
   * Finder by Ancestor and Descendant Member IDs.
   *
   */
  public Enumeration findByAncestorsAndDescendants(
      Long aAncestorId, 
      Long aDescendantId)
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getEnumeration( 
      ((EJSFinderMemberRelationshipsBean)persister).findByAncestorsAndDescendants(
        aAncestorId, 
        aDescendantId
        )
      );
  }

  /**
   * Find ancestors by member id.
   *
   */
  public Enumeration findAncestors(
      Long aMemberId)
      throws RemoteException, FinderException {

    // call the finder method...
    return super.getEnumeration( 
      ((EJSFinderMemberRelationshipsBean)persister).findAncestors(
        aMemberId
        )
      );
  }

  // ----------------------------------------------------------------------
  // End of business methods on the home interface.
  // ----------------------------------------------------------------------

  // create a key w/ the primary key field(s) filled
  public Object keyFromBean(EntityBean generalEJB) {
    // The key copies both ids from the bean. A bean with either id unset gives a key holding null
    // in that field.
    MemberRelationshipsBean tmpEJB = (MemberRelationshipsBean)generalEJB;
    MemberRelationshipsKey keyClass = new MemberRelationshipsKey();
    keyClass.AncestorId = tmpEJB.AncestorId;
    keyClass.DescendantId = tmpEJB.DescendantId;
    return keyClass;
  }

  /**
   * p0 is the ancestor and p1 the descendant. For example, (1L, 2L) means member 1 is an ancestor
   * of member 2.
   */
  public MemberRelationshipsKey keyFromFields(
      Long p0, Long p1) {
    MemberRelationshipsKey keyClass = new MemberRelationshipsKey();
    keyClass.AncestorId = p0;
    keyClass.DescendantId = p1;
    return keyClass;
  }

}
