package com.ibm.commerce.messaging.outboundservice;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.messaging.exception.MessagingResourceAllocationException;
import com.ibm.commerce.messaging.objects.MsgArchiveAccessBean;
import com.ibm.commerce.messaging.objects.MsgStoreAccessBean;
import com.ibm.commerce.messaging.objects.SmtpHostAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.TransactionManager;

import java.util.Enumeration;
import java.util.Hashtable;

//--------------------------------------------------------------------------------------------------
 public class SendTransactedMsgCmdImpl extends ControllerCommandImpl implements SendTransactedMsgCmd
 {
     
  //--------------------------------------------------------------------------------------------------
  private static final String CLASS_NAME = "com.ibm.commerce.messaging.outboundservice.SendTransactedMsgCmdImpl";
  public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
  //--------------------------------------------------------------------------------------------------
  
    public void afterFail(Long msg_id, Integer tran_id, Integer retries, java.sql.Timestamp expiry) {
        // Every row for this message and transport gets the same new count. A retries of 0 stores
        // -1, which no later search for retries > 0 will pick up.
        MsgStoreAccessBean MsgStoreAB = new MsgStoreAccessBean();
        try {
            Enumeration set1 = MsgStoreAB.findByMsgIDandTransportID(msg_id,tran_id);
        
            if (set1 == null) return;
        
            while (set1.hasMoreElements()) {
                MsgStoreAccessBean CurrBean = (MsgStoreAccessBean) set1.nextElement();
                CurrBean.setRetries(new Integer(retries.intValue() - 1));
                // A null expiry leaves the stored expiry as it is.
                if (expiry!=null) CurrBean.setExpiry(expiry);
                CurrBean.commitCopyHelper();
            }    
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }    
  }
    
    public void afterSuccess(Long msg_id, Integer tran_id) {
        MsgStoreAccessBean MsgStoreAB = new MsgStoreAccessBean();
        try{
            Enumeration set1 = MsgStoreAB.findByMsgIDandTransportID(msg_id,tran_id);
        
            if (set1 == null) return;
        
            while (set1.hasMoreElements()) {
                MsgStoreAccessBean CurrBean = (MsgStoreAccessBean) set1.nextElement();
                // Removes each part for good. The parts are not archived.
                CurrBean.getEJBRef().remove();
            }    
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
    }

    public void afterSuccessKeepMessage(Long msg_id, Integer tran_id) {
        MsgStoreAccessBean MsgStoreAB = new MsgStoreAccessBean();
        try{
            Enumeration set1 = MsgStoreAB.findByMsgIDandTransportID(msg_id,tran_id);
        
            if (set1 == null) return;
        
            while (set1.hasMoreElements()) {
                MsgStoreAccessBean CurrBean = (MsgStoreAccessBean) set1.nextElement();
                // Each part is copied to the archive with its index before the store row is
                // removed.
                MsgArchiveAccessBean msgArchBean = new MsgArchiveAccessBean(CurrBean.getMsg_id(),CurrBean.getIndex(),CurrBean.getTransport_id(),CurrBean.getStore_id(),CurrBean.getMessage());
                msgArchBean.commitCopyHelper();
                CurrBean.getEJBRef().remove();
            }    
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
    }    
    
    /**
     * A null head or tail throws NullPointerException. If both are empty, null is returned, and
     * the caller then stores null in place of the message.
     */
    private byte[] appendMsgSeg(byte[] head, byte[] tail) {
        if (tail.length == 0)
        {
            if (head.length == 0) { return null; }
            else { return head; }
        }
        else
        {
            if (head.length == 0) { return tail; }
        }
        //both head and tail have contents
        //Append the tail after the head
        int len = head.length + tail.length;
        // Example: a head of 3 bytes and a tail of 2 bytes give 5 bytes, with the tail starting at
        // index 3.
        byte[] msg = new byte[len];
        for (int i=0; i<head.length; i++) {
            msg[i] = head[i];
        }
        for (int i=0; i<tail.length; i++) {
            msg[head.length+i] = tail[i];
        }
        
        return msg;
    }

   /**
    * Synchronized so that two runs on this command object cannot claim the same stored rows. Each
    * pass claims up to one batch of message ids, merges their parts and sends them. Every send
    * outcome is committed on its own.
    */
   public synchronized void assembleMsg()  
   { 
      // Maps message id to a table from transport id to the merged message bytes. Cleared at the
      // start of every pass.
      Hashtable            msgtable      = new Hashtable();  // to handle message batch
      // Keeps every message id claimed during this job, across all passes. It is never cleared, so
      // an id that is found again later is skipped.
      Hashtable            processedMessages  = new Hashtable();
      // Maps message id to its retry count as read before the row was set to -1. The failure
      // handlers need this value because the stored count no longer holds it.
      Hashtable            messages =  new Hashtable();
      SmtpHostAccessBean   smtpBean      = new SmtpHostAccessBean();
      // -1 means no limit: passes repeat until one finds nothing to send.
      Integer              numOfMessages = new Integer(-1);
      Long                 msgId         = new Long(-1);
      Integer              retries       = null;
      Integer              tranId        = new Integer(-1);
      String               istrNumOfMessages   = null;
      String               istrMsgId    = null;
      String               istrBatchSize = null;
      String               methodName = "assembleMsg()";
      int                  batchSize     = 1;
      int                  curTotal      = 0;
      int                  curListSize   = 1;
    
      try{
          
          /** 
           * Message sending will be done in a loop with a batch of messages
           * in each pass. All parts of a message found in a pass are
           * merged and handled together.
           **/
          
          istrNumOfMessages = super.requestProperties.getString("numOfMessages", null);
          istrMsgId         = super.requestProperties.getString("msgId", null);
          istrBatchSize     = super.requestProperties.getString("batchSize", null); 

          // A non-numeric batchSize throws NumberFormatException. The outer catch logs it, and
          // nothing is sent.
          if (istrBatchSize != null) {
            // Need to turn batch processing ON
            batchSize = (Long.valueOf(istrBatchSize)).intValue();
            if (ECTrace.traceEnabled(24)) { ECTrace.trace(24,this.getClass().getName(),methodName,"Number of messages to handle at a time = " + batchSize); }
          }
              
          if (istrMsgId!=null) { 
              // Only one message will be processed this time
              msgId    = new Long(istrMsgId); 
              // A single msgId forces a batch of one, so the pass stops claiming after that id.
              batchSize = 1;
              if (ECTrace.traceEnabled(24)) { ECTrace.trace(24,this.getClass().getName(),methodName,"target msgId=" + istrMsgId); }
          }
          else if (istrNumOfMessages!=null) {
              numOfMessages   = new Integer(istrNumOfMessages); 
              if (ECTrace.traceEnabled(24)) { ECTrace.trace(24,this.getClass().getName(),methodName,"Total number of messages to handle for this job = " + numOfMessages.intValue()); }

          }  
          
          // Loop until the requested number of messages is handled or a pass finds no message to handle.
          for (int intNumOfMessages = numOfMessages.intValue(); curTotal < intNumOfMessages || intNumOfMessages==-1; ) {
        
              Enumeration set1;

              if (ECTrace.traceEnabled(24)) { ECTrace.trace(24,this.getClass().getName(),methodName,"finding the messages...."); }

              msgtable.clear();           // clear all contents
              messages.clear();           // clear all contents
        
              // Only rows with retries above 0 are picked up. Rows marked -1 (being handled) and
              // -2 (invalid) are left alone.
              if (istrMsgId==null) {
                  // find messages that are ready to be sent out again
                  set1 = new MsgStoreAccessBean().findByRetriesGreaterThan(new Integer(0)); 
              }        
              else {
                  // find the given message (by the msgId request parameter)
                  set1 = new MsgStoreAccessBean().findByMsgID(msgId); 
              }
           
              // Limit this pass to the batch size, or to the messages left for this job.
              if (intNumOfMessages>-1 && intNumOfMessages < curTotal+batchSize) {
                  curListSize = intNumOfMessages - curTotal;    // handle the last few messages
              }
              else {
                  curListSize = batchSize;
              }

              MsgStoreAccessBean msab;
              
              if(set1 != null)
                  while (set1.hasMoreElements()) {

                      msab = (MsgStoreAccessBean)set1.nextElement();
                      msgId = msab.getMsg_id();
                      // Skip messages already handled in an earlier pass of this job.
                      if (processedMessages.containsKey(msgId)&&!messages.containsKey(msgId)) {
                          continue;
                      }
                      if (ECTrace.traceEnabled(24)) { ECTrace.trace(24,this.getClass().getName(),methodName,"found msgId="+msgId); }
                      // Only the first part seen keeps the original retry count. Later parts of
                      // the same id already read -1 once the first part has been claimed.
                      if (!messages.containsKey(msgId)) {
                          retries = msab.getRetries();
                          messages.put(msgId, retries);
                          processedMessages.put(msgId, retries);
                      }
                   
                      /*
                       * Set the retry count to -1 so that the messages we have found 
                       * will not be searched again in another pass. The original retries
                       * number has been kept in messages.
                       */
                      msab.setRetries(new Integer(-1));  // set retry count to -1
                      msab.commitCopyHelper();
                              
                      // The check counts distinct ids, so all parts of the last claimed id may not
                      // be marked -1. They are still read below by findByMsgID.
                      if (messages.size() >= curListSize) break;      // break the while loop and start to assemble msg
                  }
          
              
              // Nothing new was found, so the job ends even if numOfMessages has not been reached.
              if (messages.size()==0) break;    // break the for loop                   
          
              // A short pass means the store is drained. Setting curTotal to the limit ends the
              // loop after this pass instead of running an empty query.
              if (intNumOfMessages!=-1 && messages.size()<curListSize) curTotal = intNumOfMessages; // to end out of the loop containing this code segment
              else curTotal += messages.size();  // reach the limit then check the leftover
          
          
              // construct messages
              if (ECTrace.traceEnabled(24)) { ECTrace.trace(24,this.getClass().getName(),methodName,"constructing the messages..... "+messages.toString()); }
          
              Enumeration set2 = messages.keys();
          
              if(set2 != null)
              while (set2.hasMoreElements()) {
                  msgId = (Long) set2.nextElement();
                  if (ECTrace.traceEnabled(24)) { ECTrace.trace(24,this.getClass().getName(),methodName,"Constructing msgId="+msgId); }
                  // All parts are read again by id, whatever their retry value, so the parts of a
                  // claimed message are merged even if their retries were not changed.
                  Enumeration msgSet = new MsgStoreAccessBean().findByMsgID(msgId);
            
                  while (msgSet.hasMoreElements()) {
                      msab = (MsgStoreAccessBean)msgSet.nextElement();
                      byte[] message = msab.getMessage();
                      tranId = msab.getTransport_id();
                      
                      if (message!=null)  // treat differently in case the message is not null.
                      {                    
                      /**
                       * According to the msgId, find all parts of this message. 
                       * Merge all parts with the same msgId and transport id together.
                       **/ 
                      if (!msgtable.containsKey(msgId)) {
                          Hashtable msgHT = new Hashtable();
                          msgHT.put(tranId, message);
                          msgtable.put(msgId,msgHT);
                      }
                      else {
                          Hashtable msgHT = (Hashtable)msgtable.get(msgId);
                          if (!msgHT.containsKey(tranId))
                          {
                              msgHT.put(tranId,message);
                          }
                          else
                          {
                              byte[] msgheader = null;
                              // Parts with the same message id and transport id are joined in the
                              // order the finder returns them.
                              msgheader =appendMsgSeg((byte[])msgHT.get(tranId),message);
                              msgHT.put(tranId,msgheader);
                          }
                      }
                  }//end if (message!=null)
                  else          
                      /* The content of the message is null.
                       * The message retries are set to -2 explicitly so that later retries skip
                       * this invalid message. -2 differs from the -1 that marks messages being handled.
                      */
                      {
                          if (ECTrace.traceEnabled(24)) { ECTrace.trace(24,this.getClass().getName(),methodName,"The message content is null."); }
                            // -2 keeps this row out of the retries > 0 search for good. It differs
                            // from the -1 used for messages being handled.
                            msab.setRetries(new Integer(-2));  // set retry count to -2 in case of invalid data
                            msab.commitCopyHelper();
                      }
                  }
              }
          
              if (ECTrace.traceEnabled(24)) { ECTrace.trace(24,this.getClass().getName(),methodName,"processing the messages... "+msgtable.toString()); }
          
              // get ready to process msgs
              Enumeration htSet = msgtable.elements();
              // keys() and elements() of a Hashtable that is not changed walk the entries in the
              // same order. This keeps msgId paired with its table.
              Enumeration msgIdSet = msgtable.keys();
              Enumeration tranIdSet;
          
              while (htSet.hasMoreElements()) {
                  Hashtable msgHT = (Hashtable)htSet.nextElement();
                  Enumeration msgSet = msgHT.elements();
                  // The same pairing is used here between transport ids and message bytes.
                  tranIdSet = msgHT.keys();
                  msgId = (Long)msgIdSet.nextElement();
                  
                  while (msgSet.hasMoreElements()) {
                      tranId = (Integer)tranIdSet.nextElement();
                      
                      if (ECTrace.traceEnabled(24)) { ECTrace.trace(24,this.getClass().getName(),methodName,"Begin De-serialize Message with id "+msgId); }
                      Messaging msg = null;
                      try{
                        msg = Messaging.load((byte[])msgSet.nextElement());
                      }
                      catch(Exception e)
                      {
                        /*
                         * For invalid data, msg deserialization can fail. 
                         */
                        ECMessage errMsg = ECMessage._ERR_MS_SEND_TRANSACTED_ERROR;
                        if (ECTrace.traceEnabled(24)) 
                        {
                            ECTrace.trace(24,this.getClass().getName(),methodName,"Msg Load Caused following error: " +  e.getLocalizedMessage()); 
                        }
                        ECMessageLog.out(errMsg,this.getClass().getName(), methodName, null,e.getLocalizedMessage());
                        // Set retries to -2 so that invalid message can be found and deleted later. 
                        afterFail(msgId,tranId,new Integer(-1),null);
                        continue;
                      }
                      if (ECTrace.traceEnabled(24)) { ECTrace.trace(24,this.getClass().getName(),methodName,"End De-serialized Message"); }
                      String protocol = msg.getConfigData("protocol");
                      try {
                          msg.sendImmediate();
                          if (ECTrace.traceEnabled(24)) { ECTrace.trace(24,this.getClass().getName(),methodName,"After sendImmediate"); }
                        
                          // An archive flag of 1 copies each part to the archive before it is
                          // removed. Any other value, or none, just removes the parts.
                          if (msg.getArchiveFlag()!=null && msg.getArchiveFlag().intValue() == 1){
                              afterSuccessKeepMessage(msgId, tranId);
                          }
                          else {
                              afterSuccess(msgId, tranId);
                          }
                          // Commit right after each message so that a later failure cannot undo a
                          // send that has already happened and its removal from the store.
                          TransactionManager.commit();
                          TransactionManager.begin();
                          if( protocol !=null && protocol.equals("smtp") ) {
                              String port = msg.getConfigData("port");
                              Integer portInt = null;
                              // "Blank" is treated like a missing port. SMTP then falls back to
                              // port 25.
                              if( port !=null && !port.equals("Blank") ) {
                                  portInt = new Integer(port);
                              }
                              else {
                                  portInt = new Integer(25);
                              }
                              Enumeration hostset = smtpBean.findByHostAndPort(msg.getConfigData("host"),portInt);
                              // see if it's already in table: if not, populate
                              if( ! hostset.hasMoreElements() ) {
                                  SmtpHostAccessBean newSmtpBean = new SmtpHostAccessBean(msg.getConfigData("host"),portInt);
                              }
                          }
                      }
                      catch (MessagingResourceAllocationException mrae) {
                          if( protocol !=null && protocol.equals("smtp") ) {
                              String port = msg.getConfigData("port");
                              Integer portInt = null;
                              if( port !=null && !port.equals("Blank") ) {
                                  portInt = new Integer(port);
                              }
                              else {
                                  portInt = new Integer(25);
                              }
                              Enumeration hostset = smtpBean.findByHostAndPort(msg.getConfigData("host"),portInt);
                              // known host: check the expiry before counting down the retries
                              if( hostset.hasMoreElements() ) {
                                  afterFailCheckExpired(msgId,tranId,(Integer)messages.get(msgId),msg.getConfigData("retryDuration"));
                              }
                              else{
                                  afterFail(msgId,tranId,(Integer)messages.get(msgId),null);
                              }
                          }
                          else{
                             // The original retry count from messages is passed, so one retry is
                             // used up.
                             afterFail(msgId,tranId,(Integer)messages.get(msgId),null);
                             //Use conventional Exception to handle resource allocation failure
                             ECMessage errMsg = ECMessage._ERR_MS_SEND_TRANSACTED_ERROR;
                            if (ECTrace.traceEnabled(24)) {
                                Object[] obj = {mrae.toString()};
                                ECException e = new ECSystemException(errMsg, this.getClass().getName(), methodName+" 1",obj, mrae, true);
                            }
                           ECMessageLog.out(errMsg,this.getClass().getName(), methodName,mrae.getLocalizedMessage(),mrae); 
                          }
                          // Commit so that the changed retry count persists even if later messages
                          // fail.
                          TransactionManager.commit();
                          TransactionManager.begin();
                      }
                      catch (Exception e) {
                          // Any other failure uses up one retry, based on the count saved before
                          // the row was set to -1.
                          afterFail(msgId,tranId,(Integer)messages.get(msgId),null);
                          TransactionManager.commit();
                          TransactionManager.begin();
                          // Use conventional Exception to handle other failure
                          ECMessage errMsg = ECMessage._ERR_MS_SEND_TRANSACTED_ERROR;
                            if (ECTrace.traceEnabled(24)) {
                                Object[] obj = {e.toString()};
                                ECException ece = new ECSystemException(errMsg, this.getClass().getName(), methodName+" 2",obj, e, true);
                            }
                          ECMessageLog.out(errMsg,this.getClass().getName(), methodName,e.getLocalizedMessage(),e);
                      }
                  } // end processing msgs found in a particular table entry   
              } // end looping through the whole table

          } // finish the for loop   
      } // end try
      catch (Exception e) 
      { 
          ECMessage errMsg = ECMessage._ERR_MS_SEND_TRANSACTED_ERROR;
          if (ECTrace.traceEnabled(24)) {  ECTrace.trace(24,this.getClass().getName(),methodName,"some error: " + e.getLocalizedMessage()); }
          ECMessageLog.out(errMsg,this.getClass().getName(), methodName, null,e.getLocalizedMessage());
      }
      
      return;
   }
   
  
  
  /**
   * A single owner of 0 is always returned.
   */
  public Long[] getResourceOwners() throws ECException
  {
    Long[] resowners = null;
    resowners = new Long[1];
    resowners[0] = new Long("0");
    return resowners;
  }
  
  public void performExecute() throws ECException
  {
    String strMethodName = "performExecute";
    if ( ECTrace.traceEnabled(24) ) { ECTrace.entry(24,this.getClass().getName(),"performExecute"); }
    
    // The parent's performExecute runs before the messages are processed.
    super.performExecute();
    
    this.assembleMsg();
    
    if ( ECTrace.traceEnabled(24) ) { ECTrace.exit(24,this.getClass().getName(),"performExecute"); }
    
    return;
  }
  
  /**
   * Handles a failed send with an optional expiry check.
   * If the message has no expiry yet and a retryDuration (in hours) is given,
   * an expiry timestamp of now plus that duration is set and the retry count is kept.
   * If the message has no expiry and no retryDuration is given, the retry count is decreased by 1.
   * If the message has an expiry that has not passed yet, the retry count is kept;
   * once it has passed, the retry count is decreased by 1.
   */
    public void afterFailCheckExpired(Long msg_id, Integer tran_id, Integer retries, String duration) {
        MsgStoreAccessBean MsgStoreAB = new MsgStoreAccessBean();
        String methodName = "afterFailCheckExpired(Long,Integer,Integer,String)";
        try {
            Enumeration set1 = MsgStoreAB.findByMsgIDandTransportID(msg_id,tran_id);
        
            // Only the first matching row is read for its expiry. afterFail then updates every
            // matching row.
            if (set1 == null||!set1.hasMoreElements()) return;
            
            // Get the first AB as the message is uniquely identified by msg_id and tran_id
            MsgStoreAccessBean CurrBean = (MsgStoreAccessBean) set1.nextElement();
            // Get current system time
            long curTimeMillis = System.currentTimeMillis();
            
            java.sql.Timestamp expiry = CurrBean.getExpiry();
            if (expiry==null) {  // no expiry is defined ever for this message
                // check system config if expiry is enabled
                if (duration!=null&&!(duration.equals("Blank"))) {
                    // duration is in hours; for example "24" gives 24*60*60*1000 = 86,400,000 ms
                    // after now. The product is computed as a long. A
                    // non-numeric duration throws, and the catch below only prints it, so the row
                    // keeps retries -1.
                    expiry = new java.sql.Timestamp(curTimeMillis+(new Integer(duration).intValue())*60L*60*1000);
                    // afterFail subtracts one, so retries + 1 stores the original count and this
                    // failure does not use up a retry.
                    afterFail(msg_id,tran_id,new Integer(retries.intValue() + 1),expiry);   // retries + 1 keeps the retry count unchanged
                    if (ECTrace.traceEnabled(24)) {
                        ECTrace.trace(24,this.getClass().getName(),methodName,"Set the expiry timestamp: "+ expiry.getTime() + " and keep the original retries value: "+retries.intValue());
                    }
                }
                else {  // for system that does not enable expiry check, do original way
                    // With no retry window set, the failure uses up one retry. expiry is null
                    // here, so it is not set.
                    afterFail(msg_id,tran_id,retries,expiry);
                }
            }
            else if (expiry!=null) {
                if (ECTrace.traceEnabled(24)) {
                    ECTrace.trace(24,this.getClass().getName(),methodName,"Compare the expiry timestamp: "+ expiry.getTime() + " with current timestamp: "+ curTimeMillis);
                }
                // There is expiry defined for this message, so check if it is already expired
                if (expiry.getTime()>curTimeMillis) { // Have not pass the expiry date yet
                    // The retry count is restored while the window is still open. The message can
                    // keep being retried until the expiry passes.
                    afterFail(msg_id,tran_id,new Integer(retries.intValue() + 1),expiry);   // keep the retry count since this is another try within expiration
                } // if expiry.getTime()
                else { // count down the retries once the expiry date has passed
                    // Once the expiry has passed, each further failure uses up one retry.
                    afterFail(msg_id,tran_id,retries,expiry);
                }
            } // if expiry!=null

        } catch (Exception e) {
            e.printStackTrace(System.err);
        }    
    }     
  
} // class end
