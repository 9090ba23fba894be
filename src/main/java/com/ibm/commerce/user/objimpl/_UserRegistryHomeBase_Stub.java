/*
 * Client-side RMI-IIOP stub for the UserRegistryHomeBase home interface: each create or finder
 * call either runs directly on a servant in the same process or is marshalled into a CORBA
 * request. Every method takes the same path: Util.isLocal picks the branch, the local branch
 * brackets the servant call with _servant_preinvoke and _servant_postinvoke and copies arguments,
 * results and exceptions through Util.copyObject so the caller keeps pass-by-value semantics, and
 * the remote branch writes arguments after _request, sends them with _invoke, reads the result and
 * releases the reply. Declared checked exceptions reach the caller as themselves, either copied
 * locally or read from the reply by repository id, while CORBA system exceptions become
 * RemoteException. The static Class fields are a lazily filled cache shared by all methods for the
 * types that marshalling and preinvoke need.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the delegate behind _request, _invoke, _orb and the
 * servant hooks, and implements the home interface so it can stand wherever that interface is
 * expected.
 */
public class _UserRegistryHomeBase_Stub extends Stub implements com.ibm.commerce.user.objimpl.UserRegistryHomeBase, Remote
{
  /**
   * Repository id reported by _ids; the ORB checks it against the target's type when deciding
   * whether a reference supports this interface, and the single entry means the stub claims
   * exactly one IDL type.
   */
  private static final String _type_ids[] = {
    "RMI:com.ibm.commerce.user.objimpl.UserRegistryHomeBase:0000000000000000"
  };

  /**
   * Class cache: each field is null until the first method needing it fills it through the "field
   * != null ? field : (field = loadClass(...))" pattern, and the stored value is reused on later
   * calls.
   */
  static java.lang.Class inputDataClass;
  static java.lang.Class userRegistryClass;
  static java.lang.Class namingExceptionClass;
  static java.lang.Class createExceptionClass;
  static java.lang.Class finderExceptionClass;
  /**
   * Expected servant type passed to every _servant_preinvoke call; the servant that comes back is
   * cast to this interface before the direct call.
   */
  static java.lang.Class homeBaseClass;
  static java.lang.Class longClass;
  static java.lang.Class stringClass;
  static java.lang.Class hashtableClass;
  static java.lang.Class enumerationClass;
  static java.lang.Class integerClass;
  static java.lang.Class userRegistryKeyClass;

