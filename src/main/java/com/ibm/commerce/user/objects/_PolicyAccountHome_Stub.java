/*
 * Acts as the client-side RMI-IIOP proxy for the PolicyAccount home. Each home method either sends
 * its arguments over the ORB to a remote servant, or calls a servant in the same ORB directly with
 * copied values. The remote path opens a request, writes the arguments, invokes it and reads the
 * result. It maps application exceptions to checked exceptions by their repository id, resends on
 * a RemarshalException and releases the reply stream in finally. The local path brackets the
 * servant call with _servant_preinvoke and _servant_postinvoke, copying arguments, results and
 * exceptions. All methods share the static Class cache filled lazily through loadClass.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyAccountHomeBase;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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

public class _PolicyAccountHome_Stub extends Stub implements PolicyAccountHome {
  /**
   * Repository ids this stub reports through _ids, most specific interface first, followed by the
   * base home and EJBHome; the ORB compares these when checking which interfaces the referenced
   * object supports.
   */
  private static final String[] typeIds = {
    "RMI:com.ibm.commerce.user.objects.PolicyAccountHome:0000000000000000",
    "RMI:com.ibm.commerce.user.objimpl.PolicyAccountHomeBase:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };



  /**
   * Hands out the same static array on every call, so a caller that modifies it changes the ids
   * seen by every stub instance.
   */
  public String[] _ids()
  {
    return typeIds;
  }



  /**
   * Creates a PolicyAccount from two Long values and returns a reference to it. The checked
   * exceptions declared here are the only ones rethrown as themselves; any other failure reaches
   * the caller as a RemoteException.
   */
  public PolicyAccount create(Long __arg0,Long __arg1) throws NamingException,CreateException,RemoteException,FinderException
  {
    // Util.isLocal picks the path: false means the servant lives in another ORB and the call goes
    // over the wire.
    if(! Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            // The second argument true tells the ORB a reply is expected, so _invoke waits for the
            // result stream.
            OutputStream out = (OutputStream)_request("create",true);

            // The ternary loads java.lang.Long on first use and caches it in a static field, so
            // later calls skip the lookup.
            out.write_value(__arg0,longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
            out.write_value(__arg1,longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));

            in = (InputStream)_invoke(out);

            // PolicyAccount is a remote interface, so it is read as an object reference with
            // read_Object rather than as a serialized value.
            return
              (PolicyAccount)in.read_Object(policyAccountClass != null ? policyAccountClass : (policyAccountClass = loadClass("com.ibm.commerce.user.objects.PolicyAccount")));
          }
          catch (ApplicationException __ex) {
            in = (InputStream)__ex.getInputStream();
            // A user-exception reply begins with the repository id string; it is matched against
            // the ids of the declared exceptions before the exception body is read as a value.
            String id = in.read_string();
            // Any id not matched here becomes a java.rmi.UnexpectedException carrying that id.
            if(id.equals("IDL:javax/naming/NamingEx:1.0")) 
              throw (NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            else if(id.equals("IDL:javax/ejb/CreateEx:1.0")) 
              throw (CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            else if(id.equals("IDL:javax/ejb/FinderEx:1.0")) 
              throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            else 
              throw new java.rmi.UnexpectedException(id);
          }
          catch (RemarshalException __rm) {
            // A RemarshalException means the ORB wants the request sent again; the recursive call
            // repeats the whole method, including the isLocal check, so the retry may take the
            // local path.
            return create(__arg0,__arg1);
          }
          finally {
            // Runs on every exit, returning the reply stream to the ORB; in is still null when the
            // failure happened before a reply arrived.
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          // CORBA system exceptions are converted into the RemoteException subtype that matches
          // them, which keeps the method's RMI signature.
          throw Util.mapSystemException(ex);
        }
    }
    else {
      // Returns null when the servant cannot be used in-process for this operation; the class
      // argument is the type the servant must implement.
      ServantObject so = _servant_preinvoke("create",policyAccountHomeBaseClass != null ? policyAccountHomeBaseClass : (policyAccountHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.PolicyAccountHomeBase")));
      // With no local servant, calling the method again lets isLocal be re-evaluated, which can
      // send the call down the remote path.
      if(so == null) 
      return create(__arg0,__arg1);

      try {
        // Both arguments are copied in one call so that any sharing between them is kept. If both
        // were the same Long, the two copies are also one object, while the servant still cannot
        // alter the caller's instances.
        java.lang.Object __o[] = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{ __arg0,__arg1 } , _orb());
        Long ___arg0 = (Long)__o[0];
        Long ___arg1 = (Long)__o[1];

        PolicyAccountHomeBase servant = (PolicyAccountHomeBase)so.servant;
        PolicyAccount __result = 
            servant.create(___arg0,___arg1);
        // The result is copied too, keeping pass-by-value semantics for the caller just as a
        // remote reply would.
        return 
          (PolicyAccount)javax.rmi.CORBA.Util.copyObject(__result , _orb());
      }
      catch(java.lang.Throwable ex) {
        // The thrown object is copied before being rethrown so that the caller never holds the
        // servant's own exception instance.
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex , _orb());
        if(exCopy instanceof NamingException) throw (NamingException)exCopy;
        else if(exCopy instanceof CreateException) throw (CreateException)exCopy;
        else if(exCopy instanceof FinderException) throw (FinderException)exCopy;
        // Anything that is not a declared checked exception is turned into a RemoteException by
        // Util.wrapException.
        throw Util.wrapException(exCopy);
      }
      finally {
        // Must pair with the successful _servant_preinvoke above; it runs even when the servant
        // throws.
        _servant_postinvoke(so);
      }
    }
  }



  /**
   * Returns all PolicyAccount objects as an Enumeration; the only declared application exception
   * is FinderException.
   */
  public Enumeration findAll() throws RemoteException,FinderException
  {
    if(! Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            // Nothing is written, so the plain portable OutputStream type is enough here.
            org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)_request("findAll",true);

            in = (InputStream)_invoke(out);

            // Enumeration is read as a serialized value, not as an object reference like
            // PolicyAccount.
            return
              (Enumeration)in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
          }
          catch (ApplicationException __ex) {
            in = (InputStream)__ex.getInputStream();
            String id = in.read_string();
            if(id.equals("IDL:javax/ejb/FinderEx:1.0")) 
              throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            else 
              throw new java.rmi.UnexpectedException(id);
          }
          catch (RemarshalException __rm) {
            return findAll();
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          throw Util.mapSystemException(ex);
        }
    }
    else {
      // The local path has no arguments to copy; only the returned Enumeration and any exception
      // are copied.
      ServantObject so = _servant_preinvoke("findAll",policyAccountHomeBaseClass != null ? policyAccountHomeBaseClass : (policyAccountHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.PolicyAccountHomeBase")));
      if(so == null) 
      return findAll();

      try {
        PolicyAccountHomeBase servant = (PolicyAccountHomeBase)so.servant;
        Enumeration __result = 
            servant.findAll();
        return 
          (Enumeration)javax.rmi.CORBA.Util.copyObject(__result , _orb());
      }
      catch(java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex , _orb());
        if(exCopy instanceof FinderException) throw (FinderException)exCopy;
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
  }



  /**
   * Looks up one PolicyAccount by its key; the key travels as a serialized value and the result
   * comes back as a reference.
   */
  public PolicyAccount findByPrimaryKey(PolicyAccountKey __arg0) throws RemoteException,FinderException
  {
    if(! Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            OutputStream out = (OutputStream)_request("findByPrimaryKey",true);

            out.write_value(__arg0,policyAccountKeyClass != null ? policyAccountKeyClass : (policyAccountKeyClass = loadClass("com.ibm.commerce.user.objects.PolicyAccountKey")));

            in = (InputStream)_invoke(out);

            return
              (PolicyAccount)in.read_Object(policyAccountClass != null ? policyAccountClass : (policyAccountClass = loadClass("com.ibm.commerce.user.objects.PolicyAccount")));
          }
          catch (ApplicationException __ex) {
            in = (InputStream)__ex.getInputStream();
            String id = in.read_string();
            if(id.equals("IDL:javax/ejb/FinderEx:1.0")) 
              throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            else 
              throw new java.rmi.UnexpectedException(id);
          }
          catch (RemarshalException __rm) {
            return findByPrimaryKey(__arg0);
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          throw Util.mapSystemException(ex);
        }
    }
    else {
      ServantObject so = _servant_preinvoke("findByPrimaryKey",policyAccountHomeBaseClass != null ? policyAccountHomeBaseClass : (policyAccountHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.PolicyAccountHomeBase")));
      if(so == null) 
      return findByPrimaryKey(__arg0);

      try {
        // The key is copied so the servant cannot change the caller's key object.
        PolicyAccountKey ___arg0 = (PolicyAccountKey)javax.rmi.CORBA.Util.copyObject(__arg0 , _orb());

        PolicyAccountHomeBase servant = (PolicyAccountHomeBase)so.servant;
        PolicyAccount __result = 
            servant.findByPrimaryKey(___arg0);
        return 
          (PolicyAccount)javax.rmi.CORBA.Util.copyObject(__result , _orb());
      }
      catch(java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex , _orb());
        if(exCopy instanceof FinderException) throw (FinderException)exCopy;
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
  }



  /**
   * The wire name "_get_EJBMetaData" follows the accessor naming used for properties. No
   * application exceptions are declared, so any user-exception id becomes an UnexpectedException.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException
  {
    if(! Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)_request("_get_EJBMetaData",true);

            in = (InputStream)_invoke(out);

            return
              (EJBMetaData)in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
          }
          catch (ApplicationException __ex) {
            in = (InputStream)__ex.getInputStream();
            String id = in.read_string();
            throw new java.rmi.UnexpectedException(id);
          }
          catch (RemarshalException __rm) {
            return getEJBMetaData();
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          throw Util.mapSystemException(ex);
        }
    }
    else {
      // Metadata and handle operations are defined by EJBHome, so the servant is requested and
      // cast as EJBHome rather than PolicyAccountHomeBase.
      ServantObject so = _servant_preinvoke("_get_EJBMetaData",ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
      if(so == null) 
      return getEJBMetaData();

      try {
        EJBHome servant = (EJBHome)so.servant;
        EJBMetaData __result = 
            servant.getEJBMetaData();
        return 
          (EJBMetaData)javax.rmi.CORBA.Util.copyObject(__result , _orb());
      }
      catch(java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex , _orb());
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
  }



  /**
   * Returns a handle that can later be used to obtain this home again.
   */
  public HomeHandle getHomeHandle() throws RemoteException
  {
    if(! Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)_request("_get_homeHandle",true);

            in = (InputStream)_invoke(out);

            // HomeHandle is declared as an abstract interface, so read_abstract_interface accepts
            // it whether it arrives as an object reference or as a value.
            return
              (HomeHandle)in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
          }
          catch (ApplicationException __ex) {
            in = (InputStream)__ex.getInputStream();
            String id = in.read_string();
            throw new java.rmi.UnexpectedException(id);
          }
          catch (RemarshalException __rm) {
            return getHomeHandle();
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          throw Util.mapSystemException(ex);
        }
    }
    else {
      ServantObject so = _servant_preinvoke("_get_homeHandle",ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
      if(so == null) 
      return getHomeHandle();

      try {
        EJBHome servant = (EJBHome)so.servant;
        HomeHandle __result = 
            servant.getHomeHandle();
        return 
          (HomeHandle)javax.rmi.CORBA.Util.copyObject(__result , _orb());
      }
      catch(java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex , _orb());
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
  }



  /**
   * Removes the entity identified by the given primary key. The operation name carries the
   * parameter type so that the two remove overloads reach different operations on the server.
   */
  public void remove(java.lang.Object __arg0) throws RemoteException,RemoveException
  {
    if(! Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)_request("remove__java_lang_Object",true);

            // The parameter type is only Object, so the value is written as a CORBA any that
            // carries its own type description.
            Util.writeAny(out,__arg0);

            // The reply is void, so nothing is read; in stays null unless an application exception
            // supplies a stream.
            _invoke(out);
          }
          catch (ApplicationException __ex) {
            in = (InputStream)__ex.getInputStream();
            String id = in.read_string();
            if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) 
              throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            else 
              throw new java.rmi.UnexpectedException(id);
          }
          catch (RemarshalException __rm) {
            // No return is needed after the retry: the method is void, and finally still releases
            // this attempt's reply.
            remove(__arg0);
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          throw Util.mapSystemException(ex);
        }
    }
    else {
      ServantObject so = _servant_preinvoke("remove__java_lang_Object",ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
      // Without a local servant the call is repeated and the method returns at once, so the
      // servant code below never runs with a null so.
      if(so == null) 
      {remove(__arg0);
      return;}

      try {
        java.lang.Object ___arg0 = javax.rmi.CORBA.Util.copyObject(__arg0 , _orb());

        EJBHome servant = (EJBHome)so.servant;
        servant.remove(___arg0);
      }
      catch(java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex , _orb());
        if(exCopy instanceof RemoveException) throw (RemoveException)exCopy;
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
  }



  /**
   * Removes the entity referred to by an EJB handle instead of a primary key.
   */
  public void remove(Handle __arg0) throws RemoteException,RemoveException
  {
    if(! Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)_request("remove__javax_ejb_Handle",true);

            // Handle is written as an abstract object, matching how HomeHandle is read back in
            // getHomeHandle.
            Util.writeAbstractObject(out,__arg0);

            _invoke(out);
          }
          catch (ApplicationException __ex) {
            in = (InputStream)__ex.getInputStream();
            String id = in.read_string();
            if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) 
              throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            else 
              throw new java.rmi.UnexpectedException(id);
          }
          catch (RemarshalException __rm) {
            remove(__arg0);
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          throw Util.mapSystemException(ex);
        }
    }
    else {
      ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle",ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
      if(so == null) 
      {remove(__arg0);
      return;}

      try {
        // The handle is copied before the servant sees it, like every other local argument.
        Handle ___arg0 = (Handle)javax.rmi.CORBA.Util.copyObject(__arg0, _orb());

        EJBHome servant = (EJBHome)so.servant;
        servant.remove(___arg0);
      }
      catch(java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex , _orb());
        if(exCopy instanceof RemoveException) throw (RemoveException)exCopy;
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
  }



  /**
   * These Class fields are shared by all stub instances. Each stays null until the first method
   * that needs that type loads it through loadClass.
   */
  static Class longClass;
  static Class policyAccountClass;
  static Class namingExceptionClass;
  static Class createExceptionClass;
  static Class finderExceptionClass;
  static Class policyAccountHomeBaseClass;
  static Class enumerationClass;
  static Class policyAccountKeyClass;
  static Class removeExceptionClass;
  static Class ejbHomeClass;
  static Class ejbMetaDataClass;
  static Class homeHandleClass;

  /**
   * Class.forName resolves the name with this class's loader.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch(java.lang.ClassNotFoundException ex) {
      // A missing class becomes NoClassDefFoundError, an Error. None of the catch clauses above
      // handle it: the remote path catches only ApplicationException, RemarshalException and
      // SystemException, and on the local path loadClass runs before the try. It therefore reaches
      // the caller without being wrapped.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
