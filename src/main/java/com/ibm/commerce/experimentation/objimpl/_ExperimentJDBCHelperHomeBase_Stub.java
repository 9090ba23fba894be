/*
 * Acts as the client-side RMI-IIOP proxy for the home interface's single create operation. create
 * first asks Util.isLocal whether the target servant lives in this ORB. If not, it marshals a
 * "create" request, invokes it and reads back the helper object, mapping CORBA replies to Java
 * exceptions. If the servant is local, it calls the servant directly and copies the result and any
 * thrown exception through the ORB, so the caller gets the same by-value behaviour as a remote
 * call.
 */
package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.experimentation.objects.ExperimentJDBCHelper;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ExperimentJDBCHelperHomeBase_Stub
  extends Stub
  implements ExperimentJDBCHelperHomeBase, Remote
{
  /**
   * Repository id that _ids reports, letting the ORB match this stub to the home interface type.
   */
  private static final String[] _type_ids = { "RMI:com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperHomeBase:0000000000000000" };
  /**
   * Class objects are filled lazily by class$ on first use and then reused for stream reads and
   * the servant lookup.
   */
  static Class class$com$ibm$commerce$experimentation$objects$ExperimentJDBCHelper;
  static Class class$javax$ejb$CreateException;
  static Class class$com$ibm$commerce$experimentation$objimpl$ExperimentJDBCHelperHomeBase;
  
  public String[] _ids()
  {
    return _type_ids;
  }
  
  /**
   * Turns a class name into its Class and rethrows a missing class as NoClassDefFoundError.
   */
  static Class class$(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
  
  public ExperimentJDBCHelper create()
    throws CreateException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream localInputStream = null;
        try
        {
          // Passing true asks for a reply, so _invoke waits for the result or an exception.
          OutputStream localOutputStream = _request("create", true);
          localInputStream = (InputStream)_invoke(localOutputStream);
          
          Object localResult = localInputStream.read_Object(class$com$ibm$commerce$experimentation$objects$ExperimentJDBCHelper == null ? (class$com$ibm$commerce$experimentation$objects$ExperimentJDBCHelper = class$("com.ibm.commerce.experimentation.objects.ExperimentJDBCHelper")) : class$com$ibm$commerce$experimentation$objects$ExperimentJDBCHelper);
          
          return (ExperimentJDBCHelper)localResult;
        }
        catch (ApplicationException localApplicationException)
        {
          // A declared exception arrives as a repository id string followed by its value. Only the
          // CreateException id is unmarshalled; any other id becomes UnexpectedException.
          localInputStream = (InputStream)localApplicationException.getInputStream();
          
          String str = localInputStream.read_string();
          if (str.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw ((CreateException)localInputStream.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")) : class$javax$ejb$CreateException));
          }
          throw new UnexpectedException(str);
        }
        catch (RemarshalException localRemarshalException)
        {
          // The ORB asked for the request to be sent again, so the whole call is retried.
          return create();
        }
        finally
        {
          // Releases the reply stream on every path; it is still null if _request or _invoke
          // threw.
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        // CORBA system failures are converted into RemoteException subclasses.
        throw Util.mapSystemException(localSystemException);
      }
    }
    // A null result means the servant can't be used locally, and create is then called again,
    // which may take the remote path.
    ServantObject localServantObject = _servant_preinvoke("create", class$com$ibm$commerce$experimentation$objimpl$ExperimentJDBCHelperHomeBase == null ? (class$com$ibm$commerce$experimentation$objimpl$ExperimentJDBCHelperHomeBase = class$("com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperHomeBase")) : class$com$ibm$commerce$experimentation$objimpl$ExperimentJDBCHelperHomeBase);
    if (localServantObject == null) {
      return create();
    }
    try
    {
      try
      {
        // Copying through the ORB keeps the caller from sharing the servant's object.
        return (ExperimentJDBCHelper)Util.copyObject(((ExperimentJDBCHelperHomeBase)localServantObject.servant).create(), _orb());
      }
      catch (Throwable localThrowable)
      {
        Throwable localThrowableCopy = (Throwable)Util.copyObject(localThrowable, _orb());
        if ((localThrowableCopy instanceof CreateException)) {
          throw ((CreateException)localThrowableCopy);
        }
        // Any throwable other than CreateException is wrapped into a RemoteException.
        throw Util.wrapException(localThrowableCopy);
      }
    }
    finally
    {
      // Pairs with _servant_preinvoke and runs even when the servant throws.
      _servant_postinvoke(localServantObject);
    }
  }
}
