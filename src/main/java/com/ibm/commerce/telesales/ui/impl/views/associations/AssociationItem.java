/*
 * A small composite with one wrapping label that shows one association. A mouse press on the
 * composite or the label fires SWT.Selection to the listeners added through addSelectionListener.
 * The owner then calls setSelectionState, which records the state and repaints the item in the
 * list selection or normal colours. A drag source offers the association through two transfer
 * types, with AssociationDragAdapter handling the drag for this item.
 */
package com.ibm.commerce.telesales.ui.impl.views.associations;

import com.ibm.commerce.telesales.model.Association;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.ui.impl.part.AssociationTransfer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TypedListener;

/**
 * One association shown in the associations page: the associated product and the association
 * type. A click selects it (its selection listeners are told, with this item as the event's
 * widget), and it can be dragged onto an order or quote. A selection state of 0 to 3 means
 * selected; any other value (4) means not selected.
 */
public class AssociationItem extends Composite {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * This is one of the selected values, 0 to 3.
	 */
	public static final int STATE_SELECTED = 1;

	/**
	 * Because 4 lies outside 0 to 3, this value shows the item as unselected.
	 */
	public static final int STATE_NOT_SELECTED = 4;

	private final Association association_;

	/**
	 * Every new item starts unselected.
	 */
	private int selectionState_ = STATE_NOT_SELECTED;

	private final Label label_;

	public AssociationItem(Composite parent, Association association) {
		super(parent, SWT.NONE);
		association_ = association;

		GridLayout layout = new GridLayout();
		layout.marginHeight = 1;
		layout.marginWidth = 1;
		setLayout(layout);
		// The parent's background is copied so an unselected item blends with the list.
		setBackground(parent.getBackground());

		label_ = new Label(this, SWT.WRAP);
		label_.setText(getText(association));
		label_.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		label_.setBackground(getBackground());

		// One listener is shared by the composite and the label because a press on the label goes
		// to the label, not to the composite under it.
		MouseAdapter mouseListener = new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				notifyListeners(SWT.Selection, new Event());
			}
		};
		addMouseListener(mouseListener);
		label_.addMouseListener(mouseListener);

		DragSource dragSource = new DragSource(this, DND.DROP_COPY | DND.DROP_MOVE);
		// Local association transfer is listed first, followed by AssociationTransfer.
		dragSource.setTransfer(new Transfer[] { LocalAssociationTransfer.getInstance(), AssociationTransfer.getInstance() });
		dragSource.addDragListener(new AssociationDragAdapter(this));
	}

	/**
	 * The product name (and id) followed by the association type.
	 */
	private static String getText(Association association) {
		StringBuffer text = new StringBuffer();
		Product product = association.getProduct();
		if (product != null) {
			text.append(product.getProductName());
			if (product.getProductId() != null) {
				// A product "Lamp" with id "L1" and type "T" gives "Lamp (L1) - T"; without an id
				// the parentheses are left out.
				text.append(" (").append(product.getProductId()).append(')'); //$NON-NLS-1$
			}
		}
		if (association.getType() != null) {
			// A null type leaves out the " - " part, and a null product leaves only that part.
			text.append(" - ").append(association.getType()); //$NON-NLS-1$
		}
		return text.toString();
	}

	public Association getAssociation() {
		return association_;
	}

	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		// The TypedListener wrapper lets a SelectionListener receive the untyped SWT.Selection
		// event fired on mouse down.
		addListener(SWT.Selection, new TypedListener(listener));
	}

	public void removeSelectionListener(SelectionListener listener) {
		checkWidget();
		removeListener(SWT.Selection, listener);
	}

	public int getSelectionState() {
		return selectionState_;
	}

	/**
	 * Sets the selection state; a selected item is shown in the list selection colours.
	 */
	public void setSelectionState(int state) {
		selectionState_ = state;
		// Masking with 3 keeps values 0 to 3 unchanged, so they count as selected. For example, 1
		// & 3 is 1, so the item is selected, while 4 & 3 is 0, which is not 4, so it is not
		// selected.
		boolean selected = (state == (state & 3));
		// The state is stored even after disposal, but colours are applied only to a live widget.
		if (!isDisposed()) {
			setBackground(selected ? getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION) : getParent().getBackground());
			// The label copies the composite's new background so the whole item shows one colour.
			label_.setBackground(getBackground());
			label_.setForeground(getDisplay().getSystemColor(selected ? SWT.COLOR_LIST_SELECTION_TEXT : SWT.COLOR_LIST_FOREGROUND));
		}
	}
}
