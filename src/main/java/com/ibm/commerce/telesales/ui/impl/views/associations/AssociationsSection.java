/*
 * A form section that lists the associations of one parent product, one AssociationItem each. A
 * list keeps the insertion order and a map finds each association's item, and both change together
 * on add and remove. setAssociations removes every old item, adds the new ones without relayout,
 * then lays the section out once. The title comes from the first association's parent product.
 */
package com.ibm.commerce.telesales.ui.impl.views.associations;

import com.ibm.commerce.telesales.model.Association;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * A section of the associations page: the associations of one parent product, one item each, in
 * the order they were added. The section title is the parent product's name.
 */
public class AssociationsSection extends SectionPart {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private final FormToolkit toolkit_;

	private final Composite client_;

	/**
	 * The list keeps the display order that getAssociation(int) and getAssociations use.
	 */
	private final List associations_ = new ArrayList();

	/**
	 * The map is keyed by the same association objects as the list, so add and remove must update
	 * both.
	 */
	private final Map items_ = new HashMap();

	public AssociationsSection(FormToolkit toolkit, Composite parent, int style) {
		super(parent, toolkit, style);
		toolkit_ = toolkit;
		client_ = toolkit.createComposite(getSection());
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		client_.setLayout(layout);
		getSection().setClient(client_);
	}

	/**
	 * Replaces the associations of the section.
	 */
	public void setAssociations(Association[] associations) {
		// Walking a copied array means removeAssociation can change the list without disturbing
		// this loop.
		Association[] old = getAssociations();
		for (int i = 0; i < old.length; i++) {
			removeAssociation(old[i]);
		}
		for (int i = 0; i < associations.length; i++) {
			// Each add skips its own reflow; a single reflow follows the loop.
			addAssociation(associations[i], false);
		}
		reflow();
	}

	/**
	 * Adds an item for the association and returns it.
	 */
	public AssociationItem addAssociation(Association association, boolean reflow) {
		AssociationItem item = new AssociationItem(client_, association);
		item.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		toolkit_.adapt(item);
		associations_.add(association);
		items_.put(association, item);
		// The title is set only when the first association is added, so later ones never change
		// it. An empty replacement keeps the previous title.
		if (associations_.size() == 1 && association.getParentProduct() != null) {
			getSection().setText(association.getParentProduct().getProductName());
		}
		if (reflow) {
			reflow();
		}
		return item;
	}

	public void removeAssociation(Association association) {
		// The item is removed from the map and the association from the list, so neither keeps a
		// stale entry.
		AssociationItem item = (AssociationItem) items_.remove(association);
		associations_.remove(association);
		if (item != null && !item.isDisposed()) {
			item.dispose();
		}
	}

	/**
	 * Returns the item of the association, or null.
	 */
	public AssociationItem getAssociation(Association association) {
		// This returns null for an association that was never added or was already removed.
		return (AssociationItem) items_.get(association);
	}

	/**
	 * Returns the association at the index.
	 */
	public Association getAssociation(int index) {
		// An index outside the list makes List.get throw IndexOutOfBoundsException.
		return (Association) associations_.get(index);
	}

	public Association[] getAssociations() {
		return (Association[]) associations_.toArray(new Association[0]);
	}

	/**
	 * Lays the section out again after its items changed.
	 */
	public void reflow() {
		// A disposed section is left alone because laying out disposed widgets throws.
		if (!getSection().isDisposed()) {
			// The client, section and parent are laid out in that order so a change in item count
			// grows or shrinks the section and its container.
			client_.layout(true);
			getSection().layout(true);
			getSection().getParent().layout(true);
		}
	}

	public void dispose() {
		if (!getSection().isDisposed()) {
			// Disposing the section also disposes its client composite and every item inside it.
			getSection().dispose();
		}
		super.dispose();
	}
}
