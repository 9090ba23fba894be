/*
 * Client-side proxy for a bean that combines merchant administration operations, payment
 * operations and the standard EJB object operations behind the PluginController type. Each method
 * runs one loop. When the servant lives in another process, it writes the arguments to a CORBA
 * request, invokes it, and reads either the return value or a declared exception from the reply.
 * When the servant is co-located, it borrows it with _servant_preinvoke, copies the arguments,
 * calls it directly, copies the result back and releases it. A remarshal request or an unavailable
 * local servant sends control round the loop again, and the only shared state is the static
 * type-id array.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.EDPException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugincontroller.Batch;
import com.ibm.commerce.payments.plugincontroller.Credit;
import com.ibm.commerce.payments.plugincontroller.Payment;
import com.ibm.commerce.payments.plugincontroller.PaymentInstruction;
import com.ibm.commerce.payments.plugincontroller.PaymentsAdminInterface;
import com.ibm.commerce.payments.plugincontroller.PaymentsInterface;
import com.ibm.commerce.payments.plugincontroller.Result;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _PluginController_Stub extends Stub implements PluginController {

    /**
     * Repository ids for the bean's own interface, the two business interfaces it extends and
     * EJBObject, most specific first. The runtime consults this list when asked whether the
     * reference supports a given type, so every interface the stub implements appears here.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.commerce.payments.plugincontroller.beans.PluginController:0000000000000000", "RMI:com.ibm.commerce.payments.plugincontroller.PaymentsAdminInterface:0000000000000000", "RMI:com.ibm.commerce.payments.plugincontroller.PaymentsInterface:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Supplies the type ids that the CORBA object implementation reports for this reference.
     */
    @Override
    public String[] _ids() {
        // Hands back a clone, so a caller that changes the returned array cannot alter the static
        // list shared by every stub instance.
        return (String[]) _type_ids.clone();
    }

    /**
     * Sends a String and a Long to the admin servant's createMerchant and returns the merchant
     * access bean it produces. InvalidDataException and InternalException reach the caller with
     * their own types. Every other failure surfaces as a RemoteException subtype, whether the
     * servant is remote or local.
     */
    @Override
    public com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean createMerchant(String _arg0, Long _arg1) throws InvalidDataException, InternalException, RemoteException {
        // The loop exists only for retries. Each branch either returns or throws, except a
        // remarshal request on the remote branch and a null servant on the local branch, which
        // fall through and re-test locality; there is no retry limit. For example, if the first
        // pass goes remote and the ORB raises RemarshalException, the inner catch swallows it, the
        // finally releases the still-null reply and the second pass starts from the locality test
        // again.
        while (true) {
            // Util.isLocal asks the ORB delegate whether the servant is hosted in this JVM. The
            // answer can differ between iterations, so it is checked afresh on every pass.
            if (!Util.isLocal(this)) {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream was obtained, normal or exceptional. It stays null when the call fails
                // before any reply is read.
                InputStream in = null;

                try {
                    try {
                        // The operation name carries parameter types because createMerchant is
                        // overloaded. Under the Java-to-IDL mapping, overloads are told apart by
                        // appending mangled type names, with String shown as CORBA_WStringValue,
                        // so this string must match the server's dispatch name exactly. The true
                        // flag requests a reply.
                        OutputStream out = (OutputStream) _request("createMerchant__CORBA_WStringValue__java_lang_Long", true);
                        // Arguments are written as value types in declaration order, and the
                        // server reads them back in that same order, so swapping these writes
                        // would garble the request. Either value may be null.
                        out.write_value(_arg0, String.class);
                        out.write_value(_arg1, Long.class);
                        in = (InputStream) _invoke(out);
                        // The reply body holds only the return value, read as a value of the
                        // access bean class and cast to it.
                        return (com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean) in.read_value(com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // A user-exception reply begins with the repository id of the thrown
                        // exception. Reading it first leaves the stream positioned at the
                        // exception's own state.
                        String id = in.read_string();

                        // Each id is compared with the IDL name of a declared exception, which the
                        // mapping shortens to end in Ex. A match rebuilds the exception from the
                        // stream and throws it unchanged. For example, a reply carrying the
                        // InternalEx id fails this test, matches the next one and throws the
                        // InternalException read from the stream.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            // An id outside the throws clause cannot be rethrown as itself, so it
                            // is reported as UnexpectedException with the id as its message.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions, such as transport or object-not-found failures, are
                    // mapped to the matching java.rmi exception, so callers only ever see
                    // RemoteException subtypes for infrastructure errors.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit, including the retry path, so the reply from a failed
                    // attempt is released before the next pass opens a new request.
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("createMerchant__CORBA_WStringValue__java_lang_Long", PaymentsAdminInterface.class);

                // A null result means no local servant could be used for this call. Continuing
                // lets the loop re-test locality and, if the servant is no longer co-located, send
                // the call remotely instead.
                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                // Everything from here to the finally block runs only after a successful
                // preinvoke, which is why the release below can rely on a non-null servant object.
                try {
                    // Local calls keep the pass-by-value behaviour of a remote call, so both
                    // arguments go through the ORB copier before the servant sees them. Copying
                    // them in one call keeps any reference shared between them shared in the
                    // copies.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    // The copies replace the parameters, so the caller's own objects never reach
                    // the servant.
                    _arg0 = (String) _copies[0];
                    _arg1 = (Long) _copies[1];

                    // The servant is cast to the interface that declares the operation, the same
                    // class given to preinvoke. If the types disagreed, the ClassCastException
                    // would be caught below and wrapped like any other failure.
                    com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean _result = ((PaymentsAdminInterface) so.servant).createMerchant(_arg0, _arg1);
                    // The result is copied as well, so the caller cannot reach objects the servant
                    // still holds.
                    return (com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    // Exceptions are copied for the same reason as results. Catching Throwable
                    // routes runtime exceptions and errors from the servant through this
                    // conversion too.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    // Declared checked exceptions are rethrown as the caller expects them. If one
                    // type extended another, the first matching branch would win, so the order of
                    // these tests matters.
                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Util.wrapException turns any other throwable into the exception a remote
                    // caller would have received, so local and remote calls fail in the same way.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Pairs with the successful preinvoke so the ORB can release what it reserved
                    // for the local call, even when the servant throws.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Overload of createMerchant that also passes a Boolean. Only the wire name, the argument list
     * and the servant call differ from the two-argument version; retries, exception mapping and
     * copying are the same.
     */
    @Override
    public com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean createMerchant(String _arg0, Long _arg1, Boolean _arg2) throws InvalidDataException, InternalException, RemoteException {
        // The same retry loop as in every other operation: only a remarshal or an unavailable
        // servant brings control back here.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The mangled name ends with java_lang_Boolean, so the server dispatches
                        // to this three-argument overload rather than the two-argument one.
                        OutputStream out = (OutputStream) _request("createMerchant__CORBA_WStringValue__java_lang_Long__java_lang_Boolean", true);
                        out.write_value(_arg0, String.class);
                        out.write_value(_arg1, Long.class);
                        // The Boolean is a wrapper object, so it travels as a nullable value type,
                        // unlike the primitive booleans that other methods write with
                        // write_boolean.
                        out.write_value(_arg2, Boolean.class);
                        in = (InputStream) _invoke(out);
                        // The returned access bean is unmarshalled as a value and cast to its
                        // declared class.
                        return (com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean) in.read_value(com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Only the two exceptions in the throws clause are recognised; the
                        // three-argument form declares no extra ones.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("createMerchant__CORBA_WStringValue__java_lang_Long__java_lang_Boolean", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // All three wrapper arguments are copied together; copies 0, 1 and 2 line up
                    // with the casts that follow.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (String) _copies[0];
                    _arg1 = (Long) _copies[1];
                    _arg2 = (Boolean) _copies[2];

                    // The servant receives only the copies made just above.
                    com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean _result = ((PaymentsAdminInterface) so.servant).createMerchant(_arg0, _arg1, _arg2);
                    // Copying the result mirrors the remote case, where the caller always gets a
                    // fresh unmarshalled object.
                    return (com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Creates a merchant configuration from a Long and two strings and returns its access bean.
     * InvalidDataException and InternalException are passed through with their own types.
     */
    @Override
    public com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean createMerchantConf(Long _arg0, String _arg1, String _arg2) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // createMerchantConf is not overloaded, so its plain Java name serves as
                        // the operation name.
                        OutputStream out = (OutputStream) _request("createMerchantConf", true);
                        // Wire order is the Long, then the first string, then the second. The
                        // server reads in this order.
                        out.write_value(_arg0, Long.class);
                        out.write_value(_arg1, String.class);
                        out.write_value(_arg2, String.class);
                        in = (InputStream) _invoke(out);
                        // The configuration bean comes back as a value of its declared class.
                        return (com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean) in.read_value(com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The same two repository ids as the other admin operations are checked
                        // here.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            // Any other application exception id becomes UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("createMerchantConf", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Three objects are copied in one call, preserving any aliasing between the
                    // two strings and the Long.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (Long) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (String) _copies[2];

                    // The co-located servant is called directly with the copies; no marshalling
                    // takes place.
                    com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean _result = ((PaymentsAdminInterface) so.servant).createMerchantConf(_arg0, _arg1, _arg2);
                    // The returned bean is copied before it leaves the stub.
                    return (com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Unrecognised failures are wrapped into their client-side form.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Passes an Integer and a Long to mapStoreMerchant and returns the store-merchant access bean
     * from the reply. The exception handling is the admin pattern with two declared exceptions.
     */
    @Override
    public com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean mapStoreMerchant(Integer _arg0, Long _arg1) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // mapStoreMerchant has a single signature, so no type suffix is added to
                        // the operation name.
                        OutputStream out = (OutputStream) _request("mapStoreMerchant", true);
                        // The Integer is written first and the Long second, matching the Java
                        // parameter order the server expects.
                        out.write_value(_arg0, Integer.class);
                        out.write_value(_arg1, Long.class);
                        in = (InputStream) _invoke(out);
                        // The reply value is read as the store-merchant access bean class.
                        return (com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean) in.read_value(com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // A reply id of InvalidDataEx is turned back into InvalidDataException,
                        // and InternalEx into InternalException; nothing else is rebuilt.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("mapStoreMerchant", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The Integer and Long are copied as a pair before the servant call.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (Integer) _copies[0];
                    _arg1 = (Long) _copies[1];

                    // The servant returns its own access bean, which is copied on the next line.
                    com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean _result = ((PaymentsAdminInterface) so.servant).mapStoreMerchant(_arg0, _arg1);
                    // The caller receives a copy of that bean.
                    return (com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Any undeclared failure is converted with Util.wrapException.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a Long, two strings and a primitive boolean to putMerchantConfInfo and returns the
     * access bean for the stored entry. This is one of two overloads with this name.
     */
    @Override
    public com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean putMerchantConfInfo(Long _arg0, String _arg1, String _arg2, boolean _arg3) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The suffix lists all four parameter types, ending in boolean, and
                        // distinguishes this overload from the Hashtable form.
                        OutputStream out = (OutputStream) _request("putMerchantConfInfo__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__boolean", true);
                        out.write_value(_arg0, Long.class);
                        out.write_value(_arg1, String.class);
                        out.write_value(_arg2, String.class);
                        // The primitive boolean is written as a plain CDR boolean rather than a
                        // value, so it carries no value header and cannot be null.
                        out.write_boolean(_arg3);
                        in = (InputStream) _invoke(out);
                        // The reply's single value is the configuration info access bean.
                        return (com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean) in.read_value(com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // This overload declares only two exceptions, unlike the Hashtable
                        // overload, which also declares ConfigException.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("putMerchantConfInfo__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__boolean", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Only the three object arguments are copied. The boolean is a primitive,
                    // already passed by value, and goes to the servant unchanged.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (Long) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (String) _copies[2];

                    // The fourth argument is the original boolean, since primitives need no copy.
                    com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean _result = ((PaymentsAdminInterface) so.servant).putMerchantConfInfo(_arg0, _arg1, _arg2, _arg3);
                    // The result bean is copied before returning.
                    return (com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Any other failure is wrapped into the client-side exception form.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * The Hashtable overload of putMerchantConfInfo. It returns nothing and adds ConfigException
     * to the declared exceptions, so three ids and three types are checked.
     */
    @Override
    public void putMerchantConfInfo(Long _arg0, Hashtable _arg1) throws InvalidDataException, InternalException, RemoteException, ConfigException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The suffix java_util_Hashtable selects this overload on the server.
                        OutputStream out = (OutputStream) _request("putMerchantConfInfo__java_lang_Long__java_util_Hashtable", true);
                        out.write_value(_arg0, Long.class);
                        // The Hashtable is written as a value; marshalling succeeds only if its
                        // keys and values are themselves serializable.
                        out.write_value(_arg1, Hashtable.class);
                        // A void operation's reply has no body, so the returned stream is not
                        // kept. The method returns as soon as the invoke succeeds, and the finally
                        // block then releases a null reference.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            // Ids other than the three declared ones end up as
                            // UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("putMerchantConfInfo__java_lang_Long__java_util_Hashtable", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The Long and the Hashtable are copied together. The servant receives a table
                    // copied as if it had been marshalled, so changes it makes are not seen by the
                    // caller's table.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (Long) _copies[0];
                    _arg1 = (Hashtable) _copies[1];
                    ((PaymentsAdminInterface) so.servant).putMerchantConfInfo(_arg0, _arg1);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Reached only after the servant returned normally and postinvoke ran. For a void
                // operation there is no result to copy.
                return;
            }
        }
    }

    /**
     * Sends one Long to activateMerchant and returns nothing. It follows the void pattern: on
     * success the remote branch returns straight after invoking, and the local branch returns
     * after releasing the servant.
     */
    @Override
    public void activateMerchant(Long _arg0) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The operation name is the unmangled method name.
                        OutputStream out = (OutputStream) _request("activateMerchant", true);
                        // The single Long is the whole request body.
                        out.write_value(_arg0, Long.class);
                        // No reply value is read, because the operation returns nothing.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Only the two admin exceptions are mapped back from the reply.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("activateMerchant", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // With one argument the stub uses copyObject rather than copyObjects; there is
                    // no sharing between arguments to preserve.
                    Long _copy = (Long) Util.copyObject(_arg0, _orb());
                    ((PaymentsAdminInterface) so.servant).activateMerchant(_copy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Undeclared failures are converted before being thrown.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // The local call finished without error, so the loop ends here.
                return;
            }
        }
    }

    /**
     * Counterpart of activateMerchant with the same single-Long signature and the same two
     * declared exceptions. Only the operation name differs.
     */
    @Override
    public void deactivateMerchant(Long _arg0) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The operation name must match the server's method name exactly, since it
                        // is not overloaded.
                        OutputStream out = (OutputStream) _request("deactivateMerchant", true);
                        out.write_value(_arg0, Long.class);
                        // Void operation: success is signalled by a reply with no body, which is
                        // not read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Two ids are checked: first InvalidDataEx, then InternalEx.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("deactivateMerchant", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The Long is copied before use, keeping value semantics even for an immutable
                    // wrapper.
                    Long _copy = (Long) Util.copyObject(_arg0, _orb());
                    ((PaymentsAdminInterface) so.servant).deactivateMerchant(_copy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Any other exception is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Normal completion of the local call.
                return;
            }
        }
    }

    /**
     * Sends an Integer and a Long to editStoreMerchant and returns nothing. Its arguments and
     * exceptions match mapStoreMerchant, but no bean comes back.
     */
    @Override
    public void editStoreMerchant(Integer _arg0, Long _arg1) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The unmangled operation name is used because there is only one
                        // editStoreMerchant.
                        OutputStream out = (OutputStream) _request("editStoreMerchant", true);
                        // Integer first, then Long, as declared.
                        out.write_value(_arg0, Integer.class);
                        out.write_value(_arg1, Long.class);
                        // No reply body to read for this void call.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Both declared admin exceptions are rebuilt from the reply stream.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("editStoreMerchant", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Both arguments are copied in a single call.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (Integer) _copies[0];
                    _arg1 = (Long) _copies[1];
                    ((PaymentsAdminInterface) so.servant).editStoreMerchant(_arg0, _arg1);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Other failures become their client-side form.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Returns once the servant has finished and been released.
                return;
            }
        }
    }

    /**
     * Sends a Long, two strings and a primitive boolean to editMerchantConfInfo without a result.
     * It is one of two overloads, and its argument list matches the first putMerchantConfInfo.
     */
    @Override
    public void editMerchantConfInfo(Long _arg0, String _arg1, String _arg2, boolean _arg3) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The boolean-ending suffix selects this overload over the Hashtable one.
                        OutputStream out = (OutputStream) _request("editMerchantConfInfo__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__boolean", true);
                        out.write_value(_arg0, Long.class);
                        out.write_value(_arg1, String.class);
                        out.write_value(_arg2, String.class);
                        // The primitive flag is written as a bare boolean after the three values.
                        out.write_boolean(_arg3);
                        // Void operation: the reply carries nothing to read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // This overload maps two exceptions; the Hashtable form also maps
                        // ConfigException.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("editMerchantConfInfo__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__boolean", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The Long and both strings are copied; the boolean is passed straight through
                    // because it is a primitive.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (Long) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (String) _copies[2];
                    ((PaymentsAdminInterface) so.servant).editMerchantConfInfo(_arg0, _arg1, _arg2, _arg3);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Remaining failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Ends the loop after a normal local call.
                return;
            }
        }
    }

    /**
     * Hashtable overload of editMerchantConfInfo. It declares ConfigException in addition to the
     * two admin exceptions and returns nothing.
     */
    @Override
    public void editMerchantConfInfo(Long _arg0, Hashtable _arg1) throws InvalidDataException, InternalException, RemoteException, ConfigException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The java_util_Hashtable suffix routes the call to this overload.
                        OutputStream out = (OutputStream) _request("editMerchantConfInfo__java_lang_Long__java_util_Hashtable", true);
                        out.write_value(_arg0, Long.class);
                        // The table travels by value, so its entries must be serializable.
                        out.write_value(_arg1, Hashtable.class);
                        // Nothing is returned, so the reply stream from the successful invoke is
                        // not kept.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("editMerchantConfInfo__java_lang_Long__java_util_Hashtable", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The Long and the table are copied together before the servant sees them.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (Long) _copies[0];
                    _arg1 = (Hashtable) _copies[1];
                    ((PaymentsAdminInterface) so.servant).editMerchantConfInfo(_arg0, _arg1);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Returns after the servant call and release succeed.
                return;
            }
        }
    }

    /**
     * Sends one Long to deleteMerchant with no result. It follows the same single-argument void
     * pattern as activateMerchant.
     */
    @Override
    public void deleteMerchant(Long _arg0) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain operation name, because deleteMerchant is not overloaded.
                        OutputStream out = (OutputStream) _request("deleteMerchant", true);
                        out.write_value(_arg0, Long.class);
                        // A successful reply has no body.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The two admin exception ids are the only ones mapped back.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("deleteMerchant", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The single argument is copied with copyObject.
                    Long _copy = (Long) Util.copyObject(_arg0, _orb());
                    ((PaymentsAdminInterface) so.servant).deleteMerchant(_copy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Wrapping gives local failures the same form a remote call would produce.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Normal exit from the local branch.
                return;
            }
        }
    }

    /**
     * Sends one Integer to deleteStoreMerchant and returns nothing.
     */
    @Override
    public void deleteStoreMerchant(Integer _arg0) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The name is used unmangled.
                        OutputStream out = (OutputStream) _request("deleteStoreMerchant", true);
                        // The Integer is the only value in the request.
                        out.write_value(_arg0, Integer.class);
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // InvalidDataEx and InternalEx are the recognised ids.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("deleteStoreMerchant", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The Integer is copied with copyObject, the single-argument form of the
                    // copier.
                    Integer _copy = (Integer) Util.copyObject(_arg0, _orb());
                    ((PaymentsAdminInterface) so.servant).deleteStoreMerchant(_copy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // All other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Returns after postinvoke when the servant completed.
                return;
            }
        }
    }

    /**
     * Sends one Long to deleteMerchantConf and returns nothing, with the two admin exceptions.
     */
    @Override
    public void deleteMerchantConf(Long _arg0) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // This operation has a single signature, so no suffix is added.
                        OutputStream out = (OutputStream) _request("deleteMerchantConf", true);
                        out.write_value(_arg0, Long.class);
                        // No return value follows in the reply.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The same two repository ids are checked as for the other deletes.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("deleteMerchantConf", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The Long argument is copied before the direct call.
                    Long _copy = (Long) Util.copyObject(_arg0, _orb());
                    ((PaymentsAdminInterface) so.servant).deleteMerchantConf(_copy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Any undeclared throwable is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Ends the loop after a normal local call.
                return;
            }
        }
    }

    /**
     * The single-Long overload of deleteMerchantConfInfo, one of three overloads. It returns
     * nothing, and its overloads differ only in their second argument.
     */
    @Override
    public void deleteMerchantConfInfo(Long _arg0) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The suffix lists only java_lang_Long, which separates this overload from
                        // the String and ArrayList forms.
                        OutputStream out = (OutputStream) _request("deleteMerchantConfInfo__java_lang_Long", true);
                        out.write_value(_arg0, Long.class);
                        // Void call: nothing is read from the reply.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Two exceptions are declared, as in the other two overloads.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("deleteMerchantConfInfo__java_lang_Long", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The one Long argument is copied with copyObject.
                    Long _copy = (Long) Util.copyObject(_arg0, _orb());
                    ((PaymentsAdminInterface) so.servant).deleteMerchantConfInfo(_copy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Remaining failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Returns after a successful local call.
                return;
            }
        }
    }

    /**
     * The overload of deleteMerchantConfInfo that adds one String after the Long.
     */
    @Override
    public void deleteMerchantConfInfo(Long _arg0, String _arg1) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // CORBA_WStringValue in the suffix stands for the String parameter and
                        // selects this overload.
                        OutputStream out = (OutputStream) _request("deleteMerchantConfInfo__java_lang_Long__CORBA_WStringValue", true);
                        out.write_value(_arg0, Long.class);
                        // The String follows the Long on the wire.
                        out.write_value(_arg1, String.class);
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The same two exception ids apply to this overload.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("deleteMerchantConfInfo__java_lang_Long__CORBA_WStringValue", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The Long and String are copied together.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (Long) _copies[0];
                    _arg1 = (String) _copies[1];
                    ((PaymentsAdminInterface) so.servant).deleteMerchantConfInfo(_arg0, _arg1);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Normal return from the local path.
                return;
            }
        }
    }

    /**
     * The overload of deleteMerchantConfInfo that takes an ArrayList as its second argument.
     */
    @Override
    public void deleteMerchantConfInfo(Long _arg0, ArrayList _arg1) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The java_util_ArrayList suffix picks this overload.
                        OutputStream out = (OutputStream) _request("deleteMerchantConfInfo__java_lang_Long__java_util_ArrayList", true);
                        out.write_value(_arg0, Long.class);
                        // The list is sent by value with ArrayList as its declared type, so every
                        // element must be serializable for marshalling to succeed.
                        out.write_value(_arg1, ArrayList.class);
                        // Void call: no reply value.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Two exceptions are mapped, as for the other overloads.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("deleteMerchantConfInfo__java_lang_Long__java_util_ArrayList", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The list is copied along with the Long, so the servant cannot change the
                    // caller's list.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (Long) _copies[0];
                    _arg1 = (ArrayList) _copies[1];
                    ((PaymentsAdminInterface) so.servant).deleteMerchantConfInfo(_arg0, _arg1);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Undeclared failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Ends after the servant returns and is released.
                return;
            }
        }
    }

    /**
     * Sends a String and a Long to getMerchant and returns a Collection. The collection is a copy
     * in both branches, so the caller may modify it freely.
     */
    @Override
    public Collection getMerchant(String _arg0, Long _arg1) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // getMerchant has one signature, so the bare name is used.
                        OutputStream out = (OutputStream) _request("getMerchant", true);
                        out.write_value(_arg0, String.class);
                        // String first, then Long, matching the parameter order.
                        out.write_value(_arg1, Long.class);
                        in = (InputStream) _invoke(out);
                        // The Collection is unmarshalled as a value. Its concrete class is
                        // whatever the server sent, and the cast only checks that it implements
                        // Collection.
                        return (Collection) in.read_value(Collection.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Two exception ids are recognised: InvalidDataEx and InternalEx.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getMerchant", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Both arguments are copied before the servant call.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (String) _copies[0];
                    _arg1 = (Long) _copies[1];

                    // The servant's own collection is returned here and copied next.
                    Collection _result = ((PaymentsAdminInterface) so.servant).getMerchant(_arg0, _arg1);
                    // Copying detaches the result from the servant's collection, matching what an
                    // unmarshalled reply would give.
                    return (Collection) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends one Long to getMerchantById and returns the merchant access bean.
     */
    @Override
    public com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean getMerchantById(Long _arg0) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The unmangled operation name is used.
                        OutputStream out = (OutputStream) _request("getMerchantById", true);
                        out.write_value(_arg0, Long.class);
                        in = (InputStream) _invoke(out);
                        // The bean is read from the reply as a value of its class.
                        return (com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean) in.read_value(com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // InvalidDataEx and InternalEx are the only ids rebuilt.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getMerchantById", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The single argument is copied with copyObject.
                    Long _copy = (Long) Util.copyObject(_arg0, _orb());

                    // The admin servant looks the bean up using the copied id.
                    com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean _result = ((PaymentsAdminInterface) so.servant).getMerchantById(_copy);
                    // A copy of the bean is returned.
                    return (com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Undeclared failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Single-Long overload of getMerchantConf, returning a Collection.
     */
    @Override
    public java.util.Collection getMerchantConf(Long _arg0) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The java_lang_Long suffix separates this overload from the
                        // three-argument form.
                        OutputStream out = (OutputStream) _request("getMerchantConf__java_lang_Long", true);
                        out.write_value(_arg0, Long.class);
                        in = (InputStream) _invoke(out);
                        // The reply's Collection value is read and cast.
                        return (java.util.Collection) in.read_value(java.util.Collection.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The same two admin exception ids are handled.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getMerchantConf__java_lang_Long", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // One argument, so copyObject is used.
                    Long _copy = (Long) Util.copyObject(_arg0, _orb());

                    Collection _result = ((PaymentsAdminInterface) so.servant).getMerchantConf(_copy);
                    // The collection is copied on the way out.
                    return (java.util.Collection) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Remaining failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Three-argument overload of getMerchantConf: a Long plus two strings, returning a Collection.
     */
    @Override
    public java.util.Collection getMerchantConf(Long _arg0, String _arg1, String _arg2) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The suffix lists the Long and two CORBA_WStringValue entries, one for
                        // each String.
                        OutputStream out = (OutputStream) _request("getMerchantConf__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue", true);
                        out.write_value(_arg0, Long.class);
                        out.write_value(_arg1, String.class);
                        // The second string is the last value written; the server reads all three
                        // in order.
                        out.write_value(_arg2, String.class);
                        in = (InputStream) _invoke(out);
                        // The result Collection is unmarshalled as a value.
                        return (java.util.Collection) in.read_value(java.util.Collection.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Two declared exceptions are mapped back, like the single-Long overload.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getMerchantConf__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // All three arguments are copied together.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (Long) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (String) _copies[2];

                    Collection _result = ((PaymentsAdminInterface) so.servant).getMerchantConf(_arg0, _arg1, _arg2);
                    // The result is copied before return.
                    return (java.util.Collection) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends one Integer to getStoreMerchantByStoreId and returns the store-merchant access bean.
     */
    @Override
    public com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean getStoreMerchantByStoreId(Integer _arg0) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain operation name.
                        OutputStream out = (OutputStream) _request("getStoreMerchantByStoreId", true);
                        out.write_value(_arg0, Integer.class);
                        in = (InputStream) _invoke(out);
                        // The store-merchant bean is read as a value.
                        return (com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean) in.read_value(com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Two admin exceptions are handled.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getStoreMerchantByStoreId", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The Integer is copied with copyObject.
                    Integer _copy = (Integer) Util.copyObject(_arg0, _orb());

                    com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean _result = ((PaymentsAdminInterface) so.servant).getStoreMerchantByStoreId(_copy);
                    // The returned bean is copied.
                    return (com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Undeclared failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends one Long to getStoreMerchantByMerchantId and returns a Collection rather than a single
     * bean.
     */
    @Override
    public java.util.Collection getStoreMerchantByMerchantId(Long _arg0) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The operation is not overloaded, so the bare name is used.
                        OutputStream out = (OutputStream) _request("getStoreMerchantByMerchantId", true);
                        out.write_value(_arg0, Long.class);
                        in = (InputStream) _invoke(out);
                        // The reply's Collection is read as a value.
                        return (java.util.Collection) in.read_value(java.util.Collection.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // InvalidDataEx and InternalEx are recognised.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getStoreMerchantByMerchantId", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The Long is copied before the servant call.
                    Long _copy = (Long) Util.copyObject(_arg0, _orb());

                    Collection _result = ((PaymentsAdminInterface) so.servant).getStoreMerchantByMerchantId(_copy);
                    // The caller receives a copy of the servant's collection.
                    return (java.util.Collection) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends one Long to getMerchantConfById and returns the configuration access bean.
     */
    @Override
    public com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean getMerchantConfById(Long _arg0) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain name, single signature.
                        OutputStream out = (OutputStream) _request("getMerchantConfById", true);
                        out.write_value(_arg0, Long.class);
                        in = (InputStream) _invoke(out);
                        // The configuration bean is unmarshalled by its class.
                        return (com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean) in.read_value(com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The two admin exceptions are mapped.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getMerchantConfById", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The single Long is copied.
                    Long _copy = (Long) Util.copyObject(_arg0, _orb());

                    com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean _result = ((PaymentsAdminInterface) so.servant).getMerchantConfById(_copy);
                    // The bean is copied before return.
                    return (com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Remaining failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends one Long to getMerchantConfInfoById and returns the configuration info access bean.
     */
    @Override
    public com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean getMerchantConfInfoById(Long _arg0) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The unmangled operation name is used.
                        OutputStream out = (OutputStream) _request("getMerchantConfInfoById", true);
                        out.write_value(_arg0, Long.class);
                        in = (InputStream) _invoke(out);
                        // The info bean is read back as a value.
                        return (com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean) in.read_value(com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Two exception ids are checked.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getMerchantConfInfoById", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The Long is copied with copyObject.
                    Long _copy = (Long) Util.copyObject(_arg0, _orb());

                    com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean _result = ((PaymentsAdminInterface) so.servant).getMerchantConfInfoById(_copy);
                    // A copy of the info bean reaches the caller.
                    return (com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Undeclared failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Single-Long overload of getMerchantConfInfo, returning a Collection.
     */
    @Override
    public Collection getMerchantConfInfo(Long _arg0) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The suffix marks this as the Long-only overload.
                        OutputStream out = (OutputStream) _request("getMerchantConfInfo__java_lang_Long", true);
                        out.write_value(_arg0, Long.class);
                        in = (InputStream) _invoke(out);
                        // The Collection comes back as a value.
                        return (Collection) in.read_value(Collection.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // InvalidDataEx and InternalEx are handled.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getMerchantConfInfo__java_lang_Long", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // One argument, copied with copyObject.
                    Long _copy = (Long) Util.copyObject(_arg0, _orb());

                    Collection _result = ((PaymentsAdminInterface) so.servant).getMerchantConfInfo(_copy);
                    // The collection is copied on return.
                    return (Collection) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * The Long-plus-String overload of getMerchantConfInfo, returning a Collection.
     */
    @Override
    public Collection getMerchantConfInfo(Long _arg0, String _arg1) throws InvalidDataException, InternalException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The CORBA_WStringValue suffix selects the String overload.
                        OutputStream out = (OutputStream) _request("getMerchantConfInfo__java_lang_Long__CORBA_WStringValue", true);
                        out.write_value(_arg0, Long.class);
                        // The String follows the Long.
                        out.write_value(_arg1, String.class);
                        in = (InputStream) _invoke(out);
                        // The result is read as a Collection value.
                        return (Collection) in.read_value(Collection.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The same two exceptions are mapped back.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0")) {
                            throw (InvalidDataException) in.read_value(InvalidDataException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getMerchantConfInfo__java_lang_Long__CORBA_WStringValue", PaymentsAdminInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Both arguments are copied together.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (Long) _copies[0];
                    _arg1 = (String) _copies[1];

                    Collection _result = ((PaymentsAdminInterface) so.servant).getMerchantConfInfo(_arg0, _arg1);
                    // The returned collection is copied.
                    return (Collection) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InvalidDataException) {
                        throw (InvalidDataException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    }

                    // Remaining failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext and a String to getCredit and returns a Credit. It is the first of
     * the payment operations, which declare four checked exceptions and dispatch locally through
     * the payments interface instead of the admin interface.
     */
    @Override
    public Credit getCredit(PaymentContext _arg0, String _arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // getCredit is not overloaded, so the plain name is used.
                        OutputStream out = (OutputStream) _request("getCredit", true);
                        // The PaymentContext is written as a value, so its state is sent by copy
                        // rather than by reference.
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        in = (InputStream) _invoke(out);
                        // The Credit is read as a value of its class.
                        return (Credit) in.read_value(Credit.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Payment operations check four ids in the order input, backend, internal,
                        // config. For example, an id of BackendEx fails the first test, matches
                        // the second and throws the BackendException read from the stream; an id
                        // matching none of the four becomes UnexpectedException.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getCredit", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The context and the String are copied together, so the servant cannot change
                    // the caller's context.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];

                    // The servant is cast to the payments interface, matching the preinvoke type.
                    Credit _result = ((PaymentsInterface) so.servant).getCredit(_arg0, _arg1);
                    // The Credit is copied before return.
                    return (Credit) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    // The four declared exceptions are tested in the same order as on the remote
                    // branch.
                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Anything else is wrapped into its client-side form.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext and three strings to getMessage and returns a String. The four
     * payment exceptions are declared.
     */
    @Override
    public String getMessage(PaymentContext _arg0, String _arg1, String _arg2, String _arg3) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The unmangled name is used.
                        OutputStream out = (OutputStream) _request("getMessage", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        out.write_value(_arg2, String.class);
                        // The third string is the last value written; the server reads all four
                        // values in this order.
                        out.write_value(_arg3, String.class);
                        in = (InputStream) _invoke(out);
                        // The String result is read as a value, so a null return is possible.
                        return (String) in.read_value(String.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The four payment exception ids are checked in order.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getMessage", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The four arguments are copied in one call; indices 0 to 3 match the casts
                    // below.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2, _arg3 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (String) _copies[2];
                    _arg3 = (String) _copies[3];

                    // The servant computes the message from the copied arguments.
                    String _result = ((PaymentsInterface) so.servant).getMessage(_arg0, _arg1, _arg2, _arg3);
                    // The String result is returned without copying. Strings are immutable, so
                    // sharing it with the servant exposes nothing the caller could change.
                    return _result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext and a String to getPayment and returns a Payment.
     */
    @Override
    public Payment getPayment(PaymentContext _arg0, String _arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain operation name.
                        OutputStream out = (OutputStream) _request("getPayment", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        in = (InputStream) _invoke(out);
                        // The Payment is unmarshalled as a value.
                        return (Payment) in.read_value(Payment.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Input, backend, internal and config exception ids are checked in that
                        // order.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getPayment", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Both arguments are copied before the call.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];

                    Payment _result = ((PaymentsInterface) so.servant).getPayment(_arg0, _arg1);
                    // The Payment is copied so the caller and the servant hold separate objects.
                    return (Payment) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Undeclared failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext, a String and a Boolean to getPaymentInstruction and returns a
     * PaymentInstruction.
     */
    @Override
    public PaymentInstruction getPaymentInstruction(PaymentContext _arg0, String _arg1, Boolean _arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Single signature, so the bare name is used.
                        OutputStream out = (OutputStream) _request("getPaymentInstruction", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The Boolean is a nullable wrapper and is written as a value.
                        out.write_value(_arg2, Boolean.class);
                        in = (InputStream) _invoke(out);
                        // The instruction is read as a value of its class.
                        return (PaymentInstruction) in.read_value(PaymentInstruction.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The four payment exceptions are mapped from their ids.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getPaymentInstruction", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // All three arguments, the Boolean included, are copied together.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (Boolean) _copies[2];

                    PaymentInstruction _result = ((PaymentsInterface) so.servant).getPaymentInstruction(_arg0, _arg1, _arg2);
                    // The result is copied before return.
                    return (PaymentInstruction) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext and a PaymentInstruction to getRemainingValueOnPaymentInstruction and
     * returns a BigDecimal amount.
     */
    @Override
    public BigDecimal getRemainingValueOnPaymentInstruction(PaymentContext _arg0, PaymentInstruction _arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The plain method name is used.
                        OutputStream out = (OutputStream) _request("getRemainingValueOnPaymentInstruction", true);
                        out.write_value(_arg0, PaymentContext.class);
                        // The instruction travels by value, so the server works on its own copy.
                        out.write_value(_arg1, PaymentInstruction.class);
                        in = (InputStream) _invoke(out);
                        // BigDecimal is serializable, so the amount comes back as a value with its
                        // scale intact.
                        return (BigDecimal) in.read_value(BigDecimal.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The four payment exception ids are checked.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getRemainingValueOnPaymentInstruction", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Context and instruction are copied together before the call.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (PaymentInstruction) _copies[1];

                    // The servant computes the amount from the copies.
                    BigDecimal _result = ((PaymentsInterface) so.servant).getRemainingValueOnPaymentInstruction(_arg0, _arg1);
                    // The BigDecimal is copied too, keeping the same rule for every object result.
                    return (BigDecimal) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Remaining failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext, a String and a BigDecimal amount to approve and returns a Result.
     */
    @Override
    public Result approve(PaymentContext _arg0, String _arg1, BigDecimal _arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain name; approve has one signature.
                        OutputStream out = (OutputStream) _request("approve", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The amount is written last as a BigDecimal value; a null amount is also
                        // accepted by write_value.
                        out.write_value(_arg2, BigDecimal.class);
                        in = (InputStream) _invoke(out);
                        // The Result is read as a value.
                        return (Result) in.read_value(Result.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Input, backend, internal and config ids are matched in that order.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("approve", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The three arguments are copied in one call.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (BigDecimal) _copies[2];

                    Result _result = ((PaymentsInterface) so.servant).approve(_arg0, _arg1, _arg2);
                    // The Result is copied before the caller sees it.
                    return (Result) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Undeclared failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same arguments and exceptions as approve, sent to the approveAndDeposit operation instead.
     */
    @Override
    public Result approveAndDeposit(PaymentContext _arg0, String _arg1, BigDecimal _arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The operation name distinguishes this call from approve on the server.
                        OutputStream out = (OutputStream) _request("approveAndDeposit", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The amount follows the context and the String.
                        out.write_value(_arg2, BigDecimal.class);
                        in = (InputStream) _invoke(out);
                        // A Result value is read back.
                        return (Result) in.read_value(Result.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The four payment exception ids are checked.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("approveAndDeposit", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Context, String and amount are copied together.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (BigDecimal) _copies[2];

                    Result _result = ((PaymentsInterface) so.servant).approveAndDeposit(_arg0, _arg1, _arg2);
                    // The Result is copied on return.
                    return (Result) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext and a PaymentInstruction to checkPaymentInstruction and returns a
     * Result.
     */
    @Override
    public Result checkPaymentInstruction(PaymentContext _arg0, PaymentInstruction _arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain operation name.
                        OutputStream out = (OutputStream) _request("checkPaymentInstruction", true);
                        out.write_value(_arg0, PaymentContext.class);
                        // The instruction is sent by value after the context.
                        out.write_value(_arg1, PaymentInstruction.class);
                        in = (InputStream) _invoke(out);
                        // The Result is unmarshalled.
                        return (Result) in.read_value(Result.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The four declared payment exceptions are mapped back.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("checkPaymentInstruction", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Both arguments are copied, so the servant cannot modify the caller's
                    // instruction.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (PaymentInstruction) _copies[1];

                    Result _result = ((PaymentsInterface) so.servant).checkPaymentInstruction(_arg0, _arg1);
                    // The Result is copied before return.
                    return (Result) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Remaining failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext and a String to closePaymentInstruction and returns nothing. It
     * follows the void pattern with the four payment exceptions.
     */
    @Override
    public void closePaymentInstruction(PaymentContext _arg0, String _arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Single signature, so the bare name is used.
                        OutputStream out = (OutputStream) _request("closePaymentInstruction", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The reply of this void call carries no value and is not read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Four exception ids are checked in order.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("closePaymentInstruction", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Both arguments are copied before the call.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    ((PaymentsInterface) so.servant).closePaymentInstruction(_arg0, _arg1);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Undeclared failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Returns after the servant completes and has been released.
                return;
            }
        }
    }

    /**
     * Sends a PaymentContext, a String and a BigDecimal to createDependentCredit and returns the
     * Credit it produces.
     */
    @Override
    public Credit createDependentCredit(PaymentContext _arg0, String _arg1, BigDecimal _arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain operation name.
                        OutputStream out = (OutputStream) _request("createDependentCredit", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The BigDecimal amount is the third value written.
                        out.write_value(_arg2, BigDecimal.class);
                        in = (InputStream) _invoke(out);
                        // The new Credit is read as a value.
                        return (Credit) in.read_value(Credit.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Input, backend, internal and config ids are matched.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("createDependentCredit", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // All three arguments are copied together.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (BigDecimal) _copies[2];

                    Credit _result = ((PaymentsInterface) so.servant).createDependentCredit(_arg0, _arg1, _arg2);
                    // The Credit is copied before return.
                    return (Credit) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same argument list as createDependentCredit, but for the createIndependentCredit operation.
     */
    @Override
    public Credit createIndependentCredit(PaymentContext _arg0, String _arg1, BigDecimal _arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Only the operation name separates this request from the dependent-credit
                        // one.
                        OutputStream out = (OutputStream) _request("createIndependentCredit", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The amount is written last.
                        out.write_value(_arg2, BigDecimal.class);
                        in = (InputStream) _invoke(out);
                        // A Credit value is read back.
                        return (Credit) in.read_value(Credit.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The four payment exceptions are mapped.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("createIndependentCredit", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The three arguments are copied in a single call.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (BigDecimal) _copies[2];

                    Credit _result = ((PaymentsInterface) so.servant).createIndependentCredit(_arg0, _arg1, _arg2);
                    // The returned Credit is copied.
                    return (Credit) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Remaining failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext, a String and a BigDecimal to createPayment and returns the resulting
     * Payment.
     */
    @Override
    public Payment createPayment(PaymentContext _arg0, String _arg1, BigDecimal _arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The plain method name is used.
                        OutputStream out = (OutputStream) _request("createPayment", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The amount travels as a BigDecimal value.
                        out.write_value(_arg2, BigDecimal.class);
                        in = (InputStream) _invoke(out);
                        // The Payment is read as a value.
                        return (Payment) in.read_value(Payment.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Four exception ids are checked in order.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("createPayment", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Context, String and amount are copied together.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (BigDecimal) _copies[2];

                    Payment _result = ((PaymentsInterface) so.servant).createPayment(_arg0, _arg1, _arg2);
                    // The Payment is copied before return.
                    return (Payment) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Undeclared failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext and a PaymentInstruction to createPaymentInstruction and returns a
     * PaymentInstruction, which may be a different object from the one passed in.
     */
    @Override
    public PaymentInstruction createPaymentInstruction(PaymentContext _arg0, PaymentInstruction _arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain operation name.
                        OutputStream out = (OutputStream) _request("createPaymentInstruction", true);
                        out.write_value(_arg0, PaymentContext.class);
                        // The input instruction is sent by value.
                        out.write_value(_arg1, PaymentInstruction.class);
                        in = (InputStream) _invoke(out);
                        // The server's instruction is read back as a value.
                        return (PaymentInstruction) in.read_value(PaymentInstruction.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The four payment exceptions are recognised.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("createPaymentInstruction", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Both arguments are copied before the call.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (PaymentInstruction) _copies[1];

                    PaymentInstruction _result = ((PaymentsInterface) so.servant).createPaymentInstruction(_arg0, _arg1);
                    // The returned instruction is copied, so it never shares state with the copy
                    // passed to the servant.
                    return (PaymentInstruction) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext, a String and a BigDecimal to credit and returns a Result.
     */
    @Override
    public Result credit(PaymentContext _arg0, String _arg1, BigDecimal _arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain name; credit has one signature.
                        OutputStream out = (OutputStream) _request("credit", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The amount is the final value written.
                        out.write_value(_arg2, BigDecimal.class);
                        in = (InputStream) _invoke(out);
                        // The Result is unmarshalled.
                        return (Result) in.read_value(Result.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Input, backend, internal and config ids are checked.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("credit", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // All three arguments are copied together.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (BigDecimal) _copies[2];

                    Result _result = ((PaymentsInterface) so.servant).credit(_arg0, _arg1, _arg2);
                    // The Result is copied before return.
                    return (Result) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Remaining failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext and a String to deletePaymentInstruction and returns nothing.
     */
    @Override
    public void deletePaymentInstruction(PaymentContext _arg0, String _arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The bare operation name is used.
                        OutputStream out = (OutputStream) _request("deletePaymentInstruction", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // Void call: nothing is read from the reply.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The four payment exception ids are mapped.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("deletePaymentInstruction", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Both arguments are copied before the servant call.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    ((PaymentsInterface) so.servant).deletePaymentInstruction(_arg0, _arg1);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Undeclared failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Returns after a normal local call.
                return;
            }
        }
    }

    /**
     * Sends a PaymentContext, a String and a BigDecimal to deposit and returns a Result.
     */
    @Override
    public Result deposit(PaymentContext _arg0, String _arg1, BigDecimal _arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain operation name.
                        OutputStream out = (OutputStream) _request("deposit", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The amount is written last.
                        out.write_value(_arg2, BigDecimal.class);
                        in = (InputStream) _invoke(out);
                        // A Result value is read back.
                        return (Result) in.read_value(Result.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Four exception ids are matched in order.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("deposit", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The three arguments are copied in one call.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (BigDecimal) _copies[2];

                    Result _result = ((PaymentsInterface) so.servant).deposit(_arg0, _arg1, _arg2);
                    // The Result is copied on return.
                    return (Result) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends seven arguments to editCredit and returns a Result: a context, the Credit, a
     * BigDecimal, three strings and an ExtendedData. Declaration order is kept exactly on both
     * branches.
     */
    @Override
    public Result editCredit(PaymentContext _arg0, Credit _arg1, BigDecimal _arg2, String _arg3, String _arg4, String _arg5, ExtendedData _arg6) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain name; editCredit has one signature.
                        OutputStream out = (OutputStream) _request("editCredit", true);
                        out.write_value(_arg0, PaymentContext.class);
                        // The Credit being edited is sent by value, so the server's changes do not
                        // reach the caller's object.
                        out.write_value(_arg1, Credit.class);
                        out.write_value(_arg2, BigDecimal.class);
                        out.write_value(_arg3, String.class);
                        out.write_value(_arg4, String.class);
                        out.write_value(_arg5, String.class);
                        // The ExtendedData comes last; every value must be serializable for the
                        // request to marshal.
                        out.write_value(_arg6, ExtendedData.class);
                        in = (InputStream) _invoke(out);
                        // The Result is read from the reply.
                        return (Result) in.read_value(Result.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The four payment exceptions are mapped back.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("editCredit", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // All seven arguments are copied in one call. Indices 0 to 6 must line up with
                    // the casts below, or a ClassCastException would be wrapped as a remote
                    // failure.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (Credit) _copies[1];
                    _arg2 = (BigDecimal) _copies[2];
                    _arg3 = (String) _copies[3];
                    _arg4 = (String) _copies[4];
                    _arg5 = (String) _copies[5];
                    _arg6 = (ExtendedData) _copies[6];

                    // The servant receives only the copies.
                    Result _result = ((PaymentsInterface) so.servant).editCredit(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
                    // The Result is copied before return.
                    return (Result) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Remaining failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same shape as editCredit, but the second argument is a Payment and the call goes to
     * editPayment.
     */
    @Override
    public Result editPayment(PaymentContext _arg0, Payment _arg1, BigDecimal _arg2, String _arg3, String _arg4, String _arg5, ExtendedData _arg6) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The operation name alone separates this from editCredit on the wire.
                        OutputStream out = (OutputStream) _request("editPayment", true);
                        out.write_value(_arg0, PaymentContext.class);
                        // The Payment is written by value in the second position.
                        out.write_value(_arg1, Payment.class);
                        out.write_value(_arg2, BigDecimal.class);
                        out.write_value(_arg3, String.class);
                        out.write_value(_arg4, String.class);
                        out.write_value(_arg5, String.class);
                        // ExtendedData is the seventh and final value.
                        out.write_value(_arg6, ExtendedData.class);
                        in = (InputStream) _invoke(out);
                        // A Result value is read back.
                        return (Result) in.read_value(Result.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Input, backend, internal and config ids are checked.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("editPayment", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // All seven arguments are copied together.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (Payment) _copies[1];
                    _arg2 = (BigDecimal) _copies[2];
                    _arg3 = (String) _copies[3];
                    _arg4 = (String) _copies[4];
                    _arg5 = (String) _copies[5];
                    _arg6 = (ExtendedData) _copies[6];

                    Result _result = ((PaymentsInterface) so.servant).editPayment(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
                    // The Result is copied before return.
                    return (Result) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Undeclared failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext and a PaymentInstruction to editPaymentInstruction and returns a
     * Result.
     */
    @Override
    public Result editPaymentInstruction(PaymentContext _arg0, PaymentInstruction _arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain operation name.
                        OutputStream out = (OutputStream) _request("editPaymentInstruction", true);
                        out.write_value(_arg0, PaymentContext.class);
                        // The instruction travels by value.
                        out.write_value(_arg1, PaymentInstruction.class);
                        in = (InputStream) _invoke(out);
                        // The Result is unmarshalled.
                        return (Result) in.read_value(Result.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The four payment exceptions are mapped.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("editPaymentInstruction", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Both arguments are copied.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (PaymentInstruction) _copies[1];

                    Result _result = ((PaymentsInterface) so.servant).editPaymentInstruction(_arg0, _arg1);
                    // The Result is copied before return.
                    return (Result) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext, a String and a BigDecimal to reverseApproval and returns a Result.
     */
    @Override
    public Result reverseApproval(PaymentContext _arg0, String _arg1, BigDecimal _arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The bare method name is used.
                        OutputStream out = (OutputStream) _request("reverseApproval", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The amount is written last.
                        out.write_value(_arg2, BigDecimal.class);
                        in = (InputStream) _invoke(out);
                        // A Result value is read back.
                        return (Result) in.read_value(Result.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Four exception ids are matched in order.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("reverseApproval", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The three arguments are copied together.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (BigDecimal) _copies[2];

                    Result _result = ((PaymentsInterface) so.servant).reverseApproval(_arg0, _arg1, _arg2);
                    // The Result is copied on return.
                    return (Result) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Remaining failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same signature as reverseApproval, directed at the reverseCredit operation.
     */
    @Override
    public Result reverseCredit(PaymentContext _arg0, String _arg1, BigDecimal _arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain operation name.
                        OutputStream out = (OutputStream) _request("reverseCredit", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The amount is the third value.
                        out.write_value(_arg2, BigDecimal.class);
                        in = (InputStream) _invoke(out);
                        // The Result is read back.
                        return (Result) in.read_value(Result.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The four payment exceptions are recognised.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("reverseCredit", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Context, String and amount are copied together.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (BigDecimal) _copies[2];

                    Result _result = ((PaymentsInterface) so.servant).reverseCredit(_arg0, _arg1, _arg2);
                    // The Result is copied before return.
                    return (Result) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Undeclared failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same signature again, directed at reverseDeposit.
     */
    @Override
    public Result reverseDeposit(PaymentContext _arg0, String _arg1, BigDecimal _arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The operation name selects reverseDeposit on the server.
                        OutputStream out = (OutputStream) _request("reverseDeposit", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The amount is written last.
                        out.write_value(_arg2, BigDecimal.class);
                        in = (InputStream) _invoke(out);
                        // A Result value is unmarshalled.
                        return (Result) in.read_value(Result.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Input, backend, internal and config ids are checked.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("reverseDeposit", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The three arguments are copied in one call.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (BigDecimal) _copies[2];

                    Result _result = ((PaymentsInterface) so.servant).reverseDeposit(_arg0, _arg1, _arg2);
                    // The Result is copied before return.
                    return (Result) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext and a PaymentInstruction to validatePaymentInstruction and returns a
     * Result. It is the last operation to declare the four separate payment exceptions.
     */
    @Override
    public Result validatePaymentInstruction(PaymentContext _arg0, PaymentInstruction _arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain name.
                        OutputStream out = (OutputStream) _request("validatePaymentInstruction", true);
                        out.write_value(_arg0, PaymentContext.class);
                        // The instruction is sent by value.
                        out.write_value(_arg1, PaymentInstruction.class);
                        in = (InputStream) _invoke(out);
                        // The Result is read back.
                        return (Result) in.read_value(Result.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The four payment exception ids are checked.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                            throw (InputException) in.read_value(InputException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                            throw (BackendException) in.read_value(BackendException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                            throw (InternalException) in.read_value(InternalException.class);
                        } else if (id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                            throw (ConfigException) in.read_value(ConfigException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("validatePaymentInstruction", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Both arguments are copied before the call.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (PaymentInstruction) _copies[1];

                    Result _result = ((PaymentsInterface) so.servant).validatePaymentInstruction(_arg0, _arg1);
                    // The Result is copied on return.
                    return (Result) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof InputException) {
                        throw (InputException) exCopy;
                    } else if (exCopy instanceof BackendException) {
                        throw (BackendException) exCopy;
                    } else if (exCopy instanceof InternalException) {
                        throw (InternalException) exCopy;
                    } else if (exCopy instanceof ConfigException) {
                        throw (ConfigException) exCopy;
                    }

                    // Remaining failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext and a String to getBatch and returns a Batch. From here on, the
     * payment operations declare a single EDPException instead of the four specific exceptions.
     */
    @Override
    public Batch getBatch(PaymentContext _arg0, String _arg1) throws EDPException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain operation name.
                        OutputStream out = (OutputStream) _request("getBatch", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        in = (InputStream) _invoke(out);
                        // The Batch is read as a value.
                        return (Batch) in.read_value(Batch.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // EDPEx is the only id rebuilt into a typed exception; every other id
                        // becomes UnexpectedException.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/EDPEx:1.0")) {
                            throw (EDPException) in.read_value(EDPException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getBatch", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Both arguments are copied.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];

                    // The servant is reached through the payments interface named in preinvoke.
                    Batch _result = ((PaymentsInterface) so.servant).getBatch(_arg0, _arg1);
                    // The Batch is copied before return.
                    return (Batch) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    // EDPException is the one declared type rethrown as is.
                    if (exCopy instanceof EDPException) {
                        throw (EDPException) exCopy;
                    }

                    // Anything else is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext, a String and a primitive boolean to settleBatch and returns a Batch.
     */
    @Override
    public Batch settleBatch(PaymentContext _arg0, String _arg1, boolean _arg2) throws EDPException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain name; settleBatch is not overloaded.
                        OutputStream out = (OutputStream) _request("settleBatch", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The flag is a primitive, written as a bare boolean that cannot be null.
                        out.write_boolean(_arg2);
                        in = (InputStream) _invoke(out);
                        // The settled Batch is unmarshalled.
                        return (Batch) in.read_value(Batch.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Only EDPEx is mapped to a typed exception.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/EDPEx:1.0")) {
                            throw (EDPException) in.read_value(EDPException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("settleBatch", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Only the two object arguments are copied; the boolean goes to the servant
                    // directly as a primitive.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];

                    // The third argument is the original boolean.
                    Batch _result = ((PaymentsInterface) so.servant).settleBatch(_arg0, _arg1, _arg2);
                    // The Batch is copied before return.
                    return (Batch) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof EDPException) {
                        throw (EDPException) exCopy;
                    }

                    // Undeclared failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext, a String, a Collection and a Map to createBatch and returns a Batch.
     */
    @Override
    public Batch createBatch(PaymentContext _arg0, String _arg1, java.util.Collection _arg2, java.util.Map _arg3) throws EDPException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain operation name.
                        OutputStream out = (OutputStream) _request("createBatch", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // write_value requires a Serializable, so the Collection is cast. A
                        // Collection implementation that is not Serializable fails here with
                        // ClassCastException before anything is sent.
                        out.write_value((java.io.Serializable) _arg2, java.util.Collection.class);
                        // The Map gets the same cast, so it too must be Serializable when the call
                        // goes remote.
                        out.write_value((java.io.Serializable) _arg3, java.util.Map.class);
                        in = (InputStream) _invoke(out);
                        // The created Batch is read as a value.
                        return (Batch) in.read_value(Batch.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // EDPEx is the only recognised id.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/EDPEx:1.0")) {
                            throw (EDPException) in.read_value(EDPException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("createBatch", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Locally, the Collection and Map go through the ORB copier without the
                    // Serializable casts the remote branch applies.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2, _arg3 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (java.util.Collection) _copies[2];
                    _arg3 = (java.util.Map) _copies[3];

                    // The servant receives copied versions of all four arguments.
                    Batch _result = ((PaymentsInterface) so.servant).createBatch(_arg0, _arg1, _arg2, _arg3);
                    // The Batch is copied before return.
                    return (Batch) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof EDPException) {
                        throw (EDPException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext and a String to initAuthenticationSession and returns nothing.
     */
    @Override
    public void initAuthenticationSession(PaymentContext _arg0, String _arg1) throws EDPException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain operation name.
                        OutputStream out = (OutputStream) _request("initAuthenticationSession", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // Void call: there is no reply value to read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Only EDPEx is rebuilt; other ids become UnexpectedException.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/EDPEx:1.0")) {
                            throw (EDPException) in.read_value(EDPException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("initAuthenticationSession", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Both arguments are copied before the call.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    ((PaymentsInterface) so.servant).initAuthenticationSession(_arg0, _arg1);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof EDPException) {
                        throw (EDPException) exCopy;
                    }

                    // Undeclared failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Returns after the servant finishes and is released.
                return;
            }
        }
    }

    /**
     * Sends a PaymentContext and a String to getAuthenticationURL and returns a String.
     */
    @Override
    public String getAuthenticationURL(PaymentContext _arg0, String _arg1) throws EDPException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The bare method name is used.
                        OutputStream out = (OutputStream) _request("getAuthenticationURL", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        in = (InputStream) _invoke(out);
                        // The String is read as a value and may be null.
                        return (String) in.read_value(String.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // EDPEx is the single mapped id.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/EDPEx:1.0")) {
                            throw (EDPException) in.read_value(EDPException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("getAuthenticationURL", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // Both arguments are copied.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];

                    String _result = ((PaymentsInterface) so.servant).getAuthenticationURL(_arg0, _arg1);
                    // The String result is returned as is; being immutable, it needs no copy.
                    return _result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof EDPException) {
                        throw (EDPException) exCopy;
                    }

                    // Remaining failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext, a String and a Map to preprocessProviderResponseData and returns a
     * String.
     */
    @Override
    public String preprocessProviderResponseData(PaymentContext _arg0, String _arg1, java.util.Map _arg2) throws EDPException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Plain operation name.
                        OutputStream out = (OutputStream) _request("preprocessProviderResponseData", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The Map is cast to Serializable for write_value, so a non-serializable
                        // Map fails before the request is sent.
                        out.write_value((java.io.Serializable) _arg2, java.util.Map.class);
                        in = (InputStream) _invoke(out);
                        // The String result is read as a value.
                        return (String) in.read_value(String.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Only EDPEx is mapped.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/EDPEx:1.0")) {
                            throw (EDPException) in.read_value(EDPException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("preprocessProviderResponseData", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // All three arguments are copied, including the Map, which goes through
                    // without the cast used remotely.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (java.util.Map) _copies[2];

                    String _result = ((PaymentsInterface) so.servant).preprocessProviderResponseData(_arg0, _arg1, _arg2);
                    // The immutable String is returned without copying.
                    return _result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof EDPException) {
                        throw (EDPException) exCopy;
                    }

                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a PaymentContext, a String and a Map to processProviderResponse and returns a Map.
     */
    @Override
    public java.util.Map processProviderResponse(PaymentContext _arg0, String _arg1, java.util.Map _arg2) throws EDPException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The bare operation name is used.
                        OutputStream out = (OutputStream) _request("processProviderResponse", true);
                        out.write_value(_arg0, PaymentContext.class);
                        out.write_value(_arg1, String.class);
                        // The Map argument is cast to Serializable, the same precondition as the
                        // other Map-taking calls.
                        out.write_value((java.io.Serializable) _arg2, java.util.Map.class);
                        in = (InputStream) _invoke(out);
                        // The result Map is read as a value; its concrete class is whatever the
                        // server sent.
                        return (java.util.Map) in.read_value(java.util.Map.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // EDPEx is the single recognised id.
                        if (id.equals("IDL:com/ibm/commerce/edp/api/EDPEx:1.0")) {
                            throw (EDPException) in.read_value(EDPException.class);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("processProviderResponse", PaymentsInterface.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The three arguments are copied together.
                    Object[] _copies = Util.copyObjects(new Object[] { _arg0, _arg1, _arg2 }, _orb());
                    _arg0 = (PaymentContext) _copies[0];
                    _arg1 = (String) _copies[1];
                    _arg2 = (java.util.Map) _copies[2];

                    java.util.Map _result = ((PaymentsInterface) so.servant).processProviderResponse(_arg0, _arg1, _arg2);
                    // Unlike the String results, the returned Map is mutable, so it is copied
                    // before return.
                    return (java.util.Map) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    if (exCopy instanceof EDPException) {
                        throw (EDPException) exCopy;
                    }

                    // Undeclared failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns the home for this bean through the EJBObject contract. No application exceptions are
     * declared, so any user-exception reply becomes UnexpectedException.
     */
    @Override
    public EJBHome getEJBHome() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                // The base CORBA stream types suffice here, because the reply is read as an object
                // reference rather than a value.
                org.omg.CORBA.portable.InputStream in = null;

                try {
                    try {
                        // The _get_ prefix is the Java-to-IDL form of an attribute read, since
                        // getEJBHome maps to a read-only attribute. The name keeps EJBHome
                        // capitalised because its first two letters are upper case.
                        org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
                        in = _invoke(out);
                        // The home arrives as a CORBA object reference, read with read_Object so
                        // the ORB supplies a reference of the requested class rather than a copy.
                        return (EJBHome) in.read_Object(EJBHome.class);
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();

                        // With nothing declared, every application exception id is reported as
                        // UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("_get_EJBHome", EJBObject.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // There are no arguments to copy; only the home returned by the servant is
                    // copied.
                    EJBHome _result = ((EJBObject) so.servant).getEJBHome();
                    return (EJBHome) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    // Every failure here is wrapped, since there is no declared exception type to
                    // rethrow.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns a Handle for this bean through EJBObject. Like getEJBHome, it declares no
     * application exceptions.
     */
    @Override
    public Handle getHandle() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The attribute name for getHandle is lowercased to handle, following the
                        // property-name rule used for attribute mapping.
                        org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
                        in = (InputStream) _invoke(out);
                        // Handle maps to an abstract interface, so the reply may hold either an
                        // object reference or a value; read_abstract_interface accepts both.
                        return (Handle) in.read_abstract_interface(Handle.class);
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // Any user-exception id becomes UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("_get_handle", EJBObject.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The servant is asked for its handle directly.
                    Handle _result = ((EJBObject) so.servant).getHandle();
                    // The handle is copied before it is returned.
                    return (Handle) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    // All failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns this bean's primary key as an Object, through EJBObject.
     */
    @Override
    public Object getPrimaryKey() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;

                try {
                    try {
                        // Attribute-style name for the primary key getter.
                        org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
                        in = _invoke(out);
                        // A key declared as Object maps to a CORBA any, so Util.readAny unwraps it
                        // into the Java object it holds.
                        return Util.readAny(in);
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();

                        // No exceptions are declared, so every user-exception id becomes
                        // UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("_get_primaryKey", EJBObject.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    Object _result = ((EJBObject) so.servant).getPrimaryKey();
                    // The key object is copied, so the caller cannot change the servant's key.
                    return (Object) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    // Every failure is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Asks the servant whether another EJBObject refers to the same bean and returns the boolean
     * answer.
     */
    @Override
    public boolean isIdentical(EJBObject _arg0) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;

                try {
                    try {
                        // isIdentical has one signature, so the bare name is used.
                        org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                        // The argument is written as a remote object reference with
                        // Util.writeRemoteObject, not as a value, so the server compares against
                        // that object's identity.
                        Util.writeRemoteObject(out, _arg0);
                        in = _invoke(out);
                        // The reply holds a bare CDR boolean.
                        return in.read_boolean();
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();

                        // No declared exceptions, so any user-exception id is reported as
                        // UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("isIdentical", EJBObject.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    // The argument still goes through the ORB copier, like every other local
                    // argument.
                    EJBObject _copy = (EJBObject) Util.copyObject(_arg0, _orb());

                    boolean _result = ((EJBObject) so.servant).isIdentical(_copy);
                    // The primitive result needs no copying.
                    return _result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    // All failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Removes the bean through EJBObject and returns nothing. RemoveException is its only declared
     * application exception.
     */
    @Override
    public void remove() throws RemoteException, RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The operation takes no arguments, so the request is invoked as soon as
                        // it is created.
                        org.omg.CORBA.portable.OutputStream out = _request("remove", true);
                        // A void reply carries no value.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();

                        // The RemoveException id is built from the javax.ejb package path, with
                        // the same Ex shortening as the other exception ids.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException) in.read_value(RemoveException.class);
                        } else {
                            // Any other id becomes UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // retry the call
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // servant is local
                ServantObject so = _servant_preinvoke("remove", EJBObject.class);

                if (so == null) {
                    // servant not available, check again
                    continue;
                }

                try {
                    ((EJBObject) so.servant).remove();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    // RemoveException is rethrown with its own type.
                    if (exCopy instanceof RemoveException) {
                        throw (RemoveException) exCopy;
                    }

                    // Everything else is wrapped into its client-side form.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

                // Returns after the servant removed the bean and was released.
                return;
            }
        }
    }

}
