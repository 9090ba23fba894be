package com.ibm.commerce.context.auditimpl;

import com.ibm.commerce.browseradapter.persistentsession.PersistentSessionHelper;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.context.audit.AuditContext;
import com.ibm.commerce.context.audit.AuditContextUtility;
import com.ibm.commerce.context.audit.TransportData;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.baseimpl.AbstractContextImpl;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.component.cache.util.ThreadLocalProxy;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objsrc.UserCache;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * 
 * The AuditContext implementation holds the audit related state
 * across the request processing lifecycle.
 * <p>
 * This context will hold:
 * <ol>
 * <li> Transport information.  All relevant information received on the request.
 * <li> Transport identifier.  The optional identifier associated with the request.
 * <li> Remote address.  The IP address (ex 203.0.113.17) of the client system that
 *  originated the request.
 * <li> Remote host.  The hostname of the client system that originated the request.
 * <li> Remote agent.  The software application or service that initiated the request.
 * <li> Local address.  The network interface IP address of the server where the request
 *  was received on.
 * <li> Client referral URL.  The URL that referred the request.
 * <li> Client session identifier.  The client session identifier.
 * <li> Request method.  The specified request method.
 * <li> Secure request.  Whether or not the request was made over SSL.
 * <li> Action request.  The action request associated with the request.
 * <li> Request Identifier.  The unique request identifier that was assigned to the request.
 * <li> Sequence number.  The request sequence number.
 * <li> Personalization ID.  The ID that corresponds to the shopping identifier assigned to the 
 * shopper. 
 * </ol>
 * <p>
 * The transport data is shared through a thread local and is only removed from it by
 * the context that created it.
 * <p>
 *
 */
