/*
 * Serves as the container home for datetime member attribute values. Each finder passes its
 * arguments to the inherited persister, cast to the datetime finder type, and hands the result to
 * getEnumeration; findByPrimaryKey instead goes to the JDBC persister and returns one object. Both
 * create methods run the same sequence: createBeanO, ejbCreate, keyFromBean, postCreate, then
 * ejbPostCreate. Any exception inside that sequence causes createFailure to be called. keyFromBean
 * and keyFromFields build the same kind of MemberAttributeValueKey, one from a live bean's
 * memberAttributeValueId and one from a bare id.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

//--------------------------------------------------------------------------
// This class implements the home interface for MemberAttributeDatetimeValue
//--------------------------------------------------------------------------
public class EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468 extends EJSHome
{
  public EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468() throws RemoteException
  {
  }

  /**
   * Matches on member id alone; the finder's result goes through getEnumeration, so callers always
   * receive an Enumeration.
   */
  public Enumeration findByMemberId(Long aMemberId) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeDatetimeValueBean) this.persister).findByMemberId(aMemberId));
  } // findByMemberId

  /**
   * Also passes a store entity id to ejbCreate and ejbPostCreate; the sequence and failure
   * handling match the two-argument create below.
   */
  public MemberAttributeDatetimeValue create(Long newMemberId, Long newMemberAttributeId, Integer newStoreEntityId) throws NamingException, CreateException, RemoteException, FinderException
  {
    BeanO beanO = null;
    // Set in every catch so the finally block can tell a failed create from a normal return
    // without catching again.
    boolean createFailed = false;
    MemberAttributeDatetimeValue _EJS_result = null;

    try
    {
      // If this call throws, beanO is still null when the finally block hands it to createFailure.
      beanO = super.createBeanO();
      MemberAttributeDatetimeValueBean bean = (MemberAttributeDatetimeValueBean) beanO.getEnterpriseBean();

      ((MemberAttributeValueBean) bean).ejbCreate(newMemberId, newMemberAttributeId, newStoreEntityId);

      // Must come after ejbCreate, because keyFromBean copies memberAttributeValueId off the bean
      // and so picks up whatever ejbCreate left there.
      Object primaryKey = keyFromBean(bean);
      // Registers the bean under its key and yields the client-facing object this method returns;
      // ejbPostCreate comes after because the EJB model runs post-create only once the object's
      // identity exists.
      _EJS_result = (MemberAttributeDatetimeValue) super.postCreate(beanO, primaryKey);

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
      // Anything not declared in the throws clause, such as a runtime exception or an Error, is
      // wrapped in CreateFailureException so callers still get a single failure type.
      createFailed = true;
      throw new CreateFailureException(ex);
    }
    finally
    {
      // True only when a catch fired, so a successful create never reaches the cleanup hook.
      if (createFailed)
        super.createFailure(beanO);
    }
    return _EJS_result;
  } // create

  /**
   * Narrows by member, store entity and exact Timestamp together.
   */
  public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long aMemberId, Integer aStoreEntityId, Timestamp aValue) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeDatetimeValueBean) this.persister).findByMemberIdAndStoreEntityIdAndValue(aMemberId, aStoreEntityId, aValue));
  } // findByMemberIdAndStoreEntityIdAndValue

  public Enumeration findByMemberIdAndValue(Long aMemberId, Timestamp aValue) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeDatetimeValueBean) this.persister).findByMemberIdAndValue(aMemberId, aValue));
  } // findByMemberIdAndValue

  public Enumeration findByMemberIdAndAttributeId(Long aMemberId, Long aAttributeId) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeDatetimeValueBean) this.persister).findByMemberIdAndAttributeId(aMemberId, aAttributeId));
  } // findByMemberIdAndAttributeId

  public Enumeration findByMemberIdAndStoreEntityId(Long aMemberId, Integer aStoreEntityId) throws RemoteException, FinderException
  { return super.getEnumeration(((EJSFinderMemberAttributeDatetimeValueBean) this.persister).findByMemberIdAndStoreEntityId(aMemberId, aStoreEntityId));
  } // findByMemberIdAndStoreEntityId

  public MemberAttributeDatetimeValue create(Long newMemberId, Long newMemberAttributeId) throws NamingException, CreateException, RemoteException, FinderException
  {
    BeanO beanO = null;
    boolean createFailed = false;
    MemberAttributeDatetimeValue _EJS_result = null;

    try
    {
      beanO = super.createBeanO();
      MemberAttributeDatetimeValueBean bean = (MemberAttributeDatetimeValueBean) beanO.getEnterpriseBean();

      ((MemberAttributeValueBean) bean).ejbCreate(newMemberId, newMemberAttributeId);

      Object primaryKey = keyFromBean(bean);
      _EJS_result = (MemberAttributeDatetimeValue) super.postCreate(beanO, primaryKey);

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
   * Unlike the other finders, it casts the persister to the JDBC persister class and returns a
   * single typed object rather than an Enumeration.
   */
  public MemberAttributeDatetimeValue findByPrimaryKey(MemberAttributeValueKey key) throws RemoteException, FinderException
  { return ((EJSJDBCPersisterCMPMemberAttributeDatetimeValueBean_ff5ee468) this.persister).findByPrimaryKey(key);
  } // findByPrimaryKey

  /**
   * Copies only memberAttributeValueId, so a bean whose id is null yields a key holding null. The
   * cast throws ClassCastException for any other entity bean type.
   */
  public Object keyFromBean(EntityBean generalEJB)
  {
    MemberAttributeDatetimeValueBean tmpEJB = (MemberAttributeDatetimeValueBean) generalEJB;
    MemberAttributeValueKey keyClass = new MemberAttributeValueKey();

    keyClass.memberAttributeValueId = ((MemberAttributeValueBeanBase) tmpEJB).memberAttributeValueId;

    return keyClass;
  }

  /**
   * Builds a key without a bean; for example, keyFromFields(7L) gives a MemberAttributeValueKey
   * whose memberAttributeValueId is 7.
   */
  public MemberAttributeValueKey keyFromFields(Long memberAttributeValueId)
  {
    MemberAttributeValueKey keyClass = new MemberAttributeValueKey();

    keyClass.memberAttributeValueId = memberAttributeValueId;

    return keyClass;
  }
}
