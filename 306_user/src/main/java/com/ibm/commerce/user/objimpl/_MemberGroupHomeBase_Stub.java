/*
 * Client-side RMI-IIOP proxy for the member-group home interface: each method either marshals the
 * call over IIOP to a remote server or, when the target servant lives in the same process, calls
 * it directly. Every method follows the same two-branch shape, chosen by Util.isLocal. The remote
 * branch writes arguments, invokes, reads the reply and turns application exceptions back into the
 * declared Java exceptions by repository ID. The local branch copies arguments, results and
 * exceptions through the ORB so the caller sees pass-by-value behaviour as if the call had crossed
 * the wire. The static Class fields at the end are shared lazy caches used by every marshaling
 * call.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroup;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP client stub for {@link MemberGroupHomeBase}.
 */
public class _MemberGroupHomeBase_Stub extends Stub implements MemberGroupHomeBase, Remote {
	
	/**
	 * Repository IDs that this stub claims to support; the ORB compares them with the target
	 * object's type when narrowing or checking the reference, so the interface name here must
	 * match the remote interface the server exports.
	 */
	private static final String[] _type_ids = {
		"RMI:com.ibm.commerce.user.objimpl.MemberGroupHomeBase:0000000000000000"
		};

	/**
	 * Returns the shared array itself rather than a copy, so callers must not modify it.
	 */
	public String[] _ids() { return _type_ids; }