public class AuditContextImpl extends AbstractContextImpl
							  implements AuditContext
{
  public static final String COPYRIGHT =
  "(c) Copyright International Business Machines Corporation 1996,2008";

  public static final String AUDIT_REQUEST_ID_KEY_NAME	= "usrtraffic";
  private static final String CLASSNAME = AuditContextImpl.class.getName();

  private static final ThreadLocalProxy S_TRANSPORT_DATA = 
  		ThreadLocalProxy.newThreadLocalProxy();
  private Long iRequestIdentifier = null;
  private int iNextSequenceNumber = 0;
  private TransportData iTransportData = null;
  private boolean iRemoveTransportData = true;
  private String istrPersonalizationId = null;

  //The transient version of the personalization ID.
  private String istrContentPersonalizationId = null;
  private Long    preInvokeUserId = null;
	
  /**
   * Returns the abstract name of this context.
   *
   * @return String The name of the context.
   */
  public String getContextName( ){
    return NAME;
  }

  /**
   * Initializes the context.  Nothing is done here apart from tracing.
   *
   * @exception BusinessContextException
   */
  public void initializeContext(ActivityData initData) throws BusinessContextException {
    final String METHODNAME = "initializeContext(ActivityData initData)";
    
    if ( ECTrace.traceEnabled( 27L )) {
      ECTrace.entry( 27L, CLASSNAME, METHODNAME  );
    }

    if ( ECTrace.traceEnabled( 27L )) {
      ECTrace.exit( 27L, CLASSNAME, METHODNAME );
    }
  }

  /**
   *  Processing upon returning from the central dispatcher when an activity is newly created
   *
   * @exception BusinessContextException
   */
  public void preInvokeContext (ActivityData sessionData) throws BusinessContextException {
    final String METHODNAME = "preInvokeContext(ActivityData sessionData)";
    if ( ECTrace.traceEnabled( 27L )) {
      ECTrace.entry( 27L, CLASSNAME, METHODNAME );
    }

    // A transport data object already on the thread belongs to an outer context, so this context
    // reuses it and records that it must not remove it in postInvokeContext.
    if (S_TRANSPORT_DATA.get() != null) {
      if (ECTrace.traceEnabled(27L)) {
        ECTrace.trace(27L, CLASSNAME, METHODNAME, "retrieving transport data from thread local.....");
      }
      iTransportData = (TransportData)S_TRANSPORT_DATA.get();
      iRemoveTransportData = false;
    } 
    else {
      if (ECTrace.traceEnabled( 27L)) {
        ECTrace.trace(27L, CLASSNAME, METHODNAME,
          "creating transport data object");
      }           
      // No object was found on the thread, so this context creates one, publishes it on the
      // thread, and takes on the duty of clearing it later.
      iTransportData = new TransportData();
      S_TRANSPORT_DATA.set(iTransportData);
      iRemoveTransportData = true;
    }
    // Sequence numbers restart at 0 for every activity, so the first getNextRequestSequenceNumber
    // call in a request returns 0.
    iNextSequenceNumber = 0;

    //Get the current user id from Basecontext.
    preInvokeUserId = ((BaseContext)ContextHelper.getContext(getActivityToken(), 
                        "com.ibm.commerce.context.base.BaseContext")).getRunAsId();

    // Set the content personalization ID from ActivityData, if one exists there.
    String strContentPersonalizationId = PropertyHelper.getString(sessionData.getMap(), "contentPersonalizationId");
    if (strContentPersonalizationId != null) {
      setContentPersonalizationId(strContentPersonalizationId);
    }

    if ( ECTrace.traceEnabled( 27L )) {
      ECTrace.exit( 27L, CLASSNAME, METHODNAME );
    }
  }

  /**
   *  Processing upon completing dispatcher processing after activity ends
   *
   * @exception BusinessContextException
   */
  public void postInvokeContext( ) throws BusinessContextException {
    final String METHODNAME = "postInvokeContext()";    
    if ( ECTrace.traceEnabled( 27L )) {
      ECTrace.entry( 27L, CLASSNAME, METHODNAME );
    }    

    iRequestIdentifier = null;
    iNextSequenceNumber = 0;
    iTransportData = null;
    // Only the context that created the thread-local object clears it. Clearing an object owned by
    // an outer context would remove the transport data that context is still using.
    if (iRemoveTransportData) {
      if (ECTrace.traceEnabled(27L)) {
        ECTrace.trace(27L, CLASSNAME, METHODNAME,
          "removing transport data from thread local");
      }          
      S_TRANSPORT_DATA.set(null);
    }
    else {
      if (ECTrace.traceEnabled(27L)) {
        ECTrace.trace(27L, CLASSNAME, METHODNAME,
          "i did not create transport data, so i'm not removing it...");        
      }
    }

    if ( ECTrace.traceEnabled( 27L )) {
      ECTrace.exit( 27L, CLASSNAME, METHODNAME);
    }      
  }

  /**
   * Returns the transport data object, taking it from the thread local or creating it if needed.
   *
   * @return TransportData The transport data object.
   */
   public TransportData getTransportData( ){

    final String METHODNAME = "getTransportData()";

    // This is a lazy path for callers that run before preInvokeContext or after postInvokeContext;
    // it applies the same ownership rule as preInvokeContext.
    if (iTransportData == null) {
      if (S_TRANSPORT_DATA.get() != null) {
        if (ECTrace.traceEnabled(27L)) {
          ECTrace.trace(27L, CLASSNAME, METHODNAME, "retrieving transport data from thread local.....");
        }
        iTransportData = (TransportData)S_TRANSPORT_DATA.get();
        iRemoveTransportData = false;
      } 
      else {
        if (ECTrace.traceEnabled( 27L)) {
          ECTrace.trace(27L, CLASSNAME, METHODNAME, "creating transport data object");
        }           
        iTransportData = new TransportData();        
        S_TRANSPORT_DATA.set(iTransportData);
        iRemoveTransportData = true;
      }
    }
    
    return iTransportData;
  }

  /**
   * Returns the request unique identifier.
   *
   * @return <code>Long</code> The identifier for this request.
   */
  public Long getRequestIdentifier( ){

    final String METHODNAME = "getRequestIdentitier()";

    if ( ECTrace.traceEnabled( 27L )) {
      ECTrace.entry( 27L, CLASSNAME, METHODNAME );
   }

    // The key is allocated once and cached until postInvokeContext or clearContext runs. If
    // allocation fails, the error is only traced and null is returned, and each later call
    // retries.
    if (iRequestIdentifier == null) {
      try {
        iRequestIdentifier = ECKeyManager.singleton().getNextKey(AUDIT_REQUEST_ID_KEY_NAME);
      }
      catch(Exception e){
        if ( ECTrace.traceEnabled( 27L )) {
          ECTrace.trace( 27L, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString( e ));
        }
      }
    }
    
    if ( ECTrace.traceEnabled( 27L )) {
      ECTrace.exit( 27L, CLASSNAME, METHODNAME, iRequestIdentifier );
    }

    return iRequestIdentifier;
  }

  /**
   * Returns the next request sequence number and advances the counter.
   *
   * @return <code>int</code> The current sequence number.
   */
  public int getNextRequestSequenceNumber( ){
    final String METHODNAME = "getNextRequestSequenceNumber()";
    
    if ( ECTrace.traceEnabled( 27L )) {
      ECTrace.entry( 27L, CLASSNAME, METHODNAME  );
    }     
    if ( ECTrace.traceEnabled( 27L )) {
      ECTrace.exit( 27L, CLASSNAME, METHODNAME, new Integer(iNextSequenceNumber + 1));
    }     
    // Post-increment returns the current value and then advances the counter, so the calls return
    // 0, 1, 2 and so on. The exit trace logs the already advanced value, which is one higher than
    // the value returned.
    return iNextSequenceNumber++;
  }

  /**
   * Returns true/false depending upon the state of the context.
   *
   * @return boolean True/false depending upon state of the context.
   */
  public boolean validate() throws BusinessContextException{
    return true;
  }

  /**
   * Returns a description of the object.
   *
   * @return String A description of the object.
   */
  public String toString( ) {
    return new StringBuilder().append(getClass().getName()).append(" : ")
        .append("[request ID = ").append(iRequestIdentifier).append("]")
        .append("[next sequence = ").append(iNextSequenceNumber)
        .append("]").append("[transport data = ").append(iTransportData).append("]")
        .append("[personalization Id = ").append(istrPersonalizationId).append("]").toString();
  }
   
  /**
   * Get the context attributes that must be persisted.
   * 
   * @return Object[] The elements are in the same order they had been received when calling setContextAttributes(..)
   * 
   */
   public Object[] getContextAttributes( ) throws BusinessContextException{

    final String METHODNAME = "getContextAttributes()";

    if ( ECTrace.traceEnabled( 27L )) {
      ECTrace.entry( 27L, CLASSNAME, METHODNAME );
    }

    Object[] param_obj = null;

    // When the feature is disabled, this method returns null rather than an empty array. When it
    // is enabled but no ID is set, it returns an empty array.
    if (PersistentSessionHelper.isPersonalizationIDEnabled()) {
      ArrayList list = new ArrayList();
      
      if (istrPersonalizationId != null) {
        list.add(istrPersonalizationId);
      }  

      param_obj = list.toArray();

      if ( ECTrace.traceEnabled( 27L )) {
        ECTrace.exit( 27L, CLASSNAME, METHODNAME, param_obj);
      }

    }

    return param_obj;
  }

  /**
   * Set the context attributes that are rebuilt after reloading the persisted context.
   * 
   * @param param_str The parameter str
   * 
   */
  public void setContextAttributes(String[] param_str) throws BusinessContextException{
    final String METHODNAME = "setContextAttributes(String[] param_str)";
    
    if ( ECTrace.traceEnabled( 27L )) {
      ECTrace.entry( 27L, CLASSNAME, METHODNAME, param_str);
    }

    if (PersistentSessionHelper.isPersonalizationIDEnabled()) {
      // Only the first element is read. A non-null array whose first element is null leaves the
      // current ID unchanged, while a null array clears it.
      if (param_str != null) {
        if (param_str[0] != null) {
          istrPersonalizationId = param_str[0];
        }
      }
      else {
        istrPersonalizationId = null;
      }
    }

    if ( ECTrace.traceEnabled( 27L )) {
      ECTrace.exit( 27L, CLASSNAME, METHODNAME);
    }
    
  }

  /**
   * Clear the context state.
   */
  public void clearContext(){
    iRequestIdentifier = null;
    iNextSequenceNumber = 0;
    iTransportData = null;
    // Setting this back to true means the next lazy getTransportData call will create and own a
    // new thread-local object.
    iRemoveTransportData = true;
	istrPersonalizationId = null;
  }
  
  /**
   * Copy the state from another AuditContext.
   * @param ctx The context to copy from.
   */
   public void copyContext(Context ctx){
    final String METHODNAME = "copyContext(Context ctx)";
    if ( ECTrace.traceEnabled( 27L ))
    {
      Object[] obj = { ctx };
      ECTrace.entry( 27L, CLASSNAME, METHODNAME, obj );
    }

     if (ctx instanceof AuditContext) {
       // The source context's transport data is shared rather than copied, so this context is
       // marked as not owning it and will never clear the thread local.
       iTransportData = ((AuditContext)ctx).getTransportData();
       iRemoveTransportData = false;
       iRequestIdentifier = ((AuditContext)ctx).getRequestIdentifier();
       if (PersistentSessionHelper.isPersonalizationIDEnabled()) {
         try {
          istrPersonalizationId = ((AuditContext)ctx).getPersonalizationId();
        }
        catch (BusinessContextException bce) {
          istrPersonalizationId = null;
        }
       }
     }

    if ( ECTrace.traceEnabled( 27L )) {
        ECTrace.exit( 27L, CLASSNAME, METHODNAME);
    }
  }

  /**
   * Set the personalization ID for the shopper.
   * @param strPersonalizationId The personalizationId to set.
   * @return The final personalization ID that was set for this user.  If the specified personalization ID
   *    is already assigned to a registered user, a new personalization ID is generated for a registered user
   *    that has none yet.
   */
  public String setPersonalizationId(String strPersonalizationId) throws BusinessContextException {
    String strMethodName = "setPersonalizationId(String strPersonalizationId)";
    boolean traceEnabled = ECTrace.traceEnabled(0L);

    if (traceEnabled) {
      Object[] params = {strPersonalizationId};
      ECTrace.entry(0L, CLASSNAME, strMethodName, params);
    }

    BaseContext baseContext = (BaseContext)ContextHelper.getContext(getActivityToken(), 
                        "com.ibm.commerce.context.base.BaseContext");
    Long userId = baseContext.getRunAsId();
    String strStoredPersonalizationId = null;
    String strFinalPersonalizationId = strPersonalizationId;


    if (PersistentSessionHelper.isPersonalizationIDEnabled()) {
      //If the specified Personalization ID is valid
      if (strPersonalizationId != null) {
        // For the generic user, the ID is kept only in this context and never written to a user
        // record.
        if (userId.equals(BaseContext.GENERIC_USER_ID)) {
          setLocalPersonalizationId(strFinalPersonalizationId);
        }
        else if ((!userId.equals(preInvokeUserId)) || (istrPersonalizationId == null)) {
          try {
            UserAccessBean abUser = UserCache.findByPrimaryKey(String.valueOf(userId));
            String userType = abUser.getRegisterType();
            strStoredPersonalizationId = abUser.getPersonalizationId();

            // A stored non-empty ID always wins over the passed one, which keeps a user's ID
            // stable across sessions.
            if (strStoredPersonalizationId != null && !strStoredPersonalizationId.equals("")) {
              strFinalPersonalizationId = strStoredPersonalizationId;
            }
            else { //No personalization ID exists yet.
              if ("G".equals(userType)) { //guest user
                if (traceEnabled) {
                  ECTrace.trace(0L, CLASSNAME, strMethodName, "No personalization ID has been assigned to this guest user.  Persist the personalization ID at the end of the request.");
                }
              }
              else {
                //The personalization ID must stay unique to a registered user.  If another user
                // already has this ID assigned, generate a new one for the current user.
                Long tempUserId = AuditContextUtility.getRegisteredUserId(strFinalPersonalizationId);
                // A non-null result means another registered user already holds this ID, so a
                // fresh ID is generated to keep IDs unique among registered users.
                if (tempUserId != null) {
                  strFinalPersonalizationId = AuditContextUtility.generatePersonalizationId();
                }
              }
              // For both guests and registered users, the ID is written to the user record and
              // committed immediately.
              abUser.setPersonalizationId(strFinalPersonalizationId);
              abUser.commitCopyHelper();
            }
            setLocalPersonalizationId(strFinalPersonalizationId);
          }
          catch(RemoteException re) {
            throw new BusinessContextException(ECMessage._ERR_REMOTE_EXCEPTION,CLASSNAME,strMethodName, 
              WcBusinessContextMessageHelper.generateMsgParms("userId = " + userId), re);
          }
          catch(CreateException ce) {
            throw new BusinessContextException(ECMessage._ERR_CREATE_EXCEPTION,CLASSNAME,strMethodName, 
              WcBusinessContextMessageHelper.generateMsgParms("userId = " + userId), ce);
          }
          catch(FinderException fe) {
            throw new BusinessContextException(ECMessage._ERR_FINDER_EXCEPTION,CLASSNAME,strMethodName, 
              WcBusinessContextMessageHelper.generateMsgParms("userId = " + userId), fe);
          }
          catch(NamingException ne) {
            throw new BusinessContextException(ECMessage._ERR_NAMING_EXCEPTION,CLASSNAME,strMethodName, 
              WcBusinessContextMessageHelper.generateMsgParms("userId = " + userId), ne);
          }
          catch(Exception e) {
            throw new BusinessContextException(ECMessage._ERR_GENERIC,CLASSNAME,strMethodName, 
              WcBusinessContextMessageHelper.generateMsgParms("userId = " + userId), e);
          }
        }
      }
      else { //passed in null, just set the personalization ID in the context to null.
        setLocalPersonalizationId(null);
      }
    }
    else {
      // Unlike the getters, the setters fail outright when the feature is disabled.
      throw new BusinessContextException (ECMessage._ERR_GENERIC, CLASSNAME, strMethodName,
        WcBusinessContextMessageHelper.generateMsgParms("Personalization ID feature not enabled globally.  No personalization ID being set for " + userId));
    }
    if (traceEnabled) {
      ECTrace.exit(0L, CLASSNAME, strMethodName, strFinalPersonalizationId);
    }
    return strFinalPersonalizationId;
  }

 
  /**
   * Sets the content personalization ID.
   * @param strPersonalizationId  The temporary personalization ID associated with this request.
   */
  public void setContentPersonalizationId(String strPersonalizationId) throws BusinessContextException {
    String strMethodName = "setContentPersonalizationId(String strPersonalizationId)";
    boolean traceEnabled = ECTrace.traceEnabled(0L);
    
    if (traceEnabled) {
      Object[] params = {strPersonalizationId};
      ECTrace.entry(0L, CLASSNAME, strMethodName, params);
    }

    if (PersistentSessionHelper.isPersonalizationIDEnabled()) {
      istrContentPersonalizationId = strPersonalizationId;
    }
    else {
      throw new BusinessContextException(ECMessage._ERR_GENERIC, CLASSNAME, strMethodName,
                WcBusinessContextMessageHelper.generateMsgParms("Personalization ID feature not enabled globally.  No personalization ID being set."));
    }
    
    if (traceEnabled) {
      ECTrace.exit(0L, CLASSNAME, strMethodName);
    }      
  }   

  /**
   * Gets the personalization ID for this request.  If one has been set explicitly through a call to
   *  setContentPersonalizationId(..), this value will be returned.  Otherwise the 
   *  current personalization ID of the runAs user will be returned.
   *  
   * @return String  The personalization ID
   */
  public String getCurrentPersonalizationId() throws BusinessContextException {
    String strMethodName = "getCurrentPersonalizationId";
    boolean traceEnabled = ECTrace.traceEnabled(0L);

    if (traceEnabled) {
      ECTrace.entry(0L, CLASSNAME, strMethodName);
    }   
    String strResult = getContentPersonalizationId();
    if (strResult == null) {
      strResult = getPersonalizationId();
    }
    if (traceEnabled) {
      ECTrace.exit(0L, CLASSNAME, strMethodName, strResult);
    }
    return strResult;
  }

  /**
   * Gets the content personalization ID.
   *
   * @return String  The content personalization ID 
   */
  public String getContentPersonalizationId() throws BusinessContextException {
    String strMethodName = "getContentPersonalizationId";
    boolean traceEnabled = ECTrace.traceEnabled(0L);

    if (traceEnabled) {
      ECTrace.entry(0L, CLASSNAME, strMethodName);
    }   
    if (traceEnabled) {
      ECTrace.exit(0L, CLASSNAME, strMethodName, istrContentPersonalizationId);
    }
    return istrContentPersonalizationId;  
  }

  /**
   * Gets the previously set personalization ID for this user.  If not set yet, or if the runAs user
   *   has changed, look up the PersonalizationID associated with the current runAs user,
   *   set it to the context and return it.  Returns null if no personalization ID has been 
   *   assigned for this user.
   * @return String The previously set personalization ID for this user.
   */
  public String getPersonalizationId() throws BusinessContextException {
    String strMethodName = "getPersonalizationId";
    boolean traceEnabled = ECTrace.traceEnabled(0L);

    if (traceEnabled) {
      ECTrace.entry(0L, CLASSNAME, strMethodName);
    }
    String strResult = null;
    BaseContext baseContext = (BaseContext)ContextHelper.getContext(getActivityToken(), 
                        "com.ibm.commerce.context.base.BaseContext");
    Long userId = baseContext.getRunAsId();

    // This reloads the ID when the run-as user differs from the one captured in preInvokeContext,
    // or when nothing is cached. A null lookup result is not cached, so the lookup repeats on
    // every call until an ID exists.
    if ((preInvokeUserId != null && (!userId.equals(preInvokeUserId))) || (istrPersonalizationId == null)) {
      strResult = AuditContextUtility.getPersonalizationId(userId);
      if (strResult != null) {
        setLocalPersonalizationId(strResult);
      }
    }
    else {
      strResult = istrPersonalizationId;
    }

    if (traceEnabled) {
      ECTrace.exit(0L, CLASSNAME, strMethodName, strResult);
    }
    return strResult;
  }

  /**
   * Sets the personalization ID in the cache.  For internal use only
   * @param strPersonalizationId
   */
   private void setLocalPersonalizationId(String strPersonalizationId) {
    String strMethodName = "setLocalPersonalizationId(String strPersonalizationId)";
    boolean traceEnabled = ECTrace.traceEnabled(0L);

    if (traceEnabled) {
      Object[] params = {strPersonalizationId};
      ECTrace.entry(0L, CLASSNAME, strMethodName, params);
    }

    //Mark the audit context dirty if the personalization ID has changed.  If it has not changed,
    // the state of the context is unchanged.
    if (strPersonalizationId == null) {
      istrPersonalizationId = strPersonalizationId;
      setDirty(true);
    }
    else if (!strPersonalizationId.equals(istrPersonalizationId)) {
      istrPersonalizationId = strPersonalizationId;
      setDirty(true);
    }

    if (traceEnabled) {
      ECTrace.exit(0L, CLASSNAME, strMethodName);
    }      
  }
  
}
