package com.ibm.commerce.telesales.widgets.tables;

import java.text.MessageFormat;

import org.eclipse.jface.dialogs.Dialog;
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
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;

/**
 * A cell editor combining a combo box with a button. 
 * 
 */
public class ComboDialogCellEditor extends CellEditor {

	/**
	 * The Copyright statement
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Combo labels in display order; index i of this array is the text shown at combo position i.
	 */
	private String[] items_;

	private String[] values;

	/**
	 * Index of the chosen combo entry; it is the editor's value, and populateComboBoxItems resets
	 * it to 0.
	 */
	int selection_;

	Combo comboBox_;

	private Composite editor_;

	private Control contents_;

	private Button button_;

	private Dialog dialog_;

	/**
	 * The layout of this cell editor
	 */
	private static class ComboDialogCellLayout extends Layout {
		/**
		 * The Copyright statement
		 */
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		private final ComboDialogCellEditor cellEditor;

		private ComboDialogCellLayout(final ComboDialogCellEditor cellEditor) {
			super();
			this.cellEditor = cellEditor;
		}

		@Override
		public void layout(final Composite editor, final boolean force) {
			final Rectangle bounds = editor.getClientArea();
			// The button keeps its preferred width at the right edge and the combo takes all
			// remaining width, e.g. a 200-wide cell with a 24-wide button gives the combo 176.
			final Point size = cellEditor.button_.computeSize(-1, -1, force);
			// contents_ is null until createControl has built the combo, so only the button is
			// placed before then.
			if(cellEditor.contents_ != null) {
				cellEditor.contents_.setBounds(0, 0, bounds.width - size.x, bounds.height);
			}
			cellEditor.button_.setBounds(bounds.width - size.x, 0, size.x, bounds.height);
		}

		@Override
		public Point computeSize(final Composite editor, final int wHint, final int hHint, final boolean force) {
			// When both hints are given they are returned unchanged, so the caller fully decides
			// the size.
			if (wHint != SWT.DEFAULT && hHint != SWT.DEFAULT) {
				return new Point(wHint, hHint);
			}
			final Point contentsSize = cellEditor.contents_.computeSize(-1, -1, force);
			final Point buttonSize = cellEditor.button_.computeSize(-1, -1, force);
			// Only the button width is returned; the contents use
			// whatever extra width there is
			return new Point(buttonSize.x, Math.max(contentsSize.y, buttonSize.y));
		}
	}

	private	static final int COMBO_MINIMUM_WIDTH = 60;

	private Image buttonImage_	= null;
	private String buttonText_	= null;

	private static final int DEFAULT_STYLE = SWT.READ_ONLY;

	/**
	 * The character carried by key events when Escape is pressed; compared against
	 * KeyEvent.character to cancel editing.
	 */
	static final Character ESCAPE = new Character('\u001b');

	/**
	 * Creates a new cell editor with no control and no st of choices. Default
	 * style applied. Only if a call to setItems is made the cellEditor will be
	 * useable.
	 * 
	 * @see ComboDialogCellEditor#setItems
	 * @see CellEditor#setStyle
	 */
	ComboDialogCellEditor() {
		super();
		// READ_ONLY keeps the combo from taking free text, so the value is always an index into
		// the items.
		setStyle(DEFAULT_STYLE);
	}

	/**
	 * Creates a new cell editor parented under the given control. The cell
	 * editor value is a combo box containing the given list of choices. Default
	 * style applied.
	 * 
	 * @param parent
	 *        The parent composite
	 * @param items
	 *        The list of strings for the combo box
	 * @see CellEditor#setStyle
	 */
	ComboDialogCellEditor(final Composite parent, final String[] items) {
		this(parent, items, DEFAULT_STYLE);
	}

	/**
	 * Creates a new cell editor parented under the given control. The cell
	 * editor value is a combo box containing the given list of choices and
	 * having the given style.
	 * 
	 * @param parent
	 *        The parent composite
	 * @param items
	 *        The list of strings for the combo box
	 * @param style
	 *        The style applied to the comboBox
	 */
	ComboDialogCellEditor(final Composite parent, final String[] items, final int style) {
		super(parent, style);
		setItems(items);
	}

	/**
	 * Returns the list of choices for the combo box
	 * 
	 * @return String[] The list of items used
	 */
	public String[] getItems() {
		return items_;
	}

	/**
	 * Sets the list of choices for the combo box
	 * 
	 * @param items
	 *        The list of strings for the combo box
	 */
	public void setItems(final String[] items) {
		// A null array is ignored and the previous items stay in place.
		if (items != null) {
			items_ = items;
			// Has no effect before createControl runs; the combo is filled when it exists and
			// items were already set.
			populateComboBoxItems();
		}
	}

	/**
	 * Returns the list of values for the combo box
	 * 
	 * @return String[] The list of values used
	 */
	public String[] getValues() {
		return values;
	}

	/**
	 * Sets the list of values for the combo box
	 * 
	 * @param keyValues
	 *        The list of values for the combo box
	 */
	public void setValues(final String[] keyValues) {
		if (keyValues != null) {
			values = keyValues;
		}
	}