	/**
	 * Creates a member group from a store id and a group name and returns a remote reference to
	 * it. Both overloaded create methods follow the same pattern, but they send different
	 * operation names so the server can tell the overloads apart.
	 */
	public MemberGroup create(Long storeId, String groupName)
		throws NamingException, CreateException, RemoteException, FinderException
	{
		// isLocal is true only when the reference is bound to a servant in this ORB's process;
		// otherwise the call goes over IIOP in the loop below.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			// The loop exists only for RemarshalException: every other path returns or throws, so
			// a request is rebuilt and resent only when the ORB asks for it.
			while (true) {
				// Reset to null on each attempt so the finally block releases only the reply
				// stream of the current attempt.
				InputStream in = null;
				try {
					// The true flag asks for a reply. The operation name carries the parameter
					// types, following the Java-to-IDL rule for overloaded methods; changing it
					// breaks the match with the server skeleton.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create__java_lang_Long__CORBA_WStringValue",true);
					// Arguments are written as values in declaration order, storeId first, and the
					// server reads them back in that same order; the ternary fills the shared
					// Class cache on first use.
					out.write_value(storeId, (longClass != null) ? longClass : (longClass = java.lang.Long.class)); 
					out.write_value(groupName, (stringClass != null) ? stringClass : (stringClass = java.lang.String.class)); 
					in = (InputStream) _invoke(out);
					// read_Object returns an object reference narrowed to MemberGroup, so the
					// caller receives a remote stub for the new group rather than a serialized
					// copy.
					MemberGroup $result = (MemberGroup)in.read_Object((memberGroupClass != null) ? memberGroupClass : (memberGroupClass = com.ibm.commerce.user.objects.MemberGroup.class));
					// Returning from inside the try still runs the finally block, which releases
					// the reply stream.
					return $result;
				} catch (ApplicationException $ax) {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ax.getInputStream();
					// A user exception's reply body starts with its repository ID string; the
					// exception value follows it, so the ID must be read first.
					String _id = in.read_string();
					// Each declared exception is matched by its IDL repository ID and unmarshaled
					// as that class; an ID that matches none of the three becomes an
					// UnexpectedException carrying the ID.
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (NamingException)in.read_value((namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = javax.naming.NamingException.class)); 
					else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (CreateException)in.read_value((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = javax.ejb.CreateException.class)); 
					else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = javax.ejb.FinderException.class)); 
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException $rx) {
					// The ORB asks for the request to be marshaled again, for example after a
					// forward to another location, so the loop starts over with a fresh request.
					continue;
				} catch (SystemException ex) {
					// mapSystemException converts the CORBA system exception into a
					// RemoteException subtype, or rethrows it as a runtime exception; either way
					// the method exits with it.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					// Runs on every exit from the attempt, including the retry path, so a reply
					// stream obtained before the failure is handed back to the ORB.
					_releaseReply(in);
				}
			} // end while
		} else {
			// Asks the ORB for direct access to the in-process servant for this operation; the
			// expected type lets it check that the servant implements the home interface.
			ServantObject $so = _servant_preinvoke("create__java_lang_Long__CORBA_WStringValue",com.ibm.commerce.user.objimpl.MemberGroupHomeBase.class);
			// A null ServantObject means direct dispatch is not available, so the call re-enters
			// this method, which tests isLocal again and normally takes the remote branch.
			if ($so == null)
				return create(storeId,groupName);
			try {
				// Both arguments are copied in one call so any sharing between them is kept in the
				// copies, and the servant cannot alter the caller's objects.
				java.lang.Object[] args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {storeId,groupName}, _orb());
				Long $arg_storeId$s;
				String $arg_groupName$s;
				// The copies come back in the same order they were passed, so index 0 is storeId
				// and index 1 is groupName.
				$arg_storeId$s = (java.lang.Long) args[0];
				$arg_groupName$s = (java.lang.String) args[1];
				// The servant is invoked directly on this thread with the copied arguments; no
				// marshaling takes place.
				MemberGroup result = ((com.ibm.commerce.user.objimpl.MemberGroupHomeBase)$so.servant).create($arg_storeId$s,$arg_groupName$s); 
				// The result is copied too; for a remote object this yields a reference rather
				// than a deep clone.
				return (MemberGroup) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (java.lang.Throwable ex) {
				// Any Throwable from the servant is copied first, so the exception the caller sees
				// is as detached from the servant as a marshaled one would be.
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// Declared exceptions are rethrown unchanged after copying, in the same priority
				// order as the remote branch.
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException)exCopy;
				else if (exCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException)exCopy;
				else if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				// Anything not declared goes through wrapException, which maps it to the exception
				// a remote client would receive, such as a RemoteException.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// Must pair with every non-null _servant_preinvoke; the finally block guarantees
				// it even when the servant throws.
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Overload of create that takes a single input-data object; it declares the same three checked
	 * exceptions as the other create and returns the new group as a remote reference.
	 */
	public MemberGroup create(MemberGroupInputData argMemberGroupInputData)
		throws NamingException, CreateException, RemoteException, FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			while (true) {
				InputStream in = null;
				try {
					// The operation name encodes the fully qualified parameter type, which keeps
					// it distinct from the Long/String create overload on the wire.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create__com_ibm_commerce_user_objimpl_MemberGroupInputData",true);
					// The whole input-data object is sent as a value, so it must be serializable
					// and is rebuilt on the server side.
					out.write_value(argMemberGroupInputData, (memberGroupInputDataClass != null) ? memberGroupInputDataClass : (memberGroupInputDataClass = com.ibm.commerce.user.objimpl.MemberGroupInputData.class)); 
					in = (InputStream) _invoke(out);
					MemberGroup $result = (MemberGroup)in.read_Object((memberGroupClass != null) ? memberGroupClass : (memberGroupClass = com.ibm.commerce.user.objects.MemberGroup.class));
					return $result;
				} catch (ApplicationException $ax) {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ax.getInputStream();
					// The exception decoding is the same as in the other create overload: the
					// repository ID first, then the value of the matching class.
					String _id = in.read_string();
					if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (NamingException)in.read_value((namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = javax.naming.NamingException.class)); 
					else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (CreateException)in.read_value((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = javax.ejb.CreateException.class)); 
					else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = javax.ejb.FinderException.class)); 
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException $rx) {
					continue;
				} catch (SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} // end while
		} else {
			// The operation name given to preinvoke must match the one used in the remote branch
			// for the same overload.
			ServantObject $so = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_MemberGroupInputData",com.ibm.commerce.user.objimpl.MemberGroupHomeBase.class);
			if ($so == null)
				return create(argMemberGroupInputData);
			try {
				// A single argument is copied with copyObject rather than copyObjects, so the
				// servant works on its own copy of the input data.
				MemberGroupInputData $arg_argMemberGroupInputData$s = (MemberGroupInputData) javax.rmi.CORBA.Util.copyObject(argMemberGroupInputData, _orb());
				MemberGroup result = ((com.ibm.commerce.user.objimpl.MemberGroupHomeBase)$so.servant).create($arg_argMemberGroupInputData$s); 
				return (MemberGroup) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException)exCopy;
				else if (exCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException)exCopy;
				else if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Looks up access groups with no arguments and returns them as an Enumeration; only
	 * FinderException is declared, besides RemoteException.
	 */
	public Enumeration findAccessGroups()
		throws RemoteException, FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			while (true) {
				InputStream in = null;
				try {
					in = (InputStream) _invoke(_request("findAccessGroups",true));
					// The Enumeration is read as a serialized value, so the caller receives a
					// local copy of its contents rather than a remote iterator.
					Enumeration $result = (Enumeration)in.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = java.util.Enumeration.class));
					return $result;
				} catch (ApplicationException $ax) {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ax.getInputStream();
					String _id = in.read_string();
					// Only FinderException is mapped; any other repository ID ends in
					// UnexpectedException.
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = javax.ejb.FinderException.class)); 
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException $rx) {
					continue;
				} catch (SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} // end while
		} else {
			// Local dispatch uses the same operation name as the remote request; with no
			// arguments, nothing needs copying before the call.
			ServantObject $so = _servant_preinvoke("findAccessGroups",com.ibm.commerce.user.objimpl.MemberGroupHomeBase.class);
			if ($so == null)
				return findAccessGroups();
			try {
				Enumeration result = ((com.ibm.commerce.user.objimpl.MemberGroupHomeBase)$so.servant).findAccessGroups(); 
				// The returned Enumeration is copied so the caller cannot observe later changes
				// the servant makes to its source.
				return (Enumeration) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Finds the member groups tied to one member id and returns them as an Enumeration read by
	 * value.
	 */
	public Enumeration findByMember(Long argMemberId)
		throws RemoteException, FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			while (true) {
				InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByMember",true);
					// The Long is written as a boxed value, so a null id is marshaled as a null
					// value rather than failing in the stub.
					out.write_value(argMemberId, (longClass != null) ? longClass : (longClass = java.lang.Long.class)); 
					in = (InputStream) _invoke(out);
					Enumeration $result = (Enumeration)in.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = java.util.Enumeration.class));
					return $result;
				} catch (ApplicationException $ax) {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ax.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = javax.ejb.FinderException.class)); 
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException $rx) {
					continue;
				} catch (SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} // end while
		} else {
			ServantObject $so = _servant_preinvoke("findByMember",com.ibm.commerce.user.objimpl.MemberGroupHomeBase.class);
			if ($so == null)
				return findByMember(argMemberId);
			try {
				// Even an immutable Long passes through copyObject, which keeps the local path
				// identical in form to every other argument copy.
				Long $arg_argMemberId$s = (Long) javax.rmi.CORBA.Util.copyObject(argMemberId, _orb());
				Enumeration result = ((com.ibm.commerce.user.objimpl.MemberGroupHomeBase)$so.servant).findByMember($arg_argMemberId$s); 
				return (Enumeration) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Returns the single member group matched by an owner id and a name, as a remote reference
	 * read with read_Object; no result is an error case, which surfaces as FinderException.
	 */
	public MemberGroup findByOwnerName(Long arg0, String arg1)
		throws RemoteException, FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			while (true) {
				InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByOwnerName",true);
					// The owner id is written before the name, and the server reads them back in
					// that order.
					out.write_value(arg0, (longClass != null) ? longClass : (longClass = java.lang.Long.class)); 
					out.write_value(arg1, (stringClass != null) ? stringClass : (stringClass = java.lang.String.class)); 
					in = (InputStream) _invoke(out);
					MemberGroup $result = (MemberGroup)in.read_Object((memberGroupClass != null) ? memberGroupClass : (memberGroupClass = com.ibm.commerce.user.objects.MemberGroup.class));
					return $result;
				} catch (ApplicationException $ax) {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ax.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = javax.ejb.FinderException.class)); 
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException $rx) {
					continue;
				} catch (SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} // end while
		} else {
			ServantObject $so = _servant_preinvoke("findByOwnerName",com.ibm.commerce.user.objimpl.MemberGroupHomeBase.class);
			if ($so == null)
				return findByOwnerName(arg0,arg1);
			try {
				// Both arguments are copied together; the casts below depend on the array keeping
				// the order arg0, arg1.
				java.lang.Object[] args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {arg0,arg1}, _orb());
				Long $arg_arg0$s;
				String $arg_arg1$s;
				$arg_arg0$s = (java.lang.Long) args[0];
				$arg_arg1$s = (java.lang.String) args[1];
				MemberGroup result = ((com.ibm.commerce.user.objimpl.MemberGroupHomeBase)$so.servant).findByOwnerName($arg_arg0$s,$arg_arg1$s); 
				return (MemberGroup) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * One of four finders with the same signature, two Integer arguments and an Enumeration
	 * result; only the operation name sent to the server differs among them.
	 */
	public Enumeration findByStoreAndMemberGroupOrderByDescriptionUsage(Integer arg0, Integer arg1)
		throws RemoteException, FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			while (true) {
				InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByStoreAndMemberGroupOrderByDescriptionUsage",true);
					// Both Integers share the integerClass cache; the first write fills it and the
					// second reuses it.
					out.write_value(arg0, (integerClass != null) ? integerClass : (integerClass = java.lang.Integer.class)); 
					out.write_value(arg1, (integerClass != null) ? integerClass : (integerClass = java.lang.Integer.class)); 
					in = (InputStream) _invoke(out);
					// The result is decoded by value, exactly as in the other Enumeration finders.
					Enumeration $result = (Enumeration)in.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = java.util.Enumeration.class));
					return $result;
				} catch (ApplicationException $ax) {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ax.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = javax.ejb.FinderException.class)); 
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException $rx) {
					continue;
				} catch (SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} // end while
		} else {
			// The local path copies both Integers and calls the same-named method on the servant,
			// so the remote and local results come from the same server method.
			ServantObject $so = _servant_preinvoke("findByStoreAndMemberGroupOrderByDescriptionUsage",com.ibm.commerce.user.objimpl.MemberGroupHomeBase.class);
			if ($so == null)
				return findByStoreAndMemberGroupOrderByDescriptionUsage(arg0,arg1);
			try {
				java.lang.Object[] args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {arg0,arg1}, _orb());
				Integer $arg_arg0$s;
				Integer $arg_arg1$s;
				$arg_arg0$s = (java.lang.Integer) args[0];
				$arg_arg1$s = (java.lang.Integer) args[1];
				Enumeration result = ((com.ibm.commerce.user.objimpl.MemberGroupHomeBase)$so.servant).findByStoreAndMemberGroupOrderByDescriptionUsage($arg_arg0$s,$arg_arg1$s); 
				return (Enumeration) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Same marshaling as the other Integer-pair finders; only the operation name changes, so a
	 * typo in that string would reach a different or missing server method without any
	 * compile-time check.
	 */
	public Enumeration findByStoreAndMemberGroupOrderByLastUpdateUsage(Integer arg0, Integer arg1)
		throws RemoteException, FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			while (true) {
				InputStream in = null;
				try {
					// The operation name string must match the method name exactly, because
					// non-overloaded methods are sent under their plain Java name.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByStoreAndMemberGroupOrderByLastUpdateUsage",true);
					out.write_value(arg0, (integerClass != null) ? integerClass : (integerClass = java.lang.Integer.class)); 
					out.write_value(arg1, (integerClass != null) ? integerClass : (integerClass = java.lang.Integer.class)); 
					in = (InputStream) _invoke(out);
					Enumeration $result = (Enumeration)in.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = java.util.Enumeration.class));
					return $result;
				} catch (ApplicationException $ax) {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ax.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = javax.ejb.FinderException.class)); 
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException $rx) {
					continue;
				} catch (SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} // end while
		} else {
			// The same string is reused here for preinvoke; keep it in step with the remote branch
			// when renaming.
			ServantObject $so = _servant_preinvoke("findByStoreAndMemberGroupOrderByLastUpdateUsage",com.ibm.commerce.user.objimpl.MemberGroupHomeBase.class);
			if ($so == null)
				return findByStoreAndMemberGroupOrderByLastUpdateUsage(arg0,arg1);
			try {
				java.lang.Object[] args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {arg0,arg1}, _orb());
				Integer $arg_arg0$s;
				Integer $arg_arg1$s;
				$arg_arg0$s = (java.lang.Integer) args[0];
				$arg_arg1$s = (java.lang.Integer) args[1];
				Enumeration result = ((com.ibm.commerce.user.objimpl.MemberGroupHomeBase)$so.servant).findByStoreAndMemberGroupOrderByLastUpdateUsage($arg_arg0$s,$arg_arg1$s); 
				return (Enumeration) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Another Integer-pair finder returning an Enumeration; its name differs from the previous one
	 * only by a short suffix, so the two literal operation names must be kept distinct.
	 */
	public Enumeration findByStoreAndMemberGroupOrderByLastUpdatedByUsage(Integer arg0, Integer arg1)
		throws RemoteException, FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			while (true) {
				InputStream in = null;
				try {
					// This name and the one sent by the previous finder differ only in one short
					// piece of text; swapping them would silently call the other server method.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByStoreAndMemberGroupOrderByLastUpdatedByUsage",true);
					out.write_value(arg0, (integerClass != null) ? integerClass : (integerClass = java.lang.Integer.class)); 
					out.write_value(arg1, (integerClass != null) ? integerClass : (integerClass = java.lang.Integer.class)); 
					in = (InputStream) _invoke(out);
					Enumeration $result = (Enumeration)in.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = java.util.Enumeration.class));
					return $result;
				} catch (ApplicationException $ax) {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ax.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = javax.ejb.FinderException.class)); 
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException $rx) {
					continue;
				} catch (SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} // end while
		} else {
			// Local dispatch again keys on the same literal name used for the remote request
			// above.
			ServantObject $so = _servant_preinvoke("findByStoreAndMemberGroupOrderByLastUpdatedByUsage",com.ibm.commerce.user.objimpl.MemberGroupHomeBase.class);
			if ($so == null)
				return findByStoreAndMemberGroupOrderByLastUpdatedByUsage(arg0,arg1);
			try {
				java.lang.Object[] args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {arg0,arg1}, _orb());
				Integer $arg_arg0$s;
				Integer $arg_arg1$s;
				$arg_arg0$s = (java.lang.Integer) args[0];
				$arg_arg1$s = (java.lang.Integer) args[1];
				Enumeration result = ((com.ibm.commerce.user.objimpl.MemberGroupHomeBase)$so.servant).findByStoreAndMemberGroupOrderByLastUpdatedByUsage($arg_arg0$s,$arg_arg1$s); 
				return (Enumeration) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Integer-pair finder under yet another operation name; arguments, result handling and
	 * exception mapping are the same as in its siblings.
	 */
	public Enumeration findByStoreAndMemberGroupOrderByNameUsage(Integer arg0, Integer arg1)
		throws RemoteException, FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			while (true) {
				InputStream in = null;
				try {
					// Arguments are written in parameter order; the server reads arg0 before arg1.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByStoreAndMemberGroupOrderByNameUsage",true);
					out.write_value(arg0, (integerClass != null) ? integerClass : (integerClass = java.lang.Integer.class)); 
					out.write_value(arg1, (integerClass != null) ? integerClass : (integerClass = java.lang.Integer.class)); 
					in = (InputStream) _invoke(out);
					Enumeration $result = (Enumeration)in.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = java.util.Enumeration.class));
					return $result;
				} catch (ApplicationException $ax) {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ax.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = javax.ejb.FinderException.class)); 
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException $rx) {
					continue;
				} catch (SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} // end while
		} else {
			// A null ServantObject re-enters this method, like every other method here, so the
			// fallback goes to the remote branch.
			ServantObject $so = _servant_preinvoke("findByStoreAndMemberGroupOrderByNameUsage",com.ibm.commerce.user.objimpl.MemberGroupHomeBase.class);
			if ($so == null)
				return findByStoreAndMemberGroupOrderByNameUsage(arg0,arg1);
			try {
				java.lang.Object[] args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {arg0,arg1}, _orb());
				Integer $arg_arg0$s;
				Integer $arg_arg1$s;
				$arg_arg0$s = (java.lang.Integer) args[0];
				$arg_arg1$s = (java.lang.Integer) args[1];
				Enumeration result = ((com.ibm.commerce.user.objimpl.MemberGroupHomeBase)$so.servant).findByStoreAndMemberGroupOrderByNameUsage($arg_arg0$s,$arg_arg1$s); 
				return (Enumeration) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Base form of the Integer-pair finders, with no ordering word in its name; it has the same
	 * signature and handling as the four variants above.
	 */
	public Enumeration findByStoreAndMemberGroupUsage(Integer arg0, Integer arg1)
		throws RemoteException, FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			while (true) {
				InputStream in = null;
				try {
					// The request is built with a response expected, since the finder must return
					// its Enumeration.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByStoreAndMemberGroupUsage",true);
					out.write_value(arg0, (integerClass != null) ? integerClass : (integerClass = java.lang.Integer.class)); 
					out.write_value(arg1, (integerClass != null) ? integerClass : (integerClass = java.lang.Integer.class)); 
					in = (InputStream) _invoke(out);
					Enumeration $result = (Enumeration)in.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = java.util.Enumeration.class));
					return $result;
				} catch (ApplicationException $ax) {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ax.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = javax.ejb.FinderException.class)); 
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException $rx) {
					continue;
				} catch (SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} // end while
		} else {
			// Preinvoke names this operation so the ORB can check that local dispatch is allowed
			// for it.
			ServantObject $so = _servant_preinvoke("findByStoreAndMemberGroupUsage",com.ibm.commerce.user.objimpl.MemberGroupHomeBase.class);
			if ($so == null)
				return findByStoreAndMemberGroupUsage(arg0,arg1);
			try {
				java.lang.Object[] args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {arg0,arg1}, _orb());
				Integer $arg_arg0$s;
				Integer $arg_arg1$s;
				$arg_arg0$s = (java.lang.Integer) args[0];
				$arg_arg1$s = (java.lang.Integer) args[1];
				Enumeration result = ((com.ibm.commerce.user.objimpl.MemberGroupHomeBase)$so.servant).findByStoreAndMemberGroupUsage($arg_arg0$s,$arg_arg1$s); 
				return (Enumeration) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Finder taking two Long ids; both go through the shared longClass cache on the remote path.
	 */
	public Enumeration findByUserAndOwner(Long arg0, Long arg1)
		throws RemoteException, FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			while (true) {
				InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByUserAndOwner",true);
					// arg0 is written before arg1; the server reads the two Longs back by
					// position, so swapping the writes would swap their meaning without an error.
					out.write_value(arg0, (longClass != null) ? longClass : (longClass = java.lang.Long.class)); 
					out.write_value(arg1, (longClass != null) ? longClass : (longClass = java.lang.Long.class)); 
					in = (InputStream) _invoke(out);
					Enumeration $result = (Enumeration)in.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = java.util.Enumeration.class));
					return $result;
				} catch (ApplicationException $ax) {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ax.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = javax.ejb.FinderException.class)); 
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException $rx) {
					continue;
				} catch (SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} // end while
		} else {
			ServantObject $so = _servant_preinvoke("findByUserAndOwner",com.ibm.commerce.user.objimpl.MemberGroupHomeBase.class);
			if ($so == null)
				return findByUserAndOwner(arg0,arg1);
			try {
				// The positional copy keeps arg0 at index 0 and arg1 at index 1, matching the
				// casts and the servant call below.
				java.lang.Object[] args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {arg0,arg1}, _orb());
				Long $arg_arg0$s;
				Long $arg_arg1$s;
				$arg_arg0$s = (java.lang.Long) args[0];
				$arg_arg1$s = (java.lang.Long) args[1];
				Enumeration result = ((com.ibm.commerce.user.objimpl.MemberGroupHomeBase)$so.servant).findByUserAndOwner($arg_arg0$s,$arg_arg1$s); 
				return (Enumeration) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Finder with mixed argument types, a Long offer id and an Integer store id; each is written
	 * with its own class cache.
	 */
	public Enumeration findEffectiveMemberGroupForOffer(Long argOfferId, Integer argStoreId)
		throws RemoteException, FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			while (true) {
				InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findEffectiveMemberGroupForOffer",true);
					// The offer id is marshaled as a Long and the store id as an Integer, matching
					// the declared parameter types the server expects.
					out.write_value(argOfferId, (longClass != null) ? longClass : (longClass = java.lang.Long.class)); 
					out.write_value(argStoreId, (integerClass != null) ? integerClass : (integerClass = java.lang.Integer.class)); 
					in = (InputStream) _invoke(out);
					Enumeration $result = (Enumeration)in.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = java.util.Enumeration.class));
					return $result;
				} catch (ApplicationException $ax) {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ax.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException)in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = javax.ejb.FinderException.class)); 
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException $rx) {
					continue;
				} catch (SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} // end while
		} else {
			ServantObject $so = _servant_preinvoke("findEffectiveMemberGroupForOffer",com.ibm.commerce.user.objimpl.MemberGroupHomeBase.class);
			if ($so == null)
				return findEffectiveMemberGroupForOffer(argOfferId,argStoreId);
			try {
				// The copied array keeps the Long first and the Integer second; the casts rely on
				// that order.
				java.lang.Object[] args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {argOfferId,argStoreId}, _orb());
				Long $arg_argOfferId$s;
				Integer $arg_argStoreId$s;
				$arg_argOfferId$s = (java.lang.Long) args[0];
				$arg_argStoreId$s = (java.lang.Integer) args[1];
				Enumeration result = ((com.ibm.commerce.user.objimpl.MemberGroupHomeBase)$so.servant).findEffectiveMemberGroupForOffer($arg_argOfferId$s,$arg_argStoreId$s); 
				return (Enumeration) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Lazily filled cache of the input-data class, used when that argument is marshaled.
	 */
	static java.lang.Class memberGroupInputDataClass;
	
	/**
	 * Cached MemberGroup class, passed to read_Object so the returned reference is narrowed to
	 * that interface.
	 */
	static java.lang.Class memberGroupClass;
	
	/**
	 * Cached NamingException class, used only when a reply carries that exception's repository ID.
	 */
	static java.lang.Class namingExceptionClass;
	
	/**
	 * Cached CreateException class, read only by the two create methods.
	 */
	static java.lang.Class createExceptionClass;
	
	/**
	 * Cached FinderException class shared by every method that can throw it.
	 */
	static java.lang.Class finderExceptionClass;
	
	/**
	 * Cached Long class, used by every method with a Long argument.
	 */
	static java.lang.Class longClass;
	
	/**
	 * Cached String class, used by the name arguments.
	 */
	static java.lang.Class stringClass;
	
	/**
	 * Cached Enumeration class, used to read every Enumeration result by value.
	 */
	static java.lang.Class enumerationClass;
	
	/**
	 * Cached Integer class, used by the Integer-argument finders; like the other caches it starts
	 * null and is assigned on first use.
	 */
	static java.lang.Class integerClass;
}
