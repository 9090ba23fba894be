/*
 * Sends messages queued in the MSGSTORE table as a controller command. performExecute runs
 * assembleMsg, which lists pending message ids through listMessages, claims each one by its listed
 * retry count, groups its stored segments by transport id and joins them with appendMsgSeg, then
 * deserializes and sends each payload. On success the stored rows are removed by afterSuccess, or
 * archived first by afterSuccessKeepMessage. Failures go to afterFail or, for SMTP hosts already
 * recorded, to afterFailCheckExpired; these count the retries down and may set an expiry. The
 * processedMessages map is shared by all of these steps: it records each claimed id with its
 * listed retries, caps the run at numOfMessages, keeps ids from being listed twice and supplies
 * the retries used on failure. Each message's outcome is committed, and a new transaction begun,
 * before the next one is handled.
 */
package com.ibm.commerce.messaging.outboundservice;

import com.ibm.commerce.base.helpers.Neww;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.messaging.objects.MsgArchiveAccessBean;
import com.ibm.commerce.messaging.objects.MsgStoreAccessBean;
import com.ibm.commerce.messaging.objects.SmtpHostAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.TransactionManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;

/**
 * Holds per-run state in instance fields: the request's limits and target id, plus
 * processedMessages, which assembleMsg fills and which listMessages and the failure handlers read.
 */
public class SendTransactedMsgCmdImpl extends ControllerCommandImpl implements SendTransactedMsgCmd {
   
    /**
     * Passed as the class name in most trace and log calls; performExecute and parts of
     * listMessages use getClass().getName() instead.
     */
    private static final String CLASS_NAME = "com.ibm.commerce.messaging.outboundservice." + //$NON-NLS-1$
        "SendTransactedMsgCmdImpl"; //$NON-NLS-1$
    public static final String COPYRIGHT = "(c) Copyright Example Company 1996,2008"; //$NON-NLS-1$
    
    /**
     * Retry threshold for listMessages: only rows with RETRIES above zero are listed, and a null
     * threshold falls back to this value.
     */
    private static final Integer INTEGER_ZERO = Neww.integerr(0);
    /**
     * Marks a row as in process while a batch is built, and is the starting value of tranId;
     * afterFail given this value stores -2.
     */
    private static final Integer INTEGER_NEGATIVE_ONE = new Integer(-1);
    /**
     * Stored as the retries of a row whose message content is null, so the row falls out of the
     * RETRIES > 0 listing.
     */
    private static final Integer INTEGER_NEGATIVE_TWO = new Integer(-2);
    //Default port to be used in case host is present without port number
    //in smtp url
    private static final int DEFAULT_PORT = 25; 
    /**
     * Boxed form of DEFAULT_PORT, used when the message config has no port or the port is "Blank",
     * both when recording a successful SMTP host and when looking one up after a failure.
     */
    private static final Integer INTEGER_DEFAULT_PORT = Neww.integerr(DEFAULT_PORT);
    
    /**
     * Target message id set from the msgId request property; when non-null, listMessages selects
     * only that id, whatever its retries.
     */
    private Long msgId = null;
    /**
     * SIXTY and ONE_THOUDSAND turn a retry duration given in hours into milliseconds in
     * afterFailCheckExpired.
     */
    private static final int SIXTY = 60; 
    private static final int ONE_THOUDSAND = 1000;    
    
    /**
     * A numOfMessages at or below this value means no limit: the assembleMsg loop then runs until
     * listMessages returns nothing.
     */
    private static final int DEFAULT_NUM_MSG = -1;
    /**
     * Also forced as the batch size when a single target message id is requested.
     */
    private static final int DEFAULT_BATCH_SIZE = 1;
    //the maximum number of messages to process per run
    private int numOfMessages = DEFAULT_NUM_MSG;
    //the maximum messages to process at any one time. 
    private int batchSize = DEFAULT_BATCH_SIZE;
    
    /**
     * Maps each message id claimed in this run to the retries value it was listed with; its size
     * is the processed count checked against numOfMessages, and it is never cleared in this class.
     */
    private HashMap processedMessages = new HashMap();

