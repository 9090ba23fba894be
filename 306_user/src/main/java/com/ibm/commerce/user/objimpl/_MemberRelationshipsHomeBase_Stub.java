/*
 * Client-side RMI-IIOP proxy for the MemberRelationshipsHomeBase home interface: it lets a caller
 * create and look up MemberRelationships objects, either over the ORB or through a servant in the
 * same process. Every method first asks Util.isLocal whether the target lives in this ORB. When it
 * does not, the arguments are marshalled, the reply is unmarshalled, and declared EJB exceptions
 * are rebuilt from their repository id. When it does, the servant is called directly on copies of
 * the arguments, result and exceptions, so that pass-by-value behaviour matches the remote case.
 * The static Class fields are a lazily filled cache that all these methods share.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberRelationships;
import com.ibm.commerce.user.objects.MemberRelationshipsKey;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB delegate behind _request, _invoke, _servant_preinvoke
 * and _orb must be connected before any method here is called.
 */
public class _MemberRelationshipsHomeBase_Stub extends Stub implements MemberRelationshipsHomeBase, Remote {
	/**
	 * Repository id this stub reports through _ids; the ORB compares it with the target object's
	 * type.
	 */
	private static final String[] _type_ids = {
			"RMI:com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase:0000000000000000" };

	// Classes used for marshalling, resolved on first use
	static Class<?> java_lang_Long;
	/**
	 * Static and shared by every stub instance, so the first call that resolves a class fills it
	 * for all later calls; a racing first call just resolves it again to the same Class.
	 */
	static Class<?> com_ibm_commerce_user_objects_MemberRelationships;
	static Class<?> javax_ejb_CreateException;
	static Class<?> com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase;
	static Class<?> java_lang_Integer;
	static Class<?> java_util_Enumeration;
	static Class<?> javax_ejb_FinderException;
	static Class<?> com_ibm_commerce_user_objects_MemberRelationshipsKey;

