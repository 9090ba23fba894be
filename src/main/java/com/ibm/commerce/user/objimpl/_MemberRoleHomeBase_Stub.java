/*
 * Client-side RMI-IIOP stub for the MemberRoleHomeBase home interface: each method either sends
 * the call over CORBA or, when the target servant lives in the same process, calls that servant
 * directly. The remote path writes arguments to a request stream in a fixed order, invokes it, and
 * reads back either an object reference (single MemberRole results) or a serialized value
 * (Enumeration results). Declared EJB exceptions are rebuilt from the reply, while a remarshal
 * request restarts the whole method. The local path brackets the servant call with
 * preinvoke/postinvoke and copies arguments, results and exceptions so callers still get by-value
 * semantics. Lazily cached Class objects are shared by all methods.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberRole;
import com.ibm.commerce.user.objects.MemberRoleKey;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extending Stub supplies the ORB plumbing (_request, _invoke, _servant_preinvoke and so on), and
 * implementing the home interface lets a narrowed reference be cast and called like the bean home.
 */
public class _MemberRoleHomeBase_Stub
  extends Stub
  implements MemberRoleHomeBase, Remote
{
  /**
   * Repository id reported by _ids; the ORB compares it against the server object's type when
   * narrowing. Only one id is listed, so this stub claims no other IIOP types.
   */
  private static final String[] _type_ids = {
    "RMI:com.ibm.commerce.user.objimpl.MemberRoleHomeBase:0000000000000000" };
  /**
   * Class objects below start null and are filled on first use by the conditional expressions in
   * each method; a concurrent first use only repeats the lookup.
   */
  static Class class$Ljava$lang$Long;
  static Class class$Ljava$lang$Integer;
  static Class class$Lcom$ibm$commerce$user$objects$MemberRole;
  static Class class$Ljavax$ejb$CreateException;
  static Class class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase;
  static Class class$Ljava$util$Enumeration;
  static Class class$Ljavax$ejb$FinderException;
  static Class class$Lcom$ibm$commerce$user$objects$MemberRoleKey;
  
  /**
   * Returns the shared array itself, so a caller that changes it changes what every later _ids
   * call reports.
   */
  public String[] _ids()
  {
    return _type_ids;
  }
  
  /**
   * Resolves a class by name for the lazy Class caches above.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Rethrown as an unchecked Error so the caching expressions can sit inline in method calls
      // without a checked ClassNotFoundException.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Creates a member role and returns a remote reference to it; the remote branch serializes the
   * three arguments, while the local branch calls the servant in-process.
   */
  public MemberRole create(Long memberId, Integer roleId, Long orgEntityId)
    throws CreateException, RemoteException
  {
    // isLocal is true only when the object's servant is in this ORB's process, which selects the
    // direct-call branch after this block.
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream _in = null;
        try
        {
          // Passing true marks the request as expecting a reply; the operation name must match
          // what the server skeleton dispatches on.
          OutputStream _out = (OutputStream)_request(
            "create", 
            true);
          // Arguments are written in the exact order the skeleton reads them: memberId, roleId,
          // then orgEntityId. Both Long arguments reuse the same cached Class.
          _out.write_value(memberId, class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = classForName("java.lang.Long")));
          _out.write_value(roleId, class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = classForName("java.lang.Integer")));
          _out.write_value(orgEntityId, class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = classForName("java.lang.Long")));
          // _invoke sends the request and blocks for the reply stream; a declared exception
          // arrives as ApplicationException and a request to resend as RemarshalException.
          _in = (InputStream)_invoke(_out);
          // read_Object reads an object reference and narrows it to MemberRole, so the caller gets
          // a stub for the created bean rather than a copy of it.
          return (MemberRole)
            _in.read_Object(class$Lcom$ibm$commerce$user$objects$MemberRole != null ? class$Lcom$ibm$commerce$user$objects$MemberRole : (class$Lcom$ibm$commerce$user$objects$MemberRole = classForName("com.ibm.commerce.user.objects.MemberRole")));
        }
        catch (ApplicationException _exception)
        {
          // The exception reply stream starts with the exception's repository id, followed by the
          // exception value itself.
          _in = (InputStream)_exception.getInputStream();
          String _id = _in.read_string();
          // CreateException is the only declared application exception here; any other id becomes
          // UnexpectedException, which is a RemoteException.
          if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw ((CreateException)_in.read_value(class$Ljavax$ejb$CreateException != null ? class$Ljavax$ejb$CreateException : (class$Ljavax$ejb$CreateException = classForName("javax.ejb.CreateException"))));
          }
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException _exception) {}finally
        {
          // Runs on success, exception and remarshal alike so the reply buffer is released; _in is
          // still null if _invoke itself failed.
          _releaseReply(_in);
        }
        // Reached only after a RemarshalException; the method calls itself to resend the whole
        // request, possibly to a forwarded location.
        return create(memberId, roleId, orgEntityId);
      }
      catch (SystemException ex)
      {
        // Converts CORBA system exceptions such as COMM_FAILURE into their RMI exception
        // equivalents so callers see the declared RemoteException family.
        throw Util.mapSystemException(ex);
      }
    }
    // Asks the ORB for direct access to the servant for this operation, checked against the home
    // interface type; null means the servant cannot be used in-process now.
    ServantObject _so = _servant_preinvoke("create", class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase != null ? class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase : (class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase = classForName("com.ibm.commerce.user.objimpl.MemberRoleHomeBase")));
    if (_so == null) {
      // Retrying re-evaluates isLocal, so the call falls back to the remote branch if the servant
      // is no longer local.
      return create(memberId, roleId, orgEntityId);
    }
    try
    {
      // copyObjects copies all arguments in one pass, so shared references among them stay shared
      // in the copies, and the servant cannot mutate the caller's objects.
      Object[] _args = Util.copyObjects(new Object[] { memberId, roleId, orgEntityId }, _orb());
      Long memberId_copy = (Long)_args[0];
      Integer roleId_copy = (Integer)_args[1];
      Long orgEntityId_copy = (Long)_args[2];
      // The servant's result is copied as well, keeping the in-process call equivalent to a remote
      // one where the caller gets its own instance.
      return (MemberRole)Util.copyObject(((MemberRoleHomeBase)_so.servant).create(memberId_copy, 
        roleId_copy, 
        orgEntityId_copy), _orb());
    }
    catch (Throwable ex)
    {
      // The exception is copied too; a CreateException is rethrown as declared, while anything
      // else is passed to wrapException and thrown as the client-side exception it returns.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof CreateException)) {
        throw ((CreateException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      // postinvoke must pair with every successful preinvoke, including when the servant throws,
      // which is why it sits in finally.
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Finder returning an Enumeration of MemberRole matches for one member; unlike create, the
   * result travels as a serialized value.
   */
  public Enumeration findByMemberId(Long memberId)
    throws RemoteException, FinderException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = (OutputStream)_request(
            "findByMemberId", 
            true);
          _out.write_value(memberId, class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = classForName("java.lang.Long")));
          _in = (InputStream)_invoke(_out);
          // read_value deserializes the Enumeration by value, so the caller iterates a local copy
          // of the result set.
          return (Enumeration)_in.read_value(class$Ljava$util$Enumeration != null ? class$Ljava$util$Enumeration : (class$Ljava$util$Enumeration = classForName("java.util.Enumeration")));
        }
        catch (ApplicationException _exception)
        {
          _in = (InputStream)_exception.getInputStream();
          String _id = _in.read_string();
          // FinderException is the one declared application exception for every finder in this
          // stub; other ids become UnexpectedException.
          if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)_in.read_value(class$Ljavax$ejb$FinderException != null ? class$Ljavax$ejb$FinderException : (class$Ljavax$ejb$FinderException = classForName("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException _exception) {}finally
        {
          _releaseReply(_in);
        }
        // Remarshal retry: the whole request is rebuilt and resent from the start.
        return findByMemberId(memberId);
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    // Same in-process access attempt as in create, under this operation's name.
    ServantObject _so = _servant_preinvoke("findByMemberId", class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase != null ? class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase : (class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase = classForName("com.ibm.commerce.user.objimpl.MemberRoleHomeBase")));
    if (_so == null) {
      return findByMemberId(memberId);
    }
    try
    {
      // With a single argument, copyObject is used instead of copyObjects.
      Long memberId_copy = (Long)Util.copyObject(memberId, _orb());
      return (Enumeration)Util.copyObject(((MemberRoleHomeBase)_so.servant).findByMemberId(memberId_copy), _orb());
    }
    catch (Throwable ex)
    {
      // A FinderException is rethrown unchanged after copying; any other failure is wrapped for
      // the client.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Finder filtering by member and organization entity; both keys are Long, so both writes use the
   * one cached Long class.
   */
  public Enumeration findByMemberIdOrgEntityId(Long memberId, Long orgEntityId)
    throws RemoteException, FinderException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = (OutputStream)_request(
            "findByMemberIdOrgEntityId", 
            true);
          _out.write_value(memberId, class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = classForName("java.lang.Long")));
          // orgEntityId must follow memberId on the stream to match the parameter order the
          // skeleton reads.
          _out.write_value(orgEntityId, class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = classForName("java.lang.Long")));
          _in = (InputStream)_invoke(_out);
          return (Enumeration)_in.read_value(class$Ljava$util$Enumeration != null ? class$Ljava$util$Enumeration : (class$Ljava$util$Enumeration = classForName("java.util.Enumeration")));
        }
        catch (ApplicationException _exception)
        {
          _in = (InputStream)_exception.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)_in.read_value(class$Ljavax$ejb$FinderException != null ? class$Ljavax$ejb$FinderException : (class$Ljavax$ejb$FinderException = classForName("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException _exception) {}finally
        {
          _releaseReply(_in);
        }
        // Retries after a RemarshalException, as in the other methods.
        return findByMemberIdOrgEntityId(memberId, orgEntityId);
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject _so = _servant_preinvoke("findByMemberIdOrgEntityId", class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase != null ? class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase : (class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase = classForName("com.ibm.commerce.user.objimpl.MemberRoleHomeBase")));
    if (_so == null) {
      return findByMemberIdOrgEntityId(memberId, orgEntityId);
    }
    try
    {
      // Both Long arguments are copied together so the servant works only on its own instances.
      Object[] _args = Util.copyObjects(new Object[] { memberId, orgEntityId }, _orb());
      Long memberId_copy = (Long)_args[0];
      Long orgEntityId_copy = (Long)_args[1];
      return (Enumeration)Util.copyObject(((MemberRoleHomeBase)_so.servant).findByMemberIdOrgEntityId(memberId_copy, 
        orgEntityId_copy), _orb());
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      // Releases the servant obtained by preinvoke whether the finder returned or threw.
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Finder filtering by member and role id; the remote and local branches follow the same pattern
   * as the other finders.
   */
  public Enumeration findByMemberIdRoleId(Long memberId, Integer roleId)
    throws RemoteException, FinderException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = (OutputStream)_request(
            "findByMemberIdRoleId", 
            true);
          _out.write_value(memberId, class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = classForName("java.lang.Long")));
          // roleId is written as Integer, not Long; a mismatched Class here would break
          // unmarshalling on the server.
          _out.write_value(roleId, class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = classForName("java.lang.Integer")));
          _in = (InputStream)_invoke(_out);
          return (Enumeration)_in.read_value(class$Ljava$util$Enumeration != null ? class$Ljava$util$Enumeration : (class$Ljava$util$Enumeration = classForName("java.util.Enumeration")));
        }
        catch (ApplicationException _exception)
        {
          _in = (InputStream)_exception.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)_in.read_value(class$Ljavax$ejb$FinderException != null ? class$Ljavax$ejb$FinderException : (class$Ljavax$ejb$FinderException = classForName("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException _exception) {}finally
        {
          _releaseReply(_in);
        }
        // Retry after remarshal; arguments are re-sent unchanged.
        return findByMemberIdRoleId(memberId, roleId);
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject _so = _servant_preinvoke("findByMemberIdRoleId", class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase != null ? class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase : (class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase = classForName("com.ibm.commerce.user.objimpl.MemberRoleHomeBase")));
    if (_so == null) {
      return findByMemberIdRoleId(memberId, roleId);
    }
    try
    {
      // Copies the Long and Integer arguments together before handing them to the servant.
      Object[] _args = Util.copyObjects(new Object[] { memberId, roleId }, _orb());
      Long memberId_copy = (Long)_args[0];
      Integer roleId_copy = (Integer)_args[1];
      return (Enumeration)Util.copyObject(((MemberRoleHomeBase)_so.servant).findByMemberIdRoleId(memberId_copy, 
        roleId_copy), _orb());
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Finder on all three key fields; it returns a single MemberRole reference instead of an
   * Enumeration, so the reply is read with read_Object.
   */
  public MemberRole findByMemberIdRoleIdOrgEntityId(Long memberId, Integer roleId, Long orgEntityId)
    throws RemoteException, FinderException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = (OutputStream)_request(
            "findByMemberIdRoleIdOrgEntityId", 
            true);
          _out.write_value(memberId, class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = classForName("java.lang.Long")));
          _out.write_value(roleId, class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = classForName("java.lang.Integer")));
          _out.write_value(orgEntityId, class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = classForName("java.lang.Long")));
          _in = (InputStream)_invoke(_out);
          // Reads a single object reference narrowed to MemberRole, as in create.
          return (MemberRole)
            _in.read_Object(class$Lcom$ibm$commerce$user$objects$MemberRole != null ? class$Lcom$ibm$commerce$user$objects$MemberRole : (class$Lcom$ibm$commerce$user$objects$MemberRole = classForName("com.ibm.commerce.user.objects.MemberRole")));
        }
        catch (ApplicationException _exception)
        {
          _in = (InputStream)_exception.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            // A missing row on the server reaches the caller as the FinderException read here, not
            // as a null result.
            throw ((FinderException)_in.read_value(class$Ljavax$ejb$FinderException != null ? class$Ljavax$ejb$FinderException : (class$Ljavax$ejb$FinderException = classForName("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException _exception) {}finally
        {
          _releaseReply(_in);
        }
        // Remarshal retry with the same three arguments.
        return findByMemberIdRoleIdOrgEntityId(memberId, roleId, orgEntityId);
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject _so = _servant_preinvoke("findByMemberIdRoleIdOrgEntityId", class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase != null ? class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase : (class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase = classForName("com.ibm.commerce.user.objimpl.MemberRoleHomeBase")));
    if (_so == null) {
      return findByMemberIdRoleIdOrgEntityId(memberId, roleId, orgEntityId);
    }
    try
    {
      // The three arguments are copied in the same order as the parameters, and the array indexes
      // below depend on that order.
      Object[] _args = Util.copyObjects(new Object[] { memberId, roleId, orgEntityId }, _orb());
      Long memberId_copy = (Long)_args[0];
      Integer roleId_copy = (Integer)_args[1];
      Long orgEntityId_copy = (Long)_args[2];
      return (MemberRole)Util.copyObject(((MemberRoleHomeBase)_so.servant).findByMemberIdRoleIdOrgEntityId(memberId_copy, 
        roleId_copy, 
        orgEntityId_copy), _orb());
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Looks up one member role by its composite key; the key object itself is marshalled, not its
   * separate fields.
   */
  public MemberRole findByPrimaryKey(MemberRoleKey primaryKey)
    throws RemoteException, FinderException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = (OutputStream)_request(
            "findByPrimaryKey", 
            true);
          // MemberRoleKey is written as a value type, so its fields travel serialized with the
          // request.
          _out.write_value(primaryKey, class$Lcom$ibm$commerce$user$objects$MemberRoleKey != null ? class$Lcom$ibm$commerce$user$objects$MemberRoleKey : (class$Lcom$ibm$commerce$user$objects$MemberRoleKey = classForName("com.ibm.commerce.user.objects.MemberRoleKey")));
          _in = (InputStream)_invoke(_out);
          return (MemberRole)
            _in.read_Object(class$Lcom$ibm$commerce$user$objects$MemberRole != null ? class$Lcom$ibm$commerce$user$objects$MemberRole : (class$Lcom$ibm$commerce$user$objects$MemberRole = classForName("com.ibm.commerce.user.objects.MemberRole")));
        }
        catch (ApplicationException _exception)
        {
          _in = (InputStream)_exception.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)_in.read_value(class$Ljavax$ejb$FinderException != null ? class$Ljavax$ejb$FinderException : (class$Ljavax$ejb$FinderException = classForName("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException _exception) {}finally
        {
          _releaseReply(_in);
        }
        // Resends the lookup after a RemarshalException.
        return findByPrimaryKey(primaryKey);
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject _so = _servant_preinvoke("findByPrimaryKey", class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase != null ? class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase : (class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase = classForName("com.ibm.commerce.user.objimpl.MemberRoleHomeBase")));
    if (_so == null) {
      return findByPrimaryKey(primaryKey);
    }
    try
    {
      // The key is copied so the servant cannot change the caller's key object during the lookup.
      MemberRoleKey primaryKey_copy = (MemberRoleKey)Util.copyObject(
        primaryKey, _orb());
      // Returns a copy of the servant's MemberRole result.
      return (MemberRole)Util.copyObject(((MemberRoleHomeBase)_so.servant).findByPrimaryKey(primaryKey_copy), _orb());
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Finder by role and organization entity; its parameter order is roleId first, then orgEntityId,
   * unlike the other finders that start with memberId.
   */
  public Enumeration findByRoleIdOrgEntityId(Integer roleId, Long orgEntityId)
    throws RemoteException, FinderException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream _in = null;
        try
        {
          OutputStream _out = (OutputStream)_request(
            "findByRoleIdOrgEntityId", 
            true);
          // Written roleId first to follow this operation's parameter order.
          _out.write_value(roleId, class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = classForName("java.lang.Integer")));
          _out.write_value(orgEntityId, class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = classForName("java.lang.Long")));
          _in = (InputStream)_invoke(_out);
          return (Enumeration)_in.read_value(class$Ljava$util$Enumeration != null ? class$Ljava$util$Enumeration : (class$Ljava$util$Enumeration = classForName("java.util.Enumeration")));
        }
        catch (ApplicationException _exception)
        {
          _in = (InputStream)_exception.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)_in.read_value(class$Ljavax$ejb$FinderException != null ? class$Ljavax$ejb$FinderException : (class$Ljavax$ejb$FinderException = classForName("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException _exception) {}finally
        {
          _releaseReply(_in);
        }
        // Retry after remarshal, with the arguments in the same order.
        return findByRoleIdOrgEntityId(roleId, orgEntityId);
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject _so = _servant_preinvoke("findByRoleIdOrgEntityId", class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase != null ? class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase : (class$Lcom$ibm$commerce$user$objimpl$MemberRoleHomeBase = classForName("com.ibm.commerce.user.objimpl.MemberRoleHomeBase")));
    if (_so == null) {
      return findByRoleIdOrgEntityId(roleId, orgEntityId);
    }
    try
    {
      // Index 0 holds roleId and index 1 holds orgEntityId, matching the array built here.
      Object[] _args = Util.copyObjects(new Object[] { roleId, orgEntityId }, _orb());
      Integer roleId_copy = (Integer)_args[0];
      Long orgEntityId_copy = (Long)_args[1];
      return (Enumeration)Util.copyObject(((MemberRoleHomeBase)_so.servant).findByRoleIdOrgEntityId(roleId_copy, 
        orgEntityId_copy), _orb());
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      // Non-finder failures are passed to wrapException and thrown as the client-side exception it
      // returns.
      throw Util.wrapException(exCopy);
    }
    finally
    {
      // Closes the in-process call started by preinvoke for this finder.
      _servant_postinvoke(_so);
    }
  }
}