    /**
     * Caters for a message failing in any fashion.
     * @param msg_id The message Id
     * @param tran_id The transport id
     * @param expiry The expiry time, if null the stored expiry is left unchanged.
     * @param retries The number of times the message sending has already been attempted.  
     */
    public void afterFail( Long msg_id, Integer tran_id, Integer retries, Timestamp expiry )
    {
            // Any exception, including one from a null retries, is logged and not rethrown, so
            // assembleMsg goes on with the next payload.
            try
            {
                // Flushes before the finder so rows changed earlier in this transaction are read
                // in their current state.
                new ServerJDBCHelperAccessBean().flush();
                MsgStoreAccessBean MsgStoreAB = new MsgStoreAccessBean();
                Enumeration storedMessages = MsgStoreAB.findByMsgIDandTransportID(msg_id,tran_id);
                
                MsgStoreAccessBean CurrBean;
                if (storedMessages != null)
                {
                    while (storedMessages.hasMoreElements())
                    {
                        CurrBean = (MsgStoreAccessBean)storedMessages.nextElement();
                        // Every row for the message and transport gets retries minus one, so a
                        // listed value of 3 stores 2; once the stored value reaches 0 the row no
                        // longer matches the RETRIES > 0 query in listMessages.
                        CurrBean.setRetries(Neww.integerr(retries.intValue()-1));
                        
                        if( expiry != null ){
                            CurrBean.setExpiry(expiry);
                        }                     
                        
                        CurrBean.commitCopyHelper();
                    }
                }
            }
            catch (Exception e){
                ECMessageLog.out(ECMessage._ERR_MS_SEND_TRANSACTED_ERROR, 
                        CLASS_NAME, "afterFail", e.getLocalizedMessage(), ExceptionHandler.convertStackTraceToString(e));
            }
    }


    /**
     * Removes the stored message after it was sent.
     * @param msg_id The message Id
     * @param tran_id The transport id
     */
    public void afterSuccess( Long msg_id,Integer tran_id ){
        // Deletes every stored segment for the message and transport; rows of the same message on
        // other transports stay until their own send succeeds. Failures are only logged, so the
        // caller still commits and moves on.
        try
        {
            new ServerJDBCHelperAccessBean().flush();
            MsgStoreAccessBean MsgStoreAB = new MsgStoreAccessBean();
            Enumeration storedMessages = MsgStoreAB.findByMsgIDandTransportID(msg_id,tran_id);
            
            MsgStoreAccessBean CurrBean;
            if (storedMessages != null)
            {
                while (storedMessages.hasMoreElements())
                {
                    CurrBean = (MsgStoreAccessBean)storedMessages.nextElement();
                    CurrBean.getEJBRef().remove();
                }
            }
        }
        catch (Exception e){
            ECMessageLog.out(ECMessage._ERR_MS_SEND_TRANSACTED_ERROR, 
                CLASS_NAME, "afterSuccess",  e.getLocalizedMessage(), ExceptionHandler.convertStackTraceToString(e));
        }
    }
    
    /**
     * Archives, then deletes, each stored row for the message and transport; assembleMsg picks
     * this path when the loaded message's archive flag is 1.
     */
    public void afterSuccessKeepMessage( Long msg_id,Integer tran_id ){
        try
        {
            new ServerJDBCHelperAccessBean().flush();
            MsgStoreAccessBean MsgStoreAB = new MsgStoreAccessBean();
            Enumeration storedMessages = MsgStoreAB.findByMsgIDandTransportID(msg_id,tran_id);
            
            MsgStoreAccessBean CurrBean;
            if (storedMessages != null)
            {
                while (storedMessages.hasMoreElements())
                {
                    CurrBean = (MsgStoreAccessBean)storedMessages.nextElement();
                    // Each segment is archived as its own row with the same id, index, transport,
                    // store and content, so an archived message keeps its segment order.
                    MsgArchiveAccessBean msgArchBean = new MsgArchiveAccessBean( CurrBean.getMsg_id(), CurrBean.getIndex(), CurrBean.getTransport_id(), CurrBean.getStore_id(), CurrBean.getMessage() );
                    msgArchBean.commitCopyHelper();
                    // A store row is removed only after its archive copy is committed; if
                    // archiving throws, the loop stops and this row and any later ones stay in the
                    // store.
                    CurrBean.getEJBRef().remove();
                }
            }
        }
        catch (Exception e){
            ECMessageLog.out(ECMessage._ERR_MS_SEND_TRANSACTED_ERROR, 
                CLASS_NAME, "afterSuccessKeepMessage",  e.getLocalizedMessage(), ExceptionHandler.convertStackTraceToString(e));
        }
    }
    
    /**
     * Concatenates two byte segments into a new array, head first: a 3-byte head and a 2-byte tail
     * give a 5-byte result with the tail at offset 3. When one side is empty the other array is
     * returned itself without copying, and two empty inputs give null.
     */
    private byte[] appendMsgSeg(byte[] head, byte[] tail) {
        
        if (tail.length == 0) {
            if (head.length == 0) {
                return null;
            }
            else {
                return head;
            }
        }
        else if (head.length == 0) {
            return tail;
        }
        
        int len = head.length + tail.length;
        byte[] msg = new byte[len];
        
        System.arraycopy(head, 0, msg, 0, head.length);
        System.arraycopy(tail, 0, msg, head.length, tail.length);
        
        return msg;
    }
    
