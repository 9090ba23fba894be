package com.ibm.commerce.user.objimpl;
import com.ibm.commerce.user.objects.DemographicsAccessBean;
import com.ibm.commerce.user.objects.Member;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * This class is the RMI-IIOP client stub for UserBase. Each method sends a remote request when the
 * target is not local; otherwise it calls the servant directly and copies arguments and results
 * through the ORB.
 */
public class _UserBase_Stub
  extends Stub
  implements UserBase
{
  static Class class$javax$ejb$EJBHome;
  static Class class$javax$ejb$EJBObject;
  static Class class$javax$ejb$Handle;
  static Class array$Ljava$lang$Long;
  static Class class$javax$naming$NamingException;
  static Class class$javax$ejb$CreateException;
  static Class class$javax$ejb$FinderException;
  static Class class$com$ibm$commerce$user$objects$Member;
  static Class class$com$ibm$commerce$user$objimpl$UserBase;
  static Class class$com$ibm$commerce$user$objects$DemographicsAccessBean;
  
  public DemographicsAccessBean getDemographics()
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("getDemographics", true);
          
          in = (InputStream)_invoke(out);
          
          // The static Class field is filled lazily on first use through class$; a race only
          // repeats the lookup and stores the same Class, so no locking is needed.
          DemographicsAccessBean __result = (DemographicsAccessBean)in.read_value(class$com$ibm$commerce$user$objects$DemographicsAccessBean != null ? class$com$ibm$commerce$user$objects$DemographicsAccessBean : (class$com$ibm$commerce$user$objects$DemographicsAccessBean = _UserBase_Stub.class$("com.ibm.commerce.user.objects.DemographicsAccessBean")));
          return __result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          
          String id = in.read_string();
          // The repository id read first from the reply stream decides which declared exception to
          // unmarshal next; the stream must be read in this order.
          if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
            throw ((NamingException)in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = _UserBase_Stub.class$("javax.naming.NamingException"))));
          }
          if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw ((CreateException)in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = _UserBase_Stub.class$("javax.ejb.CreateException"))));
          }
          if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = _UserBase_Stub.class$("javax.ejb.FinderException"))));
          }
          // An id that matches no declared exception becomes an UnexpectedException that carries
          // the id.
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          // A RemarshalException means the ORB wants the request sent again, so the whole call is
          // retried from the top, which may also switch to the local path.
          return getDemographics();
        }
        finally
        {
          // The reply stream is released on every exit, including rethrows; in is still null if
          // _invoke failed, and the call is made with null then.
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // CORBA system exceptions are mapped to the RMI form, normally a RemoteException, to fit
        // the declared throws clause.
        throw Util.mapSystemException(ex);
      }
    }
    // The local servant is looked up as UserBase for this method, while getDescendants uses Member
    // and the EJB methods use EJBObject.
    ServantObject so = _servant_preinvoke("getDemographics", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = _UserBase_Stub.class$("com.ibm.commerce.user.objimpl.UserBase")));
    if (so == null) {
      // A null ServantObject means the servant cannot be used in-process right now, so the call
      // restarts and can fall back to the remote path.
      return getDemographics();
    }
    try
    {
      // The result is copied through the ORB so the caller gets pass-by-value behaviour, as over a
      // real remote call, and cannot change the servant's object.
      DemographicsAccessBean __result = (DemographicsAccessBean)Util.copyObject(((UserBase)so.servant).getDemographics(), _orb());
      return __result;
    }
    catch (Throwable ex)
    {
      // The thrown exception is also copied before it is rethrown, so the caller never holds the
      // servant's own exception object.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof NamingException)) {
        throw ((NamingException)exCopy);
      }
      if ((exCopy instanceof CreateException)) {
        throw ((CreateException)exCopy);
      }
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      // Any exception not declared by this method is handed to Util.wrapException, so the caller
      // gets a RemoteException or an unchecked exception in place of an undeclared checked one.
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(so);
    }
  }
  
  /**
   * This method follows the same remote and local steps as getDemographics; the Long array result
   * and any exceptions are copied the same way.
   */
  public Long[] getDescendants()
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("getDescendants", true);
          
          in = (InputStream)_invoke(out);
          
          // The array class is named by its JVM descriptor, because the lazy lookup uses
          // Class.forName-style names.
          Long[] __result = (Long[])in.read_value(array$Ljava$lang$Long != null ? array$Ljava$lang$Long : (array$Ljava$lang$Long = _UserBase_Stub.class$("[Ljava.lang.Long;")));
          return __result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          
          String id = in.read_string();
          if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
            throw ((NamingException)in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = _UserBase_Stub.class$("javax.naming.NamingException"))));
          }
          if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw ((CreateException)in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = _UserBase_Stub.class$("javax.ejb.CreateException"))));
          }
          if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = _UserBase_Stub.class$("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          return getDescendants();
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
    ServantObject so = _servant_preinvoke("getDescendants", class$com$ibm$commerce$user$objects$Member != null ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = _UserBase_Stub.class$("com.ibm.commerce.user.objects.Member")));
    if (so == null) {
      return getDescendants();
    }
    try
    {
      Long[] __result = (Long[])Util.copyObject(((Member)so.servant).getDescendants(), _orb());
      return __result;
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof NamingException)) {
        throw ((NamingException)exCopy);
      }
      if ((exCopy instanceof CreateException)) {
        throw ((CreateException)exCopy);
      }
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
  
  public EJBHome getEJBHome()
    throws RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          // The EJB attributes go out under their IDL accessor operation names, _get_EJBHome and
          // _get_handle, not the Java method names.
          OutputStream out = _request("_get_EJBHome", true);
          
          in = _invoke(out);
          
          // EJBHome is read as an object reference with read_Object, not as a value type.
          EJBHome __result = (EJBHome)in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = _UserBase_Stub.class$("javax.ejb.EJBHome")));
          
          return __result;
        }
        catch (ApplicationException ex)
        {
          in = ex.getInputStream();
          
          // Only RemoteException is declared, so every application exception here becomes an
          // UnexpectedException.
          String id = in.read_string();
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          return getEJBHome();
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
    ServantObject so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = _UserBase_Stub.class$("javax.ejb.EJBObject")));
    if (so == null) {
      return getEJBHome();
    }
    try
    {
      EJBHome __result = (EJBHome)Util.copyObject(((EJBObject)so.servant).getEJBHome(), _orb());
      
      return __result;
    }
    catch (Throwable ex)
    {
      Throwable exCopy;
      exCopy = (Throwable)Util.copyObject(ex, _orb());
      
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(so);
    }
  }
  
  public Handle getHandle()
    throws RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("_get_handle", true);
          
          in = (InputStream)_invoke(out);
          
          // Handle is an abstract interface in IDL, so it is read with read_abstract_interface;
          // the data may hold either a reference or a value.
          Handle __result = (Handle)in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = _UserBase_Stub.class$("javax.ejb.Handle")));
          
          return __result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          
          String id = in.read_string();
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          return getHandle();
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
    ServantObject so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = _UserBase_Stub.class$("javax.ejb.EJBObject")));
    if (so == null) {
      return getHandle();
    }
    try
    {
      Handle __result = (Handle)Util.copyObject(((EJBObject)so.servant).getHandle(), _orb());
      
      return __result;
    }
    catch (Throwable ex)
    {
      Throwable exCopy;
      exCopy = (Throwable)Util.copyObject(ex, _orb());
      
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(so);
    }
  }
}
