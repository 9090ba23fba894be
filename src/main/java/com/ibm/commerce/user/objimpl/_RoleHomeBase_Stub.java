/*
 * Client-side RMI-IIOP stub that lets a caller use RoleHomeBase's create, findByName and
 * findByPrimaryKey through a CORBA object reference. Each method first asks Util.isLocal whether
 * the target lives in the same ORB. A remote target gets a marshalled request, and typed
 * exceptions are decoded from the reply. A local target is called directly on its servant between
 * _servant_preinvoke and _servant_postinvoke. The static Class fields are filled lazily by _class$
 * and shared by all three methods.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Every call from a caller reaches the target through this stub, either over the wire or by a
 * direct local call.
 */
public class _RoleHomeBase_Stub extends Stub implements RoleHomeBase, Remote
{
  /**
   * The single repository id returned by _ids, which tells the ORB which remote interface this
   * stub speaks for.
   */
  private static final String _type_ids[] = {"RMI:com.ibm.commerce.user.objimpl.RoleHomeBase:0000000000000000"};
  /**
   * These Class caches start as null and are each filled on first use by _class$, so a class is
   * only looked up by name when a method first needs it.
   */
  static Class _class$java$lang$String;
  static Class _class$com$ibm$commerce$user$objects$Role;
  static Class _class$javax$naming$NamingException;
  static Class _class$javax$ejb$CreateException;
  static Class _class$javax$ejb$FinderException;
  static Class _class$com$ibm$commerce$user$objimpl$RoleHomeBase;
  static Class _class$com$ibm$commerce$user$objects$RoleKey;

