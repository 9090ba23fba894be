/*
 * Acts as the client-side proxy for a member-relationships home over RMI-IIOP. Each method either
 * marshals its arguments into a CORBA request named after the operation and unmarshals the reply,
 * or, when the servant lives in the same ORB, calls it directly after copying arguments, results
 * and exceptions so callers still get pass-by-value semantics. Both paths map exceptions the same
 * way: a declared EJB exception is rebuilt from its repository id, any other application exception
 * becomes UnexpectedException, and CORBA system exceptions become RemoteException. Class objects
 * needed for marshalling are cached in static fields on first use. A remarshal request or an
 * unusable local servant makes the method call itself again.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Implements MemberRelationshipsHome on top of javax.rmi.CORBA.Stub, which supplies the
 * delegate-backed helpers used below (_request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke, _orb).
 */
@SuppressWarnings("unused")
public class _MemberRelationshipsHome_Stub extends Stub implements MemberRelationshipsHome {

	/**
	 * Repository ids of every interface this proxy stands for, most-derived first: the home, its
	 * base interface, then EJBHome; the ORB compares these against a remote object's type when
	 * narrowing.
	 */
	private static final String _type_ids[] = {
		"RMI:com.ibm.commerce.user.objects.MemberRelationshipsHome:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Returns the shared static array itself rather than a copy, so a caller that changed an
	 * element would change it for every instance of this proxy.
	 */
	public String[] _ids(){
		return _type_ids;
	}
	
	/**
	 * Turns the checked ClassNotFoundException into an unchecked error so the lookup can sit
	 * inside the conditional expressions of methods whose throws clauses do not allow it.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Lazily filled Class caches: each is null until a method first needs it, then holds the
	 * loaded class for the rest of the run; the fields are not synchronized, so two threads may
	 * both run the lookup and store the same result.
	 */
	static Class longClass;
	static Class memberRelationshipsClass;
	static Class createExceptionClass;
	static Class memberRelationshipsHomeBaseClass;
	static Class integerClass;
	static Class enumerationClass;
	static Class finderExceptionClass;
	static Class memberRelationshipsKeyClass;
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;

	/**
	 * The ORB attaches a delegate after construction; until then the inherited helpers fail with
	 * BAD_OPERATION, so an instance must be connected before any method below is called.
	 */
	public _MemberRelationshipsHome_Stub() {
		super();
	}

	/**
	 * com.ibm.commerce.user.objects.MemberRelationshipsHome.create(java.lang.Long,java.lang.Long)
	 */
	public MemberRelationships create(Long parent, Long child) throws CreateException, RemoteException {
		// Remote path; when the stub's delegate reports a same-ORB servant, control skips this
		// block and goes to the local path below.
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					// The operation name carries the parameter types because create is overloaded;
					// the true flag asks for a reply, which _invoke waits for.
					OutputStream _output = (OutputStream)_request("create__java_lang_Long__java_lang_Long",true);
					// Writing with the Long class sends the argument as an RMI value type, so the
					// server receives a copy, not a reference.
					_output.write_value(parent,(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
					_output.write_value(child,(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
					// _invoke sends the request and blocks; a declared server exception surfaces
					// as ApplicationException and a redirect as RemarshalException.
					_input = (InputStream)_invoke(_output);
					// read_Object reads a remote object reference, so the caller gets another
					// proxy for the created bean rather than a copy of its state.
					return (MemberRelationships)_input.read_Object((memberRelationshipsClass != null) ? memberRelationshipsClass : (memberRelationshipsClass = classForName("com.ibm.commerce.user.objects.MemberRelationships")));
				}
				catch (ApplicationException _ex) {
					// The reply stream of an application exception starts with the exception's
					// repository id string, which selects how the rest is read.
					_input = (InputStream)_ex.getInputStream();
					String _id = _input.read_string();
					// Only CreateException is declared, so only its id is decoded into the real
					// exception; any other id, for example a finder error, is surfaced as
					// UnexpectedException carrying that id as its message.
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException)_input.read_value((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
					}
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
					// The ORB asked for the request to be sent again; retrying with the same
					// arguments repeats the whole call, including the isLocal test, and has no
					// retry limit.
					return create(parent, child);
				}
				finally {
					// Runs on every exit; _input is still null if the request failed before a
					// reply arrived, and _releaseReply accepts null.
					_releaseReply(_input);
				}
			}
			catch (SystemException _ex) {
				// Turns CORBA system exceptions, such as a lost connection or an unknown object,
				// into the matching java.rmi exception the interface declares.
				throw Util.mapSystemException(_ex);
			}
		}
		// Asks the delegate for the local servant; the class argument is the type the servant must
		// implement for the direct call to be made.
		ServantObject _so = _servant_preinvoke("create__java_lang_Long__java_lang_Long",(memberRelationshipsHomeBaseClass != null) ? memberRelationshipsHomeBaseClass : (memberRelationshipsHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase")));
		// A null servant means the direct call is not allowed at this moment, so the call starts
		// over and may take the remote path.
		if (_so == null)
			return create(parent, child);
		try {
			// Copying both arguments in one call keeps any sharing between them, so if parent and
			// child were the same object the servant still sees one object.
			Object[] _args = Util.copyObjects(new Object[]{parent, child},_orb());
			// The servant's result is copied too, so neither side can change the other's instance
			// afterwards.
			return (MemberRelationships)Util.copyObject(((MemberRelationshipsHomeBase)_so.servant).create((Long)_args[0], (Long)_args[1]),
			_orb());
		}
		catch (Throwable _ex) {
			// The exception is copied like any other value; a copied CreateException is rethrown
			// as declared, and everything else is wrapped into its client-side form.
			Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
			if (_ex_copy instanceof CreateException)
				throw (CreateException)_ex_copy;
			throw Util.wrapException(_ex_copy);
		}
		finally {
			// Every successful preinvoke must be paired with this release, whether the servant
			// returned or threw.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * com.ibm.commerce.user.objects.MemberRelationshipsHome.create(java.lang.Long,java.lang.Long,java.lang.Integer)
	 */
	public MemberRelationships create(Long parent, Long child, Integer sequence) throws CreateException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					// Same protocol as the two-argument create, but the mangled name lists all
					// three parameter types so the server can tell the overloads apart.
					OutputStream _output = (OutputStream)_request("create__java_lang_Long__java_lang_Long__java_lang_Integer",true);
					_output.write_value(parent,(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
					_output.write_value(child,(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
					// The Integer is sent as a value type like the two Longs; the three arguments
					// must be written in the order the server reads them.
					_output.write_value(sequence,(integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
					_input = (InputStream)_invoke(_output);
					return (MemberRelationships)_input.read_Object((memberRelationshipsClass != null) ? memberRelationshipsClass : (memberRelationshipsClass = classForName("com.ibm.commerce.user.objects.MemberRelationships")));
				}
				catch (ApplicationException _ex) {
					_input = (InputStream)_ex.getInputStream();
					String _id = _input.read_string();
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException)_input.read_value((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
					}
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
					// Retries with all three arguments; losing sequence here would silently call
					// the other overload.
					return create(parent, child, sequence);
				}
				finally {
					_releaseReply(_input);
				}
			}
			catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		ServantObject _so = _servant_preinvoke("create__java_lang_Long__java_lang_Long__java_lang_Integer",(memberRelationshipsHomeBaseClass != null) ? memberRelationshipsHomeBaseClass : (memberRelationshipsHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase")));
		if (_so == null)
			return create(parent, child, sequence);
		try {
			// Copies all three arguments together so aliasing among them is kept across the local
			// call.
			Object[] _args = Util.copyObjects(new Object[]{parent, child, sequence},_orb());
			return (MemberRelationships)Util.copyObject(((MemberRelationshipsHomeBase)_so.servant).create((Long)_args[0], (Long)_args[1], (Integer)_args[2]),
			_orb());
		}
		catch (Throwable _ex) {
			Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
			if (_ex_copy instanceof CreateException)
				throw (CreateException)_ex_copy;
			throw Util.wrapException(_ex_copy);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * com.ibm.commerce.user.objects.MemberRelationshipsHome.findAncestors(java.lang.Long)
	 */
	public Enumeration findAncestors(Long child) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					// findAncestors is not overloaded, so its operation name is the plain method
					// name.
					OutputStream _output = (OutputStream)_request("findAncestors",true);
					_output.write_value(child,(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
					_input = (InputStream)_invoke(_output);
					// The Enumeration comes back as a serialized value, not a remote reference, so
					// it is read with read_value and holds its results locally.
					return (Enumeration)_input.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
				}
				catch (ApplicationException _ex) {
					_input = (InputStream)_ex.getInputStream();
					String _id = _input.read_string();
					// Finder operations declare FinderException, so that is the one repository id
					// decoded into a real exception here.
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException)_input.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
					}
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
					return findAncestors(child);
				}
				finally {
					_releaseReply(_input);
				}
			}
			catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		ServantObject _so = _servant_preinvoke("findAncestors",(memberRelationshipsHomeBaseClass != null) ? memberRelationshipsHomeBaseClass : (memberRelationshipsHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase")));
		if (_so == null)
			return findAncestors(child);
		try {
			// With a single argument copyObject is used instead of copyObjects; the servant
			// receives the copy, never the caller's Long.
			Long _child_copy = (Long)Util.copyObject(child, _orb());
			return (Enumeration)Util.copyObject(((MemberRelationshipsHomeBase)_so.servant).findAncestors(_child_copy),
			_orb());
		}
		catch (Throwable _ex) {
			Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
			if (_ex_copy instanceof FinderException)
				throw (FinderException)_ex_copy;
			throw Util.wrapException(_ex_copy);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * com.ibm.commerce.user.objects.MemberRelationshipsHome.findByAncestorsAndDescendants(java.lang.Long,java.lang.Long)
	 */
	public Enumeration findByAncestorsAndDescendants(Long ancestor, Long descendant) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					// Both ids are written in parameter order, ancestor first; swapping them would
					// query the relationship in the opposite direction.
					OutputStream _output = (OutputStream)_request("findByAncestorsAndDescendants",true);
					_output.write_value(ancestor,(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
					_output.write_value(descendant,(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
					_input = (InputStream)_invoke(_output);
					return (Enumeration)_input.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
				}
				catch (ApplicationException _ex) {
					_input = (InputStream)_ex.getInputStream();
					String _id = _input.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException)_input.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
					}
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
					return findByAncestorsAndDescendants(ancestor, descendant);
				}
				finally {
					_releaseReply(_input);
				}
			}
			catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		ServantObject _so = _servant_preinvoke("findByAncestorsAndDescendants",(memberRelationshipsHomeBaseClass != null) ? memberRelationshipsHomeBaseClass : (memberRelationshipsHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase")));
		if (_so == null)
			return findByAncestorsAndDescendants(ancestor, descendant);
		try {
			// The two ids are copied as one array before being unpacked by position into the
			// servant call.
			Object[] _args = Util.copyObjects(new Object[]{ancestor, descendant},_orb());
			return (Enumeration)Util.copyObject(((MemberRelationshipsHomeBase)_so.servant).findByAncestorsAndDescendants((Long)_args[0], (Long)_args[1]),
			_orb());
		}
		catch (Throwable _ex) {
			Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
			if (_ex_copy instanceof FinderException)
				throw (FinderException)_ex_copy;
			throw Util.wrapException(_ex_copy);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * com.ibm.commerce.user.objects.MemberRelationshipsHome.findByPrimaryKey(com.ibm.commerce.user.objects.MemberRelationshipsKey)
	 */
	public MemberRelationships findByPrimaryKey(MemberRelationshipsKey primaryKey) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					OutputStream _output = (OutputStream)_request("findByPrimaryKey",true);
					// The key is sent as a value type of the key class, so its fields travel with
					// it.
					_output.write_value(primaryKey,(memberRelationshipsKeyClass != null) ? memberRelationshipsKeyClass : (memberRelationshipsKeyClass = classForName("com.ibm.commerce.user.objects.MemberRelationshipsKey")));
					_input = (InputStream)_invoke(_output);
					// A single relationship is returned as a remote reference, unlike the
					// multi-result finders that return a serialized Enumeration.
					return (MemberRelationships)_input.read_Object((memberRelationshipsClass != null) ? memberRelationshipsClass : (memberRelationshipsClass = classForName("com.ibm.commerce.user.objects.MemberRelationships")));
				}
				catch (ApplicationException _ex) {
					_input = (InputStream)_ex.getInputStream();
					String _id = _input.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException)_input.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
					}
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
					return findByPrimaryKey(primaryKey);
				}
				finally {
					_releaseReply(_input);
				}
			}
			catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		ServantObject _so = _servant_preinvoke("findByPrimaryKey",(memberRelationshipsHomeBaseClass != null) ? memberRelationshipsHomeBaseClass : (memberRelationshipsHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase")));
		if (_so == null)
			return findByPrimaryKey(primaryKey);
		try {
			// The servant looks up with a copy of the key, so changes it makes to the key object
			// do not reach the caller.
			MemberRelationshipsKey _key_copy = (MemberRelationshipsKey)Util.copyObject(primaryKey, _orb());
			return (MemberRelationships)Util.copyObject(((MemberRelationshipsHomeBase)_so.servant).findByPrimaryKey(_key_copy),
			_orb());
		}
		catch (Throwable _ex) {
			Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
			if (_ex_copy instanceof FinderException)
				throw (FinderException)_ex_copy;
			throw Util.wrapException(_ex_copy);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * com.ibm.commerce.user.objects.MemberRelationshipsHome.findChildren(java.lang.Long)
	 */
	public Enumeration findChildren(Long parent) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					// One Long in, an Enumeration of matches out, using the same exception mapping
					// as the other finders.
					OutputStream _output = (OutputStream)_request("findChildren",true);
					_output.write_value(parent,(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
					_input = (InputStream)_invoke(_output);
					return (Enumeration)_input.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
				}
				catch (ApplicationException _ex) {
					_input = (InputStream)_ex.getInputStream();
					String _id = _input.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException)_input.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
					}
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
					return findChildren(parent);
				}
				finally {
					_releaseReply(_input);
				}
			}
			catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		ServantObject _so = _servant_preinvoke("findChildren",(memberRelationshipsHomeBaseClass != null) ? memberRelationshipsHomeBaseClass : (memberRelationshipsHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase")));
		if (_so == null)
			return findChildren(parent);
		try {
			// The parent id is copied before the servant sees it; the returned Enumeration is
			// copied before the caller sees it.
			Long _parent_copy = (Long)Util.copyObject(parent, _orb());
			return (Enumeration)Util.copyObject(((MemberRelationshipsHomeBase)_so.servant).findChildren(_parent_copy),
			_orb());
		}
		catch (Throwable _ex) {
			Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
			if (_ex_copy instanceof FinderException)
				throw (FinderException)_ex_copy;
			throw Util.wrapException(_ex_copy);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * com.ibm.commerce.user.objects.MemberRelationshipsHome.findDescendantOrganizations(java.lang.Long)
	 */
	public Enumeration findDescendantOrganizations(Long ancestor) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					// Identical wire handling to findDescendants; only the operation name sent to
					// the server differs.
					OutputStream _output = (OutputStream)_request("findDescendantOrganizations",true);
					_output.write_value(ancestor,(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
					_input = (InputStream)_invoke(_output);
					return (Enumeration)_input.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
				}
				catch (ApplicationException _ex) {
					_input = (InputStream)_ex.getInputStream();
					String _id = _input.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException)_input.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
					}
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
					return findDescendantOrganizations(ancestor);
				}
				finally {
					_releaseReply(_input);
				}
			}
			catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		ServantObject _so = _servant_preinvoke("findDescendantOrganizations",(memberRelationshipsHomeBaseClass != null) ? memberRelationshipsHomeBaseClass : (memberRelationshipsHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase")));
		if (_so == null)
			return findDescendantOrganizations(ancestor);
		try {
			// Same copy-in and copy-out as the other single-argument finders.
			Long _ancestor_copy = (Long)Util.copyObject(ancestor, _orb());
			return (Enumeration)Util.copyObject(((MemberRelationshipsHomeBase)_so.servant).findDescendantOrganizations(_ancestor_copy),
			_orb());
		}
		catch (Throwable _ex) {
			Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
			if (_ex_copy instanceof FinderException)
				throw (FinderException)_ex_copy;
			throw Util.wrapException(_ex_copy);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * com.ibm.commerce.user.objects.MemberRelationshipsHome.findDescendants(java.lang.Long)
	 */
	public Enumeration findDescendants(Long ancestor) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					// Only the operation name differs from findDescendantOrganizations on the
					// wire.
					OutputStream _output = (OutputStream)_request("findDescendants",true);
					_output.write_value(ancestor,(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
					_input = (InputStream)_invoke(_output);
					return (Enumeration)_input.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
				}
				catch (ApplicationException _ex) {
					_input = (InputStream)_ex.getInputStream();
					String _id = _input.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException)_input.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
					}
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
					return findDescendants(ancestor);
				}
				finally {
					_releaseReply(_input);
				}
			}
			catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		ServantObject _so = _servant_preinvoke("findDescendants",(memberRelationshipsHomeBaseClass != null) ? memberRelationshipsHomeBaseClass : (memberRelationshipsHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase")));
		if (_so == null)
			return findDescendants(ancestor);
		try {
			// The servant's Enumeration is copied, so later reads by the caller do not touch the
			// servant's instance.
			Long _ancestor_copy = (Long)Util.copyObject(ancestor, _orb());
			return (Enumeration)Util.copyObject(((MemberRelationshipsHomeBase)_so.servant).findDescendants(_ancestor_copy),
			_orb());
		}
		catch (Throwable _ex) {
			Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
			if (_ex_copy instanceof FinderException)
				throw (FinderException)_ex_copy;
			throw Util.wrapException(_ex_copy);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * com.ibm.commerce.user.objects.MemberRelationshipsHome.findParent(java.lang.Long)
	 */
	public MemberRelationships findParent(Long child) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					// Returns a single relationship, so the reply is read as a remote reference
					// like findByPrimaryKey.
					OutputStream _output = (OutputStream)_request("findParent",true);
					_output.write_value(child,(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
					_input = (InputStream)_invoke(_output);
					return (MemberRelationships)_input.read_Object((memberRelationshipsClass != null) ? memberRelationshipsClass : (memberRelationshipsClass = classForName("com.ibm.commerce.user.objects.MemberRelationships")));
				}
				catch (ApplicationException _ex) {
					_input = (InputStream)_ex.getInputStream();
					String _id = _input.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException)_input.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
					}
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
					return findParent(child);
				}
				finally {
					_releaseReply(_input);
				}
			}
			catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		ServantObject _so = _servant_preinvoke("findParent",(memberRelationshipsHomeBaseClass != null) ? memberRelationshipsHomeBaseClass : (memberRelationshipsHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase")));
		if (_so == null)
			return findParent(child);
		try {
			// The copied child id is passed on, and the found relationship is copied back into the
			// caller's ORB context.
			Long _child_copy = (Long)Util.copyObject(child, _orb());
			return (MemberRelationships)Util.copyObject(((MemberRelationshipsHomeBase)_so.servant).findParent(_child_copy),
			_orb());
		}
		catch (Throwable _ex) {
			Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
			if (_ex_copy instanceof FinderException)
				throw (FinderException)_ex_copy;
			throw Util.wrapException(_ex_copy);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Inherited from EJBHome; the operation name follows the IDL attribute-accessor form because
	 * the method is a getter.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					_input = (InputStream)_invoke(_request("_get_EJBMetaData",true));
					return (EJBMetaData)_input.read_value((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
				}
				catch (ApplicationException _ex) {
					_input = (InputStream)_ex.getInputStream();
					String _id = _input.read_string();
					// No application exception is declared for this call, so any one the server
					// sends is reported as UnexpectedException.
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
					return getEJBMetaData();
				}
				finally {
					_releaseReply(_input);
				}
			}
			catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		// The EJBHome class is the expected servant type here because this method comes from
		// EJBHome, not from the member-relationships interfaces.
		ServantObject _so = _servant_preinvoke("_get_EJBMetaData",(ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
		if (_so == null)
			return getEJBMetaData();
		try {
			// The metadata object is copied, so the caller gets its own instance.
			return (EJBMetaData)Util.copyObject(((EJBHome)_so.servant).getEJBMetaData(), _orb());
		}
		catch (Throwable _ex) {
			Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
			throw Util.wrapException(_ex_copy);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					_input = (InputStream)_invoke(_request("_get_homeHandle",true));
					// read_abstract_interface is used because a home handle may arrive either as
					// an object reference or as a value, and the stream records which.
					return (HomeHandle)_input.read_abstract_interface((homeHandleClass != null) ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
				}
				catch (ApplicationException _ex) {
					_input = (InputStream)_ex.getInputStream();
					String _id = _input.read_string();
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
					return getHomeHandle();
				}
				finally {
					_releaseReply(_input);
				}
			}
			catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		ServantObject _so = _servant_preinvoke("_get_homeHandle",(ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
		if (_so == null)
			return getHomeHandle();
		try {
			// The handle returned by the servant is copied before it reaches the caller.
			return (HomeHandle)Util.copyObject(((EJBHome)_so.servant).getHomeHandle(), _orb());
		}
		catch (Throwable _ex) {
			Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
			throw Util.wrapException(_ex_copy);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Removes by primary key; the key is typed as Object, so it is written in a form that carries
	 * its runtime type.
	 */
	public void remove(Object key) throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					// The plain portable OutputStream type is enough here because Util.writeAny
					// takes that type rather than the CORBA_2_3 one.
					org.omg.CORBA.portable.OutputStream _output = _request("remove__java_lang_Object",true);
					// writeAny encodes the key as a CORBA any, carrying its runtime type so the
					// server can rebuild it without knowing the key class beforehand.
					Util.writeAny(_output,key);
					// The call returns nothing, so the reply is not read; _input stays null for
					// the finally block unless an exception arrives.
					_invoke(_output);
					return;
				}
				catch (ApplicationException _ex) {
					_input = (InputStream)_ex.getInputStream();
					String _id = _input.read_string();
					// RemoveException is the declared exception for both remove operations, so its
					// id is the one rebuilt here.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException)_input.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
					}
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
					// A void operation cannot return the retry's result, so the retry runs and
					// then the method returns.
					remove(key);
					return;
				}
				finally {
					_releaseReply(_input);
				}
			}
			catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		ServantObject _so = _servant_preinvoke("remove__java_lang_Object",(ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
		if (_so == null) {
			// Falls back to a fresh call, which rechecks isLocal and may send the request
			// remotely.
			remove(key);
			return;
		}
		try {
			// The key is copied, so the servant cannot keep or change the caller's key instance.
			Object _key_copy = Util.copyObject(key, _orb());
			((EJBHome)_so.servant).remove(_key_copy);
		}
		catch (Throwable _ex) {
			Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
			// A copied RemoveException is rethrown as declared; anything else is wrapped into its
			// client-side form.
			if (_ex_copy instanceof RemoveException)
				throw (RemoveException)_ex_copy;
			throw Util.wrapException(_ex_copy);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Removes the bean a handle points to; the handle travels as an abstract interface, so either
	 * a reference or a value can be sent.
	 */
	public void remove(Handle handle) throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("remove__javax_ejb_Handle",true);
					// writeAbstractObject sends the handle by reference if it is a remote object,
					// otherwise as a value, matching how getHomeHandle reads its result.
					Util.writeAbstractObject(_output,handle);
					_invoke(_output);
					return;
				}
				catch (ApplicationException _ex) {
					_input = (InputStream)_ex.getInputStream();
					String _id = _input.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException)_input.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
					}
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
					remove(handle);
					return;
				}
				finally {
					_releaseReply(_input);
				}
			}
			catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",(ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
		if (_so == null) {
			remove(handle);
			return;
		}
		try {
			// The servant receives a copy of the handle, keeping the caller's instance separate
			// from the servant.
			Handle _handle_copy = (Handle)Util.copyObject(handle, _orb());
			((EJBHome)_so.servant).remove(_handle_copy);
		}
		catch (Throwable _ex) {
			Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
			if (_ex_copy instanceof RemoveException)
				throw (RemoveException)_ex_copy;
			throw Util.wrapException(_ex_copy);
		}
		finally {
			// Releases the servant acquired by preinvoke whether removal succeeded or threw.
			_servant_postinvoke(_so);
		}
	}
}