    /**
     * Loads the stored messages in batches and sends them.
     */
    public synchronized void assembleMsg() {               
        // This bean flushes before each claiming lookup; bFlushRequired is set after the first
        // lookup and never reset, so only the run's first lookup skips the flush.
        ServerJDBCHelperAccessBean abFlusher = new ServerJDBCHelperAccessBean();
        boolean bFlushRequired = false;
        LinkedList messages = new LinkedList();
        Enumeration msgSet = null;
        Enumeration tranIdSet = null;
        MsgStoreAccessBean msab = null;
        byte[] message = null;
        byte[] msgheader = (byte[]) null;
        Hashtable msgHT = null;
        Integer tranId = INTEGER_NEGATIVE_ONE;
        Messaging msg=null;
        String istrNumOfMessages = null;
        String istrMsgId = null;
        String istrBatchSize = null;
        String methodName = "assembleMsg()"; //$NON-NLS-1$
        int curTotal = 0;
        int curListSize = 1;
        
            try {
                // retrieve any overriding parameters that may have been provided on the request
                // properties
                istrNumOfMessages = requestProperties.getString("numOfMessages", null); //$NON-NLS-1$
                istrMsgId = requestProperties.getString("msgId",null); //$NON-NLS-1$  
                istrBatchSize = requestProperties.getString("batchSize",null); //$NON-NLS-1$
                
                // batchSize is applied first, but a msgId request below sets it back to 1.
                if( istrBatchSize != null ){
                    if( ECTrace.traceEnabled( 24L ) ){
                        ECTrace.trace( 24L, 
                            CLASS_NAME, methodName, "Number of messages to handle at a time = " + istrBatchSize ); //$NON-NLS-1$
        
                    }
                    setBatchSize( Neww.integerr(istrBatchSize) );
                }               
                
                // A target msgId wins over numOfMessages, which is then not read. The run handles
                // that one id, one per batch, and ends when the next listing finds it already in
                // processedMessages.
                if (istrMsgId != null) {
                    if( ECTrace.traceEnabled( 24L ) ){
                        ECTrace.trace( 24L, 
                            CLASS_NAME, methodName, "target msgId=" + istrMsgId + " and batch size=" + DEFAULT_BATCH_SIZE ); //$NON-NLS-1$
                    }
                    setTargetMsgId( new Long( istrMsgId) );                    
                    batchSize = DEFAULT_BATCH_SIZE;
                }
                else if( istrNumOfMessages != null ){
                    if( ECTrace.traceEnabled( 24L ) ){
                        ECTrace.trace( 24L, 
                            CLASS_NAME, methodName, "Total number of messages to handle for this job = " + istrNumOfMessages ); //$NON-NLS-1$
        
                    }                    
                    setNumOfMessages( Neww.integerr(istrNumOfMessages) );
                }
                
                // With no limit the loop runs until listMessages returns an empty list; with a
                // limit it also stops once processedMessages holds numOfMessages ids.
                while( (numOfMessages <= DEFAULT_NUM_MSG)||((processedMessages.size() < numOfMessages)) ){
                    
                    if( ECTrace.traceEnabled( 24L ) ){
                        ECTrace.trace( 24L, 
                            CLASS_NAME, methodName, "finding the messages...." ); //$NON-NLS-1$
                    }

                    // this allows changes made to the messaging table to be seen.
                    if( messages.isEmpty() ){
                        // The list is refreshed only once the pending list is empty, and
                        // listMessages skips ids already in processedMessages, so an id claimed in
                        // this run is not listed again.
                        messages = listMessages(INTEGER_ZERO);
                        if( messages.isEmpty() ){
                            // Nothing left with retries above zero, or the target id already
                            // handled, ends the command normally.
                            return;
                        }
                    }
                    
                    curTotal = processedMessages.size();
                    //determine the batch size for our transaction
                    if( (numOfMessages > -1)&&(numOfMessages < (curTotal + batchSize))){
                        // Shrinks the last batch to the remainder: with numOfMessages 10, 8
                        // already processed and batchSize 5, the batch holds 2.
                        curListSize = numOfMessages - curTotal;
                    }
                    else{
                        curListSize = batchSize;
                    }                                       
                    
                    if( ECTrace.traceEnabled( 24L ) ){
                        ECTrace.trace( 24L, CLASS_NAME, 
                            methodName, "constructing the messages..... "); //$NON-NLS-1$
                    }
                    
                    // i counts ids claimed for this batch; vIds and vMessages are parallel lists,
                    // position k holding an id and its transport-to-payload table.
                    int i = 0;
                    ArrayList vIds = new ArrayList();
                    ArrayList vMessages = new ArrayList();
                    
                    while(  (messages.size()>0)&&(i < curListSize )) {
                        i++;
                    
                        // Each pending entry is {messageId, retries} as built by listMessages,
                        // consumed from the front in listing order.
                        Object[] tempArray = (Object[])messages.getFirst();
                        messages.removeFirst();
                        Long messageId = (Long) tempArray[0];
                        Integer retries = (Integer) tempArray[1];
                        if( ECTrace.traceEnabled( 24L ) ){
                            // create trace entry
                            ECTrace.trace( 24L, CLASS_NAME, 
                                methodName, "Constructing msgId=" + messageId); //$NON-NLS-1$
                        }
                        if(bFlushRequired) {
                            abFlusher.flush();
                        }
                        bFlushRequired = true;
                        MsgStoreAccessBean abMsgStore = new MsgStoreAccessBean();
                        // The lookup uses the retries value seen at listing as well as the id.
                        msgSet = abMsgStore.findByMsgIDAndRetriesForUpdate(messageId,retries);
                        
                        // On no match the id is neither claimed nor counted, and half of the
                        // remaining pending list is dropped: with 6 ids left, the first 3 go and
                        // the rest stay for this batch.
                        if( !msgSet.hasMoreElements()) {
                            if( ECTrace.traceEnabled( 24L ) ){
                                ECTrace.trace( 24L, CLASS_NAME, 
                                    methodName, "Do not find msgId="+messageId); //$NON-NLS-1$
                            }
                            //the message has been processed by another
                            //process. Drop the first half of the pending list
                            trimMessageList(messages);
                            //need to decrement i because the message is not processed.                                
                            i--;
                            continue;
                        }
                        
                        while(msgSet.hasMoreElements()) {
                            msab = (MsgStoreAccessBean)msgSet.nextElement();
                            message = msab.getMessage();
                            tranId = msab.getTransport_id();
                            // A row with content is claimed. A row with null content is instead
                            // set to -2, so it is not listed again, and that row adds nothing to
                            // the payloads.
                            if (message != null){
                                // if we are processing more than 1 message at a time and
                                // more messages are pending, mark this one as in process
                                if( curListSize > 1 &&  messages.size() > 1 ){                                            
                                    // The -1 lock only applies when both the batch size and the
                                    // pending list exceed one; otherwise the row keeps its listed
                                    // retries while it is sent.
                                    msab.setRetries( INTEGER_NEGATIVE_ONE ); //lock the message as now in process
                                    msab.commitCopyHelper();
                                }
                                //first segment for this message id
                                if( !vIds.contains(messageId) ){
                                    // Each id gets one table keyed by transport id, so rows for
                                    // several transports become separate payloads that are sent
                                    // separately.
                                    msgHT = new Hashtable();
                                    msgHT.put(tranId,message);
                                    vMessages.add(msgHT);
                                    vIds.add(messageId);
                                    // The retries are recorded as listed, before any lock; this value
                                    // is what failure handling passes to afterFail, and presence
                                    // in this map also stops the id being listed again.
                                    processedMessages.put( messageId, retries );
                                } else {
                                    // Later rows for the same id either open a new transport entry
                                    // or, for a transport already seen, have their bytes appended
                                    // in the order the finder returns them, so two 100-byte
                                    // segments become one 200-byte payload.
                                    int j = vIds.indexOf(messageId);
                                    msgHT = (Hashtable)vMessages.get(j);
                                    if( !msgHT.containsKey(tranId) ){
                                        msgHT.put(tranId,message);
                                    }else {
                                        msgheader = (byte[]) null;
                                        msgheader = appendMsgSeg((byte[])msgHT.get(tranId),message);                                        
                                        msgHT.put(tranId,msgheader);
                                    }
                                }                                    
                            }else {
                                if( ECTrace.traceEnabled( 24L ) ){
                                    ECTrace.trace( 24L, CLASS_NAME, 
                                        methodName, "The message content is null."); //$NON-NLS-1$
                                }
                                msab.setRetries(INTEGER_NEGATIVE_TWO);
                                msab.commitCopyHelper();
                            }
                        }
                    }
                    
                    if( ECTrace.traceEnabled( 24L ) ){
                        ECTrace.trace( 24L, CLASS_NAME, 
                            methodName, "processing the messages... "+vIds); //$NON-NLS-1$
                    }
                    
                    // Sends each claimed id's payloads one transport at a time, finishing every
                    // transport of one id before the next id.
                    for( i = 0; i < vIds.size(); i++) { 
                        msgHT = (Hashtable) vMessages.get(i);
                        msgSet = msgHT.elements();
                        tranIdSet = msgHT.keys();
                        Long messageId = (Long) vIds.get(i);
                        // The loop is driven by the table's elements and takes one key per
                        // element, relying on both enumerations of the unmodified table running in
                        // the same order to pair each payload with its transport id.
                        while(msgSet.hasMoreElements()) {
                            tranId = (Integer) tranIdSet.nextElement();
                            if( ECTrace.traceEnabled( 24L ) ){
                                ECTrace.trace( 24L, CLASS_NAME, methodName, "Begin De-serialize Message with id " + messageId ); //$NON-NLS-1$
                            }
                            // Reset per payload, so a failed load leaves msg null and skips
                            // sending rather than resending the previous message.
                            msg = null;
                            try{
                                // Deserializes the joined bytes; on failure the code falls through
                                // with msg null, so nothing is sent and the commit below still
                                // runs.
                                msg = Messaging.load((byte[])msgSet.nextElement());
                            }
                            catch (Exception e1)
                            {
                                ECMessage errMsg = ECMessage._ERR_MS_SEND_TRANSACTED_ERROR;
                                if( ECTrace.traceEnabled( 24L )){
                                    ECTrace.trace( 24L, CLASS_NAME, methodName, "Msg Load Caused following error: " +e1.getLocalizedMessage());
                                }
                                // Besides logging, the afterFail call that follows passes -1,
                                // which afterFail stores as -2 for every row of this transport,
                                // below the listing threshold.
                                ECMessageLog.out(errMsg, CLASS_NAME, methodName, null, e1.getLocalizedMessage());

                                // mark the message as failed so it is not listed again
                                afterFail (messageId,tranId, INTEGER_NEGATIVE_ONE, null);                                
                                
                            }
                            if( ECTrace.traceEnabled( 24L ) ){
                                ECTrace.trace( 24L, CLASS_NAME, methodName, "End De-serialized Message"); //$NON-NLS-1$
                            }
                            String protocol = null;
                            try{
                                if (msg != null) {
                                    // The protocol is read before sending so that the catch below
                                    // can take the SMTP path even when sendImmediate throws.
                                    protocol = msg.getConfigData("protocol"); //$NON-NLS-1$
                                    msg.sendImmediate();
                                    
                                    if( ECTrace.traceEnabled( 24L ) ){
                                        ECTrace.trace( 24L, CLASS_NAME, methodName, "After sendImmediate"); //$NON-NLS-1$
                                    }
                                                            
                                    // on success 
                                    // check to see if this message should be archived...
                                    if ( msg.getArchiveFlag() != null && msg.getArchiveFlag().intValue() == 1 ) {
                                        afterSuccessKeepMessage(messageId,tranId); 
                                    }
                                    else{
                                        afterSuccess(messageId,tranId);
                                    } 
                                    // After a successful SMTP send with a retry duration
                                    // configured, the host and port pair is recorded once. A later
                                    // SMTP failure with a retry duration, towards a recorded host,
                                    // then goes through afterFailCheckExpired instead of plain
                                    // afterFail.
                                    if( protocol != null && protocol.equals("smtp") ){ //$NON-NLS-1$
                                        String retryDuration = msg.getConfigData("retryDuration"); //$NON-NLS-1$
                                        if (retryDuration != null && !retryDuration.equalsIgnoreCase("Blank")){ //$NON-NLS-1$
                                            String port = msg.getConfigData("port"); //$NON-NLS-1$
                                            Integer portInt = null;
                                            // A missing or "Blank" port falls back to 25;
                                            // otherwise the configured text is converted to an
                                            // Integer.
                                            if( port == null || port.equals("Blank") )  //$NON-NLS-1$
                                                portInt = INTEGER_DEFAULT_PORT;
                                            else 
                                                portInt = Neww.integerr(port);
                                            
                                            SmtpHostAccessBean smtpBean = new SmtpHostAccessBean();        
                                            Enumeration hostset = smtpBean.findByHostAndPort( msg.getConfigData("host"), //$NON-NLS-1$
                                                portInt );
                                            if( !hostset.hasMoreElements() ){
                                                SmtpHostAccessBean newSmtp = new SmtpHostAccessBean( msg.getConfigData("host"), //$NON-NLS-1$
                                                    portInt );
                                                
                                                newSmtp.commitCopyHelper();
                                            }
                                        }
                                    }
                                }

                                // clean up before next message is processed
                                TransactionManager.commit();
                                // The commit closes this payload's work and begin opens a fresh
                                // transaction for the next one, keeping each outcome separate.
                                TransactionManager.begin();
                            }
                            catch( ECSystemException mrae ){                                     
                                
                                // An SMTP failure uses afterFailCheckExpired only when a retry
                                // duration is set and the host and port were recorded by an
                                // earlier success; otherwise retries drop by one through
                                // afterFail. Only the non-SMTP branch logs the error.
                                if( protocol != null && protocol.equals("smtp") ){ //$NON-NLS-1$
                                    Enumeration hostset = null;                                
                                    // msg is non-null here, because protocol is only set after a
                                    // successful load.
                                    String retryDuration = msg.getConfigData("retryDuration");//$NON-NLS-1$
                                    if (retryDuration != null && !retryDuration.equalsIgnoreCase("Blank")){ //$NON-NLS-1$
                                        String port = msg.getConfigData("port"); //$NON-NLS-1$
                                        Integer portInt = null;
                                        if( port == null || port.equals("Blank") )  //$NON-NLS-1$
                                            portInt = INTEGER_DEFAULT_PORT;
                                        else
                                            portInt = Neww.integerr(port);
                                        SmtpHostAccessBean smtpBean = new SmtpHostAccessBean();       
                                        hostset = smtpBean.findByHostAndPort( msg.getConfigData("host"), //$NON-NLS-1$
                                            portInt );
                                    }
                                    if (hostset != null && hostset.hasMoreElements()){                                       
                                        // The retries passed here are the value listed before the
                                        // message was locked as in process during batching.
                                        afterFailCheckExpired(messageId, tranId, (Integer)processedMessages.get(messageId), retryDuration);
                                    }
                                    else{
                                        afterFail(messageId,tranId, (Integer)processedMessages.get(messageId),null);
                                    }
                                }
                                else{
                                    afterFail(messageId,tranId,(Integer)processedMessages.get(messageId),null);
                                    if( ECTrace.traceEnabled( 24L ) ){
                                        ECTrace.trace( 24L, CLASS_NAME, methodName, "Exception in sending message: " + ExceptionHandler.convertStackTraceToString(mrae)); //$NON-NLS-1$
                                    }
                                    ECMessage errMsg = ECMessage._ERR_MS_SEND_TRANSACTED_ERROR;
                                    ECMessageLog.out(errMsg, CLASS_NAME, methodName, mrae.getLocalizedMessage(), mrae);
                                }             
                                // Failure updates are committed the same way as successes before
                                // the next payload.
                                TransactionManager.commit();
                                TransactionManager.begin();
                            }                            
                            catch (Throwable e){
                                // Any other error, including runtime failures, is a normal
                                // failure: retries drop by one from the listed value held in
                                // processedMessages, even if the row was locked at -1, and the
                                // error is logged.
                                afterFail(messageId,tranId, (Integer)processedMessages.get(messageId),null);
                                if( ECTrace.traceEnabled( 24L ) ){
                                    ECTrace.trace( 24L, CLASS_NAME, methodName, "sending message... " + ExceptionHandler.convertStackTraceToString(e)); //$NON-NLS-1$
                                }

                                ECMessage errMsg = ECMessage._ERR_MS_SEND_TRANSACTED_ERROR;
                                ECMessageLog.out(errMsg, CLASS_NAME, methodName, e.getLocalizedMessage(), e);

                                //clean up before next message is processed
                                TransactionManager.commit();
                                TransactionManager.begin();
                            }
                        }
                    }
                }                   
            } catch (Exception exc) {
                // Errors outside the per-payload handling, such as a non-numeric msgId or an SQL
                // error while listing, end the run here. They are logged and not rethrown, so
                // performExecute returns normally.
                ECMessage errMsg = ECMessage._ERR_MS_SEND_TRANSACTED_ERROR;
                if (ECTrace.traceEnabled( 24L ) ) {
                    exc.printStackTrace();
                    ECTrace.trace( 24L, CLASS_NAME, 
                        methodName, "some error: " + exc.getLocalizedMessage()); //$NON-NLS-1$
                }
                ECMessageLog.out(errMsg,CLASS_NAME,methodName, null, exc.getLocalizedMessage()); //$NON-NLS-1$
            }
        }
        
