package com.ibm.commerce.telesales.ui;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;

/**
 * This class is an implementation of the {@link VerifyListener VerifyListener}
 * interface which performs validation of string lengths on VerifyEvents. This
 * verify listener may be installed to restrict the length of text
 * entered into a Text or StyledText control.
 */
public class VerifyMaxLengthListener implements VerifyListener
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Co. 2000,2006";           
	
	/**
	 * A maximum of 0 is kept until the constructor sets it; the value goes straight to the length
	 * check on every verify event.
	 */
	private int maxLength = 0;
	
	/**
	 * Constructs a new <code>VerifyMaxLengthListener</code> instance which
	 * uses the specified maximum value.  
	 *
	 * @param len the maximum length allowed.
	 */
	public VerifyMaxLengthListener(int len)
	{
		maxLength = len;
	}
	
	/**
	 * Verifies the text given in the <code>VerifyEvent</code>.
	 * 
	 * @see org.eclipse.swt.events.VerifyListener#verifyText(org.eclipse.swt.events.VerifyEvent)
	 */
	public void verifyText(VerifyEvent event) 
	{
		// The limit is checked as a UTF-8 length, so multibyte characters count for more than one
		// toward len.
		FieldLengthAdvisor.validUTF8Length(event, maxLength);
	}
	

}
