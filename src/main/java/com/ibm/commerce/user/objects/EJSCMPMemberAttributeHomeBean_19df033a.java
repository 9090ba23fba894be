/*
 * Acts as the container home for member attribute definitions, keyed by memberAttributeId.
 * findByAttributeName goes through the finder persister and getEnumeration, while findByPrimaryKey
 * returns one object from the JDBC persister. create runs ejbCreate, derives the key with
 * keyFromBean, then calls postCreate and ejbPostCreate. On any exception it calls createFailure.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

//--------------------------------------------------------------------------
// This class implements the home interface for MemberAttribute
//--------------------------------------------------------------------------
public class EJSCMPMemberAttributeHomeBean_19df033a extends EJSHome
{
  public EJSCMPMemberAttributeHomeBean_19df033a() throws RemoteException
  {
  }

  /**
   * Looks attributes up by name and returns the matches as an Enumeration.
   */
  public Enumeration findByAttributeName(String strAttributeName) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeBean) this.persister).findByAttributeName(strAttributeName));
  } // findByAttributeName

  public MemberAttribute findByPrimaryKey(MemberAttributeKey key) throws RemoteException, FinderException
  { return ((EJSJDBCPersisterCMPMemberAttributeBean_19df033a) this.persister).findByPrimaryKey(key);
  } // findByPrimaryKey

  /**
   * Takes an attribute type id and a name, both as Strings.
   */
  public MemberAttribute create(String newAttributeTypeId, String newName) throws NamingException, CreateException, RemoteException, FinderException
  {
    BeanO beanO = null;
    boolean createFailed = false;
    MemberAttribute _EJS_result = null;

    try
    {
      beanO = super.createBeanO();
      MemberAttributeBean bean = (MemberAttributeBean) beanO.getEnterpriseBean();

      // Called directly on MemberAttributeBean, not through a shared base type as in the value
      // homes.
      bean.ejbCreate(newAttributeTypeId, newName);

      // Must follow ejbCreate, because keyFromBean reads memberAttributeId from the bean's current
      // state.
      Object primaryKey = keyFromBean(bean);
      _EJS_result = (MemberAttribute) super.postCreate(beanO, primaryKey);

      // Runs after postCreate has registered the bean, so post-create logic sees an object with an
      // identity.
      bean.ejbPostCreate(newAttributeTypeId, newName);
    }
    catch (NamingException ex)
    {
      createFailed = true;
      throw ex;
    }
    catch (CreateException ex)
    {
      createFailed = true;
      throw ex;
    }
    catch (RemoteException ex)
    {
      createFailed = true;
      throw ex;
    }
    catch (FinderException ex)
    {
      createFailed = true;
      throw ex;
    }
    catch (Throwable ex)
    {
      // Wraps undeclared exceptions such as runtime errors so callers see CreateFailureException.
      createFailed = true;
      throw new CreateFailureException(ex);
    }
    finally
    {
      if (createFailed)
        super.createFailure(beanO);
    }
    return _EJS_result;
  } // create

  /**
   * Copies memberAttributeId into a new MemberAttributeKey; a null id stays null in the key.
   */
  public Object keyFromBean(EntityBean generalEJB)
  {
    MemberAttributeBean tmpEJB = (MemberAttributeBean) generalEJB;
    MemberAttributeKey keyClass = new MemberAttributeKey();

    keyClass.memberAttributeId = ((MemberAttributeBeanBase) tmpEJB).memberAttributeId;

    return keyClass;
  }

  /**
   * For example, keyFromFields(3L) yields a MemberAttributeKey whose memberAttributeId is 3.
   */
  public MemberAttributeKey keyFromFields(Long memberAttributeId)
  {
    MemberAttributeKey keyClass = new MemberAttributeKey();

    keyClass.memberAttributeId = memberAttributeId;

    return keyClass;
  }
}