    /**
     * Returns a single resource owner with the value 0.
     */
    public Long[] getResourceOwners() throws ECException
    {
        Long[] resowners = (Long[]) null;
        resowners = new Long[1];
        resowners[0] = new Long("0"); //$NON-NLS-1$
        return resowners;
    }

    /**
     *  PerformExecute method
     */
    @Override
    public void performExecute() throws  ECException
    {
        // The superclass step runs first, then all message work happens in assembleMsg, which
        // declares no exceptions, so no ECException comes from the send path.
        String strMethodName = "performExecute"; //$NON-NLS-1$
        
        if (ECTrace.traceEnabled( 24L )) {
           ECTrace.entry( 24L, this.getClass().getName(), "performExecute");
        }

        super.performExecute();
        assembleMsg();
        
        if (ECTrace.traceEnabled( 24L )) {
           ECTrace.exit( 24L, this.getClass().getName(), "performExecute");
        }
    }
    
    /**
     * Handles an SMTP failure towards a known host by time window. While the stored expiry lies in
     * the future, or when a first expiry is being set, afterFail receives retries + 1, so the
     * stored count stays the same. Once the expiry has passed, or when no duration is given,
     * retries drop by one. Example: listed retries 3 with a future expiry stores 3 (3+1-1); after
     * expiry it stores 2. If no row matches, nothing changes.
     */
    public void afterFailCheckExpired( Long msg_id, Integer tran_id, Integer retries, String duration ){
        String methodName = "afterFailCheckExpired(Long,Integer,Integer,String)"; //$NON-NLS-1$
            try
            {
                new ServerJDBCHelperAccessBean().flush();
                MsgStoreAccessBean MsgStoreAB = new MsgStoreAccessBean();
                Enumeration storedMessages = MsgStoreAB.findByMsgIDandTransportID(msg_id,tran_id);

                MsgStoreAccessBean CurrBean;
                if (storedMessages != null && storedMessages.hasMoreElements() )
                {
                    // Only the first matching row's expiry is read, though afterFail then updates
                    // every row for the message and transport.
                    CurrBean = (MsgStoreAccessBean)storedMessages.nextElement();                           

                    long curTimeMillis = System.currentTimeMillis();         
                    Timestamp expiry = CurrBean.getExpiry();                                           

                    if (expiry == null){
                        if (duration != null && !duration.equals("Blank")){//$NON-NLS-1$
                            // Duration is read as hours: "2" gives 2*60*60*1000 = 7,200,000 ms
                            // added to now, computed as a long. A non-numeric value throws into the
                            // catch below, leaving the row unchanged.
                            expiry = new Timestamp( curTimeMillis + new Integer(duration).longValue()*SIXTY*SIXTY*ONE_THOUDSAND );
                            afterFail(msg_id,tran_id,Neww.integerr(retries.intValue()+1),expiry);
                            if( ECTrace.traceEnabled( 24L ) ){
                                ECTrace.trace( 24L, CLASS_NAME, 
                                    methodName, "Set the expiry timestamp: " + expiry + " and keep the original retries value: " + retries); //$NON-NLS-1$
                            }
                        }                                                                                                     
                        else{
                            // No duration and no stored expiry: a plain failure, and the expiry
                            // stays unset.
                            afterFail(msg_id,tran_id,retries,expiry);
                        }
                    }
                    else if ( expiry != null){   
                        if( ECTrace.traceEnabled( 24L ) ){
                            ECTrace.trace( 24L, CLASS_NAME, 
                                methodName, "Compare the expiry timestamp: " + expiry + " with current timestamp: " + new Timestamp(curTimeMillis)); //$NON-NLS-1$
                        }

                        // An expiry equal to the current millisecond counts as expired and uses up
                        // a retry.
                        if ((expiry.getTime()) > curTimeMillis)
                        {
                            afterFail(msg_id,tran_id,Neww.integerr(retries.intValue()+1),expiry);                   
                        } 
                        else{
                            afterFail(msg_id,tran_id,retries,expiry);
                        }                                                       
                    }
                }
            }
            catch (Exception e){
                ECMessageLog.out(ECMessage._ERR_MS_SEND_TRANSACTED_ERROR, 
                        CLASS_NAME, methodName, e.getLocalizedMessage(), ExceptionHandler.convertStackTraceToString(e));
            }
    }
    
