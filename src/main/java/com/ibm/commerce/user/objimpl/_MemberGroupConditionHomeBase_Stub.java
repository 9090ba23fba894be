/*
 * RMI-IIOP client stub for the MemberGroupConditionHomeBase remote home, exposing create by a Long
 * key and findByPrimaryKey. Each method first checks Util.isLocal. For a remote target it marshals
 * the argument into a request, reads back a MemberGroupCondition reference, and maps application
 * exceptions to the declared checked exceptions by their repository id. For a colocated target it
 * calls the servant directly, copying the argument, the result and any exception through the ORB
 * so the caller still sees pass-by-value behaviour. Class objects needed for marshalling are
 * resolved lazily into static fields shared by both methods.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroupCondition;
import com.ibm.commerce.user.objects.MemberGroupConditionKey;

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

public class _MemberGroupConditionHomeBase_Stub extends Stub implements MemberGroupConditionHomeBase, Remote {
  /**
   * Repository id list returned by _ids, telling the ORB which remote interface this stub
   * represents.
   */
  private static final String[] _type_ids = {"RMI:com.ibm.commerce.user.objimpl.MemberGroupConditionHomeBase:0000000000000000"};
  
  public String[] _ids() {
    return _type_ids;
  }
  
  public _MemberGroupConditionHomeBase_Stub() {}
  
  public MemberGroupCondition create(Long primKey) throws NamingException, CreateException, RemoteException, FinderException
  {
    // Util.isLocal is true only when the servant lives in this ORB, so a false result selects the
    // marshalled path.
    if (!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try
          {
            // The true flag asks for a reply; the operation name must match what the server side
            // dispatches on.
            OutputStream out = (OutputStream)_request("create", true);
            // The ternary resolves the Class once and caches it in the static field, so later
            // calls skip Class.forName.
            out.write_value(primKey, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
            
            in = (InputStream)_invoke(out);
            // read_Object narrows the returned object reference to the MemberGroupCondition type.
            MemberGroupCondition result = (MemberGroupCondition)in.read_Object(memberGroupConditionClass != null ? memberGroupConditionClass : (memberGroupConditionClass = classForName("com.ibm.commerce.user.objects.MemberGroupCondition")));return result;
          } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            // A declared-exception reply begins with the exception's repository id, followed by
            // the exception value that read_value unmarshals.
            String id = in.read_string();
            if (id.equals("IDL:javax/naming/NamingEx:1.0"))
              throw ((NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
            if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
              throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
              throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            // An id matching none of the three declared exceptions becomes an UnexpectedException,
            // a RemoteException carrying the id as its message.
            throw new UnexpectedException(id);
          } catch (RemarshalException ex) {
            // the request has to be marshalled again
            return create(primKey);
          } finally
          {
            // Runs on every exit, including returns and throws, so the reply stream is always
            // handed back.
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          // CORBA system exceptions are converted into RemoteException subclasses for RMI callers.
          throw Util.mapSystemException(ex);
        }
      }
      // Returns the colocated servant, or null when it cannot be used locally.
      ServantObject so = _servant_preinvoke("create", memberGroupConditionHomeBaseClass != null ? memberGroupConditionHomeBaseClass : (memberGroupConditionHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupConditionHomeBase")));
      
      if (so == null) {
        // With no usable servant the method calls itself again; isLocal is rechecked, so the retry
        // can take the remote path.
        return create(primKey);
      }
      try
      {
        // Copying the key keeps the servant from sharing the caller's object, matching remote
        // by-value semantics.
        Long tmpPrimKey = (Long)Util.copyObject(primKey, _orb());
        MemberGroupCondition copiedResult = (MemberGroupCondition)Util.copyObject(((MemberGroupConditionHomeBase)so.servant).create(tmpPrimKey), _orb());MemberGroupCondition tmpObject = copiedResult;return tmpObject;
      }
      catch (Throwable ex) {
        // The exception is copied as well; declared checked types are rethrown as they are, and
        // anything else goes through Util.wrapException.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof NamingException))
          throw ((NamingException)exCopy);
        if ((exCopy instanceof CreateException))
          throw ((CreateException)exCopy);
        if ((exCopy instanceof FinderException))
          throw ((FinderException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        // Must pair with the _servant_preinvoke call on every path out of the local branch.
        _servant_postinvoke(so);
      }
  }
  
  /**
   * Same structure as create, but only FinderException is declared, so fewer reply ids are
   * recognised.
   */
  public MemberGroupCondition findByPrimaryKey(MemberGroupConditionKey primKey) throws RemoteException, FinderException
  {
    if (!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try
          {
            OutputStream out = (OutputStream)_request("findByPrimaryKey", true);
            out.write_value(primKey, memberGroupConditionKeyClass != null ? memberGroupConditionKeyClass : (memberGroupConditionKeyClass = classForName("com.ibm.commerce.user.objects.MemberGroupConditionKey")));
            
            in = (InputStream)_invoke(out);
            MemberGroupCondition result = (MemberGroupCondition)in.read_Object(memberGroupConditionClass != null ? memberGroupConditionClass : (memberGroupConditionClass = classForName("com.ibm.commerce.user.objects.MemberGroupCondition")));return result;
          } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String id = in.read_string();
            // Only the FinderException id is mapped here; any other id falls through to
            // UnexpectedException.
            if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
              throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            throw new UnexpectedException(id);
          } catch (RemarshalException ex) {
            // the request has to be marshalled again
            return findByPrimaryKey(primKey);
          } finally
          {
            _releaseReply(in);
          }
        }
        catch (SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
      }
      ServantObject so = _servant_preinvoke("findByPrimaryKey", memberGroupConditionHomeBaseClass != null ? memberGroupConditionHomeBaseClass : (memberGroupConditionHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupConditionHomeBase")));
      
      if (so == null) {
        // Same fallback as in create: retry through a fresh call when no local servant is
        // available.
        return findByPrimaryKey(primKey);
      }
      try
      {
        MemberGroupConditionKey tmpPrimKey = (MemberGroupConditionKey)Util.copyObject(primKey, _orb());
        MemberGroupCondition copiedResult = (MemberGroupCondition)Util.copyObject(((MemberGroupConditionHomeBase)so.servant).findByPrimaryKey(tmpPrimKey), _orb());MemberGroupCondition tmpObject = copiedResult;return tmpObject;
      }
      catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof FinderException))
          throw ((FinderException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
  }
  
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class surfaces as an
   * Error rather than a checked exception.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
  /**
   * Each cache field stays null until the first call that needs that class.
   */
  static Class longClass;
  static Class memberGroupConditionClass;
  static Class namingExceptionClass;
  static Class createExceptionClass;
  static Class finderExceptionClass;
  static Class memberGroupConditionHomeBaseClass;
  static Class memberGroupConditionKeyClass;
}
