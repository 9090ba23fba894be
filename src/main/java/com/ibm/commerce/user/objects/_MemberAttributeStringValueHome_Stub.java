/*
 * Forwards every call on the MemberAttributeStringValue home interface, from the two create
 * overloads and the finders to the EJBHome operations, either across RMI-IIOP or straight to a
 * servant in the same process. Each method first asks Util.isLocal. For a remote target it writes
 * the arguments into a request under a fixed operation name, invokes it, and reads the result or a
 * declared exception from the reply stream. For a co-located target it gets a ServantObject from
 * _servant_preinvoke, copies the arguments, calls the servant, copies the result or exception back
 * and ends with _servant_postinvoke. The static Class fields are caches shared by both paths, and
 * a RemarshalException or a null ServantObject makes a method call itself again, which re-runs the
 * local-or-remote choice.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase;

import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

// RMI-IIOP stub for MemberAttributeStringValueHome: remote calls go through _invoke,
// co-located calls through _servant_preinvoke.
public class _MemberAttributeStringValueHome_Stub extends javax.rmi.CORBA.Stub implements MemberAttributeStringValueHome
{
	/**
	 * Repository ids for this interface and its two supertypes, most derived first; _ids hands
	 * them to the ORB, which matches them when checking or narrowing a reference to this type.
	 */
	private static final String[] _type_ids = {
					"RMI:com.ibm.commerce.user.objects.MemberAttributeStringValueHome:0000000000000000",
					"RMI:com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase:0000000000000000",
					"RMI:javax.ejb.EJBHome:0000000000000000"};
