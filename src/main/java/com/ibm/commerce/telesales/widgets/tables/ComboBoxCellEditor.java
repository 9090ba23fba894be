package com.ibm.commerce.telesales.widgets.tables;

import java.text.MessageFormat;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Cell editor that presents a list of items in a combo box and
 * holds the zero-based index of the selected item as its value.
 */
public class ComboBoxCellEditor extends CellEditor
{
    /** copyright statement	 */
    public static final java.lang.String COPYRIGHT =  "(c) Copyright Example Software Group 2000,2006"; //$NON-NLS-1$
	/**
	 * This fallback is used while the combo is not created or is disposed.
	 */
	private final static int COMBO_MINIMUM_WIDTH = 60;

    /** List of items(strings) to display in combo box	 */
    private String[] items_;
    
    private String[] values;
    
    /** Index of currently selected item in combo box	 */
    int selection_;

    /** SWT combo box	 */
    Combo comboBox_;

    /** Default SWT style bits for this widget	 */
    private static final int DEFAULT_STYLE = SWT.READ_ONLY;

    private static final Character ESCAPE = new Character(SWT.ESC);



    /**
     * This constructor creates no control. Only the style is set.
     */
    public ComboBoxCellEditor()
    {
    	this.setStyle(SWT.READ_ONLY);
    }



    public ComboBoxCellEditor(Composite parent, String[] items)
    {
    	this(parent, items, DEFAULT_STYLE);
    }



    public ComboBoxCellEditor(Composite parent, String[] items, int style)
    {
    	// The superclass constructor calls createControl first, so comboBox_ exists when setItems
    	// fills it.
    	super(parent, style);
    	setItems(items);
    }



    public String[] getItems()
    {
    	return items_;
    }



    public void setItems(String[] items)
    {
    	// A null array is ignored and the previous items stay.
    	if (items != null)
    	{
    		items_ = items;
    		populateComboBoxItems();
    	}
    }



    public String[] getValues()
    {
        return values;
    }



    public void setValues(String[] keyValues)
    {
        // A null array is ignored and the previous values stay.
        if (keyValues != null)
        {
            values = keyValues;
        }
    }



    /**
     * 
     * @see org.eclipse.jface.viewers.CellEditor#createControl(Composite)
     */
    protected Control createControl(Composite parent)
    {
    	comboBox_ = new Combo(parent, getStyle());
    	comboBox_.setFont(parent.getFont());

    	comboBox_.addKeyListener(new KeyAdapter() {
    		@Override
            public void keyPressed(KeyEvent e)
    		{
    			// A key press, not a release, is passed on here.
    			keyReleaseOccured(e);
    		}
    	});

    	comboBox_.addSelectionListener(new SelectionAdapter()
    	{
    		@Override
            public void widgetDefaultSelected(SelectionEvent event)
    		{
    			// A default selection, such as Enter in the combo, applies the value and closes
    			// the editor.
    			applyEditorValueAndDeactivate();
    		}



    		@Override
            public void widgetSelected(SelectionEvent event)
    		{
    			// A plain selection only records the index. The value is applied later, on default
    			// selection or when focus is lost.
    			selection_ = comboBox_.getSelectionIndex();
    		}
    	});

    	comboBox_.addTraverseListener(new TraverseListener() {
    		/** copyright statement */
    		public static final java.lang.String COPYRIGHT =  "(c) Copyright Example Software Group 2000,2006"; //$NON-NLS-1$

    		@Override
            public void keyTraversed(TraverseEvent e)
    		{
    			// Escape and Return do not traverse. This keeps them in the combo for the key
    			// listener and the default selection.
    			if (e.detail == SWT.TRAVERSE_ESCAPE || e.detail == SWT.TRAVERSE_RETURN)
    			{
    				e.doit = false;
    			}
    		}
    	});

    	comboBox_.addFocusListener(new FocusAdapter() {
    		@Override
            public void focusLost(FocusEvent e)
    		{
    			ComboBoxCellEditor.this.focusLost();
    		}
    	});

    	return comboBox_;
    }



