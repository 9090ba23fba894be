/*
 * Client-side proxy that lets code call a remote EJB home for member attribute float values
 * through CORBA, choosing between a network call and an in-process call on every invocation. Each
 * home operation first asks Util.isLocal whether the target lives in this ORB's process. If it
 * does not, the operation writes its arguments into a named request, sends it, and reads either a
 * result or a reported exception back from the reply stream. If it does, the operation borrows the
 * servant with _servant_preinvoke, copies arguments, result and exceptions so both sides keep
 * pass-by-value behaviour, and hands the servant back with _servant_postinvoke. The static Class
 * fields are filled lazily by class$ and shared by all operations for marshalling and type checks.
 */
package com.ibm.commerce.user.objects;

/**
 * Implements the home interface, so a caller holding this object sees an ordinary
 * MemberAttributeFloatValueHome, while the inherited Stub supplies the ORB plumbing (_request,
 * _invoke, _releaseReply, _servant_preinvoke, _orb) that every operation below relies on.
 */
public class _MemberAttributeFloatValueHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objects.MemberAttributeFloatValueHome
{
	/**
	 * Reports the repository ids this proxy answers to, which the ORB uses when it checks or
	 * narrows the object's type; it returns the static array directly.
	 */
	public String[] _ids ()
	{ return __ids; }