  /**
   * Overrides the ObjectImpl hook that reports the CORBA type ids this reference supports.
   */
  public String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Resolves a class by name for the cache. ClassNotFoundException becomes NoClassDefFoundError,
   * an unchecked Error, so the stub methods need not declare it and a missing type fails the call
   * outright.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Create taking an input data object. The operation name carries the parameter type because IDL
   * has no overloading, so the three create variants need distinct names on the wire, and the
   * server side must use the same string.
   */
  public com.ibm.commerce.user.objects.UserRegistry create(com.ibm.commerce.user.objimpl.UserRegistryInputData p1)
  throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
  {
    // True when the target object is in this process, so the call can skip marshalling entirely.
    if (Util.isLocal(this))
    {
      com.ibm.commerce.user.objimpl.UserRegistryInputData localp1;
      // Asks the ORB for the local servant, checked against the home interface type; a null result
      // means the local path cannot be used for this call.
      ServantObject so = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_UserRegistryInputData", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
      // Falls back by calling the same method again, which re-runs the locality test and, if the
      // object is no longer local, takes the marshalled path below.
      if (so == null)
        return create(p1);
      try
      {
        // Copies the argument before the servant sees it, so changes the servant makes cannot
        // reach the caller's object, just as they could not over a real remote call.
        localp1 = (com.ibm.commerce.user.objimpl.UserRegistryInputData)Util.copyObject(p1, _orb());

        // The returned entity also passes through Util.copyObject, so the caller does not share
        // state with what the servant holds.
        com.ibm.commerce.user.objects.UserRegistry __result = (com.ibm.commerce.user.objects.UserRegistry)Util.copyObject(((com.ibm.commerce.user.objimpl.UserRegistryHomeBase) so.servant).create(localp1), _orb());
        return __result;
      }
      catch (Throwable ex)
      {
        // Exceptions from the servant are copied before rethrowing, keeping them apart from the
        // servant's objects; only the three checked types in the throws clause are rethrown as
        // they are.
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof NamingException)
          throw (NamingException) exCopy;
        if (exCopy instanceof CreateException)
          throw (CreateException) exCopy;
        if (exCopy instanceof FinderException)
          throw (FinderException) exCopy;
        // Anything else, such as a runtime exception or error, goes through Util.wrapException,
        // which yields the corresponding client-side exception.
        throw Util.wrapException(exCopy);
      }
      finally
      {
        // Runs on every exit from the try block, so each successful preinvoke is matched by a
        // postinvoke even when the servant throws.
        _servant_postinvoke(so);
      }

    }
    // Remote path: any CORBA SystemException raised while marshalling or invoking is caught by the
    // outer handler below.
    try
    {
      // Declared outside the inner try so the finally block can release whichever reply stream was
      // obtained, the normal reply or the one carried by an ApplicationException; it stays null if
      // the call fails before any reply arrives.
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try
      {
        // The true flag asks for a response, since the call returns a value; the cast to the CORBA
        // 2.3 stream is what makes write_value available for marshalling Java objects as
        // valuetypes.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create__com_ibm_commerce_user_objimpl_UserRegistryInputData", true);
        // Sends the input data by value, so the server works on its own copy.
        out.write_value(p1, inputDataClass != null ? inputDataClass : (inputDataClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryInputData")));
        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
        // The entity comes back as an object reference, and read_Object with the interface class
        // yields a stub the caller can invoke.
        com.ibm.commerce.user.objects.UserRegistry __result = (com.ibm.commerce.user.objects.UserRegistry) in.read_Object(userRegistryClass != null ? userRegistryClass : (userRegistryClass = loadClass("com.ibm.commerce.user.objects.UserRegistry")));
        return __result;
      }
      catch (ApplicationException e)
      {
        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
        // A user exception reply starts with its repository id, so the id is read first to choose
        // which exception class to unmarshal from the rest of the stream.
        String id = in.read_string();
        // Ids are matched against the IDL names of the three declared exceptions; an id matching
        // none becomes an UnexpectedException carrying that id, since the caller cannot be handed
        // an undeclared checked exception.
        if (id.equals("IDL:javax/naming/NamingEx:1.0"))
          throw (NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
        else if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
          throw (CreateException) in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
        else if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
          throw (FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
        else
          throw new UnexpectedException(id);
      }
      catch (RemarshalException e)
      {
        // The ORB asked for the request to be sent again, so the whole call restarts from the top,
        // including the locality test.
        return create(p1);

      }
      finally
      {
        // Hands the reply stream back to the ORB on every exit, whether a result was returned or
        // an exception thrown.
        _releaseReply(in);
      }

    }
    catch (SystemException ex)
    {
      // Converts the CORBA system exception into the corresponding java.rmi exception, so callers
      // only see what the throws clause allows.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Create taking a Long and a String. The operation name encodes both parameter types, with
   * String appearing as CORBA WStringValue, its IDL name under the Java-to-IDL mapping.
   */
  public com.ibm.commerce.user.objects.UserRegistry create(java.lang.Long p1, java.lang.String p2)
  throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
  {
    if (Util.isLocal(this))
    {
      java.lang.Long localp1;
      java.lang.String localp2;
      ServantObject so = _servant_preinvoke("create__java_lang_Long__CORBA_WStringValue", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
      if (so == null)
        return create(p1, p2);
      try
      {
        // Both arguments are copied in one Util.copyObjects call rather than one by one, which
        // keeps any sharing between them intact in the copies.
        java.lang.Object[] __params = Util.copyObjects(new java.lang.Object[] {p1,p2}, _orb());
        localp1 = (java.lang.Long)__params[0];
        localp2 = (java.lang.String)__params[1];

        com.ibm.commerce.user.objects.UserRegistry __result = (com.ibm.commerce.user.objects.UserRegistry)Util.copyObject(((com.ibm.commerce.user.objimpl.UserRegistryHomeBase) so.servant).create(localp1, localp2), _orb());
        return __result;
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof NamingException)
          throw (NamingException) exCopy;
        if (exCopy instanceof CreateException)
          throw (CreateException) exCopy;
        if (exCopy instanceof FinderException)
          throw (FinderException) exCopy;
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }

    }
    try
    {
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try
      {
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create__java_lang_Long__CORBA_WStringValue", true);
        // Arguments are written in declaration order and the server reads them back in that order,
        // so swapping these two writes would break the call.
        out.write_value(p1, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        out.write_value(p2, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
        com.ibm.commerce.user.objects.UserRegistry __result = (com.ibm.commerce.user.objects.UserRegistry) in.read_Object(userRegistryClass != null ? userRegistryClass : (userRegistryClass = loadClass("com.ibm.commerce.user.objects.UserRegistry")));
        return __result;
      }
      catch (ApplicationException e)
      {
        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:javax/naming/NamingEx:1.0"))
          throw (NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
        else if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
          throw (CreateException) in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
        else if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
          throw (FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
        else
          throw new UnexpectedException(id);
      }
      catch (RemarshalException e)
      {
        return create(p1, p2);

      }
      finally
      {
        _releaseReply(in);
      }

    }
    catch (SystemException ex)
    {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Create taking a Hashtable; it follows the same flow as the other create methods, with the
   * table copied locally and sent by value remotely.
   */
  public com.ibm.commerce.user.objects.UserRegistry create(java.util.Hashtable p1)
  throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
  {
    if (Util.isLocal(this))
    {
      java.util.Hashtable localp1;
      ServantObject so = _servant_preinvoke("create__java_util_Hashtable", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
      if (so == null)
        return create(p1);
      try
      {
        // Copying matters here because a Hashtable is mutable: without it, entries the servant
        // adds or removes would show up in the caller's table.
        localp1 = (java.util.Hashtable)Util.copyObject(p1, _orb());

        com.ibm.commerce.user.objects.UserRegistry __result = (com.ibm.commerce.user.objects.UserRegistry)Util.copyObject(((com.ibm.commerce.user.objimpl.UserRegistryHomeBase) so.servant).create(localp1), _orb());
        return __result;
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof NamingException)
          throw (NamingException) exCopy;
        if (exCopy instanceof CreateException)
          throw (CreateException) exCopy;
        if (exCopy instanceof FinderException)
          throw (FinderException) exCopy;
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }

    }
    try
    {
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try
      {
        // The suffix java_util_Hashtable keeps this operation name apart from the other two create
        // overloads.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create__java_util_Hashtable", true);
        out.write_value(p1, hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));
        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
        com.ibm.commerce.user.objects.UserRegistry __result = (com.ibm.commerce.user.objects.UserRegistry) in.read_Object(userRegistryClass != null ? userRegistryClass : (userRegistryClass = loadClass("com.ibm.commerce.user.objects.UserRegistry")));
        return __result;
      }
      catch (ApplicationException e)
      {
        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:javax/naming/NamingEx:1.0"))
          throw (NamingException) in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
        else if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
          throw (CreateException) in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
        else if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
          throw (FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
        else
          throw new UnexpectedException(id);
      }
      catch (RemarshalException e)
      {
        return create(p1);

      }
      finally
      {
        _releaseReply(in);
      }

    }
    catch (SystemException ex)
    {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Finder with no arguments returning an Enumeration; only FinderException is declared, so both
   * branches check for that type alone.
   */
  public java.util.Enumeration findAdministrators()
  throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    if (Util.isLocal(this))
    {
      ServantObject so = _servant_preinvoke("findAdministrators", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
      if (so == null)
        return findAdministrators();
      try
      {

        // No argument needs copying; only the returned Enumeration is copied, giving the caller
        // its own snapshot of the servant's result.
        java.util.Enumeration __result = (java.util.Enumeration)Util.copyObject(((com.ibm.commerce.user.objimpl.UserRegistryHomeBase) so.servant).findAdministrators(), _orb());
        return __result;
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof FinderException)
          throw (FinderException) exCopy;
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }

    }
    try
    {
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try
      {
        // Nothing is written, so the plain OutputStream from _request is used without the CORBA
        // 2.3 cast.
        org.omg.CORBA.portable.OutputStream out = _request("findAdministrators", true);
        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
        // The Enumeration is read with read_value rather than read_Object: it arrives as a
        // serialized value, not as a reference to a remote object.
        java.util.Enumeration __result = (java.util.Enumeration) in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
        return __result;
      }
      catch (ApplicationException e)
      {
        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
        String id = in.read_string();
        // Only FinderException is expected here; any other user exception id is reported as
        // UnexpectedException.
        if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
          throw (FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
        else
          throw new UnexpectedException(id);
      }
      catch (RemarshalException e)
      {
        return findAdministrators();

      }
      finally
      {
        _releaseReply(in);
      }

    }
    catch (SystemException ex)
    {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Finder by a String logon id that returns an Enumeration of matches.
   */
  public java.util.Enumeration findByAdministratorLogonId(java.lang.String p1)
  throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    if (Util.isLocal(this))
    {
      ServantObject so = _servant_preinvoke("findByAdministratorLogonId", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
      if (so == null)
        return findByAdministratorLogonId(p1);
      try
      {

        // The String goes to the servant without copying; String is immutable, so the servant
        // cannot change what the caller holds.
        java.util.Enumeration __result = (java.util.Enumeration)Util.copyObject(((com.ibm.commerce.user.objimpl.UserRegistryHomeBase) so.servant).findByAdministratorLogonId(p1), _orb());
        return __result;
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof FinderException)
          throw (FinderException) exCopy;
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }

    }
    try
    {
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try
      {
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByAdministratorLogonId", true);
        // The String is sent as a value typed by stringClass, matching the WStringValue mapping
        // used in operation names.
        out.write_value(p1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
        java.util.Enumeration __result = (java.util.Enumeration) in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
        return __result;
      }
      catch (ApplicationException e)
      {
        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
          throw (FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
        else
          throw new UnexpectedException(id);
      }
      catch (RemarshalException e)
      {
        return findByAdministratorLogonId(p1);

      }
      finally
      {
        _releaseReply(in);
      }

    }
    catch (SystemException ex)
    {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Finder by a String logon id that returns a single entity rather than an Enumeration, so the
   * reply is read as an object reference.
   */
  public com.ibm.commerce.user.objects.UserRegistry findByCISLogonId(java.lang.String p1)
  throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    if (Util.isLocal(this))
    {
      ServantObject so = _servant_preinvoke("findByCISLogonId", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
      if (so == null)
        return findByCISLogonId(p1);
      try
      {

        com.ibm.commerce.user.objects.UserRegistry __result = (com.ibm.commerce.user.objects.UserRegistry)Util.copyObject(((com.ibm.commerce.user.objimpl.UserRegistryHomeBase) so.servant).findByCISLogonId(p1), _orb());
        return __result;
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof FinderException)
          throw (FinderException) exCopy;
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }

    }
    try
    {
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try
      {
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByCISLogonId", true);
        out.write_value(p1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
        // read_Object narrows the returned reference to UserRegistry, unlike the Enumeration
        // finders, which use read_value.
        com.ibm.commerce.user.objects.UserRegistry __result = (com.ibm.commerce.user.objects.UserRegistry) in.read_Object(userRegistryClass != null ? userRegistryClass : (userRegistryClass = loadClass("com.ibm.commerce.user.objects.UserRegistry")));
        return __result;
      }
      catch (ApplicationException e)
      {
        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
          throw (FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
        else
          throw new UnexpectedException(id);
      }
      catch (RemarshalException e)
      {
        return findByCISLogonId(p1);

      }
      finally
      {
        _releaseReply(in);
      }

    }
    catch (SystemException ex)
    {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Finder by an Integer that returns an Enumeration of matches.
   */
  public java.util.Enumeration findByPolicyAccountId(java.lang.Integer p1)
  throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    if (Util.isLocal(this))
    {
      java.lang.Integer localp1;
      ServantObject so = _servant_preinvoke("findByPolicyAccountId", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
      if (so == null)
        return findByPolicyAccountId(p1);
      try
      {
        // The Integer is copied through Util.copyObject before the servant call, like the other
        // non-String arguments in this stub.
        localp1 = (java.lang.Integer)Util.copyObject(p1, _orb());

        java.util.Enumeration __result = (java.util.Enumeration)Util.copyObject(((com.ibm.commerce.user.objimpl.UserRegistryHomeBase) so.servant).findByPolicyAccountId(localp1), _orb());
        return __result;
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof FinderException)
          throw (FinderException) exCopy;
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }

    }
    try
    {
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try
      {
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByPolicyAccountId", true);
        // The Integer is sent by value as a boxed valuetype described by integerClass.
        out.write_value(p1, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
        java.util.Enumeration __result = (java.util.Enumeration) in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
        return __result;
      }
      catch (ApplicationException e)
      {
        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
          throw (FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
        else
          throw new UnexpectedException(id);
      }
      catch (RemarshalException e)
      {
        return findByPolicyAccountId(p1);

      }
      finally
      {
        _releaseReply(in);
      }

    }
    catch (SystemException ex)
    {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Finder by the entity's primary key, returning one entity; the key is copied locally and sent
   * by value remotely.
   */
  public com.ibm.commerce.user.objects.UserRegistry findByPrimaryKey(com.ibm.commerce.user.objects.UserRegistryKey p1)
  throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    if (Util.isLocal(this))
    {
      com.ibm.commerce.user.objects.UserRegistryKey localp1;
      ServantObject so = _servant_preinvoke("findByPrimaryKey", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
      if (so == null)
        return findByPrimaryKey(p1);
      try
      {
        // Copying the key keeps the servant from altering the caller's key object.
        localp1 = (com.ibm.commerce.user.objects.UserRegistryKey)Util.copyObject(p1, _orb());

        com.ibm.commerce.user.objects.UserRegistry __result = (com.ibm.commerce.user.objects.UserRegistry)Util.copyObject(((com.ibm.commerce.user.objimpl.UserRegistryHomeBase) so.servant).findByPrimaryKey(localp1), _orb());
        return __result;
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof FinderException)
          throw (FinderException) exCopy;
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }

    }
    try
    {
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try
      {
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByPrimaryKey", true);
        // The key travels as a value, so the server gets its own UserRegistryKey instance.
        out.write_value(p1, userRegistryKeyClass != null ? userRegistryKeyClass : (userRegistryKeyClass = loadClass("com.ibm.commerce.user.objects.UserRegistryKey")));
        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
        com.ibm.commerce.user.objects.UserRegistry __result = (com.ibm.commerce.user.objects.UserRegistry) in.read_Object(userRegistryClass != null ? userRegistryClass : (userRegistryClass = loadClass("com.ibm.commerce.user.objects.UserRegistry")));
        return __result;
      }
      catch (ApplicationException e)
      {
        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
          throw (FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
        else
          throw new UnexpectedException(id);
      }
      catch (RemarshalException e)
      {
        return findByPrimaryKey(p1);

      }
      finally
      {
        _releaseReply(in);
      }

    }
    catch (SystemException ex)
    {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Finder by a String user logon id returning one entity; it takes the same local and remote
   * paths as findByCISLogonId.
   */
  public com.ibm.commerce.user.objects.UserRegistry findByUserLogonId(java.lang.String p1)
  throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    if (Util.isLocal(this))
    {
      ServantObject so = _servant_preinvoke("findByUserLogonId", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserRegistryHomeBase")));
      if (so == null)
        return findByUserLogonId(p1);
      try
      {

        // As in the other String finders, the argument goes to the servant directly while the
        // returned entity is copied.
        com.ibm.commerce.user.objects.UserRegistry __result = (com.ibm.commerce.user.objects.UserRegistry)Util.copyObject(((com.ibm.commerce.user.objimpl.UserRegistryHomeBase) so.servant).findByUserLogonId(p1), _orb());
        return __result;
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof FinderException)
          throw (FinderException) exCopy;
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }

    }
    try
    {
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try
      {
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByUserLogonId", true);
        out.write_value(p1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
        com.ibm.commerce.user.objects.UserRegistry __result = (com.ibm.commerce.user.objects.UserRegistry) in.read_Object(userRegistryClass != null ? userRegistryClass : (userRegistryClass = loadClass("com.ibm.commerce.user.objects.UserRegistry")));
        return __result;
      }
      catch (ApplicationException e)
      {
        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
          throw (FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
        else
          throw new UnexpectedException(id);
      }
      catch (RemarshalException e)
      {
        // Retrying after a RemarshalException re-enters this method, so each resend builds a fresh
        // request.
        return findByUserLogonId(p1);

      }
      finally
      {
        _releaseReply(in);
      }

    }
    catch (SystemException ex)
    {
      // Final mapping point for CORBA failures of this finder, turning them into the
      // RemoteException the caller expects.
      throw Util.mapSystemException(ex);
    }
  }

}
