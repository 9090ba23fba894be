/*
 * Lets a client call an organization home object over RMI-IIOP through two create overloads and
 * three finders with the same signatures as OrganizationHomeBase. Each method first asks
 * Util.isLocal whether the target lives in this ORB. If it does not, the method marshals the
 * arguments into a named request, invokes it and unmarshals the Organization or Enumeration reply.
 * If it does, the method calls the servant directly and copies values across through the ORB, and
 * declared checked exceptions are rebuilt on both paths. The static Class fields are a lazy cache
 * shared by every method and every instance.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.Organization;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;
import java.util.Hashtable;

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
 * Stub supplies the ORB delegate calls used below, such as _request, _invoke and
 * _servant_preinvoke, while implementing OrganizationHomeBase lets a narrowed reference be used as
 * the home interface.
 */
public class _OrganizationHomeBase_Stub extends Stub
  implements OrganizationHomeBase, Remote
{
  /**
   * Returned by _ids, which the ORB uses to check that a remote object supports this interface.
   */
  private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objimpl.OrganizationHomeBase:0000000000000000" };

  /**
   * Each Class field starts null and is set by the first method that needs it, through
   * classForName, so later calls skip the lookup; the fields are static and so shared by every
   * instance.
   */
  static Class class$java$lang$String = null;
  static Class class$com$ibm$commerce$user$objects$Organization = null;
  static Class class$javax$naming$NamingException = null;
  static Class class$javax$ejb$CreateException = null;
  static Class class$javax$ejb$FinderException = null;
  static Class class$com$ibm$commerce$user$objimpl$OrganizationHomeBase = null;

  static Class class$java$util$Hashtable = null;
  static Class class$java$util$Enumeration = null;
  /**
   * Returns the shared static array itself rather than a copy.
   */
  public String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Loads by name through the class loader of this class; a missing class becomes
   * NoClassDefFoundError, which is unchecked, so the lookup can sit inside expressions in methods
   * that do not declare ClassNotFoundException.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Creates an organization from one string argument; the remote and local paths below follow the
   * pattern every method in this class repeats.
   */
  public Organization create(String arg0) throws NamingException, 
    CreateException, 
    RemoteException, 
    FinderException
  {
    // Remote path, taken when the servant is not in this ORB's process; otherwise control skips to
    // the direct servant call after this block.
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          // The operation name carries the parameter type so the server can tell this overload
          // apart from create(Hashtable); true asks the ORB to expect a reply.
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("create__CORBA_WStringValue", 
            true);

          // The string is written as a value type with its Class given so the stream can encode
          // it.
          _out.write_value(arg0, 
            class$java$lang$String != null ? 
            class$java$lang$String : 
            (class$java$lang$String = classForName("java.lang.String")));

          // _invoke sends the request and returns the reply stream; a declared exception on the
          // server arrives as ApplicationException, a request to resend as RemarshalException, and
          // ORB failures as SystemException.
          _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
          // Organization is read with read_Object because it comes back as a remote reference, and
          // the Class lets the ORB produce a reference of that interface type.
          Organization arg1 = 
            (Organization)_in.read_Object(
            class$com$ibm$commerce$user$objects$Organization != null ? 
            class$com$ibm$commerce$user$objects$Organization : 
            (class$com$ibm$commerce$user$objects$Organization = classForName("com.ibm.commerce.user.objects.Organization")));

          return arg1;
        }
        catch (ApplicationException _exception) {
          // An exception reply begins with its repository id, which must be read before the
          // exception body.
          _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();

          String _exception_id = _in.read_string();

          // The ids follow the IDL mapping that shortens a trailing Exception to Ex; each match
          // rebuilds the exception from the rest of the stream and rethrows it.
          if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)_in.read_value(
              class$javax$naming$NamingException != null ? 
              class$javax$naming$NamingException : 
              (class$javax$naming$NamingException = classForName("javax.naming.NamingException"))));
          if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)_in.read_value(
              class$javax$ejb$CreateException != null ? 
              class$javax$ejb$CreateException : 
              (class$javax$ejb$CreateException = classForName("javax.ejb.CreateException"))));
          if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)_in.read_value(
              class$javax$ejb$FinderException != null ? 
              class$javax$ejb$FinderException : 
              (class$javax$ejb$FinderException = classForName("javax.ejb.FinderException"))));
          }

          // An id that matches none of the declared exceptions becomes UnexpectedException, a
          // RemoteException whose message is the id.
          throw new UnexpectedException(_exception_id);
        }
        catch (RemarshalException _exception)
        {
          // The ORB asked for the request to be sent again; calling the method anew builds and
          // sends a fresh request.
          return 
            create(arg0);
        } finally {
          // Hands the reply stream back to the ORB whether the call returned, threw or was
          // retried; _in is still null if _invoke never returned.
          this._releaseReply(_in);
        }
      } catch (SystemException _ex) {
        // CORBA system exceptions are mapped to a RemoteException, so callers see only the
        // declared exception types.
        throw Util.mapSystemException(_ex);
      }
    }
    // Local path: asks the ORB for the servant for this operation, checked against
    // OrganizationHomeBase.
    ServantObject _so = 
      this._servant_preinvoke("create__CORBA_WStringValue", 
      class$com$ibm$commerce$user$objimpl$OrganizationHomeBase != null ? 
      class$com$ibm$commerce$user$objimpl$OrganizationHomeBase : 
      (class$com$ibm$commerce$user$objimpl$OrganizationHomeBase = classForName("com.ibm.commerce.user.objimpl.OrganizationHomeBase")));

    // A null ServantObject means the servant cannot be used locally now; calling the method again
    // repeats the isLocal check and may take the remote path.
    if (_so == null) {
      return 
        create(arg0);
    }

    try
    {
      // The String argument needs no copy because strings are immutable; the returned Organization
      // is copied through the ORB so the caller gets what the remote path would give.
      Organization arg1_copy2 = 
        (Organization)Util.copyObject(
        ((OrganizationHomeBase)_so.servant).
        create(arg0), 
        this._orb());

      return arg1_copy2; } catch (Throwable _ex) {
      // Whatever the servant threw is copied as well, so the caller never holds the servant's own
      // exception object.
      Throwable copyObjectObject = (Throwable)Util.copyObject(_ex, 
          this._orb());

      // Only the three declared checked types pass through with their own type.
      if (copyObjectObject instanceof NamingException)
        throw ((NamingException)copyObjectObject);
      if (copyObjectObject instanceof CreateException)
        throw ((CreateException)copyObjectObject);
      if (copyObjectObject instanceof FinderException)
        throw ((FinderException)copyObjectObject);
      // Anything else, such as a RuntimeException or Error from the servant, is turned by
      // Util.wrapException into a RemoteException and thrown.
      throw Util.wrapException(copyObjectObject);
    }
    finally {
      // Pairs with _servant_preinvoke and runs on every exit from the try, including the exception
      // paths.
      this._servant_postinvoke(_so); }
  }

  /**
   * Same protocol as create(String), but the argument is a Hashtable, which is mutable and so gets
   * copied on the local path.
   */
  public Organization create(Hashtable arg0) throws NamingException, 
    CreateException, 
    RemoteException, 
    FinderException
  {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          // Must stay distinct from the String overload's operation name, since the server picks
          // the overload by this string alone.
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("create__java_util_Hashtable", 
            true);

          // The whole Hashtable is marshalled by value, so changes the server makes to it never
          // reach the caller's table.
          _out.write_value(arg0, 
            class$java$util$Hashtable != null ? 
            class$java$util$Hashtable : 
            (class$java$util$Hashtable = classForName("java.util.Hashtable")));

          _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
          Organization arg1 = 
            (Organization)_in.read_Object(
            class$com$ibm$commerce$user$objects$Organization != null ? 
            class$com$ibm$commerce$user$objects$Organization : 
            (class$com$ibm$commerce$user$objects$Organization = classForName("com.ibm.commerce.user.objects.Organization")));

          return arg1;
        }
        catch (ApplicationException _exception) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();

          String _exception_id = _in.read_string();

          if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)_in.read_value(
              class$javax$naming$NamingException != null ? 
              class$javax$naming$NamingException : 
              (class$javax$naming$NamingException = classForName("javax.naming.NamingException"))));
          if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)_in.read_value(
              class$javax$ejb$CreateException != null ? 
              class$javax$ejb$CreateException : 
              (class$javax$ejb$CreateException = classForName("javax.ejb.CreateException"))));
          if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)_in.read_value(
              class$javax$ejb$FinderException != null ? 
              class$javax$ejb$FinderException : 
              (class$javax$ejb$FinderException = classForName("javax.ejb.FinderException"))));
          }

          throw new UnexpectedException(_exception_id);
        }
        catch (RemarshalException _exception)
        {
          return 
            create(arg0);
        } finally {
          this._releaseReply(_in);
        }
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    }
    ServantObject _so = 
      this._servant_preinvoke("create__java_util_Hashtable", 
      class$com$ibm$commerce$user$objimpl$OrganizationHomeBase != null ? 
      class$com$ibm$commerce$user$objimpl$OrganizationHomeBase : 
      (class$com$ibm$commerce$user$objimpl$OrganizationHomeBase = classForName("com.ibm.commerce.user.objimpl.OrganizationHomeBase")));

    if (_so == null) {
      return 
        create(arg0);
    }

    try
    {
      // Copies the Hashtable before the servant sees it, so the servant cannot alter the caller's
      // table, just as on the remote path.
      Hashtable arg0_copy1 = 
        (Hashtable)Util.copyObject(arg0, this._orb());

      // The servant receives the copy, never arg0 itself, and its result is copied again on the
      // way back.
      Organization arg1_copy2 = 
        (Organization)Util.copyObject(
        ((OrganizationHomeBase)_so.servant).
        create(arg0_copy1), 
        this._orb());

      return arg1_copy2; } catch (Throwable _ex) {
      Throwable copyObjectObject = (Throwable)Util.copyObject(_ex, 
          this._orb());

      if (copyObjectObject instanceof NamingException)
        throw ((NamingException)copyObjectObject);
      if (copyObjectObject instanceof CreateException)
        throw ((CreateException)copyObjectObject);
      if (copyObjectObject instanceof FinderException)
        throw ((FinderException)copyObjectObject);
      throw Util.wrapException(copyObjectObject);
    }
    finally {
      this._servant_postinvoke(_so); }
  }

  /**
   * Returns all organizations as an Enumeration; it takes no arguments, so the request is created
   * and invoked in one step.
   */
  public Enumeration findAllOrganization() throws RemoteException, 
    FinderException
  {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          // Nothing to write, so the stream from _request goes straight to _invoke.
          _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(
            this._request("findAllOrganization", true));
          // The Enumeration is read with read_value, so it arrives as a serialized copy, unlike
          // the Organization reference read in create.
          Enumeration arg1 = 
            (Enumeration)_in.read_value(
            class$java$util$Enumeration != null ? 
            class$java$util$Enumeration : 
            (class$java$util$Enumeration = classForName("java.util.Enumeration")));

          return arg1;
        }
        catch (ApplicationException _exception) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();

          String _exception_id = _in.read_string();

          // FinderException is the only declared checked exception here, so any other id ends as
          // UnexpectedException.
          if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)_in.read_value(
              class$javax$ejb$FinderException != null ? 
              class$javax$ejb$FinderException : 
              (class$javax$ejb$FinderException = classForName("javax.ejb.FinderException"))));
          }

          throw new UnexpectedException(_exception_id);
        }
        catch (RemarshalException _exception)
        {
          return 
            findAllOrganization();
        } finally {
          this._releaseReply(_in);
        }
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    }
    ServantObject _so = 
      this._servant_preinvoke("findAllOrganization", 
      class$com$ibm$commerce$user$objimpl$OrganizationHomeBase != null ? 
      class$com$ibm$commerce$user$objimpl$OrganizationHomeBase : 
      (class$com$ibm$commerce$user$objimpl$OrganizationHomeBase = classForName("com.ibm.commerce.user.objimpl.OrganizationHomeBase")));

    if (_so == null) {
      return 
        findAllOrganization();
    }

    try
    {
      // The servant's Enumeration is copied before it is returned, so iterating it does not touch
      // the servant's own object.
      Enumeration arg1_copy2 = 
        (Enumeration)Util.copyObject(
        ((OrganizationHomeBase)_so.servant).
        findAllOrganization(), this._orb());

      return arg1_copy2; } catch (Throwable _ex) {
      Throwable copyObjectObject = (Throwable)Util.copyObject(_ex, 
          this._orb());

      if (copyObjectObject instanceof FinderException)
        throw ((FinderException)copyObjectObject);
      throw Util.wrapException(copyObjectObject);
    }
    finally {
      this._servant_postinvoke(_so); }
  }

  /**
   * Same shape as findAllOrganization, differing only in the operation name sent and the servant
   * method called.
   */
  public Enumeration findAllOrganizationUnit() throws RemoteException, 
    FinderException
  {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(
            this._request("findAllOrganizationUnit", true));
          Enumeration arg1 = 
            (Enumeration)_in.read_value(
            class$java$util$Enumeration != null ? 
            class$java$util$Enumeration : 
            (class$java$util$Enumeration = classForName("java.util.Enumeration")));

          return arg1;
        }
        catch (ApplicationException _exception) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();

          String _exception_id = _in.read_string();

          if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)_in.read_value(
              class$javax$ejb$FinderException != null ? 
              class$javax$ejb$FinderException : 
              (class$javax$ejb$FinderException = classForName("javax.ejb.FinderException"))));
          }

          throw new UnexpectedException(_exception_id);
        }
        catch (RemarshalException _exception)
        {
          return 
            findAllOrganizationUnit();
        } finally {
          this._releaseReply(_in);
        }
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    }
    ServantObject _so = 
      this._servant_preinvoke("findAllOrganizationUnit", 
      class$com$ibm$commerce$user$objimpl$OrganizationHomeBase != null ? 
      class$com$ibm$commerce$user$objimpl$OrganizationHomeBase : 
      (class$com$ibm$commerce$user$objimpl$OrganizationHomeBase = classForName("com.ibm.commerce.user.objimpl.OrganizationHomeBase")));

    if (_so == null) {
      return 
        findAllOrganizationUnit();
    }

    try
    {
      Enumeration arg1_copy2 = 
        (Enumeration)Util.copyObject(
        ((OrganizationHomeBase)_so.servant).
        findAllOrganizationUnit(), this._orb());

      return arg1_copy2; } catch (Throwable _ex) {
      Throwable copyObjectObject = (Throwable)Util.copyObject(_ex, 
          this._orb());

      if (copyObjectObject instanceof FinderException)
        throw ((FinderException)copyObjectObject);
      throw Util.wrapException(copyObjectObject);
    }
    finally {
      this._servant_postinvoke(_so); }
  }

  /**
   * Looks up one organization by the string argument; the remote path returns a reference, the
   * local path a copy made through the ORB.
   */
  public Organization findByDN(String arg0) throws RemoteException, 
    FinderException
  {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("findByDN", 
            true);

          _out.write_value(arg0, 
            class$java$lang$String != null ? 
            class$java$lang$String : 
            (class$java$lang$String = classForName("java.lang.String")));

          _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
          Organization arg1 = 
            (Organization)_in.read_Object(
            class$com$ibm$commerce$user$objects$Organization != null ? 
            class$com$ibm$commerce$user$objects$Organization : 
            (class$com$ibm$commerce$user$objects$Organization = classForName("com.ibm.commerce.user.objects.Organization")));

          return arg1;
        }
        catch (ApplicationException _exception) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();

          String _exception_id = _in.read_string();

          // As in the other finders, FinderException is the only id rebuilt; every other id
          // becomes UnexpectedException.
          if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)_in.read_value(
              class$javax$ejb$FinderException != null ? 
              class$javax$ejb$FinderException : 
              (class$javax$ejb$FinderException = classForName("javax.ejb.FinderException"))));
          }

          throw new UnexpectedException(_exception_id);
        }
        catch (RemarshalException _exception)
        {
          return 
            findByDN(arg0);
        } finally {
          this._releaseReply(_in);
        }
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    }
    ServantObject _so = 
      this._servant_preinvoke("findByDN", 
      class$com$ibm$commerce$user$objimpl$OrganizationHomeBase != null ? 
      class$com$ibm$commerce$user$objimpl$OrganizationHomeBase : 
      (class$com$ibm$commerce$user$objimpl$OrganizationHomeBase = classForName("com.ibm.commerce.user.objimpl.OrganizationHomeBase")));

    if (_so == null) {
      return 
        findByDN(arg0);
    }

    try
    {
      // The string argument goes to the servant uncopied, as in create(String), while the result
      // is copied.
      Organization arg1_copy2 = 
        (Organization)Util.copyObject(
        ((OrganizationHomeBase)_so.servant).
        findByDN(arg0), 
        this._orb());

      return arg1_copy2; } catch (Throwable _ex) {
      Throwable copyObjectObject = (Throwable)Util.copyObject(_ex, 
          this._orb());

      if (copyObjectObject instanceof FinderException)
        throw ((FinderException)copyObjectObject);
      throw Util.wrapException(copyObjectObject);
    }
    finally {
      this._servant_postinvoke(_so); }
  }
}
