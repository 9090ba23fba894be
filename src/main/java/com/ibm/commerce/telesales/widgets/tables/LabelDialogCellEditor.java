/*
 * A cell editor whose value is the text of a label that cannot be typed into, with a push button
 * at its right edge; callers hook up the button to choose a new value and hand it in through
 * setLabelValue. createControl builds the composite, label and button, and installs a layout that
 * gives the button its preferred width and the label the rest. doGetValue and doSetValue read and
 * write the label text, so values are always Strings. Escape on the button cancels the edit, and
 * loss of focus on the composite ends it the way CellEditor.focusLost does.
 */
package com.ibm.commerce.telesales.widgets.tables;

import java.text.MessageFormat;

import org.eclipse.jface.util.Assert;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;

/**
 * 
 * A Table cell editor that shows its value in a label, with a button beside it.
 * The value cannot be typed; the button is used to launch a dialog box, or
 * anything else that the user of this widget desires, that supplies the new
 * value through <code>setLabelValue</code>.
 * 
 */
public class LabelDialogCellEditor extends CellEditor {

    /** Copyright notice. */
	public static final String COPYRIGHT = 
	  "(c) Copyright Sample Vendor Co. 2000,2006";

    /**
     * The label
     */
    private Label label_;

    /**
     * The Composite editor
     */
    private Composite editor_;

    /**
     * The Button to the right of the label
     */
    private Button button_;

    /**
     * The button image.
     */
    private Image buttonImage_ = null;

    /**
     * The button text.
     */
    private String buttonText_ = null;

    /**
     * Internal class for laying out the editor: the label takes the width that the button
     * leaves.
     */
    private static class LabelDialogCellLayout extends Layout {

        /** Copyright notice. */
		public static final String COPYRIGHT = 
		  "(c) Copyright Sample Vendor Co. 2000,2006";

        /**
         * This is the editor whose label_ and button_ get placed. The layout reads those fields
         * directly, so it works only after createControl has made them.
         */
        private final LabelDialogCellEditor cellEditor;

        private LabelDialogCellLayout(final LabelDialogCellEditor cellEditor) {
            super();
            this.cellEditor = cellEditor;
        }

        /**
         * The button gets its preferred width at the right edge and the full height, and the label
         * fills the width that is left. For example, a 200-pixel-wide cell with a 30-pixel button
         * puts the label at x 0 to 170 and the button at x 170 to 200.
         */
        public void layout(Composite editor, boolean force) {
            Rectangle bounds = editor.getClientArea();
            Point size = cellEditor.button_.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
            // The label is skipped when it has not been created yet. The button is read unchecked,
            // so it must exist before any layout pass.
            if (cellEditor.label_ != null)
                cellEditor.label_.setBounds(0, 0, bounds.width - size.x, bounds.height);
            cellEditor.button_.setBounds(bounds.width - size.x, 0, size.x, bounds.height);
        }

        public Point computeSize(Composite editor, int wHint, int hHint, boolean force) {
            // When both hints are given the caller has fixed the size, so the controls are not
            // measured.
            if (wHint != SWT.DEFAULT && hHint != SWT.DEFAULT)
                return new Point(wHint, hHint);
            // If only one hint is given, it is ignored as well and the natural size is returned.
            Point labelSize = cellEditor.label_.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
            Point buttonSize = cellEditor.button_.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
            // Width is the button's width; height fits the taller of the two controls
            return new Point(buttonSize.x, Math.max(labelSize.y, buttonSize.y));
        }
    }

    /**
     * Internal constants
     */
    final static Character ESCAPE = new Character((char) 27);

    /**
     * Creates a new label dialog cell editor under the given parent control.
     * The cell editor value is <code>null</code> initially, and has no validator.
     */
    public LabelDialogCellEditor(Composite parent, int style) {
        // CellEditor's constructor calls createControl, so the label and button exist once this
        // returns and the setters may be used.
        super(parent, style);
    }