//	Class objects, resolved on first use
	static java.lang.Class longClass;	
	static java.lang.Class memberAttributeStringValueClass;	
	static java.lang.Class namingExceptionClass;	
	static java.lang.Class createExceptionClass;	
	static java.lang.Class finderExceptionClass;	
	/**
	 * Passed to _servant_preinvoke by both create overloads and the attribute finders as the type
	 * the co-located servant must have; findByPrimaryKey and the EJBHome methods pass other
	 * classes instead.
	 */
	static java.lang.Class memberAttributeStringValueHomeBaseClass;	
	static java.lang.Class integerClass;	
	static java.lang.Class stringClass;	
	/**
	 * Lets the finders read their result as a serialized value, so the whole Enumeration and its
	 * elements arrive with the reply rather than as a remote reference.
	 */
	static java.lang.Class enumerationClass;	
	static java.lang.Class removeExceptionClass;	
	static java.lang.Class ejbHomeClass;	
	static java.lang.Class ejbMetaDataClass;	
	static java.lang.Class homeHandleClass;	
	/**
	 * Used only by the remote path of findByPrimaryKey, to write its key argument as a value of
	 * this class.
	 */
	static java.lang.Class memberAttributeValueKeyClass;	
	static java.lang.Class memberAttributeStringValueHomeClass;	
	/**
	 * Returns the shared id array itself, not a copy; the ORB base class reads it when asked which
	 * types this reference supports.
	 */
	public String[] _ids() { return _type_ids; }	
	/**
	 * Turns a ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the lazy
	 * class lookups in every method need no checked-exception handling and a missing class fails
	 * the call at once.
	 */
	static Class class$(String s) { try { return Class.forName(s); } catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); } }
	/**
	 * Creates an entry from two Long arguments and returns it as a remote reference; the declared
	 * exceptions are rebuilt on the caller's side on both the remote and the co-located path.
	 */
	public MemberAttributeStringValue create(java.lang.Long param1, java.lang.Long param2) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{
		// Util.isLocal is true when the target object lives in this process, and only then is the
		// servant shortcut tried; otherwise the full marshalling path below runs.
		if(!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				org.omg.CORBA.portable.ApplicationException _exception = null;
				try {
					// create is overloaded, so its operation name carries the parameter types; the
					// name must match what the server dispatches on, and true asks for a reply.
					org.omg.CORBA_2_3.portable.OutputStream _request = (org.omg.CORBA_2_3.portable.OutputStream) this._request("create__java_lang_Long__java_lang_Long", true);
					// Arguments are written in declaration order and the server reads them in the
					// same order, so swapping these two writes would swap the Longs the server
					// receives.
					_request.write_value(param1,((longClass!=null)?longClass:(longClass=class$("java.lang.Long"))));
					_request.write_value(param2,((longClass!=null)?longClass:(longClass=class$("java.lang.Long"))));
					// _invoke sends the request and blocks for the reply; a declared exception
					// comes back as ApplicationException, a forwarded location as
					// RemarshalException, and ORB failures as SystemException.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_request);
					// read_Object with the class narrows the incoming reference to a
					// MemberAttributeStringValue stub, so the caller holds a remote reference, not
					// a copy of the entity.
					final MemberAttributeStringValue __result = (MemberAttributeStringValue)
							_in.read_Object(memberAttributeStringValueClass!=null?memberAttributeStringValueClass:
								(memberAttributeStringValueClass=class$("com.ibm.commerce.user.objects.MemberAttributeStringValue")));
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					// Keeping the exception here and moving _in to its stream lets the finally
					// clause release this reply stream too.
					_exception = ex;
					_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// The reply body starts with the exception's repository id; for example a
					// server-side CreateException arrives with id "IDL:javax/ejb/CreateEx:1.0",
					// matches the second test, and its value is read and rethrown as
					// CreateException.
					final String _exception_id = _in.read_string();
					// Only the three exceptions declared by this method are recognised; ids are
					// compared as exact strings.
					if(_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException)_in.read_value(namingExceptionClass!=null?namingExceptionClass:
							(namingExceptionClass=class$("javax.naming.NamingException")));
					else if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException)_in.read_value(createExceptionClass!=null?createExceptionClass:
							(createExceptionClass=class$("javax.ejb.CreateException")));
					else if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass!=null?finderExceptionClass:
							(finderExceptionClass=class$("javax.ejb.FinderException")));
					// An id that none of the tests matched becomes an UnexpectedException carrying
					// that id as its message, which callers see as a RemoteException.
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException remarshalException) { return create(param1, param2);	}
				finally { this._releaseReply(_in); }
			}
			catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex); }
		} else {                      // Local
				// The operation name and the expected servant class let the ORB decide whether the
				// servant can be called directly; a null return means it cannot.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create__java_lang_Long__java_lang_Long",
					(memberAttributeStringValueHomeBaseClass!=null?memberAttributeStringValueHomeBaseClass:
						(memberAttributeStringValueHomeBaseClass=class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase"))));
			// With no usable servant the method calls itself, so isLocal is asked again and the
			// call may now take the remote path.
			if(_so == null)	return create(param1, param2);
			try {
				// Copying gives the servant the same pass-by-value view a remote call would have;
				// copyObjects handles both arguments together, so if param1 and param2 are the
				// same Long the two copies are also one object.
				final java.lang.Object[] _copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{param1, param2}, _orb());
				final java.lang.Long _param1 = (java.lang.Long)_copies[0];
				final java.lang.Long _param2 = (java.lang.Long)_copies[1];
				// The servant's own result is copied before it reaches the caller, so neither side
				// can change the other's object afterwards.
				final MemberAttributeStringValue __result = (MemberAttributeStringValue)
						javax.rmi.CORBA.Util.copyObject(((MemberAttributeStringValueHomeBase)_so.servant).create(_param1, _param2), _orb());
				return __result;
			}
			catch(java.lang.Throwable ex) {
				// The thrown object is copied first, so the rethrown exception is a copy, and the
				// instanceof tests run on that copy.
				final java.lang.Throwable __ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(__ex instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException)__ex;
				else if(__ex instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException)__ex;
				else if(__ex instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)__ex;
				else {
					// wrapException turns anything undeclared into its client-side form, such as a
					// RemoteException, which matches what the remote path would have produced.
					throw javax.rmi.CORBA.Util.wrapException(__ex);
				}
			}
			finally { _servant_postinvoke(_so); }
		}
	}
	/**
	 * Same as the two-argument create but with an extra Integer; the trailing parameter type in
	 * the operation name keeps the two overloads apart on the wire.
	 */
	public MemberAttributeStringValue create(java.lang.Long param1, java.lang.Long param2, java.lang.Integer param3) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{
		if(!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				org.omg.CORBA.portable.ApplicationException _exception = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _request = (org.omg.CORBA_2_3.portable.OutputStream)
							this._request("create__java_lang_Long__java_lang_Long__java_lang_Integer", true);
					// Two Longs then the Integer, each with its own class, in the order the server
					// unmarshals them.
					_request.write_value(param1,((longClass!=null)?longClass:(longClass=class$("java.lang.Long"))));
					_request.write_value(param2,((longClass!=null)?longClass:(longClass=class$("java.lang.Long"))));
					_request.write_value(param3,((integerClass!=null)?integerClass:(integerClass=class$("java.lang.Integer"))));
					// A SystemException from this invoke escapes both inner catches and is mapped
					// by the outer catch below.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_request);
					// As with the other create, the result is a narrowed remote reference read
					// with read_Object.
					final MemberAttributeStringValue __result = (MemberAttributeStringValue)
							_in.read_Object(memberAttributeStringValueClass!=null?memberAttributeStringValueClass:
								(memberAttributeStringValueClass=class$("com.ibm.commerce.user.objects.MemberAttributeStringValue")));
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					// The exception stream replaces _in so that _releaseReply in the finally frees
					// it.
					_exception = ex;
					_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// The id read here selects which declared exception to rebuild;
					// NamingException, CreateException and FinderException are the three this
					// method declares.
					final String _exception_id = _in.read_string();
					if(_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (javax.naming.NamingException)_in.read_value(namingExceptionClass!=null?namingExceptionClass:
							(namingExceptionClass=class$("javax.naming.NamingException")));
					else if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException)_in.read_value(createExceptionClass!=null?createExceptionClass:
							(createExceptionClass=class$("javax.ejb.CreateException")));
					else if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass!=null?finderExceptionClass:
							(finderExceptionClass=class$("javax.ejb.FinderException")));
					// Any other server exception surfaces only as an UnexpectedException named by
					// its id.
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException remarshalException) {	return
						create(param1, param2, param3);
				}
				finally { this._releaseReply(_in); }
			}
			catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex); }
		}
		else {
			// Local
			org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("create__java_lang_Long__java_lang_Long__java_lang_Integer",
					(memberAttributeStringValueHomeBaseClass!=null?memberAttributeStringValueHomeBaseClass:
						(memberAttributeStringValueHomeBaseClass=class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase"))));
			// Null from _servant_preinvoke repeats the whole call with the same three arguments.
			if(_so==null) return create(param1, param2, param3);
			try {
				// All three arguments are copied in one call so any object shared between them
				// stays shared in the copies.
				final java.lang.Object[] _copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{param1, param2, param3}, _orb());
				final java.lang.Long _param1 = (java.lang.Long)_copies[0];
				final java.lang.Long _param2 = (java.lang.Long)_copies[1];
				final java.lang.Integer _param3 = (java.lang.Integer)_copies[2];
				// The Integer reaches the servant's three-argument create as the copied value, not
				// the caller's object.
				final MemberAttributeStringValue __result = (MemberAttributeStringValue)
						javax.rmi.CORBA.Util.copyObject(((MemberAttributeStringValueHomeBase)_so.servant).create(_param1, _param2, _param3), _orb());
				return __result;
			}
			catch(java.lang.Throwable ex) {
				// Copying the throwable keeps the caller from holding an exception object the
				// servant created.
				final java.lang.Throwable __ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(__ex instanceof javax.naming.NamingException)
					throw (javax.naming.NamingException)__ex;
				else if(__ex instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException)__ex;
				else if(__ex instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)__ex;
				else {
					// Checked exceptions not declared here, and runtime errors, all leave through
					// wrapException.
					throw javax.rmi.CORBA.Util.wrapException(__ex);
				}
			}
			finally { _servant_postinvoke(_so); }
		}
	}
	/**
	 * Looks up entries by attribute id and string value and returns them as an Enumeration;
	 * FinderException is the only declared application exception.
	 */
	public Enumeration findByAttributeIdAndValue(java.lang.Long param1, java.lang.String param2) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		// The remote branch below marshals a Long and a String; the local branch copies them for
		// the servant.
		if(!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				org.omg.CORBA.portable.ApplicationException _exception = null;
				try {
					// Finders are not overloaded, so the plain method name is the operation name.
					org.omg.CORBA_2_3.portable.OutputStream _request = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByAttributeIdAndValue", true);
					_request.write_value(param1,((longClass!=null)?longClass:(longClass=class$("java.lang.Long"))));
					// The String is written as a value using its class; the server reads it back
					// as the second argument.
					_request.write_value(param2,((stringClass!=null)?stringClass:(stringClass=class$("java.lang.String"))));
					// The reply stream is kept in _in so the finally clause can release it once
					// the result is read.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_request);
					// read_value rebuilds the Enumeration from the reply, so iterating it makes no
					// further remote calls.
					final Enumeration __result = (java.util.Enumeration)
							_in.read_value(enumerationClass!=null?enumerationClass:
								(enumerationClass=class$("java.util.Enumeration")));
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					// Declared-exception handling starts from the reply carried in the
					// ApplicationException.
					_exception = ex;
					_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// For a server-side FinderException this reads "IDL:javax/ejb/FinderEx:1.0"
					// and the next test rebuilds and throws it.
					final String _exception_id = _in.read_string();
					if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass!=null?finderExceptionClass:
							(finderExceptionClass=class$("javax.ejb.FinderException")));
					// No id other than the FinderException one is expected, so every other id ends
					// here.
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException remarshalException) {	return
						findByAttributeIdAndValue(param1, param2);
				}
				finally { this._releaseReply(_in);}
			}
			catch(org.omg.CORBA.SystemException ex) {
				// Util.mapSystemException converts the CORBA system exception into the matching
				// RMI exception, for example OBJECT_NOT_EXIST into NoSuchObjectException.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else {
			// Local
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByAttributeIdAndValue",
					(memberAttributeStringValueHomeBaseClass!=null?memberAttributeStringValueHomeBaseClass:
						(memberAttributeStringValueHomeBaseClass=class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase"))));
			// Falls back by re-entering the method when the ORB declines a direct servant call.
			if(_so == null)	return findByAttributeIdAndValue(param1, param2);
			try {
				// Long and String are copied so the servant cannot share the caller's argument
				// objects.
				final java.lang.Object[] _copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{param1, param2}, _orb());
				final java.lang.Long _param1 = (java.lang.Long)_copies[0];
				final java.lang.String _param2 = (java.lang.String)_copies[1];
				// The Enumeration the servant returns is copied before the caller sees it,
				// matching the value semantics of the remote read.
				final Enumeration __result = (java.util.Enumeration)
						javax.rmi.CORBA.Util.copyObject(((MemberAttributeStringValueHomeBase)_so.servant).findByAttributeIdAndValue(_param1, _param2), _orb());
				return __result;
			}
			catch(java.lang.Throwable ex) {
				// The copy is the object tested and thrown from here on.
				final java.lang.Throwable __ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(__ex instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)__ex;
				else {
					// Anything other than FinderException is wrapped into its client-side form.
					throw javax.rmi.CORBA.Util.wrapException(__ex);
				}
			}
			finally { _servant_postinvoke(_so); }
		}
	}
	/**
	 * Finds entries for one member id; with a single argument the local path copies it with
	 * copyObject instead of copyObjects.
	 */
	public Enumeration findByMemberId(java.lang.Long param1) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		// Only the choice between marshalling and a direct servant call depends on this test; the
		// results look the same to the caller.
		if(!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				org.omg.CORBA.portable.ApplicationException _exception = null;
				try {
					// Operation name is the plain finder name, with a reply expected.
					org.omg.CORBA_2_3.portable.OutputStream _request = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByMemberId", true);
					// The single Long argument is all the request body holds.
					_request.write_value(param1,((longClass!=null)?longClass:(longClass=class$("java.lang.Long"))));
					// Blocks until the reply arrives or one of the CORBA exceptions is raised.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_request);
					// Result is read as a value, so the caller gets a local Enumeration.
					final Enumeration __result = (java.util.Enumeration)
							_in.read_value(enumerationClass!=null?enumerationClass:
								(enumerationClass=class$("java.util.Enumeration")));
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					// Pointing _in at the exception's stream keeps reply cleanup in one place, the
					// finally.
					_exception = ex;
					_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// The leading repository id is the only thing used to pick the exception type.
					final String _exception_id = _in.read_string();
					if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass!=null?finderExceptionClass:
							(finderExceptionClass=class$("javax.ejb.FinderException")));
					// Unrecognised ids, which this method cannot rethrow as FinderException,
					// become UnexpectedException.
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException remarshalException) {	return findByMemberId(param1);
				}
				finally { this._releaseReply(_in); }
			}
			catch(org.omg.CORBA.SystemException ex) {
				// Communication and ORB failures reach the caller as RMI exceptions through this
				// mapping.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else {
			// Local
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByMemberId",
					(memberAttributeStringValueHomeBaseClass!=null?memberAttributeStringValueHomeBaseClass:
						(memberAttributeStringValueHomeBaseClass=class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase"))));
			// Re-entry repeats the isLocal test rather than assuming the target is still local.
			if(_so == null)	return findByMemberId(param1);
			try {
				// Copies the one argument with copyObject, since there is no array of arguments to
				// copy together.
				final java.lang.Long _param1 = (java.lang.Long)javax.rmi.CORBA.Util.copyObject(param1, _orb());
				// Result copied back through the ORB, like every local finder here.
				final Enumeration __result = (java.util.Enumeration)
						javax.rmi.CORBA.Util.copyObject(((MemberAttributeStringValueHomeBase)_so.servant).findByMemberId(_param1), _orb());
				return __result;
			}
			catch(java.lang.Throwable ex) {
				// Exception copied before classification, as on the other local paths.
				final java.lang.Throwable __ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(__ex instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)__ex;
				else {
					// Undeclared throwables leave through wrapException.
					throw javax.rmi.CORBA.Util.wrapException(__ex);
				}
			}
			finally { _servant_postinvoke(_so); }
		}
	}
	/**
	 * Finds entries matching both a member id and an attribute id, two Longs written and copied in
	 * that order.
	 */
	public Enumeration findByMemberIdAndAttributeId(java.lang.Long param1, java.lang.Long param2) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		// Remote and co-located calls are told apart by this test.
		if(!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				org.omg.CORBA.portable.ApplicationException _exception = null;
				try {
					// Operation name matches the finder's own name since it has no overloads.
					org.omg.CORBA_2_3.portable.OutputStream _request = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByMemberIdAndAttributeId", true);
					// Member id first, attribute id second; the server reads them back in this
					// order.
					_request.write_value(param1,((longClass!=null)?longClass:(longClass=class$("java.lang.Long"))));
					_request.write_value(param2,((longClass!=null)?longClass:(longClass=class$("java.lang.Long"))));
					// Sends the request and waits for the reply stream.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_request);
					// The returned Enumeration is a deserialized value, not a remote object.
					final Enumeration __result = (java.util.Enumeration)
							_in.read_value(enumerationClass!=null?enumerationClass:
								(enumerationClass=class$("java.util.Enumeration")));
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					// _in now refers to the exception's reply, which finally releases.
					_exception = ex;
					_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// This id decides between rethrowing FinderException and reporting an
					// unexpected one.
					final String _exception_id = _in.read_string();
					if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass!=null?finderExceptionClass:
							(finderExceptionClass=class$("javax.ejb.FinderException")));
					// Any other application exception is reported only by its id.
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException remarshalException) {	return
						findByMemberIdAndAttributeId(param1, param2);
				}
				finally { this._releaseReply(_in); }
			}
			catch(org.omg.CORBA.SystemException ex) {
				// System exceptions from the ORB are converted to their RMI equivalents.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else {
			// Local
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByMemberIdAndAttributeId",
					(memberAttributeStringValueHomeBaseClass!=null?memberAttributeStringValueHomeBaseClass:
						(memberAttributeStringValueHomeBaseClass=class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase"))));
			// No ServantObject means the call starts over from the top.
			if(_so == null)	return findByMemberIdAndAttributeId(param1, param2);
			try {
				// Both Long ids are copied together before reaching the servant.
				final java.lang.Object[] _copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{param1, param2}, _orb());
				final java.lang.Long _param1 = (java.lang.Long)_copies[0];
				final java.lang.Long _param2 = (java.lang.Long)_copies[1];
				// The servant is cast to MemberAttributeStringValueHomeBase, the type named to
				// _servant_preinvoke, and its Enumeration is copied back.
				final Enumeration __result = (java.util.Enumeration)
						javax.rmi.CORBA.Util.copyObject(((MemberAttributeStringValueHomeBase)_so.servant).findByMemberIdAndAttributeId(_param1, _param2), _orb());
				return __result;
			}
			catch(java.lang.Throwable ex) {
				// The caller receives a copy of whatever the servant threw.
				final java.lang.Throwable __ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(__ex instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)__ex;
				else {
					// Non-FinderException throwables are wrapped for the caller.
					throw javax.rmi.CORBA.Util.wrapException(__ex);
				}
			}
			finally { _servant_postinvoke(_so); }
		}
	}
	/**
	 * Finds entries for a member within a store entity, given as a Long and an Integer.
	 */
	public Enumeration findByMemberIdAndStoreEntityId(java.lang.Long param1, java.lang.Integer param2) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		// Decides between the marshalled call and the direct servant call.
		if(!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				org.omg.CORBA.portable.ApplicationException _exception = null;
				try {
					// Plain finder name as the operation name.
					org.omg.CORBA_2_3.portable.OutputStream _request = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByMemberIdAndStoreEntityId", true);
					// Long member id then Integer store entity id, each written with its own
					// class.
					_request.write_value(param1,((longClass!=null)?longClass:(longClass=class$("java.lang.Long"))));
					_request.write_value(param2,((integerClass!=null)?integerClass:(integerClass=class$("java.lang.Integer"))));
					// The reply is held in _in until finally releases it.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_request);
					// Result arrives as a serialized Enumeration value.
					final Enumeration __result = (java.util.Enumeration)
							_in.read_value(enumerationClass!=null?enumerationClass:
								(enumerationClass=class$("java.util.Enumeration")));
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					// Switches _in to the exception stream for reading and later release.
					_exception = ex;
					_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// The exception's repository id comes first in its stream.
					final String _exception_id = _in.read_string();
					if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass!=null?finderExceptionClass:
							(finderExceptionClass=class$("javax.ejb.FinderException")));
					// Ids other than the FinderException one end as UnexpectedException.
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException remarshalException) {	return
						findByMemberIdAndStoreEntityId(param1, param2);
				}
				finally { this._releaseReply(_in); }
			}
			catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex);}
		}
		else {
			// Local
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByMemberIdAndStoreEntityId",
					(memberAttributeStringValueHomeBaseClass!=null?memberAttributeStringValueHomeBaseClass:
						(memberAttributeStringValueHomeBaseClass=class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase"))));
			// A declined direct call leads to a full retry through this method.
			if(_so == null)	return findByMemberIdAndStoreEntityId(param1, param2);
			try {
				// The Long and Integer are copied as a pair.
				final java.lang.Object[] _copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{param1, param2}, _orb());
				final java.lang.Long _param1 = (java.lang.Long)_copies[0];
				final java.lang.Integer _param2 = (java.lang.Integer)_copies[1];
				// The copied Integer reaches the servant's finder; its result is copied back.
				final Enumeration __result = (java.util.Enumeration)
						javax.rmi.CORBA.Util.copyObject(((MemberAttributeStringValueHomeBase)_so.servant).findByMemberIdAndStoreEntityId(_param1, _param2), _orb());
				return __result;
			}
			catch(java.lang.Throwable ex) {
				// Exception objects are copied before being rethrown locally.
				final java.lang.Throwable __ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(__ex instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)__ex;
				else {
					// Undeclared exceptions are wrapped.
					throw javax.rmi.CORBA.Util.wrapException(__ex);
				}
			}
			finally { _servant_postinvoke(_so); }
		}
	}
	/**
	 * The narrowest finder here: member id, store entity id and string value together.
	 */
	public Enumeration findByMemberIdAndStoreEntityIdAndValue(java.lang.Long param1, java.lang.Integer param2, java.lang.String param3) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		// Same local-or-remote split as the other finders.
		if(!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				org.omg.CORBA.portable.ApplicationException _exception = null;
				try {
					// Operation name equals the finder name.
					org.omg.CORBA_2_3.portable.OutputStream _request = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByMemberIdAndStoreEntityIdAndValue", true);
					// Three writes in parameter order, Long, Integer, String; the server must read
					// the same sequence.
					_request.write_value(param1,((longClass!=null)?longClass:(longClass=class$("java.lang.Long"))));
					_request.write_value(param2,((integerClass!=null)?integerClass:(integerClass=class$("java.lang.Integer"))));
					_request.write_value(param3,((stringClass!=null)?stringClass:(stringClass=class$("java.lang.String"))));
					// Invoke and wait for the reply.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_request);
					// Deserializes the result Enumeration from the reply.
					final Enumeration __result = (java.util.Enumeration)
							_in.read_value(enumerationClass!=null?enumerationClass:
								(enumerationClass=class$("java.util.Enumeration")));
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					// The exception's stream becomes _in so it is released in finally.
					_exception = ex;
					_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// Reads the repository id that names the server's exception.
					final String _exception_id = _in.read_string();
					if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass!=null?finderExceptionClass:
							(finderExceptionClass=class$("javax.ejb.FinderException")));
					// Any exception other than FinderException is reported by id only.
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException remarshalException) {	return
						findByMemberIdAndStoreEntityIdAndValue(param1, param2, param3);
				}
				finally { this._releaseReply(_in); }
			}
			catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex);}
		}
		else {
			// Local
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByMemberIdAndStoreEntityIdAndValue",
					(memberAttributeStringValueHomeBaseClass!=null?memberAttributeStringValueHomeBaseClass:
						(memberAttributeStringValueHomeBaseClass=class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase"))));
			// Without a ServantObject the call is retried from the beginning.
			if(_so == null)	return findByMemberIdAndStoreEntityIdAndValue(param1, param2, param3);
			try {
				// All three arguments are copied in one call, keeping shared references shared.
				final java.lang.Object[] _copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{param1, param2, param3}, _orb());
				final java.lang.Long _param1 = (java.lang.Long)_copies[0];
				final java.lang.Integer _param2 = (java.lang.Integer)_copies[1];
				final java.lang.String _param3 = (java.lang.String)_copies[2];
				// The servant's result is copied before it is returned.
				final Enumeration __result = (java.util.Enumeration)
						javax.rmi.CORBA.Util.copyObject(((MemberAttributeStringValueHomeBase)_so.servant).
								findByMemberIdAndStoreEntityIdAndValue(_param1, _param2, _param3), _orb());
				return __result;
			}
			catch(java.lang.Throwable ex) {
				// The rethrown exception is a copy of the servant's.
				final java.lang.Throwable __ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(__ex instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)__ex;
				else {
					// Exceptions outside the declared FinderException are wrapped.
					throw javax.rmi.CORBA.Util.wrapException(__ex);
				}
			}
			finally { _servant_postinvoke(_so); }
		}
	}
	/**
	 * Finds entries of one member holding a given string value.
	 */
	public Enumeration findByMemberIdAndValue(java.lang.Long param1, java.lang.String param2) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		// Chooses between marshalling and the co-located servant.
		if(!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				org.omg.CORBA.portable.ApplicationException _exception = null;
				try {
					// Plain finder name used as the operation.
					org.omg.CORBA_2_3.portable.OutputStream _request = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByMemberIdAndValue", true);
					// Long member id, then the String value.
					_request.write_value(param1,((longClass!=null)?longClass:(longClass=class$("java.lang.Long"))));
					_request.write_value(param2,((stringClass!=null)?stringClass:(stringClass=class$("java.lang.String"))));
					// Waits for the server's reply.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_request);
					// Reads the result Enumeration as a value.
					final Enumeration __result = (java.util.Enumeration)
							_in.read_value(enumerationClass!=null?enumerationClass:
								(enumerationClass=class$("java.util.Enumeration")));
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					// Exception stream stored in _in for reading and release.
					_exception = ex;
					_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// Id string that identifies the server-side exception.
					final String _exception_id = _in.read_string();
					if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass!=null?finderExceptionClass:
							(finderExceptionClass=class$("javax.ejb.FinderException")));
					// Unknown ids become UnexpectedException.
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException remarshalException) {	return
						findByMemberIdAndValue(param1, param2);
				}
				finally { this._releaseReply(_in); }
			}
			catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex);}
		}
		else {
			// Local
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByMemberIdAndValue",
					(memberAttributeStringValueHomeBaseClass!=null?memberAttributeStringValueHomeBaseClass:
						(memberAttributeStringValueHomeBaseClass=class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase"))));
			// Retries through this method when a direct call is refused.
			if(_so == null)	return findByMemberIdAndValue(param1, param2);
			try {
				// Both arguments copied together before the servant call.
				final java.lang.Object[] _copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{param1, param2}, _orb());
				final java.lang.Long _param1 = (java.lang.Long)_copies[0];
				final java.lang.String _param2 = (java.lang.String)_copies[1];
				// Servant result copied back to the caller.
				final Enumeration __result = (java.util.Enumeration)
						javax.rmi.CORBA.Util.copyObject(((MemberAttributeStringValueHomeBase)_so.servant).
								findByMemberIdAndValue(_param1, _param2), _orb());
				return __result;
			}
			catch(java.lang.Throwable ex) {
				// The throwable is copied before its type is checked.
				final java.lang.Throwable __ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(__ex instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)__ex;
				else {
					// Undeclared throwables are wrapped.
					throw javax.rmi.CORBA.Util.wrapException(__ex);
				}
			}
			finally { _servant_postinvoke(_so);	}
		}
	}
	/**
	 * Returns the single entry for a key; unlike the other finders the result is a remote
	 * reference, and the key travels as a value.
	 */
	public MemberAttributeStringValue findByPrimaryKey(MemberAttributeValueKey param1) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		// Remote path writes the key object; the local path copies it.
		if(!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				org.omg.CORBA.portable.ApplicationException _exception = null;
				try {
					// Operation name is the method name, with a reply expected.
					org.omg.CORBA_2_3.portable.OutputStream _request = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByPrimaryKey", true);
					// The key is written as a value of MemberAttributeValueKey, so its fields are
					// sent, not a reference.
					_request.write_value(param1,((memberAttributeValueKeyClass!=null)?memberAttributeValueKeyClass:
						(memberAttributeValueKeyClass=class$("com.ibm.commerce.user.objects.MemberAttributeValueKey"))));
					// Waits for the reply holding the entity reference.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_request);
					// read_Object narrows the returned reference, as the create methods do.
					final MemberAttributeStringValue __result = (MemberAttributeStringValue)
							_in.read_Object(memberAttributeStringValueClass!=null?memberAttributeStringValueClass:
								(memberAttributeStringValueClass=class$("com.ibm.commerce.user.objects.MemberAttributeStringValue")));
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					// Exception stream kept in _in for release.
					_exception = ex;
					_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// Repository id of the returned exception.
					final String _exception_id = _in.read_string();
					if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass!=null?finderExceptionClass:
							(finderExceptionClass=class$("javax.ejb.FinderException")));
					// Only FinderException is rethrown as itself; everything else is reported by
					// id.
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException remarshalException) {	return findByPrimaryKey(param1);
				}
				finally { this._releaseReply(_in);}
			}
			catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex);}
		}
		else {
			// Local
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey",
					(memberAttributeStringValueHomeClass!=null?memberAttributeStringValueHomeClass:
						(memberAttributeStringValueHomeClass=class$("com.ibm.commerce.user.objects.MemberAttributeStringValueHome"))));
			// The expected type passed to _servant_preinvoke is MemberAttributeStringValueHome,
			// not the HomeBase used by the other finders, and the servant is cast to that same
			// interface below.
			if(_so == null)	return findByPrimaryKey(param1);
			try {
				// The key is copied so the servant cannot change the caller's key object.
				final MemberAttributeValueKey _param1 = (MemberAttributeValueKey)
						javax.rmi.CORBA.Util.copyObject(param1, _orb());
				// The servant's reference is passed through copyObject before being returned.
				final MemberAttributeStringValue __result = (MemberAttributeStringValue)
						javax.rmi.CORBA.Util.copyObject(((MemberAttributeStringValueHome)_so.servant).
								findByPrimaryKey(_param1), _orb());
				return __result;
			}
			catch(java.lang.Throwable ex) {
				// Servant exceptions are copied before rethrow.
				final java.lang.Throwable __ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(__ex instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)__ex;
				else {
					// Other throwables are wrapped.
					throw javax.rmi.CORBA.Util.wrapException(__ex);
				}
			}
			finally {	_servant_postinvoke(_so); }
		}
	}
	/**
	 * Returns the bean's metadata; it declares no application exception, so any reply exception is
	 * unexpected.
	 */
	public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
	{
		// Remote path sends a request with no arguments; local path calls the servant's getter.
		if(!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				org.omg.CORBA.portable.ApplicationException _exception = null;
				try {
					// The operation name uses the attribute-getter form for EJBMetaData, and the
					// request carries no body, so it is built and invoked in one step.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this._request("_get_EJBMetaData",true));
					// The metadata is read as a serialized value.
					final EJBMetaData __result = (EJBMetaData)
							_in.read_value(ejbMetaDataClass!=null?ejbMetaDataClass:
								(ejbMetaDataClass=class$("javax.ejb.EJBMetaData")));
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					// Exception stream kept so finally can release it.
					_exception = ex;
					_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// With nothing declared, every application exception id leads straight to
					// UnexpectedException.
					final String _exception_id = _in.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException remarshalException) { return getEJBMetaData();}
				finally {	this._releaseReply(_in); }
			}
			catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex);}
		}
		else {
			// Local
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData",
					(ejbHomeClass!=null?ejbHomeClass:
						(ejbHomeClass=class$("javax.ejb.EJBHome"))));
			// The EJBHome class is the expected servant type here, since this operation belongs to
			// that interface.
			if(_so == null) return getEJBMetaData();
			try {
				// The servant's metadata is copied before it reaches the caller.
				final EJBMetaData __result = (EJBMetaData)
						javax.rmi.CORBA.Util.copyObject(((EJBHome)_so.servant).getEJBMetaData(), _orb());
				return __result;
			}
			catch(java.lang.Throwable ex) {
				// Every exception from the servant is copied and wrapped, as none is declared.
				final java.lang.Throwable __ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(__ex);
			}
			finally { _servant_postinvoke(_so); }
		}
	}
	/**
	 * Returns a handle through which this home can be obtained again.
	 */
	public HomeHandle getHomeHandle() throws java.rmi.RemoteException
	{
		// Same no-argument shape as getEJBMetaData.
		if(!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				org.omg.CORBA.portable.ApplicationException _exception = null;
				try {
					// Attribute-getter operation name with no arguments.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this._request("_get_homeHandle",true));
					// HomeHandle is read as an abstract interface, so the reply may carry either a
					// value or an object reference and this read accepts both.
					final HomeHandle __result = (HomeHandle)
							_in.read_abstract_interface(homeHandleClass!=null?homeHandleClass:
								(homeHandleClass=class$("javax.ejb.HomeHandle")));
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					// Exception stream stored in _in for cleanup.
					_exception = ex;
					_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// The id is used only as the message of the UnexpectedException below.
					final String _exception_id = _in.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException remarshalException) { return getHomeHandle();}
				finally {	this._releaseReply(_in); }
			}
			catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex);}
		}
		else {
			// Local
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle",
					(ejbHomeClass!=null?ejbHomeClass:
						(ejbHomeClass=class$("javax.ejb.EJBHome"))));
			// Retries when a direct EJBHome call is not available.
			if(_so == null) return getHomeHandle();
			try {
				// The servant's handle is copied before it is returned.
				final HomeHandle __result = (HomeHandle)
						javax.rmi.CORBA.Util.copyObject(((EJBHome)_so.servant).getHomeHandle(), _orb());
				return __result;
			}
			catch(java.lang.Throwable ex) {
				// All servant exceptions are copied and wrapped.
				final java.lang.Throwable __ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(__ex);
			}
			finally { _servant_postinvoke(_so); }
		}
	}
	/**
	 * Removes a bean by primary key given as a plain Object; nothing is returned, so the reply is
	 * not read on success.
	 */
	public void remove(java.lang.Object param1) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		// Remote path writes the key as an any; local path copies it for the servant.
		if(!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				org.omg.CORBA.portable.ApplicationException _exception = null;
				try {
					// The parameter type in the name separates this remove from the Handle
					// overload.
					final org.omg.CORBA.portable.OutputStream _request = this._request("remove__java_lang_Object",true);
					// Because the static type is Object, writeAny writes the key together with its
					// runtime type.
					javax.rmi.CORBA.Util.writeAny(_request,param1);
					// The returned reply stream is not kept, so _in is still null when finally
					// runs after a normal return.
					this._invoke(_request);
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					// Only an ApplicationException sets _in, to its reply stream.
					_exception = ex;
					_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// RemoveException is the single declared exception recognised by id.
					final String _exception_id = _in.read_string();
					if(_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass!=null?removeExceptionClass:
								(removeExceptionClass=class$("javax.ejb.RemoveException")));
					// Other ids produce UnexpectedException.
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException remarshalException) { remove(param1);}
				finally {	this._releaseReply(_in); }
			}
			catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex);}
		}
		else {
			// Local
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object",
					(ejbHomeClass!=null?ejbHomeClass:
						(ejbHomeClass=class$("javax.ejb.EJBHome"))));
			// A void method needs the explicit return after the retry so the servant code below is
			// skipped.
			if(_so == null){ remove(param1); return; }
			try {
				// The key is copied before it reaches the servant; remove returns nothing, so no
				// result is copied back.
				final java.lang.Object _param1 = javax.rmi.CORBA.Util.copyObject(param1, _orb());
				((EJBHome)_so.servant).remove(_param1);
			}
			catch(java.lang.Throwable ex) {
				// Exceptions from the servant are copied first.
				final java.lang.Throwable __ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// RemoveException is rethrown as itself; everything else is wrapped.
				if(__ex instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)__ex;
				else {
					// Wrapped into the client-side form the remote path would have given.
					throw javax.rmi.CORBA.Util.wrapException(__ex);
				}
			}
			finally { _servant_postinvoke(_so); }
		}
	}
	/**
	 * Removes a bean through its Handle; otherwise follows remove(Object).
	 */
	public void remove(javax.ejb.Handle param1) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		// Remote path writes the handle; local path copies it.
		if(!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				org.omg.CORBA.portable.ApplicationException _exception = null;
				try {
					// Operation name tagged with the Handle parameter type to tell the overloads
					// apart.
					org.omg.CORBA.portable.OutputStream _request = this._request("remove__javax_ejb_Handle",true);
					// The handle is written as an abstract interface, as a value or a reference
					// depending on what it is.
					javax.rmi.CORBA.Util.writeAbstractObject(_request,param1);
					// Void call: the reply is not read when it succeeds.
					this._invoke(_request);
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					// The exception's reply becomes _in for reading and release.
					_exception = ex;
					_in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// Id that picks RemoveException or UnexpectedException.
					final String _exception_id = _in.read_string();
					if(_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass!=null?removeExceptionClass:
								(removeExceptionClass=class$("javax.ejb.RemoveException")));
					// Any id other than the RemoveException one.
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException remarshalException) { remove(param1); }
				finally {	this._releaseReply(_in); }
			}
			catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex);}
		}
		else {
			// Local
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",
					(ejbHomeClass!=null?ejbHomeClass:
						(ejbHomeClass=class$("javax.ejb.EJBHome"))));
			// The explicit return keeps a retried call from running the servant code again.
			if(_so == null){ remove(param1); return;}
			try {
				// The handle is copied so the servant gets its own instance.
				final javax.ejb.Handle _param1 = (javax.ejb.Handle)
						javax.rmi.CORBA.Util.copyObject(param1, _orb());
				((EJBHome)_so.servant).remove(_param1);
			}
			catch(java.lang.Throwable ex) {
				// The servant's exception is copied before it is tested.
				final java.lang.Throwable __ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// RemoveException passes through as declared.
				if(__ex instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)__ex;
				else {
					// Everything else leaves as the wrapped client-side exception.
					throw javax.rmi.CORBA.Util.wrapException(__ex);
				}
			}
			finally { _servant_postinvoke(_so);	}
		}
	}
}
