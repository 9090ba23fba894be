package com.ibm.commerce.giftregistry.struts;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.giftregistry.ras.GiftRegistryMessage;
import com.ibm.commerce.giftregistry.ras.GiftRegistryTraceLogger;
import com.ibm.commerce.giftregistry.service.valueobjects.GiftRegistryEmailListVO;
import com.ibm.commerce.giftregistry.util.GiftRegistryUtils;
import com.ibm.commerce.ras.ECMessage;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.mail.internet.InternetAddress;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class GiftRegistryAnnouncementPostActionForm extends GiftRegistryBaseValidatorActionForm
{
    public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

    private String recipients = null;
    private Map recipientName = null;
    private Map recipientEmail = null;

    /**
     * A list of recipients.
     * @return the recipients
     */
    public String getRecipients()
    {
        return recipients;
    }

    /**
     * @param pRecipients   The recipients to set.
     */
    public void setRecipients(String pRecipients)
    {
        this.recipients = pRecipients;
    } 

  public void setRecipientName(Map aRecipientName) {
    recipientName = aRecipientName;
  }
  
  public void setRecipientEmail(Map aRecipientEmail) {
    recipientEmail = aRecipientEmail;
  }
  
  /**
   * 
   * @return recipientName
   */
  public Map getRecipientName() {
    return recipientName;
  }
  
  /**
   * 
   * @return recipientEmail
   */
  public Map getRecipientEmail() {
    return recipientEmail;
  }
    /**
     * Parses the recipients string into e-mail addresses and personal names
     * and adds the resulting recipient list to the input mapping.
     * @param mapping Action mapping used to select this instance.
     * @param request The HTTP request we are processing.
     * @param mappingInput The input mapping that will be passed to
     * the StoreServlet.
     * @return the updated mappingInput Map
     */
    protected Map updateMappingInput(
    	ActionMapping mapping,
    	HttpServletRequest request,
    	Map mappingInput)
    	throws ECException, NumberFormatException {
    	
	    final String METHODNAME = "updateMappingInput";
	    GiftRegistryTraceLogger.entry(this, METHODNAME);
	    
    	if (GiftRegistryTraceLogger.isLoggableTrace())
	    {
	      GiftRegistryTraceLogger.trace(this, METHODNAME, "do nothing in " + CLASS_NAME );	    
	      GiftRegistryTraceLogger.trace(this, METHODNAME, "mapping = " + mapping + 
	        " request = " + request + " mappingInput = " + mappingInput);
	      
	    }
        
  	// When recipients is null the maps are not rebuilt, and the loop below reads whatever maps
  	// were set earlier.
  	if (getRecipients() != null){
  	  // email deliminters
	    String delim = ",;:\r";
	    
  	  StringTokenizer strTokenizer = new StringTokenizer(getRecipients(), delim);
  	  int i = 0;
        //hashtables to hold email and personal name as key-value pairs
        Hashtable hshAddress = new Hashtable();
  	  Hashtable hshPersonal = new Hashtable();
        
  	  while (strTokenizer.hasMoreTokens()) {
  	    String entry = strTokenizer.nextToken();
  	    // A personal name with an address in angle brackets stays whole; otherwise spaces separate addresses.
  	    StringTokenizer entryTokenizer = new StringTokenizer(entry, entry.indexOf('<') >= 0 ? "\r" : " ");
  	    while (entryTokenizer.hasMoreTokens()) {
  	    String recipient = entryTokenizer.nextToken();
    	    InternetAddress[] internetAddress = (InternetAddress[])null;
    	    try {
            // Parse the string into its components. This parse also
            // deconstructs RFC822 addresses (See RFC822 section 6.1).
    	      internetAddress =  InternetAddress.parse(recipient, true);
    	    } catch (Exception ae) {
    	      // One token that fails strict parsing rejects the whole recipient list.
    	      throw new ECApplicationException(
    	        GiftRegistryMessage._ERR_GIFT_REGISTRY_INVALID_RECIPIENT_ADDRESSES ,
    	        CLASS_NAME, METHODNAME);
    	    }	
            
            // Only the first parsed address of a token is used. Both maps share the token index,
            // so a name and an email with the same key belong together.
            if (internetAddress[0].getAddress() != null) {
              hshAddress.put(new Integer(i), internetAddress[0].getAddress());
            }
            if (internetAddress[0].getPersonal() != null) {
              hshPersonal.put(new Integer(i), internetAddress[0].getPersonal());
            }
            // The index advances even when nothing was stored, so keys can have gaps.
            ++i;
        }
        } 
        // An empty result leaves the previously set map in place rather than clearing it.
        if (hshAddress.size() > 0) {
          setRecipientEmail(hshAddress);
        }
        if (hshPersonal.size() > 0) {
          setRecipientName(hshPersonal);
        }
      }
	    List emailList = new ArrayList();
	    // Hashtable key order is not guaranteed, so the list may not follow the order the
	    // recipients were typed in.
	    for (Iterator i = getRecipientEmail() == null ? new ArrayList().iterator() : getRecipientEmail().keySet().iterator();  i.hasNext();) {
	      Integer index = (Integer)i.next();
	      GiftRegistryEmailListVO emailVO = new GiftRegistryEmailListVO();
	      if (getRecipientEmail().get(index) != null) {
            emailVO.setEmail(getRecipientEmail().get(index).toString());
        }
	      // A name is optional; the recipient then carries only an email.
	      if (getRecipientName() != null && getRecipientName().get(index) != null) {
            emailVO.setName(getRecipientName().get(index).toString());
          }
	      emailVO.setType(new Integer("0"));
	      emailList.add(emailVO);
	    }
	    // The whole list goes under one parameter built from "recipientList" and index 0.
	    mappingInput.put(GiftRegistryUtils.makeParameterName("recipientList", new Integer(0)), emailList);        
	    return mappingInput;

    }

    /**
     * Validates the form, reads the recipients from the decrypted request
     * properties and checks that a gift registry id or an external id is given.
     * @param mapping Action mapping used to select this instance.
     * @param request The HTTP request we are processing.
     * @return an ActionErrors object that encapsulates any
     * validation errors that have been found.  If no errors are found, an
     * <code>ActionErrors</code> object with no recorded error messages.
      */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {   

   	//set the name of the specific rule PropertyFile to be used by the validator.
        setRulePropertyFileName("GiftRegistryAddress");
        
        ActionErrors errors = super.validate(mapping, request);
        
        // The parent validator may return null; an empty container keeps the add below valid.
        if (errors == null) {
          errors = new ActionErrors();
        }
        
        TypedProperty requestProperties = (TypedProperty) request.getAttribute("DecryptedReqProp");
        String externalId = requestProperties.getString("externalId", null);
        Long giftRegistryId = requestProperties.getLong("giftRegistryId", null);
				// This overwrites any recipients value set on the form with the one from the
				// decrypted request properties.
				this.recipients = requestProperties.getString("recipients", null);

		//either gift registry id or external id should be provided
		if (externalId == null && giftRegistryId == null) {
			// A single error, keyed on externalId, is recorded only when both identifiers are
			// missing.
			errors.add("externalId", new ActionError(
					       ECMessage._ERR_CMD_MISSING_PARAM.getMessageKey(),
					       "externalId", "giftRegistryId"));
		}

		return errors;
    } // end validate
   
} // end GiftRegistryAnnouncementPostActionForm
