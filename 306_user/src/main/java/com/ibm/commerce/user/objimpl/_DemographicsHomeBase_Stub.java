/*
 * Client-side RMI-IIOP proxy for the DemographicsHomeBase home interface, offering two create
 * overloads and a primary-key finder that each return a Demographics. Every method first asks
 * Util.isLocal whether the target lives in another ORB. If it does, the method marshals the
 * argument into a request, invokes it, reads the reply and turns a declared EJB failure in the
 * reply into its checked exception. Otherwise it fetches the collocated servant and calls it
 * directly on copies of the argument, result and exception. The static Class fields are shared by
 * all three methods and filled lazily through loadClass.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.Demographics;
import com.ibm.commerce.user.objects.DemographicsKey;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Hashtable;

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
 * Extends the CORBA Stub so that the ORB delegate supplies _request, _invoke, _orb and the servant
 * pre and post hooks used below.
 */
public class _DemographicsHomeBase_Stub
  extends Stub
  implements DemographicsHomeBase, Remote
{
  /**
   * Repository id the ORB uses to match this stub to the remote interface type; _ids returns this
   * same array.
   */
  private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objimpl.DemographicsHomeBase:0000000000000000" };
  
  public String[] _ids()
  {
    return _type_ids;
  }
  
  /**
   * Each of these Class fields starts null, is set by loadClass the first time a method needs it,
   * and is then reused by every later call.
   */
  static Class longClass;
  static Class demographicsClass;
  static Class createExceptionClass;
  static Class demographicsHomeBaseClass;
  static Class hashtableClass;
  static Class demographicsKeyClass;
  static Class finderExceptionClass;
  
  /**
   * Resolves a class by name and turns a missing class into an unchecked NoClassDefFoundError, so
   * the inline lazy lookups need no try block.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  

  public Demographics create(Long value)
    throws CreateException, RemoteException
  {
    // Remote path, taken when the target is not in this ORB; the collocated path follows the if
    // block.
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          // The operation name carries the parameter type so the ORB can tell this create overload
          // apart from the Hashtable one; true means a reply is expected.
          OutputStream out = (OutputStream)_request("create__java_lang_Long", true);
          out.write_value(value, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
          
          in = (InputStream)_invoke(out);
          // The reply carries an object reference, which is read as a Demographics.
          Object ret = in.read_Object(demographicsClass != null ? demographicsClass : (demographicsClass = loadClass("com.ibm.commerce.user.objects.Demographics")));
          
          return (Demographics)ret;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          
          // A user exception reply starts with its repository id string, and the exception value
          // follows it.
          String id = in.read_string();
          // This method declares only CreateException, so any other id is reported as an
          // UnexpectedException that carries the id.
          if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          // the ORB asks for the request to be sent again
          return create(value);
        }
        finally
        {
          // Releases the reply stream on every outcome; in stays null if the call failed before a
          // reply arrived.
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // A CORBA system error reaches the caller as the RemoteException subtype that
        // Util.mapSystemException chooses.
        throw Util.mapSystemException(ex);
      }
    }
    
    // collocated servant: call it directly with copied arguments
    ServantObject so = _servant_preinvoke("create__java_lang_Long", demographicsHomeBaseClass != null ? demographicsHomeBaseClass : (demographicsHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.DemographicsHomeBase")));
    
    // A null servant means the call cannot be served locally, so the method starts over and tests
    // isLocal again.
    if (so == null) {
      return create(value);
    }
    
    try
    {
      // Copying keeps pass-by-value semantics, so the servant never shares the caller's Long; the
      // result is copied back the same way.
      Long valueCopy = (Long)Util.copyObject(value, _orb());
      Object result = ((DemographicsHomeBase)so.servant).create(valueCopy);
      return (Demographics)Util.copyObject(result, _orb());
    }
    catch (Throwable ex)
    {
      // The thrown exception is copied as well; a copied CreateException is rethrown as it is, and
      // anything else goes through Util.wrapException.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof CreateException)) {
        throw ((CreateException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      // Pairs with _servant_preinvoke on every exit, including exceptions.
      _servant_postinvoke(so);
    }
  }
  
  /**
   * Follows the same flow as create(Long), but the Hashtable argument is marshalled as a
   * serialized value, so its entries travel with the request.
   */
  public Demographics create(Hashtable properties)
    throws CreateException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("create__java_util_Hashtable", true);
          out.write_value(properties, hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));
          
          in = (InputStream)_invoke(out);
          Object ret = in.read_Object(demographicsClass != null ? demographicsClass : (demographicsClass = loadClass("com.ibm.commerce.user.objects.Demographics")));
          
          return (Demographics)ret;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          
          String id = in.read_string();
          if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          // the ORB asks for the request to be sent again
          return create(properties);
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
    
    // collocated servant: call it directly with copied arguments
    ServantObject so = _servant_preinvoke("create__java_util_Hashtable", demographicsHomeBaseClass != null ? demographicsHomeBaseClass : (demographicsHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.DemographicsHomeBase")));
    
    if (so == null) {
      return create(properties);
    }
    
    try
    {
      // On the local path the servant gets a copy of the Hashtable, so any changes it makes are
      // not seen by the caller.
      Hashtable propertiesCopy = (Hashtable)Util.copyObject(properties, _orb());
      Object result = ((DemographicsHomeBase)so.servant).create(propertiesCopy);
      return (Demographics)Util.copyObject(result, _orb());
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof CreateException)) {
        throw ((CreateException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(so);
    }
  }
  
  /**
   * Looks up an existing Demographics by its key through the same remote and local paths as the
   * create methods, but it declares FinderException instead of CreateException.
   */
  public Demographics findByPrimaryKey(DemographicsKey key)
    throws RemoteException, FinderException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          // findByPrimaryKey is not overloaded, so its operation name has no type suffix.
          OutputStream out = (OutputStream)_request("findByPrimaryKey", true);
          out.write_value(key, demographicsKeyClass != null ? demographicsKeyClass : (demographicsKeyClass = loadClass("com.ibm.commerce.user.objects.DemographicsKey")));
          
          in = (InputStream)_invoke(out);
          Object ret = in.read_Object(demographicsClass != null ? demographicsClass : (demographicsClass = loadClass("com.ibm.commerce.user.objects.Demographics")));
          
          return (Demographics)ret;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          
          String id = in.read_string();
          // Only the FinderException id is read into its declared type; any other id becomes an
          // UnexpectedException.
          if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          // the ORB asks for the request to be sent again
          return findByPrimaryKey(key);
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
    
    // collocated servant: call it directly with copied arguments
    ServantObject so = _servant_preinvoke("findByPrimaryKey", demographicsHomeBaseClass != null ? demographicsHomeBaseClass : (demographicsHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.DemographicsHomeBase")));
    
    if (so == null) {
      // Falls back to the full call, which checks again whether the target is local.
      return findByPrimaryKey(key);
    }
    
    try
    {
      DemographicsKey keyCopy = (DemographicsKey)Util.copyObject(key, _orb());
      Object result = ((DemographicsHomeBase)so.servant).findByPrimaryKey(keyCopy);
      // Both the key and the found bean are copied, so neither side holds the other's instance.
      return (Demographics)Util.copyObject(result, _orb());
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
      _servant_postinvoke(so);
    }
  }
}
