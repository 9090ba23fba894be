package com.ibm.commerce.telesales.ui.impl.views.associations;

import com.ibm.commerce.telesales.model.Association;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.impl.part.AssociationTransfer;

import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.Control;

/**
 * The drag adapter for association drag and drop.
 * 
 */
public class AssociationDragAdapter extends DragSourceAdapter {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The last data type transferred before drag finished.
	 */
	private TransferData lastDataType_;

	/**
	 * The association item being dragged.
	 */
	private AssociationItem association_;

	/**
	 * Creates a new object with the specified parameters
	 * 
	 * @param association The association item being dragged. 
	 */
	public AssociationDragAdapter(AssociationItem association) {
		super();
		association_ = association;
	}

	/**
	 * @see org.eclipse.swt.dnd.DragSourceListener#dragFinished(DragSourceEvent)
	 */
	public void dragFinished(DragSourceEvent event) {
		// clear reference to association regardless of success or failure
		LocalAssociationTransfer.getInstance().setAssociation(null);

		if (!event.doit)
			return;

		if (event.detail == DND.DROP_MOVE) {
			// if association was transferred properly, then we are done
			if (lastDataType_ != null && AssociationTransfer.getInstance().isSupportedType(lastDataType_))
				return;

			Association association = getSelectedAssociation();
			DragSource dragSource = (DragSource) event.widget;
			Control control = dragSource.getControl();
			control.getShell();

			if (association == null)
				return;
		}
	}

	/**
	 * @see org.eclipse.swt.dnd.DragSourceListener#dragSetData(DragSourceEvent)
	 */
	public void dragSetData(DragSourceEvent event) {

		Association association = getSelectedAssociation();
		if (association == null)
			// just in case focus changed
			return;

		// Remembered so dragFinished can tell which transfer type actually served the drop.
		lastDataType_ = event.dataType;

		// The local transfer receives the association stored in dragStart, not the one looked up
		// now.
		if (LocalAssociationTransfer.getInstance().isSupportedType(event.dataType)) {
			event.data = LocalAssociationTransfer.getInstance().getAssociation();
			return;
		}

		if (AssociationTransfer.getInstance().isSupportedType(event.dataType)) {
			event.data = association;
			return;
		}

		event.data = association;
	}

	/**
	 * @see org.eclipse.swt.dnd.DragSourceListener#dragStart(DragSourceEvent)
	 */
	public void dragStart(DragSourceEvent event) {

		// clear transferred data type
		lastDataType_ = null;

		Association association = getSelectedAssociation();

		// no association of a supported type, so cancel the drag
		if (association == null) {
			// Cancelling here means dragSetData and the move handling never run for an unsupported
			// association.
			event.doit = false;
			return;
		}

		// keep a reference to the dragged association for use in dragSetData
		LocalAssociationTransfer.getInstance().setAssociation(association);

		event.doit = true;
	}

	/**
	 * Returns the association of the current item if its type is supported. Returns <code>null</code> otherwise.
	 */
	private Association getSelectedAssociation(){
		Association promo = association_.getAssociation();
		if(null!= promo)
		{
			String[] associationTypes = TelesalesModelManager.getInstance().getSupportedAssociationTypes();
			// Only associations whose type exactly matches one of the model's supported types can
			// be dragged; a null type never matches.
			for (int i=0; i<associationTypes.length; i++)
			{
				if(associationTypes[i].equals(promo.getType()))
					return promo;
			}
		}
		return null;
	}
	
}
