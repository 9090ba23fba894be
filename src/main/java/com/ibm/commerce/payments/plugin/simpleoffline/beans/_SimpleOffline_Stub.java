/*
 * Client-side RMI-IIOP proxy for the SimpleOffline bean: each call either marshals its arguments
 * into a CORBA request and unmarshals the reply, or, when Util.isLocal reports the target is in
 * the same ORB, calls the servant directly on ORB-made copies of the arguments. Every method loops
 * until it returns or throws. A RemarshalException on the remote path or a null ServantObject on
 * the local path sends control back to the top, where locality is tested again. Declared user
 * exceptions arrive by repository id and are rebuilt as PluginException or RemoveException, other
 * ids become UnexpectedException, and CORBA system exceptions are mapped to RemoteException. The
 * static Class fields form a lazily filled cache shared by all methods for the types handed to
 * marshalling and servant lookup.
 */
package com.ibm.commerce.payments.plugin.simpleoffline.beans;

import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.Plugin;
import com.ibm.commerce.payments.plugin.PluginContext;
import com.ibm.commerce.payments.plugin.PluginException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Implements SimpleOffline on top of javax.rmi.CORBA.Stub, whose delegate supplies _request,
 * _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb(). The only fields this
 * class declares are static, so each instance's state is whatever the base class and its delegate
 * hold.
 */
public class _SimpleOffline_Stub extends Stub implements SimpleOffline {
   /**
    * Repository ids of the interfaces this proxy supports, most derived first, then Plugin, then
    * EJBObject. ObjectImpl answers type queries such as _is_a from the array _ids() returns, so an
    * interface added to SimpleOffline needs its id here.
    */
   private static final String[] _type_ids = { "RMI:com.ibm.commerce.payments.plugin.simpleoffline.beans.SimpleOffline:0000000000000000", "RMI:com.ibm.commerce.payments.plugin.Plugin:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
   };

   // Lazily resolved classes used for marshalling and servant lookup
   static Class ejbHomeClass, ejbObjectClass, removeExceptionClass, handleClass, pluginContextClass, stringClass, pluginExceptionClass, pluginClass, financialTransactionClass, paymentInstructionClass;

