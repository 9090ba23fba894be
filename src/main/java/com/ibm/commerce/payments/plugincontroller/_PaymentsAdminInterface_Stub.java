/*
 * Client-side proxy for PaymentsAdminInterface over RMI-IIOP. Each method either marshals its
 * arguments into a CORBA request to a remote object, or, when the target is in the same ORB, calls
 * the servant object directly after copying the arguments. Every method runs the same loop.
 * Util.isLocal picks the path. The remote path writes the arguments in parameter order under an
 * operation name, invokes, and reads either the result or a declared exception from the reply. The
 * local path gets a ServantObject from _servant_preinvoke, copies the arguments, calls the
 * servant, copies the result, and always ends with _servant_postinvoke. A remarshal request or a
 * null ServantObject sends control back to the top of the loop, so the choice of path is made
 * again on each pass, and the static repository-id array returned by _ids is the only shared
 * state.
 */
package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Implements every PaymentsAdminInterface method with the same remote-or-local dispatch. Apart
 * from the constant id array, it keeps no fields of its own; the ORB connection lives in the
 * delegate inherited from Stub, which _request, _invoke, _orb and the servant pre/post calls all
 * go through.
 */
public class _PaymentsAdminInterface_Stub extends Stub
    implements PaymentsAdminInterface, Remote
{

    /**
     * Carries no state. The stub can only make calls once the ORB has attached a delegate, because
     * every request, invoke and _orb call is routed through that delegate.
     */
    public _PaymentsAdminInterface_Stub()
    {
    }

    /**
     * Reports the repository ids this object claims to support; the ORB uses them for type checks
     * such as narrowing.
     */
    public String[] _ids()
    {
        // Returns a clone so that a caller changing the returned array cannot alter the shared
        // static _type_ids seen by every other stub instance.
        return (String[])_type_ids.clone();
    }

    /**
     * Sends a name and a key to createMerchant and returns a MerchantAccessBean. The remote path
     * unmarshals the bean as a value from the reply; the local path passes the servant's result
     * through Util.copyObject. Either way, the caller receives an object produced by marshalling
     * or copying rather than the servant's reference handed over directly.
     */
    public MerchantAccessBean createMerchant(String name, Long public_key)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Assigned only on the local path. Code after the loop runs only once a non-null
        // ServantObject has been obtained, because break is the loop's only exit that does not
        // return or throw.
        ServantObject _so;
        // The loop ends only by return, by throw, or by break with a servant. A RemarshalException
        // on the remote path, or a null ServantObject on the local path, sends control round
        // again.
        while(true)
        {
            // Util.isLocal is evaluated again on every pass, so an object that stops being
            // co-located between attempts moves on to the remote path.
            if(!Util.isLocal(this))
            {
                // Holds the reply stream so the finally block can hand it back to the ORB. It
                // stays null until _invoke returns a reply or an ApplicationException supplies its
                // stream.
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The operation name includes the parameter types because createMerchant
                        // is overloaded, and the three-argument form uses a longer name. The same
                        // string is passed to _servant_preinvoke further down, and the true flag
                        // asks the ORB to expect a reply.
                        OutputStream out = (OutputStream)_request("createMerchant__CORBA_WStringValue__java_lang_Long", true);
                        // Arguments are written as values in the order of this method's
                        // parameters, name first and then key. The receiving side reads them in
                        // that order, so reordering these writes would put each value into the
                        // wrong parameter.
                        out.write_value(name, String.class);
                        out.write_value(public_key, Long.class);
                        // _invoke sends the request and waits for the reply. A declared
                        // application exception comes back as ApplicationException, and a request
                        // to resend comes back as RemarshalException.
                        _in = (InputStream)_invoke(out);
                        // The result is read inside the try, before the finally block releases the
                        // reply stream. Moving this read after the try would mean reading from a
                        // stream that has already been given back.
                        return (MerchantAccessBean)_in.read_value(MerchantAccessBean.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // The exception body is in the reply carried by the ApplicationException.
                        // Storing it in _in lets the finally block release this stream as well.
                        _in = (InputStream)_ex.getInputStream();
                        // The body starts with a repository id string, which decides which
                        // exception class is unmarshalled next.
                        String _exception_ID = _in.read_string();
                        // Only InvalidDataException and InternalException are declared here. Each
                        // is read back as a value from the rest of the body and rethrown
                        // unchanged.
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // An id that matches neither declared exception is reported as
                        // UnexpectedException with the id as its message, so the caller still sees
                        // only exceptions this method declares.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Errors at the ORB level, such as communication or marshalling failures, are
                    // converted by Util.mapSystemException into a RemoteException. The caller
                    // therefore never sees a raw CORBA SystemException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Runs on every exit from the remote branch, including the return and every
                    // throw. On a successful value-returning call, it releases the stream the
                    // result has just been read from.
                    _releaseReply(_in);
                }
                // Reached only after a RemarshalException, since every other path out of the inner
                // try returns or throws. It restarts the loop, which builds and sends a fresh
                // request.
                continue;
            }
            // Asks the ORB for the co-located servant under the same operation name used for the
            // remote request. A null answer means the local call cannot go ahead now, and the loop
            // tries again, possibly over the remote path.
            _so = _servant_preinvoke("createMerchant__CORBA_WStringValue__java_lang_Long", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Both arguments are collected so they can be copied in one call. Copying them
            // together lets any object reachable from both keep that sharing in the copies, giving
            // the servant the same view a remote call would.
            Object args[] = {
                name, public_key
            };
            // Copying with this stub's ORB keeps call-by-value behaviour on the local path, as
            // marshalling would on the remote one. The copies are then taken back out by position,
            // so the indexes must follow the array order.
            args = (Object[])Util.copyObjects(args, _orb());
            String name_copy = (String)args[0];
            Long public_key_copy = (Long)args[1];
            // Calls the servant directly on the current thread with the copied arguments; no
            // request is marshalled on this path.
            Object result = ((PaymentsAdminInterface)_so.servant).createMerchant(name_copy, public_key_copy);
            // The returned bean is passed through Util.copyObject before it reaches the caller,
            // matching the treatment of the arguments.
            return (MerchantAccessBean)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // The catch covers the whole block, so a failure while copying the arguments or the
            // result comes through here as well as anything the servant throws. The throwable is
            // copied first and then tested against the declared types.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            // Declared exceptions are rethrown as their own types, in the same order the remote
            // path tests repository ids.
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            // A throwable that is neither declared type is passed to Util.wrapException, which
            // returns its client-side form for the caller.
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Always paired with the successful _servant_preinvoke, whether the servant returned
            // or threw. Leaving it out would leave the ORB's pre-invoke state for this call open.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Overload of createMerchant that adds the alertsOnlyForRefunds flag. It runs the same
     * dual-path loop as the two-argument form and differs only in its operation name and its extra
     * Boolean argument.
     */
    public MerchantAccessBean createMerchant(String name, Long public_key, Boolean alertsOnlyForRefunds)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Non-null only once the local branch has broken out of the loop.
        ServantObject _so;
        while(true)
        {
            // Checked on each pass, so a remarshal followed by a change in co-location can move
            // the next attempt onto the local path.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The longer operation name, which includes the Boolean parameter type, is
                        // what separates this overload from the two-argument form. Using the
                        // shorter name would send three values to a method that reads two.
                        OutputStream out = (OutputStream)_request("createMerchant__CORBA_WStringValue__java_lang_Long__java_lang_Boolean", true);
                        out.write_value(name, String.class);
                        out.write_value(public_key, Long.class);
                        // The flag is written as a Boolean value object rather than a primitive,
                        // after name and key. All three writes must keep this order.
                        out.write_value(alertsOnlyForRefunds, Boolean.class);
                        // The reply stream is kept in _in so the bean can be read from it and then
                        // released in the finally block.
                        _in = (InputStream)_invoke(out);
                        return (MerchantAccessBean)_in.read_value(MerchantAccessBean.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // On a user exception, the exception's own reply stream takes the place of
                        // the normal reply for both reading and release.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // As in the other overloads, an unrecognised repository id becomes
                        // UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // System exceptions from the remote call, including any raised while
                    // marshalling the three arguments, are converted here.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases whichever reply stream was captured, or receives null if _invoke
                    // failed before returning one.
                    _releaseReply(_in);
                }
                // Loops back after a remarshal so the request is rebuilt with the same three
                // arguments.
                continue;
            }
            // Uses the same three-parameter operation name as the remote request, so the ORB
            // prepares the call for this overload.
            _so = _servant_preinvoke("createMerchant__CORBA_WStringValue__java_lang_Long__java_lang_Boolean", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // All three arguments, including the flag, are object types and go through copying
            // together.
            Object args[] = {
                name, public_key, alertsOnlyForRefunds
            };
            args = (Object[])Util.copyObjects(args, _orb());
            String name_copy = (String)args[0];
            Long public_key_copy = (Long)args[1];
            // Index 2 holds the copied flag; the positions follow the order of the array
            // initializer.
            Boolean alertsOnlyForRefunds_copy = (Boolean)args[2];
            Object result = ((PaymentsAdminInterface)_so.servant).createMerchant(name_copy, public_key_copy, alertsOnlyForRefunds_copy);
            return (MerchantAccessBean)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // Copies the throwable before any type test, so the object rethrown to the caller
            // comes out of Util.copyObject.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the local call whether the servant returned normally or threw.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends public_key, name and value to createMerchantConf and returns a MerchantConfAccessBean.
     * Unlike createMerchant, the key comes first here, so the wire order follows this method's own
     * parameter list.
     */
    public MerchantConfAccessBean createMerchantConf(Long public_key, String name, String value)
        throws InvalidDataException, InternalException, RemoteException
    {
        ServantObject _so;
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // This method is not overloaded, so its plain name serves as the operation
                        // name on both paths.
                        OutputStream out = (OutputStream)_request("createMerchantConf", true);
                        // The wire order is key, name, value. Both strings use the same encoding,
                        // so swapping name and value here would go unnoticed at the marshalling
                        // level and would only show up in the data.
                        out.write_value(public_key, Long.class);
                        out.write_value(name, String.class);
                        out.write_value(value, String.class);
                        _in = (InputStream)_invoke(out);
                        // Reads the created bean from the reply before the finally block releases
                        // the stream.
                        return (MerchantConfAccessBean)_in.read_value(MerchantConfAccessBean.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // The ApplicationException supplies the stream that holds the exception id
                        // and body.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Any id other than the two declared ones is surfaced as
                        // UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Maps ORB failures to RemoteException so the caller keeps to the java.rmi
                    // exception model.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the reply on every exit from the remote attempt.
                    _releaseReply(_in);
                }
                // Only a RemarshalException reaches this point, and it causes a full resend.
                continue;
            }
            // Looks up the co-located servant; a null result sends control back to the top of the
            // loop.
            _so = _servant_preinvoke("createMerchantConf", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // The three arguments are gathered in parameter order and copied together.
            Object args[] = {
                public_key, name, value
            };
            args = (Object[])Util.copyObjects(args, _orb());
            // Reads the copies back by index: 0 is the key, 1 the name and 2 the value.
            Long public_key_copy = (Long)args[0];
            String name_copy = (String)args[1];
            String value_copy = (String)args[2];
            Object result = ((PaymentsAdminInterface)_so.servant).createMerchantConf(public_key_copy, name_copy, value_copy);
            // Passes the servant's bean through Util.copyObject before returning it.
            return (MerchantConfAccessBean)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // Anything thrown in the try, whether by the servant or by copying, is copied and then
            // classified.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the servant call that _servant_preinvoke started.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Links a store id to a merchant key through mapStoreMerchant and returns the
     * StoreMerchantAccessBean from the reply or from the servant.
     */
    public StoreMerchantAccessBean mapStoreMerchant(Integer storeId, Long public_key)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Set only when the local branch obtains a servant.
        ServantObject _so;
        while(true)
        {
            // Decides afresh on each pass of the loop between marshalling and a direct call.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // Not overloaded, so the bare method name is the operation name.
                        OutputStream out = (OutputStream)_request("mapStoreMerchant", true);
                        // The store id is written as an Integer value, followed by the Long key;
                        // the receiver reads them in this order.
                        out.write_value(storeId, Integer.class);
                        out.write_value(public_key, Long.class);
                        _in = (InputStream)_invoke(out);
                        // The bean is read from the reply while the stream is still held.
                        return (StoreMerchantAccessBean)_in.read_value(StoreMerchantAccessBean.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // Switches to the exception's stream to read the id and the body.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Undeclared ids are reported as UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // System exceptions during the call become RemoteException subtypes.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Gives the reply stream back to the ORB on every exit.
                    _releaseReply(_in);
                }
                // Resends after a remarshal.
                continue;
            }
            // Fetches the local servant for mapStoreMerchant, retrying the loop if it is null.
            _so = _servant_preinvoke("mapStoreMerchant", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Copies the Integer and the Long together before the direct call.
            Object args[] = {
                storeId, public_key
            };
            args = (Object[])Util.copyObjects(args, _orb());
            Integer storeId_copy = (Integer)args[0];
            Long public_key_copy = (Long)args[1];
            Object result = ((PaymentsAdminInterface)_so.servant).mapStoreMerchant(storeId_copy, public_key_copy);
            // The servant's result goes through Util.copyObject before it is returned.
            return (StoreMerchantAccessBean)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // Exceptions from the local call are copied, then matched to the declared types.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Closes the local invocation in every case.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Stores a named value for a merchant key together with an encrypt flag, and returns the
     * MerchantConfInfoAccessBean. It is the only value-returning method here that takes a
     * primitive argument, which changes both how it is marshalled and how it is copied.
     */
    public MerchantConfInfoAccessBean putMerchantConfInfo(Long public_key, String name, String value, boolean encrypt)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Non-null only once the local branch has a servant.
        ServantObject _so;
        while(true)
        {
            // Chooses the remote or local path on each pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The name lists all four parameter types to separate this overload from
                        // the Hashtable form; it is repeated exactly in the _servant_preinvoke
                        // call below.
                        OutputStream out = (OutputStream)_request("putMerchantConfInfo__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__boolean", true);
                        out.write_value(public_key, Long.class);
                        out.write_value(name, String.class);
                        // The two strings are written in the order name, then value; the receiver
                        // reads them the same way.
                        out.write_value(value, String.class);
                        // encrypt is a primitive, so it goes through write_boolean rather than as
                        // a value. It must follow the two strings, because the reader takes it as
                        // a plain boolean in that position.
                        out.write_boolean(encrypt);
                        _in = (InputStream)_invoke(out);
                        // Reads the resulting bean before the reply is released.
                        return (MerchantConfInfoAccessBean)_in.read_value(MerchantConfInfoAccessBean.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // Takes the exception's reply stream so it can be decoded and later
                        // released.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Only the two declared ids are recognised for this overload; any other id
                        // becomes UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Converts CORBA system failures into RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the reply stream on every way out of the remote attempt.
                    _releaseReply(_in);
                }
                // Retries the whole request after a remarshal.
                continue;
            }
            // Requests the co-located servant under the four-type operation name.
            _so = _servant_preinvoke("putMerchantConfInfo__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__boolean", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Only the three object arguments are copied. encrypt is a primitive that Java already
            // passes by value, so it goes to the servant unchanged.
            Object args[] = {
                public_key, name, value
            };
            args = (Object[])Util.copyObjects(args, _orb());
            // The copied key, name and value are taken back out at positions 0, 1 and 2.
            Long public_key_copy = (Long)args[0];
            String name_copy = (String)args[1];
            String value_copy = (String)args[2];
            Object result = ((PaymentsAdminInterface)_so.servant).putMerchantConfInfo(public_key_copy, name_copy, value_copy, encrypt);
            // Passes the returned bean through Util.copyObject before handing it to the caller.
            return (MerchantConfInfoAccessBean)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // Copies and classifies anything thrown during the local call.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the local invocation whether or not the servant threw.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Applies a whole table of entries for one merchant key in a single call and returns nothing.
     * It declares ConfigException as well as the usual two exceptions, and both paths check for
     * it.
     */
    public void putMerchantConfInfo(Long public_key, Hashtable conf)
        throws InvalidDataException, InternalException, RemoteException, ConfigException
    {
        // Assigned only when the local path takes over.
        ServantObject _so;
        while(true)
        {
            // Re-evaluated on every pass of the loop.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // This overload's operation name ends with the Hashtable type, which
                        // separates it from the four-argument putMerchantConfInfo.
                        OutputStream out = (OutputStream)_request("putMerchantConfInfo__java_lang_Long__java_util_Hashtable", true);
                        out.write_value(public_key, Long.class);
                        // The Hashtable is written as a value, so its entries are marshalled into
                        // the request, and everything placed in it must be marshallable for the
                        // write to succeed.
                        out.write_value(conf, Hashtable.class);
                        // The method returns nothing, so the reply from _invoke is not kept and
                        // _in stays null on success.
                        _invoke(out);
                        return;
                    }
                    catch(ApplicationException _ex)
                    {
                        // A user exception's reply is stored in _in so it is released after
                        // decoding.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // ConfigException is declared only on the Hashtable overloads, so its id
                        // is tested here as a third case before falling back to
                        // UnexpectedException.
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0"))
                            throw (ConfigException)_in.read_value(ConfigException.class);
                        // Ids matching none of the three declared exceptions become
                        // UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // System exceptions, including failures to marshal the table, become
                    // RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // On a successful call this receives null, because the void path never stores
                    // a reply stream.
                    _releaseReply(_in);
                }
                // Sends the request again after a remarshal.
                continue;
            }
            // Looks up the local servant under the Hashtable operation name.
            _so = _servant_preinvoke("putMerchantConfInfo__java_lang_Long__java_util_Hashtable", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // The key and the table are copied together, so the servant receives its own copy of
            // the table, as it would after unmarshalling on the remote path.
            Object args[] = {
                public_key, conf
            };
            args = (Object[])Util.copyObjects(args, _orb());
            Long public_key_copy = (Long)args[0];
            // The copied table is read from position 1 of the copied array.
            Hashtable conf_copy = (Hashtable)args[1];
            ((PaymentsAdminInterface)_so.servant).putMerchantConfInfo(public_key_copy, conf_copy);
        }
        catch(Throwable ex)
        {
            // Anything thrown by the servant or by copying is copied first.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            // ConfigException is tested after the two common types, following the same order as
            // the id checks on the remote path.
            if(arg_ex instanceof ConfigException)
                throw (ConfigException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the local invocation in every outcome.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a single merchant key to activateMerchant. The call returns nothing, so success is
     * signalled only by returning without an exception.
     */
    public void activateMerchant(Long public_key)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Set only on the local path.
        ServantObject _so;
        while(true)
        {
            // Chooses the path again on every pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The plain method name serves because activateMerchant has only one
                        // signature.
                        OutputStream out = (OutputStream)_request("activateMerchant", true);
                        // The key is the only argument written to the request.
                        out.write_value(public_key, Long.class);
                        // The reply holds no result, so it is not read or kept.
                        _invoke(out);
                        return;
                    }
                    catch(ApplicationException _ex)
                    {
                        // The stream is taken from the ApplicationException so its id and body can
                        // be read.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Undeclared ids are surfaced as UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // CORBA system exceptions are converted to RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Receives null after a successful void call, or the exception stream after a
                    // user exception.
                    _releaseReply(_in);
                }
                // Only a remarshal leads here, and the request is rebuilt.
                continue;
            }
            // Asks for the co-located servant and loops again on a null answer.
            _so = _servant_preinvoke("activateMerchant", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // With a single argument, Util.copyObject is called on the key directly instead of
            // going through an array and copyObjects.
            Long public_key_copy = (Long)Util.copyObject(public_key, _orb());
            ((PaymentsAdminInterface)_so.servant).activateMerchant(public_key_copy);
        }
        catch(Throwable ex)
        {
            // Every throwable from the local call is copied before its type is tested.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Closes the local call that _servant_preinvoke opened.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends one merchant key to deactivateMerchant. It has the same shape as activateMerchant and
     * uses its own operation name.
     */
    public void deactivateMerchant(Long public_key)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Filled in only by the local branch.
        ServantObject _so;
        while(true)
        {
            // The path is chosen again on each iteration.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The operation name must match the string in the _servant_preinvoke call
                        // below; both are the plain method name.
                        OutputStream out = (OutputStream)_request("deactivateMerchant", true);
                        out.write_value(public_key, Long.class);
                        // Any result stream is dropped, since the method is void.
                        _invoke(out);
                        return;
                    }
                    catch(ApplicationException _ex)
                    {
                        // The exception body is read from the stream that the ApplicationException
                        // carries.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // An id outside the two declared exceptions becomes UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Converts ORB failures into RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases any stream captured during this attempt.
                    _releaseReply(_in);
                }
                // Rebuilds and resends after a remarshal.
                continue;
            }
            // Gets the local servant, or loops again when it is null.
            _so = _servant_preinvoke("deactivateMerchant", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Copies the key on its own through Util.copyObject.
            Long public_key_copy = (Long)Util.copyObject(public_key, _orb());
            ((PaymentsAdminInterface)_so.servant).deactivateMerchant(public_key_copy);
        }
        catch(Throwable ex)
        {
            // Copies the thrown object before classifying it.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the servant invocation in every case.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a store id and a merchant key to editStoreMerchant. It has the same argument pair as
     * mapStoreMerchant but returns nothing.
     */
    public void editStoreMerchant(Integer storeId, Long public_key)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Holds the servant only when the local branch breaks out of the loop.
        ServantObject _so;
        while(true)
        {
            // Re-checks co-location on each pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The plain method name is used since there is a single signature.
                        OutputStream out = (OutputStream)_request("editStoreMerchant", true);
                        // The Integer store id is written first and the Long key second, matching
                        // the parameter order.
                        out.write_value(storeId, Integer.class);
                        out.write_value(public_key, Long.class);
                        // The void call keeps no reply stream.
                        _invoke(out);
                        return;
                    }
                    catch(ApplicationException _ex)
                    {
                        // On a user exception, its stream is captured for decoding and release.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Unknown exception ids are wrapped as UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Converts system exceptions into RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the reply, which is null after a normal return here.
                    _releaseReply(_in);
                }
                // Retries the request after a remarshal.
                continue;
            }
            // Requests the local servant for editStoreMerchant.
            _so = _servant_preinvoke("editStoreMerchant", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Both arguments are copied in a single call before the direct invocation.
            Object args[] = {
                storeId, public_key
            };
            args = (Object[])Util.copyObjects(args, _orb());
            // The copies are read back at positions 0 and 1.
            Integer storeId_copy = (Integer)args[0];
            Long public_key_copy = (Long)args[1];
            ((PaymentsAdminInterface)_so.servant).editStoreMerchant(storeId_copy, public_key_copy);
        }
        catch(Throwable ex)
        {
            // Throwables from the local call are copied and then matched to the declared types.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Always closes the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Updates a named value for a merchant key with an encrypt flag and returns nothing. Like the
     * matching putMerchantConfInfo overload, it writes the flag as a primitive and leaves it out
     * of the copied arguments.
     */
    public void editMerchantConfInfo(Long public_key, String name, String value, boolean encrypt)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Set only on the local path.
        ServantObject _so;
        while(true)
        {
            // Path selection runs again on every pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The operation name lists the four parameter types so it differs from the
                        // Hashtable form of editMerchantConfInfo.
                        OutputStream out = (OutputStream)_request("editMerchantConfInfo__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__boolean", true);
                        out.write_value(public_key, Long.class);
                        out.write_value(name, String.class);
                        // name and then value are written as string values ahead of the primitive
                        // flag.
                        out.write_value(value, String.class);
                        // The flag goes out as a raw boolean after the strings, and the receiver
                        // reads it in that same position.
                        out.write_boolean(encrypt);
                        // No result follows, so the reply is not kept.
                        _invoke(out);
                        return;
                    }
                    catch(ApplicationException _ex)
                    {
                        // The stream of the user exception is kept for decoding and release.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // An unmatched id becomes UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // ORB system exceptions are mapped to RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the exception stream when there is one; otherwise it receives null.
                    _releaseReply(_in);
                }
                // Rebuilds the request after a remarshal.
                continue;
            }
            // Gets the servant under the same four-type operation name.
            _so = _servant_preinvoke("editMerchantConfInfo__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__boolean", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Only the key, name and value are copied; the primitive encrypt flag is passed to the
            // servant as it is.
            Object args[] = {
                public_key, name, value
            };
            args = (Object[])Util.copyObjects(args, _orb());
            // Copies are read back in the order they were placed in the array.
            Long public_key_copy = (Long)args[0];
            String name_copy = (String)args[1];
            String value_copy = (String)args[2];
            ((PaymentsAdminInterface)_so.servant).editMerchantConfInfo(public_key_copy, name_copy, value_copy, encrypt);
        }
        catch(Throwable ex)
        {
            // Copies any throwable from the local call before testing its type.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Closes the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Applies a table of entries to an existing merchant key in one call. Like the Hashtable form
     * of putMerchantConfInfo, it can also raise ConfigException.
     */
    public void editMerchantConfInfo(Long public_key, Hashtable conf)
        throws InvalidDataException, InternalException, RemoteException, ConfigException
    {
        // Assigned only when the local branch obtains a servant.
        ServantObject _so;
        while(true)
        {
            // Checked on every pass of the loop.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The name ends with the Hashtable type to tell this overload apart from
                        // the four-argument form.
                        OutputStream out = (OutputStream)_request("editMerchantConfInfo__java_lang_Long__java_util_Hashtable", true);
                        out.write_value(public_key, Long.class);
                        // The table and its entries are marshalled as a value, so every entry must
                        // be marshallable.
                        out.write_value(conf, Hashtable.class);
                        // The void call discards any reply stream.
                        _invoke(out);
                        return;
                    }
                    catch(ApplicationException _ex)
                    {
                        // The exception stream becomes _in for reading and release.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // The third recognised id, for ConfigException, is specific to the
                        // Hashtable overloads.
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/ConfigEx:1.0"))
                            throw (ConfigException)_in.read_value(ConfigException.class);
                        // Anything else becomes UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // System exceptions, such as a failure to marshal the table, become
                    // RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases any stream taken from an exception.
                    _releaseReply(_in);
                }
                // Resends after a remarshal.
                continue;
            }
            // Requests the local servant under the Hashtable operation name.
            _so = _servant_preinvoke("editMerchantConfInfo__java_lang_Long__java_util_Hashtable", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // The key and the table are copied together before the servant sees them.
            Object args[] = {
                public_key, conf
            };
            args = (Object[])Util.copyObjects(args, _orb());
            Long public_key_copy = (Long)args[0];
            // The copied table comes from position 1.
            Hashtable conf_copy = (Hashtable)args[1];
            ((PaymentsAdminInterface)_so.servant).editMerchantConfInfo(public_key_copy, conf_copy);
        }
        catch(Throwable ex)
        {
            // Copies the throwable, then checks all three declared types.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            // ConfigException is matched last among the declared types, after the two common ones.
            if(arg_ex instanceof ConfigException)
                throw (ConfigException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the local invocation whatever the outcome.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a merchant key to deleteMerchant and returns nothing.
     */
    public void deleteMerchant(Long public_key)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Non-null only after the local branch breaks out of the loop.
        ServantObject _so;
        while(true)
        {
            // The path is decided again on each pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The single-signature method uses its plain name.
                        OutputStream out = (OutputStream)_request("deleteMerchant", true);
                        out.write_value(public_key, Long.class);
                        // No result is read from the reply.
                        _invoke(out);
                        return;
                    }
                    catch(ApplicationException _ex)
                    {
                        // Reads the exception id from the stream that the ApplicationException
                        // carries.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Ids outside the declared pair become UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Converts system exceptions into RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the exception stream if one was captured.
                    _releaseReply(_in);
                }
                // Sends the delete again after a remarshal.
                continue;
            }
            // Obtains the co-located servant, looping again on null.
            _so = _servant_preinvoke("deleteMerchant", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // The key alone is copied through Util.copyObject.
            Long public_key_copy = (Long)Util.copyObject(public_key, _orb());
            ((PaymentsAdminInterface)_so.servant).deleteMerchant(public_key_copy);
        }
        catch(Throwable ex)
        {
            // Copies any throwable before classifying it.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the servant call.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a store id to deleteStoreMerchant. It is the only void method here whose single
     * argument is an Integer rather than a Long.
     */
    public void deleteStoreMerchant(Integer storeId)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Holds the servant on the local path only.
        ServantObject _so;
        while(true)
        {
            // Re-checks co-location on every pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // Plain name, since deleteStoreMerchant has one signature.
                        OutputStream out = (OutputStream)_request("deleteStoreMerchant", true);
                        // The store id is written as an Integer value, which keeps its boxed type
                        // in the encoding.
                        out.write_value(storeId, Integer.class);
                        // The void reply is not read.
                        _invoke(out);
                        return;
                    }
                    catch(ApplicationException _ex)
                    {
                        // On a user exception, decoding moves to the exception's stream.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // An unknown id becomes UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Maps ORB failures to RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases any stream captured in this attempt.
                    _releaseReply(_in);
                }
                // Retries after a remarshal.
                continue;
            }
            // Requests the local servant for deleteStoreMerchant.
            _so = _servant_preinvoke("deleteStoreMerchant", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Copies the single Integer argument directly.
            Integer storeId_copy = (Integer)Util.copyObject(storeId, _orb());
            ((PaymentsAdminInterface)_so.servant).deleteStoreMerchant(storeId_copy);
        }
        catch(Throwable ex)
        {
            // Copies thrown objects before the type checks.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Closes the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a merchant key to deleteMerchantConf and returns nothing.
     */
    public void deleteMerchantConf(Long public_key)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Set only once a local servant has been obtained.
        ServantObject _so;
        while(true)
        {
            // The path is chosen again on every pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The plain method name is the operation name.
                        OutputStream out = (OutputStream)_request("deleteMerchantConf", true);
                        out.write_value(public_key, Long.class);
                        // No result is expected from this call.
                        _invoke(out);
                        return;
                    }
                    catch(ApplicationException _ex)
                    {
                        // The exception stream is captured for decoding and release.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Unrecognised ids become UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Converts system exceptions into RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases whatever stream was captured.
                    _releaseReply(_in);
                }
                // Resends after a remarshal.
                continue;
            }
            // Fetches the local servant, looping again on null.
            _so = _servant_preinvoke("deleteMerchantConf", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // The single Long is copied without building an array.
            Long public_key_copy = (Long)Util.copyObject(public_key, _orb());
            ((PaymentsAdminInterface)_so.servant).deleteMerchantConf(public_key_copy);
        }
        catch(Throwable ex)
        {
            // Copies the throwable before classifying it.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * First of three deleteMerchantConfInfo overloads; it takes only an id. Because the method is
     * overloaded, even this one-argument form carries its parameter type in the operation name.
     */
    public void deleteMerchantConfInfo(Long merchantConfId)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Non-null only on the local path.
        ServantObject _so;
        while(true)
        {
            // Path selection repeats on each pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The type suffix is what separates this form from the String and
                        // ArrayList forms. The suffixed string must also be used in
                        // _servant_preinvoke.
                        OutputStream out = (OutputStream)_request("deleteMerchantConfInfo__java_lang_Long", true);
                        out.write_value(merchantConfId, Long.class);
                        // The void reply is not read.
                        _invoke(out);
                        return;
                    }
                    catch(ApplicationException _ex)
                    {
                        // A user exception's stream is taken for reading and release.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Maps system exceptions to RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases any captured stream.
                    _releaseReply(_in);
                }
                // Rebuilds the request after a remarshal.
                continue;
            }
            // Requests the local servant under the one-argument operation name.
            _so = _servant_preinvoke("deleteMerchantConfInfo__java_lang_Long", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Copies the single id directly.
            Long merchantConfId_copy = (Long)Util.copyObject(merchantConfId, _orb());
            ((PaymentsAdminInterface)_so.servant).deleteMerchantConfInfo(merchantConfId_copy);
        }
        catch(Throwable ex)
        {
            // Copies thrown objects before testing them.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Overload that sends an id together with a single entry name to deleteMerchantConfInfo.
     */
    public void deleteMerchantConfInfo(Long merchantConfId, String name)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Set only when the local branch succeeds.
        ServantObject _so;
        while(true)
        {
            // Re-checks co-location on each pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The String suffix in the operation name selects this overload over the
                        // Long-only and ArrayList forms.
                        OutputStream out = (OutputStream)_request("deleteMerchantConfInfo__java_lang_Long__CORBA_WStringValue", true);
                        out.write_value(merchantConfId, Long.class);
                        // The name is written after the id, matching the parameter order.
                        out.write_value(name, String.class);
                        // No reply stream is kept.
                        _invoke(out);
                        return;
                    }
                    catch(ApplicationException _ex)
                    {
                        // Decoding switches to the exception stream.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // An unmatched id becomes UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Converts system exceptions into RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the exception stream if there is one.
                    _releaseReply(_in);
                }
                // Resends after a remarshal.
                continue;
            }
            // Gets the servant under the String overload's operation name.
            _so = _servant_preinvoke("deleteMerchantConfInfo__java_lang_Long__CORBA_WStringValue", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // The id and the name are copied together.
            Object args[] = {
                merchantConfId, name
            };
            args = (Object[])Util.copyObjects(args, _orb());
            Long merchantConfId_copy = (Long)args[0];
            // The copied name is read from position 1.
            String name_copy = (String)args[1];
            ((PaymentsAdminInterface)_so.servant).deleteMerchantConfInfo(merchantConfId_copy, name_copy);
        }
        catch(Throwable ex)
        {
            // Copies and classifies anything thrown.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Closes the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Overload that sends an id together with a list of entry names to deleteMerchantConfInfo.
     */
    public void deleteMerchantConfInfo(Long merchantConfId, ArrayList entryNamesToDelete)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Set only on the local path.
        ServantObject _so;
        while(true)
        {
            // Chooses the path again on every pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The ArrayList suffix separates this form from the other two
                        // deleteMerchantConfInfo overloads.
                        OutputStream out = (OutputStream)_request("deleteMerchantConfInfo__java_lang_Long__java_util_ArrayList", true);
                        out.write_value(merchantConfId, Long.class);
                        // The list is marshalled as a value, so its elements are written into the
                        // request and each must be marshallable.
                        out.write_value(entryNamesToDelete, ArrayList.class);
                        // The void call keeps no reply.
                        _invoke(out);
                        return;
                    }
                    catch(ApplicationException _ex)
                    {
                        // The exception stream is captured for decoding and release.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Undeclared ids become UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Converts system exceptions, including marshalling failures on the list, into
                    // RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases any captured stream.
                    _releaseReply(_in);
                }
                // Rebuilds the request after a remarshal.
                continue;
            }
            // Requests the servant under the ArrayList operation name.
            _so = _servant_preinvoke("deleteMerchantConfInfo__java_lang_Long__java_util_ArrayList", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // The id and the list are copied together, so the servant works on a copy of the list.
            Object args[] = {
                merchantConfId, entryNamesToDelete
            };
            args = (Object[])Util.copyObjects(args, _orb());
            Long merchantConfId_copy = (Long)args[0];
            // The copied list is read from position 1.
            ArrayList entryNamesToDelete_copy = (ArrayList)args[1];
            ((PaymentsAdminInterface)_so.servant).deleteMerchantConfInfo(merchantConfId_copy, entryNamesToDelete_copy);
        }
        catch(Throwable ex)
        {
            // Copies the throwable before classifying it.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a name and an id to getMerchant and returns a Collection.
     */
    public Collection getMerchant(String name, Long merchantId)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Set only once a local servant has been obtained.
        ServantObject _so;
        while(true)
        {
            // Re-evaluated on every pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The plain method name is used, since there is one signature.
                        OutputStream out = (OutputStream)_request("getMerchant", true);
                        // name is written before merchantId, matching the parameter order.
                        out.write_value(name, String.class);
                        out.write_value(merchantId, Long.class);
                        _in = (InputStream)_invoke(out);
                        // Collection.class only states the expected type; the concrete collection
                        // class is taken from the type information in the reply.
                        return (Collection)_in.read_value(Collection.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // The exception stream replaces the normal reply for decoding.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Maps ORB failures to RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the reply after the collection has been read, or the exception
                    // stream.
                    _releaseReply(_in);
                }
                // Resends after a remarshal.
                continue;
            }
            // Fetches the local servant for getMerchant.
            _so = _servant_preinvoke("getMerchant", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Both arguments are copied together before the direct call.
            Object args[] = {
                name, merchantId
            };
            args = (Object[])Util.copyObjects(args, _orb());
            String name_copy = (String)args[0];
            Long merchantId_copy = (Long)args[1];
            Object result = ((PaymentsAdminInterface)_so.servant).getMerchant(name_copy, merchantId_copy);
            // The collection the servant returns goes through Util.copyObject before the caller
            // receives it.
            return (Collection)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // Copies thrown objects before testing their types.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Closes the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends an id to getMerchantById and returns a MerchantAccessBean.
     */
    public MerchantAccessBean getMerchantById(Long merchantId)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Holds the servant on the local path only.
        ServantObject _so;
        while(true)
        {
            // Path selection repeats on each pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // Plain name, since this method has a single signature.
                        OutputStream out = (OutputStream)_request("getMerchantById", true);
                        out.write_value(merchantId, Long.class);
                        // The reply is kept so the bean can be read from it before release.
                        _in = (InputStream)_invoke(out);
                        // Reads the bean as a value from the reply.
                        return (MerchantAccessBean)_in.read_value(MerchantAccessBean.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // On a user exception, its stream is captured.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // An unrecognised id becomes UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Converts system exceptions into RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the reply or exception stream.
                    _releaseReply(_in);
                }
                // Retries after a remarshal.
                continue;
            }
            // Requests the local servant, looping again on null.
            _so = _servant_preinvoke("getMerchantById", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Copies the single id directly.
            Long merchantId_copy = (Long)Util.copyObject(merchantId, _orb());
            Object result = ((PaymentsAdminInterface)_so.servant).getMerchantById(merchantId_copy);
            // The returned bean is passed through Util.copyObject.
            return (MerchantAccessBean)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // Copies anything thrown before classifying it.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the servant call.
            _servant_postinvoke(_so);
        }
    }

    /**
     * One-argument form of getMerchantConf, returning a Collection for a merchant id.
     */
    public Collection getMerchantConf(Long merchantId)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Set only when the local branch breaks out of the loop.
        ServantObject _so;
        while(true)
        {
            // Checked again on every pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The operation name carries the Long type because getMerchantConf also
                        // has a three-argument form.
                        OutputStream out = (OutputStream)_request("getMerchantConf__java_lang_Long", true);
                        out.write_value(merchantId, Long.class);
                        _in = (InputStream)_invoke(out);
                        // The collection's concrete class comes from the reply's type information.
                        return (Collection)_in.read_value(Collection.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // The exception stream is used for decoding and release.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Unknown ids become UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Converts system exceptions into RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the captured stream.
                    _releaseReply(_in);
                }
                // Resends after a remarshal.
                continue;
            }
            // Uses the same suffixed name to fetch the local servant.
            _so = _servant_preinvoke("getMerchantConf__java_lang_Long", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Copies the id on its own.
            Long merchantId_copy = (Long)Util.copyObject(merchantId, _orb());
            Object result = ((PaymentsAdminInterface)_so.servant).getMerchantConf(merchantId_copy);
            // The servant's collection goes through Util.copyObject before it is returned.
            return (Collection)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // Copies the throwable first.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Closes the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Three-argument form of getMerchantConf, taking a merchant id plus hostname and msgHubName
     * strings.
     */
    public Collection getMerchantConf(Long merchantId, String hostname, String msgHubName)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Non-null only on the local path.
        ServantObject _so;
        while(true)
        {
            // Re-checks co-location on each pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The name lists all three parameter types, which separates it from the
                        // Long-only overload.
                        OutputStream out = (OutputStream)_request("getMerchantConf__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue", true);
                        out.write_value(merchantId, Long.class);
                        // The two strings follow the id in parameter order, hostname then
                        // msgHubName; swapping them would not fail while marshalling.
                        out.write_value(hostname, String.class);
                        out.write_value(msgHubName, String.class);
                        _in = (InputStream)_invoke(out);
                        // Reads the collection before the reply is released.
                        return (Collection)_in.read_value(Collection.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // Takes the exception's stream for reading.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Unmatched ids become UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Maps system exceptions to RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the reply or exception stream.
                    _releaseReply(_in);
                }
                // Rebuilds the request after a remarshal.
                continue;
            }
            // Requests the servant under the three-argument operation name.
            _so = _servant_preinvoke("getMerchantConf__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // All three arguments are copied in one call.
            Object args[] = {
                merchantId, hostname, msgHubName
            };
            args = (Object[])Util.copyObjects(args, _orb());
            Long merchantId_copy = (Long)args[0];
            // hostname is at index 1 and msgHubName at index 2, as placed in the array.
            String hostname_copy = (String)args[1];
            String msgHubName_copy = (String)args[2];
            Object result = ((PaymentsAdminInterface)_so.servant).getMerchantConf(merchantId_copy, hostname_copy, msgHubName_copy);
            // The returned collection goes through Util.copyObject.
            return (Collection)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // Copies thrown objects before classifying them.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a store id to getStoreMerchantByStoreId and returns a single StoreMerchantAccessBean.
     */
    public StoreMerchantAccessBean getStoreMerchantByStoreId(Integer storeId)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Set only on the local path.
        ServantObject _so;
        while(true)
        {
            // The path is chosen again each pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // Plain name for a single-signature method.
                        OutputStream out = (OutputStream)_request("getStoreMerchantByStoreId", true);
                        // The store id is written as an Integer value.
                        out.write_value(storeId, Integer.class);
                        _in = (InputStream)_invoke(out);
                        // The bean is read before the finally block releases the reply.
                        return (StoreMerchantAccessBean)_in.read_value(StoreMerchantAccessBean.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // The exception stream is captured for decoding.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Converts system exceptions into RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the captured stream.
                    _releaseReply(_in);
                }
                // Retries after a remarshal.
                continue;
            }
            // Fetches the local servant for this operation.
            _so = _servant_preinvoke("getStoreMerchantByStoreId", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Copies the single Integer argument.
            Integer storeId_copy = (Integer)Util.copyObject(storeId, _orb());
            Object result = ((PaymentsAdminInterface)_so.servant).getStoreMerchantByStoreId(storeId_copy);
            // The resulting bean goes through Util.copyObject.
            return (StoreMerchantAccessBean)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // Copies any throwable before the type tests.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Closes the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a merchant id to getStoreMerchantByMerchantId. It returns a Collection, whereas the
     * lookup by store id returns a single bean.
     */
    public Collection getStoreMerchantByMerchantId(Long merchantId)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Assigned only by the local branch.
        ServantObject _so;
        while(true)
        {
            // Checked again on every pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // Plain method name as the operation name.
                        OutputStream out = (OutputStream)_request("getStoreMerchantByMerchantId", true);
                        out.write_value(merchantId, Long.class);
                        _in = (InputStream)_invoke(out);
                        // The concrete collection type is taken from the reply.
                        return (Collection)_in.read_value(Collection.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // Takes the exception stream for decoding and release.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // An unmatched id becomes UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Maps system exceptions to RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the reply or exception stream.
                    _releaseReply(_in);
                }
                // Resends after a remarshal.
                continue;
            }
            // Requests the local servant, looping again on null.
            _so = _servant_preinvoke("getStoreMerchantByMerchantId", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Copies the id directly.
            Long merchantId_copy = (Long)Util.copyObject(merchantId, _orb());
            Object result = ((PaymentsAdminInterface)_so.servant).getStoreMerchantByMerchantId(merchantId_copy);
            // The collection goes through Util.copyObject before it is returned.
            return (Collection)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // Copies the throwable before classifying it.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends an id to getMerchantConfById and returns a MerchantConfAccessBean.
     */
    public MerchantConfAccessBean getMerchantConfById(Long id)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Non-null only on the local path.
        ServantObject _so;
        while(true)
        {
            // Path selection repeats on each pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // Plain name, since there is a single signature.
                        OutputStream out = (OutputStream)_request("getMerchantConfById", true);
                        out.write_value(id, Long.class);
                        _in = (InputStream)_invoke(out);
                        // Reads the bean from the reply while the stream is still held.
                        return (MerchantConfAccessBean)_in.read_value(MerchantConfAccessBean.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // On a user exception, its stream is captured.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Unrecognised ids become UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Converts system exceptions into RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases any captured stream.
                    _releaseReply(_in);
                }
                // Rebuilds the request after a remarshal.
                continue;
            }
            // Requests the local servant for getMerchantConfById.
            _so = _servant_preinvoke("getMerchantConfById", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Copies the single id.
            Long id_copy = (Long)Util.copyObject(id, _orb());
            Object result = ((PaymentsAdminInterface)_so.servant).getMerchantConfById(id_copy);
            // The returned bean is passed through Util.copyObject.
            return (MerchantConfAccessBean)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // Copies thrown objects before the type tests.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Closes the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends an id to getMerchantConfInfoById and returns a MerchantConfInfoAccessBean.
     */
    public MerchantConfInfoAccessBean getMerchantConfInfoById(Long id)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Set only when a local servant is obtained.
        ServantObject _so;
        while(true)
        {
            // Re-checked on every pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // Plain method name as the operation name.
                        OutputStream out = (OutputStream)_request("getMerchantConfInfoById", true);
                        out.write_value(id, Long.class);
                        _in = (InputStream)_invoke(out);
                        // Reads the bean before the reply is released.
                        return (MerchantConfInfoAccessBean)_in.read_value(MerchantConfInfoAccessBean.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // Decoding moves to the exception's stream.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Maps system exceptions to RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the reply or exception stream.
                    _releaseReply(_in);
                }
                // Retries after a remarshal.
                continue;
            }
            // Fetches the local servant for this operation.
            _so = _servant_preinvoke("getMerchantConfInfoById", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Copies the id directly.
            Long id_copy = (Long)Util.copyObject(id, _orb());
            Object result = ((PaymentsAdminInterface)_so.servant).getMerchantConfInfoById(id_copy);
            // The resulting bean goes through Util.copyObject.
            return (MerchantConfInfoAccessBean)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // Copies any throwable before classifying it.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * One-argument form of getMerchantConfInfo, returning a Collection for a merchant id.
     */
    public Collection getMerchantConfInfo(Long merchantId)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Set only on the local path.
        ServantObject _so;
        while(true)
        {
            // The path is chosen again each pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The Long suffix separates this form from the overload that also takes a
                        // name.
                        OutputStream out = (OutputStream)_request("getMerchantConfInfo__java_lang_Long", true);
                        out.write_value(merchantId, Long.class);
                        _in = (InputStream)_invoke(out);
                        // The concrete collection class comes from the reply.
                        return (Collection)_in.read_value(Collection.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // Takes the exception stream for decoding.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // An unmatched id becomes UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Converts system exceptions into RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the captured stream.
                    _releaseReply(_in);
                }
                // Resends after a remarshal.
                continue;
            }
            // Requests the servant under the suffixed one-argument name.
            _so = _servant_preinvoke("getMerchantConfInfo__java_lang_Long", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // Copies the single id.
            Long merchantId_copy = (Long)Util.copyObject(merchantId, _orb());
            Object result = ((PaymentsAdminInterface)_so.servant).getMerchantConfInfo(merchantId_copy);
            // The collection goes through Util.copyObject before it is returned.
            return (Collection)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // Copies the throwable before the type tests.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Closes the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Two-argument form of getMerchantConfInfo, which narrows the lookup with a name string.
     */
    public Collection getMerchantConfInfo(Long merchantId, String name)
        throws InvalidDataException, InternalException, RemoteException
    {
        // Non-null only after the local branch breaks out of the loop.
        ServantObject _so;
        while(true)
        {
            // Re-evaluated on every pass.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The String suffix selects this overload over the Long-only form.
                        OutputStream out = (OutputStream)_request("getMerchantConfInfo__java_lang_Long__CORBA_WStringValue", true);
                        out.write_value(merchantId, Long.class);
                        // The name follows the id in parameter order.
                        out.write_value(name, String.class);
                        _in = (InputStream)_invoke(out);
                        // Reads the collection while the reply stream is still held.
                        return (Collection)_in.read_value(Collection.class);
                    }
                    catch(ApplicationException _ex)
                    {
                        // The exception stream is captured for decoding and release.
                        _in = (InputStream)_ex.getInputStream();
                        String _exception_ID = _in.read_string();
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InvalidDataEx:1.0"))
                            throw (InvalidDataException)_in.read_value(InvalidDataException.class);
                        if(_exception_ID.equals("IDL:com/ibm/commerce/edp/api/InternalEx:1.0"))
                            throw (InternalException)_in.read_value(InternalException.class);
                        // Ids other than the declared pair become UnexpectedException.
                        throw new UnexpectedException(_exception_ID);
                    }
                    catch(RemarshalException _ex)
                    {
                        // retry the request
                    }
                }
                catch(SystemException ex)
                {
                    // Maps system exceptions to RemoteException.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the reply or exception stream.
                    _releaseReply(_in);
                }
                // Rebuilds the request after a remarshal.
                continue;
            }
            // Requests the local servant under the two-argument operation name.
            _so = _servant_preinvoke("getMerchantConfInfo__java_lang_Long__CORBA_WStringValue", PaymentsAdminInterface.class);
            if(_so != null)
                break;
        }
        try
        {
            // The id and the name are copied together.
            Object args[] = {
                merchantId, name
            };
            args = (Object[])Util.copyObjects(args, _orb());
            Long merchantId_copy = (Long)args[0];
            String name_copy = (String)args[1];
            Object result = ((PaymentsAdminInterface)_so.servant).getMerchantConfInfo(merchantId_copy, name_copy);
            // The servant's collection goes through Util.copyObject.
            return (Collection)Util.copyObject(result, _orb());
        }
        catch(Throwable ex)
        {
            // Copies thrown objects before classifying them.
            Throwable arg_ex = (Throwable)Util.copyObject(ex, _orb());
            if(arg_ex instanceof InvalidDataException)
                throw (InvalidDataException)arg_ex;
            if(arg_ex instanceof InternalException)
                throw (InternalException)arg_ex;
            else
                throw Util.wrapException(arg_ex);
        }
        finally
        {
            // Ends the local invocation.
            _servant_postinvoke(_so);
        }
    }

    /**
     * The single repository id that _ids reports for this stub. It is static and final, and _ids
     * clones it, so no caller can change the shared array.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.payments.plugincontroller.PaymentsAdminInterface:0000000000000000"
    };

}
