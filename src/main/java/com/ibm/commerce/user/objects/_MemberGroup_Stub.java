/*
 * Client-side RMI-IIOP stub that lets callers use a member-group EJB through its remote interface,
 * either by sending a request through the ORB or, when the bean lives in the same process, by
 * calling its servant directly. Each business method first asks Util.isLocal which path to take.
 * The remote path writes the arguments to a request named after the operation, invokes it, reads
 * the reply, turns application exceptions into the declared Java exceptions by their repository
 * ID, and starts over when the ORB signals a remarshal. The local path gets the servant through
 * _servant_preinvoke, copies arguments, results and exceptions with Util.copyObject so that
 * callers keep pass-by-value behaviour, and releases the servant in a finally block. The static
 * Class fields are filled lazily through loadClass and shared by every method.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.user.objimpl.MemberGroupBase;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Implements MemberGroup through the CORBA Stub base class, so each method can reach the ORB
 * helpers _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb.
 */
public class _MemberGroup_Stub extends Stub implements MemberGroup
{
  /**
   * Repository IDs that _ids reports: the main interface first, then the interfaces it inherits,
   * so the ORB can check whether a reference supports a type when it is narrowed.
   */
  private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objects.MemberGroup:0000000000000000", "RMI:com.ibm.commerce.security.Protectable:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.MemberGroupBase:0000000000000000", "RMI:com.ibm.commerce.user.objects.Member:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000", "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

  /**
   * Lazily filled class caches: each field starts null and is set on first use by the expression
   * "field != null ? field : (field = loadClass(name))", so later calls skip Class.forName; two
   * threads racing on first use both load the class and store a reference.
   */
  static Class longClass;
  static Class stringClass;
  static Class exceptionClass;
  static Class protectableClass;
  static Class hashtableClass;
  static Class copyHelperClass;
  static Class ejbHomeClass;
  static Class ejbObjectClass;
  static Class removeExceptionClass;
  static Class handleClass;
  /**
   * Shared by getAncestors, getChildren and getDescendants, which all unmarshal a Long array.
   */
  static Class longArrayClass;
  static Class namingExceptionClass;
  static Class createExceptionClass;
  static Class finderExceptionClass;
  /**
   * Type checked by _servant_preinvoke for every operation that belongs to the Member interface.
   */
  static Class memberClass;
  static Class integerArrayClass;
  /**
   * Type checked by _servant_preinvoke for the conditions accessors and the role-group tests.
   */
  static Class memberGroupBaseClass;