    /**
     * Creates a button with the image or the text provided, or "..." when neither has been
     * provided.
     */
    private Button createButton(Composite parent) {
        Button result = new Button(parent, SWT.PUSH);
        // An image takes precedence over text. With neither set, the button shows "...".
        if ( buttonImage_ != null ) {
            result.setImage(buttonImage_);
        }
        else if ( buttonText_ != null ) {
            result.setText(buttonText_);
        }
        else {
            result.setText("..."); //$NON-NLS-1$
        }
        return result;
    }

    /**
     * Creates the editor composite with its label and button.
     */
    protected Control createControl(Composite parent) {
        // The label takes both the parent's font and its background, but the button takes only the
        // font.
        Font font = parent.getFont();
        Color bg = parent.getBackground();
        editor_ = new Composite(parent, getStyle());
        editor_.setFont(font);
        editor_.setBackground(bg);

        // LabelDialogCellLayout reads label_ and button_ from this editor; both are assigned just
        // below, before any layout pass.
        editor_.setLayout(new LabelDialogCellLayout(this));

        label_ = new Label(editor_, SWT.LEFT);
        label_.setFont(font);
        label_.setBackground(bg);
        // The label starts empty, so doGetValue returns an empty string rather than null before
        // any value is set.
        label_.setText(""); //$NON-NLS-1$

        button_ = createButton(editor_);
        button_.setFont(font);
        // Escape is caught on the button because the button is the control that doSetFocus
        // focuses.
        button_.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                // Escape on the button cancels the edit.
                if (ESCAPE.equals(new Character(e.character))) {
                    fireCancelEditor();
                }
            }
        });

        // Focus loss on the composite is routed to CellEditor.focusLost, which ends the edit the
        // way the base class does.
        editor_.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                LabelDialogCellEditor.this.focusLost();
            }
        });
        // The value starts valid, since the empty label needs no check.
        setValueValid(true);

        return editor_;
    }

    /**
     * Returns the text of the label.
     */
    protected Object doGetValue() {
        return label_.getText();
    }

    /**
     * Gives the button the focus, as the label cannot take it.
     */
    protected void doSetFocus() {
        if (button_ != null) {
            button_.setFocus();
        }
    }

    /**
     * Shows a text string (type <code>java.lang.String</code>) in the label.
     */
    protected void doSetValue(Object value) {
        // Any value that is not a String, null included, fails the assertion; so does a call made
        // before createControl.
        Assert.isTrue(label_ != null && (value instanceof String));
        label_.setText((String) value);
    }

    /* (non-Javadoc)
     * Method declared on CellEditor.
     */
    public LayoutData getLayoutData() {
        return new LayoutData();
    }

    /**
     * Sets the button image.
     */
    public void setButtonImage(Image image) {
        buttonImage_ = image;
        // button_ must already exist, so this only works after construction. The new image
        // replaces the current one on the live button, and it is also kept in buttonImage_.
        button_.setImage(buttonImage_);
    }

    /**
     * Sets the button text.
     */
    public void setButtonText(String text) {
        buttonText_ = text;
        button_.setText(buttonText_);
    }

    /**
     * Shows the new value in the label if it is valid; otherwise sets the error message.
     */
    public void setLabelValue( Object newValue ) {
    	// A null value is ignored, and the label and dirty state stay as they were.
    	if (newValue != null) {
        	// isCorrect runs the validator. With no validator set, every non-null value counts as
        	// correct.
        	boolean newValidState = isCorrect(newValue);
	        if (newValidState) {
	            // markDirty tells the base class that the value changed before the label shows the
	            // new text.
	            markDirty();
	            doSetValue(newValue);
	        } else {
            	// getErrorMessage is used as a MessageFormat pattern, with the rejected value as
            	// argument {0}. The validator must therefore have set a message.
            	setErrorMessage(MessageFormat.format(getErrorMessage(), new Object[] { newValue.toString() }));
            }
    	}
    }

    /**
     * Returns the label widget associated with this cell editor.
     */
    public Label getLabel() {
        return label_;
    }

    /**
     * Returns the button widget associated with this cell editor.
     */
	public Button getButton() {
		return button_;
	}
}
