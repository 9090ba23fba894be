/*
 * Client-side RMI-IIOP proxy for a remote home interface that creates AddressBook objects and
 * looks them up by id or key. Each public method first asks Util.isLocal whether the target
 * servant lives in this ORB. If it does not, the method marshals its argument into a CORBA
 * request, invokes it, and unmarshals either the AddressBook reference or a declared exception. If
 * it does, the method fetches the servant and calls it directly, copying arguments, results and
 * exceptions. Class objects needed for marshalling are loaded lazily through loadClass and cached
 * in static fields shared by every method and instance.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.AddressBook;
import com.ibm.commerce.user.objects.AddressBookKey;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _AddressBookHomeBase_Stub extends Stub
    implements AddressBookHomeBase, Remote {

/**
 * Repository id handed to the ORB through _ids; it names the remote interface this stub stands for
 * when references are narrowed or type-checked.
 */
private static final String[] _type_ids = {
"RMI:com.ibm.commerce.user.objimpl.AddressBookHomeBase:0000000000000000"
};

public String[] _ids ()
{
return _type_ids;
}

// create(AddressBookInputData)
// returns AddressBook

static Class addressBookInputDataClass;
/**
 * Like the other static Class fields, this starts null and is filled by loadClass the first time a
 * method needs it; later calls reuse the cached value.
 */
static Class addressBookClass;
static Class namingExceptionClass;
static Class createExceptionClass;
static Class finderExceptionClass;

/**
 * Builds an AddressBook from input data and returns a reference to it. The remote path can end in
 * NamingException, CreateException or FinderException if the server sends them back, or in
 * RemoteException for transport and system failures.
 */
