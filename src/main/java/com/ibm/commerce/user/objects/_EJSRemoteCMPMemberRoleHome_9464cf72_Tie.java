/*
 * Serves CORBA/IIOP requests for a member-role EJB home by forwarding them to the home object held
 * in target. The ORB calls _invoke with an operation name, which picks a private handler for that
 * name. Each handler reads its arguments from the request stream in a fixed order and calls the
 * matching method on target. It then writes either the result or a declared EJB exception into a
 * reply taken from the ResponseHandler. setTarget must be called before requests arrive, orb(ORB)
 * connects the tie so it can receive them, and deactivate disconnects it.
 */
package com.ibm.commerce.user.objects;

import javax.rmi.CORBA.Util;

public class _EJSRemoteCMPMemberRoleHome_9464cf72_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

	/**
	 * Null until setTarget runs; every handler dereferences it, so a request arriving earlier
	 * fails with a NullPointerException that _invoke wraps as an UnknownException.
	 */
	private EJSRemoteCMPMemberRoleHome_9464cf72 target = null;
	/**
	 * Cached by _set_delegate and non-null only while a delegate is attached; deactivate uses it
	 * to decide whether there is a connection to drop.
	 */
	private org.omg.CORBA.ORB orb = null;

	/**
	 * Repository IDs this object reports through _ids, so the ORB can answer which remote
	 * interfaces the object supports.
	 */
	private static final String _type_ids[] = {
		"RMI:com.ibm.commerce.user.objects.MemberRoleHome:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.MemberRoleHomeBase:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", };

	public _EJSRemoteCMPMemberRoleHome_9464cf72_Tie() {
	}

	/**
	 * Handles the read of the EJBMetaData attribute; it takes no arguments from the request and
	 * sends the metadata back by value.
	 */
	private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		javax.ejb.EJBMetaData result = (javax.ejb.EJBMetaData) target.getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		// The class is looked up on first use and cached in the static field. Two threads racing
		// on the first call both store the same Class object, so the race only repeats the lookup.
		_out.write_value((java.io.Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
		return _out;
	}


	/**
	 * HomeHandle is sent through writeAbstractObject, which writes either an object reference or a
	 * value depending on what the handle actually is.
	 */
	private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		javax.ejb.HomeHandle result = (javax.ejb.HomeHandle) target.getHomeHandle();
		org.omg.CORBA.portable.OutputStream _out = handler.createReply();
		javax.rmi.CORBA.Util.writeAbstractObject(_out, result);
		return _out;
	}


	/**
	 * Returns the shared static array itself rather than a copy, so changing it alters the IDs
	 * reported by every instance.
	 */
	public String[] _ids() {
		return (String[]) _type_ids;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException {
		try {
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;

			// Operation names are first grouped by length and then confirmed with equals. For
			// example, "findByPrimaryKey" and "_get_EJBMetaData" both have 16 characters and share
			// case 16. The overloaded remove arrives as two mangled 24-character names, told apart
			// only by their equals checks.
			switch (method.length()) {
			case 6:
				if (method.equals("create"))
					return this.create(in, handler);
				break;

			case 14:
				if (method.equals("findByMemberId"))
					return this.findByMemberId(in, handler);
				break;

			case 15:
				if (method.equals("_get_homeHandle"))
					return this._get_homeHandle(in, handler);
				break;

			case 16:
				if (method.equals("findByPrimaryKey"))
					return this.findByPrimaryKey(in, handler);
				if (method.equals("_get_EJBMetaData"))
					return this._get_EJBMetaData(in, handler);
				break;

			case 20:
				if (method.equals("findByMemberIdRoleId"))
					return this.findByMemberIdRoleId(in, handler);
				break;

			case 23:
				if (method.equals("findByRoleIdOrgEntityId"))
					return this.findByRoleIdOrgEntityId(in, handler);
				break;

			case 24:
				if (method.equals("remove__javax_ejb_Handle"))
					return this.remove__javax_ejb_Handle(in, handler);
				if (method.equals("remove__java_lang_Object"))
					return this.remove__java_lang_Object(in, handler);
				break;

			case 25:
				if (method.equals("findByMemberIdOrgEntityId"))
					return this.findByMemberIdOrgEntityId(in, handler);
				break;

			case 31:
				if (method.equals("findByMemberIdRoleIdOrgEntityId"))
					return this.findByMemberIdRoleIdOrgEntityId(in, handler);
				break;

			}
			// Any name without a matching case or string, such as "findAll" with length 7, ends
			// here and is reported to the caller as BAD_OPERATION.
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		catch (org.omg.CORBA.SystemException ex) {
			// CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged
			// so the ORB sends them as they are.
			throw ex;
		}
		catch (java.lang.Throwable ex) {
			// Any other throwable from a handler, such as a runtime exception, an error or a
			// checked exception from target, reaches the client wrapped as an UnknownException.
			// Declared EJB exceptions never reach this point because the handlers turn them into
			// exception replies.
			throw new org.omg.CORBA.portable.UnknownException(ex);

		}
	}


	/**
	 * Set the delegate for this Tie.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		// _orb() needs an attached delegate, so the cached ORB is refreshed only when one is set
		// and is cleared otherwise.
		super._set_delegate(delegate);
		if (delegate != null)
			orb = this._orb();
		else
			orb = null;
	}

	/**
	 * Loads a class.
	 */
	static Class loadClass(String className) {
		try {
			// Resolves the name with the loader of this class. A missing class becomes a
			// NoClassDefFoundError, an unchecked error that _invoke wraps as an UnknownException.
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Class caches used for marshalling, each null until first needed; longClass and integerClass
	 * are shared by several handlers.
	 */
	static Class longClass;
	static Class integerClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	static Class enumerationClass;
	static Class memberRoleKeyClass;
	static Class handleClass;
	static Class removeExceptionClass;
	static Class ejbMetaDataClass;

	/**
	 * The create method for an EJB.
	 */
	private org.omg.CORBA.portable.OutputStream create(org.omg.CORBA_2_3.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		// Reads Long, Integer and Long in that order; the order must match how the calling stub
		// writes the three arguments, or values land in the wrong parameters.
		Long _int0 = (Long) _input.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Integer _int1 = (Integer) _input.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		Long _int2 = (Long) _input.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		com.ibm.commerce.user.objects.MemberRole result;

		try {
			result = target.create(_int0, _int1, _int2);
		}
		catch (javax.ejb.CreateException ex) {
			// A CreateException becomes an exception reply: the repository ID string is written
			// first, and the client uses it to pick the exception type, before the exception
			// itself is written as a value.
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			String id = "IDL:javax/ejb/CreateEx:1.0";

			out.write_string(id);
			out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
			return out;
		}
		// On success the new bean is written as a remote reference, so the client receives a stub
		// rather than a copy.
		org.omg.CORBA.portable.OutputStream outputStream = handler.createReply();
		Util.writeRemoteObject(outputStream, result);
		return outputStream;
	}


	/**
	 * Disconnects the Tie from the ORB.
	 */
	public void deactivate() {
		// Disconnects only while connected; clearing the delegate afterwards also nulls orb, so a
		// second call does nothing.
		if (orb != null) {
			orb.disconnect((org.omg.CORBA.Object) this);
			_set_delegate(null);
		}
	}

	/**
	 * The findByMemberId method for an EJB.
	 */
	private org.omg.CORBA.portable.OutputStream findByMemberId(org.omg.CORBA_2_3.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		// Reads a single Long key.
		Long _int0 = (Long) _input.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		java.util.Enumeration result;

		try {
			result = target.findByMemberId(_int0);
		}
		catch (javax.ejb.FinderException ex) {
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			String id = "IDL:javax/ejb/FinderEx:1.0";

			out.write_string(id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		// The enumeration returned by target must be Serializable to be sent by value; otherwise
		// the cast throws and the client sees an UnknownException.
		_out.write_value((java.io.Serializable) result, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		return _out;
	}


	/**
	 * Reads two Long keys in order, and like the other multi-result finders it returns an
	 * enumeration by value.
	 */
	private org.omg.CORBA.portable.OutputStream findByMemberIdOrgEntityId(org.omg.CORBA_2_3.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		Long _int0 = (Long) _input.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Long _int1 = (Long) _input.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		java.util.Enumeration result;

		try {
			result = target.findByMemberIdOrgEntityId(_int0, _int1);
		}
		catch (javax.ejb.FinderException ex) {
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			String id = "IDL:javax/ejb/FinderEx:1.0";

			out.write_string(id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		_out.write_value((java.io.Serializable) result, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		return _out;
	}


	/**
	 * The findByMemberIdRoleId method for an EJB.
	 */
	private org.omg.CORBA.portable.OutputStream findByMemberIdRoleId(org.omg.CORBA_2_3.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		// Reads a Long and then an Integer, the same pair of types that create starts with.
		Long _int0 = (Long) _input.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Integer _int1 = (Integer) _input.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		java.util.Enumeration result;

		try {
			result = target.findByMemberIdRoleId(_int0, _int1);
		}
		catch (javax.ejb.FinderException ex) {
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			String id = "IDL:javax/ejb/FinderEx:1.0";

			out.write_string(id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		_out.write_value((java.io.Serializable) result, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		return _out;
	}


	/**
	 * Reads Long, Integer and Long, the same sequence as create. Unlike the two-key finders, it
	 * returns one bean as a remote reference instead of an enumeration.
	 */
	private org.omg.CORBA.portable.OutputStream findByMemberIdRoleIdOrgEntityId(org.omg.CORBA_2_3.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		Long _int0 = (Long) _input.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		Integer _int1 = (Integer) _input.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		Long _int2 = (Long) _input.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		com.ibm.commerce.user.objects.MemberRole result;

		try {
			result = target.findByMemberIdRoleIdOrgEntityId(_int0, _int1, _int2);
		}
		catch (javax.ejb.FinderException ex) {
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			String id = "IDL:javax/ejb/FinderEx:1.0";

			out.write_string(id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA.portable.OutputStream outputStream = handler.createReply();
		Util.writeRemoteObject(outputStream, result);
		return outputStream;
	}


	/**
	 * The findByPrimaryKey method for an EJB.
	 */
	private org.omg.CORBA.portable.OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		// The key is read as a value of the MemberRoleKey class, so the client must send that
		// exact serializable type.
		com.ibm.commerce.user.objects.MemberRoleKey _int0 = (com.ibm.commerce.user.objects.MemberRoleKey) _input.read_value(memberRoleKeyClass != null ? memberRoleKeyClass: (memberRoleKeyClass = loadClass("com.ibm.commerce.user.objects.MemberRoleKey")));
		com.ibm.commerce.user.objects.MemberRole result;

		try {
			result = target.findByPrimaryKey(_int0);
		}
		catch (javax.ejb.FinderException ex) {
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			String id = "IDL:javax/ejb/FinderEx:1.0";

			out.write_string(id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA.portable.OutputStream outputStream = handler.createReply();
		Util.writeRemoteObject(outputStream, result);
		return outputStream;
	}


	private org.omg.CORBA.portable.OutputStream findByRoleIdOrgEntityId(org.omg.CORBA_2_3.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		// Reads an Integer before a Long, the reverse of findByMemberIdRoleId, so the two finders
		// cannot share argument order.
		Integer _int0 = (Integer) _input.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		Long _int1 = (Long) _input.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		java.util.Enumeration result;

		try {
			result = target.findByRoleIdOrgEntityId(_int0, _int1);
		}
		catch (javax.ejb.FinderException ex) {
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			String id = "IDL:javax/ejb/FinderEx:1.0";

			out.write_string(id);
			out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		_out.write_value((java.io.Serializable) result, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		return _out;
	}


	/**
	 * Returns the target for this Tie.
	 */
	public java.rmi.Remote getTarget() {
		// Returns the same instance given to setTarget, or null if none has been set.
		return target;
	}

	/**
	 * Returns the ORB for this Tie.
	 */
	public org.omg.CORBA.ORB orb() {
		// Asks the delegate each time rather than reading the cached field, so it fails if no
		// delegate is attached.
		return this._orb();
	}

	/**
	 * Connects the Tie to an ORB.
	 */
	public void orb(org.omg.CORBA.ORB orb) {
		// Connecting registers this tie with the given ORB so it can be reached by remote calls.
		orb.connect((org.omg.CORBA.Object) this);
	}

	/**
	 * The remove method for an EJB.
	 */
	private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		// The key parameter is typed Object, so it arrives as a CORBA any and Util.readAny
		// recovers the Java value.
		java.lang.Object _int0 = (java.lang.Object) Util.readAny(_input);

		try {
			target.remove(_int0);
		}
		catch (javax.ejb.RemoveException ex) {
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			String id = "IDL:javax/ejb/RemoveEx:1.0";

			out.write_string(id);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
		// remove returns nothing, so success is an empty normal reply.
		return handler.createReply();
	}


	/**
	 * The remove method for an EJB.
	 */
	private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		// The handle is read as an abstract interface, matching how _get_homeHandle writes a
		// handle, so it may arrive as either a reference or a value.
		javax.ejb.Handle _int0 = (javax.ejb.Handle) _input.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));

		try {
			// A RemoveException from target is turned into an exception reply, in the same way as
			// the key-based remove.
			target.remove(_int0);
		}
		catch (javax.ejb.RemoveException ex) {
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			String id = "IDL:javax/ejb/RemoveEx:1.0";

			out.write_string(id);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
		return handler.createReply();
	}


	/**
	 * Sets the target for this Tie.
	 */
	public void setTarget(java.rmi.Remote target) {
		// Accepts only the member-role home type; any other Remote implementation makes this cast
		// throw a ClassCastException.
		this.target = (EJSRemoteCMPMemberRoleHome_9464cf72) target;
	}

	/**
	 * Returns this Tie as a CORBA object.
	 */
	public org.omg.CORBA.Object thisObject() {
		// Gives the ORB the same instance, since the tie is its own CORBA object.
		return (org.omg.CORBA.Object) this;
	}

}
