package com.ibm.commerce.telesales.ui.dialogs;

import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;

/**
 * Dialog defines a base dialog.
 */
public abstract class Dialog extends org.eclipse.jface.dialogs.Dialog implements
		IDialog {

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Holds per-dialog properties keyed by String. Null values are allowed; null keys are rejected
	 * by the accessors.
	 */
	protected Map data_ = new HashMap(); // Contains <Object>

	public Dialog() {
		// Parented to the top-most shell, so the dialog opens above whatever window is currently
		// in front.
		super(TelesalesUIPlugin.getTopMostShell());
	}
	
	/**
	 * Returns the application defined property of the receiver with the
	 * specified name, or null if it has not been set.
	 * <p>
	 * Applications may have associated arbitrary objects with the receiver in
	 * this fashion.
	 * </p>
	 * 
	 * @param key
	 *            the name of the property
	 * @return the value of the property or null if it has not been set
	 * 
	 * @exception IllegalArgumentException
	 *                <ul>
	 *                <li>ERROR_NULL_ARGUMENT - if the key is null
	 *                </ul>
	 * 
	 */
	public Object getData(String key) {
		if (key == null)
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		return data_.get(key);
	}

	/**
	 * 
	 * @see com.ibm.commerce.telesales.ui.dialogs.IDialog#setData(java.lang.String,
	 *      java.lang.Object)
	 */
	public void setData(String key, Object data) {
		if (key == null)
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		// A second call with the same key replaces the previous value.
		data_.put(key, data);
	}

}
