package com.ibm.commerce.telesales.widgets.controls;

import java.io.UnsupportedEncodingException;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * The text limit verify listener verifies that the new text after
 * entering the event in the text box will not exceed the limit
 * on the number of UTF-8 bytes allowed.  If the entered text exceeds
 * the text limit, the entered text will be ignored.
 */

public class TextLimitVerifyListener implements VerifyListener {
    
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
    
    /**
     * Limit in UTF-8 bytes, not characters; for example "é" counts as two bytes.
     */
    private int textLimit_;
    private Control control_;
    private Text text_;
    private Combo combo_;
    
    /**
     * TextLimitVerifyListener constructor
     * @param control Control
     * @param textLimit int
     */
    public TextLimitVerifyListener(Control control, int textLimit) {
        super();
        textLimit_ = textLimit;  
        setControl(control);      
    }
    
    /**
     * Returns the the control to which this listener is attached.
     * @return Control
     */
    public Control getControl() {
        return control_;
    }

    /**
     * Sets the control to which this listener is attached.
     * @param control Control
     */
    public void setControl(Control control) {
        // Only Text and Combo are tracked; for any other control verifyText finds no text and
        // allows every edit.
        control_ = control;
        if (control instanceof Text) {
            text_ = (Text) control;
        } else if (control instanceof Combo) {
            combo_ = (Combo) control;
        }
    }

    /**
     * Returns the text limit for this listener.
     * @return int
     */
    public int getTextLimit() {
        return textLimit_;
    }
    
    /**
     * Sets the text limit for this listener.
     * @param textLimit int
     */
    public void setTextLimit(int textLimit) {
        textLimit_ = textLimit;
    }
    
    /**
     * Verifies the text entered into the text field.
     * The entered text is accepted if, when inserted into the string, the
     * UTF-8 byte length of the result does not exceed the text limit.
     * 
     * @param event org.eclipse.swt.events.VerifyEvent
     */
    public void verifyText(VerifyEvent event) {

        String text = null;
        // If both fields are set after setControl is called twice, the Combo's text wins.
        if (text_ != null) {
            text = text_.getText();
        }
        if (combo_ != null) {
            text = combo_.getText();
        }
        if (text != null) {
            // Builds the text as it would read after the edit: the range start to end is replaced
            // by event.text.
            StringBuffer sb = new StringBuffer(text);
            sb.delete(event.start, event.end);
            // For example "abc" with start 1, end 2 and text "xy" becomes "axyc", four bytes
            // against the limit.
            sb.insert(event.start, event.text);
            try {
                byte[] bytes = sb.toString().getBytes("UTF8");
                if (bytes.length>textLimit_) {
                    // Vetoes the whole edit; a paste that would overflow is not truncated but
                    // dropped.
                    event.doit = false;
                }
            } catch (UnsupportedEncodingException e) {
                // On this failure the edit is allowed through unchecked.
                e.printStackTrace();
            }
        }
    } 
}
