/*
 * Client-side IIOP stub for the remote wrapper interface. Each of its three operations first asks
 * Util.isLocal whether the target servant runs in this ORB. If not, arguments go into a request
 * stream and the reply is read back; a ServiceException sent as a user exception is rethrown as
 * such, and ORB system exceptions become RemoteExceptions. If so, a ServantObject is obtained and
 * the servant is called directly, copying the arguments, result and any exception to keep
 * pass-by-value semantics. Every path that obtains a reply stream or a servant releases it in a
 * finally block.
 */
package com.ibm.commerce.component.contextservice.objimpl;

import com.ibm.commerce.component.contextservice.ActivityDataNameValuePairs;
import com.ibm.commerce.component.contextservice.ActivityToken;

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
 * This class contains the stub used by generic applications.
 *
 * This typically extends javax.rmi.CORBA.Stub,
 * but is implementation specific.
 */
public class _BusinessContextServiceWrapperBase_Stub
            extends Stub
            implements BusinessContextServiceWrapperBase, Remote
    {

  /**
   * RMI repository ID the ORB uses to match this stub to the remote interface.
   */
  private static final String[] _type_ids = {
      "RMI:com.ibm.commerce.component.contextservice.objimpl.BusinessContextServiceWrapperBase:0000000000000000"
    };

  public String[] _ids()
  {
    // Returns a copy so callers cannot alter the shared static array.
    return (String[]) _type_ids.clone();
  }

  // begin_generated_operations
  public ActivityToken begin(java.lang.String logonId, java.lang.String pwd, ActivityDataNameValuePairs initDataNVPs)
          throws com.ibm.commerce.component.exception.ServiceException, java.rmi.RemoteException
  {
    // ORBClassic IIOP
    if (!Util.isLocal(this))
    {
      // Declared outside try so the finally block can release whichever reply stream was obtained,
      // normal or exceptional.
      InputStream in = null;

      try
      {
        // _request is from Stub and creates an OutputStream.
        OutputStream out = (OutputStream) _request("begin", true);

        // copyIn
        out.write_value(logonId, java.lang.String.class);
        // Arguments are written in the same order as the parameter list; the servant side reads
        // them back in that order.
        out.write_value(pwd, java.lang.String.class);
        out.write_value(initDataNVPs, ActivityDataNameValuePairs.class);

        in = (InputStream) _invoke(out);

        // The return value is the only thing in a normal reply.
        ActivityToken __ret = (ActivityToken) in.read_value(ActivityToken.class);
        return __ret;

      }
      catch (ApplicationException ex)
      {
        in = (InputStream) ex.getInputStream();
        // A user-exception reply begins with the exception's repository ID, which decides how the
        // rest of the stream is read.
        String id = in.read_string();
        // Only ServiceException is declared by begin, so it is the only ID recognised; any other
        // becomes UnexpectedException carrying the ID.
        if (id.equals("IDL:com/ibm/commerce/_component/_exception/ServiceEx:1.0"))
        {
          throw (com.ibm.commerce.component.exception.ServiceException) in.read_value(com.ibm.commerce.component.exception.ServiceException.class);
        }
        throw new UnexpectedException(id);
      }
      catch (RemarshalException ex)
      {
        // The ORB asked for the request to be sent again, so the whole call is rebuilt
        // recursively, including a fresh local-or-remote check.
        return begin(logonId, pwd, initDataNVPs);
      }
      catch (SystemException ex)
      {
        // CORBA system failures are mapped to the matching RemoteException subtype.
        throw Util.mapSystemException(ex);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    else
    {
      // IIOP Local optimization/call collocation.
      // Plug org.omg.CORBA.portable.ServantObject for efficient
      // local call interface.

      ServantObject so = _servant_preinvoke("begin", BusinessContextServiceWrapperBase.class);
      // A null servant means a collocated call is not possible right now, so the call restarts and
      // takes the path that Util.isLocal then chooses.
      if (so == null)
      {
        // try again!
        return begin(logonId, pwd, initDataNVPs);
      }

      try
      {
        // The arguments are copied in one call so that any references shared among them stay
        // shared, and the servant cannot change the caller's objects.
        Object[] copies = Util.copyObjects(new Object[]{logonId, pwd, initDataNVPs}, _orb());
        String copy_logonId = (String) copies[0];
        String copy_pwd = (String) copies[1];
        ActivityDataNameValuePairs copy_initDataNVPs = (ActivityDataNameValuePairs) copies[2];
        // Do local call here!
        ActivityToken __result = null;

        __result = ((BusinessContextServiceWrapperBase) so.servant).begin(copy_logonId, copy_pwd, copy_initDataNVPs);

        // The result is copied too, so the caller and the servant never share the returned token.
        return (ActivityToken) javax.rmi.CORBA.Util.copyObject(__result, _orb());
      }
      catch (Throwable ex)
      {
        // The exception is copied before rethrow for the same pass-by-value reason as the
        // arguments.
        Throwable copy_ex = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (copy_ex instanceof com.ibm.commerce.component.exception.ServiceException)
        {
          // Declared exceptions reach the caller as-is; anything else is converted by
          // Util.wrapException into its client-side form.
          throw (com.ibm.commerce.component.exception.ServiceException) copy_ex;
        }
        else
          throw javax.rmi.CORBA.Util.wrapException(copy_ex);

      }
      finally
      {
        // Must pair with _servant_preinvoke once a servant was obtained, whether the call returned
        // or threw.
        _servant_postinvoke(so);
      }

    }
  }				// begin

  public void complete(ActivityToken token)
          throws com.ibm.commerce.component.exception.ServiceException, java.rmi.RemoteException
  {
    // ORBClassic IIOP
    if (!Util.isLocal(this))
    {
      InputStream in = null;

      try
      {
        // _request is from Stub and creates an OutputStream.
        OutputStream out = (OutputStream) _request("complete", true);

        out.write_value(token, ActivityToken.class);

        // complete returns nothing, so the reply stream is not kept; in stays null unless a user
        // exception arrives.
        _invoke(out);

      }
      catch (ApplicationException ex)
      {
        in = (InputStream) ex.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:com/ibm/commerce/_component/_exception/ServiceEx:1.0"))
        {
          throw (com.ibm.commerce.component.exception.ServiceException) in.read_value(com.ibm.commerce.component.exception.ServiceException.class);
        }
        throw new UnexpectedException(id);
      }
      catch (RemarshalException ex)
      {
        // No return is needed because the method is void; after the retry, control falls through
        // the finally to the end.
        complete(token);
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    else
    {
      // IIOP Local optimization/call collocation.
      // Plug org.omg.CORBA.portable.ServantObject for efficient
      // local call interface.

      ServantObject so = _servant_preinvoke("complete", BusinessContextServiceWrapperBase.class);
      if (so == null)
      {
        // try again!
        complete(token);
        // The return stops execution from reaching the try block below, which would dereference
        // the null servant.
        return;
      }

      try
      {
        // A single argument is copied with copyObject instead of copyObjects.
        ActivityToken copy_token = (ActivityToken) javax.rmi.CORBA.Util.copyObject(token, _orb());
        // Do local call here!
        ((BusinessContextServiceWrapperBase) so.servant).complete(copy_token);

      }
      catch (Throwable ex)
      {
        Throwable copy_ex = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (copy_ex instanceof com.ibm.commerce.component.exception.ServiceException)
        {
          throw (com.ibm.commerce.component.exception.ServiceException) copy_ex;
        }
        else
          throw javax.rmi.CORBA.Util.wrapException(copy_ex);

      }
      finally
      {
        _servant_postinvoke(so);
      }

    }
  }				// complete

  public ActivityToken copyActivity(ActivityToken currentToken, ActivityDataNameValuePairs initDataNVPs)
          throws com.ibm.commerce.component.exception.ServiceException, java.rmi.RemoteException
  {
    // ORBClassic IIOP
    if (!Util.isLocal(this))
    {
      InputStream in = null;

      try
      {
        // _request is from Stub and creates an OutputStream.
        OutputStream out = (OutputStream) _request("copyActivity", true);

        // The current token is written before the name-value pairs, matching the parameter order.
        out.write_value(currentToken, ActivityToken.class);
        out.write_value(initDataNVPs, ActivityDataNameValuePairs.class);

        in = (InputStream) _invoke(out);

        ActivityToken __ret = (ActivityToken) in.read_value(ActivityToken.class);
        return __ret;

      }
      catch (ApplicationException ex)
      {
        in = (InputStream) ex.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:com/ibm/commerce/_component/_exception/ServiceEx:1.0"))
        {
          throw (com.ibm.commerce.component.exception.ServiceException) in.read_value(com.ibm.commerce.component.exception.ServiceException.class);
        }
        throw new UnexpectedException(id);
      }
      catch (RemarshalException ex)
      {
        // Same recursive retry as begin, re-sending both arguments.
        return copyActivity(currentToken, initDataNVPs);
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    else
    {
      // IIOP Local optimization/call collocation.
      // Plug org.omg.CORBA.portable.ServantObject for efficient
      // local call interface.

      ServantObject so = _servant_preinvoke("copyActivity", BusinessContextServiceWrapperBase.class);
      if (so == null)
      {
        // try again!
        return copyActivity(currentToken, initDataNVPs);
      }

      try
      {
        // Copying both arguments together keeps any shared references between the token and the
        // pairs.
        Object[] copies = Util.copyObjects(new Object[]{currentToken, initDataNVPs}, _orb());
        ActivityToken copy_currentToken = (ActivityToken) copies[0];
        ActivityDataNameValuePairs copy_initDataNVPs = (ActivityDataNameValuePairs) copies[1];
        // Do local call here!
        ActivityToken __result = null;

        __result = ((BusinessContextServiceWrapperBase) so.servant).copyActivity(copy_currentToken, copy_initDataNVPs);

        // The new token is copied before being returned, so the servant's instance stays with the
        // servant.
        return (ActivityToken) javax.rmi.CORBA.Util.copyObject(__result, _orb());
      }
      catch (Throwable ex)
      {
        Throwable copy_ex = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (copy_ex instanceof com.ibm.commerce.component.exception.ServiceException)
        {
          throw (com.ibm.commerce.component.exception.ServiceException) copy_ex;
        }
        else
          throw javax.rmi.CORBA.Util.wrapException(copy_ex);

      }
      finally
      {
        _servant_postinvoke(so);
      }

    }
  }				// copyActivity

  // end_generated_operations
}
