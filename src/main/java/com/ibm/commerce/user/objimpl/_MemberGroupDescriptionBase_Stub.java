/*
 * Client-side RMI-IIOP proxy for MemberGroupDescriptionBase that reads and writes a display name,
 * description, language id and member group id either across the ORB or, when the target shares
 * this process, by calling the servant directly. Each accessor has the same shape: Util.isLocal
 * picks the path. The remote path writes any argument to a request stream, sends it, and reads the
 * typed reply. The local path brackets a direct servant call with _servant_preinvoke and
 * _servant_postinvoke. The lazily filled static Class fields are shared by every method and
 * instance as the type descriptors used in marshalling.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _MemberGroupDescriptionBase_Stub extends Stub implements MemberGroupDescriptionBase, Remote
{

  /**
   * Repository id returned by _ids(); the ORB uses it to match this stub to the remote interface
   * type.
   */
  private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase:0000000000000000" };

  // Class objects resolved on first use
  static Class stringClass;
  static Class memberGroupDescriptionBaseClass;
  static Class integerClass;
  static Class longClass;

  /**
   * Resolves a class by name for the cached fields, turning a missing class into
   * NoClassDefFoundError so callers need no checked handling of ClassNotFoundException.
   */
  private static Class lookupClass(String className)
  {
try
{
return Class.forName(className);
}
catch(ClassNotFoundException e)
{
throw new NoClassDefFoundError(e.getMessage());
}
  }

  public String getDisplayName() throws RemoteException
  {
// The remote path is used when the reference is not colocated; otherwise marshalling is skipped
// and the servant in this JVM is invoked.
if (!Util.isLocal(this))
{
try
{
// Declared outside the inner try so the finally block can release whichever reply stream was read,
// including one taken from an ApplicationException; it stays null if _invoke throws before
// returning.
InputStream _in = null;
try
{
// The operation name is _get_ plus the property; the true flag asks for a reply, which the
// returned value needs.
OutputStream _out = _request("_get_displayName", true);
_in = (InputStream)_invoke(_out);
// The reply is read as a value whose expected type is the cached class; the ternary fills
// stringClass on the first call and reuses it afterwards.
return (String)_in.read_value(stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass);
}
catch(ApplicationException _ex0)
{
// Only RemoteException is declared, so an application exception reply is reported as
// UnexpectedException carrying just the repository id read from the reply stream.
_in = (InputStream)_ex0.getInputStream();
String _id = _in.read_string();
throw new UnexpectedException(_id);
}
catch(RemarshalException _ex1)
{
// RemarshalException means the ORB wants the request sent again; calling the method anew rebuilds
// and resends it.
String displayName = getDisplayName();
return displayName;
}
finally
{
_releaseReply(_in);
}
}
catch(SystemException sysEx)
{
// CORBA system exceptions are mapped into RemoteException form so callers see only the declared
// exception type.
throw Util.mapSystemException(sysEx);
}
}
ServantObject so;
// Asks the ORB for the colocated servant, passing the interface class the servant must implement.
so = _servant_preinvoke("_get_displayName", (memberGroupDescriptionBaseClass == null ? (memberGroupDescriptionBaseClass = lookupClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")) : memberGroupDescriptionBaseClass));
// A null servant means the local call cannot go ahead; restarting the method re-runs the isLocal
// test, which may now choose the remote path.
if (so == null)
return getDisplayName();
try
{
String $result = ((MemberGroupDescriptionBase)so.servant).getDisplayName();
return $result;
} catch (Throwable ex) {
// A throwable from the servant is passed through Util.copyObject before Util.wrapException maps it
// to the client-side exception, as a remote call would.
Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
throw Util.wrapException(exCopy);
} finally {
// Pairs with the preinvoke above and runs whether the servant call returned or threw.
_servant_postinvoke(so);
}
  }

  public void setDisplayName(String displayName) throws RemoteException
  {
if (!Util.isLocal(this))
{
try
{
InputStream _in = null;
try
{
// The stream is cast to the CORBA_2_3 type because write_value taking a Class argument is defined
// there.
org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_displayName", true);
_out.write_value(displayName, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass);
// The reply from _invoke is not kept, so on success _in is still null when the finally block runs.
_invoke(_out);
return;
}
catch(ApplicationException _ex0)
{
_in = (InputStream)_ex0.getInputStream();
String _id = _in.read_string();
throw new UnexpectedException(_id);
}
catch(RemarshalException _ex1)
{
// Resends the request with the same argument when the ORB signals a remarshal.
setDisplayName(displayName);
return;
}
finally
{
_releaseReply(_in);
}
}
catch(SystemException sysEx)
{
throw Util.mapSystemException(sysEx);
}
}
ServantObject so;
so = _servant_preinvoke("_set_displayName", (memberGroupDescriptionBaseClass == null ? (memberGroupDescriptionBaseClass = lookupClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")) : memberGroupDescriptionBaseClass));
if (so == null)
{
setDisplayName(displayName);
return;
}
try
{
((MemberGroupDescriptionBase)so.servant).setDisplayName(displayName);
return;
} catch (Throwable ex) {
Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
throw Util.wrapException(exCopy);
} finally {
_servant_postinvoke(so);
}
  }

  /**
   * Same two-path shape as getDisplayName, under the _get_description operation.
   */
  public String getDescription() throws RemoteException
  {
if (!Util.isLocal(this))
{
try
{
InputStream _in = null;
try
{
OutputStream _out = _request("_get_description", true);
_in = (InputStream)_invoke(_out);
return (String)_in.read_value(stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass);
}
catch(ApplicationException _ex0)
{
_in = (InputStream)_ex0.getInputStream();
String _id = _in.read_string();
throw new UnexpectedException(_id);
}
catch(RemarshalException _ex1)
{
String description = getDescription();
return description;
}
finally
{
_releaseReply(_in);
}
}
catch(SystemException sysEx)
{
throw Util.mapSystemException(sysEx);
}
}
ServantObject so;
so = _servant_preinvoke("_get_description", (memberGroupDescriptionBaseClass == null ? (memberGroupDescriptionBaseClass = lookupClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")) : memberGroupDescriptionBaseClass));
if (so == null)
return getDescription();
try
{
String $result = ((MemberGroupDescriptionBase)so.servant).getDescription();
return $result;
} catch (Throwable ex) {
Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
throw Util.wrapException(exCopy);
} finally {
_servant_postinvoke(so);
}
  }

  /**
   * Mirrors setDisplayName for the description attribute, writing the string as a value typed by
   * stringClass.
   */
  public void setDescription(String description) throws RemoteException
  {
if (!Util.isLocal(this))
{
try
{
InputStream _in = null;
try
{
org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_description", true);
_out.write_value(description, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass);
_invoke(_out);
return;
}
catch(ApplicationException _ex0)
{
_in = (InputStream)_ex0.getInputStream();
String _id = _in.read_string();
throw new UnexpectedException(_id);
}
catch(RemarshalException _ex1)
{
setDescription(description);
return;
}
finally
{
_releaseReply(_in);
}
}
catch(SystemException sysEx)
{
throw Util.mapSystemException(sysEx);
}
}
ServantObject so;
so = _servant_preinvoke("_set_description", (memberGroupDescriptionBaseClass == null ? (memberGroupDescriptionBaseClass = lookupClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")) : memberGroupDescriptionBaseClass));
if (so == null)
{
setDescription(description);
return;
}
try
{
((MemberGroupDescriptionBase)so.servant).setDescription(description);
return;
} catch (Throwable ex) {
Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
throw Util.wrapException(exCopy);
} finally {
_servant_postinvoke(so);
}
  }

  /**
   * Like the String getters on the remote path, but the local path copies the result before
   * returning it.
   */
  public Integer getLanguageId() throws RemoteException
  {
if (!Util.isLocal(this))
{
try
{
InputStream _in = null;
try
{
OutputStream _out = _request("_get_languageId", true);
_in = (InputStream)_invoke(_out);
// integerClass is cached apart from stringClass so each wrapper type is resolved once.
return (Integer)_in.read_value(integerClass == null ? (integerClass = lookupClass("java.lang.Integer")) : integerClass);
}
catch(ApplicationException _ex0)
{
_in = (InputStream)_ex0.getInputStream();
String _id = _in.read_string();
throw new UnexpectedException(_id);
}
catch(RemarshalException _ex1)
{
Integer languageId = getLanguageId();
return languageId;
}
finally
{
_releaseReply(_in);
}
}
catch(SystemException sysEx)
{
throw Util.mapSystemException(sysEx);
}
}
ServantObject so;
so = _servant_preinvoke("_get_languageId", (memberGroupDescriptionBaseClass == null ? (memberGroupDescriptionBaseClass = lookupClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")) : memberGroupDescriptionBaseClass));
if (so == null)
return getLanguageId();
try
{
Integer $result = ((MemberGroupDescriptionBase)so.servant).getLanguageId();
// The servant's Integer goes through Util.copyObject, so the caller receives what the ORB's copy
// rules yield; the String getters return the servant's result directly.
return (Integer)Util.copyObject($result, _orb());
} catch (Throwable ex) {
Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
throw Util.wrapException(exCopy);
} finally {
_servant_postinvoke(so);
}
  }

  /**
   * Member group id accessor; the reply is read as a java.lang.Long value typed by the cached
   * longClass.
   */
  public Long getMbrgrpId() throws RemoteException
  {
if (!Util.isLocal(this))
{
try
{
InputStream _in = null;
try
{
OutputStream _out = _request("_get_mbrgrpId", true);
_in = (InputStream)_invoke(_out);
return (Long)_in.read_value(longClass == null ? (longClass = lookupClass("java.lang.Long")) : longClass);
}
catch(ApplicationException _ex0)
{
_in = (InputStream)_ex0.getInputStream();
String _id = _in.read_string();
throw new UnexpectedException(_id);
}
catch(RemarshalException _ex1)
{
Long mbrgrpId = getMbrgrpId();
return mbrgrpId;
}
finally
{
_releaseReply(_in);
}
}
catch(SystemException sysEx)
{
throw Util.mapSystemException(sysEx);
}
}
ServantObject so;
so = _servant_preinvoke("_get_mbrgrpId", (memberGroupDescriptionBaseClass == null ? (memberGroupDescriptionBaseClass = lookupClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")) : memberGroupDescriptionBaseClass));
if (so == null)
return getMbrgrpId();
try
{
Long $result = ((MemberGroupDescriptionBase)so.servant).getMbrgrpId();
return (Long)Util.copyObject($result, _orb());
} catch (Throwable ex) {
Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
throw Util.wrapException(exCopy);
} finally {
_servant_postinvoke(so);
}
  }

  /**
   * Sends the Integer language id under _set_languageId; the local path copies the argument before
   * the servant sees it.
   */
  public void setLanguageId(Integer languageId) throws RemoteException
  {
if (!Util.isLocal(this))
{
try
{
InputStream _in = null;
try
{
org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_languageId", true);
_out.write_value(languageId, integerClass == null ? (integerClass = lookupClass("java.lang.Integer")) : integerClass);
_invoke(_out);
return;
}
catch(ApplicationException _ex0)
{
_in = (InputStream)_ex0.getInputStream();
String _id = _in.read_string();
throw new UnexpectedException(_id);
}
catch(RemarshalException _ex1)
{
setLanguageId(languageId);
return;
}
finally
{
_releaseReply(_in);
}
}
catch(SystemException sysEx)
{
throw Util.mapSystemException(sysEx);
}
}
ServantObject so;
so = _servant_preinvoke("_set_languageId", (memberGroupDescriptionBaseClass == null ? (memberGroupDescriptionBaseClass = lookupClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")) : memberGroupDescriptionBaseClass));
if (so == null)
{
setLanguageId(languageId);
return;
}
try
{
// The caller's argument is copied through the ORB first, so the servant is handed the copy, as
// by-value remote semantics would give it.
Integer tmpLanguageId = (Integer)Util.copyObject(languageId, _orb());
((MemberGroupDescriptionBase)so.servant).setLanguageId(tmpLanguageId);
return;
} catch (Throwable ex) {
Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
throw Util.wrapException(exCopy);
} finally {
_servant_postinvoke(so);
}
  }

  /**
   * Same as setLanguageId, but for the Long member group id under _set_mbrgrpId.
   */
  public void setMbrgrpId(Long mbrgrpId) throws RemoteException
  {
if (!Util.isLocal(this))
{
try
{
InputStream _in = null;
try
{
org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_mbrgrpId", true);
_out.write_value(mbrgrpId, longClass == null ? (longClass = lookupClass("java.lang.Long")) : longClass);
_invoke(_out);
return;
}
catch(ApplicationException _ex0)
{
_in = (InputStream)_ex0.getInputStream();
String _id = _in.read_string();
throw new UnexpectedException(_id);
}
catch(RemarshalException _ex1)
{
setMbrgrpId(mbrgrpId);
return;
}
finally
{
_releaseReply(_in);
}
}
catch(SystemException sysEx)
{
throw Util.mapSystemException(sysEx);
}
}
ServantObject so;
so = _servant_preinvoke("_set_mbrgrpId", (memberGroupDescriptionBaseClass == null ? (memberGroupDescriptionBaseClass = lookupClass("com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase")) : memberGroupDescriptionBaseClass));
if (so == null)
{
setMbrgrpId(mbrgrpId);
return;
}
try
{
// The Long is copied before the servant call for the same by-value reason as in setLanguageId.
Long tmpMbrgrpId = (Long)Util.copyObject(mbrgrpId, _orb());
((MemberGroupDescriptionBase)so.servant).setMbrgrpId(tmpMbrgrpId);
return;
} catch (Throwable ex) {
Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
throw Util.wrapException(exCopy);
} finally {
_servant_postinvoke(so);
}
  }

  /**
   * Reports the repository ids this stub supports by returning the shared static array itself.
   */
  public String[] _ids()
  {
return _type_ids;
  }

}
