/*
 * Acts as the client-side proxy for a remote coupon promotion home, turning each home call into
 * either a remote request over IIOP or, when the target servant shares this ORB, a direct call on
 * that servant. Every business method follows the same two-branch shape: the remote branch
 * marshals arguments in declaration order, invokes, and unmarshals either a result or a
 * repository-id-tagged exception. The local branch copies arguments, calls the servant, copies the
 * result back, and releases the servant. The static Class fields at the bottom are shared by all
 * methods and filled lazily on first use by the class$ helper.
 */
package com.ibm.commerce.couponpromotion.objects;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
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

/**
 * Inherits the portable stub machinery (_request, _invoke, _releaseReply, _servant_preinvoke,
 * _orb) from javax.rmi.CORBA.Stub, so this class only has to supply the per-operation marshalling
 * and the list of repository ids it answers to.
 */
public class _CouponPromotionHome_Stub extends Stub implements CouponPromotionHome {

	/**
	 * Repository ids this stub claims to support, most derived interface first, then its EJBHome
	 * parent; the ORB uses them when narrowing a reference to this home type.
	 */
	private static final String[] _type_ids = {
			"RMI:com.ibm.commerce.couponpromotion.objects.CouponPromotionHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	/**
	 * Returns the shared static array itself rather than a copy, so callers must treat the result
	 * as read-only or every instance of this stub would see the change.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Creates a promotion from thirteen values and returns a remote reference to it. The two
	 * create overloads differ only in arity, so the operation name sent on the wire is what lets
	 * the server pick the right one.
	 */
	public CouponPromotion create(Integer p0, Integer p1, String p2, Integer p3, String p4, Integer p5, Integer p6,
			String p7, String p8, String p9, Timestamp p10, Timestamp p11, Integer p12)
			throws CreateException, FinderException, NamingException, RemoteException {
		// Util.isLocal is true only when the servant is reachable inside this ORB; that case skips
		// marshalling entirely and goes to the servant branch further down.
		if (!Util.isLocal(this)) {
			try {
				// Starts null so the finally block can run whether or not a reply stream was ever
				// obtained; it is set either by a normal reply or by the ApplicationException
				// handler.
				InputStream in = null;

				try {
					// Operation name for an overloaded method is create followed by one segment
					// per parameter type, joined by double underscores: Integer becomes
					// java_lang_Integer, String becomes CORBA_WStringValue and Timestamp becomes
					// java_sql_Timestamp. For this overload the thirteen segments end at
					// java_lang_Integer, which is how it differs from the fifteen-argument form.
					// The true flag asks for a reply.
					OutputStream _out = (OutputStream) this._request(
							"create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer",
							true);
					// Arguments must be written in exactly the order p0 through p12, because the
					// receiving side reads them positionally; reordering any two calls would hand
					// values to the wrong parameters. Each is marshalled as a value of its
					// declared class, resolved once and cached in the static fields.
					_out.write_value(p0, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
					_out.write_value(p1, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
					_out.write_value(p2,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p3, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
					_out.write_value(p4,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p5, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
					_out.write_value(p6, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
					_out.write_value(p7,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p8,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p9,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p10, class$java$sql$Timestamp != null ? class$java$sql$Timestamp
							: (class$java$sql$Timestamp = class$("java.sql.Timestamp")));
					_out.write_value(p11, class$java$sql$Timestamp != null ? class$java$sql$Timestamp
							: (class$java$sql$Timestamp = class$("java.sql.Timestamp")));
					_out.write_value(p12, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));

					in = (InputStream) this._invoke(_out);

					// _invoke either returns the reply stream or throws ApplicationException or
					// RemarshalException. The result is read with read_Object because
					// CouponPromotion comes back as an object reference to a remote bean, not as a
					// serialized copy.
					CouponPromotion $result = (CouponPromotion) in.read_Object(
							class$com$ibm$commerce$couponpromotion$objects$CouponPromotion != null
									? class$com$ibm$commerce$couponpromotion$objects$CouponPromotion
									: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotion = class$(
											"com.ibm.commerce.couponpromotion.objects.CouponPromotion")));
					CouponPromotion promotion = $result;
					return promotion;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// An application exception reply begins with its repository id string, which
					// must be read before the exception body so the right class can be chosen.
					String _id = in.read_string();
					// Declared exceptions are recognised by their IDL ids, where the Java
					// exception name is shortened with an Ex suffix: CreateException arrives as
					// IDL:javax/ejb/CreateEx:1.0. The body is then unmarshalled as a value of the
					// matching class and rethrown unchanged.
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException) in
								.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException
										: (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
					} else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
										: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					} else if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (NamingException) in
								.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException
										: (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
					} else {
						// Any id not listed in this method's throws clause becomes an
						// UnexpectedException carrying the raw id, which is still a
						// RemoteException the caller must handle.
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException rex) {
					// RemarshalException means the ORB wants the request sent again; calling the
					// method afresh rebuilds the request and re-marshals every argument from the
					// start.
					CouponPromotion retried = this.create(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
					return retried;
				} finally {
					// Runs on every exit, including the exception-reply path where in holds the
					// exception stream, so the reply buffer is handed back to the ORB.
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				// Converts CORBA system failures such as communication errors into the
				// RemoteException form declared by the interface.
				throw Util.mapSystemException(sysEx);
			}
		} else {
			// Asks the ORB for the local servant under the same operation name used on the wire
			// and the expected home interface class; the ServantObject must later be released with
			// _servant_postinvoke.
			ServantObject _so = this._servant_preinvoke(
					"create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer",
					class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome != null
							? class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome
							: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome = class$(
									"com.ibm.commerce.couponpromotion.objects.CouponPromotionHome")));
			// A null ServantObject means a direct call is not available right now, so the method
			// re-enters itself and the locality check runs again.
			if (_so == null) {
				CouponPromotion promotion = this.create(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
				return promotion;
			} else {
				try {
					// Copies all thirteen arguments as one set so a servant cannot alter objects
					// the caller still holds, while sharing between arguments is kept: if p10 and
					// p11 are the same Timestamp, their copies are also one object.
					Object[] copies = Util.copyObjects(new Object[] { p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11,
							p12 }, this._orb());
					// Casts follow the array indices exactly; copies[k] replaces pk, and the types
					// must match the parameter types or a ClassCastException is raised here.
					p0 = (Integer) copies[0];
					p1 = (Integer) copies[1];
					p2 = (String) copies[2];
					p3 = (Integer) copies[3];
					p4 = (String) copies[4];
					p5 = (Integer) copies[5];
					p6 = (Integer) copies[6];
					p7 = (String) copies[7];
					p8 = (String) copies[8];
					p9 = (String) copies[9];
					p10 = (Timestamp) copies[10];
					p11 = (Timestamp) copies[11];
					p12 = (Integer) copies[12];
					// The servant's result is copied too, preserving the pass-by-value behaviour a
					// remote caller would see.
					CouponPromotion $result = (CouponPromotion) Util
							.copyObject(
									((CouponPromotionHome) _so.servant).create(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9,
											p10, p11, p12),
									this._orb());
					CouponPromotion promotion = $result;
					return promotion;
				} catch (Throwable ex) {
					// Any throwable from the servant is copied first, then matched against the
					// declared exception types in the same order as the remote branch.
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					if ($ex instanceof CreateException) {
						throw (CreateException) $ex;
					} else if ($ex instanceof FinderException) {
						throw (FinderException) $ex;
					} else if ($ex instanceof NamingException) {
						throw (NamingException) $ex;
					} else {
						// Anything not declared, including runtime exceptions and errors, is
						// converted by Util.wrapException into the form a remote client would have
						// received.
						throw Util.wrapException($ex);
					}
				} finally {
					// Always pairs with the earlier _servant_preinvoke, even when the servant call
					// throws.
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same creation path as the thirteen-argument overload with two extra trailing values, a
	 * String and an Integer.
	 */
	public CouponPromotion create(Integer p0, Integer p1, String p2, Integer p3, String p4, Integer p5, Integer p6,
			String p7, String p8, String p9, Timestamp p10, Timestamp p11, Integer p12, String p13, Integer p14)
			throws CreateException, FinderException, NamingException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					// Identical to the shorter overload's name up to java_lang_Integer, then
					// extended with CORBA_WStringValue and java_lang_Integer for p13 and p14.
					OutputStream _out = (OutputStream) this._request(
							"create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer__CORBA_WStringValue__java_lang_Integer",
							true);
					_out.write_value(p0, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
					_out.write_value(p1, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
					_out.write_value(p2,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p3, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
					_out.write_value(p4,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p5, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
					_out.write_value(p6, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
					_out.write_value(p7,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p8,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p9,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p10, class$java$sql$Timestamp != null ? class$java$sql$Timestamp
							: (class$java$sql$Timestamp = class$("java.sql.Timestamp")));
					_out.write_value(p11, class$java$sql$Timestamp != null ? class$java$sql$Timestamp
							: (class$java$sql$Timestamp = class$("java.sql.Timestamp")));
					_out.write_value(p12, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
					// p13 and p14 go last, after p12, matching their position in the parameter
					// list.
					_out.write_value(p13,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p14, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));

					in = (InputStream) this._invoke(_out);

					CouponPromotion $result = (CouponPromotion) in.read_Object(
							class$com$ibm$commerce$couponpromotion$objects$CouponPromotion != null
									? class$com$ibm$commerce$couponpromotion$objects$CouponPromotion
									: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotion = class$(
											"com.ibm.commerce.couponpromotion.objects.CouponPromotion")));
					CouponPromotion promotion = $result;
					return promotion;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException) in
								.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException
										: (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
					} else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
										: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					} else if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (NamingException) in
								.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException
										: (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException rex) {
					// Retry passes all fifteen arguments again so the resent request is complete.
					CouponPromotion retried = this.create(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13,
							p14);
					return retried;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			// The local lookup uses the same fifteen-segment name as the remote request, keeping
			// both branches bound to the same overload.
			ServantObject _so = this._servant_preinvoke(
					"create__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__java_sql_Timestamp__java_lang_Integer__CORBA_WStringValue__java_lang_Integer",
					class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome != null
							? class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome
							: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome = class$(
									"com.ibm.commerce.couponpromotion.objects.CouponPromotionHome")));
			if (_so == null) {
				CouponPromotion promotion = this.create(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13,
						p14);
				return promotion;
			} else {
				try {
					// Fifteen arguments are copied together; indices 13 and 14 hold the extra
					// String and Integer.
					Object[] copies = Util.copyObjects(new Object[] { p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11,
							p12, p13, p14 }, this._orb());
					p0 = (Integer) copies[0];
					p1 = (Integer) copies[1];
					p2 = (String) copies[2];
					p3 = (Integer) copies[3];
					p4 = (String) copies[4];
					p5 = (Integer) copies[5];
					p6 = (Integer) copies[6];
					p7 = (String) copies[7];
					p8 = (String) copies[8];
					p9 = (String) copies[9];
					p10 = (Timestamp) copies[10];
					p11 = (Timestamp) copies[11];
					p12 = (Integer) copies[12];
					p13 = (String) copies[13];
					p14 = (Integer) copies[14];
					CouponPromotion $result = (CouponPromotion) Util.copyObject(((CouponPromotionHome) _so.servant)
							.create(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14), this._orb());
					CouponPromotion promotion = $result;
					return promotion;
				} catch (Throwable ex) {
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					if ($ex instanceof CreateException) {
						throw (CreateException) $ex;
					} else if ($ex instanceof FinderException) {
						throw (FinderException) $ex;
					} else if ($ex instanceof NamingException) {
						throw (NamingException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Looks up one promotion by its integer id. Because this method is not overloaded, its wire
	 * name is the bare method name with no type suffix.
	 */
	public CouponPromotion findByCouponPromotionId(Integer p0) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream _out = (OutputStream) this._request("findByCouponPromotionId", true);
					_out.write_value(p0, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));

					in = (InputStream) this._invoke(_out);

					CouponPromotion $result = (CouponPromotion) in.read_Object(
							class$com$ibm$commerce$couponpromotion$objects$CouponPromotion != null
									? class$com$ibm$commerce$couponpromotion$objects$CouponPromotion
									: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotion = class$(
											"com.ibm.commerce.couponpromotion.objects.CouponPromotion")));
					CouponPromotion promotion = $result;
					return promotion;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					// Only FinderException is declared here, so it is the single id decoded; any
					// other application exception id becomes UnexpectedException.
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
										: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException rex) {
					CouponPromotion retried = this.findByCouponPromotionId(p0);
					return retried;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("findByCouponPromotionId",
					class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome != null
							? class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome
							: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome = class$(
									"com.ibm.commerce.couponpromotion.objects.CouponPromotionHome")));
			if (_so == null) {
				CouponPromotion promotion = this.findByCouponPromotionId(p0);
				return promotion;
			} else {
				try {
					// With one argument, Util.copyObject is used directly instead of building an
					// array for copyObjects.
					Integer $arg0 = (Integer) Util.copyObject(p0, this._orb());
					CouponPromotion $result = (CouponPromotion) Util
							.copyObject(((CouponPromotionHome) _so.servant).findByCouponPromotionId($arg0), this._orb());
					CouponPromotion promotion = $result;
					return promotion;
				} catch (Throwable ex) {
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					if ($ex instanceof FinderException) {
						throw (FinderException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same single-Integer lookup as findByCouponPromotionId but under its own operation name; the
	 * stub marshals both identically, so any update-related behaviour lies with the servant.
	 */
	public CouponPromotion findByCouponPromotionIdForUpdate(Integer p0) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream _out = (OutputStream) this._request("findByCouponPromotionIdForUpdate", true);
					_out.write_value(p0, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));

					in = (InputStream) this._invoke(_out);

					CouponPromotion $result = (CouponPromotion) in.read_Object(
							class$com$ibm$commerce$couponpromotion$objects$CouponPromotion != null
									? class$com$ibm$commerce$couponpromotion$objects$CouponPromotion
									: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotion = class$(
											"com.ibm.commerce.couponpromotion.objects.CouponPromotion")));
					CouponPromotion promotion = $result;
					return promotion;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
										: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException rex) {
					CouponPromotion retried = this.findByCouponPromotionIdForUpdate(p0);
					return retried;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("findByCouponPromotionIdForUpdate",
					class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome != null
							? class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome
							: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome = class$(
									"com.ibm.commerce.couponpromotion.objects.CouponPromotionHome")));
			if (_so == null) {
				CouponPromotion promotion = this.findByCouponPromotionIdForUpdate(p0);
				return promotion;
			} else {
				try {
					Integer $arg0 = (Integer) Util.copyObject(p0, this._orb());
					CouponPromotion $result = (CouponPromotion) Util.copyObject(
							((CouponPromotionHome) _so.servant).findByCouponPromotionIdForUpdate($arg0), this._orb());
					CouponPromotion promotion = $result;
					return promotion;
				} catch (Throwable ex) {
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					if ($ex instanceof FinderException) {
						throw (FinderException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns every promotion matching a Timestamp cut-off as an Enumeration.
	 */
	public Enumeration findByEndDateBefore(Timestamp p0) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream _out = (OutputStream) this._request("findByEndDateBefore", true);
					_out.write_value(p0, class$java$sql$Timestamp != null ? class$java$sql$Timestamp
							: (class$java$sql$Timestamp = class$("java.sql.Timestamp")));

					in = (InputStream) this._invoke(_out);

					// Unlike single-result finders, the Enumeration is read with read_value, so it
					// arrives as a serialized value rather than an object reference.
					Enumeration $result = (Enumeration) in.read_value(
							class$java$util$Enumeration != null ? class$java$util$Enumeration
									: (class$java$util$Enumeration = class$("java.util.Enumeration")));
					Enumeration enumeration = $result;
					return enumeration;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
										: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException rex) {
					Enumeration retried = this.findByEndDateBefore(p0);
					return retried;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("findByEndDateBefore",
					class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome != null
							? class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome
							: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome = class$(
									"com.ibm.commerce.couponpromotion.objects.CouponPromotionHome")));
			if (_so == null) {
				Enumeration enumeration = this.findByEndDateBefore(p0);
				return enumeration;
			} else {
				try {
					// Timestamp is mutable, so copying it keeps the servant and the caller from
					// seeing each other's changes to the same instance.
					Timestamp $arg0 = (Timestamp) Util.copyObject(p0, this._orb());
					Enumeration $result = (Enumeration) Util
							.copyObject(((CouponPromotionHome) _so.servant).findByEndDateBefore($arg0), this._orb());
					Enumeration enumeration = $result;
					return enumeration;
				} catch (Throwable ex) {
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					if ($ex instanceof FinderException) {
						throw (FinderException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Timestamp-based finder with a distinct operation name; argument and result handling match
	 * findByEndDateBefore.
	 */
	public Enumeration findByEndDateBeforeForUpdate(Timestamp p0) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream _out = (OutputStream) this._request("findByEndDateBeforeForUpdate", true);
					_out.write_value(p0, class$java$sql$Timestamp != null ? class$java$sql$Timestamp
							: (class$java$sql$Timestamp = class$("java.sql.Timestamp")));

					in = (InputStream) this._invoke(_out);

					Enumeration $result = (Enumeration) in.read_value(
							class$java$util$Enumeration != null ? class$java$util$Enumeration
									: (class$java$util$Enumeration = class$("java.util.Enumeration")));
					Enumeration enumeration = $result;
					return enumeration;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
										: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException rex) {
					Enumeration retried = this.findByEndDateBeforeForUpdate(p0);
					return retried;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("findByEndDateBeforeForUpdate",
					class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome != null
							? class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome
							: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome = class$(
									"com.ibm.commerce.couponpromotion.objects.CouponPromotionHome")));
			if (_so == null) {
				Enumeration enumeration = this.findByEndDateBeforeForUpdate(p0);
				return enumeration;
			} else {
				try {
					Timestamp $arg0 = (Timestamp) Util.copyObject(p0, this._orb());
					Enumeration $result = (Enumeration) Util.copyObject(
							((CouponPromotionHome) _so.servant).findByEndDateBeforeForUpdate($arg0), this._orb());
					Enumeration enumeration = $result;
					return enumeration;
				} catch (Throwable ex) {
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					if ($ex instanceof FinderException) {
						throw (FinderException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Finder taking an Integer and returning an Enumeration; the flow matches the Timestamp
	 * finders except for the argument's declared class.
	 */
	public Enumeration findByInitiativeId(Integer p0) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream _out = (OutputStream) this._request("findByInitiativeId", true);
					_out.write_value(p0, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));

					in = (InputStream) this._invoke(_out);

					Enumeration $result = (Enumeration) in.read_value(
							class$java$util$Enumeration != null ? class$java$util$Enumeration
									: (class$java$util$Enumeration = class$("java.util.Enumeration")));
					Enumeration enumeration = $result;
					return enumeration;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
										: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException rex) {
					Enumeration retried = this.findByInitiativeId(p0);
					return retried;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("findByInitiativeId",
					class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome != null
							? class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome
							: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome = class$(
									"com.ibm.commerce.couponpromotion.objects.CouponPromotionHome")));
			if (_so == null) {
				Enumeration enumeration = this.findByInitiativeId(p0);
				return enumeration;
			} else {
				try {
					Integer $arg0 = (Integer) Util.copyObject(p0, this._orb());
					Enumeration $result = (Enumeration) Util
							.copyObject(((CouponPromotionHome) _so.servant).findByInitiativeId($arg0), this._orb());
					Enumeration enumeration = $result;
					return enumeration;
				} catch (Throwable ex) {
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					if ($ex instanceof FinderException) {
						throw (FinderException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Looks up one promotion by a CouponPromotionKey, which is marshalled as a value of that key
	 * class.
	 */
	public CouponPromotion findByPrimaryKey(CouponPromotionKey p0) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream _out = (OutputStream) this._request("findByPrimaryKey", true);
					_out.write_value(p0,
							class$com$ibm$commerce$couponpromotion$objects$CouponPromotionKey != null
									? class$com$ibm$commerce$couponpromotion$objects$CouponPromotionKey
									: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotionKey = class$(
											"com.ibm.commerce.couponpromotion.objects.CouponPromotionKey")));

					in = (InputStream) this._invoke(_out);

					CouponPromotion $result = (CouponPromotion) in.read_Object(
							class$com$ibm$commerce$couponpromotion$objects$CouponPromotion != null
									? class$com$ibm$commerce$couponpromotion$objects$CouponPromotion
									: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotion = class$(
											"com.ibm.commerce.couponpromotion.objects.CouponPromotion")));
					CouponPromotion promotion = $result;
					return promotion;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
										: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException rex) {
					CouponPromotion retried = this.findByPrimaryKey(p0);
					return retried;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("findByPrimaryKey",
					class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome != null
							? class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome
							: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome = class$(
									"com.ibm.commerce.couponpromotion.objects.CouponPromotionHome")));
			if (_so == null) {
				CouponPromotion promotion = this.findByPrimaryKey(p0);
				return promotion;
			} else {
				try {
					// The key is copied before the call so the servant works on its own instance
					// of it.
					CouponPromotionKey $arg0 = (CouponPromotionKey) Util.copyObject(p0, this._orb());
					CouponPromotion $result = (CouponPromotion) Util
							.copyObject(((CouponPromotionHome) _so.servant).findByPrimaryKey($arg0), this._orb());
					CouponPromotion promotion = $result;
					return promotion;
				} catch (Throwable ex) {
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					if ($ex instanceof FinderException) {
						throw (FinderException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Two-argument finder that writes a String then an Integer; the server reads them in that
	 * order.
	 */
	public CouponPromotion findByPromoNameStoreId(String p0, Integer p1) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream _out = (OutputStream) this._request("findByPromoNameStoreId", true);
					_out.write_value(p0,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p1, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));

					in = (InputStream) this._invoke(_out);

					CouponPromotion $result = (CouponPromotion) in.read_Object(
							class$com$ibm$commerce$couponpromotion$objects$CouponPromotion != null
									? class$com$ibm$commerce$couponpromotion$objects$CouponPromotion
									: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotion = class$(
											"com.ibm.commerce.couponpromotion.objects.CouponPromotion")));
					CouponPromotion promotion = $result;
					return promotion;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
										: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException rex) {
					CouponPromotion retried = this.findByPromoNameStoreId(p0, p1);
					return retried;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("findByPromoNameStoreId",
					class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome != null
							? class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome
							: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome = class$(
									"com.ibm.commerce.couponpromotion.objects.CouponPromotionHome")));
			if (_so == null) {
				CouponPromotion promotion = this.findByPromoNameStoreId(p0, p1);
				return promotion;
			} else {
				try {
					// Both arguments are copied in one call so any sharing between them is
					// preserved, then cast back by index: copies[0] is the String, copies[1] the
					// Integer.
					Object[] copies = Util.copyObjects(new Object[] { p0, p1 }, this._orb());
					p0 = (String) copies[0];
					p1 = (Integer) copies[1];
					CouponPromotion $result = (CouponPromotion) Util.copyObject(
							((CouponPromotionHome) _so.servant).findByPromoNameStoreId(p0, p1), this._orb());
					CouponPromotion promotion = $result;
					return promotion;
				} catch (Throwable ex) {
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					if ($ex instanceof FinderException) {
						throw (FinderException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Marshals the same String-then-Integer pair as findByPromoNameStoreId under a different
	 * operation name; the throws clause order has no effect on how exceptions are decoded.
	 */
	public CouponPromotion findByPromoNameStoreIdForUpdate(String p0, Integer p1)
			throws FinderException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream _out = (OutputStream) this._request("findByPromoNameStoreIdForUpdate", true);
					_out.write_value(p0,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p1, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));

					in = (InputStream) this._invoke(_out);

					CouponPromotion $result = (CouponPromotion) in.read_Object(
							class$com$ibm$commerce$couponpromotion$objects$CouponPromotion != null
									? class$com$ibm$commerce$couponpromotion$objects$CouponPromotion
									: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotion = class$(
											"com.ibm.commerce.couponpromotion.objects.CouponPromotion")));
					CouponPromotion promotion = $result;
					return promotion;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
										: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException rex) {
					CouponPromotion retried = this.findByPromoNameStoreIdForUpdate(p0, p1);
					return retried;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("findByPromoNameStoreIdForUpdate",
					class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome != null
							? class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome
							: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome = class$(
									"com.ibm.commerce.couponpromotion.objects.CouponPromotionHome")));
			if (_so == null) {
				CouponPromotion promotion = this.findByPromoNameStoreIdForUpdate(p0, p1);
				return promotion;
			} else {
				try {
					Object[] copies = Util.copyObjects(new Object[] { p0, p1 }, this._orb());
					p0 = (String) copies[0];
					p1 = (Integer) copies[1];
					CouponPromotion $result = (CouponPromotion) Util.copyObject(
							((CouponPromotionHome) _so.servant).findByPromoNameStoreIdForUpdate(p0, p1), this._orb());
					CouponPromotion promotion = $result;
					return promotion;
				} catch (Throwable ex) {
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					if ($ex instanceof FinderException) {
						throw (FinderException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Argument order here is Integer first, then String, the reverse of the promo-name finders;
	 * the write_value calls follow that order.
	 */
	public Enumeration findByStoreIdStatus(Integer p0, String p1) throws RemoteException, FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					OutputStream _out = (OutputStream) this._request("findByStoreIdStatus", true);
					_out.write_value(p0, class$java$lang$Integer != null ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
					_out.write_value(p1,
							class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));

					in = (InputStream) this._invoke(_out);

					Enumeration $result = (Enumeration) in.read_value(
							class$java$util$Enumeration != null ? class$java$util$Enumeration
									: (class$java$util$Enumeration = class$("java.util.Enumeration")));
					Enumeration enumeration = $result;
					return enumeration;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) in
								.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
										: (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException rex) {
					Enumeration retried = this.findByStoreIdStatus(p0, p1);
					return retried;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("findByStoreIdStatus",
					class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome != null
							? class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome
							: (class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome = class$(
									"com.ibm.commerce.couponpromotion.objects.CouponPromotionHome")));
			if (_so == null) {
				Enumeration enumeration = this.findByStoreIdStatus(p0, p1);
				return enumeration;
			} else {
				try {
					// Copies are unpacked as Integer then String, mirroring the parameter order
					// rather than the promo-name finders.
					Object[] copies = Util.copyObjects(new Object[] { p0, p1 }, this._orb());
					p0 = (Integer) copies[0];
					p1 = (String) copies[1];
					Enumeration $result = (Enumeration) Util.copyObject(
							((CouponPromotionHome) _so.servant).findByStoreIdStatus(p0, p1), this._orb());
					Enumeration enumeration = $result;
					return enumeration;
				} catch (Throwable ex) {
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					if ($ex instanceof FinderException) {
						throw (FinderException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the bean's metadata. Getters map to IDL attribute accessors named _get_ plus the
	 * property name; EJBMetaData keeps its capitals because its leading letters are all uppercase.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					in = (InputStream) this._invoke(this._request("_get_EJBMetaData", true));

					// Metadata is read as a serialized value, not a reference.
					EJBMetaData $result = (EJBMetaData) in.read_value(
							class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData
									: (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
					EJBMetaData metaData = $result;
					return metaData;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// This method declares no application exceptions, so any exception reply is
					// turned into UnexpectedException without reading further.
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException rex) {
					EJBMetaData retried = this.getEJBMetaData();
					return retried;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			// Inherited EJBHome methods look up the servant with the EJBHome class as the expected
			// type, and the servant is cast to EJBHome below.
			ServantObject _so = this._servant_preinvoke("_get_EJBMetaData",
					class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
							: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
			if (_so == null) {
				EJBMetaData metaData = this.getEJBMetaData();
				return metaData;
			} else {
				try {
					// No arguments to copy; only the returned metadata is copied.
					EJBMetaData $result = (EJBMetaData) Util.copyObject(((EJBHome) _so.servant).getEJBMetaData(),
							this._orb());
					EJBMetaData metaData = $result;
					return metaData;
				} catch (Throwable ex) {
					// No declared checked exceptions, so every throwable from the servant goes
					// through Util.wrapException.
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException($ex);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns a handle to this home; HomeHandle becomes the accessor _get_homeHandle, lowercasing
	 * the first letter because only one leading capital precedes a lowercase letter.
	 */
	public HomeHandle getHomeHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					in = (InputStream) this._invoke(this._request("_get_homeHandle", true));

					// HomeHandle is read with read_abstract_interface because it may arrive either
					// as an object reference or as a value.
					HomeHandle $result = (HomeHandle) in.read_abstract_interface(
							class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle
									: (class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle")));
					HomeHandle homeHandle = $result;
					return homeHandle;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException rex) {
					HomeHandle retried = this.getHomeHandle();
					return retried;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("_get_homeHandle",
					class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
							: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
			if (_so == null) {
				HomeHandle homeHandle = this.getHomeHandle();
				return homeHandle;
			} else {
				try {
					HomeHandle $result = (HomeHandle) Util.copyObject(((EJBHome) _so.servant).getHomeHandle(),
							this._orb());
					HomeHandle homeHandle = $result;
					return homeHandle;
				} catch (Throwable ex) {
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException($ex);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Removes a bean identified by its primary key. The method is void, so a normal reply is not
	 * read at all.
	 */
	public void remove(Object p0) throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					org.omg.CORBA.portable.OutputStream _out = this._request("remove__java_lang_Object", true);
					// The parameter is declared as Object, so it is written as a CORBA any, which
					// carries its own type information on the wire.
					Util.writeAny(_out, p0);
					// The returned reply stream is discarded, so in stays null on success and only
					// an exception reply sets it before the finally block.
					this._invoke(_out);
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					// RemoveException arrives under the id IDL:javax/ejb/RemoveEx:1.0, following
					// the same Ex-suffix rule as the finders.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) in
								.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
										: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException rex) {
					// Being void, the retry just resends and falls through to the finally block.
					this.remove(p0);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}

		} else {
			// The wire name carries the java_lang_Object suffix because remove is overloaded, and
			// the same name is used for the local lookup.
			ServantObject _so = this._servant_preinvoke("remove__java_lang_Object",
					class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
							: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
			if (_so == null) {
				this.remove(p0);
			} else {
				try {
					// The key object is copied so the servant cannot change the caller's instance.
					Object $arg0 = Util.copyObject(p0, this._orb());
					((EJBHome) _so.servant).remove($arg0);
				} catch (Throwable ex) {
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					if ($ex instanceof RemoveException) {
						throw (RemoveException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * Removes a bean identified by its Handle, under the operation name with the javax_ejb_Handle
	 * suffix.
	 */
	public void remove(Handle p0) throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;

				try {
					org.omg.CORBA.portable.OutputStream _out = this._request("remove__javax_ejb_Handle", true);
					// Handle is an abstract interface, so it is written with writeAbstractObject,
					// which sends either a reference or a value depending on the handle's runtime
					// type.
					Util.writeAbstractObject(_out, p0);
					this._invoke(_out);
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) in
								.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
										: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException rex) {
					this.remove(p0);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}

		} else {
			ServantObject _so = this._servant_preinvoke("remove__javax_ejb_Handle",
					class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
							: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
			if (_so == null) {
				this.remove(p0);
			} else {
				try {
					// The handle is copied and cast back to Handle before being passed to the
					// servant's remove.
					Handle $arg0 = (Handle) Util.copyObject(p0, this._orb());
					((EJBHome) _so.servant).remove($arg0);
				} catch (Throwable ex) {
					Throwable $ex = (Throwable) Util.copyObject(ex, this._orb());
					if ($ex instanceof RemoveException) {
						throw (RemoveException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}

			}
		}
	}

	// Loads a class by name for the lazily cached class references below.
	static Class class$(String className) {
		// Class.forName resolves the name through this class's own loader.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException notFound) {
			// Turns the checked ClassNotFoundException into an Error, so the inline lookups in
			// every method need no try block and add nothing to their throws clauses.
			throw new NoClassDefFoundError(notFound.getMessage());
		}
	}

	/**
	 * Cached Class objects, each null until the first call that needs it. Two threads may both
	 * resolve one at first use; each stores the result of the same lookup.
	 */
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBMetaData;
	static Class class$javax$ejb$HomeHandle;
	static Class class$java$lang$Integer;
	/**
	 * Used as the expected type for read_Object in create and the single-result finders.
	 */
	static Class class$com$ibm$commerce$couponpromotion$objects$CouponPromotion;
	static Class class$javax$ejb$FinderException;
	/**
	 * Expected type for _servant_preinvoke in every method declared on the coupon promotion home
	 * itself.
	 */
	static Class class$com$ibm$commerce$couponpromotion$objects$CouponPromotionHome;
	static Class class$java$sql$Timestamp;
	/**
	 * Class used to read Enumeration results as values in the multi-result finders.
	 */
	static Class class$java$util$Enumeration;
	static Class class$com$ibm$commerce$couponpromotion$objects$CouponPromotionKey;
	static Class class$java$lang$String;
	/**
	 * Referenced only when decoding exception replies in the two create overloads.
	 */
	static Class class$javax$ejb$CreateException;
	static Class class$javax$naming$NamingException;
}
