package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _User_Stub extends Stub implements User
{
  /**
   * These Class fields are filled in lazily on first use and then reused, so each type is looked
   * up by name only once.
   */
  static Class class$java$lang$String;
  static Class class$javax$naming$NamingException;
  static Class class$javax$ejb$CreateException;
  static Class class$javax$ejb$FinderException;
  static Class class$com$ibm$commerce$user$objects$Member;
  public void setParentMemberId(String parentMemberId) throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        // Retry the remote call whenever the ORB asks for the request to be remarshalled
        while (true)
        {
          InputStream in = null;
          try
          {
            // The true flag asks for a reply, so _invoke waits for the call to complete or fail.
            OutputStream out = (OutputStream)_request("setParentMemberId", true);
            out.write_value(parentMemberId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
            _invoke(out);
            return;
          }
          catch (ApplicationException ex)
          {
            in = (InputStream)ex.getInputStream();
            // The reply carries the exception's repository id first, so it is read before the
            // exception value and compared as an exact string.
            String exceptionId = in.read_string();
            if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            {
              throw ((NamingException)in.read_value(class$javax$naming$NamingException == null ? (class$javax$naming$NamingException = class$("javax.naming.NamingException")) : class$javax$naming$NamingException));
            }
            if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            {
              throw ((CreateException)in.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")) : class$javax$ejb$CreateException));
            }
            if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            {
              throw ((FinderException)in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
            }
            // Any id not matched above is reported as an UnexpectedException carrying that id.
            throw new UnexpectedException(exceptionId);
          }
          catch (RemarshalException ex)
          {
            continue;
          }
          finally
          {
            // Runs on every path; in is still null after a normal return or a remarshal, and the
            // reply is released only once an exception reply was read.
            _releaseReply(in);
          }
        }
      }
      catch (SystemException ex)
      {
        // CORBA system exceptions are converted into RemoteException subclasses before they reach
        // the caller.
        throw Util.mapSystemException(ex);
      }
    }
    else
    {
      ServantObject servantObject = _servant_preinvoke("setParentMemberId", class$com$ibm$commerce$user$objects$Member == null ? (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")) : class$com$ibm$commerce$user$objects$Member);
      if (servantObject == null)
      {
        // With no servant available, the method calls itself again, which repeats the local/remote
        // check.
        setParentMemberId(parentMemberId);
        return;
      }
      try
      {
        ((Member)servantObject.servant).setParentMemberId(parentMemberId);
        return;
      }
      catch (Throwable thrown)
      {
        // The thrown object is copied through the ORB so the caller gets the same by-value copy a
        // remote call would give.
        Object copied = Util.copyObject(thrown, _orb());
        if ((copied instanceof NamingException))
        {
          throw ((NamingException)copied);
        }
        if ((copied instanceof CreateException))
        {
          throw ((CreateException)copied);
        }
        if ((copied instanceof FinderException))
        {
          throw ((FinderException)copied);
        }
        throw Util.wrapException((Throwable)copied);
      }
      finally
      {
        // Always paired with the preinvoke above, including when the servant throws.
        _servant_postinvoke(servantObject);
      }
    }
  }

}