   /**
    * Returns the shared static array itself, not a copy, so a caller that writes into it changes
    * the ids for every instance.
    */
   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Reads the bean's home through the attribute-style operation _get_EJBHome, either over the
    * wire or straight from the local servant. The loop has no retry limit and ends only by a
    * return or a throw.
    */
   public javax.ejb.EJBHome getEJBHome() throws RemoteException {
      while (true) {
         // Locality is tested on every pass, so after a retry a call that started on one branch
         // can finish on the other.
         if (!Util.isLocal(this)) {
            javax.ejb.EJBHome $result = null;
            // $in stays null until a reply or an exception stream is obtained, so the finally
            // block releases only a stream that actually exists.
            org.omg.CORBA.portable.InputStream $in = null;
            try {
               try {
                  // The second argument asks for a response, so _invoke waits for the reply
                  // instead of sending one-way.
                  org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome", true);
                  $in = _invoke($out);
                  // Each static Class field starts null and is filled from Class.forName the first
                  // time it is needed. Two threads arriving together may both look it up, and each
                  // stores the Class that forName returns for the same name.
                  Class cls = ejbHomeClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("javax.ejb.EJBHome");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        // Turning ClassNotFoundException into NoClassDefFoundError keeps the
                        // failure unchecked, so the method can still declare only RemoteException.
                        // Only the message is kept, not the original cause.
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     ejbHomeClass = cls;
                  }
                  // read_Object with a class reads an object reference from the reply and returns
                  // it as an instance of that class, which is why the Class is resolved first.
                  $result = (javax.ejb.EJBHome) $in.read_Object(cls);
                  return $result;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  // An ApplicationException carries the reply stream positioned at the user
                  // exception, and the first item on it is that exception's repository id.
                  $in = applicationException.getInputStream();
                  String $id = $in.read_string();
                  // getEJBHome declares no user exceptions, so any id here is reported as
                  // UnexpectedException whose message is that id.
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  // RemarshalException means the ORB wants the request sent again, for example
                  // after being forwarded to another location. continue rebuilds the whole request
                  // from the start.
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException systemException) {
               // Util.mapSystemException converts the CORBA SystemException into the matching
               // java.rmi exception, so callers do not have to handle CORBA types.
               throw Util.mapSystemException(systemException);
            }
            finally {
               // Runs on the return, continue and throw paths alike. _releaseReply accepts the
               // null that $in still holds when no reply was read.
               _releaseReply($in);
            }
         }
         else {
            // getEJBHome belongs to EJBObject, so the servant is requested under that type. The
            // Plugin operations further down use pluginClass instead.
            Class cls = ejbObjectClass;
            if (cls == null) {
               try {
                  cls = Class.forName("javax.ejb.EJBObject");
               }
               catch (ClassNotFoundException ex1) {
                  throw new java.lang.NoClassDefFoundError(ex1.getMessage());
               }
               ejbObjectClass = cls;
            }
            // _servant_preinvoke returns null when the servant cannot be used in-process for this
            // call. The loop then starts over and tests locality again.
            ServantObject $so = _servant_preinvoke("_get_EJBHome", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  // The servant is called directly here, with no marshalling. Copying is the only
                  // thing that keeps call-by-value behaviour on this path.
                  EJBObject $servant = ((EJBObject) $so.servant);
                  javax.ejb.EJBHome $result = (javax.ejb.EJBHome) $servant.getEJBHome();
                  // Passing the result through Util.copyObject gives the caller what the ORB copy
                  // yields rather than the servant's own object, matching what a remote caller
                  // would get.
                  return (javax.ejb.EJBHome) Util.copyObject($result, _orb());
               }
               catch (Throwable $ex) {
                  // The throwable is copied before it leaves, so the caller never holds the
                  // servant's own instance.
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  // wrapException returns the client-side form of the copied throwable. Since
                  // getEJBHome declares no checked exceptions other than RemoteException, every
                  // failure goes this way.
                  throw Util.wrapException($exCopy);
               }
               finally {
                  // Each successful preinvoke must be paired with postinvoke. The finally block
                  // ensures that pairing even when the servant throws.
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Returns the bean's primary key. The key's static type is Object, so the remote path moves it
    * as a CORBA any, which carries its own type description.
    */
   public java.lang.Object getPrimaryKey() throws RemoteException {
      while (true) {
         if (!Util.isLocal(this)) {
            java.lang.Object $result = null;
            org.omg.CORBA.portable.InputStream $in = null;
            try {
               try {
                  org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey", true);
                  $in = _invoke($out);
                  // Util.readAny takes the type from the stream itself, which is why no class
                  // lookup comes before it, unlike the typed reads elsewhere.
                  $result = Util.readAny($in);
                  return $result;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = applicationException.getInputStream();
                  String $id = $in.read_string();
                  // _get_primaryKey declares no user exceptions either, so whatever id arrives is
                  // surfaced as UnexpectedException.
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  // A resent request is rebuilt in full on the next pass, including a fresh
                  // _request call.
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            Class cls = ejbObjectClass;
            if (cls == null) {
               try {
                  cls = Class.forName("javax.ejb.EJBObject");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               ejbObjectClass = cls;
            }
            // The local lookup uses the same operation name as the remote request, so both paths
            // refer to one operation.
            ServantObject $so = _servant_preinvoke("_get_primaryKey", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  EJBObject $servant = ((EJBObject) $so.servant);
                  java.lang.Object $result = (java.lang.Object) $servant.getPrimaryKey();
                  // The key is copied, so a caller that mutates the returned key cannot alter the
                  // key object the servant holds.
                  return (java.lang.Object) Util.copyObject($result, _orb());
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  // Any failure from the servant's getPrimaryKey reaches the caller in the
                  // client-side form wrapException returns.
                  throw Util.wrapException($exCopy);
               }
               finally {
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Removes the bean. Unlike the getters, this operation can report RemoveException, so both
    * paths single that type out before falling back to the generic handling.
    */
   public void remove() throws RemoteException, RemoveException {
      while (true) {
         if (!Util.isLocal(this)) {
            // The CORBA 2.3 input stream type is needed here because read_value, used to rebuild
            // RemoveException, is defined there.
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               try {
                  org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
                  // A void operation's reply carries no result, so the stream returned by _invoke
                  // is not read.
                  _invoke($out);
                  return;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                  String $id = $in.read_string();
                  // The id is compared with RemoveException's repository id. On a match, the
                  // exception body is read as a value of that class and thrown as the declared
                  // checked type.
                  if ($id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     Class cls = removeExceptionClass;
                     if (cls == null) {
                        try {
                           cls = Class.forName("javax.ejb.RemoveException");
                        }
                        catch (ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        removeExceptionClass = cls;
                     }
                     // read_value reconstructs the exception object from the rest of the reply,
                     // after the id that was already read.
                     throw (RemoveException) $in.read_value(cls);
                  }
                  // Any id other than RemoveException's is reported as UnexpectedException
                  // carrying the raw id.
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            Class cls = ejbObjectClass;
            if (cls == null) {
               try {
                  cls = Class.forName("javax.ejb.EJBObject");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               ejbObjectClass = cls;
            }
            ServantObject $so = _servant_preinvoke("remove", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  EJBObject $servant = ((EJBObject) $so.servant);
                  // remove on the servant runs in the caller's thread. There is no result to copy,
                  // only a possible exception.
                  $servant.remove();
                  return;
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  // The copied exception is checked first for RemoveException, so a declared
                  // failure keeps its type. Every other throwable, including runtime ones, goes
                  // through wrapException.
                  if ($exCopy instanceof RemoveException)
                     throw (RemoveException) $exCopy;
                  throw Util.wrapException($exCopy);
               }
               finally {
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Returns a handle for this bean. Handle is read as a CORBA abstract interface, so the sender
    * may supply it either as an object reference or as a value.
    */
   public Handle getHandle() throws RemoteException {
      while (true) {
         if (!Util.isLocal(this)) {
            javax.ejb.Handle $result = null;
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               try {
                  org.omg.CORBA.portable.OutputStream $out = _request("_get_handle", true);
                  // The cast to the CORBA 2.3 stream is needed because read_abstract_interface is
                  // defined there.
                  $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                  Class cls = handleClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("javax.ejb.Handle");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     handleClass = cls;
                  }
                  // read_abstract_interface first reads a flag telling reference from value, then
                  // unmarshals the matching form as an instance of the Handle class.
                  $result = (javax.ejb.Handle) $in.read_abstract_interface(cls);
                  return $result;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                  String $id = $in.read_string();
                  // _get_handle declares no user exceptions, so any id becomes
                  // UnexpectedException.
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            Class cls = ejbObjectClass;
            if (cls == null) {
               try {
                  cls = Class.forName("javax.ejb.EJBObject");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               ejbObjectClass = cls;
            }
            ServantObject $so = _servant_preinvoke("_get_handle", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  EJBObject $servant = ((EJBObject) $so.servant);
                  javax.ejb.Handle $result = (javax.ejb.Handle) $servant.getHandle();
                  // The handle is copied so the local caller gets its own instance, as it would
                  // through marshalling.
                  return (javax.ejb.Handle) Util.copyObject($result, _orb());
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  // Servant failures are copied, then converted by wrapException, because this
                  // method declares only RemoteException.
                  throw Util.wrapException($exCopy);
               }
               finally {
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Asks whether another EJBObject refers to the same bean. The argument travels as an object
    * reference, not a copied value, and a boolean comes back.
    */
   public boolean isIdentical(EJBObject primPhraseObject) throws RemoteException {
      while (true) {
         if (!Util.isLocal(this)) {
            boolean $result = false;
            org.omg.CORBA.portable.InputStream $in = null;
            try {
               try {
                  org.omg.CORBA.portable.OutputStream $out = _request("isIdentical", true);
                  // Util.writeRemoteObject writes the argument as a CORBA object reference. It
                  // must be written before _invoke, because _invoke sends everything written to
                  // $out.
                  Util.writeRemoteObject($out, primPhraseObject);
                  $in = _invoke($out);
                  // A boolean reply is read with the primitive reader, so no class lookup is
                  // needed for it.
                  $result = $in.read_boolean();
                  return $result;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = applicationException.getInputStream();
                  String $id = $in.read_string();
                  // isIdentical declares no user exceptions, so any id in an ApplicationException
                  // is treated as unexpected.
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            Class cls = ejbObjectClass;
            if (cls == null) {
               try {
                  cls = Class.forName("javax.ejb.EJBObject");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               ejbObjectClass = cls;
            }
            ServantObject $so = _servant_preinvoke("isIdentical", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  EJBObject $servant = ((EJBObject) $so.servant);
                  // On the local path only the argument is copied, so the servant compares against
                  // the ORB's copy. The boolean result is a primitive and is returned as is.
                  EJBObject primPhraseObject_copy = (EJBObject) Util.copyObject(primPhraseObject, _orb());
                  boolean $result = (boolean) $servant.isIdentical(primPhraseObject_copy);
                  return $result;
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  // Failures from the servant's comparison are copied and converted through
                  // wrapException.
                  throw Util.wrapException($exCopy);
               }
               finally {
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Asks the plugin for a message by key. ctx and key go out as values in that order, a String
    * value comes back, and PluginException is the only declared user exception.
    */
   public String getMessage(PluginContext ctx, String key) throws PluginException, RemoteException {
      while (true) {
         if (!Util.isLocal(this)) {
            String $result = null;
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               try {
                  // The CORBA 2.3 output stream type is needed for write_value, which marshals
                  // objects as valuetypes together with their class.
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getMessage", true);
                  Class cls = pluginContextClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.PluginContext");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     pluginContextClass = cls;
                  }
                  // Arguments are written in declaration order, and the receiving side reads them
                  // in that same order. Moving or dropping a write shifts every later argument.
                  $out.write_value(ctx, cls);
                  // cls is a reused local. From here on it holds String's Class, not
                  // PluginContext's, so each lookup must set it before it is used.
                  cls = stringClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("java.lang.String");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     stringClass = cls;
                  }
                  // key is sent as a valuetype of class String rather than with write_string.
                  $out.write_value(key, cls);
                  $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                  // The reply type is looked up through the same cache. By this point the argument
                  // step has normally filled stringClass, so forName does not run again.
                  cls = stringClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("java.lang.String");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     stringClass = cls;
                  }
                  // The reply is read as a String valuetype, matching how the argument was
                  // written.
                  $result = (java.lang.String) $in.read_value(cls);
                  return $result;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                  String $id = $in.read_string();
                  // PluginException's repository id. On a match, the exception body is read as a
                  // value and thrown, restoring the checked exception that getMessage declares.
                  if ($id.equals("IDL:com/ibm/commerce/payments/plugin/PluginEx:1.0")) {
                     Class cls = pluginExceptionClass;
                     if (cls == null) {
                        try {
                           cls = Class.forName("com.ibm.commerce.payments.plugin.PluginException");
                        }
                        catch (ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        pluginExceptionClass = cls;
                     }
                     // The thrown object is the one rebuilt from the reply, so the server-side
                     // exception's serializable state is what the caller sees.
                     throw (PluginException) $in.read_value(cls);
                  }
                  // An id for any other user exception is not mapped to a type and reaches the
                  // caller as UnexpectedException.
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException $ex) {
               throw Util.mapSystemException($ex);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            // Plugin operations ask preinvoke for the servant as Plugin, while the EJBObject
            // operations above use ejbObjectClass.
            Class cls = pluginClass;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.commerce.payments.plugin.Plugin");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               pluginClass = cls;
            }
            ServantObject $so = _servant_preinvoke("getMessage", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  // copyObjects copies ctx and key in a single call, so an object reachable from
                  // both arguments is still shared between the two copies, just as it was between
                  // the originals.
                  java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { ctx, key }, _orb());
                  PluginContext ctx_copy = (PluginContext) copies[0];
                  java.lang.String key_copy = (java.lang.String) copies[1];
                  Plugin $servant = ((Plugin) $so.servant);
                  // The servant sees only the copies, so nothing it does to ctx_copy reaches the
                  // caller's ctx.
                  java.lang.String $result = (java.lang.String) $servant.getMessage(ctx_copy, key_copy);
                  // The String result is returned without a copy. Strings are immutable, so
                  // sharing it cannot pass changes between caller and servant.
                  return $result;
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  // A copied PluginException is rethrown as the declared type. Every other
                  // throwable leaves through wrapException.
                  if ($exCopy instanceof PluginException)
                     throw (PluginException) $exCopy;
                  throw Util.wrapException($exCopy);
               }
               finally {
                  // The finally block releases the servant on every exit: normal return,
                  // PluginException, or a wrapped failure.
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Sends a financial transaction to the plugin for approval, with the ignoreNSFCheck flag, and
    * returns the transaction the plugin hands back. On both paths the plugin works on a copy of
    * tx, so only the returned object reflects its changes.
    */
   public FinancialTransaction approve(PluginContext ctx, FinancialTransaction tx, boolean ignoreNSFCheck) throws PluginException, RemoteException {
      while (true) {
         if (!Util.isLocal(this)) {
            FinancialTransaction $result = null;
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               try {
                  // "approve" is the operation name the receiving side dispatches on, so it must
                  // match the remote interface exactly.
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("approve", true);
                  Class cls = pluginContextClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.PluginContext");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     pluginContextClass = cls;
                  }
                  // ctx is written first, then tx, then the flag, the same order as the Java
                  // parameters.
                  $out.write_value(ctx, cls);
                  cls = financialTransactionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.FinancialTransaction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     financialTransactionClass = cls;
                  }
                  // tx goes out as a valuetype of the FinancialTransaction class, so its
                  // serialized state, not a reference, reaches the plugin.
                  $out.write_value(tx, cls);
                  // The flag is a primitive, so it is written with write_boolean rather than as a
                  // value. It must come after tx to keep the argument order.
                  $out.write_boolean(ignoreNSFCheck);
                  $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                  cls = financialTransactionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.FinancialTransaction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     financialTransactionClass = cls;
                  }
                  // The result is a new object unmarshalled from the reply and is distinct from
                  // the tx the caller passed in.
                  $result = (com.ibm.commerce.payments.plugin.FinancialTransaction) $in.read_value(cls);
                  return $result;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                  String $id = $in.read_string();
                  // Only PluginException's id is mapped to a declared exception for approve. All
                  // others fall through to UnexpectedException.
                  if ($id.equals("IDL:com/ibm/commerce/payments/plugin/PluginEx:1.0")) {
                     Class cls = pluginExceptionClass;
                     if (cls == null) {
                        try {
                           cls = Class.forName("com.ibm.commerce.payments.plugin.PluginException");
                        }
                        catch (ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        pluginExceptionClass = cls;
                     }
                     throw (PluginException) $in.read_value(cls);
                  }
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  // Because the request is rebuilt on retry, ctx and tx are marshalled again from
                  // their current state.
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException $ex) {
               // System exceptions from sending, waiting, or reading the reply all end up here as
               // java.rmi exceptions.
               throw Util.mapSystemException($ex);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            Class cls = pluginClass;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.commerce.payments.plugin.Plugin");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               pluginClass = cls;
            }
            ServantObject $so = _servant_preinvoke("approve", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  // ctx and tx are copied together so that shared sub-objects stay shared. The
                  // boolean is passed as is because primitives are copied by Java itself.
                  java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { ctx, tx }, _orb());
                  PluginContext ctx_copy = (PluginContext) copies[0];
                  com.ibm.commerce.payments.plugin.FinancialTransaction tx_copy = (com.ibm.commerce.payments.plugin.FinancialTransaction) copies[1];
                  Plugin $servant = ((Plugin) $so.servant);
                  FinancialTransaction $result = (FinancialTransaction) $servant.approve(ctx_copy, tx_copy, ignoreNSFCheck);
                  // The returned transaction is copied as well, so after the call the caller and
                  // the servant hold separate objects.
                  return (FinancialTransaction) Util.copyObject($result, _orb());
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  // A PluginException raised during approval keeps its declared type. Runtime
                  // failures and other exceptions are converted by wrapException.
                  if ($exCopy instanceof PluginException)
                     throw (PluginException) $exCopy;
                  throw Util.wrapException($exCopy);
               }
               finally {
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Same request shape as approve, three arguments and a FinancialTransaction result, but sent
    * under the operation name approveAndDeposit.
    */
   public FinancialTransaction approveAndDeposit(PluginContext ctx, FinancialTransaction tx, boolean ignoreNSFCheck) throws PluginException, RemoteException {
      while (true) {
         if (!Util.isLocal(this)) {
            FinancialTransaction $result = null;
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               try {
                  // The operation name string is what selects approveAndDeposit rather than
                  // approve on the receiving side. The marshalled arguments are identical in form.
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("approveAndDeposit", true);
                  Class cls = pluginContextClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.PluginContext");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     pluginContextClass = cls;
                  }
                  // The first argument is ctx, as in every Plugin operation that takes one.
                  $out.write_value(ctx, cls);
                  cls = financialTransactionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.FinancialTransaction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     financialTransactionClass = cls;
                  }
                  $out.write_value(tx, cls);
                  // ignoreNSFCheck follows tx on the wire, mirroring the parameter list.
                  $out.write_boolean(ignoreNSFCheck);
                  $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                  cls = financialTransactionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.FinancialTransaction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     financialTransactionClass = cls;
                  }
                  // The reply's transaction is a fresh object. Fields the plugin set appear only
                  // in this result.
                  $result = (com.ibm.commerce.payments.plugin.FinancialTransaction) $in.read_value(cls);
                  return $result;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                  String $id = $in.read_string();
                  // PluginException is matched by its repository id. Any other user exception id
                  // becomes UnexpectedException below.
                  if ($id.equals("IDL:com/ibm/commerce/payments/plugin/PluginEx:1.0")) {
                     Class cls = pluginExceptionClass;
                     if (cls == null) {
                        try {
                           cls = Class.forName("com.ibm.commerce.payments.plugin.PluginException");
                        }
                        catch (ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        pluginExceptionClass = cls;
                     }
                     throw (PluginException) $in.read_value(cls);
                  }
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  // A remarshal retry repeats the whole request, including the class lookups,
                  // which by then are cache hits.
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException $ex) {
               throw Util.mapSystemException($ex);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            Class cls = pluginClass;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.commerce.payments.plugin.Plugin");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               pluginClass = cls;
            }
            // The local dispatch key is the same operation name used for the remote request.
            ServantObject $so = _servant_preinvoke("approveAndDeposit", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  // The two object arguments are copied together. ignoreNSFCheck is passed
                  // straight through as a primitive.
                  java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { ctx, tx }, _orb());
                  PluginContext ctx_copy = (PluginContext) copies[0];
                  com.ibm.commerce.payments.plugin.FinancialTransaction tx_copy = (com.ibm.commerce.payments.plugin.FinancialTransaction) copies[1];
                  Plugin $servant = ((Plugin) $so.servant);
                  FinancialTransaction $result = (FinancialTransaction) $servant.approveAndDeposit(ctx_copy, tx_copy, ignoreNSFCheck);
                  // The result is copied before return, keeping the servant's object private to
                  // it.
                  return (FinancialTransaction) Util.copyObject($result, _orb());
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  if ($exCopy instanceof PluginException)
                     throw (PluginException) $exCopy;
                  // Non-declared failures from approveAndDeposit are converted into their
                  // client-side form.
                  throw Util.wrapException($exCopy);
               }
               finally {
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Passes a payment instruction to the plugin for checking. The reply carries no data, so
    * success is only the absence of an exception, and any failure the plugin reports arrives as
    * PluginException.
    */
   public void checkPaymentInstruction(PluginContext ctx, PaymentInstruction pi) throws PluginException, RemoteException {
      while (true) {
         if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               try {
                  // The operation name checkPaymentInstruction selects the method on the receiving
                  // side.
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("checkPaymentInstruction", true);
                  Class cls = pluginContextClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.PluginContext");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     pluginContextClass = cls;
                  }
                  // ctx is written before pi. The order must match the parameter list.
                  $out.write_value(ctx, cls);
                  // pi uses its own cached Class, paymentInstructionClass, which only the two
                  // payment-instruction operations fill.
                  cls = paymentInstructionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.PaymentInstruction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     paymentInstructionClass = cls;
                  }
                  // pi goes out as a valuetype, so the plugin receives a copy and nothing it
                  // changes comes back to the caller.
                  $out.write_value(pi, cls);
                  // Once the request is sent, only an exception can come back, so the reply stream
                  // is not read.
                  _invoke($out);
                  return;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                  String $id = $in.read_string();
                  // The PluginException id is the only one turned back into a declared exception
                  // for this operation.
                  if ($id.equals("IDL:com/ibm/commerce/payments/plugin/PluginEx:1.0")) {
                     Class cls = pluginExceptionClass;
                     if (cls == null) {
                        try {
                           cls = Class.forName("com.ibm.commerce.payments.plugin.PluginException");
                        }
                        catch (ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        pluginExceptionClass = cls;
                     }
                     throw (PluginException) $in.read_value(cls);
                  }
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  // Retrying resends ctx and pi as they are at that moment.
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException $ex) {
               throw Util.mapSystemException($ex);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            Class cls = pluginClass;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.commerce.payments.plugin.Plugin");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               pluginClass = cls;
            }
            // The servant is fetched as Plugin, the type that declares checkPaymentInstruction.
            ServantObject $so = _servant_preinvoke("checkPaymentInstruction", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  // ctx and pi are copied in one call so that objects reachable from both stay
                  // shared between the copies.
                  java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { ctx, pi }, _orb());
                  PluginContext ctx_copy = (PluginContext) copies[0];
                  com.ibm.commerce.payments.plugin.PaymentInstruction pi_copy = (com.ibm.commerce.payments.plugin.PaymentInstruction) copies[1];
                  Plugin $servant = ((Plugin) $so.servant);
                  // Any PluginException thrown here is caught below, copied, and rethrown as the
                  // declared type.
                  $servant.checkPaymentInstruction(ctx_copy, pi_copy);
                  return;
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  if ($exCopy instanceof PluginException)
                     throw (PluginException) $exCopy;
                  // Other failures, such as runtime exceptions, leave in the client-side form
                  // wrapException returns.
                  throw Util.wrapException($exCopy);
               }
               finally {
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Issues a credit for a transaction, with the sendToProcessor flag, and returns the plugin's
    * resulting transaction. The request shape matches approve: ctx, tx, then a boolean.
    */
   public FinancialTransaction credit(PluginContext ctx, FinancialTransaction tx, boolean sendToProcessor) throws PluginException, RemoteException {
      while (true) {
         if (!Util.isLocal(this)) {
            FinancialTransaction $result = null;
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               try {
                  // The operation name "credit" is the dispatch key; the argument layout alone
                  // does not distinguish it from the other three-argument calls.
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("credit", true);
                  Class cls = pluginContextClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.PluginContext");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     pluginContextClass = cls;
                  }
                  // Value arguments are written in parameter order, starting with ctx.
                  $out.write_value(ctx, cls);
                  cls = financialTransactionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.FinancialTransaction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     financialTransactionClass = cls;
                  }
                  // tx is marshalled by value, so the caller's object is not changed by the
                  // credit.
                  $out.write_value(tx, cls);
                  // sendToProcessor is written last as a primitive boolean.
                  $out.write_boolean(sendToProcessor);
                  $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                  cls = financialTransactionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.FinancialTransaction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     financialTransactionClass = cls;
                  }
                  // The credited transaction is read back as a new FinancialTransaction value.
                  $result = (com.ibm.commerce.payments.plugin.FinancialTransaction) $in.read_value(cls);
                  return $result;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                  String $id = $in.read_string();
                  // Only PluginException is recognised by id. Any other user exception reaches the
                  // caller as UnexpectedException.
                  if ($id.equals("IDL:com/ibm/commerce/payments/plugin/PluginEx:1.0")) {
                     Class cls = pluginExceptionClass;
                     if (cls == null) {
                        try {
                           cls = Class.forName("com.ibm.commerce.payments.plugin.PluginException");
                        }
                        catch (ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        pluginExceptionClass = cls;
                     }
                     throw (PluginException) $in.read_value(cls);
                  }
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  // A remarshal request restarts the loop, and the same tx state is marshalled
                  // again.
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException $ex) {
               // CORBA system exceptions raised during credit are mapped to java.rmi exceptions.
               throw Util.mapSystemException($ex);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            Class cls = pluginClass;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.commerce.payments.plugin.Plugin");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               pluginClass = cls;
            }
            // Local dispatch uses the operation name credit with the Plugin servant type.
            ServantObject $so = _servant_preinvoke("credit", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  // The plugin receives copies of ctx and tx made together. sendToProcessor is
                  // passed as is.
                  java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { ctx, tx }, _orb());
                  PluginContext ctx_copy = (PluginContext) copies[0];
                  com.ibm.commerce.payments.plugin.FinancialTransaction tx_copy = (com.ibm.commerce.payments.plugin.FinancialTransaction) copies[1];
                  Plugin $servant = ((Plugin) $so.servant);
                  FinancialTransaction $result = (FinancialTransaction) $servant.credit(ctx_copy, tx_copy, sendToProcessor);
                  // The servant's result is copied before it is returned to the caller.
                  return (FinancialTransaction) Util.copyObject($result, _orb());
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  if ($exCopy instanceof PluginException)
                     throw (PluginException) $exCopy;
                  // A credit failure that is not a PluginException is converted by wrapException.
                  throw Util.wrapException($exCopy);
               }
               finally {
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Sends a transaction for deposit along with the boolean parameter named approve, and returns
    * the plugin's resulting transaction.
    */
   public FinancialTransaction deposit(PluginContext ctx, FinancialTransaction tx, boolean approve) throws PluginException, RemoteException {
      while (true) {
         if (!Util.isLocal(this)) {
            FinancialTransaction $result = null;
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               try {
                  // The operation name "deposit" picks the receiving method. The flag's parameter
                  // name does not travel on the wire.
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deposit", true);
                  Class cls = pluginContextClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.PluginContext");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     pluginContextClass = cls;
                  }
                  // ctx is marshalled first as a PluginContext valuetype.
                  $out.write_value(ctx, cls);
                  cls = financialTransactionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.FinancialTransaction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     financialTransactionClass = cls;
                  }
                  // tx follows ctx, matching the Java parameter order.
                  $out.write_value(tx, cls);
                  // The approve flag is written last, as a primitive boolean.
                  $out.write_boolean(approve);
                  $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                  cls = financialTransactionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.FinancialTransaction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     financialTransactionClass = cls;
                  }
                  // The deposited transaction is read from the reply as a new value, distinct from
                  // tx.
                  $result = (com.ibm.commerce.payments.plugin.FinancialTransaction) $in.read_value(cls);
                  return $result;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                  String $id = $in.read_string();
                  // PluginException is the one declared user exception. Its id selects the rebuild
                  // path.
                  if ($id.equals("IDL:com/ibm/commerce/payments/plugin/PluginEx:1.0")) {
                     Class cls = pluginExceptionClass;
                     if (cls == null) {
                        try {
                           cls = Class.forName("com.ibm.commerce.payments.plugin.PluginException");
                        }
                        catch (ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        pluginExceptionClass = cls;
                     }
                     throw (PluginException) $in.read_value(cls);
                  }
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  // On remarshal, the request is rebuilt and resent with the same arguments.
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException $ex) {
               // System exceptions become java.rmi exceptions before they reach the caller.
               throw Util.mapSystemException($ex);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            Class cls = pluginClass;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.commerce.payments.plugin.Plugin");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               pluginClass = cls;
            }
            ServantObject $so = _servant_preinvoke("deposit", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  // ctx and tx are copied as one group. The boolean needs no copy.
                  java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { ctx, tx }, _orb());
                  PluginContext ctx_copy = (PluginContext) copies[0];
                  com.ibm.commerce.payments.plugin.FinancialTransaction tx_copy = (com.ibm.commerce.payments.plugin.FinancialTransaction) copies[1];
                  Plugin $servant = ((Plugin) $so.servant);
                  FinancialTransaction $result = (FinancialTransaction) $servant.deposit(ctx_copy, tx_copy, approve);
                  // The deposit result is copied so the caller never shares the servant's object.
                  return (FinancialTransaction) Util.copyObject($result, _orb());
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  if ($exCopy instanceof PluginException)
                     throw (PluginException) $exCopy;
                  // Anything other than PluginException is converted through wrapException.
                  throw Util.wrapException($exCopy);
               }
               finally {
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Reverses an earlier approval. prevTx, the transaction to reverse, is sent by value with a
    * boolean flag, and the plugin's resulting transaction is returned.
    */
   public FinancialTransaction reverseApproval(PluginContext ctx, FinancialTransaction prevTx, boolean approve) throws PluginException, RemoteException {
      while (true) {
         if (!Util.isLocal(this)) {
            FinancialTransaction $result = null;
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               try {
                  // "reverseApproval" is the dispatch name for this operation on the receiving
                  // side.
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("reverseApproval", true);
                  Class cls = pluginContextClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.PluginContext");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     pluginContextClass = cls;
                  }
                  // ctx is written first, as in every Plugin call that takes a context.
                  $out.write_value(ctx, cls);
                  cls = financialTransactionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.FinancialTransaction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     financialTransactionClass = cls;
                  }
                  // prevTx travels as a FinancialTransaction valuetype. The plugin works on that
                  // copy, not on the caller's object.
                  $out.write_value(prevTx, cls);
                  // The approve flag follows prevTx as a primitive boolean.
                  $out.write_boolean(approve);
                  $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                  cls = financialTransactionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.FinancialTransaction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     financialTransactionClass = cls;
                  }
                  // The result is a separate transaction read from the reply. prevTx itself is
                  // left as it was.
                  $result = (com.ibm.commerce.payments.plugin.FinancialTransaction) $in.read_value(cls);
                  return $result;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                  String $id = $in.read_string();
                  // PluginException is matched by its repository id. Unrecognised ids become
                  // UnexpectedException.
                  if ($id.equals("IDL:com/ibm/commerce/payments/plugin/PluginEx:1.0")) {
                     Class cls = pluginExceptionClass;
                     if (cls == null) {
                        try {
                           cls = Class.forName("com.ibm.commerce.payments.plugin.PluginException");
                        }
                        catch (ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        pluginExceptionClass = cls;
                     }
                     throw (PluginException) $in.read_value(cls);
                  }
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  // A retry restarts from _request, so nothing from the failed attempt is reused.
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException $ex) {
               // CORBA system exceptions raised by the reversal call are mapped to java.rmi
               // exceptions.
               throw Util.mapSystemException($ex);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            Class cls = pluginClass;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.commerce.payments.plugin.Plugin");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               pluginClass = cls;
            }
            // Local dispatch uses the reverseApproval name with the Plugin servant type.
            ServantObject $so = _servant_preinvoke("reverseApproval", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  // ctx and prevTx are copied together before the servant sees them.
                  java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { ctx, prevTx }, _orb());
                  PluginContext ctx_copy = (PluginContext) copies[0];
                  com.ibm.commerce.payments.plugin.FinancialTransaction prevTx_copy = (com.ibm.commerce.payments.plugin.FinancialTransaction) copies[1];
                  Plugin $servant = ((Plugin) $so.servant);
                  FinancialTransaction $result = (FinancialTransaction) $servant.reverseApproval(ctx_copy, prevTx_copy, approve);
                  // The returned transaction is copied so caller and servant hold separate
                  // objects.
                  return (FinancialTransaction) Util.copyObject($result, _orb());
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  if ($exCopy instanceof PluginException)
                     throw (PluginException) $exCopy;
                  // Non-declared failures are returned in the client-side form produced by
                  // wrapException.
                  throw Util.wrapException($exCopy);
               }
               finally {
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Reverses an earlier credit. prevTx and the sendToProcessor flag are sent after ctx, and a new
    * FinancialTransaction comes back.
    */
   public FinancialTransaction reverseCredit(PluginContext ctx, FinancialTransaction prevTx, boolean sendToProcessor) throws PluginException, RemoteException {
      while (true) {
         if (!Util.isLocal(this)) {
            FinancialTransaction $result = null;
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               try {
                  // "reverseCredit" names the operation for dispatch. The argument layout is the
                  // same as credit's.
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("reverseCredit", true);
                  Class cls = pluginContextClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.PluginContext");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     pluginContextClass = cls;
                  }
                  // ctx first, then prevTx, then the flag: the order the receiving side reads them
                  // in.
                  $out.write_value(ctx, cls);
                  cls = financialTransactionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.FinancialTransaction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     financialTransactionClass = cls;
                  }
                  // prevTx is marshalled by value.
                  $out.write_value(prevTx, cls);
                  // sendToProcessor travels as a primitive boolean after prevTx.
                  $out.write_boolean(sendToProcessor);
                  $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                  cls = financialTransactionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.FinancialTransaction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     financialTransactionClass = cls;
                  }
                  // The reversed transaction is a fresh value from the reply.
                  $result = (com.ibm.commerce.payments.plugin.FinancialTransaction) $in.read_value(cls);
                  return $result;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                  String $id = $in.read_string();
                  // The PluginException id leads to a typed rethrow. Any other id is reported as
                  // UnexpectedException.
                  if ($id.equals("IDL:com/ibm/commerce/payments/plugin/PluginEx:1.0")) {
                     Class cls = pluginExceptionClass;
                     if (cls == null) {
                        try {
                           cls = Class.forName("com.ibm.commerce.payments.plugin.PluginException");
                        }
                        catch (ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        pluginExceptionClass = cls;
                     }
                     throw (PluginException) $in.read_value(cls);
                  }
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  // A remarshal retry resends the full request.
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException $ex) {
               // System exceptions from the reversal are mapped for the caller.
               throw Util.mapSystemException($ex);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            Class cls = pluginClass;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.commerce.payments.plugin.Plugin");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               pluginClass = cls;
            }
            ServantObject $so = _servant_preinvoke("reverseCredit", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  // Copies of ctx and prevTx are made in one call so shared parts stay shared.
                  java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { ctx, prevTx }, _orb());
                  PluginContext ctx_copy = (PluginContext) copies[0];
                  com.ibm.commerce.payments.plugin.FinancialTransaction prevTx_copy = (com.ibm.commerce.payments.plugin.FinancialTransaction) copies[1];
                  Plugin $servant = ((Plugin) $so.servant);
                  FinancialTransaction $result = (FinancialTransaction) $servant.reverseCredit(ctx_copy, prevTx_copy, sendToProcessor);
                  // The result is copied before return.
                  return (FinancialTransaction) Util.copyObject($result, _orb());
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  if ($exCopy instanceof PluginException)
                     throw (PluginException) $exCopy;
                  // Failures other than PluginException go through wrapException.
                  throw Util.wrapException($exCopy);
               }
               finally {
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Reverses an earlier deposit with the approve flag, returning the plugin's resulting
    * transaction. The marshalling matches reverseApproval except for the operation name.
    */
   public FinancialTransaction reverseDeposit(PluginContext ctx, FinancialTransaction prevTx, boolean approve) throws PluginException, RemoteException {
      while (true) {
         if (!Util.isLocal(this)) {
            FinancialTransaction $result = null;
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               try {
                  // "reverseDeposit" is the operation name the receiving side dispatches on.
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("reverseDeposit", true);
                  Class cls = pluginContextClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.PluginContext");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     pluginContextClass = cls;
                  }
                  // ctx is the first value written.
                  $out.write_value(ctx, cls);
                  cls = financialTransactionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.FinancialTransaction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     financialTransactionClass = cls;
                  }
                  // prevTx follows ctx as a FinancialTransaction valuetype.
                  $out.write_value(prevTx, cls);
                  // The approve flag is written last, as a primitive.
                  $out.write_boolean(approve);
                  $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                  cls = financialTransactionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.FinancialTransaction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     financialTransactionClass = cls;
                  }
                  // The reply's transaction is a new object, separate from prevTx.
                  $result = (com.ibm.commerce.payments.plugin.FinancialTransaction) $in.read_value(cls);
                  return $result;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                  String $id = $in.read_string();
                  // PluginException is the only user exception rebuilt by type here.
                  if ($id.equals("IDL:com/ibm/commerce/payments/plugin/PluginEx:1.0")) {
                     Class cls = pluginExceptionClass;
                     if (cls == null) {
                        try {
                           cls = Class.forName("com.ibm.commerce.payments.plugin.PluginException");
                        }
                        catch (ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        pluginExceptionClass = cls;
                     }
                     throw (PluginException) $in.read_value(cls);
                  }
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  // On remarshal, the whole reverseDeposit request is rebuilt and sent again.
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException $ex) {
               // CORBA system exceptions raised during the reversal are mapped to java.rmi
               // exceptions.
               throw Util.mapSystemException($ex);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            Class cls = pluginClass;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.commerce.payments.plugin.Plugin");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               pluginClass = cls;
            }
            ServantObject $so = _servant_preinvoke("reverseDeposit", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  // ctx and prevTx are copied together for the local servant call.
                  java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { ctx, prevTx }, _orb());
                  PluginContext ctx_copy = (PluginContext) copies[0];
                  com.ibm.commerce.payments.plugin.FinancialTransaction prevTx_copy = (com.ibm.commerce.payments.plugin.FinancialTransaction) copies[1];
                  Plugin $servant = ((Plugin) $so.servant);
                  FinancialTransaction $result = (FinancialTransaction) $servant.reverseDeposit(ctx_copy, prevTx_copy, approve);
                  // The servant's result is copied so it is not shared with the caller.
                  return (FinancialTransaction) Util.copyObject($result, _orb());
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  if ($exCopy instanceof PluginException)
                     throw (PluginException) $exCopy;
                  // Non-declared failures leave through wrapException.
                  throw Util.wrapException($exCopy);
               }
               finally {
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Asks the plugin to validate a payment instruction. As with checkPaymentInstruction, the reply
    * carries no data, and a returned call means the plugin raised no PluginException.
    */
   public void validatePaymentInstruction(PluginContext ctx, PaymentInstruction pi) throws PluginException, RemoteException {
      while (true) {
         if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               try {
                  // "validatePaymentInstruction" is the dispatch name. The marshalled arguments
                  // have the same form as checkPaymentInstruction's.
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("validatePaymentInstruction", true);
                  Class cls = pluginContextClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.PluginContext");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     pluginContextClass = cls;
                  }
                  // ctx is written before pi.
                  $out.write_value(ctx, cls);
                  // pi's Class comes from the same paymentInstructionClass cache that
                  // checkPaymentInstruction uses.
                  cls = paymentInstructionClass;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.commerce.payments.plugin.PaymentInstruction");
                     }
                     catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                     }
                     paymentInstructionClass = cls;
                  }
                  // pi is sent by value, so the caller's instruction is not changed by validation.
                  $out.write_value(pi, cls);
                  // There is no result to read, so the reply stream from _invoke is not kept.
                  _invoke($out);
                  return;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                  String $id = $in.read_string();
                  // A PluginException id means validation failed on the plugin side, and it is
                  // rebuilt and thrown as the declared type.
                  if ($id.equals("IDL:com/ibm/commerce/payments/plugin/PluginEx:1.0")) {
                     Class cls = pluginExceptionClass;
                     if (cls == null) {
                        try {
                           cls = Class.forName("com.ibm.commerce.payments.plugin.PluginException");
                        }
                        catch (ClassNotFoundException ex) {
                           throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        pluginExceptionClass = cls;
                     }
                     throw (PluginException) $in.read_value(cls);
                  }
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  // Retrying resends the request with the current ctx and pi.
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException $ex) {
               // CORBA system exceptions are converted to java.rmi exceptions.
               throw Util.mapSystemException($ex);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            Class cls = pluginClass;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.commerce.payments.plugin.Plugin");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               pluginClass = cls;
            }
            ServantObject $so = _servant_preinvoke("validatePaymentInstruction", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  // The servant validates copies made together from ctx and pi, not the caller's
                  // objects.
                  java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { ctx, pi }, _orb());
                  PluginContext ctx_copy = (PluginContext) copies[0];
                  com.ibm.commerce.payments.plugin.PaymentInstruction pi_copy = (com.ibm.commerce.payments.plugin.PaymentInstruction) copies[1];
                  Plugin $servant = ((Plugin) $so.servant);
                  // A validation failure thrown here is caught below and rethrown as the copied
                  // PluginException.
                  $servant.validatePaymentInstruction(ctx_copy, pi_copy);
                  return;
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  if ($exCopy instanceof PluginException)
                     throw (PluginException) $exCopy;
                  // Any other failure reaches the caller through wrapException.
                  throw Util.wrapException($exCopy);
               }
               finally {
                  _servant_postinvoke($so);
               }
         }
      }
   }

   /**
    * Queries the plugin's health as a boolean. There are no arguments, and no user exceptions are
    * declared, so failures arrive only as RemoteException.
    */
   public boolean checkHealth() throws RemoteException {
      while (true) {
         if (!Util.isLocal(this)) {
            boolean $result = false;
            org.omg.CORBA.portable.InputStream $in = null;
            try {
               try {
                  // The request carries only the operation name, because nothing is written before
                  // _invoke.
                  org.omg.CORBA.portable.OutputStream $out = _request("checkHealth", true);
                  $in = _invoke($out);
                  // The answer is a single primitive boolean read from the reply.
                  $result = $in.read_boolean();
                  return $result;
               }
               catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                  $in = applicationException.getInputStream();
                  String $id = $in.read_string();
                  // checkHealth declares no user exceptions, so any id that arrives is wrapped in
                  // UnexpectedException.
                  throw new UnexpectedException($id);
               }
               catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                  // Because there are no arguments, a retry only resends the operation name.
                  continue;
               }
            }
            catch (org.omg.CORBA.SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
            finally {
               _releaseReply($in);
            }
         }
         else {
            Class cls = pluginClass;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.commerce.payments.plugin.Plugin");
               }
               catch (ClassNotFoundException ex) {
                  throw new java.lang.NoClassDefFoundError(ex.getMessage());
               }
               pluginClass = cls;
            }
            // Local dispatch fetches the servant as Plugin under the name checkHealth.
            ServantObject $so = _servant_preinvoke("checkHealth", cls);
            if ($so == null) {
               continue;
            }
            else
               try {
                  Plugin $servant = ((Plugin) $so.servant);
                  // With no arguments and a primitive result, the local path copies nothing except
                  // an exception.
                  boolean $result = (boolean) $servant.checkHealth();
                  return $result;
               }
               catch (Throwable $ex) {
                  Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                  // Any throwable from the servant's health check is copied and converted, since
                  // only RemoteException is declared.
                  throw Util.wrapException($exCopy);
               }
               finally {
                  _servant_postinvoke($so);
               }
         }
      }
   }

}