	/**
	 * Returns the shared static array itself, so any change a caller makes to it would be seen by
	 * every instance.
	 */
	@Override
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Lets the lazy ternaries below resolve a class inline, because the only failure it reports is
	 * an unchecked Error.
	 */
	static Class<?> loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing marshalling class becomes a NoClassDefFoundError that carries the original
			// message instead of a checked exception each method would have to declare.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Two-Long create; the operation name carries the parameter types because create is overloaded
	 * and each overload needs its own wire name.
	 */
	@Override
	public MemberRelationships create(java.lang.Long parentIdIn, java.lang.Long childIdIn)
			throws CreateException, RemoteException {
		// The remote path returns or throws on every branch, so control reaches the servant code
		// after this block only when the target is collocated.
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// Passing true marks the request as one that expects a reply, which _invoke
					// then waits for and returns as the input stream.
					OutputStream out = (OutputStream) this._request("create__java_lang_Long__java_lang_Long", true);
					// Arguments are written in declaration order, parent and then child, because
					// the server reads them back positionally.
					out.write_value(parentIdIn, java_lang_Long == null ? (java_lang_Long = loadClass("java.lang.Long")) : java_lang_Long);
					out.write_value(childIdIn, java_lang_Long == null ? (java_lang_Long = loadClass("java.lang.Long")) : java_lang_Long);
					in = (InputStream) this._invoke(out);
					// The result is read as an object reference, not a value, because
					// MemberRelationships is a remote interface whose instances live on the
					// server.
					Object result = in.read_Object(
							com_ibm_commerce_user_objects_MemberRelationships == null
									? (com_ibm_commerce_user_objects_MemberRelationships = loadClass(
											"com.ibm.commerce.user.objects.MemberRelationships"))
									: com_ibm_commerce_user_objects_MemberRelationships);
					return (MemberRelationships) result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// A declared exception's stream starts with its IDL repository id, which picks
					// the type to unmarshal next.
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						// Only CreateException is declared, so only the id
						// "IDL:javax/ejb/CreateEx:1.0" is rebuilt into a typed exception.
						throw (CreateException) in.read_value(
								javax_ejb_CreateException == null
										? (javax_ejb_CreateException = loadClass(
												"javax.ejb.CreateException"))
										: javax_ejb_CreateException);
					}
					// Any other id, for example a finder exception id arriving from create,
					// becomes an UnexpectedException whose message is the id.
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// The ORB asked for the request to be sent again, so the whole method is
					// re-entered from the top, including the isLocal check.
					return create(parentIdIn, childIdIn);
				} finally {
					// Hands the reply stream back to the ORB on every exit; in holds either the
					// _invoke reply or the exception's stream, whichever was obtained last.
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				// ORB system exceptions, including those raised while reading an exception reply,
				// are translated into the RemoteException subtype the caller sees.
				throw Util.mapSystemException(ex);
			}
		}
		// Collocated servant: call it directly on copies of the arguments
		ServantObject servant = this._servant_preinvoke("create__java_lang_Long__java_lang_Long",
				com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase == null
						? (com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase = loadClass(
								"com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
						: com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase);
		// No servant was handed out for this call, so the method starts over and may now go down
		// the remote path.
		if (servant == null) {
			return create(parentIdIn, childIdIn);
		}
		try {
			// One copyObjects call for all arguments keeps any sharing between them, so identical
			// references stay identical in the copies.
			Object[] copies = Util.copyObjects(new Object[] { parentIdIn, childIdIn }, this._orb());
			java.lang.Long parentId = (java.lang.Long) copies[0];
			java.lang.Long childId = (java.lang.Long) copies[1];
			// The servant runs on copies, so changes it makes to its arguments cannot reach the
			// caller's objects.
			MemberRelationships relationships = ((MemberRelationshipsHomeBase) servant.servant).create(parentId, childId);
			// The result is copied back through the ORB for the same reason before it is returned.
			MemberRelationships result = (MemberRelationships) Util.copyObject(relationships, this._orb());
			return result;
		} catch (Throwable thrown) {
			Throwable copy = thrown;
			// The thrown object is itself copied before it is inspected, so the caller never holds
			// the servant's exception instance.
			copy = (Throwable) Util.copyObject(copy, this._orb());
			if (copy instanceof CreateException) {
				throw (CreateException) copy;
			}
			// Anything other than the declared CreateException, including runtime exceptions and
			// errors, goes through Util.wrapException to become the exception the caller receives.
			throw Util.wrapException(copy);
		} finally {
			// Pairs with _servant_preinvoke and runs on success and failure alike, so the servant
			// is always released.
			this._servant_postinvoke(servant);
		}
	}

	/**
	 * Three-argument overload; it follows the same steps as the two-Long create with an extra
	 * Integer argument.
	 */
	@Override
	public MemberRelationships create(java.lang.Long parentIdIn, java.lang.Long childIdIn,
			java.lang.Integer durationIn) throws CreateException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// Its wire name lists all three parameter types, which keeps it distinct from
					// the two-argument create on the server.
					OutputStream out = (OutputStream) this._request("create__java_lang_Long__java_lang_Long__java_lang_Integer",
							true);
					out.write_value(parentIdIn, java_lang_Long == null ? (java_lang_Long = loadClass("java.lang.Long")) : java_lang_Long);
					out.write_value(childIdIn, java_lang_Long == null ? (java_lang_Long = loadClass("java.lang.Long")) : java_lang_Long);
					// The Integer is written last and with its own class, so a call such as
					// create(1L, 2L, 30) sends Long 1, Long 2 and then Integer 30, in that order.
					out.write_value(durationIn, java_lang_Integer == null ? (java_lang_Integer = loadClass("java.lang.Integer"))
									: java_lang_Integer);
					in = (InputStream) this._invoke(out);
					Object result = in.read_Object(
							com_ibm_commerce_user_objects_MemberRelationships == null
									? (com_ibm_commerce_user_objects_MemberRelationships = loadClass(
											"com.ibm.commerce.user.objects.MemberRelationships"))
									: com_ibm_commerce_user_objects_MemberRelationships);
					return (MemberRelationships) result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException) in.read_value(
								javax_ejb_CreateException == null
										? (javax_ejb_CreateException = loadClass(
												"javax.ejb.CreateException"))
										: javax_ejb_CreateException);
					}
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// Retries with all three original arguments, not the copies, since copying
					// happens only on the local path.
					return create(parentIdIn, childIdIn, durationIn);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		ServantObject servant = this._servant_preinvoke(
				"create__java_lang_Long__java_lang_Long__java_lang_Integer",
				com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase == null
						? (com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase = loadClass(
								"com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
						: com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase);
		if (servant == null) {
			return create(parentIdIn, childIdIn, durationIn);
		}
		try {
			// The three arguments are copied together so that any sharing between them survives,
			// then unpacked by position.
			Object[] copies = Util.copyObjects(new Object[] { parentIdIn, childIdIn, durationIn },
					this._orb());
			java.lang.Long parentId = (java.lang.Long) copies[0];
			java.lang.Long childId = (java.lang.Long) copies[1];
			java.lang.Integer duration = (java.lang.Integer) copies[2];
			MemberRelationships relationships = ((MemberRelationshipsHomeBase) servant.servant).create(parentId, childId,
					duration);
			MemberRelationships result = (MemberRelationships) Util.copyObject(relationships, this._orb());
			return result;
		} catch (Throwable thrown) {
			Throwable copy = thrown;
			copy = (Throwable) Util.copyObject(copy, this._orb());
			if (copy instanceof CreateException) {
				throw (CreateException) copy;
			}
			throw Util.wrapException(copy);
		} finally {
			this._servant_postinvoke(servant);
		}
	}

	/**
	 * Finder that returns an Enumeration; the only declared application exception is
	 * FinderException.
	 */
	@Override
	public Enumeration findAncestors(java.lang.Long childIdIn) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) this._request("findAncestors", true);
					out.write_value(childIdIn, java_lang_Long == null ? (java_lang_Long = loadClass("java.lang.Long")) : java_lang_Long);
					in = (InputStream) this._invoke(out);
					// Enumeration is read as a value, unlike MemberRelationships, so the whole
					// enumeration travels in the reply.
					Object result = in
							.read_value(java_util_Enumeration == null ? (java_util_Enumeration = loadClass("java.util.Enumeration"))
									: java_util_Enumeration);
					return (Enumeration) result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					// Only the finder exception id is recognised here, and any other id becomes an
					// UnexpectedException.
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in.read_value(
								javax_ejb_FinderException == null
										? (javax_ejb_FinderException = loadClass(
												"javax.ejb.FinderException"))
										: javax_ejb_FinderException);
					}
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					return findAncestors(childIdIn);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		ServantObject servant = this._servant_preinvoke("findAncestors",
				com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase == null
						? (com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase = loadClass(
								"com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
						: com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase);
		if (servant == null) {
			return findAncestors(childIdIn);
		}
		try {
			// With one argument, copyObject is used instead of copyObjects since there is no
			// sharing between arguments to keep.
			Object argCopy = Util.copyObject(childIdIn, this._orb());
			Enumeration enumeration = ((MemberRelationshipsHomeBase) servant.servant).findAncestors((java.lang.Long) argCopy);
			// The enumeration is copied as a whole, so the caller iterates over its own copy, not
			// the servant's object.
			Enumeration result = (Enumeration) Util.copyObject(enumeration, this._orb());
			return result;
		} catch (Throwable thrown) {
			Throwable copy = thrown;
			copy = (Throwable) Util.copyObject(copy, this._orb());
			if (copy instanceof FinderException) {
				throw (FinderException) copy;
			}
			throw Util.wrapException(copy);
		} finally {
			this._servant_postinvoke(servant);
		}
	}

	/**
	 * Takes an ancestor id and a descendant id and returns an Enumeration; it is marshalled the
	 * same way as findAncestors but with two Long values.
	 */
	@Override
	public Enumeration findByAncestorsAndDescendants(java.lang.Long ancestorIdIn,
			java.lang.Long descendantIdIn) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// Operation names are plain for the finders because none of them is
					// overloaded.
					OutputStream out = (OutputStream) this._request("findByAncestorsAndDescendants", true);
					out.write_value(ancestorIdIn, java_lang_Long == null ? (java_lang_Long = loadClass("java.lang.Long")) : java_lang_Long);
					out.write_value(descendantIdIn, java_lang_Long == null ? (java_lang_Long = loadClass("java.lang.Long")) : java_lang_Long);
					in = (InputStream) this._invoke(out);
					Object result = in
							.read_value(java_util_Enumeration == null ? (java_util_Enumeration = loadClass("java.util.Enumeration"))
									: java_util_Enumeration);
					return (Enumeration) result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in.read_value(
								javax_ejb_FinderException == null
										? (javax_ejb_FinderException = loadClass(
												"javax.ejb.FinderException"))
										: javax_ejb_FinderException);
					}
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// On remarshal both ids are sent again in the same ancestor-then-descendant
					// order.
					return findByAncestorsAndDescendants(ancestorIdIn, descendantIdIn);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		ServantObject servant = this._servant_preinvoke("findByAncestorsAndDescendants",
				com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase == null
						? (com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase = loadClass(
								"com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
						: com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase);
		if (servant == null) {
			return findByAncestorsAndDescendants(ancestorIdIn, descendantIdIn);
		}
		try {
			// Both ids are copied in one call, which keeps aliasing when the caller passes the
			// same Long object twice.
			Object[] copies = Util.copyObjects(new Object[] { ancestorIdIn, descendantIdIn },
					this._orb());
			java.lang.Long ancestorId = (java.lang.Long) copies[0];
			java.lang.Long descendantId = (java.lang.Long) copies[1];
			Enumeration enumeration = ((MemberRelationshipsHomeBase) servant.servant).findByAncestorsAndDescendants(ancestorId,
					descendantId);
			Enumeration result = (Enumeration) Util.copyObject(enumeration, this._orb());
			return result;
		} catch (Throwable thrown) {
			Throwable copy = thrown;
			copy = (Throwable) Util.copyObject(copy, this._orb());
			if (copy instanceof FinderException) {
				throw (FinderException) copy;
			}
			throw Util.wrapException(copy);
		} finally {
			this._servant_postinvoke(servant);
		}
	}

	/**
	 * Lookup by the composite key; it returns a single object reference rather than an
	 * enumeration.
	 */
	@Override
	public MemberRelationships findByPrimaryKey(
			com.ibm.commerce.user.objects.MemberRelationshipsKey primaryKeyIn)
			throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) this._request("findByPrimaryKey", true);
					// The key is written as a value of its own class, so the key object has to be
					// marshallable by value.
					out.write_value(primaryKeyIn,
							com_ibm_commerce_user_objects_MemberRelationshipsKey == null
									? (com_ibm_commerce_user_objects_MemberRelationshipsKey = loadClass(
											"com.ibm.commerce.user.objects.MemberRelationshipsKey"))
									: com_ibm_commerce_user_objects_MemberRelationshipsKey);
					in = (InputStream) this._invoke(out);
					// The single result comes back as a remote reference, read the same way as in
					// create.
					Object result = in.read_Object(
							com_ibm_commerce_user_objects_MemberRelationships == null
									? (com_ibm_commerce_user_objects_MemberRelationships = loadClass(
											"com.ibm.commerce.user.objects.MemberRelationships"))
									: com_ibm_commerce_user_objects_MemberRelationships);
					return (MemberRelationships) result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in.read_value(
								javax_ejb_FinderException == null
										? (javax_ejb_FinderException = loadClass(
												"javax.ejb.FinderException"))
										: javax_ejb_FinderException);
					}
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// Retries with the caller's original key object.
					return findByPrimaryKey(primaryKeyIn);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		ServantObject servant = this._servant_preinvoke("findByPrimaryKey",
				com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase == null
						? (com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase = loadClass(
								"com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
						: com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase);
		if (servant == null) {
			return findByPrimaryKey(primaryKeyIn);
		}
		try {
			// The key is copied before the servant sees it, so the servant cannot change the
			// caller's key.
			Object argCopy = Util.copyObject(primaryKeyIn, this._orb());
			MemberRelationships relationships = ((MemberRelationshipsHomeBase) servant.servant)
					.findByPrimaryKey((MemberRelationshipsKey) argCopy);
			MemberRelationships result = (MemberRelationships) Util.copyObject(relationships, this._orb());
			return result;
		} catch (Throwable thrown) {
			Throwable copy = thrown;
			copy = (Throwable) Util.copyObject(copy, this._orb());
			if (copy instanceof FinderException) {
				throw (FinderException) copy;
			}
			throw Util.wrapException(copy);
		} finally {
			this._servant_postinvoke(servant);
		}
	}

	/**
	 * Finder keyed by a parent organisation id; it returns an Enumeration read as a value, like
	 * the other enumeration finders.
	 */
	@Override
	public Enumeration findChildren(java.lang.Long parentOrganizationIn) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) this._request("findChildren", true);
					// A null Long is passed to write_value as it is; the shown code does not check
					// it first.
					out.write_value(parentOrganizationIn, java_lang_Long == null ? (java_lang_Long = loadClass("java.lang.Long")) : java_lang_Long);
					in = (InputStream) this._invoke(out);
					Object result = in
							.read_value(java_util_Enumeration == null ? (java_util_Enumeration = loadClass("java.util.Enumeration"))
									: java_util_Enumeration);
					return (Enumeration) result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in.read_value(
								javax_ejb_FinderException == null
										? (javax_ejb_FinderException = loadClass(
												"javax.ejb.FinderException"))
										: javax_ejb_FinderException);
					}
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// A remarshal re-runs this finder with the same id.
					return findChildren(parentOrganizationIn);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		ServantObject servant = this._servant_preinvoke("findChildren",
				com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase == null
						? (com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase = loadClass(
								"com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
						: com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase);
		if (servant == null) {
			return findChildren(parentOrganizationIn);
		}
		try {
			// A single argument is copied before the servant is called.
			Object argCopy = Util.copyObject(parentOrganizationIn, this._orb());
			Enumeration enumeration = ((MemberRelationshipsHomeBase) servant.servant).findChildren((java.lang.Long) argCopy);
			Enumeration result = (Enumeration) Util.copyObject(enumeration, this._orb());
			return result;
		} catch (Throwable thrown) {
			Throwable copy = thrown;
			copy = (Throwable) Util.copyObject(copy, this._orb());
			if (copy instanceof FinderException) {
				throw (FinderException) copy;
			}
			throw Util.wrapException(copy);
		} finally {
			this._servant_postinvoke(servant);
		}
	}

	/**
	 * Takes a parent id and returns an Enumeration; the marshalling and exception handling match
	 * findChildren.
	 */
	@Override
	public Enumeration findDescendantOrganizations(java.lang.Long parentIdIn) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) this._request("findDescendantOrganizations", true);
					out.write_value(parentIdIn, java_lang_Long == null ? (java_lang_Long = loadClass("java.lang.Long")) : java_lang_Long);
					in = (InputStream) this._invoke(out);
					Object result = in
							.read_value(java_util_Enumeration == null ? (java_util_Enumeration = loadClass("java.util.Enumeration"))
									: java_util_Enumeration);
					return (Enumeration) result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in.read_value(
								javax_ejb_FinderException == null
										? (javax_ejb_FinderException = loadClass(
												"javax.ejb.FinderException"))
										: javax_ejb_FinderException);
					}
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// Remarshal re-enters from the top, so the local-or-remote choice is made
					// again.
					return findDescendantOrganizations(parentIdIn);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		ServantObject servant = this._servant_preinvoke("findDescendantOrganizations",
				com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase == null
						? (com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase = loadClass(
								"com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
						: com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase);
		if (servant == null) {
			return findDescendantOrganizations(parentIdIn);
		}
		try {
			// The id is copied before the call, as in every local path here.
			Object argCopy = Util.copyObject(parentIdIn, this._orb());
			Enumeration enumeration = ((MemberRelationshipsHomeBase) servant.servant)
					.findDescendantOrganizations((java.lang.Long) argCopy);
			Enumeration result = (Enumeration) Util.copyObject(enumeration, this._orb());
			return result;
		} catch (Throwable thrown) {
			Throwable copy = thrown;
			copy = (Throwable) Util.copyObject(copy, this._orb());
			if (copy instanceof FinderException) {
				// A copied FinderException is rethrown unchanged, so callers can catch it by its
				// declared type.
				throw (FinderException) copy;
			}
			throw Util.wrapException(copy);
		} finally {
			this._servant_postinvoke(servant);
		}
	}

	/**
	 * Takes a parent id and returns an Enumeration; it follows the same remote and local steps as
	 * findDescendantOrganizations.
	 */
	@Override
	public Enumeration findDescendants(java.lang.Long parentIdIn) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) this._request("findDescendants", true);
					out.write_value(parentIdIn, java_lang_Long == null ? (java_lang_Long = loadClass("java.lang.Long")) : java_lang_Long);
					in = (InputStream) this._invoke(out);
					Object result = in
							.read_value(java_util_Enumeration == null ? (java_util_Enumeration = loadClass("java.util.Enumeration"))
									: java_util_Enumeration);
					return (Enumeration) result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in.read_value(
								javax_ejb_FinderException == null
										? (javax_ejb_FinderException = loadClass(
												"javax.ejb.FinderException"))
										: javax_ejb_FinderException);
					}
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// Retries the same operation, with no change to the arguments, after a
					// remarshal request.
					return findDescendants(parentIdIn);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		ServantObject servant = this._servant_preinvoke("findDescendants",
				com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase == null
						? (com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase = loadClass(
								"com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
						: com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase);
		if (servant == null) {
			return findDescendants(parentIdIn);
		}
		try {
			// A single argument is copied, then the servant is called on the copy.
			Object argCopy = Util.copyObject(parentIdIn, this._orb());
			Enumeration enumeration = ((MemberRelationshipsHomeBase) servant.servant).findDescendants((java.lang.Long) argCopy);
			Enumeration result = (Enumeration) Util.copyObject(enumeration, this._orb());
			return result;
		} catch (Throwable thrown) {
			Throwable copy = thrown;
			copy = (Throwable) Util.copyObject(copy, this._orb());
			if (copy instanceof FinderException) {
				throw (FinderException) copy;
			}
			// Errors and undeclared exceptions are all handed to Util.wrapException rather than
			// rethrown directly.
			throw Util.wrapException(copy);
		} finally {
			this._servant_postinvoke(servant);
		}
	}

	/**
	 * Finder for one member id that returns a single MemberRelationships reference rather than an
	 * Enumeration.
	 */
	@Override
	public MemberRelationships findParent(java.lang.Long memberIdIn)
			throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) this._request("findParent", true);
					out.write_value(memberIdIn, java_lang_Long == null ? (java_lang_Long = loadClass("java.lang.Long")) : java_lang_Long);
					in = (InputStream) this._invoke(out);
					// Read with read_Object because the result is a remote reference, unlike the
					// enumeration finders, which use read_value.
					Object result = in.read_Object(
							com_ibm_commerce_user_objects_MemberRelationships == null
									? (com_ibm_commerce_user_objects_MemberRelationships = loadClass(
											"com.ibm.commerce.user.objects.MemberRelationships"))
									: com_ibm_commerce_user_objects_MemberRelationships);
					return (MemberRelationships) result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in.read_value(
								javax_ejb_FinderException == null
										? (javax_ejb_FinderException = loadClass(
												"javax.ejb.FinderException"))
										: javax_ejb_FinderException);
					}
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// A retry re-enters findParent with the original member id.
					return findParent(memberIdIn);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		ServantObject servant = this._servant_preinvoke("findParent",
				com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase == null
						? (com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase = loadClass(
								"com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
						: com_ibm_commerce_user_objimpl_MemberRelationshipsHomeBase);
		if (servant == null) {
			return findParent(memberIdIn);
		}
		try {
			Object argCopy = Util.copyObject(memberIdIn, this._orb());
			// The servant gets a copied Long; its single result is copied back on the next line.
			MemberRelationships relationships = ((MemberRelationshipsHomeBase) servant.servant).findParent((java.lang.Long) argCopy);
			MemberRelationships result = (MemberRelationships) Util.copyObject(relationships, this._orb());
			return result;
		} catch (Throwable thrown) {
			Throwable copy = thrown;
			copy = (Throwable) Util.copyObject(copy, this._orb());
			if (copy instanceof FinderException) {
				throw (FinderException) copy;
			}
			throw Util.wrapException(copy);
		} finally {
			// Always releases the servant obtained from _servant_preinvoke, whether the call
			// returned or threw.
			this._servant_postinvoke(servant);
		}
	}
}
