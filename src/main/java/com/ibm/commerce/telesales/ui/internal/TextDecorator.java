package com.ibm.commerce.telesales.ui.internal;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Text;

/**
 * 
 * TextDecorator
 * <p>
 * Format is verified on tab out and focus out.
 * 
 */
public abstract class TextDecorator {
	
	public static final String COPYRIGHT = "(c) Copyright Example Software Inc. 2000,2006";
	
	/**
	 * isModified_ is what makes validation lazy: unchanged text keeps the last result, and doMatch
	 * clears the flag after each check.
	 */
	private Text text_;
	
	/** text has been modified by user */
	private boolean isModified_;
	
	/** text is valid */
	private boolean isValid_;
	
	private Object data_;

	
	/** 
	 * TextDecorator 
	 * @param text Text
	 */
	public TextDecorator(Text text) {
		// A null widget is rejected at once, since every listener below dereferences it.
		if (text == null)
			throw new SWTError(SWT.ERROR_NULL_ARGUMENT);	
		text_ = text;
		isModified_ = false;
		isValid_ = false;
		attachListeners();
	}
	
	/**
	 * Get pattern used for verification
	 * @return Pattern
	 */
	protected abstract Pattern getPattern();
	
	/**
	 * getValue
	 * @param matcher Matcher
	 * @return Object
	 */
	protected abstract Object getValue(Matcher matcher);
	
	
	/**
	 * Force validation of decorated field
	 * @return boolean
	 */
	public boolean forceValidation() {
		// Setting the flag makes isValid recheck the current text even if the user has not edited
		// it.
		isModified_ = true;
		return isValid(); 
	}
	
	/**
	 * Is decorated field value valid?
	 * @return boolean
	 */
	public boolean isValid() {
		// When the text is unchanged since the last check, this returns the cached result without
		// matching again.
		doMatch();
		return isValid_;
	}
		
	/**
	 * attachListeners
	 */
	private void attachListeners() {
		//validate on tab out
		text_.addTraverseListener(
			new TraverseListener() {
				public void keyTraversed(TraverseEvent e) {
					doMatch();
				}
			}
		);
			
		//select all on entry
		//verify format and compute type(s) on exit
		text_.addFocusListener(
			new FocusListener() {
				public void focusGained(FocusEvent e) {
					text_.selectAll();
				}
				public void focusLost(FocusEvent e) {
					// validate modified, non-empty text on focus lost
					if (isModified_ && text_.getText().length() != 0) {
						doMatch();
						// doMatch has just cleared isModified_, so this isValid call only returns
						// the result already computed.
						if (!isValid()) {
							System.err.println("Invalid date");
						}
					}
				}
			}
		);

		//update mod flag on ModifyEvents
		text_.addModifyListener(
			new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					isModified_ = true;
				}
			}
		);
	}
		
	/**
	 * doMatch
	 */
	private void doMatch() {
		//not changed - already validated
		if (isModified_) {
			// Empty text leaves isValid_ false, so an empty field always reports invalid.
			isValid_ = false;
			String text = text_.getText();
			// empty text is not matched
			if (text.length() != 0) {
				Matcher matcher = getPattern().matcher(text);
				boolean matches = matcher.matches();
				System.err.println("pattern: " + matcher.pattern().pattern());
				System.err.println("matches: " + matches);
				if (matches) {
					// A null value from getValue counts as a failed match even though the pattern
					// matched.
					data_ = getValue(matcher);
					if (data_ != null) {
						String textresult = data_.toString();
						if (!textresult.equals(text)) {
							// Replacing the text fires a ModifyEvent that sets isModified_ again,
							// but the flag is cleared below.
							text_.setText(textresult);
						}
						isValid_ = true;
					}
					else {
						matches = false;
						isValid_ = false;
					}
				}
						
				//select for replacement if doesnt match
				if (!matches)
					text_.selectAll();
			}
			isModified_ = false;
		}
	}
	
	public Object getData() {
		return data_;
	}
}
