package com.ibm.commerce.telesales.ui;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.widgets.Text;

/**
 * 
 * This class checks length for the field.
 *
 */
public class FieldLengthAdvisor {
    /**
     * Copy right information.
     */
    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation " +
        "2000,2006";
    
    /**
     * UTF-8 encoding
     */
    private static final String UTF8_ENCODING = "UTF-8";
    
    /**
     * Keys are field ids; a system property of the same name takes precedence in getMaxLength.
     */
    private static Map filedLength_ = new HashMap();
    static
    {
        // The default field length
        filedLength_.put("Default.field.length", new Integer(256));
        
        // Customer Identity page
        filedLength_.put("CustomerIdentityPage.customerFirstNameText.length", 
                new Integer(63));
        filedLength_.put("CustomerIdentityPage.customerMiddleNameText.length", 
                new Integer(63));
       
        filedLength_.put("CustomerIdentityPage.customerLastNameText.length", 
                new Integer(63));
        
        // CarrierAccountDialog
        filedLength_.put("CarrierAccountDialog.carrierAccountText.length",
                new Integer(100));
                
    }
    /**
     * Constructor for FieldLengthAdvisor.
     */
    private FieldLengthAdvisor() 
    {
        super();
    }
    
    /**
     * This method returns field length for specified field ID
     * @param fieldId
     * @return field length
     */
    public static int getMaxLength(String fieldId)
    {
        if ( fieldId == null )
        {
            return getDefaultMaxLength();
        }
        // If the field length has been set through the system property
        String length = System.getProperty(fieldId);
        
        if(length != null){
            // A property value that is not an integer throws NumberFormatException to the caller.
            return Integer.parseInt(length);
        }
        
        // Get the field length from the filedLength_
        Integer len = (Integer)filedLength_.get(fieldId);
        if (len == null)
        {
            return getDefaultMaxLength();
        }
        else
        {
            return len.intValue();
        }
    }
    
    /**
     * This method will return the default field length
     * @return field length
     */
    private static int getDefaultMaxLength() {
        String length = System.getProperty("Default.field.length");
        
        if(length == null){
            // The map always holds the default entry, so this never unboxes null.
            return ((Integer)filedLength_.get("Default.field.length")).intValue();
        }else{
            return Integer.parseInt(length);
        }
    }
    
    /**
     * This method will check UTF-8 byte length of the field
     * @param event the verify event 
     * @param maxLength
     */
    public static void validUTF8Length(VerifyEvent event, int maxLength)
    {
        // Empty by default, so only a selection being replaced is subtracted below.
        String highlightText = "";  // The highlightText highlighted when text verified
        String oldText = ((Text)event.widget).getText();
        String newText = event.text;
        int highlight = event.end - event.start;
        if (highlight > 0)
        {
            // The replaced range is start to end of the current text; for an insertion they are
            // equal.
            highlightText = oldText.substring(event.start,event.end);
        }
        try
        {
            // Byte length after the edit, for example 10 bytes of text, 3 bytes selected and 2
            // typed give 10 + 2 - 3 = 9; a multibyte character counts as more than one.
            int length = newText.getBytes(UTF8_ENCODING).length 
                       + oldText.getBytes(UTF8_ENCODING).length
                       - highlightText.getBytes(UTF8_ENCODING).length;
            if (length > maxLength)
            {
                // Cancels the whole edit rather than truncating it.
                event.doit = false;
            }
        }
        catch(UnsupportedEncodingException e)
        {
            // On failure the edit is allowed, since doit is left unchanged.
            TelesalesUIPlugin.log( new Status(IStatus.ERROR, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.ERROR, e.toString(), null));	
        }
    }
}
