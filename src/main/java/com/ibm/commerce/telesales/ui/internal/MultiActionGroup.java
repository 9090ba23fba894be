/*
 * Action group that adds a separator and then one check or radio menu item per action to a menu,
 * keeping the item at currentSelection_ checked. The items share actions_, items_ (filled as each
 * item is built) and currentSelection_; choosing an unchecked item runs its action and moves the
 * check mark there.
 */
package com.ibm.commerce.telesales.ui.internal;

import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.actions.ActionGroup;

/**
 * A group of actions which should be added to a menu. Let's you specify which action is checked.
 */

public class MultiActionGroup extends ActionGroup {

    public static final String COPYRIGHT = "(c) Copyright Example Software Inc. 2000,2006";

    IAction[] actions_;
    MenuItem[] items_;
    /**
     * Index into actions_ and items_ of the checked item; the listener reads items_ at this index,
     * so it must be a valid index whose item is already built.
     */
    int currentSelection_;

    public MultiActionGroup(IAction[] actions, int currentSelection) {
        currentSelection_ = currentSelection;
        actions_ = actions;
    }

    protected void addActions(IMenuManager viewMenu) {
        viewMenu.add(new Separator());
        items_ = new MenuItem[actions_.length];

        for (int i = 0; i < actions_.length; i++) {
            final int j = i; // so we can access the value inside the menu item
            viewMenu.add(new ContributionItem() {
                public boolean isDynamic() {
                    return false;
                }

                public void fill(Menu menu, int index) {
                    // check items by default, radio items for radio button actions
                    int style = SWT.CHECK;
                    // The style bits are tested, so an action with the radio style gets SWT.RADIO
                    // and every other action gets SWT.CHECK.
                    if ((actions_[j].getStyle() & IAction.AS_RADIO_BUTTON) != 0)
                        style = SWT.RADIO;
                    MenuItem mi = new MenuItem(menu, style, index);
                    ImageDescriptor d = actions_[j].getImageDescriptor();
                    if (d != null)
                        mi.setImage(TelesalesImages.getImage(d));
                    items_[j] = mi;
                    mi.setText(actions_[j].getText());
                    mi.setSelection(currentSelection_ == j);
                    mi.addSelectionListener(new SelectionAdapter() {
                        public void widgetSelected(SelectionEvent e) {
                            // detect "off" selection. can happen if item
                            // represents isCheckButton
                            if (currentSelection_ == j) {
                                // A check item clicked a second time has already been toggled off
                                // by SWT, so it is re-checked and its action is not run again.
                                items_[currentSelection_].setSelection(true);
                                return;
                            }
                            // Example: with three actions and currentSelection_ 0, choosing item 2
                            // runs action 2, unchecks item 0, sets currentSelection_ to 2 and
                            // checks item 2.
                            actions_[j].run();
                            // deselect previous selection
                            items_[currentSelection_].setSelection(false);
                            currentSelection_ = j;
                            items_[currentSelection_].setSelection(true);
                        }
                    });
                }
            });
        }
    }
}
