/*
 * Implements PaymentsInterface on the client side of RMI-IIOP. Each interface method either writes
 * its arguments as CORBA values onto an IIOP request and reads back a result or a user exception,
 * or hands ORB-made copies of the arguments to a servant in the same ORB and copies the result
 * back. Every call goes through the delegate inherited from Stub to decide locality, create
 * request streams and reach the ORB. The methods split by throws clause: twenty-three map failures
 * onto InputException, BackendException, InternalException and ConfigException, and the remaining
 * seven batch, authentication and provider-response methods use EDPException alone. Both paths
 * release their reply stream or servant handle in finally blocks, and failures outside the
 * declared types reach the caller as RemoteException subtypes.
 */
package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.EDPException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.payments.plugin.ExtendedData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP client stub: remote calls are marshalled over IIOP, colocated calls copy the
// arguments and invoke the servant directly. A remarshal request or a missing servant
// retries the whole call, re-checking whether the target is local.
public class _PaymentsInterface_Stub extends Stub implements PaymentsInterface, Remote {
    /**
     * The one repository ID this stub reports. It must equal the ID the server side gives for the
     * same interface, because ORBs compare these strings when narrowing a reference or answering
     * is_a.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.commerce.payments.plugincontroller.PaymentsInterface:0000000000000000" };

    /**
     * Returns a clone, so a caller that overwrites an element, for example by setting index 0 to
     * null, cannot change the static array shared by every instance.
     */
    @Override
    public String[] _ids() {
        return (String[]) _type_ids.clone();
    }

    /**
     * Does no setup itself. A delegate must be attached, by connecting the stub to an ORB or by
     * narrowing a reference to it, before any interface method runs, because Util.isLocal,
     * _request and _orb all go through that delegate.
     */
    public _PaymentsInterface_Stub() {}

