/*
 * Exposes the UserJDBCHelper operations to remote callers by forwarding each call to a
 * UserJDBCHelperBean instance that the inherited container hands out. Every method follows the
 * same sequence. It creates a fresh EJSDeployedSupport and calls container.preInvoke with the
 * wrapper and a fixed method id to get the bean. It then delegates with the arguments unchanged,
 * records any exception on the support object, and calls container.postInvoke in a finally block.
 * The ids run from 0 to 23, one per method, so overloads are told apart by id rather than by name.
 * Per-call state lives only in local variables.
 */
package com.ibm.commerce.user.helpers;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Remote wrapper for the stateless UserJDBCHelper bean; each call is bracketed
 * by the container's preInvoke/postInvoke using the method's numeric id.
 */
public class EJSRemoteStatelessUserJDBCHelper_def34521 extends EJSWrapper implements UserJDBCHelper
  {

   /**
    * Declares RemoteException but does nothing itself. The wrapper declares no fields, and the
    * container reference every method uses is not declared in this class, so it comes from
    * EJSWrapper.
    */
   public EJSRemoteStatelessUserJDBCHelper_def34521()  throws RemoteException
     {
     }

  /**
   * Passes the attribute value id and the new string straight to the bean and returns its int
   * result unchanged. The wrapper adds no checks, so a null id or string reaches the bean as
   * given.
   */
  public int updateMbrAttrValStringValue( Long aMbrAttrValId, String aStringValue )  throws NamingException,SQLException,RemoteException
     {
        // A new support object per call carries this invocation's exception outcome from the catch
        // blocks to postInvoke. Because it is a local, concurrent calls on the same wrapper each
        // get their own.
        EJSDeployedSupport __s = new EJSDeployedSupport();
        // Starts at 0 so the variable is definitely assigned at the return below, as Java requires
        // for a local read after a try statement.
        int result = 0;
        // Id 0 names this method to both preInvoke and postInvoke. Both calls read the same local,
        // so they cannot disagree about which method is running.
        int __currentMethodId = 0;
        try
        {
            // preInvoke must run before the delegation because it supplies the bean instance. If
            // it returned some other type, the cast would raise ClassCastException inside the try,
            // and the Throwable handler would wrap it in a RemoteException.
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.updateMbrAttrValStringValue( aMbrAttrValId, aStringValue);
        }
        catch (javax.naming.NamingException ex)
        {
            // NamingException is in the declared throws list, so it is marked as checked on the
            // support object and rethrown as the same instance, letting the caller catch the
            // original type.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            // SQLException gets the same treatment as NamingException: recorded as checked, then
            // rethrown unchanged so the caller sees the driver's own exception and its SQL state.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Anything undeclared, such as a RuntimeException from the bean or an Error, is marked
            // unchecked and then wrapped in a RemoteException whose cause is the original. Callers
            // therefore only ever see types in the throws clause.
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Because this runs in finally, postInvoke follows every path, whether a normal return
            // or a thrown exception. It always runs after any catch block has recorded its outcome
            // on __s.
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Two-argument form, given id 1. The bean receives the group id and condition text unchanged,
   * and its int result is returned.
   */
  public int updateMemberGroupCondition( Long aMemberGroupId, String aCondition )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        int result = 0;
        // Id 1 differs from the three-argument overload's id 2, so the container sees the two
        // forms of updateMemberGroupCondition as separate methods even though they share a name.
        int __currentMethodId = 1;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.updateMemberGroupCondition( aMemberGroupId, aCondition);
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Same delegation as the two-argument form but forwards the flush flag as well. The wrapper
   * attaches no meaning to the boolean; only the bean interprets it.
   */
  public int updateMemberGroupCondition( Long aMemberGroupId, String aCondition, boolean flush )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        int result = 0;
        int __currentMethodId = 2;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            // Argument order is preserved exactly: group id, condition text, then flush.
            result = bean.updateMemberGroupCondition( aMemberGroupId, aCondition , flush);
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Forwards the role key and description under id 3. The role key is an Integer here, while the
   * profile and attribute update methods take Long keys.
   */
  public int updateRoleDescription( Integer aRoleId, String aDescription)  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        int result = 0;
        int __currentMethodId = 3;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            // The int the bean returns is passed back untouched; the wrapper does not inspect it
            // or treat any value, such as 0, specially.
            result = bean.updateRoleDescription( aRoleId, aDescription  );
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 4. Forwards a Long profile id and a description and returns the bean's int.
   */
  public int updateUserProfDescription( Long aUserProfId, String aDescription)  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        int result = 0;
        int __currentMethodId = 4;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.updateUserProfDescription( aUserProfId, aDescription  );
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            // As in every method here, the wrapped RemoteException keeps the original throwable as
            // its cause, so its stack trace stays reachable from the caller's side.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Two-argument attribute lookup under id 5. It returns the Long array reference the bean
   * produces.
   */
  public Long[] findMemberIdsByMbrAttrVal( String astrMbrAttrName, String astrMbrAttrVal )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        // Object results start at null rather than 0, which satisfies definite assignment for the
        // return below.
        Long[] result = null;
        int __currentMethodId = 5;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findMemberIdsByMbrAttrVal( astrMbrAttrName, astrMbrAttrVal );
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Adds the Integer store entity id as a third argument and uses id 6, distinct from the
   * two-argument lookup. A null store id is passed through as is.
   */
  public Long[] findMemberIdsByMbrAttrVal( String astrMbrAttrName, String astrMbrAttrVal, Integer anStoreEntityId )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Long[] result = null;
        int __currentMethodId = 6;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            // All three arguments reach the bean in the order received: attribute name, attribute
            // value, store entity id.
            result = bean.findMemberIdsByMbrAttrVal( astrMbrAttrName, astrMbrAttrVal, anStoreEntityId);
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 7. Forwards the member id string unchanged and returns the bean's String result.
   */
  public String findDisplayName( String strMemberId )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        String result = null;
        int __currentMethodId = 7;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findDisplayName( strMemberId );
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Flush variant of findDisplayName with id 8. The boolean passes straight through, and the
   * member id is forwarded before it, matching the bean's parameter order.
   */
  public String findDisplayName( String strMemberId , boolean flush)  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        String result = null;
        int __currentMethodId = 8;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findDisplayName( strMemberId  , flush);
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 9. Takes a Long attribute value id, the same key type that updateMbrAttrValStringValue (id
   * 0) accepts, and returns the bean's String.
   */
  public String findMbrAttrValStringValue( Long aMbrAttrValId )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        String result = null;
        int __currentMethodId = 9;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findMbrAttrValStringValue( aMbrAttrValId );
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 10. Forwards the Long condition id and returns the bean's String. The matching update
   * method takes a group id rather than a condition id.
   */
  public String findMemberGroupCondition( Long aConditionId )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        String result = null;
        int __currentMethodId = 10;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findMemberGroupCondition( aConditionId );
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 11. Adds the flush flag to the condition lookup and otherwise behaves like id 10.
   */
  public String findMemberGroupCondition( Long aConditionId , boolean flush )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        String result = null;
        int __currentMethodId = 11;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findMemberGroupCondition( aConditionId , flush);
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 12. Forwards three keys in order: owner id, member id, then the Integer type. A mismatch in
   * order would silently query different values, because the two Long parameters share a type.
   */
  public String findMemberGroupNameByOwnerIdMemberIdType( Long aOwnerId, Long aMemberId, Integer aType )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        String result = null;
        int __currentMethodId = 12;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findMemberGroupNameByOwnerIdMemberIdType( aOwnerId, aMemberId, aType);
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 13. Forwards the member id string and returns the bean's String.
   */
  public String findMemberType( String strMemberId )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        String result = null;
        int __currentMethodId = 13;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findMemberType( strMemberId );
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 14. Flush variant of findMemberType; the member id is forwarded first, then the boolean.
   */
  public String findMemberType( String strMemberId , boolean flush)  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        String result = null;
        int __currentMethodId = 14;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findMemberType( strMemberId  , flush);
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 15. Takes an Integer role id, the same key type as updateRoleDescription (id 3).
   */
  public String findRoleDescription( Integer aRoleId )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        String result = null;
        int __currentMethodId = 15;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findRoleDescription( aRoleId );
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 16. The parameter named aUsersId is forwarded as the single key to findUserProfDescription,
   * while updateUserProfDescription names its key aUserProfId. Both are Long.
   */
  public String findUserProfDescription( Long aUsersId )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        String result = null;
        int __currentMethodId = 16;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findUserProfDescription( aUsersId );
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 17, and the first method here that takes no arguments. Its throws clause and catch blocks
   * list RemoteException before SQLException. Order among these unrelated exception types does not
   * change which handler runs; only the Throwable catch must stay last, or the later handlers
   * would be unreachable and fail to compile.
   */
  public Map findAllMemberAttributes()  throws NamingException,RemoteException,SQLException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Map result = null;
        int __currentMethodId = 17;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findAllMemberAttributes();
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (java.sql.SQLException ex)
        {
            // Placement after the RemoteException handler has no effect on matching, because
            // SQLException and RemoteException do not extend each other.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 18. Forwards a language id string and returns whatever Map reference the bean gives. The
   * raw Map type means callers must cast its keys and values themselves.
   */
  public Map findCountry( String astrLanguageId )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Map result = null;
        int __currentMethodId = 18;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findCountry( astrLanguageId );
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 19. Forwards a currency id string and returns the bean's raw Map.
   */
  public Map findCurrency( String astrCurrencyId )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Map result = null;
        int __currentMethodId = 19;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findCurrency( astrCurrencyId );
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 20. Forwards a language id string, the same parameter findCountry takes, but calls a
   * different bean method and uses its own id.
   */
  public Map findLanguage( String astrLanguageId )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Map result = null;
        int __currentMethodId = 20;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findLanguage( astrLanguageId );
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 21. Takes no arguments and returns the bean's raw Map.
   */
  public Map findOrgEntity()  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Map result = null;
        int __currentMethodId = 21;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findOrgEntity();
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 22. No-argument form returning the bean's raw Vector.
   */
  public Vector findDistinctStoreOwners()  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Vector result = null;
        int __currentMethodId = 22;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            // The Vector comes back from the bean as is. Any ordering or duplicate handling is up
            // to the bean, since this wrapper does not touch the contents.
            result = bean.findDistinctStoreOwners();
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  /**
   * Id 23, the highest id used. Passes the flush flag through to the bean's
   * findDistinctStoreOwners and returns its Vector.
   */
  public Vector findDistinctStoreOwners( boolean flush )  throws NamingException,SQLException,RemoteException
     {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Vector result = null;
        int __currentMethodId = 23;
        try
        {
            UserJDBCHelperBean bean = 
            (UserJDBCHelperBean)container.preInvoke(this, __currentMethodId, __s);
            result = bean.findDistinctStoreOwners( flush );
        }
        catch (javax.naming.NamingException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.sql.SQLException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // As everywhere in this class, postInvoke receives the same id, 23, that preInvoke
            // got, keeping the container's before and after bookkeeping paired for this overload.
            container.postInvoke(this, __currentMethodId, __s);
        }
        return result;
     }

  }