  /**
   * Returns the bean's state as a Hashtable; the wire operation is "J_copyFromEJB" and the
   * in-process call goes to the CopyHelper interface of the servant.
   */
  public Hashtable _copyFromEJB()
    throws RemoteException
  {
    // Util.isLocal is true only when the ORB reports that the target is in this process; otherwise
    // the request travels through the ORB.
    if (!Util.isLocal(this))
      try {
        // Starts null and is set only once a reply stream or exception stream exists; the finally
        // block hands whatever it holds to _releaseReply.
        InputStream in = null;
        try
        {
          // Passing true asks the ORB for a reply; the operation name must match the name that the
          // server-side skeleton dispatches on.
          org.omg.CORBA.portable.OutputStream out = _request("J_copyFromEJB", true);
          in = (InputStream)_invoke(out);

          // The reply body is a single value of type Hashtable, read with its class so the stream
          // can rebuild the object.
          return (Hashtable)in.read_value(hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          // An application exception stream starts with the repository ID of the thrown exception;
          // this operation declares no exception besides RemoteException, so every ID ends up in
          // an UnexpectedException that carries the ID as its message.
          String exceptionId = in.read_string();

          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // A RemarshalException means the ORB wants the request sent again, for example after
          // being forwarded; the method calls itself and builds a new request, repeating for as
          // long as the ORB keeps asking.
          return _copyFromEJB();
        }
        finally {
          // Runs on every exit, including return, throw and retry, so the reply stream read above
          // goes back to the ORB.
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        // CORBA system exceptions such as communication failures are turned into the matching
        // RemoteException, so callers see RMI-style errors rather than CORBA ones.
        throw Util.mapSystemException(systemException);
      }
    else {
      // Asks the ORB for the servant and checks it against CopyHelper, the interface that declares
      // this operation; the result is null when no usable servant is found.
      ServantObject servantObject = _servant_preinvoke("J_copyFromEJB", copyHelperClass != null ? copyHelperClass : (copyHelperClass = loadClass("com.ibm.ivj.ejb.runtime.CopyHelper")));
      Hashtable result;
      // On null the method calls itself again; Util.isLocal is evaluated afresh and may now pick
      // the remote path.
      if (servantObject == null)
        return _copyFromEJB();
      try
      {
        Hashtable value = ((CopyHelper)servantObject.servant)._copyFromEJB();
        // The table is copied before it is returned, so edits made by the caller never reach the
        // bean's own table, just as they would not over the wire.
        value = (Hashtable)Util.copyObject(value, _orb());
        result = value;
        return result;
      }
      catch (Throwable thrown) {
        // The throwable is copied too, so the caller never holds an object shared with the
        // servant, and is then converted by Util.wrapException into the form a remote caller would
        // receive.
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        throw Util.wrapException(copied);
      }
      finally
      {
        // Pairs with the successful _servant_preinvoke above; it is reached after both a return
        // and a throw.
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Sends a Hashtable of values to the bean; the wire operation is "J_copyToEJB" and nothing is
   * returned.
   */
  public void _copyToEJB(Hashtable hashtable)
    throws RemoteException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          // The cast to the CORBA 2.3 OutputStream is needed because write_value taking a Class is
          // defined only on that type.
          OutputStream out = (OutputStream)_request("J_copyToEJB", true);
          out.write_value(hashtable, hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));
          // The reply of a void operation is not kept, so in stays null unless an application
          // exception supplies a stream.
          _invoke(out);
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          // No application exception is declared, so whatever ID arrives becomes an
          // UnexpectedException.
          String exceptionId = in.read_string();

          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // Resends the whole request; the finally block still releases the stream of this failed
          // attempt.
          _copyToEJB(hashtable);
        }
        finally {
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The expected servant type is CopyHelper, which declares _copyToEJB.
      ServantObject servantObject = _servant_preinvoke("J_copyToEJB", copyHelperClass != null ? copyHelperClass : (copyHelperClass = loadClass("com.ibm.ivj.ejb.runtime.CopyHelper")));
      if (servantObject == null) {
        // No usable servant, so the call starts over and Util.isLocal decides again.
        _copyToEJB(hashtable);
      }
      else
        try
        {
          // The argument is copied before the servant sees it, so the bean cannot keep a reference
          // to the caller's table and the caller's later edits do not reach it.
          hashtable = (Hashtable)Util.copyObject(hashtable, _orb());
          ((CopyHelper)servantObject.servant)._copyToEJB(hashtable);
        } catch (Throwable thrown) {
          // Exceptions are copied before they are converted, so the caller gets an object the
          // servant does not also hold.
          Throwable copied = thrown;
          copied = (Throwable)Util.copyObject(copied, _orb());
          throw Util.wrapException(copied);
        }
        finally {
          _servant_postinvoke(servantObject);
        }
    }
  }

  /**
   * Returns the same static array on each call, so a change made by any caller would be seen by
   * every instance of this stub.
   */
  public String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Loads a class by its binary name with Class.forName; array types use the "[L...;" form, as in
   * the Long and Integer array caches.
   */
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // A missing class becomes NoClassDefFoundError, which is unchecked, so the lazy cache
      // expressions can call this method without a try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Asks the Protectable part of the bean whether it fulfills the given id and name; unlike most
   * methods here it also declares plain Exception.
   */
  public boolean fulfills(Long id, String name)
    throws RemoteException, Exception
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("fulfills", true);
          // The arguments are written in parameter order, id then name, which is the order the
          // skeleton reads them in.
          out.write_value(id, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
          out.write_value(name, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          in = (InputStream)_invoke(out);

          // The boolean is read as a primitive, not as a value, so no class is needed.
          return in.read_boolean();
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          // When the ID names java.lang.Exception, the exception object follows in the stream and
          // is read and rethrown; any other ID becomes an UnexpectedException.
          if (exceptionId.equals("IDL:java/lang/Ex:1.0")) {
            throw ((Exception)in.read_value(exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // A remarshal resends the same id and name through a new call to this method.
          return fulfills(id, name);
        }
        finally
        {
          _releaseReply(in);
        }
      } catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The servant is checked against Protectable, the interface that declares fulfills.
      ServantObject servantObject = _servant_preinvoke("fulfills", protectableClass != null ? protectableClass : (protectableClass = loadClass("com.ibm.commerce.security.Protectable")));
      if (servantObject == null)
        return fulfills(id, name);
      try
      {
        // Both arguments are copied in one call and come back in the same order: index 0 is id and
        // index 1 is name.
        Object[] copies = Util.copyObjects(new Object[] { id, name }, _orb());
        id = (Long)copies[0];
        name = (String)copies[1];
        // A primitive boolean is returned without copying.
        boolean result = ((Protectable)servantObject.servant).fulfills(id, name);
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        // Because the method declares Exception, any copied Exception, checked or runtime, is
        // thrown as it is; only Errors and other throwables that are not Exceptions go through
        // wrapException.
        if ((copied instanceof Exception)) {
          throw ((Exception)copied);
        }
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Fetches the ancestor ids as a Long array; three checked exceptions from the bean are passed on
   * to the caller in addition to RemoteException.
   */
  public Long[] getAncestors()
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("getAncestors", true);
          in = (InputStream)_invoke(out);

          // The reply is a single Long array value, read through the shared longArrayClass cache.
          return (Long[])in.read_value(longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          // Each declared exception is matched by the exact repository ID string, so only these
          // three IDs are rebuilt as their own types; any other ID becomes an UnexpectedException.
          if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
          if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // The ORB asked for the request to be sent again, so a new call is started.
          return getAncestors();
        }
        finally
        {
          // Releases the reply or exception stream after success, after an exception and after a
          // retry.
          _releaseReply(in);
        }
      } catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // Member is the type checked here because getAncestors is declared on Member.
      ServantObject servantObject = _servant_preinvoke("getAncestors", memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
      if (servantObject == null)
        return getAncestors();
      try
      {
        Long[] value = ((Member)servantObject.servant).getAncestors();
        // The array is copied, so if the caller writes into it the servant's array stays
        // unchanged.
        value = (Long[])Util.copyObject(value, _orb());
        Long[] result = value;
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        // In process the exception is identified with instanceof on the copy, so a subclass of a
        // declared exception is also thrown as that type; anything else is wrapped.
        if ((copied instanceof NamingException))
          throw ((NamingException)copied);
        if ((copied instanceof CreateException))
          throw ((CreateException)copied);
        if ((copied instanceof FinderException)) {
          throw ((FinderException)copied);
        }
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Fetches the child ids as a Long array, with the same exception handling and dispatch as
   * getAncestors.
   */
  public Long[] getChildren()
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("getChildren", true);
          in = (InputStream)_invoke(out);

          // Reads the Long array reply through the cache that the sibling hierarchy methods share.
          return (Long[])in.read_value(longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          // The checks test the three declared exception IDs in a fixed order; each is an exact
          // string comparison, so at most one can match.
          if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
          if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // Starts the request over after the ORB asks for a remarshal.
          return getChildren();
        }
        finally
        {
          _releaseReply(in);
        }
      } catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The servant must implement Member for this in-process call.
      ServantObject servantObject = _servant_preinvoke("getChildren", memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
      if (servantObject == null)
        return getChildren();
      try
      {
        Long[] value = ((Member)servantObject.servant).getChildren();
        // The copy keeps the caller's array apart from the one the servant holds.
        value = (Long[])Util.copyObject(value, _orb());
        Long[] result = value;
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        // Copied exceptions of the three declared types are thrown directly; others become
        // RemoteExceptions through wrapException.
        if ((copied instanceof NamingException))
          throw ((NamingException)copied);
        if ((copied instanceof CreateException))
          throw ((CreateException)copied);
        if ((copied instanceof FinderException)) {
          throw ((FinderException)copied);
        }
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Reads the conditions attribute of the group; the operation name "_get_conditions" is the IDL
   * naming for an attribute getter.
   */
  public String getConditions()
    throws RemoteException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("_get_conditions", true);
          in = (InputStream)_invoke(out);

          // The String is read as a value, so a null String can arrive as null.
          return (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          // Only RemoteException is declared, so any application exception is reported as
          // unexpected.
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // Retried with a new request when the ORB asks for a remarshal.
          return getConditions();
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The conditions accessors belong to MemberGroupBase, so that is the type the servant is
      // checked against.
      ServantObject servantObject = _servant_preinvoke("_get_conditions", memberGroupBaseClass != null ? memberGroupBaseClass : (memberGroupBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupBase")));
      if (servantObject == null)
        return getConditions();
      try
      {
        // The String result is returned without Util.copyObject; a String cannot be changed after
        // it is made, so sharing it with the servant exposes nothing that can change.
        String result = ((MemberGroupBase)servantObject.servant).getConditions();
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        // Every failure is copied and wrapped, because the method declares no checked exception
        // besides RemoteException.
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Fetches the descendant ids as a Long array, following the same pattern as getAncestors and
   * getChildren.
   */
  public Long[] getDescendants()
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("getDescendants", true);
          in = (InputStream)_invoke(out);

          // The reply holds one Long array value.
          return (Long[])in.read_value(longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          // The three declared exception IDs are tested in turn; any other ID becomes an
          // UnexpectedException.
          if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
          if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // Resends the request when the ORB asks for a remarshal.
          return getDescendants();
        }
        finally
        {
          _releaseReply(in);
        }
      } catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The servant must implement Member.
      ServantObject servantObject = _servant_preinvoke("getDescendants", memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
      if (servantObject == null)
        return getDescendants();
      try
      {
        Long[] value = ((Member)servantObject.servant).getDescendants();
        // The copy keeps the returned array independent of the servant.
        value = (Long[])Util.copyObject(value, _orb());
        Long[] result = value;
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        // Declared exception types, subclasses included, are thrown as they are after copying;
        // anything else is wrapped.
        if ((copied instanceof NamingException))
          throw ((NamingException)copied);
        if ((copied instanceof CreateException))
          throw ((CreateException)copied);
        if ((copied instanceof FinderException)) {
          throw ((FinderException)copied);
        }
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Returns the home interface of the bean as a remote reference, through the EJBObject getter
   * named "_get_EJBHome" on the wire.
   */
  public EJBHome getEJBHome()
    throws RemoteException
  {
    if (!Util.isLocal(this))
      try {
        // Uses the plain portable InputStream, because read_Object taking a Class is available
        // there and no value types are read.
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
          in = _invoke(out);

          // The home arrives as an object reference, and read_Object returns a stub for the
          // EJBHome class rather than a copy of the home.
          return (EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
        }
        catch (ApplicationException appException) {
          in = appException.getInputStream();
          String exceptionId = in.read_string();

          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // Retried with a new request when the ORB asks for a remarshal.
          return getEJBHome();
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // EJBObject declares getEJBHome, so that is the type checked here.
      ServantObject servantObject = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
      if (servantObject == null)
        return getEJBHome();
      try
      {
        EJBHome value = ((EJBObject)servantObject.servant).getEJBHome();
        // Util.copyObject is applied to the home reference too, so the local caller gets what
        // copyObject produces for it instead of the servant's own reference.
        value = (EJBHome)Util.copyObject(value, _orb());
        EJBHome result = value;
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Returns a Handle that can later be used to reach the same bean again; on the wire the
   * operation is "_get_handle".
   */
  public Handle getHandle()
    throws RemoteException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
          in = (InputStream)_invoke(out);

          // A Handle is read with read_abstract_interface, which accepts either an object
          // reference or a value from the stream.
          return (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // Resends the request when the ORB asks for a remarshal.
          return getHandle();
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The servant is checked against EJBObject, which declares getHandle.
      ServantObject servantObject = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
      if (servantObject == null)
        return getHandle();
      try
      {
        Handle value = ((EJBObject)servantObject.servant).getHandle();
        // The handle is copied, so the caller and the servant do not share one handle object.
        value = (Handle)Util.copyObject(value, _orb());
        Handle result = value;
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Returns the owner id from the Protectable part of the bean; like fulfills, it declares plain
   * Exception.
   */
  public Long getOwner()
    throws Exception, RemoteException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("getOwner", true);
          in = (InputStream)_invoke(out);

          // The owner id is read as a Long value, so a null owner is carried as null.
          return (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          // Only the java.lang.Exception ID is rebuilt as an exception object; any other ID
          // becomes an UnexpectedException.
          if (exceptionId.equals("IDL:java/lang/Ex:1.0")) {
            throw ((Exception)in.read_value(exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // Starts the request over after a remarshal.
          return getOwner();
        }
        finally
        {
          _releaseReply(in);
        }
      } catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The servant must implement Protectable for this operation.
      ServantObject servantObject = _servant_preinvoke("getOwner", protectableClass != null ? protectableClass : (protectableClass = loadClass("com.ibm.commerce.security.Protectable")));
      if (servantObject == null)
        return getOwner();
      try
      {
        Long value = ((Protectable)servantObject.servant).getOwner();
        // The Long is copied with Util.copyObject before it is returned.
        value = (Long)Util.copyObject(value, _orb());
        Long result = value;
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        // Any Exception subclass, checked or runtime, is thrown directly because the method
        // declares Exception.
        if ((copied instanceof Exception)) {
          throw ((Exception)copied);
        }
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Reads the id of the parent member as a String; the three checked exceptions of the Member
   * interface can come back.
   */
  public String getParentMemberId()
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("getParentMemberId", true);
          in = (InputStream)_invoke(out);

          // The id comes back as a String value, and may be null.
          return (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          // The declared exception IDs are checked one by one; the first exact match is rebuilt
          // and thrown.
          if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
          if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // Retried with a new request when the ORB asks for a remarshal.
          return getParentMemberId();
        }
        finally
        {
          _releaseReply(in);
        }
      } catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The servant must implement Member.
      ServantObject servantObject = _servant_preinvoke("getParentMemberId", memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
      if (servantObject == null)
        return getParentMemberId();
      try
      {
        // The String is returned without copying; a String cannot be changed, so sharing it is
        // harmless.
        String result = ((Member)servantObject.servant).getParentMemberId();
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        // Exceptions of the three declared types are passed on after copying; others are wrapped.
        if ((copied instanceof NamingException))
          throw ((NamingException)copied);
        if ((copied instanceof CreateException))
          throw ((CreateException)copied);
        if ((copied instanceof FinderException)) {
          throw ((FinderException)copied);
        }
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Returns the primary key of the bean, whose static type is only Object, so the reply is decoded
   * by its runtime type.
   */
  public Object getPrimaryKey()
    throws RemoteException
  {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
          in = _invoke(out);

          // Util.readAny reads a CORBA any and returns the Java object inside it, which suits a
          // key of any type.
          return Util.readAny(in);
        }
        catch (ApplicationException appException)
        {
          in = appException.getInputStream();
          String exceptionId = in.read_string();

          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // Resends the request when the ORB asks for a remarshal.
          return getPrimaryKey();
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // EJBObject declares getPrimaryKey, so that is the type checked here.
      ServantObject servantObject = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
      if (servantObject == null)
        return getPrimaryKey();
      try
      {
        Object value = ((EJBObject)servantObject.servant).getPrimaryKey();
        // The key is copied, so a mutable key object held by the servant cannot be changed through
        // the caller's reference.
        value = Util.copyObject(value, _orb());
        Object result = value;
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Returns the roles of this member as an Integer array; the wire name "getRoles__" marks the
   * overload with no parameters, apart from "getRoles__java_lang_Long".
   */
  public Integer[] getRoles()
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("getRoles__", true);
          in = (InputStream)_invoke(out);

          // The reply is read as an Integer array through the integerArrayClass cache.
          return (Integer[])in.read_value(integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          // The three declared exception IDs are matched exactly; others become an
          // UnexpectedException.
          if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
          if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // After a remarshal the overload without arguments is called again.
          return getRoles();
        }
        finally
        {
          _releaseReply(in);
        }
      } catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The preinvoke uses the same mangled name as the remote request, so both paths agree on
      // which overload is meant.
      ServantObject servantObject = _servant_preinvoke("getRoles__", memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
      if (servantObject == null)
        return getRoles();
      try
      {
        Integer[] value = ((Member)servantObject.servant).getRoles();
        // The array is copied, so callers cannot change the servant's array.
        value = (Integer[])Util.copyObject(value, _orb());
        Integer[] result = value;
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        // Declared exceptions are thrown as they are after copying; anything else is wrapped.
        if ((copied instanceof NamingException))
          throw ((NamingException)copied);
        if ((copied instanceof CreateException))
          throw ((CreateException)copied);
        if ((copied instanceof FinderException)) {
          throw ((FinderException)copied);
        }
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Overload that takes a member id; its operation name adds the parameter type, so the skeleton
   * can tell it from getRoles().
   */
  public Integer[] getRoles(Long id)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("getRoles__java_lang_Long", true);
          // The id is written as a Long value, so null is allowed on the wire.
          out.write_value(id, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
          in = (InputStream)_invoke(out);

          // The result is an Integer array, like the overload without arguments.
          return (Integer[])in.read_value(integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          // The same three declared exception IDs are recognised as for the other Member
          // operations.
          if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
          if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // The retry passes the same id again.
          return getRoles(id);
        }
        finally
        {
          _releaseReply(in);
        }
      } catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The servant must implement Member.
      ServantObject servantObject = _servant_preinvoke("getRoles__java_lang_Long", memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
      if (servantObject == null)
        return getRoles(id);
      try
      {
        // The id is copied before the servant sees it, keeping pass-by-value behaviour for the
        // argument.
        Long copiedId = (Long)Util.copyObject(id, _orb());
        Integer[] value = ((Member)servantObject.servant).getRoles(copiedId);
        // The result is copied on the way back as well.
        value = (Integer[])Util.copyObject(value, _orb());
        Integer[] result = value;
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        // Copied exceptions of the declared types are thrown as they are; others are wrapped.
        if ((copied instanceof NamingException))
          throw ((NamingException)copied);
        if ((copied instanceof CreateException))
          throw ((CreateException)copied);
        if ((copied instanceof FinderException)) {
          throw ((FinderException)copied);
        }
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Returns an Integer array of roles for the given id; the request carries one Long argument and
   * takes the usual Member exception handling.
   */
  public Integer[] getRolesForOrgEntityAndAncestors(Long id)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("getRolesForOrgEntityAndAncestors", true);
          // The id is marshalled as a Long value ahead of the invoke.
          out.write_value(id, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
          in = (InputStream)_invoke(out);

          // The reply is one Integer array.
          return (Integer[])in.read_value(integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          // The three declared exception IDs are matched exactly; anything else becomes an
          // UnexpectedException.
          if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
          if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // Retries with the same id when the ORB asks for a remarshal.
          return getRolesForOrgEntityAndAncestors(id);
        }
        finally
        {
          _releaseReply(in);
        }
      } catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The operation is declared on Member, so that is the type checked here.
      ServantObject servantObject = _servant_preinvoke("getRolesForOrgEntityAndAncestors", memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
      if (servantObject == null)
        return getRolesForOrgEntityAndAncestors(id);
      try
      {
        // The argument is copied, and after the call the result is copied too, so no object is
        // shared between caller and servant.
        Long copiedId = (Long)Util.copyObject(id, _orb());
        Integer[] value = ((Member)servantObject.servant).getRolesForOrgEntityAndAncestors(copiedId);
        value = (Integer[])Util.copyObject(value, _orb());
        Integer[] result = value;
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        // Declared exception types are passed on after copying; others are wrapped.
        if ((copied instanceof NamingException))
          throw ((NamingException)copied);
        if ((copied instanceof CreateException))
          throw ((CreateException)copied);
        if ((copied instanceof FinderException)) {
          throw ((FinderException)copied);
        }
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Returns the boolean answer from the MemberGroupBase part of the bean, which can also throw the
   * three Member-style checked exceptions.
   */
  public boolean isCustomerRoleGroup()
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("isCustomerRoleGroup", true);
          in = (InputStream)_invoke(out);

          // The answer is read as a primitive boolean from the reply.
          return in.read_boolean();
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          // The declared exception IDs are checked in order; an unknown ID becomes an
          // UnexpectedException.
          if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
          if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // Resends the request when the ORB asks for a remarshal.
          return isCustomerRoleGroup();
        }
        finally
        {
          _releaseReply(in);
        }
      } catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The servant must implement MemberGroupBase for this call.
      ServantObject servantObject = _servant_preinvoke("isCustomerRoleGroup", memberGroupBaseClass != null ? memberGroupBaseClass : (memberGroupBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupBase")));
      if (servantObject == null)
        return isCustomerRoleGroup();
      try
      {
        // A primitive result needs no copy.
        boolean result = ((MemberGroupBase)servantObject.servant).isCustomerRoleGroup();
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        // Copied exceptions of the declared types are thrown directly; others go through
        // wrapException.
        if ((copied instanceof NamingException))
          throw ((NamingException)copied);
        if ((copied instanceof CreateException))
          throw ((CreateException)copied);
        if ((copied instanceof FinderException)) {
          throw ((FinderException)copied);
        }
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Compares this bean with another EJBObject; the other object travels as a remote reference, not
   * as a value.
   */
  public boolean isIdentical(EJBObject other)
    throws RemoteException
  {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
          // writeRemoteObject writes the argument as an object reference, so the server compares
          // references rather than receiving a copy.
          Util.writeRemoteObject(out, other);
          in = _invoke(out);

          return in.read_boolean();
        }
        catch (ApplicationException appException) {
          in = appException.getInputStream();
          String exceptionId = in.read_string();

          // No application exception is declared, so every ID is reported as unexpected.
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // Retries with the same argument after a remarshal.
          return isIdentical(other);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // EJBObject declares isIdentical.
      ServantObject servantObject = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
      if (servantObject == null)
        return isIdentical(other);
      try
      {
        // The other reference is put through Util.copyObject before it is passed, as every
        // in-process argument here is.
        EJBObject copiedOther = (EJBObject)Util.copyObject(other, _orb());
        boolean result = ((EJBObject)servantObject.servant).isIdentical(copiedOther);
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Returns the boolean answer from the MemberGroupBase part of the bean, with the same exception
   * handling as isCustomerRoleGroup.
   */
  public boolean isRoleGroupType()
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("isRoleGroupType", true);
          in = (InputStream)_invoke(out);

          // The answer is read as a primitive boolean.
          return in.read_boolean();
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          // The three declared IDs are tried in turn; unknown IDs end as an UnexpectedException.
          if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
          if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // Resends the request after a remarshal.
          return isRoleGroupType();
        }
        finally
        {
          _releaseReply(in);
        }
      } catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The servant must implement MemberGroupBase.
      ServantObject servantObject = _servant_preinvoke("isRoleGroupType", memberGroupBaseClass != null ? memberGroupBaseClass : (memberGroupBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupBase")));
      if (servantObject == null)
        return isRoleGroupType();
      try
      {
        boolean result = ((MemberGroupBase)servantObject.servant).isRoleGroupType();
        return result;
      } catch (Throwable thrown) {
        Throwable copied = thrown;
        copied = (Throwable)Util.copyObject(copied, _orb());
        // Declared exceptions are thrown as they are after copying; others are wrapped.
        if ((copied instanceof NamingException))
          throw ((NamingException)copied);
        if ((copied instanceof CreateException))
          throw ((CreateException)copied);
        if ((copied instanceof FinderException)) {
          throw ((FinderException)copied);
        }
        throw Util.wrapException(copied);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Asks the container to remove the bean; the only checked exception apart from RemoteException
   * is RemoveException.
   */
  public void remove()
    throws RemoteException, RemoveException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("remove", true);
          // The reply of this void call is not read, so in stays null unless an exception stream
          // arrives.
          _invoke(out);
        }
        catch (ApplicationException appException)
        {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          // Only the RemoveException ID is rebuilt as its own type; any other ID becomes an
          // UnexpectedException.
          if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0"))
            throw ((RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // The remove request is sent again; the finally block still releases this attempt's
          // stream.
          remove();
        }
        finally {
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // EJBObject declares remove, so that is the type checked here.
      ServantObject servantObject = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
      if (servantObject == null) {
        // With no usable servant the call starts over and Util.isLocal decides the path again.
        remove();
      }
      else
        try
        {
          ((EJBObject)servantObject.servant).remove();
        } catch (Throwable thrown) {
          // A copied RemoveException is thrown as it is; every other throwable is wrapped.
          Throwable copied = thrown;
          copied = (Throwable)Util.copyObject(copied, _orb());
          if ((copied instanceof RemoveException))
            throw ((RemoveException)copied);
          throw Util.wrapException(copied);
        } finally { _servant_postinvoke(servantObject);
        }
    }
  }

  /**
   * Sets the conditions attribute; the operation name "_set_conditions" is the IDL naming for an
   * attribute setter.
   */
  public void setConditions(String conditions)
    throws RemoteException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("_set_conditions", true);
          // The new value is written as a String value, so null can be sent.
          out.write_value(conditions, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          _invoke(out);
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          // Only RemoteException is declared, so any application exception ID is reported as
          // unexpected.
          String exceptionId = in.read_string();

          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // The same value is resent after a remarshal.
          setConditions(conditions);
        }
        finally {
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The servant must implement MemberGroupBase.
      ServantObject servantObject = _servant_preinvoke("_set_conditions", memberGroupBaseClass != null ? memberGroupBaseClass : (memberGroupBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupBase")));
      if (servantObject == null) {
        // No usable servant, so the call starts over.
        setConditions(conditions);
      }
      else
        try
        {
          ((MemberGroupBase)servantObject.servant).setConditions(conditions);
        } catch (Throwable thrown) {
          // Failures are copied and then wrapped, since no checked exception other than
          // RemoteException is declared.
          Throwable copied = thrown;
          copied = (Throwable)Util.copyObject(copied, _orb());
          throw Util.wrapException(copied);
        }
        finally {
          _servant_postinvoke(servantObject);
        }
    }
  }

  /**
   * Sets the parent member id; the in-process path passes the String to the servant without
   * copying it.
   */
  public void setParentMemberId(String parentMemberId)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("setParentMemberId", true);
          // The id is written as a String value ahead of the invoke.
          out.write_value(parentMemberId, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          _invoke(out);
        }
        catch (ApplicationException appException) {
          in = (InputStream)appException.getInputStream();
          String exceptionId = in.read_string();

          // The declared exception IDs are matched one by one; unknown IDs become an
          // UnexpectedException.
          if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
          if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // The same id is resent when the ORB asks for a remarshal.
          setParentMemberId(parentMemberId);
        }
        finally
        {
          _releaseReply(in);
        }
      } catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    else {
      // The servant must implement Member, which declares setParentMemberId.
      ServantObject servantObject = _servant_preinvoke("setParentMemberId", memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
      if (servantObject == null) {
        // No usable servant, so the call starts over and Util.isLocal is evaluated again.
        setParentMemberId(parentMemberId);
      }
      else
        try
        {
          ((Member)servantObject.servant).setParentMemberId(parentMemberId);
        } catch (Throwable thrown) {
          Throwable copied = thrown;
          copied = (Throwable)Util.copyObject(copied, _orb());
          // Copied exceptions of the three declared types are passed on directly; anything else is
          // wrapped into the remote form.
          if ((copied instanceof NamingException))
            throw ((NamingException)copied);
          if ((copied instanceof CreateException))
            throw ((CreateException)copied);
          if ((copied instanceof FinderException)) {
            throw ((FinderException)copied);
          }
          throw Util.wrapException(copied);
        } finally { _servant_postinvoke(servantObject);
        }
    }
  }
}
