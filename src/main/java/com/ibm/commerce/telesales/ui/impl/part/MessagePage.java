/*
 * Shows one wrapped, top-left aligned text message inside a workbench page. The message may be set
 * before or after createControl: setMessage always stores it in a field, createControl copies that
 * field into the new label, and later calls update the label directly. The background is white, or
 * the system widget background in high contrast mode, and the label copies the page's colour.
 */
package com.ibm.commerce.telesales.ui.impl.part;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.Page;

public class MessagePage extends Page {

    private Composite page_;
    private Label msgLabel_;

    /**
     * Starts empty, so createControl shows a blank label if setMessage was never called.
     */
    private String message_ = "";

    /**
     * Constructor for MessagePage.
     */
    public MessagePage() {
        super();
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.part.IPage#createControl(org.eclipse.swt.widgets.Composite)
     */
    public void createControl(Composite parent) {
        page_ = new Composite(parent, SWT.NONE);
        page_.setLayout(new FillLayout());
        page_.setBackground(getBackgroundColor());

        msgLabel_ = new Label(page_, SWT.WRAP | SWT.LEFT | SWT.TOP);
        msgLabel_.setText(message_);
        msgLabel_.setBackground(page_.getBackground());
    }

    
    /**
     * This method returns the background Color of the page, honouring high contrast mode.
     */
    private Color getBackgroundColor(){
        boolean highContrast = Display.getDefault().getHighContrast();
        if(highContrast){
            return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
        } else {
            return Display.getCurrent().getSystemColor(SWT.COLOR_WHITE);
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.part.IPage#getControl()
     */
    public Control getControl() {
        return page_;
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.part.IPage#setFocus()
     */
    public void setFocus() {
        // Needs createControl to have run first, since msgLabel_ is null until then.
        msgLabel_.setFocus();
    }

    /**
     * @param message
     */
    public void setMessage(String message) {
        message_ = message;
        // Before createControl there is no label, so the text is only kept in message_ and shown
        // when the label is built.
        if (msgLabel_ != null) {
            msgLabel_.setText(message_);
        }
    }

}