    /**
     * PURPOSE: Scan the MSGSTORE table for message IDs with more retries than given, or for the target message ID
     * OUT:     LinkedList of messages to send with each element being Object[] in format [messageId (Long), retries (Integer)]
     */
    public LinkedList listMessages(Integer retriesGreaterThan) throws Exception
    {        
        // Opens its own data source connection, which is closed in finally along with the
        // statement and result set; SQL errors are traced and rethrown to assembleMsg.
        String methodName = "listMessages(Integer)"; //$NON-NLS-1$
        LinkedList messages = new LinkedList();
        ResultSet rs = null;
        Connection connection = null;
        PreparedStatement statement = null;
        String sql = null;
        
        if (retriesGreaterThan == null)
            retriesGreaterThan = INTEGER_ZERO;
        
        if( ECTrace.traceEnabled( 24L ) ){
            ECTrace.trace( 24L, this.getClass().getName(), 
                methodName, "retries > " + retriesGreaterThan); //$NON-NLS-1$
        }
      
        try
        {
            connection = MSJDBCHelper.getDataSourceConnection();        
            
            // With a target id the retries filter is not applied, so that message is listed even
            // when its retries are zero or negative.
            if( getTargetMsgId() == null ){
                // order by MSGID,MESSAGEINDEX keeps the message segments in order
                sql = "SELECT MSGID,RETRIES FROM MSGSTORE WHERE RETRIES > ? ORDER BY MSGID,MESSAGEINDEX";  //$NON-NLS-1$
                statement = connection.prepareStatement(sql);
                statement.setInt(1,retriesGreaterThan);
            }
            else{
                // This query has no ORDER BY, so which row's retries is recorded for the id
                // depends on the row order the database returns.
                sql = "SELECT MSGID,RETRIES FROM MSGSTORE WHERE MSGID = ?";//$NON-NLS-1$
                statement = connection.prepareStatement(sql);                
                statement.setLong(1,getTargetMsgId().longValue());
            }
            
            rs = statement.executeQuery();
            
            if (rs != null)
            {  
                //need to establish if we have processed enough messages
                boolean bCheck = false;
                int i = 0;
                // Under a limit only the remaining quota is listed: with numOfMessages 10 and 7
                // already processed, listing stops after 3 ids.
                if( numOfMessages > DEFAULT_NUM_MSG ){
                    bCheck = true;
                    i = numOfMessages - processedMessages.size();    
                }
                
                //ids already added, so each message id is listed only once
                ArrayList vMsgIds = new ArrayList();
                // Several rows share an id, one per segment and transport. The id is listed once,
                // with the retries of the first row seen, which in the ordered query is the row
                // with the lowest MESSAGEINDEX.
                while(rs.next()){   
                    Long messageId = new Long(rs.getLong(1));
                    Integer retries = Neww.integerr(rs.getInt(2));
                    //skip message ids that were already processed or already listed
                    if(    (!processedMessages.containsKey(messageId)||(messages.contains(messageId)))
                        && !vMsgIds.contains(messageId) )
                    {
                        if( ECTrace.traceEnabled( 24L ) ){
                            ECTrace.trace( 24L, CLASS_NAME, methodName, "found msgId=" + messageId + " retries=" + retries); //$NON-NLS-1$
                        }
                        Object[] objArray = {messageId,retries};
                        messages.add(objArray);    
                        vMsgIds.add(messageId);
                        if( bCheck )
                        {
                            //stop once enough messages have been listed
                            if( i <= messages.size() ){
                                return messages;                            
                            }     
                        }
                    }
                }
            }
        }
        catch(SQLException e){
            ECTrace.trace( 24L, this.getClass().getName(), 
                methodName, "Error in executing statement: " + sql); //$NON-NLS-1$
            throw(e);
        }
        finally
        {
            if (rs != null)
                rs.close();
            if (statement != null)
                statement.close();
            if (connection != null)
                connection.close();
        }
        return messages;                      
    }
    
