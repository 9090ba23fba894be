/*
 * Client-side RMI-IIOP stub for the PolicyPasswordDescriptionHomeBase home interface, exposing
 * create and findByPrimaryKey. Each method first asks Util.isLocal whether the target lives in
 * this ORB process; if not, it marshals the arguments into a request, invokes it and unmarshals
 * either the result or a declared exception. If the target is local, it obtains the servant
 * through _servant_preinvoke, calls it directly with ORB-copied arguments, and copies the result
 * or exception back. Both methods share lazily filled static Class caches, and both retry by
 * calling themselves after a remarshal request or when no local servant is available.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyPasswordDescription;
import com.ibm.commerce.user.objects.PolicyPasswordDescriptionKey;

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

public class _PolicyPasswordDescriptionHomeBase_Stub extends Stub implements PolicyPasswordDescriptionHomeBase, Remote
{
  /**
   * Repository id returned by _ids, which the ORB uses to identify the remote interface this stub
   * speaks for.
   */
  private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objimpl.PolicyPasswordDescriptionHomeBase:0000000000000000" };
  /**
   * Class caches shared by both methods; each is null until first needed and is then filled
   * through _loadClass, so later calls skip the lookup.
   */
  static Class integerClass;
  static Class longClass;
  static Class policyPasswordDescriptionClass;
  static Class namingExceptionClass;
  static Class createExceptionClass;
  static Class finderExceptionClass;
  static Class homeBaseClass;
  static Class keyClass;

  public String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Converts ClassNotFoundException into NoClassDefFoundError, so a missing class surfaces as an
   * unchecked error instead of a checked exception the callers do not declare.
   */
  static Class _loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

