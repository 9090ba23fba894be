package com.ibm.commerce.telesales.widgets.tables;

import java.text.MessageFormat;

import org.eclipse.jface.util.Assert;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Text;

/**
 * 
 * A Table cell editor that provides a text field and a button.
 * The button is used to provide information about what type of data
 * is expected in the text editor field. It can be used to launch
 * a dialog box, or toggle information, or really anything that the
 * user of this widget desires it to do.
 * 
 * 
 */
public class TextDialogCellEditor extends CellEditor {

    /** Copyright notice. */
	public static final String COPYRIGHT = 
	  "(c) Copyright Sample Vendor Co. 2000,2006";

    /**
     * The text field
     */
    private Text text_;

    /**
     * The Composite editor
     */
    private Composite editor_;

    /**
     * The contents widget
     */
    private Control contents_;

    /**
     * The Button to the right of the editor
     */
    private Button button_;

    /**
     * Internal class for laying out the dialog
     */
    private static class TextDialogCellLayout extends Layout {
        
        /** Copyright notice. */
		public static final String COPYRIGHT = 
		  "(c) Copyright Sample Vendor Co. 2000,2006";
        
        private final TextDialogCellEditor cellEditor;

        private TextDialogCellLayout(final TextDialogCellEditor cellEditor) {
            super();
            this.cellEditor = cellEditor;
        }

        public void layout(Composite editor, boolean force) {
            Rectangle bounds = editor.getClientArea();
            // The button's preferred size is measured again on every layout, so a new image or new
            // text set later changes the split.
            Point size =
                cellEditor.button_.computeSize(
                    SWT.DEFAULT,
                    SWT.DEFAULT,
                    force);
            // The text field gets the width left over after the button, which keeps its natural
            // width at the right edge. If the client area is narrower than the button, this width
            // becomes negative.
            if (cellEditor.contents_ != null)
                cellEditor.contents_.setBounds(
                    0,
                    0,
                    bounds.width - size.x,
                    bounds.height);
            cellEditor.button_.setBounds(
                bounds.width - size.x,
                0,
                size.x,
                bounds.height);
        }

        public Point computeSize(
            Composite editor,
            int wHint,
            int hHint,
            boolean force) {
            // When both hints are given they are returned unchanged, and the children are not
            // measured.
            if (wHint != SWT.DEFAULT && hHint != SWT.DEFAULT)
                return new Point(wHint, hHint);
            Point contentsSize =
                cellEditor.contents_.computeSize(
                    SWT.DEFAULT,
                    SWT.DEFAULT,
                    force);
            Point buttonSize =
                cellEditor.button_.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
            // Width is the button's width; height fits the taller of the two controls
            return new Point(
                    buttonSize.x,
                    Math.max(contentsSize.y, buttonSize.y));
        }
    }

    /**
     * Internal constants
     */
    final static Character ESCAPE = new Character((char) 27);

    /**
     * Return the value for the CR
     */
    private final static Character RETURN = new Character('\r');

    /**
     * The modification listener
     */
    private ModifyListener modifyListener_;

    /**
     * The selection state within the text
     */
    private boolean isSelection_ = false;

    /**
     * The deletable state
     */
    private boolean isDeleteable_ = false;

    /**
     * The slectable state
     */
    private boolean isSelectable_ = false;

    /**
     * The button image.
     */
    private Image buttonImage_ = null;
    
    /**
     * The button text.
     */
    private String buttonText_ = null;

    /**
     * Default style for this cell editor.
     */
    private static final int DEFAULT_STYLE = SWT.NONE;

    /**
     * Creates a new text dialog cell editor with no control. The
     * cell editor value is <code>null</code> initially, and has no validator.
     * 
     */
    public TextDialogCellEditor() {
        super();
        // This constructor creates no control. The style set here is used later when createControl
        // builds the composite.
        setStyle(DEFAULT_STYLE);
    }

    /**
     * Creates a new dialog text cell editor under the given parent control.
     * The cell editor value is <code>null</code> initially, and has no validator.
     */
    public TextDialogCellEditor(Composite parent) {
        this(parent, DEFAULT_STYLE);
    }

    /**
     * Creates a new text dialog cell editor under the given parent control.
     * The cell editor value is <code>null</code> initially, and has no validator.
     */
    public TextDialogCellEditor(Composite parent, int style) {
        super(parent, style);
    }

    /**
     * Creates a button with a default image or text if no specific
     * image or text has been provided.  
     */
    private Button createButton(Composite parent) {
        // An image takes precedence over text. If neither has been set, "..." is shown.
        if ( buttonImage_ != null ) {
            return createButton(parent, getButtonImage());
        }
        if ( buttonText_ != null ) {
            return createButton(parent, getButtonText());
        }
        Button result = new Button(parent, SWT.PUSH);
        result.setText("..."); //$NON-NLS-1$
        return result;
	}
    
