/*
 * Builds a language submenu in a view's context menu. Each time the menu is filled,
 * fillContextMenu checks that the view's selection is structured and that its first element is a
 * Store with two or more supported languages. It then adds one check box action per language,
 * checked for the store's current language, which sets the store's language id when run. The
 * submenu goes into the group named at construction.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.util.Assert;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Adds a submenu to the context menu of the navigation view, when a store that supports more
 * than one language is selected, with which the user chooses the language the store is shown in.
 */
public class SelectStoreLanguageActionGroup extends ActionGroup
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The group that the submenu will be added to.
	 */
	private String groupName_;

	private IViewPart view_;

	/**
	 * @param part the view part that contains this action group
	 * @param groupName the name of the group that the submenu will be added to.
	 */
	public SelectStoreLanguageActionGroup(IViewPart part, String groupName)
	{
		super();
		Assert.isNotNull(groupName);
		groupName_ = groupName;
		view_ = part;
	}

	public void fillContextMenu(IMenuManager menu)
	{
		super.fillContextMenu(menu);
		// The selection is read from the view's selection provider each time the menu is filled,
		// so the menu follows the current selection.
		if (!(view_.getSite().getSelectionProvider().getSelection() instanceof IStructuredSelection))
		{
			return;
		}
		Object element = ((IStructuredSelection) view_.getSite().getSelectionProvider().getSelection()).getFirstElement();
		if (!(element instanceof Store))
		{
			return;
		}
		final Store store = (Store) element;
		String[] languages = store.getSupportedLanguages();
		// A store with no languages or only one gets no submenu, since there is nothing to choose.
		if (languages == null || languages.length < 2)
		{
			return;
		}
		MenuManager languageMenu = new MenuManager(Resources.getString("SelectStoreLanguageActionGroup.selectLanguage.text")); //$NON-NLS-1$
		for (int i = 0; i < languages.length; i++)
		{
			// The value is copied into a final local so that each anonymous action captures its
			// own language id.
			final String languageId = languages[i];
			IAction action = new Action(Globalization.getDisplayLanguage(languageId), IAction.AS_CHECK_BOX)
			{
				public void run()
				{
					store.setLanguageId(languageId);
				}
			};
			// Example: with languages a and b and the store's language b, only the second entry is
			// checked.
			action.setChecked(languageId.equals(store.getLanguageId()));
			languageMenu.add(action);
		}
		// The named group must already exist in the menu for appendToGroup to add the submenu.
		menu.appendToGroup(groupName_, languageMenu);
	}
}
