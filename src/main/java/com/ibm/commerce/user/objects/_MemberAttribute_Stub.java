/*
 * Client-side RMI-IIOP stub for the MemberAttribute remote interface. Each business or EJBObject
 * method first asks Util.isLocal whether the target lives in this ORB. If it does not, the stub
 * marshals the arguments into a request, invokes it, and unmarshals the reply or maps the failure.
 * If it does, the stub calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke, passing mutable values through Util.copyObject so that pass-by-value rules
 * still hold. The lazily cached Class fields are shared by every method and are filled through
 * loadClass.
 */
package com.ibm.commerce.user.objects;

import javax.rmi.CORBA.Util;

public class _MemberAttribute_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objects.MemberAttribute {

  /**
   * Repository IDs returned by _ids; the ORB uses them to check whether this stub can stand for a
   * remote reference of a given interface type.
   */
  private static final java.lang.String[] _type_ids = {
    "RMI:com.ibm.commerce.user.objects.MemberAttribute:0000000000000000",
    "RMI:com.ibm.commerce.user.objimpl.MemberAttributeBase:0000000000000000",
    "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };

  /**
   * Class objects used as marshalling and servant-type hints. Each starts null and is loaded
   * through loadClass the first time a method needs it, then reused on later calls.
   */
  static java.lang.Class classString;
  static java.lang.Class classMemberAttributeBase;
  static java.lang.Class classHashtable;
  static java.lang.Class classCopyHelper;
  static java.lang.Class classEJBHome;
  static java.lang.Class classEJBObject;
  static java.lang.Class classRemoveException;
  static java.lang.Class classHandle;


  /**
   * Returns the bean's state as a Hashtable, either read from the remote reply or copied from a
   * colocated CopyHelper servant.
   */
  public java.util.Hashtable _copyFromEJB()
    throws java.rmi.RemoteException {
    // Util.isLocal decides the path: false means go over the wire, true means try a direct call on
    // a servant in the same ORB.
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in_u41 = null;
        try {
          // The operation is named J_copyFromEJB because the Java-to-IDL mapping prefixes names
          // that begin with an underscore; the true flag says a reply is expected.
          org.omg.CORBA.portable.OutputStream _out = _request("J_copyFromEJB", true);
          _in_u41 = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The Hashtable is read as a valuetype, so the caller gets its own unmarshalled copy.
          return (java.util.Hashtable) _in_u41.read_value(classHashtable == null ? (classHashtable = _MemberAttribute_Stub.loadClass("java.util.Hashtable")) : classHashtable);
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          // An ApplicationException carries a user exception whose repository ID comes first in
          // the stream; this interface declares none here, so any ID becomes an
          // UnexpectedException.
          _in_u41 = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in_u41.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          // A RemarshalException asks the client to resend, typically after a location forward, so
          // the method simply calls itself again.
          return _copyFromEJB();
        } finally {
          // The reply stream is released on every exit path, including the exception and retry
          // branches.
          _releaseReply(_in_u41);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        // CORBA system exceptions are converted to the matching java.rmi exceptions the interface
        // declares.
        throw Util.mapSystemException(_ex);
      }
    } else {
      // The expected servant type is CopyHelper, the interface that declares _copyFromEJB, so the
      // ORB can verify the servant supports it.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("J_copyFromEJB", (classCopyHelper == null ? (classCopyHelper = _MemberAttribute_Stub.loadClass("com.ibm.ivj.ejb.runtime.CopyHelper")) : classCopyHelper));
      // A null ServantObject means the local call cannot go ahead; recursing re-runs the isLocal
      // check and may fall back to the remote path.
      if (_so == null) {
        return _copyFromEJB();
      }
      try {
        // The servant's Hashtable is copied before it is returned so that caller and bean never
        // share the same mutable object.
        java.util.Hashtable result = (java.util.Hashtable) Util.copyObject(((com.ibm.ivj.ejb.runtime.CopyHelper) _so.servant)._copyFromEJB(), _orb());
        return result;
      } catch (java.lang.Throwable t) {
        // Exceptions are copied too, then Util.wrapException turns checked non-RemoteExceptions
        // and errors into RemoteException forms.
        Throwable exCopy = (java.lang.Throwable) Util.copyObject(t, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        // Postinvoke must pair with each successful preinvoke to release the ORB's local dispatch
        // state.
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Pushes a Hashtable of values into the bean; the remote side sends it as a valuetype and the
   * local side sends a copy.
   */
  public void _copyToEJB(java.util.Hashtable hashtable)
    throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA.portable.InputStream _in_u41 = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("J_copyToEJB", true);
          _out.write_value(hashtable, (classHashtable == null ? (classHashtable = _MemberAttribute_Stub.loadClass("java.util.Hashtable")) : classHashtable));
          // The reply stream is not kept for this void call, so the finally block releases a null
          // reference unless an ApplicationException set it.
          _invoke(_out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_u41 = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in_u41.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          _copyToEJB(hashtable);
          return;
        } finally {
          _releaseReply(_in_u41);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("J_copyToEJB", (classCopyHelper == null ? (classCopyHelper = _MemberAttribute_Stub.loadClass("com.ibm.ivj.ejb.runtime.CopyHelper")) : classCopyHelper));
      if (_so == null) {
        _copyToEJB(hashtable);
        return;
      }
      try {
        // The argument is copied so that later changes by the caller cannot alter what the bean
        // stored.
        java.util.Hashtable hashtable_copy = (java.util.Hashtable) Util.copyObject(hashtable, _orb());
        ((com.ibm.ivj.ejb.runtime.CopyHelper) _so.servant)._copyToEJB(hashtable_copy);
      } catch (java.lang.Throwable t) {
        Throwable exCopy = (java.lang.Throwable) Util.copyObject(t, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Backs the ORB's type checks with the fixed ID list; the same array is returned on each call.
   */
  public java.lang.String[] _ids() {
    return _type_ids;
  }


  /**
   * Forwards the three String arguments to addAttributeValue on the bean, remotely or through a
   * colocated MemberAttributeBase servant.
   */
  public void addAttributeValue(java.lang.String attrName, java.lang.String shipmodeId, java.lang.String langId)
    throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA.portable.InputStream _in_u41 = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addAttributeValue", true);
          // Arguments are written in parameter order, and the server reads them back in that same
          // order, so the sequence must not change.
          _out.write_value(attrName, (classString == null ? (classString = _MemberAttribute_Stub.loadClass("java.lang.String")) : classString));
          _out.write_value(shipmodeId, (classString == null ? (classString = _MemberAttribute_Stub.loadClass("java.lang.String")) : classString));
          _out.write_value(langId, (classString == null ? (classString = _MemberAttribute_Stub.loadClass("java.lang.String")) : classString));
          _invoke(_out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_u41 = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in_u41.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          addAttributeValue(attrName,shipmodeId,langId);
          return;
        } finally {
          _releaseReply(_in_u41);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    } else {
      // Business methods check against MemberAttributeBase, the declaring type, rather than the
      // EJBObject type used by the container methods.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addAttributeValue", (classMemberAttributeBase == null ? (classMemberAttributeBase = _MemberAttribute_Stub.loadClass("com.ibm.commerce.user.objimpl.MemberAttributeBase")) : classMemberAttributeBase));
      if (_so == null) {
        addAttributeValue(attrName, shipmodeId, langId);
        return;
      }
      // The Strings are passed without Util.copyObject; Java Strings are immutable, so sharing
      // them cannot expose later changes.
      try {
        ((com.ibm.commerce.user.objimpl.MemberAttributeBase) _so.servant).addAttributeValue(attrName, shipmodeId, langId);
      } catch (java.lang.Throwable t) {
        Throwable exCopy = (java.lang.Throwable) Util.copyObject(t, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Loads a class by name with Class.forName and converts ClassNotFoundException into
   * NoClassDefFoundError, an Error that callers need not declare.
   */
  static java.lang.Class loadClass(java.lang.String className) { 
    try {
      return Class.forName(className); 
    } catch (ClassNotFoundException cnfe) {
      throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
    } 
  }


  /**
   * Returns the home of this bean; the remote reply holds an object reference, which the local
   * path copies.
   */
  public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA.portable.InputStream _in_u41 = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
          _in_u41 = _invoke(_out);
          // read_Object with the EJBHome class hint yields a stub narrowed to that interface.
          return (javax.ejb.EJBHome) _in_u41.read_Object(classEJBHome == null ? (classEJBHome = _MemberAttribute_Stub.loadClass("javax.ejb.EJBHome")) : classEJBHome);
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_u41 = _ex.getInputStream();
          String _id = _in_u41.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          return getEJBHome();
        } finally {
          _releaseReply(_in_u41);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    } else {
      // The container methods are declared by EJBObject, so that class is the expected servant
      // type here and in the methods that follow.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", (classEJBObject == null ? (classEJBObject = _MemberAttribute_Stub.loadClass("javax.ejb.EJBObject")) : classEJBObject));
      if (_so == null) {
        return getEJBHome();
      }
      try {
        javax.ejb.EJBHome result = (javax.ejb.EJBHome) Util.copyObject(((javax.ejb.EJBObject) _so.servant).getEJBHome(), _orb());
        return result;
      } catch (java.lang.Throwable t) {
        Throwable exCopy = (java.lang.Throwable) Util.copyObject(t, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Returns a serializable Handle for this bean, which can be used later to reach the same object
   * again.
   */
  public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in_u41 = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
          _in_u41 = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // Handle is an abstract interface in the IDL mapping, so the reply may carry either an
          // object reference or a value, and read_abstract_interface accepts both.
          return  (javax.ejb.Handle)_in_u41.read_abstract_interface (classHandle == null ? (classHandle = _MemberAttribute_Stub.loadClass("javax.ejb.Handle")) : classHandle);
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_u41 = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in_u41.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          return getHandle();
        } finally {
          _releaseReply(_in_u41);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", (classEJBObject == null ? (classEJBObject = _MemberAttribute_Stub.loadClass("javax.ejb.EJBObject")) : classEJBObject));
      if (_so == null) {
        return getHandle();
      }
      try {
        javax.ejb.Handle result = (javax.ejb.Handle) Util.copyObject(((javax.ejb.EJBObject) _so.servant).getHandle(), _orb());
        return result;
      } catch (java.lang.Throwable t) {
        Throwable exCopy = (java.lang.Throwable) Util.copyObject(t, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Returns the bean's primary key, whose concrete type is not fixed by the interface.
   */
  public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA.portable.InputStream _in_u41 = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
          _in_u41 = _invoke(_out);
          // Because the key is declared as Object, it travels as a CORBA any and Util.readAny
          // unmarshals whatever type was sent.
          return (java.lang.Object) Util.readAny(_in_u41);
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_u41 = _ex.getInputStream();
          String _id = _in_u41.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          return getPrimaryKey();
        } finally {
          _releaseReply(_in_u41);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", (classEJBObject == null ? (classEJBObject = _MemberAttribute_Stub.loadClass("javax.ejb.EJBObject")) : classEJBObject));
      if (_so == null) {
        return getPrimaryKey();
      }
      try {
        java.lang.Object result = (java.lang.Object) Util.copyObject(((javax.ejb.EJBObject) _so.servant).getPrimaryKey(), _orb());
        return result;
      } catch (java.lang.Throwable t) {
        Throwable exCopy = (java.lang.Throwable) Util.copyObject(t, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Asks the bean whether obj refers to the same EJB identity; the answer comes back as a plain
   * boolean.
   */
  public boolean isIdentical(javax.ejb.EJBObject obj)
    throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA.portable.InputStream _in_u41 = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
          // The other EJBObject is written as a remote reference, not by value, so the server
          // compares object identities.
          Util.writeRemoteObject(_out, obj);
          _in_u41 = _invoke(_out);
          return (boolean) _in_u41.read_boolean();
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_u41 = _ex.getInputStream();
          String _id = _in_u41.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          return isIdentical(obj);
        } finally {
          _releaseReply(_in_u41);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", (classEJBObject == null ? (classEJBObject = _MemberAttribute_Stub.loadClass("javax.ejb.EJBObject")) : classEJBObject));
      if (_so == null) {
        return isIdentical(obj);
      }
      try {
        // The argument goes through copyObject like any non-primitive, keeping local calls
        // consistent with remote ones.
        javax.ejb.EJBObject obj_copy = (javax.ejb.EJBObject)Util.copyObject(obj, _orb());

        boolean result = ((javax.ejb.EJBObject) _so.servant).isIdentical(obj_copy);
        return result;
      } catch (java.lang.Throwable t) {
        Throwable exCopy = (java.lang.Throwable) Util.copyObject(t, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Removes the bean; this is the only method here with a declared user exception,
   * RemoveException.
   */
  public void remove()
    throws java.rmi.RemoteException,javax.ejb.RemoveException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in_u41 = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
          _invoke(_out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_u41 = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in_u41.read_string();
          // Only this repository ID is unmarshalled as a RemoveException valuetype and rethrown;
          // any other ID is reported as UnexpectedException.
          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw (javax.ejb.RemoveException)_in_u41.read_value(classRemoveException == null ? (classRemoveException = _MemberAttribute_Stub.loadClass("javax.ejb.RemoveException")) : classRemoveException);
          }
          else {
            throw new java.rmi.UnexpectedException(_id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          remove();
          return;
        } finally {
          _releaseReply(_in_u41);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", (classEJBObject == null ? (classEJBObject = _MemberAttribute_Stub.loadClass("javax.ejb.EJBObject")) : classEJBObject));
      if (_so == null) {
        remove();
        return;
      }
      try {
        ((javax.ejb.EJBObject) _so.servant).remove();
      } catch (java.lang.Throwable t) {
        Throwable exCopy = (java.lang.Throwable) Util.copyObject(t, _orb());
        // A copied RemoveException is rethrown as is, since the method declares it; every other
        // throwable is wrapped.
        if (exCopy instanceof javax.ejb.RemoveException) {
          throw (javax.ejb.RemoveException) exCopy;
        }
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Asks the bean to remove the value matching the three Strings and returns the bean's boolean
   * result.
   */
  public boolean removeAttributeValue(java.lang.String attrName, java.lang.String shipmodeId, java.lang.String langId)
    throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA.portable.InputStream _in_u41 = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("removeAttributeValue", true);
          _out.write_value(attrName, (classString == null ? (classString = _MemberAttribute_Stub.loadClass("java.lang.String")) : classString));
          _out.write_value(shipmodeId, (classString == null ? (classString = _MemberAttribute_Stub.loadClass("java.lang.String")) : classString));
          _out.write_value(langId, (classString == null ? (classString = _MemberAttribute_Stub.loadClass("java.lang.String")) : classString));
          _in_u41 = _invoke(_out);
          // The boolean is read straight from the reply stream; a primitive result needs no
          // copying on either path.
          return (boolean) _in_u41.read_boolean();
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_u41 = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in_u41.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          return removeAttributeValue(attrName,shipmodeId,langId);
        } finally {
          _releaseReply(_in_u41);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeAttributeValue", (classMemberAttributeBase == null ? (classMemberAttributeBase = _MemberAttribute_Stub.loadClass("com.ibm.commerce.user.objimpl.MemberAttributeBase")) : classMemberAttributeBase));
      if (_so == null) {
        return removeAttributeValue(attrName, shipmodeId, langId);
      }
      try {
        boolean result = ((com.ibm.commerce.user.objimpl.MemberAttributeBase) _so.servant).removeAttributeValue(attrName, shipmodeId, langId);
        return result;
      } catch (java.lang.Throwable t) {
        Throwable exCopy = (java.lang.Throwable) Util.copyObject(t, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Asks the bean to replace a value; the arguments are passed in the declared order attrName,
   * newShipmodeId, newLangId, shipmodeId.
   */
  public boolean replaceAttributeValue(java.lang.String attrName, java.lang.String newShipmodeId, java.lang.String newLangId, java.lang.String shipmodeId)
    throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA.portable.InputStream _in_u41 = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("replaceAttributeValue", true);
          // The four Strings are written in declaration order, and the server must read them in
          // the same sequence or the values land in the wrong parameters.
          _out.write_value(attrName, (classString == null ? (classString = _MemberAttribute_Stub.loadClass("java.lang.String")) : classString));
          _out.write_value(newShipmodeId, (classString == null ? (classString = _MemberAttribute_Stub.loadClass("java.lang.String")) : classString));
          _out.write_value(newLangId, (classString == null ? (classString = _MemberAttribute_Stub.loadClass("java.lang.String")) : classString));
          _out.write_value(shipmodeId, (classString == null ? (classString = _MemberAttribute_Stub.loadClass("java.lang.String")) : classString));
          _in_u41 = _invoke(_out);
          return (boolean) _in_u41.read_boolean();
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_u41 = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in_u41.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          return replaceAttributeValue(attrName,newShipmodeId,newLangId,shipmodeId);
        } finally {
          _releaseReply(_in_u41);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    } else {
      // A null ServantObject leads to a recursive retry with the same four arguments, which
      // re-checks isLocal before choosing a path.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("replaceAttributeValue", (classMemberAttributeBase == null ? (classMemberAttributeBase = _MemberAttribute_Stub.loadClass("com.ibm.commerce.user.objimpl.MemberAttributeBase")) : classMemberAttributeBase));
      if (_so == null) {
        return replaceAttributeValue(attrName, newShipmodeId, newLangId, shipmodeId);
      }
      try {
        boolean result = ((com.ibm.commerce.user.objimpl.MemberAttributeBase) _so.servant).replaceAttributeValue(attrName, newShipmodeId, newLangId, shipmodeId);
        return result;
      } catch (java.lang.Throwable t) {
        Throwable exCopy = (java.lang.Throwable) Util.copyObject(t, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }
}
