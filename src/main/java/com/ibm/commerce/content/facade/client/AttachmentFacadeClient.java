/*
 * Builds a Process attachment request for one attachment, sends it through the inherited
 * single-argument processAttachment call, and turns a reported change status into an
 * AttachmentException. createProcessAttachment first creates an empty ProcessAttachmentType under
 * a DocumentRoot. The request is then filled in this order: a Process verb holding one action
 * expression, a data area carrying that verb and the attachment, and the client's application
 * area. If the first response criterion has a change status, the call fails; any other response is
 * handed back to the caller.
 */
package com.ibm.commerce.content.facade.client;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeAttachmentType;
import com.ibm.commerce.content.facade.datatypes.AttachmentType;
import com.ibm.commerce.content.facade.datatypes.DocumentRoot;
import com.ibm.commerce.content.facade.datatypes.ProcessAttachmentDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ProcessAttachmentType;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * A Content facade client for processing attachments.
 */
public class AttachmentFacadeClient extends AbstractContentFacadeClient

{
  public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

  /**
   * The class name and logger feed the entering and exiting trace records, which are written only
   * when LoggingHelper reports entry/exit tracing as enabled.
   */
  private static final String CLASSNAME = AttachmentFacadeClient.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(AttachmentFacadeClient.class);
	
  /**
   * Default constructor
   */
  public AttachmentFacadeClient()
  {
    super();
  }
  
  /**
   * Full constructor
   *
   * @param businessContext business context
   * @param callbackHandler callback handler to use for authentication.  May be null.
   */
  public AttachmentFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler)
  {
    super(businessContext, callbackHandler);
  }
  
  /** process attachment */
  public AcknowledgeAttachmentType processAttachment(String actionCode, AttachmentType attachment, String xpath) throws AttachmentException
  {
    final String METHODNAME = "processAttachment(String, AttachmentType, String)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      Object[] parameters = new Object[] {actionCode, attachment};
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }
    ProcessAttachmentType request = createProcessAttachment();
    // Exactly one action is sent. With an xpath, the expression is tagged with the _wcf:XPath
    // language (for example actionCode Create with xpath /Attachment). With a null xpath, both the
    // language and the expression are null.
    List actions = new ArrayList(1); 
    if (xpath!=null) {
      actions.add(createActionExpression(actionCode, "_wcf:XPath", xpath));
	} else {
      actions.add(createActionExpression(actionCode, null, null));	  
	}
    // createProcessVerb wraps the action list into the Process verb. The first expression of its
    // first action criterion is then set directly to xpath, so it carries xpath, or null, whatever
    // createActionExpression stored.
    ProcessType process = createProcessVerb(actions);
	
    ((ActionExpressionType)((ActionCriteriaType)process.getActionCriteria().get(0)).getActionExpression().get(0)).setValue(xpath);

    
    ProcessAttachmentDataAreaType dataArea = getContentFactory().createProcessAttachmentDataAreaType();
    dataArea.setProcess(process);
    // Only the attachment passed in is added, so the data area holds a single attachment noun.
    dataArea.getAttachment().add(attachment);

    // The application area comes from the client's getApplicationArea. Both areas are set before
    // the request is sent.
    request.setApplicationArea(getApplicationArea());
    request.setDataArea(dataArea);
	    
    AcknowledgeAttachmentType response = processAttachment(request);

    ChangeStatusType changeStatus = null;
    // Any exception while walking the response is swallowed and leaves changeStatus null, and the
    // response is then returned as a success. Examples are a null data area, an empty response
    // criteria list, or a first criterion of another type.
    try {
      ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) response.getDataArea().getAcknowledge().getResponseCriteria().get(0);
      changeStatus = responseActionCriteria.getChangeStatus();
    } catch (Exception ex) {
      changeStatus = null;
    }

    // A non-null change status means the response reports a problem. The exception carries that
    // status, the acknowledge verb and the attachments echoed in the response, and the exit trace
    // is not written.
    if (changeStatus != null) {
      throw new AttachmentException(changeStatus,response.getDataArea().getAcknowledge(), response.getDataArea().getAttachment());
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    return response;
  }
  
  /**
   * Create a new <code>ProcessAttachmentType</code> containing a <code>DocumentRoot</code>.
   * 
   * @return a new <code>ProcessAttachmentType</code>
   */
  public ProcessAttachmentType createProcessAttachment()
  {
	// The new request is linked to a fresh DocumentRoot through setProcessAttachment. Only the
	// inner ProcessAttachmentType is returned, and processAttachment fills its application and
	// data areas afterwards.
	ProcessAttachmentType processAttachmentType = getContentFactory().createProcessAttachmentType();
	DocumentRoot documentRoot = getContentFactory().createDocumentRoot();
    documentRoot.setProcessAttachment(processAttachmentType);
	return processAttachmentType;
  }
  
  
}