    /**
     * Creates a button with the provided text.
     */
    private Button createButton(Composite parent, String text) {
        Button result = new Button(parent, SWT.PUSH);
        result.setText(text);
        return result;
    }
    
    /**
     * Creates a button with the provided image.
     */
    private Button createButton(Composite parent, Image image) {
        Button result = new Button(parent, SWT.PUSH);
        result.setImage(image);
        return result;
    }
    
    /**
     * Checks to see if the "deletable" state (can delete/
     * nothing to delete) has changed and if so fire an
     * enablement changed notification.
     */
    final void checkDeleteable() {
        // The cached flags start false. The first check that finds the state true fires a
        // notification.
        boolean oldIsDeleteable = isDeleteable_;
        isDeleteable_ = isDeleteEnabled();
        // A notification is fired only when the state flips, so repeated checks after each key or
        // mouse event stay quiet.
        if (oldIsDeleteable != isDeleteable_) {
            fireEnablementChanged("delete"); //$NON-NLS-1$
        }
    }

    /**
     * Checks to see if the "selectable" state (can select)
     * has changed and if so fire an enablement changed notification.
     */
    final void checkSelectable() {
        boolean oldIsSelectable = isSelectable_;
        isSelectable_ = isSelectAllEnabled();
        if (oldIsSelectable != isSelectable_) {
            fireEnablementChanged("selectall"); //$NON-NLS-1$
        }
    }

    /**
     * Checks to see if the selection state (selection / no selection)
     * has changed and if so fire an enablement changed notification.
     */
    final void checkSelection() {
        boolean oldIsSelection = isSelection_;
        // Copy and cut share one state flag, so both notifications are fired together.
        isSelection_ = text_.getSelectionCount() > 0;
        if (oldIsSelection != isSelection_) {
            fireEnablementChanged("copy"); //$NON-NLS-1$
            fireEnablementChanged("cut"); //$NON-NLS-1$
        }
    }