    /**
     * Returns the index halfway into the list, or -1 for a null list.
     * @param messageList
     * @return
     */
    public int findNextMsgIdIndex( LinkedList messageList ){

        // Integer division rounds down: 7 entries give 3, while 0 or 1 entries give 0.
        if( messageList != null ){
            int size = messageList.size();
            return size/2;
        }
        
        return -1;
    }
    
    /**
     * Removes the messages before the index given by findNextMsgIdIndex.
     * @param messageList
     */
    private void trimMessageList( LinkedList messageList ){
        
        // Removes the first size/2 entries: with 7 pending ids the first 3 are dropped and 4 stay.
        // Lists of 0 or 1 entries are left as they are, since j is 0 there.
        int j = findNextMsgIdIndex( messageList );
        
        if( (j > 0)&&(j <= messageList.size())){        
            for( int k = 0; k < j; k++ ){
                messageList.removeFirst();
            }
        }
        else if( j < 0 ){
            messageList.clear();
        }      
    }
    
    
    /**
     * Specifies the total number of messages to process in this run. 
     * @param aNumOfMessages
     */
    private void setNumOfMessages( int aNumOfMessages ){
        // Called from assembleMsg only when a numOfMessages request property is present and no
        // msgId is given; values at or below -1 mean no limit.
        numOfMessages = aNumOfMessages;
    }
    
    /**
     * Specifies the number of messages to process at a time.
     * @param aBatchSize
     */
    private void setBatchSize( int aBatchSize ){
        // Set from the batchSize request property; a msgId request then resets the field to 1.
        batchSize = aBatchSize;
    }
    
    /**
     * A non-null value switches listMessages to the single-id query.
     */
    private Long getTargetMsgId(){
        return msgId;
    }
    
    /**
     * Set from the msgId request property before the first listing.
     */
    private void setTargetMsgId( Long aMsgId ){
        msgId = aMsgId;
    }
    
}
