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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * Input Mechanism Cell Editor class.
 */
public class TextAreaCellEditor extends CellEditor {
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$

    /**
     * The Input Mechanism text control.
     */
    private Text text_;

    /**
     * Input Mechanism text modified listener.
     */
    private ModifyListener        modifyListener_;

    public static class TextAreaLayoutData extends LayoutData {
	/**
	 * 	Class Copyright Field.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * Horizontal Alignment value. Initial value is LEFT.
	 */
	public final int horizontalAlignment = SWT.LEFT;

	/**
	 * Flag indicating if horizontal space should be given to the cell editor control. Initial
	 * value is <code>true</code>.
         * <br>Value field is <code>true</code>.
	 */
	public final boolean grabHorizontal = true;

	/**
	 * Minimum width of the cell editor. This value is used in the computation of a column's
	 * minimum width. Initial value is 50.
	 */
	public final int minimumWidth = 50;

	/**
	 * Minimum height of this cell editor. This value is used to force a minimum size for the
	 * editor. Initial value is 50.
	 */
	public final int minimumHeight = 50;

	/**
	 * Vertical Alignment value. Initial value is TOP.
	 */
	public final int verticalAlignment = SWT.TOP;
    }

    /**
     * Flag to determine if there is a selection in the Input Mechanism cell editor.
     */
    private boolean isSelection_ = false;
    /**
     * Flag to determine if the deleteable flag has been activated.
     */
    private boolean isDeleteable_ = false;
    /**
     * Flag to determine if the selectable flag has been activated.
     */
    private boolean isSelectable_ = false;

    /**
     * Input Mechanism cell editor default style.
     */
    private static final int DEFAULT_STYLE = SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL;

    /**
     * Carriage return static character.
     */
    private static final Character RETURN = new Character('\r');

    /**
     * Constructs and initializes the Input Mechanism cell editor.
     */
    public TextAreaCellEditor() {
	// The no-argument form only sets the style; the control is made later when create is called.
	setStyle(DEFAULT_STYLE);
    }

    /**
     * Constructs and initializes the Input Mechanism cell editor.
     * @param parent The parent SWT control.
     */
    public TextAreaCellEditor(Composite parent) {
	this(parent, DEFAULT_STYLE);
    }

    /**
     * Constructs and initializes the Input Mechanism cell editor.
     * @param parent The parent SWT control.
     * @param style	The SWT style attributes of the control.
     */
    public TextAreaCellEditor(Composite parent, int style) {
	super(parent, style);
    }

    /**
     * Check the flag status of the deleteable variable.
     * @see #isDeleteEnabled
     */
    final void checkDeleteable() {
	boolean oldIsDeleteable = isDeleteable_;
	isDeleteable_ = isDeleteEnabled();
	if (oldIsDeleteable != isDeleteable_) {
	    fireEnablementChanged(DELETE);
	}
    }

    /**
     * Check the flag status of the selectable variable.
     * @see #isSelectAllEnabled
     */
    final void checkSelectable() {
	boolean oldIsSelectable = isSelectable_;
	isSelectable_ = isSelectAllEnabled();
	if (oldIsSelectable != isSelectable_) {
	    fireEnablementChanged(SELECT_ALL);
	}
    }

    /**
     * Check the flag status of the selection variable.
     * @see #isCopyEnabled
     * @see #isCutEnabled
     */
    final void checkSelection() {
	boolean oldIsSelection = isSelection_;
	// The copy and cut enablement changes only when the selection goes between empty and
	// non-empty, so events fire only on that change.
	isSelection_ = text_.getSelectionCount() > 0;
	if (oldIsSelection != isSelection_) {
	    fireEnablementChanged(COPY);
	    fireEnablementChanged(CUT);
	}
    }

