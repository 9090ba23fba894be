/*
 * Turns IIOP requests for a member-group EJB home into Java calls on a bound home object. The ORB
 * calls _invoke with an operation name and an argument stream, and _invoke hands the request to
 * one private handler. That handler reads the arguments in declared order, calls target, and
 * writes one of two replies: a normal reply, or an exception reply holding a repository id
 * followed by the exception value. Setup goes setTarget, then orb(ORB): connecting installs a
 * delegate, _set_delegate caches the ORB, and deactivate later disconnects and clears both. Class
 * objects used for marshalling sit in static caches shared by all handlers and instances.
 */
package com.ibm.commerce.user.objects;

import java.rmi.Remote;
import java.util.Enumeration;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Server-side RMI-IIOP skeleton that unmarshals each request from the stream, calls the matching
 * method on the home target, and marshals either a normal reply or a user exception reply. The
 * operation names carry the parameter types for overloaded methods, such as create and remove, so
 * that each overload has its own distinct name.
 */
public class _EJSRemoteCMPMemberGroupHome_d875a1e6_Tie extends ObjectImpl implements Tie {

	public void setTarget(Remote target) {
		// The cast throws ClassCastException when the target is any other kind of Remote, so a
		// wrong target fails at binding time rather than on the first request.
		this.target = (EJSRemoteCMPMemberGroupHome_d875a1e6)target;
	}

	/**
	 * Returns whatever setTarget stored, or null before the first setTarget call.
	 */
	public Remote getTarget() {
		return target;
	}

	/**
	 * The servant is itself the CORBA object the ORB exports, so it returns itself rather than a
	 * separate reference.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Does nothing until an ORB is known, which happens only after a delegate has been set.
	 * Clearing the delegate afterwards also resets the cached orb through _set_delegate.
	 */
	public void deactivate() {
		if (orb != null) {
		 	orb.disconnect(this);
		 	_set_delegate(null);
	 	}
	}

	/**
	 * Reads the ORB through the delegate rather than the cached field. With no delegate installed,
	 * ObjectImpl._orb throws BAD_OPERATION instead of returning null.
	 */
	public ORB orb() {
		return _orb();
	}

	/**
	 * Connecting to the ORB is what installs the delegate. The orb field is then filled in by
	 * _set_delegate, not by this method.
	 */
	public void orb(ORB orb) {
		orb.connect(this);
	}

	/**
	 * Keeps the orb field in step with the delegate: non-null only while connected. deactivate
	 * relies on that to know whether to disconnect.
	 */
	public void _set_delegate(Delegate del) {
		// The superclass call must come first, because _orb reads the delegate that this call
		// installs.
		super._set_delegate(del);
		if (del != null) {
			orb = _orb();
		}
		else {
			orb = null;
		}
	}