	/**
	 * An image takes priority over text; with neither set, the button shows "...".
	 */
	private Button createButton(final Composite parent) {
		Button result = null;
		if (buttonImage_ != null){
			result = createButton(parent, getButtonImage());
		} else if (buttonText_ != null) {
			result = createButton(parent, getButtonText());
		} else {
			result = new Button(parent, SWT.PUSH);
			result.setText("..."); //$NON-NLS-1$
		}
		return result;
	}

	private Button createButton(final Composite parent, final String text) {
		final Button result = new Button(parent, SWT.PUSH);
		result.setText(text);
		return result;
	}

	private Button createButton(final Composite parent, final Image image) {
		final Button result = new Button(parent, SWT.PUSH);
		result.setImage(image);
		return result;
	}

	/**
	 * Creates the combo box of the cell editor
	 * 
	 * @param parent
	 *        The parent composite
	 */
	private Control createContents(final Composite parent) {
		// The combo gets the editor's style, READ_ONLY by default.
		comboBox_ = new Combo(parent, getStyle());
		comboBox_.setFont(parent.getFont());

		comboBox_.addKeyListener(new KeyAdapter() {
			/**
			 * The Copyright statement
			 */
			public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

			/**
			 * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			public void keyPressed(final KeyEvent e) {
					// Escape is handled on key press here, while the button listens on key
					// release.
					keyReleaseOccured(e);
			}
		});

		comboBox_.addSelectionListener(new SelectionAdapter() {
			/**
			 * The Copyright statement
			 */
			public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

			/**
			 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(final SelectionEvent event) {
				// Keeps the value in step with the combo as the user changes it, so doGetValue
				// returns the current choice.
				selection_ = comboBox_.getSelectionIndex();
			}
		});

		comboBox_.addTraverseListener(new TraverseListener() {
			/**
			 * The Copyright statement
			 */
			public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

			/**
			 * @see org.eclipse.swt.events.TraverseListener#keyTraversed(org.eclipse.swt.events.TraverseEvent)
			 */
			@Override
			public void keyTraversed(final TraverseEvent e) {
				// Stops Escape and Return from leaving the combo, so the key listener can cancel
				// instead.
				if (e.detail == SWT.TRAVERSE_ESCAPE || e.detail == SWT.TRAVERSE_RETURN) {
					e.doit = false;
				}
				if (e.detail == SWT.TRAVERSE_TAB_PREVIOUS) {
					e.doit = false;
					// Shift+Tab is passed to the enclosing composite so focus leaves the whole
					// editor rather than landing on the button.
					editor_.traverse(SWT.TRAVERSE_TAB_PREVIOUS);
				}
			}
		});

		return comboBox_;

	}

	@Override
	protected Control createControl(final Composite parent) {
		final Font font = parent.getFont();
		final Color bg = parent.getBackground();

		editor_ = new Composite(parent, getStyle());
		editor_.setFont(font);
		editor_.setBackground(bg);
		// The layout reads contents_ and button_, so both must be assigned before the first layout
		// pass.
		editor_.setLayout(new ComboDialogCellLayout(this));

		contents_ = createContents(editor_);

        button_ = createButton(editor_);
        button_.setFont(font);

		button_.addKeyListener(new KeyAdapter() {

			/**
			 * The Copyright statement
			 */
			public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
			/**
			 * @see org.eclipse.swt.events.KeyListener#keyReleased(org.eclipse.swt.events.KeyEvent)
			 */
			@Override
			public void keyReleased(final KeyEvent e) {
				if (ESCAPE.equals(new Character(e.character))) {
					fireCancelEditor();
				}
			}

		});

		button_.addTraverseListener(new TraverseListener() {

			/**
			 * The Copyright statement
			 */
			public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
			/**
			 * @see org.eclipse.swt.events.TraverseListener#keyTraversed(org.eclipse.swt.events.TraverseEvent)
			 */
			@Override
			public void keyTraversed(final TraverseEvent e) {
				// Stops Escape and Tab from moving focus off the button; Escape cancels through
				// the key listener.
				if (e.detail == SWT.TRAVERSE_ESCAPE || e.detail == SWT.TRAVERSE_TAB_NEXT) {
					e.doit = false;
				}

				if (e.detail == SWT.TRAVERSE_RETURN) {
					// Return acts like a click, running any selection listeners on the button.
					button_.notifyListeners(SWT.Selection, new Event());
				}
			}

		});

		editor_.addFocusListener(new FocusAdapter() {
			/**
			 * The Copyright statement
			 */
			public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
			/**
			 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
			 */
			@Override
			public void focusLost(final FocusEvent e) {
				// Focus leaving the composite commits the current selection while the editor is
				// active.
				ComboDialogCellEditor.this.focusLost();
			}
		});

		setValueValid(true);

		return editor_;

	}

	@Override
	protected Object doGetValue() {
		// The value is the selected index, not the item text; it is -1 when nothing is selected.
		return new Integer(selection_);
	}

	@Override
	protected void doSetFocus() {
		if (comboBox_ != null) {
			comboBox_.setFocus();
		}
	}