public PolicyPasswordDescription create(java.lang.Integer language_id, java.lang.Long policy_id)
	    throws NamingException, CreateException, RemoteException, FinderException
	  { 
		if (!Util.isLocal(this)) {
		      try {
		        InputStream in = null;
		        try {
		          // The true flag asks for a reply, which is needed because a result or exception
		          // must be read back.
		          OutputStream out = (OutputStream)_request(
		            "create",
		            true);

		          // The write order, language_id then policy_id, is the wire order the receiving
		          // side reads, so it must not be swapped.
		          out.write_value(
		            language_id,
		            integerClass != null ? integerClass : (integerClass = 
		            _loadClass(
		            "java.lang.Integer")));

		          out.write_value(
		            policy_id,
		            longClass != null ? longClass : (longClass = 
		            _loadClass(
		            "java.lang.Long")));

		          in = (InputStream)_invoke(out);
		          
		          return (PolicyPasswordDescription)in.read_Object(policyPasswordDescriptionClass != null ? policyPasswordDescriptionClass : (policyPasswordDescriptionClass = 
		            _loadClass(
		            "com.ibm.commerce.user.objects.PolicyPasswordDescription")));
		        } catch (ApplicationException ex) {
		          in = (InputStream)ex.getInputStream();
		          // A user exception reply starts with its repository id; the id is compared with
		          // each declared exception and the matching body is unmarshalled as that type.
		          String id = in.read_string();
		          if (id.equals(
		            "IDL:javax/naming/NamingEx:1.0"))
		            throw ((NamingException)in.read_value(
		              namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = 
		              _loadClass(
		              "javax.naming.NamingException"))));

		          if (id.equals(
		            "IDL:javax/ejb/CreateEx:1.0"))
		            throw ((CreateException)in.read_value(
		              createExceptionClass != null ? createExceptionClass : (createExceptionClass = 
		              _loadClass(
		              "javax.ejb.CreateException"))));

		          if (id.equals(
		            "IDL:javax/ejb/FinderEx:1.0"))
		            throw ((FinderException)in.read_value(
		              finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = 
		              _loadClass(
		              "javax.ejb.FinderException"))));

		          // An id matching no declared exception is reported as UnexpectedException, with
		          // the id as its message.
		          throw new UnexpectedException(
		            id);
		        } catch (RemarshalException ex) {
		          // the ORB asked for the request to be sent again
		        } finally {
		          // Runs on every exit, including after a remarshal; in is still null if the
		          // failure came before any reply.
		          _releaseReply(
		            in);
		        }
		        // Reached only after RemarshalException; the recursive call resends the whole
		        // request, and it repeats the isLocal check first.
		        return create(
		          language_id,
		          policy_id);
		      }
		      catch (SystemException ex) {
		        // CORBA system exceptions are turned into RemoteException forms, which this method
		        // declares.
		        throw Util.mapSystemException(
		          ex);
		      }
		    }

		    ServantObject _so = _servant_preinvoke(
		      "create",
		      homeBaseClass != null ? homeBaseClass : (homeBaseClass = 
		      _loadClass(
		      "com.ibm.commerce.user.objimpl.PolicyPasswordDescriptionHomeBase")));

		    // With no local servant offered, the method calls itself again, which may then take
		    // the remote path.
		    if (_so == null) {
		      return create(
		        language_id,
		        policy_id);
		    }
		    try {
		      // Both arguments are copied through the ORB in one call, so the servant gets its own
		      // objects as a remote call would; the copies come back in input order.
		      Object[] copies = Util.copyObjects(
		        new Object[] { language_id, policy_id },
		        _orb());

		      java.lang.Integer language_id_copy = (java.lang.Integer)copies[0];

		      java.lang.Long policy_id_copy = (java.lang.Long)copies[1];

		      // The result is copied as well, so the caller and the servant never share the
		      // returned object.
		      PolicyPasswordDescription description = (PolicyPasswordDescription)Util.copyObject(
		        ((PolicyPasswordDescriptionHomeBase)_so.servant).create(
		        language_id_copy, 
		        policy_id_copy), 
		        _orb());

		      return description; } catch (Throwable ex1) {
		      // The throwable is copied before rethrowing; declared checked exceptions pass
		      // through as they are, and anything else goes through Util.wrapException.
		      Throwable ex = (Throwable)Util.copyObject(
		        ex1, 
		        _orb());
		      if ((ex instanceof NamingException))
		        throw ((NamingException)ex);
		      if ((ex instanceof CreateException))
		        throw ((CreateException)ex);
		      if ((ex instanceof FinderException)) {
		        throw ((FinderException)ex);
		      }

		      throw Util.wrapException(
		        ex); } finally { _servant_postinvoke(
		        _so);
		    }
		  }
  
  /**
   * Follows the same remote and local paths as create, but with a single key argument and
   * FinderException as its only declared application exception.
   */
  public PolicyPasswordDescription findByPrimaryKey(PolicyPasswordDescriptionKey key) throws RemoteException, FinderException {

    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try {
          OutputStream out = (OutputStream)_request("findByPrimaryKey", true);

          out.write_value(
            key, 
            keyClass != null ? keyClass : (keyClass = _loadClass(
            "com.ibm.commerce.user.objects.PolicyPasswordDescriptionKey")));

          in = (InputStream)_invoke(out);

          return (PolicyPasswordDescription)in.read_Object(policyPasswordDescriptionClass != null ? policyPasswordDescriptionClass : (policyPasswordDescriptionClass = 
            _loadClass(
            "com.ibm.commerce.user.objects.PolicyPasswordDescription")));
        }
        catch (ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if (id.equals(
            "IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(
              finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = 
              _loadClass(
              "javax.ejb.FinderException"))));
          }

          throw new UnexpectedException(
            id);
        } catch (RemarshalException ex) {
          // the ORB asked for the request to be sent again
        }
        finally {
          _releaseReply(
            in);
        }
        // Retry after RemarshalException, resending the same key.
        return findByPrimaryKey(key);
      } catch (SystemException ex) {
        throw Util.mapSystemException(
          ex);
      }
    }

    ServantObject servantObject = _servant_preinvoke(
      "findByPrimaryKey", 
      homeBaseClass != null ? homeBaseClass : (homeBaseClass = 
      _loadClass(
      "com.ibm.commerce.user.objimpl.PolicyPasswordDescriptionHomeBase")));

    // No local servant available, so the call is repeated, going back through the isLocal check.
    if (servantObject == null) {
      return findByPrimaryKey(
        key);
    }
    try {
      // The key is copied so the servant cannot alter the caller's key object.
      PolicyPasswordDescriptionKey key_copy = (PolicyPasswordDescriptionKey)Util.copyObject(
        key, 
        _orb());

      PolicyPasswordDescription description = (PolicyPasswordDescription)Util.copyObject(
        ((PolicyPasswordDescriptionHomeBase)servantObject.servant).findByPrimaryKey(
        key_copy), 
        _orb());

      return description; } catch (Throwable ex1) {
      Throwable ex = (Throwable)Util.copyObject(
        ex1, 
        _orb());
      if ((ex instanceof FinderException)) {
        throw ((FinderException)ex);
      }

      throw Util.wrapException(
        ex); } finally { _servant_postinvoke(
        servantObject);
    }
  }
}
