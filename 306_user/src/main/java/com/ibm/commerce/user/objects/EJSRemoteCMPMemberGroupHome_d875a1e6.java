/*
 * Routes each call on the remote member-group home to a home bean supplied by the inherited
 * container, wrapping every call in the same bracket. A method makes a fresh EJSDeployedSupport,
 * passes it with its own method index to container.preInvoke, casts the object returned to
 * EJSCMPMemberGroupHomeBean_d875a1e6, and calls the method of the same name on it. In a finally
 * block it then calls postInvoke with the same index and support object. FinderException,
 * CreateException, NamingException and RemoveException are recorded as checked and rethrown
 * unchanged; any other Throwable is recorded as unchecked and rethrown wrapped in a
 * RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupInputData;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Implements MemberGroupHome by delegation only and holds no state of its own; the container it
 * reaches is the inherited field, so every method depends on that field being set before the first
 * call. The seventeen methods use the indices 0 to 16, one each, with no repeats.
 */
public class EJSRemoteCMPMemberGroupHome_d875a1e6 extends EJSWrapper
  implements MemberGroupHome
{
  /**
   * Does nothing itself and declares RemoteException only because the home interface is a remote
   * type; the container field stays whatever the superclass leaves it.
   */
  public EJSRemoteCMPMemberGroupHome_d875a1e6()
    throws RemoteException
  {
  }

  /**
   * Looks up one member group by key. The key is handed unchanged to the home bean, and its result
   * or FinderException comes back to the caller.
   */
  public MemberGroup findByPrimaryKey(MemberKey memberKey)
    throws RemoteException, FinderException
  {
    // Starts as null and keeps that value unless the bean call at the next step returns.
    MemberGroup result = null;
    // A new support object for each call carries the exception state of this call from preInvoke
    // to postInvoke, so concurrent calls do not share it.
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      // Index 0 names this method to the container; the same number must be passed to postInvoke
      // below, or the two calls would describe different methods.
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 0, support);

      // The finder logic lives entirely in the home bean; this wrapper adds only the bracket
      // around it.
      result = homeBean.findByPrimaryKey(memberKey);
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (FinderException finderException) {
      // Recording the exception as checked before rethrowing lets postInvoke, which runs next in
      // finally, treat it as a declared application outcome rather than a failure of the bean.
      support.setCheckedException(finderException);
      throw finderException;
    }
    catch (Throwable throwable) {
      // Any runtime exception or error from preInvoke or the bean lands here; it is marked
      // unchecked and turned into a RemoteException that keeps the original as its cause, so
      // callers see only the declared exception types.
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      // Runs on every path, normal return or throw, so each preInvoke with index 0 is matched by
      // exactly one postInvoke.
      this.container.postInvoke(this, 0, support);
    }

    return result;
  }

  /**
   * Creates a member group from an input-data object, using index 1. Four checked exception types
   * are declared, and each of NamingException, CreateException and FinderException has its own
   * clause that records it as checked and rethrows it unchanged.
   */
  public MemberGroup create(MemberGroupInputData inputData)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    MemberGroup result = null;
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      // Index 1 separates this overload from the two-argument create at index 2, so the container
      // can tell the two overloads apart.
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 1, support);

      result = homeBean.create(inputData);
    }
    catch (NamingException namingException) {
      // Catch clauses for unrelated checked types may appear in any order, but the Throwable
      // clause must stay last, or the compiler rejects the later clauses as unreachable.
      support.setCheckedException(namingException);
      throw namingException;
    }
    catch (CreateException createException) {
      support.setCheckedException(createException);
      throw createException;
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (FinderException finderException) {
      support.setCheckedException(finderException);
      throw finderException;
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 1, support);
    }

    return result;
  }

  /**
   * Creates a member group from an owner id and a name, with the same bracket and exception
   * handling as the input-data overload but with index 2.
   */
  public MemberGroup create(Long ownerId, String name)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    MemberGroup result = null;
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      // Both arguments pass to the bean as given; any check for null or duplicate names belongs to
      // the bean, not here.
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 2, support);

      result = homeBean.create(ownerId, name);
    }
    catch (NamingException namingException) {
      support.setCheckedException(namingException);
      throw namingException;
    }
    catch (CreateException createException) {
      support.setCheckedException(createException);
      throw createException;
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (FinderException finderException) {
      support.setCheckedException(finderException);
      throw finderException;
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 2, support);
    }

    return result;
  }

  /**
   * Finds a single group by owner id and name under index 3; a FinderException from the bean
   * reaches the caller unchanged.
   */
  public MemberGroup findByOwnerName(Long ownerId, String name)
    throws RemoteException, FinderException
  {
    MemberGroup result = null;
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 3, support);

      result = homeBean.findByOwnerName(ownerId, name);
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (FinderException finderException) {
      support.setCheckedException(finderException);
      throw finderException;
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 3, support);
    }

    return result;
  }

  /**
   * Returns an Enumeration of groups under index 4, taking no arguments; the selection is made
   * entirely by the bean.
   */
  public Enumeration findAccessGroups()
    throws RemoteException, FinderException
  {
    // Enumeration finders return whatever enumeration object the bean builds, without copying or
    // checking it here.
    Enumeration result = null;
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 4, support);

      result = homeBean.findAccessGroups();
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (FinderException finderException) {
      support.setCheckedException(finderException);
      throw finderException;
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 4, support);
    }

    return result;
  }

  /**
   * Finds groups related to one member id, under index 5.
   */
  public Enumeration findByMember(Long memberId)
    throws RemoteException, FinderException
  {
    Enumeration result = null;
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 5, support);

      result = homeBean.findByMember(memberId);
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (FinderException finderException) {
      support.setCheckedException(finderException);
      throw finderException;
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 5, support);
    }

    return result;
  }

  /**
   * The next five finders take the same store id and usage id pair and differ only in the bean
   * method they call; they use indices 6 to 10 in order, so adding a method here means choosing an
   * index no other method uses.
   */
  public Enumeration findByStoreAndMemberGroupOrderByDescriptionUsage(Integer storeId, Integer usageId)
    throws RemoteException, FinderException
  {
    Enumeration result = null;
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 6, support);

      result = homeBean.findByStoreAndMemberGroupOrderByDescriptionUsage(storeId, usageId);
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (FinderException finderException) {
      support.setCheckedException(finderException);
      throw finderException;
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 6, support);
    }

    return result;
  }

  /**
   * Index 7, same arguments as the previous finder, delegated to the bean method of the same name.
   */
  public Enumeration findByStoreAndMemberGroupOrderByLastUpdateUsage(Integer storeId, Integer usageId)
    throws RemoteException, FinderException
  {
    Enumeration result = null;
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 7, support);

      result = homeBean.findByStoreAndMemberGroupOrderByLastUpdateUsage(storeId, usageId);
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (FinderException finderException) {
      support.setCheckedException(finderException);
      throw finderException;
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 7, support);
    }

    return result;
  }

  /**
   * Index 8, same store and usage arguments, delegated unchanged.
   */
  public Enumeration findByStoreAndMemberGroupOrderByLastUpdatedByUsage(Integer storeId, Integer usageId)
    throws RemoteException, FinderException
  {
    Enumeration result = null;
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 8, support);

      result = homeBean.findByStoreAndMemberGroupOrderByLastUpdatedByUsage(storeId, usageId);
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (FinderException finderException) {
      support.setCheckedException(finderException);
      throw finderException;
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 8, support);
    }

    return result;
  }

  /**
   * Index 9, same store and usage arguments, delegated unchanged.
   */
  public Enumeration findByStoreAndMemberGroupOrderByNameUsage(Integer storeId, Integer usageId)
    throws RemoteException, FinderException
  {
    Enumeration result = null;
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 9, support);

      result = homeBean.findByStoreAndMemberGroupOrderByNameUsage(storeId, usageId);
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (FinderException finderException) {
      support.setCheckedException(finderException);
      throw finderException;
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 9, support);
    }

    return result;
  }

  /**
   * Index 10, the last of the store and usage finders.
   */
  public Enumeration findByStoreAndMemberGroupUsage(Integer storeId, Integer usageId)
    throws RemoteException, FinderException
  {
    Enumeration result = null;
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 10, support);

      result = homeBean.findByStoreAndMemberGroupUsage(storeId, usageId);
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (FinderException finderException) {
      support.setCheckedException(finderException);
      throw finderException;
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 10, support);
    }

    return result;
  }

  /**
   * Finds groups for a user id and owner id pair under index 11; the argument order is kept when
   * passed to the bean.
   */
  public Enumeration findByUserAndOwner(Long userId, Long ownerId)
    throws RemoteException, FinderException
  {
    Enumeration result = null;
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 11, support);

      result = homeBean.findByUserAndOwner(userId, ownerId);
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (FinderException finderException) {
      support.setCheckedException(finderException);
      throw finderException;
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 11, support);
    }

    return result;
  }

  /**
   * Finds groups for an offer id within a store id under index 12, the last of the finders.
   */
  public Enumeration findEffectiveMemberGroupForOffer(Long offerId, Integer storeId)
    throws RemoteException, FinderException
  {
    Enumeration result = null;
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 12, support);

      result = homeBean.findEffectiveMemberGroupForOffer(offerId, storeId);
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (FinderException finderException) {
      support.setCheckedException(finderException);
      throw finderException;
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 12, support);
    }

    return result;
  }

  /**
   * Returns the EJB metadata under index 13. Only RemoteException is declared, so there is no
   * checked-exception clause, and every other Throwable is wrapped.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException {
    EJBMetaData result = null;
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 13, support);

      // The cast to EJSHome selects the getEJBMetaData of that type for the bean object returned
      // by preInvoke.
      result = ((EJSHome)homeBean).getEJBMetaData();
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 13, support);
    }

    return result;
  }

  /**
   * Returns a handle to this home under index 14, using the same bracket as getEJBMetaData.
   */
  public HomeHandle getHomeHandle() throws RemoteException {
    HomeHandle result = null;
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 14, support);

      // As with the metadata call, the bean is used through its EJSHome type.
      result = ((EJSHome)homeBean).getHomeHandle();
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 14, support);
    }

    return result;
  }

  /**
   * Removes an entity by primary key under index 15 and returns nothing; with no result to hold,
   * the bracket is the only work besides the delegated call.
   */
  public void remove(Object primaryKey)
    throws RemoteException, RemoveException
  {
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      // The bean's EJSHome remove receives the key as an Object; which remove overload runs is
      // chosen by the argument's static type at compile time.
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 15, support);

      ((EJSHome)homeBean).remove(primaryKey);
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (RemoveException removeException) {
      // A RemoveException from the bean is recorded as checked before being rethrown, the same as
      // the finder and create exceptions elsewhere.
      support.setCheckedException(removeException);
      throw removeException;
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      this.container.postInvoke(this, 15, support);
    }
  }

  /**
   * Removes an entity through its Handle under index 16. Because Handle is a more specific type
   * than Object, a caller passing a value typed as Handle reaches this overload, not the
   * primary-key one.
   */
  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    EJSDeployedSupport support = new EJSDeployedSupport();
    try
    {
      // Index 16 is the highest in use, so the next new method added to this home would need a
      // new, unused index.
      EJSCMPMemberGroupHomeBean_d875a1e6 homeBean = (EJSCMPMemberGroupHomeBean_d875a1e6)this.container.preInvoke(this, 16, support);

      ((EJSHome)homeBean).remove(handle);
    }
    catch (RemoteException remoteException) {
      support.setUncheckedException(remoteException);
    }
    catch (RemoveException removeException) {
      support.setCheckedException(removeException);
      throw removeException;
    }
    catch (Throwable throwable) {
      support.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally {
      // Matches the preInvoke with index 16 on every exit path, so the container sees a closed
      // bracket whether removal succeeds or throws.
      this.container.postInvoke(this, 16, support);
    }
  }
}
