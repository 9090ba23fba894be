/*
 * Acts as the container home for float member attribute values, whose value finders take a Double.
 * Every multi-row finder delegates to the inherited persister, cast to the float finder type, and
 * wraps the result with getEnumeration; findByPrimaryKey uses the JDBC persister and returns one
 * object. Each create runs createBeanO, ejbCreate, keyFromBean, postCreate and ejbPostCreate in
 * that order, and calls createFailure on any exception. keyFromBean and keyFromFields each produce
 * a MemberAttributeValueKey holding only memberAttributeValueId.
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
// This class implements the home interface for MemberAttributeFloatValue
//--------------------------------------------------------------------------
public class EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da extends EJSHome
{
  public EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da() throws RemoteException
  {
  }

  /**
   * Returns every float value row for the member as an Enumeration built by getEnumeration.
   */
  public Enumeration findByMemberId(Long aMemberId) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeFloatValueBean) this.persister).findByMemberId(aMemberId));
  } // findByMemberId

  /**
   * Differs from the two-argument create only by forwarding newStoreEntityId to both ejbCreate and
   * ejbPostCreate.
   */
  public MemberAttributeFloatValue create(Long newMemberId, Long newMemberAttributeId, Integer newStoreEntityId) throws NamingException, CreateException, RemoteException, FinderException
  {
    BeanO beanO = null;
    // Lets the finally block run createFailure only for failed creates; every catch sets it before
    // rethrowing.
    boolean createFailed = false;
    MemberAttributeFloatValue _EJS_result = null;

    try
    {
      // The bean is reached through MemberAttributeValueBean for ejbCreate, so creation logic is
      // the one shared with the other value bean types that make the same cast.
      beanO = super.createBeanO();
      MemberAttributeFloatValueBean bean = (MemberAttributeFloatValueBean) beanO.getEnterpriseBean();

      ((MemberAttributeValueBean) bean).ejbCreate(newMemberId, newMemberAttributeId, newStoreEntityId);

      // Depends on ejbCreate having run first, since the key is copied from the bean's
      // memberAttributeValueId.
      Object primaryKey = keyFromBean(bean);
      // The object returned by postCreate is what the caller gets; ejbPostCreate runs only after
      // it exists.
      _EJS_result = (MemberAttributeFloatValue) super.postCreate(beanO, primaryKey);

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
      // Undeclared failures, such as runtime exceptions, are wrapped so the method's throws clause
      // still holds.
      createFailed = true;
      throw new CreateFailureException(ex);
    }
    finally
    {
      // Skipped on success, since no catch has set the flag.
      if (createFailed)
        super.createFailure(beanO);
    }
    return _EJS_result;
  } // create

  public Enumeration findByMemberIdAndAttributeId(Long aMemberId, Long aAttributeId) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeFloatValueBean) this.persister).findByMemberIdAndAttributeId(aMemberId, aAttributeId));
  } // findByMemberIdAndAttributeId

  public Enumeration findByMemberIdAndStoreEntityId(Long aMemberId, Integer aStoreEntityId) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeFloatValueBean) this.persister).findByMemberIdAndStoreEntityId(aMemberId, aStoreEntityId));
  } // findByMemberIdAndStoreEntityId

  /**
   * Compares the stored value against a Double.
   */
  public Enumeration findByMemberIdAndValue(Long aMemberId, Double aValue) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeFloatValueBean) this.persister).findByMemberIdAndValue(aMemberId, aValue));
  } // findByMemberIdAndValue

  public MemberAttributeFloatValue create(Long newMemberId, Long newMemberAttributeId) throws NamingException, CreateException, RemoteException, FinderException
  {
    BeanO beanO = null;
    boolean createFailed = false;
    MemberAttributeFloatValue _EJS_result = null;

    try
    {
      beanO = super.createBeanO();
      MemberAttributeFloatValueBean bean = (MemberAttributeFloatValueBean) beanO.getEnterpriseBean();

      ((MemberAttributeValueBean) bean).ejbCreate(newMemberId, newMemberAttributeId);

      Object primaryKey = keyFromBean(bean);
      _EJS_result = (MemberAttributeFloatValue) super.postCreate(beanO, primaryKey);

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
   * Goes straight to the JDBC persister and returns one typed object instead of an Enumeration.
   */
  public MemberAttributeFloatValue findByPrimaryKey(MemberAttributeValueKey key) throws RemoteException, FinderException
  { return ((EJSJDBCPersisterCMPMemberAttributeFloatValueBean_3c1b63da) this.persister).findByPrimaryKey(key);
  } // findByPrimaryKey

  public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long aMemberId, Integer aStoreEntityId, Double aValue) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeFloatValueBean) this.persister).findByMemberIdAndStoreEntityIdAndValue(aMemberId, aStoreEntityId, aValue));
  } // findByMemberIdAndStoreEntityIdAndValue

  /**
   * Keys are built from memberAttributeValueId alone; any other entity bean type fails the cast
   * with ClassCastException.
   */
  public Object keyFromBean(EntityBean generalEJB)
  {
    MemberAttributeFloatValueBean tmpEJB = (MemberAttributeFloatValueBean) generalEJB;
    MemberAttributeValueKey keyClass = new MemberAttributeValueKey();

    keyClass.memberAttributeValueId = ((MemberAttributeValueBeanBase) tmpEJB).memberAttributeValueId;

    return keyClass;
  }

  /**
   * For example, keyFromFields(12L) returns a key whose memberAttributeValueId is 12, with no bean
   * involved.
   */
  public MemberAttributeValueKey keyFromFields(Long memberAttributeValueId)
  {
    MemberAttributeValueKey keyClass = new MemberAttributeValueKey();

    keyClass.memberAttributeValueId = memberAttributeValueId;

    return keyClass;
  }
}