	/**
	 * Three repository ids: the home interface itself, the base implementation type and the
	 * generic EJB home. The local branches pass the matching Java types to _servant_preinvoke, so
	 * these entries and those Class arguments describe the same object.
	 */
	private static final String[] __ids = {
		"RMI:com.ibm.commerce.user.objects.MemberAttributeFloatValueHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};

	/**
	 * Creates an entity from two Long values and returns a reference to it, declaring naming,
	 * create and finder failures as well as RemoteException. For example, create(7L, 12L) sends
	 * the operation "create__java_lang_Long__java_lang_Long" with 7 and then 12 as two Long
	 * values, and the reply holds an object reference to the new entity.
	 */
	public com.ibm.commerce.user.objects.MemberAttributeFloatValue create (java.lang.Long __arg0, java.lang.Long __arg1) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{
		// Decides the route on each call rather than once, so the same proxy can move between the
		// network path and the in-process path as the ORB's view of the target changes.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// Starts as null so the finally block can release whatever reply stream was
				// obtained, either from a normal reply or from an ApplicationException, or nothing
				// if the call failed earlier.
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					// The operation name carries the parameter types because create is overloaded;
					// the server tells this two-Long form apart from the three-argument form only
					// by this name. The true flag asks for a reply, which the result read below
					// needs.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("create__java_lang_Long__java_lang_Long", true);
					// Arguments are written as CORBA values typed by their Java class; the cached
					// Class is loaded on first use through class$ and reused afterwards.
					out.write_value(__arg0,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Long"))));
					// The second Long must follow the first in this order, because the server
					// reads the arguments positionally in the same order.
					out.write_value(__arg1,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Long"))));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					com.ibm.commerce.user.objects.MemberAttributeFloatValue __result = null;
					// Uses read_Object rather than read_value because the created entity comes
					// back as a remote object reference, and passing the interface Class lets the
					// stream produce a proxy of that type.
					__result = (com.ibm.commerce.user.objects.MemberAttributeFloatValue)in.read_Object
						((java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeFloatValue != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeFloatValue :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeFloatValue = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("com.ibm.commerce.user.objects.MemberAttributeFloatValue"))));
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					// An application exception reply begins with the repository id of the thrown
					// exception, and that id decides which Java exception type the rest of the
					// stream is read as.
					String id = in.read_string ();
					// Compares the id against the declared exceptions in turn. A reply carrying
					// "IDL:javax/ejb/CreateEx:1.0" fails the first test, matches the second and so
					// throws the CreateException read from the stream; an id that matches none of
					// the three becomes an UnexpectedException carrying that id as its message.
					if (id.equals ("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException)in.read_value
										(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$naming$NamingException != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$naming$NamingException :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$naming$NamingException = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.naming.NamingException")));
					else if (id.equals ("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException)in.read_value
										(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$CreateException != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$CreateException :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$CreateException = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.CreateException")));
					else if (id.equals ("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)in.read_value
										(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.FinderException")));
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// A RemarshalException means the ORB wants the request sent again, for example
					// after a forward, so the whole method is re-entered with the same arguments,
					// which also re-checks whether the target is now local.
					return create(__arg0, __arg1);
				} finally {
					// Runs on every exit from the remote branch, including the retry and every
					// throw, so the reply stream is handed back to the ORB exactly once per
					// attempt.
					this._releaseReply (in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// CORBA system exceptions, such as communication failures, are turned by
				// Util.mapSystemException into the RemoteException-based form that the method
				// signature declares.
				throw javax.rmi.CORBA.Util.mapSystemException (ex);
			}
		} else {
			// Asks the ORB for the in-process servant for this operation, requiring it to be
			// assignable to the base implementation type so the cast below holds.
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke ("create__java_lang_Long__java_lang_Long",
									(java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase != null ?
									com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase :
									(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase"))));
			// A null servant means in-process dispatch is not available right now, so the method
			// starts over, which re-runs the isLocal check and may take the remote branch instead.
			if (so == null)
				return create(__arg0, __arg1);
			try {
				// copyObjects copies both arguments in one call so any sharing between them is
				// kept, and the servant cannot change objects the caller still holds, matching
				// what a remote call would do.
				java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects (new java.lang.Object[] {__arg0, __arg1}, _orb());
				java.lang.Long arg0 = (java.lang.Long)copies[0];
				java.lang.Long arg1 = (java.lang.Long)copies[1];
				com.ibm.commerce.user.objects.MemberAttributeFloatValue __result = null;
				// The servant's own create runs on the copied arguments, and its result is copied
				// again through the ORB so the caller gets the same kind of detached reference
				// that the remote path returns.
				__result = (com.ibm.commerce.user.objects.MemberAttributeFloatValue)javax.rmi.CORBA.Util.copyObject (((com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase)so.servant).create (arg0, arg1), _orb());
				return __result;
			} catch (java.lang.Throwable ex) {
				// Any throwable from the servant is copied first so the caller never receives the
				// servant's own exception instance.
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
				// Declared checked exceptions are rethrown unchanged, tested in the same order as
				// the ids on the remote branch.
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException)exCopy;
				if (exCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException)exCopy;
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				// Anything not declared, including runtime exceptions and errors, goes through
				// Util.wrapException and the result is thrown, so the caller sees the same kinds
				// of failures on both routes.
				throw javax.rmi.CORBA.Util.wrapException (exCopy);
			} finally {
				// Releases the servant obtained by _servant_preinvoke on every exit, normal or
				// exceptional; skipping it would leave the ORB's in-process dispatch state open.
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Three-argument create, identical in flow to the two-Long form but with an extra Integer sent
	 * and passed third to the servant.
	 */
	public com.ibm.commerce.user.objects.MemberAttributeFloatValue create (java.lang.Long __arg0, java.lang.Long __arg1, java.lang.Integer __arg2) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					// The longer operation name with a trailing Integer part is what routes this
					// call to the three-argument create on the server rather than the two-Long
					// one.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("create__java_lang_Long__java_lang_Long__java_lang_Integer", true);
					out.write_value(__arg0,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Long"))));
					out.write_value(__arg1,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Long"))));
					// Written with the Integer Class, not Long, so the server can read it as the
					// third, Integer-typed parameter.
					out.write_value(__arg2,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Integer != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Integer :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Integer = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Integer"))));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					com.ibm.commerce.user.objects.MemberAttributeFloatValue __result = null;
					__result = (com.ibm.commerce.user.objects.MemberAttributeFloatValue)in.read_Object
						((java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeFloatValue != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeFloatValue :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeFloatValue = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("com.ibm.commerce.user.objects.MemberAttributeFloatValue"))));
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = in.read_string ();
					if (id.equals ("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException)in.read_value
										(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$naming$NamingException != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$naming$NamingException :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$naming$NamingException = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.naming.NamingException")));
					else if (id.equals ("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException)in.read_value
										(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$CreateException != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$CreateException :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$CreateException = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.CreateException")));
					else if (id.equals ("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)in.read_value
										(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.FinderException")));
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// The retry must pass all three arguments so it re-enters this overload and
					// not the two-argument one.
					return create(__arg0, __arg1, __arg2);
				} finally {
					this._releaseReply (in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke ("create__java_lang_Long__java_lang_Long__java_lang_Integer",
									(java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase != null ?
									com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase :
									(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase"))));
			if (so == null)
				return create(__arg0, __arg1, __arg2);
			try {
				// All three arguments are copied together, so the indices below follow the order
				// of this array: 0 and 1 are the Longs, 2 is the Integer.
				java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects (new java.lang.Object[] {__arg0, __arg1, __arg2}, _orb());
				java.lang.Long arg0 = (java.lang.Long)copies[0];
				java.lang.Long arg1 = (java.lang.Long)copies[1];
				java.lang.Integer arg2 = (java.lang.Integer)copies[2];
				com.ibm.commerce.user.objects.MemberAttributeFloatValue __result = null;
				__result = (com.ibm.commerce.user.objects.MemberAttributeFloatValue)javax.rmi.CORBA.Util.copyObject (((com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase)so.servant).create (arg0, arg1, arg2), _orb());
				return __result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
				if (exCopy instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException)exCopy;
				if (exCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException)exCopy;
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException (exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Finder that returns an Enumeration of matching entities for one member id; FinderException
	 * is the only checked application exception it maps on the remote branch.
	 */
	public java.util.Enumeration findByMemberId (java.lang.Long __arg0) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					// findByMemberId is not overloaded in this interface, so its plain name is the
					// operation name with no type suffix.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByMemberId", true);
					out.write_value(__arg0,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Long"))));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					java.util.Enumeration __result = null;
					// The Enumeration comes back as a serialized value rather than an object
					// reference, so the caller walks a local copy of the result.
					__result = (java.util.Enumeration)in.read_value
						(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.util.Enumeration")));
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = in.read_string ();
					// Only the finder exception id is recognised here; any other reported id
					// becomes an UnexpectedException.
					if (id.equals ("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)in.read_value
										(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.FinderException")));
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return findByMemberId(__arg0);
				} finally {
					this._releaseReply (in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke ("findByMemberId",
									(java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase != null ?
									com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase :
									(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase"))));
			if (so == null)
				return findByMemberId(__arg0);
			try {
				// With a single argument, copyObject is enough; there is no second argument whose
				// sharing would need preserving.
				java.lang.Long arg0 = (java.lang.Long)javax.rmi.CORBA.Util.copyObject (__arg0, _orb());
				java.util.Enumeration __result = null;
				__result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject (((com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase)so.servant).findByMemberId (arg0), _orb());
				return __result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException (exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Finder keyed by a member id and an attribute id, both Long, with the same remote and local
	 * handling as findByMemberId.
	 */
	public java.util.Enumeration findByMemberIdAndAttributeId (java.lang.Long __arg0, java.lang.Long __arg1) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					// The attribute id is written second, after the member id, matching the
					// parameter order the servant reads.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByMemberIdAndAttributeId", true);
					out.write_value(__arg0,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Long"))));
					out.write_value(__arg1,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Long"))));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					java.util.Enumeration __result = null;
					__result = (java.util.Enumeration)in.read_value
						(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.util.Enumeration")));
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = in.read_string ();
					if (id.equals ("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)in.read_value
										(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.FinderException")));
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return findByMemberIdAndAttributeId(__arg0, __arg1);
				} finally {
					this._releaseReply (in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke ("findByMemberIdAndAttributeId",
									(java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase != null ?
									com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase :
									(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase"))));
			if (so == null)
				return findByMemberIdAndAttributeId(__arg0, __arg1);
			try {
				java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects (new java.lang.Object[] {__arg0, __arg1}, _orb());
				java.lang.Long arg0 = (java.lang.Long)copies[0];
				java.lang.Long arg1 = (java.lang.Long)copies[1];
				java.util.Enumeration __result = null;
				__result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject (((com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase)so.servant).findByMemberIdAndAttributeId (arg0, arg1), _orb());
				return __result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException (exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Finder keyed by a Long member id and an Integer store entity id; the two arguments differ in
	 * type, so each is written with its own Class.
	 */
	public java.util.Enumeration findByMemberIdAndStoreEntityId (java.lang.Long __arg0, java.lang.Integer __arg1) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByMemberIdAndStoreEntityId", true);
					out.write_value(__arg0,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Long"))));
					// The second argument is an Integer here, unlike findByMemberIdAndAttributeId,
					// where both are Long; sending it with the wrong Class would not match the
					// server's parameter type.
					out.write_value(__arg1,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Integer != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Integer :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Integer = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Integer"))));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					java.util.Enumeration __result = null;
					__result = (java.util.Enumeration)in.read_value
						(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.util.Enumeration")));
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = in.read_string ();
					if (id.equals ("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)in.read_value
										(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.FinderException")));
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return findByMemberIdAndStoreEntityId(__arg0, __arg1);
				} finally {
					this._releaseReply (in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke ("findByMemberIdAndStoreEntityId",
									(java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase != null ?
									com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase :
									(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase"))));
			if (so == null)
				return findByMemberIdAndStoreEntityId(__arg0, __arg1);
			try {
				java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects (new java.lang.Object[] {__arg0, __arg1}, _orb());
				java.lang.Long arg0 = (java.lang.Long)copies[0];
				java.lang.Integer arg1 = (java.lang.Integer)copies[1];
				java.util.Enumeration __result = null;
				__result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject (((com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase)so.servant).findByMemberIdAndStoreEntityId (arg0, arg1), _orb());
				return __result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException (exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Finder over three keys. For example, a call with 42L, 10001 and 3.5 sends the Long, the
	 * Integer and the Double in that order under the operation name
	 * "findByMemberIdAndStoreEntityIdAndValue" and reads back an Enumeration value.
	 */
	public java.util.Enumeration findByMemberIdAndStoreEntityIdAndValue (java.lang.Long __arg0, java.lang.Integer __arg1, java.lang.Double __arg2) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByMemberIdAndStoreEntityIdAndValue", true);
					out.write_value(__arg0,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Long"))));
					out.write_value(__arg1,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Integer != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Integer :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Integer = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Integer"))));
					// The value key is a Double, so it is marshalled with the Double Class as the
					// third field of the request.
					out.write_value(__arg2,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Double != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Double :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Double = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Double"))));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					java.util.Enumeration __result = null;
					__result = (java.util.Enumeration)in.read_value
						(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.util.Enumeration")));
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = in.read_string ();
					if (id.equals ("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)in.read_value
										(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.FinderException")));
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return findByMemberIdAndStoreEntityIdAndValue(__arg0, __arg1, __arg2);
				} finally {
					this._releaseReply (in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke ("findByMemberIdAndStoreEntityIdAndValue",
									(java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase != null ?
									com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase :
									(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase"))));
			if (so == null)
				return findByMemberIdAndStoreEntityIdAndValue(__arg0, __arg1, __arg2);
			try {
				// The three copies keep their positions: index 0 is the Long, 1 the Integer and 2
				// the Double, which the casts below rely on.
				java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects (new java.lang.Object[] {__arg0, __arg1, __arg2}, _orb());
				java.lang.Long arg0 = (java.lang.Long)copies[0];
				java.lang.Integer arg1 = (java.lang.Integer)copies[1];
				java.lang.Double arg2 = (java.lang.Double)copies[2];
				java.util.Enumeration __result = null;
				__result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject (((com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase)so.servant).findByMemberIdAndStoreEntityIdAndValue (arg0, arg1, arg2), _orb());
				return __result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException (exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Finder keyed by a Long member id and a Double value, following the same two-branch pattern
	 * as the other finders.
	 */
	public java.util.Enumeration findByMemberIdAndValue (java.lang.Long __arg0, java.lang.Double __arg1) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByMemberIdAndValue", true);
					out.write_value(__arg0,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Long = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Long"))));
					out.write_value(__arg1,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Double != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Double :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$lang$Double = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.lang.Double"))));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					java.util.Enumeration __result = null;
					__result = (java.util.Enumeration)in.read_value
						(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$java$util$Enumeration = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("java.util.Enumeration")));
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = in.read_string ();
					if (id.equals ("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)in.read_value
										(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.FinderException")));
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return findByMemberIdAndValue(__arg0, __arg1);
				} finally {
					this._releaseReply (in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke ("findByMemberIdAndValue",
									(java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase != null ?
									com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase :
									(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase"))));
			if (so == null)
				return findByMemberIdAndValue(__arg0, __arg1);
			try {
				java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects (new java.lang.Object[] {__arg0, __arg1}, _orb());
				java.lang.Long arg0 = (java.lang.Long)copies[0];
				java.lang.Double arg1 = (java.lang.Double)copies[1];
				java.util.Enumeration __result = null;
				__result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject (((com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase)so.servant).findByMemberIdAndValue (arg0, arg1), _orb());
				return __result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException (exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Looks up one entity by its composite key and returns a remote reference to it; a missing
	 * entity reaches the caller as the FinderException branch.
	 */
	public com.ibm.commerce.user.objects.MemberAttributeFloatValue findByPrimaryKey (com.ibm.commerce.user.objects.MemberAttributeValueKey __arg0) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByPrimaryKey", true);
					// The key object is sent as a CORBA value of its own class, so it must be
					// serializable for this call to marshal.
					out.write_value(__arg0,
										  (java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeValueKey != null ?
										  com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeValueKey :
										  (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeValueKey = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("com.ibm.commerce.user.objects.MemberAttributeValueKey"))));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					com.ibm.commerce.user.objects.MemberAttributeFloatValue __result = null;
					// As with create, the single found entity returns as a remote reference read
					// through read_Object, while the multi-result finders return Enumeration
					// values.
					__result = (com.ibm.commerce.user.objects.MemberAttributeFloatValue)in.read_Object
						((java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeFloatValue != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeFloatValue :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeFloatValue = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("com.ibm.commerce.user.objects.MemberAttributeFloatValue"))));
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = in.read_string ();
					if (id.equals ("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)in.read_value
										(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$FinderException = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.FinderException")));
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return findByPrimaryKey(__arg0);
				} finally {
					this._releaseReply (in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException (ex);
			}
		} else {
			// For this operation the expected servant type is the home interface rather than the
			// base implementation type the other home operations use, and the cast below uses the
			// same interface.
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke ("findByPrimaryKey",
									(java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeFloatValueHome != null ?
									com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeFloatValueHome :
									(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$com$ibm$commerce$user$objects$MemberAttributeFloatValueHome = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("com.ibm.commerce.user.objects.MemberAttributeFloatValueHome"))));
			if (so == null)
				return findByPrimaryKey(__arg0);
			try {
				// The key is copied before the servant sees it, so changes the servant makes to
				// the key cannot reach the caller's instance.
				com.ibm.commerce.user.objects.MemberAttributeValueKey arg0 = (com.ibm.commerce.user.objects.MemberAttributeValueKey)javax.rmi.CORBA.Util.copyObject (__arg0, _orb());
				com.ibm.commerce.user.objects.MemberAttributeFloatValue __result = null;
				__result = (com.ibm.commerce.user.objects.MemberAttributeFloatValue)javax.rmi.CORBA.Util.copyObject (((com.ibm.commerce.user.objects.MemberAttributeFloatValueHome)so.servant).findByPrimaryKey (arg0), _orb());
				return __result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException (exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Returns the EJB metadata of the home; it declares no application exceptions, so any reported
	 * id on the remote branch becomes an UnexpectedException.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData () throws java.rmi.RemoteException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(this._request("_get_EJBMetaData", true));
					// The operation name has the _get_ form because a getter of the home interface
					// is treated as an attribute read in the remote naming, and no arguments are
					// written.
					javax.ejb.EJBMetaData __result = null;
					// The metadata is read as a serialized value, giving the caller its own copy.
					__result = (javax.ejb.EJBMetaData)in.read_value
						(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBMetaData != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBMetaData :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBMetaData = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.EJBMetaData")));
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					// With no declared checked exceptions, the id is read only to label the
					// UnexpectedException thrown next.
					String id = in.read_string ();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getEJBMetaData();
				} finally {
					this._releaseReply (in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException (ex);
			}
		} else {
			// Metadata and handles belong to the generic EJB home, so the servant is requested as
			// EJBHome and cast to that type below.
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke ("_get_EJBMetaData",
									(java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBHome != null ?
									com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBHome :
									(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBHome = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.EJBHome"))));
			if (so == null)
				return getEJBMetaData();
			try {
				javax.ejb.EJBMetaData __result = null;
				__result = (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject (((javax.ejb.EJBHome)so.servant).getEJBMetaData (), _orb());
				return __result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException (exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Returns a handle that can later re-obtain this home; like getEJBMetaData, it maps no
	 * application exceptions of its own.
	 */
	public javax.ejb.HomeHandle getHomeHandle () throws java.rmi.RemoteException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(this._request("_get_homeHandle", true));
					javax.ejb.HomeHandle __result = null;
					// A HomeHandle is read as an abstract interface, letting the stream deliver it
					// either as a remote reference or as a serialized value, whichever the sender
					// wrote.
					__result = (javax.ejb.HomeHandle)in.read_abstract_interface
						(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$HomeHandle != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$HomeHandle :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$HomeHandle = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.HomeHandle")));
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = in.read_string ();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getHomeHandle();
				} finally {
					this._releaseReply (in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke ("_get_homeHandle",
									(java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBHome != null ?
									com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBHome :
									(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBHome = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.EJBHome"))));
			if (so == null)
				return getHomeHandle();
			try {
				javax.ejb.HomeHandle __result = null;
				// The servant's handle is copied through the ORB before being returned, so the
				// caller never shares the servant's instance.
				__result = (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject (((javax.ejb.EJBHome)so.servant).getHomeHandle (), _orb());
				return __result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException (exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Removes an entity given its primary key as an untyped Object; the method returns nothing, so
	 * success is simply a reply without an exception.
	 */
	public void remove (java.lang.Object __arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					// The operation name carries the parameter type because remove is overloaded
					// with a Handle form.
					org.omg.CORBA.portable.OutputStream out = this._request("remove__java_lang_Object", true);
					// The key parameter is declared as Object, so it is written with writeAny,
					// which records its runtime type in the stream instead of relying on a fixed
					// Class.
					javax.rmi.CORBA.Util.writeAny (out, __arg0);
					// The reply of a void call carries no result, so the returned stream is not
					// kept and in stays null unless an ApplicationException supplies one.
					_invoke(out);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = in.read_string ();
					if (id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException)in.read_value
										(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$RemoveException != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$RemoveException :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$RemoveException = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.RemoveException")));
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// On a remarshal request the call is sent again; since the method is void,
					// control then falls through the finally block and returns normally.
					remove(__arg0);
				} finally {
					this._releaseReply (in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke ("remove__java_lang_Object",
									(java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBHome != null ?
									com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBHome :
									(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBHome = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.EJBHome"))));
			// The void form cannot return the retry's value, so it calls itself and then returns
			// explicitly to avoid also running the local branch below.
			if (so == null) {
				remove(__arg0);
				return;
			}
			try {
				// The key is copied with copyObject before the servant removes by it, keeping the
				// caller's object out of the servant's reach.
				java.lang.Object arg0 = javax.rmi.CORBA.Util.copyObject (__arg0, _orb());
				((javax.ejb.EJBHome)so.servant).remove (arg0);
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
				// RemoveException is the only declared checked exception here; everything else
				// goes through wrapException.
				if (exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException (exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Removes an entity identified by an EJB handle rather than by its key, with the same reply
	 * and retry handling as remove(Object).
	 */
	public void remove (javax.ejb.Handle __arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					// The "__javax_ejb_Handle" suffix is what routes this call to the Handle
					// overload on the server rather than the Object one.
					org.omg.CORBA.portable.OutputStream out = this._request("remove__javax_ejb_Handle", true);
					// A Handle is written through writeAbstractObject, which sends it as a
					// reference or as a value depending on what the handle object is.
					javax.rmi.CORBA.Util.writeAbstractObject (out, __arg0);
					_invoke(out);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = in.read_string ();
					if (id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException)in.read_value
										(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$RemoveException != null ?
										 com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$RemoveException :
										 (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$RemoveException = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.RemoveException")));
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					remove(__arg0);
				} finally {
					this._releaseReply (in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke ("remove__javax_ejb_Handle",
									(java.lang.Class) (com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBHome != null ?
									com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBHome :
									(com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$javax$ejb$EJBHome = com.ibm.commerce.user.objects._MemberAttributeFloatValueHome_Stub.class$("javax.ejb.EJBHome"))));
			if (so == null) {
				remove(__arg0);
				return;
			}
			try {
				// The handle is copied before use, so the servant works on its own instance while
				// the caller's handle stays untouched.
				javax.ejb.Handle arg0 = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject (__arg0, _orb());
				((javax.ejb.EJBHome)so.servant).remove (arg0);
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException (exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	// Loads a class by name; callers cache the result in the static fields below.
	static java.lang.Class class$(String className) {
		// Class.forName resolves the name with the defining class loader of this class, so every
		// type named here must be visible to that loader.
		try {
			return java.lang.Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// A missing class is reported as NoClassDefFoundError, an Error, so it is not among
			// the checked exceptions the operations declare and it escapes them when a Class is
			// first needed.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Lazily filled Class cache: each field starts null and is set on its first use by the ternary
	 * pattern in the operations, after which every later call reuses the stored Class.
	 */
	static java.lang.Class class$java$lang$Long;
	/**
	 * Class used to read create and findByPrimaryKey results as remote references of the entity
	 * interface.
	 */
	static java.lang.Class class$com$ibm$commerce$user$objects$MemberAttributeFloatValue;
	static java.lang.Class class$javax$naming$NamingException;
	static java.lang.Class class$javax$ejb$CreateException;
	static java.lang.Class class$javax$ejb$FinderException;
	/**
	 * Expected servant type for the in-process branch of both create forms and all five
	 * Enumeration finders.
	 */
	static java.lang.Class class$com$ibm$commerce$user$objimpl$MemberAttributeFloatValueHomeBase;
	static java.lang.Class class$java$lang$Integer;
	/**
	 * Shared by all five Enumeration finders to read their results as serialized values.
	 */
	static java.lang.Class class$java$util$Enumeration;
	static java.lang.Class class$java$lang$Double;
	static java.lang.Class class$javax$ejb$RemoveException;
	/**
	 * Expected servant type for getEJBMetaData, getHomeHandle and both remove operations on the
	 * in-process branch.
	 */
	static java.lang.Class class$javax$ejb$EJBHome;
	static java.lang.Class class$javax$ejb$EJBMetaData;
	static java.lang.Class class$javax$ejb$HomeHandle;
	static java.lang.Class class$com$ibm$commerce$user$objects$MemberAttributeValueKey;
	/**
	 * Used only by findByPrimaryKey, whose in-process branch requests the servant as the home
	 * interface itself.
	 */
	static java.lang.Class class$com$ibm$commerce$user$objects$MemberAttributeFloatValueHome;
}
