package com.ibm.commerce.user.objects;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

/**
 * This is a client-side RMI-IIOP stub for the User bean. Each method runs against a co-located
 * servant when Util.isLocal reports one. Otherwise it marshals the call over IIOP.
 */
public class _User_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objects.User
{
  public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException 
  {
    try {
      if(Util.isLocal(this)) {
        javax.ejb.EJBObject object = null;
        java.lang.Class cls;
        // The Class object is looked up once and cached in a static field. A race only repeats the
        // same lookup, so no lock is needed. A class that cannot be found becomes
        // NoClassDefFoundError, because the method does not declare ClassNotFoundException.
        if ((cls = class$7) == null) {
          try {
            cls = class$7 = Class.forName("javax.ejb.EJBObject");
          } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
          }
        }
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_EJBHome", cls);
        // A null from preinvoke means the local call cannot go ahead. The method calls itself
        // again, and that call checks isLocal afresh, so it may take the remote path instead.
        if(servantobject == null) {
          return getEJBHome();
        }
        try {
          javax.ejb.EJBHome ejbhome = null;
          object = (javax.ejb.EJBObject)servantobject.servant;
          ejbhome = object.getEJBHome();
          // The result is copied through the ORB before it is returned. A co-located caller then
          // never shares state with the servant, just as if it had been marshalled.
          return (javax.ejb.EJBHome)Util.copyObject(ejbhome, _orb());
        } catch(java.lang.Throwable throwable1) {
          // The exception is copied for the same reason as results are, so the caller never holds
          // an object the servant still references.
          java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
          throw Util.wrapException(throwable);
        } finally {
          // Every successful preinvoke must be paired with postinvoke, whether the call returns or
          // throws. That is why it sits in finally.
          _servant_postinvoke(servantobject);
        }
      }

      try {
        org.omg.CORBA.portable.InputStream inputstream = null;
        org.omg.CORBA.portable.OutputStream outputstream = null;
        try {
          // The true argument means a reply is expected. Operation names that start with _get_ are
          // the IDL forms of the bean's getter properties.
          outputstream = _request("_get_EJBHome", true);
          inputstream = _invoke(outputstream);
          java.lang.Class cls;
          if ((cls = class$6) == null) {
            try {
              cls = class$6 = Class.forName("javax.ejb.EJBHome");
            } catch(ClassNotFoundException classnotfoundexception) {
              throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
          }
          // The home comes back as an object reference, so it is read with read_Object and not as
          // a value.
          return (javax.ejb.EJBHome)inputstream.read_Object(cls);
        } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
          inputstream = applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          throw new UnexpectedException(s);
        } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
          return getEJBHome();
        } finally {
          // The reply stream is released on every exit path. On the ApplicationException path it
          // is the stream taken from the exception.
          _releaseReply(inputstream);
        }
      } catch(org.omg.CORBA.SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      }
    } catch(java.lang.Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException 
  {
    try {
      if(Util.isLocal(this)) {
        javax.ejb.EJBObject object = null;
        java.lang.Class cls;
        if ((cls = class$7) == null) {
          try {
            cls = class$7 = Class.forName("javax.ejb.EJBObject");
          } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
          }
        }
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_primaryKey", cls);
        if(servantobject == null) {
          return getPrimaryKey();
        }
        try {
          java.lang.Object obj = null;
          object = (javax.ejb.EJBObject)servantobject.servant;
          obj = object.getPrimaryKey();
          return Util.copyObject(obj, _orb());
        } catch(java.lang.Throwable throwable1) {
          java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
          throw Util.wrapException(throwable);
        } finally {
          _servant_postinvoke(servantobject);
        }
      }

      try {
        org.omg.CORBA.portable.InputStream inputstream = null;
        org.omg.CORBA.portable.OutputStream outputstream = null;
        try {
          outputstream = _request("_get_primaryKey", true);
          inputstream = _invoke(outputstream);
          // The primary key may be of any type, so it is read as a CORBA any.
          return Util.readAny(inputstream);
        } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
          inputstream = applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          throw new UnexpectedException(s);
        } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
          return getPrimaryKey();
        } finally {
          _releaseReply(inputstream);
        }
      } catch(org.omg.CORBA.SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      }
    } catch(java.lang.Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  public void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException 
  {
    try {
      if(Util.isLocal(this)) {
        javax.ejb.EJBObject object = null;
        java.lang.Class cls;
        if ((cls = class$7) == null) {
          try {
            cls = class$7 = Class.forName("javax.ejb.EJBObject");
          } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
          }
        }
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("remove", cls);
        if(servantobject == null) {
          remove();
          return;
        }
        try {
          object = (javax.ejb.EJBObject)servantobject.servant;
          object.remove();
          return;
        } catch(java.lang.Throwable throwable1) {
          java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
          // RemoveException is declared by remove, so it is rethrown as it is. Any other throwable
          // goes through wrapException so that the caller sees only RemoteException or unchecked
          // types.
          if(throwable instanceof javax.ejb.RemoveException)
            throw (javax.ejb.RemoveException)throwable;
          throw Util.wrapException(throwable);
        } finally {
          _servant_postinvoke(servantobject);
        }
      }

      try {
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        org.omg.CORBA.portable.OutputStream outputstream = null;
        try {
          outputstream = _request("remove", true);
          _invoke(outputstream);
        } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
          inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          // The reply names the thrown exception by its repository id. Only this id is read back
          // as a RemoveException value, so the caller gets the declared checked exception. Any
          // other id becomes an UnexpectedException that carries the id as its message.
          if(s.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            java.lang.Class cls;
            if ((cls = class$8) == null) {
              try {
                cls = class$8 = Class.forName("javax.ejb.RemoveException");
              } catch(ClassNotFoundException classnotfoundexception) {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
              }
            }
            // read_value unmarshals the exception object that comes after its repository id.
            throw (javax.ejb.RemoveException) inputstream.read_value(cls);
          }
          throw new UnexpectedException(s);
        } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
          // The retry returns nothing, so control falls through to the finally block and then the
          // method ends.
          remove();
        } finally {
          _releaseReply(inputstream);
        }
      } catch(org.omg.CORBA.SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      }
    } catch(java.lang.Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException 
  {
    try {
      if(Util.isLocal(this)) {
        javax.ejb.EJBObject object = null;
        java.lang.Class cls;
        if ((cls = class$7) == null) {
          try {
            cls = class$7 = Class.forName("javax.ejb.EJBObject");
          } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
          }
        }
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_handle", cls);
        if(servantobject == null) {
          return getHandle();
        }
        try {
          javax.ejb.Handle handle = null;
          object = (javax.ejb.EJBObject)servantobject.servant;
          handle = object.getHandle();
          return (javax.ejb.Handle)Util.copyObject(handle, _orb());
        } catch(java.lang.Throwable throwable1) {
          java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
          throw Util.wrapException(throwable);
        } finally {
          _servant_postinvoke(servantobject);
        }
      }

      try {
        org.omg.CORBA_2_3.portable.InputStream inputstream = null;
        org.omg.CORBA.portable.OutputStream outputstream = null;
        try {
          outputstream = _request("_get_handle", true);
          inputstream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputstream);
          java.lang.Class cls;
          if ((cls = class$9) == null) {
            try {
              cls = class$9 = Class.forName("javax.ejb.Handle");
            } catch(ClassNotFoundException classnotfoundexception) {
              throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
          }
          // A Handle is read as an abstract interface. The sender can therefore send either a
          // reference or a serialized value.
          return (javax.ejb.Handle)inputstream.read_abstract_interface(cls);
        } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
          inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          throw new UnexpectedException(s);
        } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
          return getHandle();
        } finally {
          _releaseReply(inputstream);
        }
      } catch(org.omg.CORBA.SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      }
    } catch(java.lang.Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  public boolean isIdentical(javax.ejb.EJBObject ejbobject)
    throws java.rmi.RemoteException 
  {
    try {
      if(Util.isLocal(this)) {
        javax.ejb.EJBObject object = null;
        java.lang.Class cls;
        if ((cls = class$7) == null) {
          try {
            cls = class$7 = Class.forName("javax.ejb.EJBObject");
          } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
          }
        }
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("isIdentical", cls);
        if(servantobject == null) {
          return isIdentical(ejbobject);
        }
        try {
          // The argument is copied before it reaches the local servant. That gives the same
          // pass-by-value meaning as the remote path, so the bean cannot change the caller's
          // object.
          javax.ejb.EJBObject ejbobjectCopy = (javax.ejb.EJBObject)Util.copyObject(ejbobject, _orb());
          object = (javax.ejb.EJBObject)servantobject.servant;
          return object.isIdentical(ejbobjectCopy);
        } catch(java.lang.Throwable throwable1) {
          java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
          throw Util.wrapException(throwable);
        } finally {
          _servant_postinvoke(servantobject);
        }
      }

      try {
        org.omg.CORBA.portable.InputStream inputstream = null;
        org.omg.CORBA.portable.OutputStream outputstream = null;
        try {
          outputstream = _request("isIdentical", true);
          // The argument is written as a remote reference, not copied by value.
          Util.writeRemoteObject(outputstream, ejbobject);
          inputstream = _invoke(outputstream);
          // The reply body for isIdentical is one boolean.
          boolean flag = inputstream.read_boolean();
          return flag;
        } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
          inputstream = applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          throw new UnexpectedException(s);
        } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
          return isIdentical(ejbobject);
        } finally {
          _releaseReply(inputstream);
        }
      } catch(org.omg.CORBA.SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      }
    } catch(java.lang.Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * These fields are caches for Class objects, filled the first time each one is used.
   */
  static java.lang.Class class$6;
  static java.lang.Class class$7;
  static java.lang.Class class$8;
  static java.lang.Class class$9;

}