  /**
   * The ORB reads this array to learn the type of the object reference, and it holds exactly one
   * entry.
   */
  public String [] _ids()
  {
    return _type_ids;
  }
  /**
   * Either outcome returns a Role or throws one of the three declared application exceptions; any
   * other failure becomes a RemoteException.
   */
  public com.ibm.commerce.user.objects.Role create(java.lang.String _par0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
  {
    // A false result means the target is in another ORB or process, so the arguments must be
    // marshalled onto a request stream.
    if(!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try {
          // The true flag asks for a reply, which this method needs in order to read the returned
          // Role.
          OutputStream out = (OutputStream) this._request("create",true);
          // The argument is written as a value of type String, so it is sent as a valuetype rather
          // than an object reference.
          out.write_value(_par0,_class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = _class$("java.lang.String")));
          in = (InputStream) this._invoke(out);
          // read_Object with the Role class narrows the returned reference to a Role on this side.
          com.ibm.commerce.user.objects.Role __result = (com.ibm.commerce.user.objects.Role)in.read_Object(_class$com$ibm$commerce$user$objects$Role != null ? _class$com$ibm$commerce$user$objects$Role : (_class$com$ibm$commerce$user$objects$Role = _class$("com.ibm.commerce.user.objects.Role")));
          return __result;
        } catch(ApplicationException _exception) {
          in = (InputStream)_exception.getInputStream();
          // An application exception reply starts with the exception's repository id, and this id
          // picks which typed exception is read next from the same stream.
          String _id = in.read_string();
          // Only the three ids matching the declared exceptions are rebuilt, and an unknown id is
          // thrown as UnexpectedException instead.
          if(_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (javax.naming.NamingException)in.read_value(_class$javax$naming$NamingException != null ? _class$javax$naming$NamingException : (_class$javax$naming$NamingException = _class$("javax.naming.NamingException")));
          else if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException)in.read_value(_class$javax$ejb$CreateException != null ? _class$javax$ejb$CreateException : (_class$javax$ejb$CreateException = _class$("javax.ejb.CreateException")));
          else if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException)in.read_value(_class$javax$ejb$FinderException != null ? _class$javax$ejb$FinderException : (_class$javax$ejb$FinderException = _class$("javax.ejb.FinderException")));
          else throw new UnexpectedException(_id);
        } catch(RemarshalException _exception) {
          // the ORB asked for the request to be sent again
          return create(_par0);
        } finally {
          // This runs on every path, including exceptions, so the reply stream is handed back to
          // the ORB, and a null stream is passed when no reply was read.
          this._releaseReply(in);
        }
      } catch(SystemException ex) {
        // CORBA system exceptions are turned into the RemoteException form that RMI callers
        // expect.
        throw Util.mapSystemException(ex);
      }
    } else {
      // A null result means the servant cannot be called in place, for example when it is not
      // compatible with the RoleHomeBase class passed here.
      ServantObject _so = _servant_preinvoke("create",_class$com$ibm$commerce$user$objimpl$RoleHomeBase != null ? _class$com$ibm$commerce$user$objimpl$RoleHomeBase : (_class$com$ibm$commerce$user$objimpl$RoleHomeBase = _class$("com.ibm.commerce.user.objimpl.RoleHomeBase")));
      // Calling the method again repeats the isLocal check from the start instead of failing.
      if(_so == null)  {
        return create(_par0);
      }
      try {
        // The result is copied through the ORB, so the caller gets a separate object just as a
        // remote call would give.
        com.ibm.commerce.user.objects.Role __result = (com.ibm.commerce.user.objects.Role)Util.copyObject(((RoleHomeBase)_so.servant).create(_par0),_orb());
        return __result;
      } catch(Throwable _exception) {
        // The exception is copied as well, so that the caller does not share the servant's
        // exception object.
        _exception = (Throwable)Util.copyObject(_exception,_orb());
        // Declared exceptions are rethrown as they are, and anything else is wrapped by
        // Util.wrapException into a remote or runtime form.
        if (_exception instanceof javax.naming.NamingException) throw (javax.naming.NamingException)_exception;
        else if (_exception instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)_exception;
        else if (_exception instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)_exception;
        else throw Util.wrapException(_exception);
      } finally {
        // Every successful _servant_preinvoke must be paired with this call, even when the servant
        // throws.
        _servant_postinvoke(_so);
      }
    }
  }
  /**
   * findByName follows the same remote and local paths as create, but FinderException is its only
   * declared application exception.
   */
  public com.ibm.commerce.user.objects.Role findByName(java.lang.String _par0) throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    if(!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try {
          OutputStream out = (OutputStream) this._request("findByName",true);
          out.write_value(_par0,_class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = _class$("java.lang.String")));
          in = (InputStream) this._invoke(out);
          com.ibm.commerce.user.objects.Role __result = (com.ibm.commerce.user.objects.Role)in.read_Object(_class$com$ibm$commerce$user$objects$Role != null ? _class$com$ibm$commerce$user$objects$Role : (_class$com$ibm$commerce$user$objects$Role = _class$("com.ibm.commerce.user.objects.Role")));
          return __result;
        } catch(ApplicationException _exception) {
          in = (InputStream)_exception.getInputStream();
          String _id = in.read_string();
          // With a single declared exception, any other id is reported as UnexpectedException.
          if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException)in.read_value(_class$javax$ejb$FinderException != null ? _class$javax$ejb$FinderException : (_class$javax$ejb$FinderException = _class$("javax.ejb.FinderException")));
          else throw new UnexpectedException(_id);
        } catch(RemarshalException _exception) {
          // the ORB asked for the request to be sent again
          return findByName(_par0);
        } finally {
          this._releaseReply(in);
        }
      } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      ServantObject _so = _servant_preinvoke("findByName",_class$com$ibm$commerce$user$objimpl$RoleHomeBase != null ? _class$com$ibm$commerce$user$objimpl$RoleHomeBase : (_class$com$ibm$commerce$user$objimpl$RoleHomeBase = _class$("com.ibm.commerce.user.objimpl.RoleHomeBase")));
      if(_so == null)  {
        return findByName(_par0);
      }
      try {
        com.ibm.commerce.user.objects.Role __result = (com.ibm.commerce.user.objects.Role)Util.copyObject(((RoleHomeBase)_so.servant).findByName(_par0),_orb());
        return __result;
      } catch(Throwable _exception) {
        _exception = (Throwable)Util.copyObject(_exception,_orb());
        if (_exception instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)_exception;
        else throw Util.wrapException(_exception);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }
  /**
   * findByPrimaryKey takes a RoleKey instead of a String, and FinderException is its only declared
   * application exception.
   */
  public com.ibm.commerce.user.objects.Role findByPrimaryKey(com.ibm.commerce.user.objects.RoleKey _par0) throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    if(!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try {
          OutputStream out = (OutputStream) this._request("findByPrimaryKey",true);
          // The key is marshalled as a value of the RoleKey class, so the server receives its own
          // copy of the key.
          out.write_value(_par0,_class$com$ibm$commerce$user$objects$RoleKey != null ? _class$com$ibm$commerce$user$objects$RoleKey : (_class$com$ibm$commerce$user$objects$RoleKey = _class$("com.ibm.commerce.user.objects.RoleKey")));
          in = (InputStream) this._invoke(out);
          com.ibm.commerce.user.objects.Role __result = (com.ibm.commerce.user.objects.Role)in.read_Object(_class$com$ibm$commerce$user$objects$Role != null ? _class$com$ibm$commerce$user$objects$Role : (_class$com$ibm$commerce$user$objects$Role = _class$("com.ibm.commerce.user.objects.Role")));
          return __result;
        } catch(ApplicationException _exception) {
          in = (InputStream)_exception.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException)in.read_value(_class$javax$ejb$FinderException != null ? _class$javax$ejb$FinderException : (_class$javax$ejb$FinderException = _class$("javax.ejb.FinderException")));
          else throw new UnexpectedException(_id);
        } catch(RemarshalException _exception) {
          // the ORB asked for the request to be sent again
          return findByPrimaryKey(_par0);
        } finally {
          this._releaseReply(in);
        }
      } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      ServantObject _so = _servant_preinvoke("findByPrimaryKey",_class$com$ibm$commerce$user$objimpl$RoleHomeBase != null ? _class$com$ibm$commerce$user$objimpl$RoleHomeBase : (_class$com$ibm$commerce$user$objimpl$RoleHomeBase = _class$("com.ibm.commerce.user.objimpl.RoleHomeBase")));
      if(_so == null)  {
        return findByPrimaryKey(_par0);
      }
      try {
        // Unlike the String argument in the other two methods, the RoleKey is copied before the
        // local servant sees it, so changes the servant makes to the key cannot reach the caller's
        // object.
        com.ibm.commerce.user.objects.Role __result = (com.ibm.commerce.user.objects.Role)Util.copyObject(((RoleHomeBase)_so.servant).findByPrimaryKey((com.ibm.commerce.user.objects.RoleKey)Util.copyObject(_par0,_orb())),_orb());
        return __result;
      } catch(Throwable _exception) {
        // The exception is copied before its type is checked, the same way as in the other two
        // methods.
        _exception = (Throwable)Util.copyObject(_exception,_orb());
        if (_exception instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)_exception;
        else throw Util.wrapException(_exception);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }
  // loads a class by name for the cached class fields above
  static Class _class$(String s) {
    // The name is resolved by Class.forName, using the class loader of this stub class.
    try {
      return Class.forName(s);
    } catch(ClassNotFoundException ex) {
      // A missing class is raised as a NoClassDefFoundError, which the declared exceptions of the
      // callers do not need to list.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
