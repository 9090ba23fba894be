/*
 * Lets a client call PolicyPasswordBase, whose only remote operation returns a
 * PolicyPasswordDescriptionAccessBean for a pair of Integer ids. When Util.isLocal finds the
 * target in this process, the servant is called directly, with arguments, result and exceptions
 * copied through the ORB. Otherwise both ids are marshalled into a request and the bean is read
 * back from the reply. Failures become NamingException, CreateException, FinderException or a
 * RemoteException. Class objects needed for marshalling are loaded on first use and cached in
 * static fields.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyPasswordDescriptionAccessBean;

import java.rmi.Remote;
import java.rmi.RemoteException;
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
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _PolicyPasswordBase_Stub extends Stub implements PolicyPasswordBase, Remote {

  /**
   * Repository id this stub reports through _ids; it names the remote interface the ORB expects at
   * the other end.
   */
  private final static String[] _type_ids = { "RMI:com.ibm.commerce.user.objimpl.PolicyPasswordBase:0000000000000000" };

  public String[] _ids() {
    return (String[]) _type_ids;
  }

  public PolicyPasswordDescriptionAccessBean getDescription(Integer policyId, Integer langId) throws NamingException, CreateException, FinderException, RemoteException {
    if (Util.isLocal(this)) {
      ServantObject so = _servant_preinvoke("getDescription", com.ibm.commerce.user.objimpl.PolicyPasswordBase.class);
      // No usable local servant, so the method calls itself again and starts over from the isLocal
      // test.
      if (so == null) {
        return getDescription(policyId, langId);
      }
      try {
        // begin local implementation

        // copy parameters
        java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { policyId, langId }, _orb());
        // Both arguments are copied in one copyObjects call, which keeps any sharing between them
        // intact; the copies come back in argument order, with policyId at index 0 and langId at
        // index 1.
        policyId = (Integer) copies[0];
        langId = (Integer) copies[1];

        // invoke method
        PolicyPasswordDescriptionAccessBean _result = ((PolicyPasswordBase) so.servant).getDescription(policyId, langId);

        // copy result
        _result = (PolicyPasswordDescriptionAccessBean) Util.copyObject(_result, _orb());

        return _result;

        // end local implementation
      } catch (Throwable _ex) {
        // The exception is copied, then thrown unchanged if it is one of the three declared
        // checked types.
        _ex = (Throwable) Util.copyObject(_ex, _orb());
        if (_ex instanceof NamingException) {
          throw (NamingException) _ex;
        }
        if (_ex instanceof CreateException) {
          throw (CreateException) _ex;
        }
        if (_ex instanceof FinderException) {
          throw (FinderException) _ex;
        }
        // Any other exception is turned by Util.wrapException into the exception a remote caller
        // would see.
        throw Util.wrapException(_ex);
      } finally {
        // Must pair with _servant_preinvoke on every exit.
        _servant_postinvoke(so);
      }
    } else {
      try {
        InputStream _in = null;
        try {
          // begin non local implementation
          OutputStream _out = (OutputStream) _request("getDescription", true);
          // The write order, policyId then langId, must match the order the receiving side reads
          // them. Both are Integer values, so the second write finds integerClass already loaded.
          _out.write_value(policyId, (Class) (com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.integerClass != null ? com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.integerClass : (com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.integerClass = com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.loadClass("java.lang.Integer"))));
          _out.write_value(langId, (Class) (com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.integerClass != null ? com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.integerClass : (com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.integerClass = com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.loadClass("java.lang.Integer"))));
          _in = (InputStream) _invoke(_out);
          // The bean arrives as a serialized copy, so it is read with read_value rather than as a
          // remote reference.
          PolicyPasswordDescriptionAccessBean _result = (PolicyPasswordDescriptionAccessBean) _in.read_value((java.lang.Class) (com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.descriptionAccessBeanClass != null ? com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.descriptionAccessBeanClass : (com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.descriptionAccessBeanClass = com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.loadClass("com.ibm.commerce.user.objects.PolicyPasswordDescriptionAccessBean"))));
          return _result;
          // end non local implementation
        } catch (ApplicationException _ex) {
          // The repository id at the start of the exception reply decides which declared exception
          // is read and thrown.
          _in = (InputStream) _ex.getInputStream();
          String _exName = _in.read_string();
          if (_exName.equals("IDL:javax/naming/NamingEx:1.0")) {
            throw (NamingException) _in.read_value((java.lang.Class) (com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.namingExceptionClass != null ? com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.namingExceptionClass : (com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.namingExceptionClass = com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.loadClass("javax.naming.NamingException"))));
          }
          if (_exName.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw (CreateException) _in.read_value((java.lang.Class) (com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.createExceptionClass != null ? com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.createExceptionClass : (com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.createExceptionClass = com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.loadClass("javax.ejb.CreateException"))));
          }
          if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw (FinderException) _in.read_value((java.lang.Class) (com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.finderExceptionClass != null ? com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.finderExceptionClass : (com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.finderExceptionClass = com.ibm.commerce.user.objimpl._PolicyPasswordBase_Stub.loadClass("javax.ejb.FinderException"))));
          }
          // An id none of the branches recognise is reported as UnexpectedException.
          throw new UnexpectedException(_exName);
        } catch (RemarshalException _rm) {
          // Resends the whole call with the same two ids when the ORB asks for a retry.
          return getDescription(policyId, langId);
        } finally {
          // Releases the reply on every exit, even when _in is still null.
          _releaseReply(_in);
        }
      } catch (SystemException _ex) {
        // Converts CORBA system failures into the matching RemoteException.
        throw Util.mapSystemException(_ex);
      }
    }
  }
  // Lazily loaded class references used for marshalling
  private static java.lang.Class integerClass;
  /**
   * Filled on first use and shared by every instance of this stub.
   */
  private static java.lang.Class descriptionAccessBeanClass;
  private static java.lang.Class namingExceptionClass;
  private static java.lang.Class createExceptionClass;
  private static java.lang.Class finderExceptionClass;

  /**
   * Turns a missing class into NoClassDefFoundError, so the callers need no checked exception
   * handling.
   */
  private static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
