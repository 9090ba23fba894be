/*
 * Client-side proxy that carries calls on the MemberGroupDescriptionBase remote interface over
 * RMI-IIOP, exposing description, display name, language id and member group id as getter and
 * setter pairs. Every method first asks Util.isLocal whether the target lives in this process. If
 * it does not, the method builds a request named after the IDL attribute operation, sends it with
 * _invoke and unmarshals the reply. Otherwise it obtains the servant through _servant_preinvoke
 * and calls it directly. The static Class fields are resolved once through class$ on first use and
 * then shared by all methods.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _MemberGroupDescriptionBase_Stub extends Stub
    implements MemberGroupDescriptionBase, Remote
{
  /**
   * Repository ID list handed out by _ids; the ORB compares these IDs with the target object's
   * type when checking or narrowing the stub.
   */
  private static final java.lang.String _type_ids[] = {
    "RMI:com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase:0000000000000000"
  };

  // Lazily resolved classes used for marshalling and servant lookup
  static Class class$java$lang$String;
  static Class class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase;
  static Class class$java$lang$Integer;
  static Class class$java$lang$Long;

  /**
   * Hands back the static array directly, so every stub instance reports the same single ID.
   */
  public String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Resolves a class by name for the lazily filled Class fields. A missing class becomes
   * NoClassDefFoundError, so the lookup needs no checked exception handling and can sit inside the
   * conditional expressions used by every method.
   */
  static Class class$(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  /**
   * Sets no delegate, so the stub must be connected to an ORB object reference before any remote
   * method is called.
   */
  public _MemberGroupDescriptionBase_Stub()
  {
  }

  public java.lang.String getDescription()
    throws RemoteException
  {
    // The do/while(true) body runs at most once. The remote branch returns or throws from inside,
    // and only the break for a local target leaves the loop to reach the servant path below.
    do
    {
      // A colocated target skips marshalling entirely and goes to the servant path.
      if(Util.isLocal(this))
        break;
      InputStream inputstream = null;
      try
      {
        try
        {
          // The operation name follows the IDL attribute mapping for the description property. The
          // true flag asks for a response, and _invoke returns the reply stream to unmarshal.
          inputstream = (InputStream)_invoke(_request("_get_description", true));
          InputStream replystream = inputstream;
          // The result is decoded as a value type of the String class, which is resolved into
          // class$java$lang$String on the first call and reused afterwards.
          return (java.lang.String)replystream.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        }
        catch(ApplicationException applicationexception)
        {
          // An application exception stream begins with the thrown exception's repository ID. The
          // interface declares only RemoteException, so any such exception is reported as
          // UnexpectedException carrying that ID.
          inputstream = (InputStream)applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          throw new UnexpectedException(s);
        }
        catch(RemarshalException remarshalexception)
        {
          // the ORB asks for the request to be sent again
          return getDescription();
        }
        finally
        {
          // Runs on every exit, including after a value was read. If a system exception occurs
          // before any reply stream is obtained, inputstream is still null here.
          _releaseReply(inputstream);
        }
      }
      catch(SystemException systemexception)
      {
        // CORBA system exceptions are converted by Util.mapSystemException into the matching
        // RemoteException, which keeps within the declared throws clause.
        throw Util.mapSystemException(systemexception);
      }
    }
    while(true);
    // The Class argument names the type the local servant must implement. A null result means no
    // usable local servant, and the method then calls itself so Util.isLocal is asked again and
    // the remote path can be taken.
    ServantObject servantobject = _servant_preinvoke("_get_description", (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase != null) ? class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase : (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")));
    if(servantobject == null)
      return getDescription();
    try
    {
      // The String result is returned as is; getLanguageId and getMbrgrpId instead pass their
      // result through Util.copyObject.
      java.lang.String s1 = ((MemberGroupDescriptionBase)servantobject.servant).getDescription();
      return s1;
    }
    catch(Throwable throwable)
    {
      // The throwable is passed through Util.copyObject with the stub's ORB, then
      // Util.wrapException turns it into the RemoteException thrown to the caller.
      throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
    }
    finally
    {
      // Each successful _servant_preinvoke must be matched by _servant_postinvoke, so it sits in
      // finally to run on both return and exception.
      _servant_postinvoke(servantobject);
    }
  }

  /**
   * Same flow as getDescription, for the displayName attribute.
   */
  public java.lang.String getDisplayName()
    throws RemoteException
  {
    do
    {
      if(Util.isLocal(this))
        break;
      InputStream inputstream = null;
      try
      {
        try
        {
          inputstream = (InputStream)_invoke(_request("_get_displayName", true));
          InputStream replystream = inputstream;
          return (java.lang.String)replystream.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        }
        catch(ApplicationException applicationexception)
        {
          inputstream = (InputStream)applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          throw new UnexpectedException(s);
        }
        catch(RemarshalException remarshalexception)
        {
          return getDisplayName();
        }
        finally
        {
          _releaseReply(inputstream);
        }
      }
      catch(SystemException systemexception)
      {
        throw Util.mapSystemException(systemexception);
      }
    }
    while(true);
    ServantObject servantobject = _servant_preinvoke("_get_displayName", (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase != null) ? class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase : (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")));
    if(servantobject == null)
      return getDisplayName();
    try
    {
      java.lang.String s1 = ((MemberGroupDescriptionBase)servantobject.servant).getDisplayName();
      return s1;
    }
    catch(Throwable throwable)
    {
      throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
    }
    finally
    {
      _servant_postinvoke(servantobject);
    }
  }

  /**
   * Same flow as getDescription, except the reply is decoded as an Integer value type and the
   * local result goes through Util.copyObject.
   */
  public java.lang.Integer getLanguageId()
    throws RemoteException
  {
    do
    {
      if(Util.isLocal(this))
        break;
      InputStream inputstream = null;
      try
      {
        try
        {
          inputstream = (InputStream)_invoke(_request("_get_languageId", true));
          InputStream replystream = inputstream;
          return (java.lang.Integer)replystream.read_value((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
        }
        catch(ApplicationException applicationexception)
        {
          inputstream = (InputStream)applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          throw new UnexpectedException(s);
        }
        catch(RemarshalException remarshalexception)
        {
          return getLanguageId();
        }
        finally
        {
          _releaseReply(inputstream);
        }
      }
      catch(SystemException systemexception)
      {
        throw Util.mapSystemException(systemexception);
      }
    }
    while(true);
    ServantObject servantobject = _servant_preinvoke("_get_languageId", (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase != null) ? class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase : (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")));
    if(servantobject == null)
      return getLanguageId();
    try
    {
      // Copying the servant's Integer with the ORB gives local callers the same by-value treatment
      // as the remote path, where the caller receives its own decoded object.
      java.lang.Integer integer = (java.lang.Integer)Util.copyObject(((MemberGroupDescriptionBase)servantobject.servant).getLanguageId(), _orb());
      return integer;
    }
    catch(Throwable throwable)
    {
      throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
    }
    finally
    {
      _servant_postinvoke(servantobject);
    }
  }

  /**
   * Same flow as getLanguageId, using the mbrgrpId attribute and the Long class for both decoding
   * and copying.
   */
  public java.lang.Long getMbrgrpId()
    throws RemoteException
  {
    do
    {
      if(Util.isLocal(this))
        break;
      InputStream inputstream = null;
      try
      {
        try
        {
          inputstream = (InputStream)_invoke(_request("_get_mbrgrpId", true));
          InputStream replystream = inputstream;
          return (java.lang.Long)replystream.read_value((class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
        }
        catch(ApplicationException applicationexception)
        {
          inputstream = (InputStream)applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          throw new UnexpectedException(s);
        }
        catch(RemarshalException remarshalexception)
        {
          return getMbrgrpId();
        }
        finally
        {
          _releaseReply(inputstream);
        }
      }
      catch(SystemException systemexception)
      {
        throw Util.mapSystemException(systemexception);
      }
    }
    while(true);
    ServantObject servantobject = _servant_preinvoke("_get_mbrgrpId", (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase != null) ? class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase : (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")));
    if(servantobject == null)
      return getMbrgrpId();
    try
    {
      java.lang.Long long1 = (java.lang.Long)Util.copyObject(((MemberGroupDescriptionBase)servantobject.servant).getMbrgrpId(), _orb());
      return long1;
    }
    catch(Throwable throwable)
    {
      throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
    }
    finally
    {
      _servant_postinvoke(servantobject);
    }
  }

  /**
   * Setters marshal the argument into the request stream before _invoke and read no result. On
   * success inputstream stays null, so the finally block only releases a stream taken from an
   * ApplicationException.
   */
  public void setDescription(java.lang.String s)
    throws RemoteException
  {
    do
    {
      if(Util.isLocal(this))
        break;
      org.omg.CORBA.portable.InputStream inputstream = null;
      try
      {
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_description", true);
          // Encodes the argument as a value type of the String class resolved through class$ on
          // first use.
          outputstream.write_value(s, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          _invoke(outputstream);
        }
        catch(ApplicationException applicationexception)
        {
          inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
          java.lang.String s1 = inputstream.read_string();
          throw new UnexpectedException(s1);
        }
        catch(RemarshalException remarshalexception)
        {
          // The recursive call sends the whole request again with the same argument; the method
          // then falls through to the return below.
          setDescription(s);
        }
        finally
        {
          _releaseReply(inputstream);
        }
      }
      catch(SystemException systemexception)
      {
        throw Util.mapSystemException(systemexception);
      }
      // Reached after a successful send or a remarshal retry, so the remote branch never loops
      // back to the isLocal test.
      return;
    }
    while(true);
    // Local path for setters: a null servant object sends the call back through the method so the
    // isLocal check decides again, and the servant receives the String argument without a copy.
    ServantObject servantobject = _servant_preinvoke("_set_description", (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase != null) ? class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase : (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")));
    if(servantobject == null)
    {
      setDescription(s);
      return;
    }
    try
    {
      ((MemberGroupDescriptionBase)servantobject.servant).setDescription(s);
    }
    catch(Throwable throwable)
    {
      throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
    }
    finally
    {
      _servant_postinvoke(servantobject);
    }
  }

  /**
   * Same flow as setDescription, for the displayName attribute.
   */
  public void setDisplayName(java.lang.String s)
    throws RemoteException
  {
    do
    {
      if(Util.isLocal(this))
        break;
      org.omg.CORBA.portable.InputStream inputstream = null;
      try
      {
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_displayName", true);
          outputstream.write_value(s, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          _invoke(outputstream);
        }
        catch(ApplicationException applicationexception)
        {
          inputstream = (InputStream)applicationexception.getInputStream();
          java.lang.String s1 = inputstream.read_string();
          throw new UnexpectedException(s1);
        }
        catch(RemarshalException remarshalexception)
        {
          setDisplayName(s);
        }
        finally
        {
          _releaseReply(inputstream);
        }
      }
      catch(SystemException systemexception)
      {
        throw Util.mapSystemException(systemexception);
      }
      return;
    }
    while(true);
    ServantObject servantobject = _servant_preinvoke("_set_displayName", (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase != null) ? class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase : (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")));
    if(servantobject == null)
    {
      setDisplayName(s);
      return;
    }
    try
    {
      ((MemberGroupDescriptionBase)servantobject.servant).setDisplayName(s);
    }
    catch(Throwable throwable)
    {
      throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
    }
    finally
    {
      _servant_postinvoke(servantobject);
    }
  }

  /**
   * Same flow as setDescription, but the argument is encoded with the Integer class and copied
   * before it reaches a local servant.
   */
  public void setLanguageId(java.lang.Integer integer)
    throws RemoteException
  {
    do
    {
      if(Util.isLocal(this))
        break;
      org.omg.CORBA.portable.InputStream inputstream = null;
      try
      {
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_languageId", true);
          outputstream.write_value(integer, (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
          _invoke(outputstream);
        }
        catch(ApplicationException applicationexception)
        {
          inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          throw new UnexpectedException(s);
        }
        catch(RemarshalException remarshalexception)
        {
          setLanguageId(integer);
        }
        finally
        {
          _releaseReply(inputstream);
        }
      }
      catch(SystemException systemexception)
      {
        throw Util.mapSystemException(systemexception);
      }
      return;
    }
    while(true);
    ServantObject servantobject = _servant_preinvoke("_set_languageId", (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase != null) ? class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase : (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")));
    if(servantobject == null)
    {
      setLanguageId(integer);
      return;
    }
    try
    {
      // The argument is passed through Util.copyObject with the ORB before the servant sees it, so
      // the servant and the caller do not share the object handed in, matching the by-value remote
      // call.
      java.lang.Integer integer1 = (java.lang.Integer)Util.copyObject(integer, _orb());
      ((MemberGroupDescriptionBase)servantobject.servant).setLanguageId(integer1);
    }
    catch(Throwable throwable)
    {
      throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
    }
    finally
    {
      _servant_postinvoke(servantobject);
    }
  }

  /**
   * Same flow as setLanguageId, using the mbrgrpId attribute and the Long class for encoding.
   */
  public void setMbrgrpId(java.lang.Long long1)
    throws RemoteException
  {
    do
    {
      if(Util.isLocal(this))
        break;
      org.omg.CORBA.portable.InputStream inputstream = null;
      try
      {
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_mbrgrpId", true);
          outputstream.write_value(long1, (class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
          _invoke(outputstream);
        }
        catch(ApplicationException applicationexception)
        {
          inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
          java.lang.String s = inputstream.read_string();
          throw new UnexpectedException(s);
        }
        catch(RemarshalException remarshalexception)
        {
          setMbrgrpId(long1);
        }
        finally
        {
          _releaseReply(inputstream);
        }
      }
      catch(SystemException systemexception)
      {
        throw Util.mapSystemException(systemexception);
      }
      return;
    }
    while(true);
    ServantObject servantobject = _servant_preinvoke("_set_mbrgrpId", (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase != null) ? class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase : (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")));
    if(servantobject == null)
    {
      setMbrgrpId(long1);
      return;
    }
    try
    {
      // As in setLanguageId, the Long is passed through Util.copyObject before the local servant
      // receives it.
      java.lang.Long long2 = (java.lang.Long)Util.copyObject(long1, _orb());
      ((MemberGroupDescriptionBase)servantobject.servant).setMbrgrpId(long2);
    }
    catch(Throwable throwable)
    {
      throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
    }
    finally
    {
      _servant_postinvoke(servantobject);
    }
  }

}