    /**
     * @see org.eclipse.jface.viewers.CellEditor#createControl(org.eclipse.swt.widgets.Composite)
     */
    protected Control createControl(Composite parent) {

	text_ = new Text(parent, getStyle());
	text_.addSelectionListener(new SelectionAdapter() {
	    public void widgetDefaultSelected(SelectionEvent e) {
		handleDefaultSelection(e);
	    }
	});

	text_.addKeyListener(new KeyAdapter() {
	    public void keyPressed(KeyEvent e) {
		// Called from keyPressed, so Return is handled on key press, and the enablement checks run
		// after every key.
		keyReleaseOccured(e);
		checkSelection();    // we already had a key press event
		checkDeleteable();
		checkSelectable();
	    }
	});

	text_.addTraverseListener(new TraverseListener() {
	    public void keyTraversed(TraverseEvent e) {
		// Escape and Return are held back from traversal so that Return can insert a newline in
		// the multi-line text.
		if ( (e.detail == SWT.TRAVERSE_ESCAPE)
		     || (e.detail == SWT.TRAVERSE_RETURN)) {
		    e.doit = false;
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
	text_.addFocusListener(new FocusAdapter() {
	    public void focusGained(FocusEvent e) {
		checkSelection();
		checkDeleteable();
		checkSelectable();
	    }
	});

	text_.setFont(parent.getFont());
	text_.setBackground(parent.getBackground());
	text_.setText("");    // $NON-NLS-1$
	text_.addModifyListener(getModifyListener());

	return text_;
    }

    /**
     * @see org.eclipse.jface.viewers.CellEditor#doGetValue()
     */
    protected Object doGetValue() {
	return text_.getText();
    }

    /**
     * @see org.eclipse.jface.viewers.CellEditor#doSetFocus()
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
     * @see org.eclipse.jface.viewers.CellEditor#doSetValue(java.lang.Object)
     */
    protected void doSetValue(Object value) {
	Assert.isTrue(text_ != null && (value instanceof String));
	// The listener is detached while the value is set in code, so loading a value does not look
	// like a user edit.
	text_.removeModifyListener(getModifyListener());
	text_.setText((String) value);
	text_.addModifyListener(getModifyListener());
    }

    /**
     * Processes a modify event that occurred in this Input Mechanism cell editor. This
     * framework method performs validation and sets the error message accordingly, and then
     * reports a change via <code>fireEditorValueChanged</code>. Subclasses should
     * overwrite this method if they want to do a more specific kind of error checking.
     * The <code>doGetValue</code> method of this class will class the
     * <code>getText</code>. Subclasses may overwrite that method if they need to do more
     * complex things with the value entered by the user.
     *
     * @param e The modification event.
     */
    protected void editOccured(ModifyEvent e) {

	String value = text_.getText();
	if (value == null)
	    value = "";    // $NON-NLS-1$

	Object typedValue = value;
	// The old valid state is read before validation so valueChanged can report the change between
	// the two.
	boolean oldValidState = isValueValid();
	boolean newValidState = isCorrect(typedValue);
	if (typedValue == null && newValidState) {
	    Assert
	        .isTrue(
	                false,
	                "Validator isn't limiting the cell editor's type range"); // $NON-NLS-1$
	}
	if (!newValidState) {
	    // try to insert the current value into the error message.
	    setErrorMessage(MessageFormat.format(getErrorMessage(),
	                                         value));
	}
	valueChanged(oldValidState, newValidState);
    }

    /**
     * Method getLayoutData.
     * @see org.eclipse.jface.viewers.CellEditor#getLayoutData()
     */
    public LayoutData getLayoutData() {
	return new TextAreaLayoutData();
    }

    /**
     * Input Mechanism class Modify Listener.
     * @return	modification listener object
     *
     * @see #editOccured(ModifyEvent)
     */
    private ModifyListener getModifyListener() {
	// Made lazily and kept, so the same instance is removed and re-added in doSetValue.
	if (modifyListener_ == null) {
	    modifyListener_ = new ModifyListener() {
		public void modifyText(ModifyEvent e) {
		    editOccured(e);
		}
	    };
	}
	return modifyListener_;
    }

    /**
     * Handle a default selection event for the Input Mechanism cell editor.
     * @param event Input Mechanism selection event modifier.
     */
    protected void handleDefaultSelection(SelectionEvent event) {
	// pass on
	fireApplyEditorValue();
	// Pressing default selection applies the value and then closes the editor.
	deactivate();
    }

    /**
     * @see org.eclipse.jface.viewers.CellEditor#isCopyEnabled()
     */
    public boolean isCopyEnabled() {
	if (text_ != null && !text_.isDisposed())
	    return text_.getSelectionCount() > 0;
	return false;
    }

    /**
     * @see org.eclipse.jface.viewers.CellEditor#isCutEnabled()
     */
    public boolean isCutEnabled() {
	if (text_ != null && !text_.isDisposed())
	    return text_.getSelectionCount() > 0;
	return false;
    }

    /**
     * @see org.eclipse.jface.viewers.CellEditor#isDeleteEnabled()
     */
    public boolean isDeleteEnabled() {
	if (text_ != null && !text_.isDisposed())
	    return text_.getSelectionCount() > 0
	    || text_.getCaretPosition() < text_.getCharCount();
	return false;
    }

    /**
     * @see org.eclipse.jface.viewers.CellEditor#isPasteEnabled()
     */
    public boolean isPasteEnabled() {
	if (text_ != null && !text_.isDisposed())
	    return true;
	return false;
    }

    /**
     * @see org.eclipse.jface.viewers.CellEditor#isSaveAllEnabled()
     */
    public boolean isSaveAllEnabled() {
	if (text_ != null && !text_.isDisposed())
	    return true;
	return false;
    }

    /**
     * @see org.eclipse.jface.viewers.CellEditor#isSelectAllEnabled()
     */
    public boolean isSelectAllEnabled() {
	if (text_ != null && !text_.isDisposed())
	    return text_.getCharCount() > 0;
	return false;
    }

    /**
     * Method keyReleaseOccured.
     * @param keyEvent KeyEvent
     * @see org.eclipse.jface.viewers.CellEditor#keyReleaseOccured(KeyEvent)
     */
    protected void keyReleaseOccured(KeyEvent keyEvent) {
	// A carriage return reaches the base class only with Ctrl held in a multi-line field; a plain
	// Return stays as a newline in the text.
	if (RETURN.equals(new Character(keyEvent.character))) {
	    if (text_ != null && !text_.isDisposed()) {
		if ((text_.getStyle() & SWT.MULTI) != 0
		    && (keyEvent.stateMask & SWT.CTRL) != 0) {
		    super.keyReleaseOccured(keyEvent);
		}
	    }
	    return;
	}
	super.keyReleaseOccured(keyEvent);
    }

    /**
     * @see org.eclipse.jface.viewers.CellEditor#performCopy()
     */
    public void performCopy() {
	text_.copy();
    }

    /**
     * @see org.eclipse.jface.viewers.CellEditor#performCut()
     */
    public void performCut() {
	text_.cut();
	checkSelection();
	checkDeleteable();
	checkSelectable();
    }

    /**
     * @see org.eclipse.jface.viewers.CellEditor#performDelete()
     */
    public void performDelete() {
	if (text_.getSelectionCount() > 0) {
	    text_.insert("");    // $NON-NLS-1$
	}
	else {
	    int pos = text_.getCaretPosition();
	    if (pos < text_.getCharCount()) {
		// With no selection, the character after the caret is selected and then replaced with
		// nothing.
		text_.setSelection(pos, pos + 1);
		text_.insert("");    // $NON-NLS-1$
	    }
	}
	checkSelection();
	checkDeleteable();
	checkSelectable();
    }

    /**
     * @see org.eclipse.jface.viewers.CellEditor#performPaste()
     */
    public void performPaste() {
	text_.paste();
	checkSelection();
	checkDeleteable();
	checkSelectable();
    }

    /**
     * @see org.eclipse.jface.viewers.CellEditor#performSelectAll()
     */
    public void performSelectAll() {
	// Select-all enablement does not change by selecting, so checkSelectable is not called here.
	text_.selectAll();
	checkSelection();
	checkDeleteable();
    }
}