	/**
	 * Repository ids this servant claims to implement. The zero hashes in these ids mark them as
	 * interfaces, which RMI-IIOP ids give no hash.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Entry point the ORB calls once per incoming request. It returns the reply stream the chosen
	 * handler filled in, or throws a CORBA system exception. Each handler's user exceptions are
	 * already written into the reply it returns, so only unexpected failures leave this method by
	 * throwing.
	 */
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
		try {
		// The handlers need the CORBA 2.3 stream for read_value and read_abstract_interface. A
		// stream of another kind makes this cast throw ClassCastException, which the catch below
		// turns into UnknownException.
		org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
		// Dispatch first on the operation name's length, then on the exact name, so most requests
		// need only one or two string compares. A new operation must go under the case for its
		// exact length, for example "findByMember" under 12. If it goes under the wrong length it
		// falls through to BAD_OPERATION.
		switch(method.length()) {
case 48:
 if (method.equals("findByStoreAndMemberGroupOrderByDescriptionUsage")) {
 return this.findByStoreAndMemberGroupOrderByDescriptionUsage(in, reply);

 } //if
 break;
case 15:
 // Two names are 15 characters long, "_get_homeHandle" and "findByOwnerName", so each is checked
 // in turn. Java getters map to _get_ attribute names, which is how getHomeHandle arrives as
 // "_get_homeHandle".
 if (method.equals("_get_homeHandle")) {
 return this._get_homeHandle(in, reply);

 } else if (method.equals("findByOwnerName")) {
 return this.findByOwnerName(in, reply);

 } //if
 break;
case 58:
 // Only the overloaded create carries parameter types in its name; this one takes a single
 // MemberGroupInputData.
 if (method.equals("create__com_ibm_commerce_user_objimpl_MemberGroupInputData")) {
 return this.create__com_ibm_commerce_user_objimpl_MemberGroupInputData(in, reply);

 } //if
 break;
case 18:
 if (method.equals("findByUserAndOwner")) {
 return this.findByUserAndOwner(in, reply);

 } //if
 break;
case 50:
 if (method.equals("findByStoreAndMemberGroupOrderByLastUpdatedByUsage")) {
 return this.findByStoreAndMemberGroupOrderByLastUpdatedByUsage(in, reply);

 } //if
 break;
case 41:
 if (method.equals("findByStoreAndMemberGroupOrderByNameUsage")) {
 return this.findByStoreAndMemberGroupOrderByNameUsage(in, reply);

 } //if
 break;
case 47:
 if (method.equals("findByStoreAndMemberGroupOrderByLastUpdateUsage")) {
 return this.findByStoreAndMemberGroupOrderByLastUpdateUsage(in, reply);

 } //if
 break;
case 24:
 // "remove__javax_ejb_Handle" and "remove__java_lang_Object" are both 24 characters, so length
 // alone cannot tell them apart and the suffix decides.
 if (method.equals("remove__javax_ejb_Handle")) {
 return this.remove__javax_ejb_Handle(in, reply);

 } else if (method.equals("remove__java_lang_Object")) {
 return this.remove__java_lang_Object(in, reply);

 } //if
 break;
case 12:
 if (method.equals("findByMember")) {
 return this.findByMember(in, reply);

 } //if
 break;
case 16:
 // Three names share length 16: "_get_EJBMetaData", "findAccessGroups" and "findByPrimaryKey". The
 // cost here is up to three compares.
 if (method.equals("_get_EJBMetaData")) {
 return this._get_EJBMetaData(in, reply);

 } else if (method.equals("findAccessGroups")) {
 return this.findAccessGroups(in, reply);

 } else if (method.equals("findByPrimaryKey")) {
 return this.findByPrimaryKey(in, reply);

 } //if
 break;
case 42:
 if (method.equals("create__java_lang_Long__CORBA_WStringValue")) {
 return this.create__java_lang_Long__CORBA_WStringValue(in, reply);

 } //if
 break;
case 30:
 if (method.equals("findByStoreAndMemberGroupUsage")) {
 return this.findByStoreAndMemberGroupUsage(in, reply);

 } //if
 break;
case 32:
 if (method.equals("findEffectiveMemberGroupForOffer")) {
 return this.findEffectiveMemberGroupForOffer(in, reply);

 } //if
 break;
}

// Any name that matched no case, including a known name with a different overload suffix, ends up
// here as BAD_OPERATION.
throw new BAD_OPERATION();
		}
		catch(SystemException e) {
			// System exceptions, including the BAD_OPERATION thrown above, pass through unchanged
			// so the ORB reports their own minor code and completion status.
			throw e;
		}
		catch(Throwable ex) {
			// Any other throwable ends here as UnknownException. That covers runtime exceptions
			// from target, cast failures, and the NoClassDefFoundError from the class caches.
			throw new UnknownException(ex);
		}
	}

	/**
	 * The class is looked up lazily and cached in a static field. The unsynchronized race is
	 * harmless because every thread resolves the same Class. A missing class surfaces as
	 * NoClassDefFoundError, which _invoke then wraps.
	 */
	private OutputStream create__com_ibm_commerce_user_objimpl_MemberGroupInputData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		// The local copy is read once, so a concurrent store into the static field cannot change
		// which Class this call uses.
		Class cls = memberGroupInputDataClass;
		if (cls == null) {
			try {
				cls = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupInputData");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			memberGroupInputDataClass = cls;
		}
		// This reads the single argument before target is touched. A malformed stream therefore
		// fails before any create work begins.
		com.ibm.commerce.user.objimpl.MemberGroupInputData arg0 = (com.ibm.commerce.user.objimpl.MemberGroupInputData) in.read_value(cls);

			MemberGroup _result;
			try {
				// The try covers only the target call, so only exceptions from the home itself
				// become user exception replies.
				_result = target.create(arg0);
			}
			catch (javax.naming.NamingException ex) {
			// The exception reply body is the repository id string and then the exception value,
			// in that order. The client side reads the id first to choose which exception class to
			// rebuild from the value that follows.
			String id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls1 = namingExceptionClass;
			if (cls1 == null) {
				try {
					cls1 = Class.forName("javax.naming.NamingException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				namingExceptionClass = cls1;
			}
			// write_value is given the declared exception class rather than ex.getClass(). The
			// value is written against the type the id names even when ex is a subclass.
			out.write_value(ex, cls1);
			return out;
			}
			catch (javax.ejb.CreateException ex) {
			// CreateException, NamingException and FinderException are separate types, so the
			// order of these catch clauses does not change which one handles a given exception.
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls1 = createExceptionClass;
			if (cls1 == null) {
				try {
					cls1 = Class.forName("javax.ejb.CreateException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				createExceptionClass = cls1;
			}
			out.write_value(ex, cls1);
			return out;
			}
			catch (javax.ejb.FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls1 = finderExceptionClass;
			if (cls1 == null) {
				try {
					cls1 = Class.forName("javax.ejb.FinderException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				finderExceptionClass = cls1;
			}
			out.write_value(ex, cls1);
			return out;
			}

			// This point is reached only when create returned normally. The normal reply is
			// created after the call so that a thrown exception can still choose an exception
			// reply instead.
			OutputStream out = reply.createReply();
			// The result is a remote EJB object, so it is written as an object reference, not as a
			// serialized copy.
			Util.writeRemoteObject(out, _result);
			return out;

	}
	/**
	 * The second argument travels as a boxed WStringValue, which is why it is read with read_value
	 * rather than read_wstring. The arguments must be read in declaration order, Long and then
	 * String, to match the stub's writes.
	 */
	private OutputStream create__java_lang_Long__CORBA_WStringValue(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		// Long and String each have their own cache field. Both are shared with the finders that
		// take the same types.
		Class cls = longClass;
		if (cls == null) {
			try {
				cls = Class.forName("java.lang.Long");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			longClass = cls;
		}
		java.lang.Long arg0 = (java.lang.Long) in.read_value(cls);
		Class cls1 = stringClass;
		if (cls1 == null) {
			try {
				cls1 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cls1;
		}
		java.lang.String arg1 = (java.lang.String) in.read_value(cls1);

			MemberGroup _result;
			try {
				// A NamingException or FinderException from this create is reported by exactly the
				// same reply shape as in the other create handler.
				_result = target.create(arg0, arg1);
			}
			catch (javax.naming.NamingException ex) {
			String id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls2 = namingExceptionClass;
			if (cls2 == null) {
				try {
					cls2 = Class.forName("javax.naming.NamingException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				namingExceptionClass = cls2;
			}
			out.write_value(ex, cls2);
			return out;
			}
			catch (javax.ejb.CreateException ex) {
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls2 = createExceptionClass;
			if (cls2 == null) {
				try {
					cls2 = Class.forName("javax.ejb.CreateException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				createExceptionClass = cls2;
			}
			out.write_value(ex, cls2);
			return out;
			}
			catch (javax.ejb.FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls2 = finderExceptionClass;
			if (cls2 == null) {
				try {
					cls2 = Class.forName("javax.ejb.FinderException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				finderExceptionClass = cls2;
			}
			out.write_value(ex, cls2);
			return out;
			}

			OutputStream out = reply.createReply();
			// The new entity is returned as a remote reference, just as in the other create
			// overload.
			Util.writeRemoteObject(out, _result);
			return out;

	}
	/**
	 * Enumeration results are sent by value. The cast throws ClassCastException, which reaches the
	 * caller as UnknownException, if the target returns an Enumeration that is not Serializable.
	 */
	private OutputStream findAccessGroups(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

			// This operation takes no arguments, so nothing is read from the stream before the
			// call.
			Enumeration _result;
			try {
				_result = target.findAccessGroups();
			}
			catch (javax.ejb.FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls = finderExceptionClass;
			if (cls == null) {
				try {
					cls = Class.forName("javax.ejb.FinderException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				finderExceptionClass = cls;
			}
			out.write_value(ex, cls);
			return out;
			}

			// The reply is opened only after the finder returned normally, so a FinderException
			// never leaves a half-written normal reply.
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
			// A null result passes this cast and is written as a null value.
			java.io.Serializable _ser = (java.io.Serializable) _result;
			Class cls1 = enumerationClass;
			if (cls1 == null) {
				try {
					cls1 = Class.forName("java.util.Enumeration");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				enumerationClass = cls1;
			}
			// The value is written against the Enumeration interface type rather than the result's
			// runtime class.
			out.write_value(_ser, cls1);
			return out;

	}
	private OutputStream findByMember(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Class cls = longClass;
		if (cls == null) {
			try {
				cls = Class.forName("java.lang.Long");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			longClass = cls;
		}
		// The member key arrives as a boxed Long value, so a null from the caller reaches the
		// target as null.
		java.lang.Long arg0 = (java.lang.Long) in.read_value(cls);

			Enumeration _result;
			try {
				_result = target.findByMember(arg0);
			}
			catch (javax.ejb.FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls1 = finderExceptionClass;
			if (cls1 == null) {
				try {
					cls1 = Class.forName("javax.ejb.FinderException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				finderExceptionClass = cls1;
			}
			out.write_value(ex, cls1);
			return out;
			}

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
			java.io.Serializable _ser = (java.io.Serializable) _result;
			Class cls2 = enumerationClass;
			if (cls2 == null) {
				try {
					cls2 = Class.forName("java.util.Enumeration");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				enumerationClass = cls2;
			}
			// Both outcomes return a stream created by reply, either the exception reply above or
			// this normal reply, and never both for one request.
			out.write_value(_ser, cls2);
			return out;

	}
	private OutputStream findByOwnerName(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Class cls = longClass;
		if (cls == null) {
			try {
				cls = Class.forName("java.lang.Long");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			longClass = cls;
		}
		// Arguments are read in the stub's order: the Long first, then the String. Reading them in
		// another order would misread the stream.
		java.lang.Long arg0 = (java.lang.Long) in.read_value(cls);
		Class cls1 = stringClass;
		if (cls1 == null) {
			try {
				cls1 = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cls1;
		}
		java.lang.String arg1 = (java.lang.String) in.read_value(cls1);

			MemberGroup _result;
			try {
				_result = target.findByOwnerName(arg0, arg1);
			}
			catch (javax.ejb.FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls2 = finderExceptionClass;
			if (cls2 == null) {
				try {
					cls2 = Class.forName("javax.ejb.FinderException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				finderExceptionClass = cls2;
			}
			out.write_value(ex, cls2);
			return out;
			}

			OutputStream out = reply.createReply();
			// Unlike the Enumeration finders, this one returns a single MemberGroup, which goes
			// back as a remote reference.
			Util.writeRemoteObject(out, _result);
			return out;

	}
	/**
	 * Both parameters use the shared Integer class cache. The second lookup finds the cache
	 * already filled by the first unless it was empty.
	 */
	private OutputStream findByStoreAndMemberGroupUsage(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Class cls = integerClass;
		if (cls == null) {
			try {
				cls = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			integerClass = cls;
		}
		// Both store-usage arguments are boxed Integers read with read_value. Either one may
		// therefore be null when it reaches the target.
		java.lang.Integer arg0 = (java.lang.Integer) in.read_value(cls);
		Class cls1 = integerClass;
		if (cls1 == null) {
			try {
				cls1 = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			integerClass = cls1;
		}
		java.lang.Integer arg1 = (java.lang.Integer) in.read_value(cls1);

			Enumeration _result;
			try {
				_result = target.findByStoreAndMemberGroupUsage(arg0, arg1);
			}
			catch (javax.ejb.FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls2 = finderExceptionClass;
			if (cls2 == null) {
				try {
					cls2 = Class.forName("javax.ejb.FinderException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				finderExceptionClass = cls2;
			}
			out.write_value(ex, cls2);
			return out;
			}

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
			// The same Serializable requirement on the returned Enumeration holds here as in the
			// other Enumeration finders.
			java.io.Serializable _ser = (java.io.Serializable) _result;
			Class cls3 = enumerationClass;
			if (cls3 == null) {
				try {
					cls3 = Class.forName("java.util.Enumeration");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				enumerationClass = cls3;
			}
			out.write_value(_ser, cls3);
			return out;

	}
	/**
	 * Reads two Longs in order: the first goes to the target as its first argument and the second
	 * as its second. Swapping these reads would silently swap the arguments.
	 */
	private OutputStream findByUserAndOwner(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Class cls = longClass;
		if (cls == null) {
			try {
				cls = Class.forName("java.lang.Long");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			longClass = cls;
		}
		java.lang.Long arg0 = (java.lang.Long) in.read_value(cls);
		Class cls1 = longClass;
		if (cls1 == null) {
			try {
				cls1 = Class.forName("java.lang.Long");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			longClass = cls1;
		}
		java.lang.Long arg1 = (java.lang.Long) in.read_value(cls1);

			Enumeration _result;
			try {
				// Example: if the stub sent 5 then 7, arg0 is 5 and arg1 is 7, and they are passed
				// in that order.
				_result = target.findByUserAndOwner(arg0, arg1);
			}
			catch (javax.ejb.FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls2 = finderExceptionClass;
			if (cls2 == null) {
				try {
					cls2 = Class.forName("javax.ejb.FinderException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				finderExceptionClass = cls2;
			}
			out.write_value(ex, cls2);
			return out;
			}

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
			java.io.Serializable _ser = (java.io.Serializable) _result;
			Class cls3 = enumerationClass;
			if (cls3 == null) {
				try {
					cls3 = Class.forName("java.util.Enumeration");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				enumerationClass = cls3;
			}
			out.write_value(_ser, cls3);
			return out;

	}
	private OutputStream findEffectiveMemberGroupForOffer(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Class cls = longClass;
		if (cls == null) {
			try {
				cls = Class.forName("java.lang.Long");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			longClass = cls;
		}
		// The first argument is a Long and the second an Integer, each read through its own cache
		// field.
		java.lang.Long arg0 = (java.lang.Long) in.read_value(cls);
		Class cls1 = integerClass;
		if (cls1 == null) {
			try {
				cls1 = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			integerClass = cls1;
		}
		java.lang.Integer arg1 = (java.lang.Integer) in.read_value(cls1);

			Enumeration _result;
			try {
				// An empty result comes back as whatever Enumeration target returns. Only a
				// FinderException is mapped to a user exception reply.
				_result = target.findEffectiveMemberGroupForOffer(arg0, arg1);
			}
			catch (javax.ejb.FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls2 = finderExceptionClass;
			if (cls2 == null) {
				try {
					cls2 = Class.forName("javax.ejb.FinderException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				finderExceptionClass = cls2;
			}
			out.write_value(ex, cls2);
			return out;
			}

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
			java.io.Serializable _ser = (java.io.Serializable) _result;
			Class cls3 = enumerationClass;
			if (cls3 == null) {
				try {
					cls3 = Class.forName("java.util.Enumeration");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				enumerationClass = cls3;
			}
			out.write_value(_ser, cls3);
			return out;

	}
	private OutputStream findByStoreAndMemberGroupOrderByNameUsage(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Class cls = integerClass;
		if (cls == null) {
			try {
				cls = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			integerClass = cls;
		}
		// The four OrderBy finders read two Integers, call the matching target finder, and return
		// an Enumeration by value. They differ only in which target method they call.
		java.lang.Integer arg0 = (java.lang.Integer) in.read_value(cls);
		Class cls1 = integerClass;
		if (cls1 == null) {
			try {
				cls1 = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			integerClass = cls1;
		}
		java.lang.Integer arg1 = (java.lang.Integer) in.read_value(cls1);

			Enumeration _result;
			try {
				_result = target.findByStoreAndMemberGroupOrderByNameUsage(arg0, arg1);
			}
			catch (javax.ejb.FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls2 = finderExceptionClass;
			if (cls2 == null) {
				try {
					cls2 = Class.forName("javax.ejb.FinderException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				finderExceptionClass = cls2;
			}
			out.write_value(ex, cls2);
			return out;
			}

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
			java.io.Serializable _ser = (java.io.Serializable) _result;
			Class cls3 = enumerationClass;
			if (cls3 == null) {
				try {
					cls3 = Class.forName("java.util.Enumeration");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				enumerationClass = cls3;
			}
			out.write_value(_ser, cls3);
			return out;

	}
	private OutputStream findByStoreAndMemberGroupOrderByDescriptionUsage(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Class cls = integerClass;
		if (cls == null) {
			try {
				cls = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			integerClass = cls;
		}
		java.lang.Integer arg0 = (java.lang.Integer) in.read_value(cls);
		Class cls1 = integerClass;
		if (cls1 == null) {
			try {
				cls1 = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			integerClass = cls1;
		}
		java.lang.Integer arg1 = (java.lang.Integer) in.read_value(cls1);

			Enumeration _result;
			try {
				// The reply shape is the same as for the other OrderBy finders: either a
				// FinderException reply or an Enumeration value.
				_result = target.findByStoreAndMemberGroupOrderByDescriptionUsage(arg0, arg1);
			}
			catch (javax.ejb.FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls2 = finderExceptionClass;
			if (cls2 == null) {
				try {
					cls2 = Class.forName("javax.ejb.FinderException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				finderExceptionClass = cls2;
			}
			out.write_value(ex, cls2);
			return out;
			}

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
			java.io.Serializable _ser = (java.io.Serializable) _result;
			Class cls3 = enumerationClass;
			if (cls3 == null) {
				try {
					cls3 = Class.forName("java.util.Enumeration");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				enumerationClass = cls3;
			}
			out.write_value(_ser, cls3);
			return out;

	}
	private OutputStream findByStoreAndMemberGroupOrderByLastUpdateUsage(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Class cls = integerClass;
		if (cls == null) {
			try {
				cls = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			integerClass = cls;
		}
		java.lang.Integer arg0 = (java.lang.Integer) in.read_value(cls);
		Class cls1 = integerClass;
		if (cls1 == null) {
			try {
				cls1 = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			integerClass = cls1;
		}
		java.lang.Integer arg1 = (java.lang.Integer) in.read_value(cls1);

			Enumeration _result;
			try {
				// Dispatch to this handler needs the exact 47-character name
				// "findByStoreAndMemberGroupOrderByLastUpdateUsage".
				_result = target.findByStoreAndMemberGroupOrderByLastUpdateUsage(arg0, arg1);
			}
			catch (javax.ejb.FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls2 = finderExceptionClass;
			if (cls2 == null) {
				try {
					cls2 = Class.forName("javax.ejb.FinderException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				finderExceptionClass = cls2;
			}
			out.write_value(ex, cls2);
			return out;
			}

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
			java.io.Serializable _ser = (java.io.Serializable) _result;
			Class cls3 = enumerationClass;
			if (cls3 == null) {
				try {
					cls3 = Class.forName("java.util.Enumeration");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				enumerationClass = cls3;
			}
			out.write_value(_ser, cls3);
			return out;

	}
	private OutputStream findByStoreAndMemberGroupOrderByLastUpdatedByUsage(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Class cls = integerClass;
		if (cls == null) {
			try {
				cls = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			integerClass = cls;
		}
		java.lang.Integer arg0 = (java.lang.Integer) in.read_value(cls);
		Class cls1 = integerClass;
		if (cls1 == null) {
			try {
				cls1 = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			integerClass = cls1;
		}
		java.lang.Integer arg1 = (java.lang.Integer) in.read_value(cls1);

			Enumeration _result;
			try {
				// Its name is 50 characters, three more than the LastUpdate variant, which is why
				// it sits under its own case in _invoke.
				_result = target.findByStoreAndMemberGroupOrderByLastUpdatedByUsage(arg0, arg1);
			}
			catch (javax.ejb.FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls2 = finderExceptionClass;
			if (cls2 == null) {
				try {
					cls2 = Class.forName("javax.ejb.FinderException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				finderExceptionClass = cls2;
			}
			out.write_value(ex, cls2);
			return out;
			}

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
			java.io.Serializable _ser = (java.io.Serializable) _result;
			Class cls3 = enumerationClass;
			if (cls3 == null) {
				try {
					cls3 = Class.forName("java.util.Enumeration");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				enumerationClass = cls3;
			}
			out.write_value(_ser, cls3);
			return out;

	}
	/**
	 * The Handle is an abstract interface, so it may arrive either as a reference or as a value.
	 * read_abstract_interface accepts both forms.
	 */
	private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Class cls = handleClass;
		if (cls == null) {
			try {
				cls = Class.forName("javax.ejb.Handle");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			handleClass = cls;
		}
		// The Handle goes to target.remove as received, with no check here that it names an entity
		// of this home.
		javax.ejb.Handle arg0 = (javax.ejb.Handle) in.read_abstract_interface(cls);

			try {
				// Only RemoveException is caught. Any other failure from remove reaches the caller
				// through _invoke as a system or unknown exception.
				target.remove(arg0);
			}
			catch (javax.ejb.RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls1 = removeExceptionClass;
			if (cls1 == null) {
				try {
					cls1 = Class.forName("javax.ejb.RemoveException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				removeExceptionClass = cls1;
			}
			out.write_value(ex, cls1);
			return out;
			}

			// remove returns nothing, so the normal reply has an empty body.
			OutputStream _out = reply.createReply();
			return _out;

	}
	/**
	 * The key is declared as Object and arrives as a CORBA any, so it is read with Util.readAny
	 * rather than read_value.
	 */
	private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		// Whatever type the caller sent as the key is passed through to target.remove unchanged.
		Object arg0 = Util.readAny(in);

			try {
				target.remove(arg0);
			}
			catch (javax.ejb.RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls = removeExceptionClass;
			if (cls == null) {
				try {
					cls = Class.forName("javax.ejb.RemoveException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				removeExceptionClass = cls;
			}
			out.write_value(ex, cls);
			return out;
			}

			// As with the Handle overload, a successful remove writes no result into the reply.
			OutputStream _out = reply.createReply();
			return _out;

	}
	/**
	 * Declares no user exceptions, so any failure from the target reaches the caller only as a
	 * system or unknown exception through _invoke.
	 */
	private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

			EJBMetaData _result;
			// There is no try here, so every exception from getEJBMetaData propagates to _invoke.
			_result = target.getEJBMetaData();

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
			// The metadata goes back by value. A result that is not Serializable makes this cast
			// throw, and the caller sees UnknownException.
			java.io.Serializable _ser = (java.io.Serializable) _result;
			Class cls = ejbMetaDataClass;
			if (cls == null) {
				try {
					cls = Class.forName("javax.ejb.EJBMetaData");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				ejbMetaDataClass = cls;
			}
			out.write_value(_ser, cls);
			return out;

	}
	private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

			HomeHandle _result;
			// getHomeHandle declares no user exceptions here, so, as in _get_EJBMetaData, there is
			// no exception reply path.
			_result = target.getHomeHandle();

			OutputStream out = reply.createReply();
			// HomeHandle is an abstract interface, so it is written with writeAbstractObject,
			// which picks reference or value form to match how it is read.
			Util.writeAbstractObject(out, _result);
			return out;

	}
	/**
	 * The key value must be readable as a MemberKey. Some other serialized type makes the cast
	 * fail, and the caller sees UnknownException instead of FinderException.
	 */
	private OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Class cls = memberKeyClass;
		if (cls == null) {
			try {
				cls = Class.forName("com.ibm.commerce.user.objects.MemberKey");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			memberKeyClass = cls;
		}
		// Reading the key by value means the target receives its own deserialized MemberKey for
		// this request.
		com.ibm.commerce.user.objects.MemberKey arg0 = (com.ibm.commerce.user.objects.MemberKey) in.read_value(cls);

			MemberGroup _result;
			try {
				// A lookup that finds nothing is signalled by FinderException from the target.
				// This handler never returns an empty reply for it.
				_result = target.findByPrimaryKey(arg0);
			}
			catch (javax.ejb.FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			Class cls1 = finderExceptionClass;
			if (cls1 == null) {
				try {
					cls1 = Class.forName("javax.ejb.FinderException");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				finderExceptionClass = cls1;
			}
			out.write_value(ex, cls1);
			return out;
			}

			OutputStream out = reply.createReply();
			// The found entity is returned as a remote reference, not copied.
			Util.writeRemoteObject(out, _result);
			return out;

	}
	/**
	 * Set by setTarget before any request is served. Until then every operation fails with a
	 * NullPointerException, which is reported as UnknownException.
	 */
	private EJSRemoteCMPMemberGroupHome_d875a1e6 target = null;
	/**
	 * Kept in step with the delegate by _set_delegate: it is non-null only while connected.
	 */
	private ORB orb = null;

	/**
	 * _ids returns this exact array. An interface that has no entry here is not reported to the
	 * ORB as one this servant implements.
	 */
	private static final String[] _type_ids = {
		"RMI:com.ibm.commerce.user.objects.MemberGroupHome:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.MemberGroupHomeBase:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
	};
	/**
	 * Lazily filled caches of the Class objects used for marshalling. They are shared by all
	 * instances and by all threads.
	 */
	static Class memberGroupInputDataClass;
	/**
	 * Read only by the two create handlers, for their NamingException replies.
	 */
	static Class namingExceptionClass;
	/**
	 * Read only by the two create handlers, for their CreateException replies.
	 */
	static Class createExceptionClass;
	/**
	 * Shared by both create handlers and every finder for their FinderException replies.
	 */
	static Class finderExceptionClass;
	/**
	 * Shared by every handler that reads a Long argument: both Long-taking finders,
	 * findByOwnerName, findByUserAndOwner, findEffectiveMemberGroupForOffer and create with a Long
	 * key.
	 */
	static Class longClass;
	/**
	 * Used for the String argument of findByOwnerName and of create with a Long and a String.
	 */
	static Class stringClass;
	/**
	 * Used by every finder that returns an Enumeration, to write the result by value.
	 */
	static Class enumerationClass;
	/**
	 * Used for both arguments of the store-usage finders and for the second argument of
	 * findEffectiveMemberGroupForOffer.
	 */
	static Class integerClass;
	/**
	 * Used only by remove with a Handle argument, to read the abstract interface.
	 */
	static Class handleClass;
	/**
	 * Shared by both remove handlers for their RemoveException replies.
	 */
	static Class removeExceptionClass;
	/**
	 * Used only by _get_EJBMetaData when writing the metadata value.
	 */
	static Class ejbMetaDataClass;
	/**
	 * Used only by findByPrimaryKey, to read its key argument.
	 */
	static Class memberKeyClass;
}
