package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesReturn;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Dynamic menu contribution that lists the open returns of the active store, one check item per
 * return, and opens the chosen return's view and editor.
 */
public class ReopenReturnMenu extends ContributionItem {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

	private static final int MAX_TEXT_LENGTH = 40;

	private static final int MAX_MNEMONIC_SIZE = 9; // 1-9

	private IWorkbenchWindow window_;

	private boolean showSeparator_;

	private boolean dirty_ = true;

	private List returns_;

	/* marks the menu dirty so it is rebuilt each time it is shown */
	private final IMenuListener menuListener = new IMenuListener() {
		private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

		public void menuAboutToShow(IMenuManager manager) {
			manager.markDirty();
			dirty_ = true;
		}
	};

	/**
	 * Create a ReopenReturnMenu.
	 */
	public ReopenReturnMenu(IWorkbenchWindow window, String id, boolean showSeparator) {
		super(id);
		window_ = window;
		showSeparator_ = showSeparator;
		returns_ = getReturns();
	}

	/**
	 * Realizes the list of open returns.
	 */
	public void fill(Menu menu, int index) {
		// Without an active page and perspective nothing is added, and dirty_ keeps its previous
		// value.
		if (window_.getActivePage() == null || window_.getActivePage().getPerspective() == null)
			return;

		final Menu mymenu = menu;

		// The listener sets dirty_ again before each showing, so the items are rebuilt from the
		// current open returns.
		if (getParent() instanceof MenuManager)
			((MenuManager) (getParent())).addMenuListener(menuListener);

		returns_ = getReturns();

		if (showSeparator_) {
			new MenuItem(mymenu, SWT.SEPARATOR, index);
			index++;
		}

		// A one-element array lets the anonymous runnable advance the shared insert position. The
		// index is only advanced once the item has been created.
		final int[] menuIndex = new int[] { index };

		for (int i = 0; i < returns_.size(); i++) {
			final int historyIndex = i;
			final Return item = (Return) returns_.get(i);
			// An exception for one return is logged and the loop moves on to the next return.
			Platform.run(new SafeRunnable() {
				private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

				public void run() throws Exception {
					String text = calcText(historyIndex, item);
					MenuItem mi = new MenuItem(mymenu, SWT.CHECK, menuIndex[0]);
					menuIndex[0]++;
					mi.setText(text);
					mi.setImage(getItemImage(item));
					// The null check leaves the item unchecked when there is no active return.
					mi.setSelection(TelesalesModelManager.getInstance().getActiveReturn() == null ? false : TelesalesModelManager
							.getInstance().getActiveReturn().equals(item));
					mi.addSelectionListener(new SelectionAdapter() {
						private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

						public void widgetSelected(SelectionEvent e) {
							open(item);
						}
					});
				}

				public void handleException(Throwable e) {
					TelesalesUIPlugin.log(e);
				}
			});

		}
		dirty_ = false;
	}

	/**
	 * Returns the menu text for the item at the given index. The text
	 * generated also has the accelerator mnemonic in it.
	 */
	final String calcText(int index, Return aReturn) {

		StringBuffer sb = new StringBuffer();

		// generate mnemonic char
		int mnemonic = index + 1;
		sb.append(mnemonic);

		// mnemonics are only available for the first n items
		// but still respect the order
		if (mnemonic <= MAX_MNEMONIC_SIZE) {
			// The '&' goes directly before the digits, so the first digit becomes the mnemonic.
			sb.insert(sb.length() - ("" + mnemonic).length(), '&'); //$NON-NLS-1$
		}
		sb.append(" "); //$NON-NLS-1$
		String name = getItemText(aReturn);

		// Names of 36 characters or fewer are shown whole.
		if (name.length() <= MAX_TEXT_LENGTH - 4) // - 4 for numeraical + & + space + ...
			sb.append(name);
		else {
			// Longer names keep their first 37 characters plus "...", so the name part is always
			// 40 characters.
			sb.append(name.substring(0, MAX_TEXT_LENGTH - 4 + 1));
			sb.append("..."); //$NON-NLS-1$
		}

		return sb.toString();
	}

	/**
	 * return the open returns of the active store
	 * 
	 * @return List
	 */
	protected List getReturns() {
		// Arrays.asList gives a fixed-size list backed by the array, so callers must not add or
		// remove entries.
		return Arrays.asList(TelesalesModelManager.getInstance().getOpenReturns(TelesalesModelManager.getInstance().getActiveStore()));
	}

	public boolean isDirty() {
		return dirty_;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.action.ContributionItem#isDynamic()
	 */
	public boolean isDynamic() {
		return true;
	}

	/**
	 * Return image for menu item
	 * 
	 * @return Image
	 */
	protected Image getItemImage(Return aReturn) {
		return TelesalesImages.getImage("_IMG_ETOOL_RMA"); //$NON-NLS-1$
	}

	/**
	 * Return text for menu item
	 * 
	 * @return String
	 */
	protected String getItemText(Return aReturn) {

		// A null RMA id shows a resource string instead.
		if (aReturn.getRmaId() == null)
			return Resources.getString("ReopenReturnMenu.returnUnidentified"); //$NON-NLS-1$

		return aReturn.getRmaId();
	}

	final void open(Return aReturn) {
		// show view
		TelesalesUIPlugin.selectAndReveal(aReturn, TelesalesUIPlugin.getActiveWorkbenchWindow());

		// open editor
		TelesalesEditorFactory.openReturnEditor(new TelesalesReturn(aReturn));
	}

}
