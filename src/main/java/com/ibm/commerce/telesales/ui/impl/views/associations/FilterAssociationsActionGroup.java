/*
 * Two radio actions on a view toolbar choose whether the associations page shows all associations
 * or only those of the current product. Each group enters itself in a static map under its page
 * when built and leaves it on dispose. That map lets getSelectedState read a page's checked action
 * without holding the group. Choosing an action hands its filter type to the page through
 * updateFilter.
 */
package com.ibm.commerce.telesales.ui.impl.views.associations;

import com.ibm.commerce.telesales.resources.Resources;

import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;

/**
 * The toolbar actions of the associations page that choose its filter: all associations, or only
 * the associations of the current product. The checked action is the page's filter type.
 */
public class FilterAssociationsActionGroup extends ActionGroup {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Filter type showing all associations.
	 */
	public static final int FILTER_ALL = 0;

	/**
	 * Filter type showing only the associations of the current product.
	 */
	public static final int FILTER_CURRENT_PRODUCT = 1;

	/**
	 * The action group of each page.
	 */
	private static final Map groups_ = new WeakHashMap();

	private final AssociationsPage page_;

	private final String groupName_;

	private final IAction allAction_;

	private final IAction currentProductAction_;

	public FilterAssociationsActionGroup(AssociationsPage page, String groupName) {
		super();
		page_ = page;
		groupName_ = groupName;
		allAction_ = new FilterAction(Resources.getString("FilterAssociationsActionGroup.all.text"), FILTER_ALL); //$NON-NLS-1$
		currentProductAction_ = new FilterAction(Resources.getString("FilterAssociationsActionGroup.currentProduct.text"), FILTER_CURRENT_PRODUCT); //$NON-NLS-1$
		// All starts checked, so a new group reports FILTER_ALL until the user picks the other
		// action.
		allAction_.setChecked(true);
		groups_.put(page, this);
	}

	/**
	 * Returns the filter type checked in the page's action group (all associations when the page
	 * has none).
	 */
	public static int getSelectedState(AssociationsPage page) {
		FilterAssociationsActionGroup group = (FilterAssociationsActionGroup) groups_.get(page);
		// Only the current-product action is tested: with no group, or with All checked, the
		// answer is FILTER_ALL (0), and with the other action checked it is 1.
		return (group != null && group.currentProductAction_.isChecked()) ? FILTER_CURRENT_PRODUCT : FILTER_ALL;
	}

	public void fillActionBars(IActionBars actionBars) {
		super.fillActionBars(actionBars);
		IToolBarManager toolBar = actionBars.getToolBarManager();
		// Both actions go into the named toolbar group when it exists, otherwise at the end of the
		// toolbar; either way they are added next to each other as one pair of radio items.
		if (toolBar.find(groupName_) != null) {
			toolBar.appendToGroup(groupName_, allAction_);
			toolBar.appendToGroup(groupName_, currentProductAction_);
		} else {
			toolBar.add(allAction_);
			toolBar.add(currentProductAction_);
		}
	}

	public void dispose() {
		groups_.remove(page_);
		super.dispose();
	}

	private class FilterAction extends Action {
		private final int type_;

		FilterAction(String text, int type) {
			super(text, IAction.AS_RADIO_BUTTON);
			type_ = type;
		}

		public void run() {
			// The page is updated only when this action ends up checked; a run on an unchecked
			// action does nothing.
			if (isChecked()) {
				page_.updateFilter(type_);
			}
		}
	}
}