public AddressBook create (com.ibm.commerce.user.objimpl.AddressBookInputData addressBookData) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
{
  if (! Util.isLocal(this)) {
    try {
      InputStream _in = null;
      try {
        // The operation name carries the parameter type so the server can tell the two overloaded
        // create methods apart; true means a reply is expected.
        OutputStream _out = (OutputStream)_request("create__com_ibm_commerce_user_objimpl_AddressBookInputData", true);
        _out.write_value(addressBookData, 
          (null == addressBookInputDataClass) ? 
          (addressBookInputDataClass = 
          loadClass("com.ibm.commerce.user.objimpl.AddressBookInputData")) :
          addressBookInputDataClass);
        // Sends the request and blocks for the reply. A user exception from the server arrives as
        // an ApplicationException instead of a normal return.
        _in = (InputStream)_invoke(_out);
        // Reading with the AddressBook class yields a reference already narrowed to that remote
        // interface.
        return (AddressBook)_in.read_Object(
          (null == addressBookClass) ? (addressBookClass = loadClass("com.ibm.commerce.user.objects.AddressBook")) :
            addressBookClass);
      } catch (ApplicationException _ex) {
        // The exception reply starts with a repository id string followed by the exception value.
        // The id picks which declared checked exception to rebuild, and any unknown id becomes an
        // UnexpectedException, which is a RemoteException.
        _in = (InputStream)_ex.getInputStream ();
        String _id = _in.read_string ();
        if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
          throw (javax.naming.NamingException)_in.read_value(namingExceptionClass != null ? namingExceptionClass :
                  (namingExceptionClass = loadClass("javax.naming.NamingException")));
        else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
          throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass :
                  (createExceptionClass = loadClass("javax.ejb.CreateException")));
        else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
          throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass :
                  (finderExceptionClass = loadClass("javax.ejb.FinderException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _exRm) {
        // The ORB asks for the request to be sent again, for example after a location forward.
        // Calling the method again repeats the isLocal check and builds a fresh request.
        return create(addressBookData);
      } finally {
        // Runs on every exit, so the reply stream is handed back whether the call returned or
        // threw.
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      // CORBA system exceptions are unchecked; mapSystemException turns them into the matching
      // RemoteException subtype so callers see only the declared exceptions.
      throw Util.mapSystemException(ex);
    }
  } else {
    // Asks the ORB for the co-located servant of the given interface class. A null result means
    // direct dispatch is not available, so the call restarts from the top.
    ServantObject _so = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_AddressBookInputData", addressBookHomeBaseClass != null ? addressBookHomeBaseClass :
    (addressBookHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressBookHomeBase")));
    if (_so == null)
       return create(addressBookData);
    try {
      // The argument and the result are run through copyObject so the direct call keeps the
      // pass-by-value behaviour of a remote call.
      AddressBookInputData _addressBookDatacopy = (AddressBookInputData)Util.copyObject(addressBookData, _orb());
      return (AddressBook)Util.copyObject(((AddressBookHomeBase)_so.servant).create(_addressBookDatacopy), _orb());
    } catch (Throwable ex) {
      // The exception is copied as well. The three declared checked types are rethrown unchanged,
      // and wrapException converts anything else for the caller.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if (exCopy instanceof javax.naming.NamingException)
        throw (javax.naming.NamingException)exCopy;
      if (exCopy instanceof javax.ejb.CreateException)
        throw (javax.ejb.CreateException)exCopy;
      if (exCopy instanceof javax.ejb.FinderException)
        throw (javax.ejb.FinderException)exCopy;
      throw Util.wrapException(exCopy);
    } finally {
      // Pairs with _servant_preinvoke on every exit, including thrown exceptions.
      _servant_postinvoke(_so);
    }
  }
}

/**
 * Interface class passed to _servant_preinvoke; only the local path uses it.
 */
static Class addressBookHomeBaseClass;

/**
 * Shared loader behind all the lazy Class caches. A missing class becomes an unchecked
 * NoClassDefFoundError carrying the original message, so it can be called inside the ternary
 * expressions without a try block.
 */
static Class loadClass(String name)
{
    try {
        return Class.forName(name);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError (e.getMessage());
    }
}

// create(Long)
// returns AddressBook

static Class longClass;

/**
 * Overload that creates an AddressBook from an id. It follows the same remote and local paths, and
 * the same exception mapping, as the create method above.
 */
public AddressBook create (java.lang.Long addressBookId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
{
  if (! Util.isLocal(this)) {
    try {
      InputStream _in = null;
      try {
        // The operation name suffix here differs from the other create only by the Long parameter
        // type; it must match what the server dispatches on.
        OutputStream _out = (OutputStream)_request("create__java_lang_Long", true);
        _out.write_value(addressBookId, 
          (null == longClass) ? (longClass = loadClass("java.lang.Long")) :
            longClass);
        _in = (InputStream)_invoke(_out);
        return (AddressBook)_in.read_Object(
          (null == addressBookClass) ? (addressBookClass = loadClass("com.ibm.commerce.user.objects.AddressBook")) :
            addressBookClass);
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream ();
        String _id = _in.read_string ();
        if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
          throw (javax.naming.NamingException)_in.read_value(namingExceptionClass != null ? namingExceptionClass :
                  (namingExceptionClass = loadClass("javax.naming.NamingException")));
        else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
          throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass :
                  (createExceptionClass = loadClass("javax.ejb.CreateException")));
        else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
          throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass :
                  (finderExceptionClass = loadClass("javax.ejb.FinderException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _exRm) {
        return create(addressBookId);
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  } else {
    ServantObject _so = _servant_preinvoke("create__java_lang_Long", addressBookHomeBaseClass != null ? addressBookHomeBaseClass :
    (addressBookHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressBookHomeBase")));
    if (_so == null)
       return create(addressBookId);
    try {
      Long _addressBookIdcopy = (Long)Util.copyObject(addressBookId, _orb());
      return (AddressBook)Util.copyObject(((AddressBookHomeBase)_so.servant).create(_addressBookIdcopy), _orb());
    } catch (Throwable ex) {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if (exCopy instanceof javax.naming.NamingException)
        throw (javax.naming.NamingException)exCopy;
      if (exCopy instanceof javax.ejb.CreateException)
        throw (javax.ejb.CreateException)exCopy;
      if (exCopy instanceof javax.ejb.FinderException)
        throw (javax.ejb.FinderException)exCopy;
      throw Util.wrapException(exCopy);
    } finally {
      _servant_postinvoke(_so);
    }
  }
}

// findByMemberId(Long)
// returns AddressBook

public AddressBook findByMemberId (java.lang.Long anId) throws java.rmi.RemoteException, javax.ejb.FinderException
{
  // Looks up the AddressBook for a member id. Only FinderException is declared, so only its
  // repository id is recognised in the exception reply; any other id surfaces as
  // UnexpectedException.
  if (! Util.isLocal(this)) {
    try {
      InputStream _in = null;
      try {
        // Not overloaded, so the plain method name identifies the operation.
        OutputStream _out = (OutputStream)_request("findByMemberId", true);
        _out.write_value(anId, 
          (null == longClass) ? (longClass = loadClass("java.lang.Long")) :
            longClass);
        _in = (InputStream)_invoke(_out);
        return (AddressBook)_in.read_Object(
          (null == addressBookClass) ? (addressBookClass = loadClass("com.ibm.commerce.user.objects.AddressBook")) :
            addressBookClass);
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream ();
        String _id = _in.read_string ();
        // Example: a reply whose id is the FinderException id is read back as that exception and
        // thrown; a NamingException id would fall to the else branch here.
        if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
          throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass :
                  (finderExceptionClass = loadClass("javax.ejb.FinderException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _exRm) {
        return findByMemberId(anId);
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  } else {
    ServantObject _so = _servant_preinvoke("findByMemberId", addressBookHomeBaseClass != null ? addressBookHomeBaseClass :
    (addressBookHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressBookHomeBase")));
    if (_so == null)
       return findByMemberId(anId);
    try {
      Long _anIdcopy = (Long)Util.copyObject(anId, _orb());
      return (AddressBook)Util.copyObject(((AddressBookHomeBase)_so.servant).findByMemberId(_anIdcopy), _orb());
    } catch (Throwable ex) {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      // On the local path, a FinderException copy is rethrown directly and everything else goes
      // through wrapException.
      if (exCopy instanceof javax.ejb.FinderException)
        throw (javax.ejb.FinderException)exCopy;
      throw Util.wrapException(exCopy);
    } finally {
      _servant_postinvoke(_so);
    }
  }
}

// findByPrimaryKey(AddressBookKey)
// returns AddressBook

static Class addressBookKeyClass;

/**
 * Finds an AddressBook by its primary key object, with the same structure and FinderException-only
 * mapping as findByMemberId.
 */
public AddressBook findByPrimaryKey (com.ibm.commerce.user.objects.AddressBookKey pkey) throws java.rmi.RemoteException, javax.ejb.FinderException
{
  if (! Util.isLocal(this)) {
    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream)_request("findByPrimaryKey", true);
        // The key is written as a value type, so its state travels in the request rather than as a
        // remote reference.
        _out.write_value(pkey, 
          (null == addressBookKeyClass) ? (addressBookKeyClass = loadClass("com.ibm.commerce.user.objects.AddressBookKey")) :
            addressBookKeyClass);
        _in = (InputStream)_invoke(_out);
        return (AddressBook)_in.read_Object(
          (null == addressBookClass) ? (addressBookClass = loadClass("com.ibm.commerce.user.objects.AddressBook")) :
            addressBookClass);
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream ();
        String _id = _in.read_string ();
        if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
          throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass :
                  (finderExceptionClass = loadClass("javax.ejb.FinderException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _exRm) {
        return findByPrimaryKey(pkey);
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  } else {
    ServantObject _so = _servant_preinvoke("findByPrimaryKey", addressBookHomeBaseClass != null ? addressBookHomeBaseClass :
    (addressBookHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressBookHomeBase")));
    if (_so == null)
       return findByPrimaryKey(pkey);
    try {
      // The key is copied before the servant sees it, as on the remote path where the server
      // always gets its own instance.
      AddressBookKey _pkeycopy = (AddressBookKey)Util.copyObject(pkey, _orb());
      return (AddressBook)Util.copyObject(((AddressBookHomeBase)_so.servant).findByPrimaryKey(_pkeycopy), _orb());
    } catch (Throwable ex) {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if (exCopy instanceof javax.ejb.FinderException)
        throw (javax.ejb.FinderException)exCopy;
      throw Util.wrapException(exCopy);
    } finally {
      _servant_postinvoke(_so);
    }
  }
}

}