    /**
     * The <code>ComboBoxCellEditor</code> implementation of this
     * <code>CellEditor</code> framework method returns the zero-based index 
     * of the current selection wrapped as an <code>Integer</code>.
     *
     * @return the zero-based index of the current selection wrapped as an 
     *    <code>Integer</code>
     */
    @Override
    protected Object doGetValue()
    {
    	// This gives -1 when the combo has no selection.
    	return new Integer(selection_);
    }



    /**
     * The <code>ComboBoxCellEditor</code> implementation of this
     * <code>CellEditor</code> framework method sets focus to the combo box.
     */
    @Override
    protected void doSetFocus()
    {
    	comboBox_.setFocus();
    }



    /**
     * 
     * @see org.eclipse.jface.viewers.CellEditor#getLayoutData()
     */
    @Override
    public LayoutData getLayoutData()
    {
    	LayoutData layoutData = super.getLayoutData();
    	if (comboBox_ != null && !comboBox_.isDisposed())
    	{
    		GC gc = new GC(comboBox_);
    		// The width is room for about ten average characters plus 10 px. For example, 6 px
    		// characters give 70.
    		layoutData.minimumWidth = gc.getFontMetrics().getAverageCharWidth()*10 + 10;
    		gc.dispose();
    	}
    	else
    		layoutData.minimumWidth = COMBO_MINIMUM_WIDTH;
    	return layoutData;
    }



    /**
     * The <code>ComboBoxCellEditor</code> implementation of this
     * <code>CellEditor</code> framework method accepts a zero-based index
     * of a selection.
     *
     * @param value the zero-based index of the selection wrapped as
     *   an <code>Integer</code>
     */
    @Override
    protected void doSetValue(Object value)
    {
    	// Values that are not an Integer, or that arrive before the combo exists, are ignored.
    	if (comboBox_ != null && value instanceof Integer)
    	{
    		selection_ = ((Integer) value).intValue();
    		comboBox_.select(selection_);
    	}
    }



    /**
     * Used to populate the combo box with the current items.
     */
    private void populateComboBoxItems()
    {
    	if (comboBox_ != null && items_ != null)
    	{
    		comboBox_.removeAll();
    		for (int i = 0; i < items_.length; i++)
    			comboBox_.add(items_[i], i);

    		setValueValid(true);
    		// The stored index goes back to 0 after refilling. The combo itself keeps no selection
    		// until a value is set.
    		selection_ = 0;
    	}
    }



    /**
     * Applies the selected value and deactivates the cell editor.
     */
    void applyEditorValueAndDeactivate()
    {
    	// must set the selection before getting value
    	selection_ = comboBox_.getSelectionIndex();
    	Object newValue = doGetValue();
    	markDirty();
    	boolean isValid = isCorrect(newValue);
    	setValueValid(isValid);
    	if (!isValid)
    	{
    		// try to insert the current value into the error message.
    		setErrorMessage(MessageFormat.format(getErrorMessage(), selection_ >= 0 ? items_[selection_] : "")); //$NON-NLS-1$
    	}
    	// Listeners are told of the value first, and the editor closes after that.
    	fireApplyEditorValue();
    	deactivate();
    }



    /**
     * Applies the value and deactivates the editor when it loses focus while active.
     */
    protected void focusLost()
    {
    	// This runs only while active, so a focus loss after deactivation does not apply the value
    	// a second time.
    	if (isActivated())
    		applyEditorValueAndDeactivate();

    }



    /**
     * Method to cancel the cell editor.
     */
    protected void keyReleaseOccured(KeyEvent keyEvent)
    {
    	// Only ESC cancels, and the value stays unchanged. Other keys do nothing here.
    	if (ESCAPE.equals(new Character(keyEvent.character)))
    	{
    		// don't modify value if ESC key
    		fireCancelEditor();
    	}
    }
}