    /**
     * Create the contents for the Text Cell editor
     */
    private Control createContents(Composite cell) {
        text_ = new Text(cell, SWT.SINGLE | SWT.BORDER);
        text_.addSelectionListener(new SelectionAdapter() {
            public void widgetDefaultSelected(SelectionEvent event) {
                handleDefaultSelection();
            }
        });
        text_.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                // The key handler runs on keyPressed but reports through keyReleaseOccured, so
                // Escape and Return reach the framework as soon as the key goes down.
                keyReleaseOccured(e);

                // as a result of processing the above call, clients may have disposed this cell editor
                if ((getControl() == null)
                    || getControl().isDisposed())
                    return;
                checkSelection();
                checkDeleteable();
                checkSelectable();
            }

        });
        text_.addTraverseListener(new TraverseListener() {
            
           /** Copyright notice. */
			public static final String COPYRIGHT = 
			  "(c) Copyright Sample Vendor Co. 2000,2006";
            
            public void keyTraversed(TraverseEvent event) {
                if (event.detail == 2 || event.detail == 4)
                    event.doit = false;
                // Backward tab is handed to the composite, so focus moves out of the whole editor
                // rather than from the text field to its own button.
                if (event.detail == SWT.TRAVERSE_TAB_PREVIOUS) {
                    // Hand backward tab traversal to the editor composite
                    event.doit = false;
                    editor_.traverse(SWT.TRAVERSE_TAB_PREVIOUS);
                }
            }
        });
        text_.addMouseListener(new MouseAdapter() {
            public void mouseUp(MouseEvent e) {
                checkSelection();
                checkDeleteable();
                checkSelectable();
            }
        });
        // The text field takes its font and background from the composite, which createControl
        // copied from the parent.
        text_.setFont(cell.getFont());
        text_.setBackground(cell.getBackground());
        text_.setText(""); //$NON-NLS-1$
        text_.addModifyListener(getModifyListener());
        return text_;
    }

    /**
     * Creates the editor composite with its text field and button,
     * and registers the various event listeners.
     */
    protected Control createControl(Composite parent) {
        Font font = parent.getFont();
        Color bg = parent.getBackground();
        editor_ = new Composite(parent, getStyle());
        editor_.setFont(font);
        editor_.setBackground(bg);

        editor_.setLayout(new TextDialogCellLayout(this));

        // The contents must be created and stored before the button. The layout reads both fields,
        // and createButton reads the image and text set earlier.
        contents_ = createContents(editor_);
        button_ = createButton(editor_);
        
        button_.setFont(font);
        button_.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                // Escape on the button cancels the edit, the same as the framework's key handling
                // does for the text field.
                if (ESCAPE.equals(new Character(e.character))) {
                    fireCancelEditor();
                }
            }
        });
        button_.addTraverseListener(new TraverseListener() {
            /** Copyright notice. */
			public static final String COPYRIGHT = 
			  "(c) Copyright Sample Vendor Co. 2000,2006";
            public void keyTraversed(TraverseEvent event) {
                if (event.detail == 2 || event.detail == 16)
                    event.doit = false;
                // This traversal detail is turned into a Selection event, so the button acts as if
                // it were clicked.
                if (event.detail == 4)
                    button_.notifyListeners(SWT.Selection, new Event());
            }
        });

        // Focus loss is watched on the composite, not on the text field, so moving between the
        // text field and the button does not count as leaving the editor.
        editor_.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                TextDialogCellEditor.this.focusLost();
            }
        });
        // The editor starts valid, so an untouched cell can be applied without first being
        // validated.
        setValueValid(true);

        return editor_;
    }

    /**
     * The <code>DialogCellEditor</code> implementation of this 
     * <code>CellEditor</code> framework method returns the text 
     * string.
     */
    protected Object doGetValue() {
        return text_.getText();
    }

    /**
     * Selects all text in the text field, gives it focus and
     * updates the enablement states.
     */
    protected void doSetFocus() {
        if (text_ != null) {
            text_.selectAll();
            text_.setFocus();
            checkSelection();
            checkDeleteable();
            checkSelectable();
        }
    }

    /**
     * The <code>DialogCellEditor</code> implementation of this 
     * <code>CellEditor</code> framework method accepts a text string 
     * (type <code>java.lang.String</code>).
     */
    protected void doSetValue(Object value) {
        // Only String values are accepted. Any other type, or a call made before the control
        // exists, fails the assertion.
        Assert.isTrue(text_ != null && (value instanceof String));
        // The modify listener is detached while the text is set, so a programmatic value does not
        // run validation or fire a value change. It is reattached afterwards, and it must be the
        // same cached instance or the removal would not match.
        text_.removeModifyListener(getModifyListener());
        text_.setText((String) value);
        // Setting a value also moves focus into the text field.
        text_.setFocus();
        text_.addModifyListener(getModifyListener());
    }

    /**
     * Processes a modify event that occurred in this text cell editor.
     * This method performs validation and sets the error message
     * accordingly, and then reports the change of the value state.
     */
    private void editOccured() {

        String value = text_.getText();
        // A null text is treated as empty before validation, so validators always see a String.
        if (value == null)
            value = ""; //$NON-NLS-1$
        Object typedValue = value;
        boolean oldValidState = isValueValid();
        boolean newValidState = isCorrect(typedValue);
        if (typedValue == null && newValidState) {
            Assert.isTrue(
                false,
                "Validator isn't limiting the cell editor's type range"); //$NON-NLS-1$
        }
        if (!newValidState) {
            // try to insert the current value into the error message.
            setErrorMessage(
                MessageFormat.format(getErrorMessage(), new Object[] { value }));
        }
        valueChanged(oldValidState, newValidState);
    }

    /* (non-Javadoc)
     * Method declared on CellEditor.
     */
    public LayoutData getLayoutData() {
        return new LayoutData();
    }

    /**
     * Returns the listener to use on the editor's text field,
     * creating it on first use.
     */
    private ModifyListener getModifyListener() {
        // The listener is created once and cached. This identity lets doSetValue remove exactly
        // the listener that createContents added.
        if (modifyListener_ == null) {
            modifyListener_ = new ModifyListener() {
                /** Copyright notice. */
					public static final String COPYRIGHT = 
					  "(c) Copyright Sample Vendor Co. 2000,2006";

                public void modifyText(ModifyEvent e) {
                    editOccured();
                }
            };
        }
        return modifyListener_;
    }

    /**
     * Handles a default selection event from the text control by applying the editor
     * value and deactivating this cell editor.
     */
    final void handleDefaultSelection() {
        // The value is applied before deactivation, so listeners see it while the editor is still
        // active.
        fireApplyEditorValue();
        deactivate();
    }

    /* (non-Javadoc)
     * Method declared on CellEditor.
     */
    public boolean isCopyEnabled() {
        // Every enablement query returns false once the text field is gone, so actions can be
        // queried safely after disposal.
        if (text_ == null || text_.isDisposed())
            return false;
        return text_.getSelectionCount() > 0;
    }

    /* (non-Javadocs)
     * Method declared on CellEditor.
     */
    public boolean isCutEnabled() {
        if (text_ == null || text_.isDisposed())
            return false;
        return text_.getSelectionCount() > 0;
    }

    /* (non-Javadoc)
     * Method declared on CellEditor.
     */
    public boolean isDeleteEnabled() {
        if (text_ == null || text_.isDisposed())
            return false;
        // Delete is possible with a selection, or when a character follows the caret. This matches
        // the forward delete in performDelete.
        return text_.getSelectionCount() > 0
            || text_.getCaretPosition() < text_.getCharCount();
    }

    /* (non-Javadoc)
     * Method declared on CellEditor.
     */
    public boolean isPasteEnabled() {
        if (text_ == null || text_.isDisposed())
            return false;
        return true;
    }

    /* (non-Javadoc)
     * Method declared on CellEditor.
     */
    public boolean isSaveAllEnabled() {
        if (text_ == null || text_.isDisposed())
            return false;
        return true;
    }

    /* (non-Javadoc)
     * Method declared on CellEditor.
     */
    public boolean isSelectAllEnabled() {
        if (text_ == null || text_.isDisposed())
            return false;
        return text_.getCharCount() > 0;
    }

    /*
     * A Return key is only passed on for a multi-line text field
     * with Ctrl held down; all other keys are passed on as usual.
     */
    protected void keyReleaseOccured(KeyEvent keyEvent) {
        if (RETURN.equals(new Character(keyEvent.character))) {
            // Return is always consumed here. It reaches the framework only for a multi-line field
            // with Ctrl held, so a single-line field never applies its value through this path.
            if ((text_ != null)
                && (!text_.isDisposed()))
                if (((text_.getStyle() & SWT.MULTI) != 0)
                    && (keyEvent.stateMask & SWT.CTRL) != 0)
                    super.keyReleaseOccured(keyEvent);
            // Returning without calling super keeps Return from being handled twice; default
            // selection already applies the value.
            return;
        }
        super.keyReleaseOccured(keyEvent);
    }

    /* (non-Javadocs)
     * Method declared on CellEditor.
     */
    public void performCopy() {
        text_.copy();
    }

    /* (non-Javadoc)
     * Method declared on CellEditor.
     */
    public void performCut() {
        text_.cut();
        checkSelection();
        checkDeleteable();
        checkSelectable();
    }

    /* (non-Javadoc)
     * Method declared on CellEditor.
     */
    public void performDelete() {
        if (text_.getSelectionCount() > 0)
            text_.insert(""); //$NON-NLS-1$
        else {
            // try a forward delete
            int pos = text_.getCaretPosition();
            if (pos < text_.getCharCount()) {
                text_.setSelection(pos, pos + 1);
                text_.insert(""); //$NON-NLS-1$
            }
        }
        checkSelection();
        checkDeleteable();
        checkSelectable();
    }

    /* (non-Javadoc)
     * Method declared on CellEditor.
     */
    public void performPaste() {
        text_.paste();
        checkSelection();
        checkDeleteable();
        checkSelectable();
    }

    /* (non-Javadoc)
     * Method declared on CellEditor.
     */
    public void performSelectAll() {
        text_.selectAll();
        checkSelection();
        checkDeleteable();
    }
    
    /**
     * Sets the button image.
     */
    public void setButtonImage(Image image) {
        buttonImage_ = image;
        // The button must already exist, so the button setters may only be called after the
        // control has been created. Before that, the values only take effect if stored through
        // another route before createControl.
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
     * Returns the button image.
     */
    public Image getButtonImage() {
        return buttonImage_;
    }
    
    /**
     * Returns the button text.
     */
    public String getButtonText() {
        return buttonText_;
    }
    
    /**
     * Sets the text on the cell editor if the new value is valid;
     * otherwise sets the error message.
     */
    public void setTextValue( Object newValue ) {
    	// A null value is silently ignored. A valid value marks the editor dirty before it is
    	// stored, and an invalid one only updates the error message; the text is left as it was.
    	if (newValue != null) {
        	boolean newValidState = isCorrect(newValue);
	        if (newValidState) {
	            markDirty();
	            doSetValue(newValue);
	        } else {
            	setErrorMessage(MessageFormat.format(getErrorMessage(), new Object[] { newValue.toString() }));
            }
    	}
    }
    
    /**
     * Returns the text widget associated with this cell editor.
     */
    public Text getText() {
        // The contents are always the Text created in createContents, so this cast holds once the
        // control exists. Before that it returns null.
        return (Text) contents_;
    }
 
    /**
     * Returns the button widget associated with this cell editor.
     */
	public Button getButton() {
		return button_;
	}
}