	/**
	 * The <code>ComboDialogCellEditor</code> implementation of this
	 * <code>CellEditor</code> framework method sets the selection of the combo
	 * box to the given value. The value must be of type Integer.
	 */
	@Override
	protected void doSetValue(final Object value) {
		if (comboBox_ != null) {
			if (value instanceof Integer) {
				 // Values of any other type are ignored, leaving selection_ and the combo as they
				 // were.
				 selection_ = ((Integer)value).intValue();
				 comboBox_.select(selection_);
			}
		}
	}

	@Override
	public LayoutData getLayoutData() {
		final LayoutData layoutData = super.getLayoutData();
		if (comboBox_ != null && !comboBox_.isDisposed()) {
			final GC gc = new GC(comboBox_);
			// Room for about ten average characters plus 10 pixels of padding, e.g. a 7-pixel font
			// gives 80.
			layoutData.minimumWidth = (gc.getFontMetrics().getAverageCharWidth() * 10) + 10;
			gc.dispose();
		} else {
			// Falls back to a fixed 60 pixels when there is no live combo to measure.
			layoutData.minimumWidth = COMBO_MINIMUM_WIDTH;
		}
		return layoutData;
	}

	/**
	 * Sets the image used as the "Browse" button label
	 * 
	 * @param image
	 *        The image
	 */
	public void setButtonImage(final Image image) {
		buttonImage_ = image;
		// button_ exists only after createControl, so this must be called after the control is
		// created.
		button_.setImage(buttonImage_);
	}

	/**
	 * Sets the text used as the "Browse" button label
	 * 
	 * @param text
	 *        The button label text
	 */
	public void setButtonText(final String text) {
		buttonText_ = text;
		button_.setText(buttonText_);
	}

	/**
	 * Gets the image used as the "Browse" button label
	 * 
	 * @return Returns the buttonImage.
	 */
	public Image getButtonImage() {
		return buttonImage_;
	}

	/**
	 * Gets the text used as the "Browse" button label
	 * 
	 * @return Returns the buttonText.
	 */
	public String getButtonText() {
		return buttonText_;
	}

	/**
	 * Attempts to set the text value of the cellEditor, and applies the
	 * listener
	 * 
	 * @param newValue
	 */
	public void setTextValue(final Object newValue) {
		if (newValue != null) {
			final boolean newValidState = isCorrect(newValue);
			if (newValidState) {
				markDirty();
				// Looks up the given text among the combo entries; text not present gives index
				// -1.
				final Integer index = new Integer(comboBox_.indexOf((String)newValue));
				doSetValue(index);
			} else {
				// Set error message for display in the Cell Editor
				setErrorMessage(MessageFormat.format(getErrorMessage(), new Object[] { newValue.toString() }));
			}
		}
	}

	/**
	 * @return The combobox
	 */
	public Combo getCombo() {
		return (Combo) contents_;
	}

	/**
	 * @return The button
	 */
	public Button getButton() {
		return button_;
	}

	/**
	 * Sets the dialog
	 * 
	 * @param inputDialog
	 */
	public void setDialog(final Dialog inputDialog) {
		dialog_ = inputDialog;
	}

	/**
	 * Returns the dialog
	 * 
	 * @return dialog
	 */
	public Dialog getDialog() {
		return dialog_;
	}

	private void populateComboBoxItems() {

		if ((comboBox_ == null) || (items_ == null)){
			return;
		} else {
			// Clears before refilling so repeated setItems calls do not add duplicate entries.
			comboBox_.removeAll();
			for (int i = 0; i < items_.length; i++) {
				comboBox_.add(items_[i], i);
			}
			setValueValid(true);
			// Resets to the first entry even when the new list is empty.
			selection_ = 0;
		}
	}

	/**
	 * Applies editor value by telling its listener.
	 * Deactivates cell editor afterwards.
	 */
	void applyEditorValueAndDeactivate() {
		// must set the selection before getting value
		selection_ = comboBox_.getSelectionIndex();
		final Object newValue = doGetValue();
		markDirty();
		final boolean isValid = isCorrect(newValue);
		setValueValid(isValid);

		if (!isValid) {
			// When selection_ is -1 or outside the list, the combo's current text is shown instead.
			final Object shown = (selection_ >= 0 && selection_ < items_.length) ? items_[selection_] : comboBox_.getText();
			setErrorMessage(MessageFormat.format(getErrorMessage(), new Object[] { shown }));
		}

		// The value is applied even when invalid, so listeners must check the valid state.
		fireApplyEditorValue();
		deactivate();

	}

	/**
	 * Calls <code>applyEditorValueAndDeactivate</code> when the editor
	 * loses focus while it is active.
	 */
	@Override
	protected void focusLost() {
		if (isActivated()) {
			applyEditorValueAndDeactivate();
		}
	}

	/**
	 * Cancels the editor when the escape key is pressed.
	 */
	protected void keyReleaseOccured(final KeyEvent keyEvent) {
			if (ESCAPE.equals(new Character(keyEvent.character))) {
				fireCancelEditor();
			}
	}
}