    /**
     * Client side of getCredit. It sends a PaymentContext and a String and returns a Credit, over
     * IIOP when the target sits in another ORB and by direct servant call when the target is
     * colocated.
     */
    @Override
    public Credit getCredit(PaymentContext arg0, String arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        // Util.isLocal asks the delegate whether the target object lives in this ORB. The request
        // is marshalled onto the wire only when it does not.
        if (!Util.isLocal(this)) {
            // Declared outside the try so the finally block can release whichever reply stream was
            // obtained: the normal reply, or the one carried by an ApplicationException. It stays
            // null if the request failed before any reply arrived.
            InputStream _input = null;
            try {
                // The operation name must match the name the server dispatches on. Passing true
                // asks for a reply, which a return value and the declared exceptions both need.
                OutputStream _output = (OutputStream) _request("getCredit", true);
                // Arguments are written as value types in declaration order, and the server reads
                // them back in that same order. Swapping these two writes would give the server a
                // String where it expects a PaymentContext.
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // _invoke blocks until the reply comes back. A user exception arrives as
                // ApplicationException and a request to resend arrives as RemarshalException; both
                // are handled below.
                _input = (InputStream) _invoke(_output);
                // The Credit is unmarshalled from the reply as a value type, so the caller gets
                // its own object graph rather than a reference into the server.
                return (Credit) _input.read_value(Credit.class);
            } catch (ApplicationException _ex) {
                // The exception reply stream is stored in _input so that the finally block
                // releases it once the exception body has been read.
                _input = (InputStream) _ex.getInputStream();
                // The repository ID at the start of the exception body says which user exception
                // follows. The chain below compares it with the four declared types.
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    // For example, a reply whose ID equals the InputEx string matches here. The
                    // InputException unmarshalled from the rest of the stream is rethrown to the
                    // caller with the state it had on the server.
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    // An ID that matches none of the four declared exceptions becomes an
                    // UnexpectedException whose message is that ID. It still reaches the caller as
                    // a RemoteException subtype.
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // The ORB asked for the request to be sent again, for instance after a location
                // forward. Calling the method anew rebuilds the request and re-checks
                // Util.isLocal, so the retry may run on either path.
                return getCredit(arg0, arg1);
            } catch (SystemException _ex) {
                // CORBA system exceptions are mapped to RMI exceptions, so callers see only the
                // RemoteException family the interface declares. For example, OBJECT_NOT_EXIST
                // becomes NoSuchObjectException.
                throw Util.mapSystemException(_ex);
            } finally {
                // Runs on every exit from the remote branch, including the rethrows above, so the
                // reply buffer goes back to the ORB even while an exception is propagating.
                _releaseReply(_input);
            }
        } else {
            // Asks the delegate for the colocated servant, checked against PaymentsInterface. The
            // returned ServantObject must be paired with the _servant_postinvoke in the finally
            // block.
            ServantObject _so = _servant_preinvoke("getCredit", PaymentsInterface.class);
            // Null means the local servant cannot be used right now. The whole call starts over,
            // and Util.isLocal picks the path again.
            if (_so == null) {
                return getCredit(arg0, arg1);
            }
            try {
                // Arguments are copied through the ORB in one batch, so objects shared between
                // arguments stay shared in the copy and the servant cannot change the caller's
                // PaymentContext. This gives local calls the same pass-by-value behaviour as
                // remote ones.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                // The servant runs on the caller's thread with the copied arguments. No request
                // stream is involved on this path.
                Credit result = ((PaymentsInterface) _so.servant).getCredit(arg0, arg1);
                // The returned Credit is copied before it leaves, so later changes the servant
                // makes to its own object are not seen by the caller.
                return (Credit) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                // The thrown exception is copied as well, so the caller cannot reach servant state
                // through fields of the exception. The instanceof tests below check the copy.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                // Declared exceptions are rethrown as themselves, tested in the same order as the
                // repository-ID chain of the remote branch.
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    // Anything else, including runtime exceptions and errors from the servant,
                    // goes through Util.wrapException, which returns the RemoteException this
                    // throw statement needs.
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                // Hands back the servant obtained by _servant_preinvoke. It runs after a normal
                // return, after the result copy and after any rethrow.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of getMessage. It takes a context plus three Strings and returns a String, with
     * the same exception handling as getCredit.
     */
    @Override
    public String getMessage(PaymentContext arg0, String arg1, String arg2, String arg3) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        // The locality test is repeated on every call rather than cached, so a stub whose target
        // moves between ORBs follows it.
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                // Uses the operation name getMessage with a reply expected. A mismatch with the
                // server's name would reach the caller as a mapped system exception, not as a
                // wrong result.
                OutputStream _output = (OutputStream) _request("getMessage", true);
                // The four arguments go out as values in order arg0, arg1, arg2, arg3. A null
                // String is legal here because write_value can encode a null value.
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                _output.write_value(arg2, String.class);
                _output.write_value(arg3, String.class);
                _input = (InputStream) _invoke(_output);
                // The reply body holds only the String result, read as a value and therefore
                // possibly null.
                return (String) _input.read_value(String.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                // Reading the ID first is required, since the stream is positioned on it and the
                // exception value follows directly after.
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    // Reached, for example, when the server throws a checked exception the
                    // interface does not declare here. The caller then sees UnexpectedException
                    // carrying that exception's repository ID.
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // Resending rebuilds the request from the unchanged local arguments, since nothing
                // from the failed attempt is reused.
                return getMessage(arg0, arg1, arg2, arg3);
            } catch (SystemException _ex) {
                // mapSystemException returns the exception to throw rather than throwing it, hence
                // the explicit throw.
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            // The servant lookup is keyed by the operation name, the same name the remote branch
            // sends.
            ServantObject _so = _servant_preinvoke("getMessage", PaymentsInterface.class);
            if (_so == null) {
                // Falling back by recursion means that a target which stopped being local is then
                // reached through the remote branch.
                return getMessage(arg0, arg1, arg2, arg3);
            }
            try {
                // All four arguments are copied together in one call, which keeps sharing between
                // them intact.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2, arg3 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                arg2 = (String) _args[2];
                arg3 = (String) _args[3];
                // The String result goes back without a copyObject step, unlike the object results
                // of the other methods.
                return ((PaymentsInterface) _so.servant).getMessage(arg0, arg1, arg2, arg3);
            } catch (Throwable _ex) {
                // The copy is made before the type test, so the exception that is rethrown is the
                // copy and not the servant's own instance.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    // A NullPointerException raised inside the servant, for example, ends up here
                    // and is wrapped into a RemoteException subtype.
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                // Always runs, so the servant handle is released even when the servant threw.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of getPayment. It looks a Payment up from a context and a String and returns it
     * by value on both paths.
     */
    @Override
    public Payment getPayment(PaymentContext arg0, String arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                // The request carries only the context and the identifying String, with no amount.
                OutputStream _output = (OutputStream) _request("getPayment", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                _input = (InputStream) _invoke(_output);
                // The Payment is rebuilt on this side from the reply, so changing it does not
                // affect the server's copy.
                return (Payment) _input.read_value(Payment.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // Retrying with the same arg0 and arg1 objects is possible because the failed
                // attempt never changed them.
                return getPayment(arg0, arg1);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            // Same colocation check as the other methods, keyed by getPayment.
            ServantObject _so = _servant_preinvoke("getPayment", PaymentsInterface.class);
            if (_so == null) {
                return getPayment(arg0, arg1);
            }
            try {
                // Only two arguments are copied, and the copies replace the parameters before the
                // servant is called.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                Payment result = ((PaymentsInterface) _so.servant).getPayment(arg0, arg1);
                // Copying the Payment keeps local calls from handing out the servant's live
                // object, matching what the remote branch gives.
                return (Payment) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                // An exception thrown by the servant or by the result copy is copied here before
                // it is sorted by type.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    // Undeclared failures are wrapped, so callers only ever catch the four
                    // declared types or a RemoteException.
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of getPaymentInstruction. It takes a context, a String and a boxed Boolean and
     * returns a PaymentInstruction.
     */
    @Override
    public PaymentInstruction getPaymentInstruction(PaymentContext arg0, String arg1, Boolean arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("getPaymentInstruction", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The flag is a boxed Boolean, so it travels as a value and may be null, unlike
                // the primitive flag of settleBatch, which uses write_boolean.
                _output.write_value(arg2, Boolean.class);
                _input = (InputStream) _invoke(_output);
                // The returned PaymentInstruction is unmarshalled as a value, complete with any
                // objects it refers to.
                return (PaymentInstruction) _input.read_value(PaymentInstruction.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // All three arguments, including a null Boolean, are resent unchanged on
                // remarshal.
                return getPaymentInstruction(arg0, arg1, arg2);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getPaymentInstruction", PaymentsInterface.class);
            if (_so == null) {
                // Retrying from the top lets a call that cannot use the local servant take the
                // remote branch instead.
                return getPaymentInstruction(arg0, arg1, arg2);
            }
            try {
                // The Boolean is copied along with the other two arguments, so the servant gets
                // the three copies in one consistent batch.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                // Each copy is cast back to its declared type, in the same index order used to
                // build the array.
                arg2 = (Boolean) _args[2];
                PaymentInstruction result = ((PaymentsInterface) _so.servant).getPaymentInstruction(arg0, arg1, arg2);
                // The instruction handed back is a copy, so caller edits do not reach the
                // servant's instance and the servant's later edits do not reach the caller.
                return (PaymentInstruction) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of getRemainingValueOnPaymentInstruction. It sends a whole PaymentInstruction,
     * not just an identifier, and returns the remaining value as a BigDecimal.
     */
    @Override
    public BigDecimal getRemainingValueOnPaymentInstruction(PaymentContext arg0, PaymentInstruction arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("getRemainingValueOnPaymentInstruction", true);
                _output.write_value(arg0, PaymentContext.class);
                // The entire instruction object is marshalled as a value. A large instruction
                // graph therefore costs that much on the wire for each call.
                _output.write_value(arg1, PaymentInstruction.class);
                _input = (InputStream) _invoke(_output);
                // The BigDecimal result is read as a value and may be null if the server returned
                // null.
                return (BigDecimal) _input.read_value(BigDecimal.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // The same PaymentInstruction object is marshalled again on retry.
                return getRemainingValueOnPaymentInstruction(arg0, arg1);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getRemainingValueOnPaymentInstruction", PaymentsInterface.class);
            if (_so == null) {
                // If the servant cannot be reached locally, the call is retried and goes through
                // isLocal again.
                return getRemainingValueOnPaymentInstruction(arg0, arg1);
            }
            try {
                // Copying the instruction means the servant works on its own copy. Nothing it
                // changes in the instruction is visible to the caller on either path.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (PaymentInstruction) _args[1];
                BigDecimal result = ((PaymentsInterface) _so.servant).getRemainingValueOnPaymentInstruction(arg0, arg1);
                // The BigDecimal is copied before it is returned, matching the object the caller
                // would get from the remote branch.
                return (BigDecimal) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                // A failure of the servant or of the result copy is copied and then sorted by type
                // below.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of approve. It sends a context, a String and a BigDecimal amount and returns a
     * Result describing the outcome.
     */
    @Override
    public Result approve(PaymentContext arg0, String arg1, BigDecimal arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("approve", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The amount is marshalled as a BigDecimal value, so its scale is kept as given;
                // for example, 10.50 and 10.5 arrive as different objects.
                _output.write_value(arg2, BigDecimal.class);
                _input = (InputStream) _invoke(_output);
                // The Result comes back as a value object, not a remote reference.
                return (Result) _input.read_value(Result.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                // From here on the remote branch sorts the failure by its repository ID, exactly
                // as in getCredit.
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    // Any exception ID outside the four declared types, such as one for an
                    // exception type this client does not know, ends here.
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A remarshal retries the approve request with the same amount. Nothing in this
                // method records that a first attempt was made.
                return approve(arg0, arg1, arg2);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("approve", PaymentsInterface.class);
            if (_so == null) {
                // The colocated servant was not available, so the whole approve call is retried
                // from the top.
                return approve(arg0, arg1, arg2);
            }
            try {
                // Context, identifier and amount are copied together before the servant sees them.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                arg2 = (BigDecimal) _args[2];
                Result result = ((PaymentsInterface) _so.servant).approve(arg0, arg1, arg2);
                // The Result is copied so the caller cannot change the servant's object, and the
                // servant cannot change the caller's.
                return (Result) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of approveAndDeposit. Its arguments and Result match approve, and only the
     * operation name sent and the servant method called differ.
     */
    @Override
    public Result approveAndDeposit(PaymentContext arg0, String arg1, BigDecimal arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                // The operation name selects the combined operation on the server. Changing this
                // string alone would route the request to a different operation or fail.
                OutputStream _output = (OutputStream) _request("approveAndDeposit", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                _output.write_value(arg2, BigDecimal.class);
                _input = (InputStream) _invoke(_output);
                // A single Result is returned for the combined request.
                return (Result) _input.read_value(Result.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A remarshal sends the combined request again with the same arguments.
                return approveAndDeposit(arg0, arg1, arg2);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("approveAndDeposit", PaymentsInterface.class);
            if (_so == null) {
                // When the servant cannot be used locally, the call is retried, and the retry
                // re-checks where the target lives.
                return approveAndDeposit(arg0, arg1, arg2);
            }
            try {
                // The three arguments are copied before the servant runs, so the caller's
                // BigDecimal and context stay untouched.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                arg2 = (BigDecimal) _args[2];
                Result result = ((PaymentsInterface) _so.servant).approveAndDeposit(arg0, arg1, arg2);
                // The returned Result is copied, so local and remote callers both get their own
                // instance.
                return (Result) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                // The exception is copied first, then tested against the four declared types.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of checkPaymentInstruction. It sends a full PaymentInstruction with the context
     * and returns a Result.
     */
    @Override
    public Result checkPaymentInstruction(PaymentContext arg0, PaymentInstruction arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("checkPaymentInstruction", true);
                _output.write_value(arg0, PaymentContext.class);
                // The instruction is sent by value, so whatever the server does to its copy never
                // reaches the caller's object.
                _output.write_value(arg1, PaymentInstruction.class);
                _input = (InputStream) _invoke(_output);
                // The outcome is visible to the caller only through this Result, since the
                // argument is not written back.
                return (Result) _input.read_value(Result.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // The same instruction is marshalled again when the ORB asks for a resend.
                return checkPaymentInstruction(arg0, arg1);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("checkPaymentInstruction", PaymentsInterface.class);
            if (_so == null) {
                // The local servant is unavailable, so the call is retried and may go through the
                // remote branch.
                return checkPaymentInstruction(arg0, arg1);
            }
            try {
                // Both arguments are copied, so local and remote callers see the same behaviour:
                // changes the servant makes to the instruction stay on the servant side.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (PaymentInstruction) _args[1];
                Result result = ((PaymentsInterface) _so.servant).checkPaymentInstruction(arg0, arg1);
                // The Result copy keeps the caller apart from the servant's object.
                return (Result) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of closePaymentInstruction. It sends a context and an identifying String and
     * returns nothing, so its only outcomes are a normal return or an exception.
     */
    @Override
    public void closePaymentInstruction(PaymentContext arg0, String arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            // On success this stays null, because the void reply is not kept. The finally block
            // then releases a null stream.
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("closePaymentInstruction", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The reply to a void operation carries no body, so the returned stream is not
                // read.
                _invoke(_output);
                // Returning inside the try still runs the finally block before control leaves the
                // method.
                return;
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // With no value to return, the retry is made for its effect and any exception it
                // throws, and then the method returns.
                closePaymentInstruction(arg0, arg1);
                // Stops control from falling past the catch after the retry has already done the
                // work.
                return;
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("closePaymentInstruction", PaymentsInterface.class);
            if (_so == null) {
                // The retry covers both branches, because isLocal is asked again.
                closePaymentInstruction(arg0, arg1);
                // Without this return, control would go on to the try block below with a null
                // ServantObject.
                return;
            }
            try {
                // The arguments are still copied even though nothing is returned, so the servant
                // cannot change the caller's context or String.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                ((PaymentsInterface) _so.servant).closePaymentInstruction(arg0, arg1);
            } catch (Throwable _ex) {
                // The servant's exception is copied before it is rethrown or wrapped.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                // Releases the servant handle whether the close succeeded or threw.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of createDependentCredit. It sends a context, an identifying String and an
     * amount and returns the new Credit.
     */
    @Override
    public Credit createDependentCredit(PaymentContext arg0, String arg1, BigDecimal arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("createDependentCredit", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The amount goes out last, after the context and the identifier, matching the
                // parameter order.
                _output.write_value(arg2, BigDecimal.class);
                _input = (InputStream) _invoke(_output);
                // The created Credit comes back as a value object.
                return (Credit) _input.read_value(Credit.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A resend of a create request reuses the same arguments. Any duplicate handling
                // is left to the server.
                return createDependentCredit(arg0, arg1, arg2);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("createDependentCredit", PaymentsInterface.class);
            if (_so == null) {
                // If the servant cannot be used locally, the call starts again from the locality
                // test.
                return createDependentCredit(arg0, arg1, arg2);
            }
            try {
                // The identifier, amount and context are copied together before the servant
                // creates the credit.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                arg2 = (BigDecimal) _args[2];
                Credit result = ((PaymentsInterface) _so.servant).createDependentCredit(arg0, arg1, arg2);
                // The new Credit is copied so the caller does not hold the servant's instance.
                return (Credit) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of createIndependentCredit. Its arguments and return type match
     * createDependentCredit, and it is routed by its own operation name.
     */
    @Override
    public Credit createIndependentCredit(PaymentContext arg0, String arg1, BigDecimal arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                // This name is what separates the request from createDependentCredit on the wire,
                // since the argument types are identical.
                OutputStream _output = (OutputStream) _request("createIndependentCredit", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                _output.write_value(arg2, BigDecimal.class);
                _input = (InputStream) _invoke(_output);
                // The Credit is read from the reply as a value type.
                return (Credit) _input.read_value(Credit.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A remarshal reruns the create with the same arguments.
                return createIndependentCredit(arg0, arg1, arg2);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("createIndependentCredit", PaymentsInterface.class);
            if (_so == null) {
                // A null servant handle sends the call back through the locality check.
                return createIndependentCredit(arg0, arg1, arg2);
            }
            try {
                // The copies replace the parameters before the servant is called.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                arg2 = (BigDecimal) _args[2];
                Credit result = ((PaymentsInterface) _so.servant).createIndependentCredit(arg0, arg1, arg2);
                // The returned Credit is copied through the ORB before it reaches the caller.
                return (Credit) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                // The copy of the exception is what the type tests below examine.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of createPayment. It sends a context, a String and an amount and returns the new
     * Payment.
     */
    @Override
    public Payment createPayment(PaymentContext arg0, String arg1, BigDecimal arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("createPayment", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The amount is the third value written, after the context and the identifier.
                _output.write_value(arg2, BigDecimal.class);
                _input = (InputStream) _invoke(_output);
                // The Payment is unmarshalled as a value type.
                return (Payment) _input.read_value(Payment.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // Retrying reissues the create with unchanged arguments.
                return createPayment(arg0, arg1, arg2);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("createPayment", PaymentsInterface.class);
            if (_so == null) {
                // The call is retried when the servant cannot be used locally.
                return createPayment(arg0, arg1, arg2);
            }
            try {
                // Copying all three arguments keeps the servant from changing the caller's
                // objects.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                arg2 = (BigDecimal) _args[2];
                Payment result = ((PaymentsInterface) _so.servant).createPayment(arg0, arg1, arg2);
                // The new Payment is copied so the servant and the caller each keep their own
                // instance.
                return (Payment) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of createPaymentInstruction. It sends a PaymentInstruction and returns a
     * PaymentInstruction, which may differ from the one sent.
     */
    @Override
    public PaymentInstruction createPaymentInstruction(PaymentContext arg0, PaymentInstruction arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("createPaymentInstruction", true);
                _output.write_value(arg0, PaymentContext.class);
                // The instruction is sent by value, so the caller's object is not updated in
                // place. The created state arrives only through the return value.
                _output.write_value(arg1, PaymentInstruction.class);
                _input = (InputStream) _invoke(_output);
                // Callers must use this returned instruction, not the argument, to see what the
                // server stored.
                return (PaymentInstruction) _input.read_value(PaymentInstruction.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A resend marshals the caller's original instruction again.
                return createPaymentInstruction(arg0, arg1);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("createPaymentInstruction", PaymentsInterface.class);
            if (_so == null) {
                // If the servant cannot be used locally, the call is retried from the locality
                // test.
                return createPaymentInstruction(arg0, arg1);
            }
            try {
                // The servant receives a copy of the instruction, so any fields it fills in stay
                // on its copy.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (PaymentInstruction) _args[1];
                PaymentInstruction result = ((PaymentsInterface) _so.servant).createPaymentInstruction(arg0, arg1);
                // The created instruction is copied before it is returned, so the caller and the
                // servant never share it.
                return (PaymentInstruction) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of credit. It sends a context, a String and an amount and returns a Result, with
     * the four-exception handling shared by most methods here.
     */
    @Override
    public Result credit(PaymentContext arg0, String arg1, BigDecimal arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("credit", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The BigDecimal amount is the last argument written.
                _output.write_value(arg2, BigDecimal.class);
                _input = (InputStream) _invoke(_output);
                // The Result of the credit operation is read as a value.
                return (Result) _input.read_value(Result.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // The credit request is sent again unchanged on remarshal.
                return credit(arg0, arg1, arg2);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("credit", PaymentsInterface.class);
            if (_so == null) {
                // A missing local servant sends the call back through the locality check.
                return credit(arg0, arg1, arg2);
            }
            try {
                // All three arguments are copied before the servant runs.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                arg2 = (BigDecimal) _args[2];
                Result result = ((PaymentsInterface) _so.servant).credit(arg0, arg1, arg2);
                // The Result is copied before it reaches the caller.
                return (Result) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of deletePaymentInstruction. It is void and identifies the instruction by a
     * String, with the same structure as closePaymentInstruction.
     */
    @Override
    public void deletePaymentInstruction(PaymentContext arg0, String arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("deletePaymentInstruction", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The reply is not read, since there is no return value. A normal reply means the
                // server raised nothing.
                _invoke(_output);
                return;
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // The retry is made for its effect, and any exception from it passes to the
                // caller.
                deletePaymentInstruction(arg0, arg1);
                return;
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("deletePaymentInstruction", PaymentsInterface.class);
            if (_so == null) {
                // When the servant is unavailable, the delete is reissued through the full method,
                // and the return keeps the code below from running with a null handle.
                deletePaymentInstruction(arg0, arg1);
                return;
            }
            try {
                // Copies are made even though the only result is success or an exception.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                ((PaymentsInterface) _so.servant).deletePaymentInstruction(arg0, arg1);
            } catch (Throwable _ex) {
                // The exception is copied before being sorted into the declared types.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                // The servant handle is released in every case, including a thrown exception.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of deposit. It sends a context, a String and an amount and returns a Result.
     */
    @Override
    public Result deposit(PaymentContext arg0, String arg1, BigDecimal arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("deposit", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The amount is written after the identifier, in parameter order.
                _output.write_value(arg2, BigDecimal.class);
                _input = (InputStream) _invoke(_output);
                // The deposit Result is unmarshalled as a value.
                return (Result) _input.read_value(Result.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A remarshal reissues the deposit with the same amount.
                return deposit(arg0, arg1, arg2);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("deposit", PaymentsInterface.class);
            if (_so == null) {
                // The call is retried when the servant cannot be used locally.
                return deposit(arg0, arg1, arg2);
            }
            try {
                // The context, identifier and amount are copied together.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                arg2 = (BigDecimal) _args[2];
                Result result = ((PaymentsInterface) _so.servant).deposit(arg0, arg1, arg2);
                // The Result is copied before being returned.
                return (Result) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of editCredit. It sends seven arguments: the context, the Credit object, an
     * amount, three Strings and an ExtendedData, and returns a Result.
     */
    @Override
    public Result editCredit(PaymentContext arg0, Credit arg1, BigDecimal arg2, String arg3, String arg4, String arg5, ExtendedData arg6) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("editCredit", true);
                // The seven values are written in strict parameter order. Inserting or reordering
                // a write would shift every later argument on the server.
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, Credit.class);
                _output.write_value(arg2, BigDecimal.class);
                _output.write_value(arg3, String.class);
                _output.write_value(arg4, String.class);
                _output.write_value(arg5, String.class);
                // The ExtendedData goes out last as a value type, so the server receives a copy of
                // it.
                _output.write_value(arg6, ExtendedData.class);
                _input = (InputStream) _invoke(_output);
                // The caller learns the outcome only from this Result, since the Credit argument
                // is not written back.
                return (Result) _input.read_value(Result.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // The retry passes all seven original arguments again.
                return editCredit(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("editCredit", PaymentsInterface.class);
            if (_so == null) {
                // If the servant cannot be used locally, the seven-argument call restarts from the
                // top.
                return editCredit(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
            }
            try {
                // All seven arguments are copied in one batch, so an object referenced from both
                // the Credit and the ExtendedData stays one shared object in the copy.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2, arg3, arg4, arg5, arg6 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (Credit) _args[1];
                arg2 = (BigDecimal) _args[2];
                arg3 = (String) _args[3];
                arg4 = (String) _args[4];
                arg5 = (String) _args[5];
                // Index 6 holds the ExtendedData, matching its position in the array above. Each
                // index must line up with its cast.
                arg6 = (ExtendedData) _args[6];
                Result result = ((PaymentsInterface) _so.servant).editCredit(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
                // The Result is copied before it is returned to the caller.
                return (Result) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of editPayment. It has the same seven-argument shape as editCredit, with a
     * Payment in place of the Credit.
     */
    @Override
    public Result editPayment(PaymentContext arg0, Payment arg1, BigDecimal arg2, String arg3, String arg4, String arg5, ExtendedData arg6) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("editPayment", true);
                _output.write_value(arg0, PaymentContext.class);
                // The Payment is sent as a value, so edits the server makes to its copy are not
                // reflected in the caller's object.
                _output.write_value(arg1, Payment.class);
                _output.write_value(arg2, BigDecimal.class);
                _output.write_value(arg3, String.class);
                _output.write_value(arg4, String.class);
                _output.write_value(arg5, String.class);
                // The ExtendedData is the seventh and last value in the request.
                _output.write_value(arg6, ExtendedData.class);
                _input = (InputStream) _invoke(_output);
                // The Result is the only channel back to the caller.
                return (Result) _input.read_value(Result.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // All seven arguments are marshalled again on a resend.
                return editPayment(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("editPayment", PaymentsInterface.class);
            if (_so == null) {
                // The call is retried when the servant cannot be used locally.
                return editPayment(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
            }
            try {
                // The copies keep shared references between the seven arguments, as the remote
                // path would.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2, arg3, arg4, arg5, arg6 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (Payment) _args[1];
                arg2 = (BigDecimal) _args[2];
                arg3 = (String) _args[3];
                arg4 = (String) _args[4];
                arg5 = (String) _args[5];
                // The final cast restores the ExtendedData from index 6.
                arg6 = (ExtendedData) _args[6];
                Result result = ((PaymentsInterface) _so.servant).editPayment(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
                // The Result is copied so the caller does not keep the servant's instance.
                return (Result) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of editPaymentInstruction. It sends the full PaymentInstruction and returns a
     * Result rather than an updated instruction.
     */
    @Override
    public Result editPaymentInstruction(PaymentContext arg0, PaymentInstruction arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("editPaymentInstruction", true);
                _output.write_value(arg0, PaymentContext.class);
                // The instruction travels by value, so the caller's copy is not updated by the
                // edit.
                _output.write_value(arg1, PaymentInstruction.class);
                _input = (InputStream) _invoke(_output);
                // Only this Result reports what the edit did.
                return (Result) _input.read_value(Result.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A resend marshals the same instruction again.
                return editPaymentInstruction(arg0, arg1);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("editPaymentInstruction", PaymentsInterface.class);
            if (_so == null) {
                // A missing local servant sends the call back through the locality test.
                return editPaymentInstruction(arg0, arg1);
            }
            try {
                // The servant edits a copy of the instruction, not the caller's object.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (PaymentInstruction) _args[1];
                Result result = ((PaymentsInterface) _so.servant).editPaymentInstruction(arg0, arg1);
                // The Result is copied before being returned.
                return (Result) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of reverseApproval. It sends a context, a String and an amount and returns a
     * Result.
     */
    @Override
    public Result reverseApproval(PaymentContext arg0, String arg1, BigDecimal arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("reverseApproval", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The amount to reverse is written last.
                _output.write_value(arg2, BigDecimal.class);
                _input = (InputStream) _invoke(_output);
                // The Result is read from the reply as a value.
                return (Result) _input.read_value(Result.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A remarshal resends the reversal with the same amount.
                return reverseApproval(arg0, arg1, arg2);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("reverseApproval", PaymentsInterface.class);
            if (_so == null) {
                // The call is retried when the servant cannot be used locally.
                return reverseApproval(arg0, arg1, arg2);
            }
            try {
                // All three arguments are copied before the servant call.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                arg2 = (BigDecimal) _args[2];
                Result result = ((PaymentsInterface) _so.servant).reverseApproval(arg0, arg1, arg2);
                // The Result is copied so it is not shared with the servant.
                return (Result) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of reverseCredit, with the same context, String, amount and Result shape as
     * reverseApproval.
     */
    @Override
    public Result reverseCredit(PaymentContext arg0, String arg1, BigDecimal arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("reverseCredit", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The BigDecimal amount follows the identifier on the wire.
                _output.write_value(arg2, BigDecimal.class);
                _input = (InputStream) _invoke(_output);
                // The reversal Result is unmarshalled as a value.
                return (Result) _input.read_value(Result.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // The same three arguments are sent again on remarshal.
                return reverseCredit(arg0, arg1, arg2);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("reverseCredit", PaymentsInterface.class);
            if (_so == null) {
                // The call restarts when the colocated servant cannot be used.
                return reverseCredit(arg0, arg1, arg2);
            }
            try {
                // The copies replace the parameters before the servant runs.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                arg2 = (BigDecimal) _args[2];
                Result result = ((PaymentsInterface) _so.servant).reverseCredit(arg0, arg1, arg2);
                // The Result is copied before it reaches the caller.
                return (Result) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of reverseDeposit, with the same argument and return types as the other reversal
     * methods.
     */
    @Override
    public Result reverseDeposit(PaymentContext arg0, String arg1, BigDecimal arg2) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("reverseDeposit", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The amount is the third value in the request.
                _output.write_value(arg2, BigDecimal.class);
                _input = (InputStream) _invoke(_output);
                // The Result is read as a value type.
                return (Result) _input.read_value(Result.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A remarshal reissues the reverseDeposit request unchanged.
                return reverseDeposit(arg0, arg1, arg2);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("reverseDeposit", PaymentsInterface.class);
            if (_so == null) {
                // A missing servant handle sends the call back through the locality check.
                return reverseDeposit(arg0, arg1, arg2);
            }
            try {
                // The context, identifier and amount are copied together.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                arg2 = (BigDecimal) _args[2];
                Result result = ((PaymentsInterface) _so.servant).reverseDeposit(arg0, arg1, arg2);
                // The Result is copied so the caller gets its own instance.
                return (Result) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of validatePaymentInstruction. It sends a full PaymentInstruction and reports
     * the outcome as a Result.
     */
    @Override
    public Result validatePaymentInstruction(PaymentContext arg0, PaymentInstruction arg1) throws InputException, BackendException, InternalException, ConfigException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("validatePaymentInstruction", true);
                _output.write_value(arg0, PaymentContext.class);
                // The instruction goes out by value, so nothing the server does to it changes the
                // caller's object.
                _output.write_value(arg1, PaymentInstruction.class);
                _input = (InputStream) _invoke(_output);
                // The Result is the only outcome visible to the caller apart from an exception.
                return (Result) _input.read_value(Result.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/InputEx:1.0")) {
                    throw (InputException) _input.read_value(InputException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/BackendEx:1.0")) {
                    throw (BackendException) _input.read_value(BackendException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0")) {
                    throw (InternalException) _input.read_value(InternalException.class);
                } else if (_id.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0")) {
                    throw (ConfigException) _input.read_value(ConfigException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A resend marshals the same instruction again.
                return validatePaymentInstruction(arg0, arg1);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("validatePaymentInstruction", PaymentsInterface.class);
            if (_so == null) {
                // If the servant cannot be used locally, the call is retried from the top.
                return validatePaymentInstruction(arg0, arg1);
            }
            try {
                // The servant validates a copy of the instruction.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (PaymentInstruction) _args[1];
                Result result = ((PaymentsInterface) _so.servant).validatePaymentInstruction(arg0, arg1);
                // The Result is copied before it is returned.
                return (Result) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof InputException) {
                    throw (InputException) _exCopy;
                } else if (_exCopy instanceof BackendException) {
                    throw (BackendException) _exCopy;
                } else if (_exCopy instanceof InternalException) {
                    throw (InternalException) _exCopy;
                } else if (_exCopy instanceof ConfigException) {
                    throw (ConfigException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of getBatch. It looks a Batch up by context and String and declares only
     * EDPException besides RemoteException, so its exception handling checks one ID instead of
     * four.
     */
    @Override
    public Batch getBatch(PaymentContext arg0, String arg1) throws EDPException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("getBatch", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                _input = (InputStream) _invoke(_output);
                return (Batch) _input.read_value(Batch.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                // The repository ID is read first, just as in the four-exception methods.
                String _id = _input.read_string();
                // EDPEx is the only user exception ID this method accepts. A reply carrying one of
                // the four IDs used by the other methods would fall to the else branch below.
                if (_id.equals("IDL:com/ibm/commerce/edp/api/EDPEx:1.0")) {
                    throw (EDPException) _input.read_value(EDPException.class);
                } else {
                    // Any other ID becomes an UnexpectedException with that ID as its message.
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A remarshal retries with the same two arguments.
                return getBatch(arg0, arg1);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getBatch", PaymentsInterface.class);
            if (_so == null) {
                // The call is retried through the locality check when the servant cannot be used
                // locally.
                return getBatch(arg0, arg1);
            }
            try {
                // Both arguments are copied before the servant call.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                Batch result = ((PaymentsInterface) _so.servant).getBatch(arg0, arg1);
                // The Batch is copied so the caller does not share the servant's object.
                return (Batch) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                // The servant's exception is copied before its type is tested.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                // Only EDPException passes through as itself. A subclass copy also matches this
                // instanceof test and is rethrown unchanged.
                if (_exCopy instanceof EDPException) {
                    throw (EDPException) _exCopy;
                } else {
                    // Everything else is wrapped into a RemoteException subtype.
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of settleBatch. It sends a context, a String and a primitive boolean and returns
     * the resulting Batch.
     */
    @Override
    public Batch settleBatch(PaymentContext arg0, String arg1, boolean arg2) throws EDPException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("settleBatch", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The primitive boolean is written directly with write_boolean instead of as a
                // value, so it cannot be null and carries no value header.
                _output.write_boolean(arg2);
                _input = (InputStream) _invoke(_output);
                // The settled Batch comes back as a value.
                return (Batch) _input.read_value(Batch.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/EDPEx:1.0")) {
                    throw (EDPException) _input.read_value(EDPException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A remarshal resends all three arguments, including the boolean.
                return settleBatch(arg0, arg1, arg2);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("settleBatch", PaymentsInterface.class);
            if (_so == null) {
                // The call is retried when the servant cannot be used locally.
                return settleBatch(arg0, arg1, arg2);
            }
            try {
                // Only the two object arguments are copied. arg2 is a primitive, already passed by
                // value, so it needs no copy.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                // The servant gets the copied context and identifier along with the original
                // boolean.
                Batch result = ((PaymentsInterface) _so.servant).settleBatch(arg0, arg1, arg2);
                // The Batch is copied before it is returned.
                return (Batch) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof EDPException) {
                    throw (EDPException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of createBatch. It sends a context, a String, a Collection and a Map and returns
     * the new Batch.
     */
    @Override
    public Batch createBatch(PaymentContext arg0, String arg1, Collection arg2, Map arg3) throws EDPException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("createBatch", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The Collection is cast to Serializable because write_value takes a Serializable.
                // An implementation that is not Serializable fails here with ClassCastException,
                // which the catches below do not handle, so it reaches the caller unwrapped.
                _output.write_value((Serializable) arg2, Collection.class);
                // The Map is cast the same way. Its entries must also be serializable for the
                // value to marshal.
                _output.write_value((Serializable) arg3, Map.class);
                _input = (InputStream) _invoke(_output);
                // The new Batch is read from the reply as a value.
                return (Batch) _input.read_value(Batch.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/EDPEx:1.0")) {
                    throw (EDPException) _input.read_value(EDPException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A remarshal resends the same Collection and Map.
                return createBatch(arg0, arg1, arg2, arg3);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("createBatch", PaymentsInterface.class);
            if (_so == null) {
                // A null servant handle sends the call back through the locality check.
                return createBatch(arg0, arg1, arg2, arg3);
            }
            try {
                // The Collection and Map are copied along with the context and String, so the
                // servant cannot change the caller's containers.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2, arg3 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                // The copy is cast back to Collection, so the servant sees the interface type
                // without the Serializable cast used by the remote branch.
                arg2 = (Collection) _args[2];
                arg3 = (Map) _args[3];
                Batch result = ((PaymentsInterface) _so.servant).createBatch(arg0, arg1, arg2, arg3);
                // The Batch is copied before it is returned to the caller.
                return (Batch) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof EDPException) {
                    throw (EDPException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of initAuthenticationSession. It is void, takes a context and a String, and
     * declares EDPException.
     */
    @Override
    public void initAuthenticationSession(PaymentContext arg0, String arg1) throws EDPException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("initAuthenticationSession", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // No body is read from the reply because the operation returns nothing, and _input
                // stays null for the finally block.
                _invoke(_output);
                // The finally block still runs before this return.
                return;
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/EDPEx:1.0")) {
                    throw (EDPException) _input.read_value(EDPException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // The retry's result is its effect. Any EDPException or RemoteException from it
                // passes to the caller.
                initAuthenticationSession(arg0, arg1);
                return;
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("initAuthenticationSession", PaymentsInterface.class);
            if (_so == null) {
                // The call restarts from the locality test, and the return below it keeps
                // execution from reaching the servant call with a null handle.
                initAuthenticationSession(arg0, arg1);
                return;
            }
            try {
                // Both arguments are copied before the servant runs, even with no return value.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                ((PaymentsInterface) _so.servant).initAuthenticationSession(arg0, arg1);
            } catch (Throwable _ex) {
                // The exception copy is tested for EDPException; anything else is wrapped.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof EDPException) {
                    throw (EDPException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                // The servant handle is released in every case.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of getAuthenticationURL. It sends a context and a String and returns a String.
     */
    @Override
    public String getAuthenticationURL(PaymentContext arg0, String arg1) throws EDPException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("getAuthenticationURL", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                _input = (InputStream) _invoke(_output);
                // The URL String is read as a value and may be null.
                return (String) _input.read_value(String.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/EDPEx:1.0")) {
                    throw (EDPException) _input.read_value(EDPException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A remarshal retries with the same two arguments.
                return getAuthenticationURL(arg0, arg1);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getAuthenticationURL", PaymentsInterface.class);
            if (_so == null) {
                // The call is retried when the servant cannot be used locally.
                return getAuthenticationURL(arg0, arg1);
            }
            try {
                // The context and String are copied before the servant call.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                // The String from the servant is returned without a copyObject step.
                return ((PaymentsInterface) _so.servant).getAuthenticationURL(arg0, arg1);
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                // An EDPException copy is rethrown as itself.
                if (_exCopy instanceof EDPException) {
                    throw (EDPException) _exCopy;
                } else {
                    // Any other failure becomes a RemoteException subtype through
                    // Util.wrapException.
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of preprocessProviderResponseData. It sends a context, a String and a Map and
     * returns a String.
     */
    @Override
    public String preprocessProviderResponseData(PaymentContext arg0, String arg1, Map arg2) throws EDPException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("preprocessProviderResponseData", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The Map must actually be Serializable: it is cast before write_value, and a
                // failed cast surfaces as ClassCastException outside the catches below.
                _output.write_value((Serializable) arg2, Map.class);
                _input = (InputStream) _invoke(_output);
                // The String result is read as a value.
                return (String) _input.read_value(String.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/EDPEx:1.0")) {
                    throw (EDPException) _input.read_value(EDPException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A remarshal resends the same Map.
                return preprocessProviderResponseData(arg0, arg1, arg2);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("preprocessProviderResponseData", PaymentsInterface.class);
            if (_so == null) {
                // A missing local servant sends the call back through the locality check.
                return preprocessProviderResponseData(arg0, arg1, arg2);
            }
            try {
                // The Map is copied, so changes the servant makes to its entries do not reach the
                // caller's Map.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                arg2 = (Map) _args[2];
                // The String result goes back without a copy step.
                return ((PaymentsInterface) _so.servant).preprocessProviderResponseData(arg0, arg1, arg2);
            } catch (Throwable _ex) {
                // The exception is copied before the EDPException test.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof EDPException) {
                    throw (EDPException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Remote form of processProviderResponse. It sends a context, a String and a Map and returns
     * another Map.
     */
    @Override
    public Map processProviderResponse(PaymentContext arg0, String arg1, Map arg2) throws EDPException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("processProviderResponse", true);
                _output.write_value(arg0, PaymentContext.class);
                _output.write_value(arg1, String.class);
                // The input Map is cast to Serializable for write_value, like the other Map
                // arguments in this class.
                _output.write_value((Serializable) arg2, Map.class);
                _input = (InputStream) _invoke(_output);
                // The result Map is unmarshalled as a value, so the caller gets its own container
                // and entries.
                return (Map) _input.read_value(Map.class);
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                String _id = _input.read_string();
                if (_id.equals("IDL:com/ibm/commerce/edp/api/EDPEx:1.0")) {
                    throw (EDPException) _input.read_value(EDPException.class);
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException _rx) {
                // A remarshal resends the same three arguments.
                return processProviderResponse(arg0, arg1, arg2);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_input);
            }
        } else {
            ServantObject _so = _servant_preinvoke("processProviderResponse", PaymentsInterface.class);
            if (_so == null) {
                // The call is retried from the locality test when the servant cannot be used.
                return processProviderResponse(arg0, arg1, arg2);
            }
            try {
                // All three arguments, including the Map, are copied before the servant sees them.
                Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                arg0 = (PaymentContext) _args[0];
                arg1 = (String) _args[1];
                arg2 = (Map) _args[2];
                Map result = ((PaymentsInterface) _so.servant).processProviderResponse(arg0, arg1, arg2);
                // The returned Map is copied, so the caller and the servant never share the
                // container or its entries.
                return (Map) Util.copyObject(result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                // EDPException copies are rethrown as themselves; anything else is wrapped below.
                if (_exCopy instanceof EDPException) {
                    throw (EDPException) _exCopy;
                } else {
                    throw Util.wrapException(_exCopy);
                }
            } finally {
                // Releases the servant handle after the result copy or any exception.
                _servant_postinvoke(_so);
            }
        }
    }
}
