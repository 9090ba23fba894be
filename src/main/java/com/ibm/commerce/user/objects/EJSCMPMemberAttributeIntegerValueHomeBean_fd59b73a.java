/*
 * Acts as the container home for integer member attribute values, whose value finders take an
 * Integer. Its multi-row finders delegate to the inherited persister, cast to the integer finder
 * type, and return Enumerations through getEnumeration. findByPrimaryKey returns one object from
 * the JDBC persister. Both creates follow the order createBeanO, ejbCreate, keyFromBean,
 * postCreate, ejbPostCreate, and call createFailure on any exception. Keys are
 * MemberAttributeValueKey instances holding only memberAttributeValueId.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase;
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
// This class implements the home interface for MemberAttributeIntegerValue
//--------------------------------------------------------------------------
public class EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a extends EJSHome
{
  public EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a() throws RemoteException
  {
  }

  /**
   * Collects every integer value row for the member into an Enumeration.
   */
  public Enumeration findByMemberId(Long aMemberId) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeIntegerValueBean) this.persister).findByMemberId(aMemberId));
  } // findByMemberId

  /**
   * Forwards newStoreEntityId as well; otherwise the same steps as the two-argument create.
   */
  public MemberAttributeIntegerValue create(Long newMemberId, Long newMemberAttributeId, Integer newStoreEntityId) throws NamingException, CreateException, RemoteException, FinderException
  {
    BeanO beanO = null;
    // Every catch raises this before rethrowing, which is how the finally block knows to clean up.
    boolean createFailed = false;
    MemberAttributeIntegerValue _EJS_result = null;

    try
    {
      // If this throws, createFailure later receives a null beanO.
      beanO = super.createBeanO();
      MemberAttributeIntegerValueBean bean = (MemberAttributeIntegerValueBean) beanO.getEnterpriseBean();

      ((MemberAttributeValueBean) bean).ejbCreate(newMemberId, newMemberAttributeId, newStoreEntityId);

      // Placed after ejbCreate because the key is read from the bean's memberAttributeValueId.
      Object primaryKey = keyFromBean(bean);
      // Supplies the return value; ejbPostCreate follows once the object identity exists.
      _EJS_result = (MemberAttributeIntegerValue) super.postCreate(beanO, primaryKey);

      ((MemberAttributeValueBean) bean).ejbPostCreate(newMemberId, newMemberAttributeId, newStoreEntityId);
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
      // Wraps any undeclared exception or Error in CreateFailureException.
      createFailed = true;
      throw new CreateFailureException(ex);
    }
    finally
    {
      // Only failed creates reach createFailure.
      if (createFailed)
        super.createFailure(beanO);
    }
    return _EJS_result;
  } // create

  /**
   * Matches the stored value against an Integer.
   */
  public Enumeration findByMemberIdAndValue(Long aMemberId, Integer aValue) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeIntegerValueBean) this.persister).findByMemberIdAndValue(aMemberId, aValue));
  } // findByMemberIdAndValue

  public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long aMemberId, Integer aStoreEntityId, Integer aValue) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeIntegerValueBean) this.persister).findByMemberIdAndStoreEntityIdAndValue(aMemberId, aStoreEntityId, aValue));
  } // findByMemberIdAndStoreEntityIdAndValue

  public Enumeration findByMemberIdAndAttributeId(Long aMemberId, Long aAttributeId) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeIntegerValueBean) this.persister).findByMemberIdAndAttributeId(aMemberId, aAttributeId));
  } // findByMemberIdAndAttributeId

  public Enumeration findByMemberIdAndStoreEntityId(Long aMemberId, Integer aStoreEntityId) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeIntegerValueBean) this.persister).findByMemberIdAndStoreEntityId(aMemberId, aStoreEntityId));
  } // findByMemberIdAndStoreEntityId

  public MemberAttributeIntegerValue create(Long newMemberId, Long newMemberAttributeId) throws NamingException, CreateException, RemoteException, FinderException
  {
    BeanO beanO = null;
    boolean createFailed = false;
    MemberAttributeIntegerValue _EJS_result = null;

    try
    {
      beanO = super.createBeanO();
      MemberAttributeIntegerValueBean bean = (MemberAttributeIntegerValueBean) beanO.getEnterpriseBean();

      ((MemberAttributeValueBean) bean).ejbCreate(newMemberId, newMemberAttributeId);

      Object primaryKey = keyFromBean(bean);
      _EJS_result = (MemberAttributeIntegerValue) super.postCreate(beanO, primaryKey);

      ((MemberAttributeValueBean) bean).ejbPostCreate(newMemberId, newMemberAttributeId);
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
   * Returns one typed object straight from the JDBC persister, without an Enumeration.
   */
  public MemberAttributeIntegerValue findByPrimaryKey(MemberAttributeValueKey key) throws RemoteException, FinderException
  { return ((EJSJDBCPersisterCMPMemberAttributeIntegerValueBean_fd59b73a) this.persister).findByPrimaryKey(key);
  } // findByPrimaryKey

  /**
   * Builds the key from memberAttributeValueId only; non-matching bean types throw
   * ClassCastException.
   */
  public Object keyFromBean(EntityBean generalEJB)
  {
    MemberAttributeIntegerValueBean tmpEJB = (MemberAttributeIntegerValueBean) generalEJB;
    MemberAttributeValueKey keyClass = new MemberAttributeValueKey();

    keyClass.memberAttributeValueId = ((MemberAttributeValueBeanBase) tmpEJB).memberAttributeValueId;

    return keyClass;
  }

  /**
   * For example, keyFromFields(5L) gives a key with memberAttributeValueId 5.
   */
  public MemberAttributeValueKey keyFromFields(Long memberAttributeValueId)
  {
    MemberAttributeValueKey keyClass = new MemberAttributeValueKey();

    keyClass.memberAttributeValueId = memberAttributeValueId;

    return keyClass;
  }
}
