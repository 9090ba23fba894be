/*
 * Builds the main workbench window's global actions, menu bar, cool bar and status line, and keeps
 * some perspective actions enabled only while a perspective is showing. makeAndPopulateActions
 * drives the whole setup: makeActions creates each action through ActionFactory and registers it
 * with the action bar configurer, the populate methods place those actions into menus and bars,
 * and hookListeners attaches the page and perspective listeners last. Any action or menu can be
 * switched off by setting a system property to "null"; a switched-off action stays as a null
 * field, so every later use checks for null. dispose releases the actions and the status item, and
 * it needs makeActions to have run first.
 */
package com.ibm.commerce.telesales.ui;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.statusline.StatusLineContributionItem;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IPageListener;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.actions.ContributionItemFactory;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchConfigurer;

/**
 * Defines all the actions, status line contributions, and cool bar contributions
 * for the main window.
 */
public class TelesalesActionBuilder {

    /** Copyright notice */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006"; //$NON-NLS-1$

	/**
	 * Prefix for the system property names that can switch items off; for example, the Window menu
	 * is controlled by the property "org.eclipse.ui.actions.window".
	 */
	private static final String STANDARD_ACTION_PREFIX = "org.eclipse.ui.actions."; //$NON-NLS-1$
	
	/**
	 * Window passed to the constructor; every action and dynamic contribution item (perspective,
	 * view and window lists) is created against it.
	 */
	private IWorkbenchWindow window_;

    // Actions.
    private IActionBarConfigurer actionBarConfigurer_;
    /**
     * Each action field is null until makeActions runs, stays null when its system property is set
     * to "null", and is set back to null by dispose.
     */
    private IWorkbenchAction hideShowEditorAction_;
    private IWorkbenchAction resetPerspectiveAction_;
    private IWorkbenchAction closePerspectiveAction_;
    private IWorkbenchAction lockToolBarAction_;
    private IWorkbenchAction closeAllPerspectivesAction_;
    private IWorkbenchAction showViewMenuAction_;
    private IWorkbenchAction showPartPaneMenuAction_;
    private IWorkbenchAction nextPartAction_;
    private IWorkbenchAction prevPartAction_;
    private IWorkbenchAction nextEditorAction_;
    private IWorkbenchAction prevEditorAction_;
    private IWorkbenchAction nextPerspectiveAction_;
    private IWorkbenchAction prevPerspectiveAction_;
    private IWorkbenchAction activateEditorAction_;
    private IWorkbenchAction maximizePartAction_;
    private IWorkbenchAction workbenchEditorsAction_;
	/**
	 * Mode display in the status line: created in makeActions, added by populateStatusLine,
	 * written by updateModeLine and removed in dispose.
	 */
	private StatusLineContributionItem statusLineItem_;
    private IWorkbenchAction introAction_;
    private IWorkbenchAction aboutAction_;
    private IWorkbenchAction helpContentsAction_;

    /**
	 * Constructor for TelesalesActionBuilder
	 * @param window
	 */
	public TelesalesActionBuilder(IWorkbenchWindow window) {
		window_ = window;
	}
	
	private IWorkbenchWindow getWindow()
	{
		return window_;
	}
	
	/**
	 * Keeps the five perspective-dependent actions (close, close all, hide editors, lock toolbar,
	 * reset) enabled only while the active page has a perspective.
	 */
	private void hookListeners()
	{
		getWindow().addPageListener(new IPageListener(){
			public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006"; //$NON-NLS-1$

			public void pageActivated(IWorkbenchPage page) 
			{
				// A page with no open perspective disables these actions, and a page with one
				// enables them.
				enableActions(page.getPerspective() != null);
			}

			public void pageClosed(IWorkbenchPage page) 
			{
				// The page argument is the one that just closed, so the check looks at the
				// window's new active page instead; if no page is left, the actions are disabled.
				IWorkbenchPage pg = getWindow().getActivePage();
				enableActions(pg != null && pg.getPerspective() != null);
			}

			// Nothing happens on open; enablement is settled when the page is activated.
			public void pageOpened(IWorkbenchPage page) 
			{
			}
		});
		getWindow().addPerspectiveListener(new IPerspectiveListener(){
			public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006"; //$NON-NLS-1$

			public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspective) 
			{
				// Activating a perspective means one is showing, so the actions are enabled
				// without checking the page.
				enableActions(true);
			}

			// Changes inside a perspective never affect whether one is showing, so enablement is
			// left alone.
			public void perspectiveChanged(IWorkbenchPage page, IPerspectiveDescriptor perspective, String changeId) 
			{
			}
		});
	}
	
	/**
	 * Each action is null-checked because it may be switched off by property or already disposed.
	 * Other actions, such as the next/previous cycles, are never touched here.
	 */
	private void enableActions(boolean value) {
		if (closePerspectiveAction_ != null) {
			closePerspectiveAction_.setEnabled(value);
		}
		if (closeAllPerspectivesAction_ != null) {
			closeAllPerspectivesAction_.setEnabled(value);
		}
		if (hideShowEditorAction_ != null) {
			hideShowEditorAction_.setEnabled(value);
		}
		if (lockToolBarAction_ != null) {
			lockToolBarAction_.setEnabled(value);
		}
		if (resetPerspectiveAction_ != null) {
			resetPerspectiveAction_.setEnabled(value);
		}		
	}

	/**
	 * The order matters: makeActions sets actionBarConfigurer_, statusLineItem_ and the action
	 * fields that the populate methods read, and the listeners are hooked only after the actions
	 * they toggle exist.
	 */
	public void makeAndPopulateActions(IWorkbenchConfigurer windowConfigurer, IActionBarConfigurer actionBarConfigurer) {
		makeActions(actionBarConfigurer);
		populateMenuBar(actionBarConfigurer);
		populateCoolBar(actionBarConfigurer);
		populateStatusLine(actionBarConfigurer);
		hookListeners();				
	}

	public void populateCoolBar(IActionBarConfigurer configurer) 
	{
		ICoolBarManager cbManager = configurer.getCoolBarManager();

		// The cool bar gets a right-click menu only when the lock toolbar action exists; otherwise
		// its context menu is left unset.
		if (lockToolBarAction_ != null) {
			// create lock toolbar contribution item           		                 
			IMenuManager popUpMenu = new MenuManager();
			popUpMenu.add(new ActionContributionItem(lockToolBarAction_));
			cbManager.setContextMenuManager(popUpMenu);
		}
		// Named group markers give other contributions anchors to insert at, "additions" first and
		// then the editor group.
		cbManager.add(new GroupMarker("additions"));    //$NON-NLS-1$
		cbManager.add(new GroupMarker("group.editor"));    //$NON-NLS-1$
	}

	public void populateMenuBar(IActionBarConfigurer configurer) 
	{
		IMenuManager menubar = configurer.getMenuManager();

		// The "additions" marker comes before Window and Help, so contributions made to that group
		// land to the left of both menus.
		menubar.add(new GroupMarker("additions"));    //$NON-NLS-1$

		// Both menus are optional; for example, starting with -Dorg.eclipse.ui.actions.help=NULL
		// drops the Help menu, because the check ignores case.
		if (isNotNullId(STANDARD_ACTION_PREFIX + "window")) { //$NON-NLS-1$
			menubar.add(createWindowMenu());
		}
		// run-time option to disable help menu
		if (isNotNullId(STANDARD_ACTION_PREFIX + "help")) { //$NON-NLS-1$	
			// Help menu.
			menubar.add(createHelpMenu());
		}
	}

	public void populateStatusLine(IActionBarConfigurer configurer) 
	{
		IStatusLineManager statusLine = configurer.getStatusLineManager();
		// This relies on makeActions having already created statusLineItem_.
		statusLine.add(statusLineItem_);
	}

	/**
	 * Creates the help menu.
	 *
	 * @return the menu manager
	 */
	private MenuManager createHelpMenu() 
	{
		// The label comes from the resource bundle, and the id "help" is how other contributions
		// locate this menu.
		MenuManager menu = new MenuManager(Resources.getString("TelesalesActionBuilder.workbench.help"), "help");   //$NON-NLS-1$ //$NON-NLS-2$
		if (introAction_ != null) {
			menu.add(introAction_);
		}
		if (helpContentsAction_ != null) {
			menu.add(helpContentsAction_);
		}
		// The helpStart/helpEnd markers bracket a slot for help contributions. The "group.about"
		// separator is added only together with the About action, while "group.about.ext" is
		// always present.
		menu.add(new GroupMarker("helpStart")); //$NON-NLS-1$
		menu.add(new GroupMarker("helpEnd")); //$NON-NLS-1$
		menu.add(new Separator());
		menu.add(new GroupMarker("additions")); //$NON-NLS-1$
		if (aboutAction_ != null) {
			menu.add(new Separator("group.about"));    //$NON-NLS-1$
			menu.add(aboutAction_);
		}
		menu.add(new GroupMarker("group.about.ext"));  //$NON-NLS-1$
		return menu;
	}
	
    private MenuManager createWindowMenu() 
    {
        // Resulting Window menu order: perspective submenus and actions, then the optional
        // open-editors entry after a separator, then the "additions" separator, then the dynamic
        // list of open windows.
        MenuManager menu = new MenuManager(Resources.getString("TelesalesActionBuilder.workbench.window"), //$NON-NLS-1$
                "window"); //$NON-NLS-1$
		addPerspectiveActions(menu);		
		if (workbenchEditorsAction_ != null) {
			menu.add(new Separator());    
			menu.add(workbenchEditorsAction_);
		}
        menu.add(new Separator("additions")); //$NON-NLS-1$
        // The list of open workbench windows is rebuilt by the workbench each time the menu shows,
        // so it needs no updating here.
        menu.add(ContributionItemFactory.OPEN_WINDOWS.create(getWindow()));			
        return menu;
    }

	/**
	 * Adds the Open Perspective and Show View submenus, each gated by its own property, then the
	 * perspective actions that exist.
	 */
	private void addPerspectiveActions(MenuManager menu) 
	{
		if (isNotNullId(STANDARD_ACTION_PREFIX + "openPerspective")) { //$NON-NLS-1$	
			String openText = Resources.getString("TelesalesActionBuilder.workbench.open.perspective");   //$NON-NLS-1$
			 MenuManager changePerspectiveMenuMgr = new MenuManager(openText, "openPerspective"); //$NON-NLS-1$
		        // The shortlist item fills the submenu with the window's perspective shortcuts
		        // when it is shown.
		        IContributionItem changePerspectiveMenuItem = 
		                ContributionItemFactory.PERSPECTIVES_SHORTLIST.create(getWindow());
		        changePerspectiveMenuMgr.add(changePerspectiveMenuItem);
		        menu.add(changePerspectiveMenuMgr);
		}
		if (isNotNullId(STANDARD_ACTION_PREFIX + "showView")) { //$NON-NLS-1$	
	        MenuManager showViewMenuMgr = new MenuManager(Resources.getString("TelesalesActionBuilder.workbench.show.view"), "showView"); //$NON-NLS-1$ //$NON-NLS-2$
	        IContributionItem showViewMenu = ContributionItemFactory.VIEWS_SHORTLIST.create(getWindow());
	        showViewMenuMgr.add(showViewMenu);
	        menu.add(showViewMenuMgr);					
		}

		if (hideShowEditorAction_ != null) {
			menu.add(hideShowEditorAction_);
		}
        if (lockToolBarAction_ != null) {  
			menu.add(lockToolBarAction_);
		}
        // The separator is added only when at least one of the three following actions exists, so
        // that no separator dangles with nothing after it.
        if (resetPerspectiveAction_ != null || closePerspectiveAction_ != null ||
          closeAllPerspectivesAction_ != null) {
        		menu.add(new Separator());
        }
		if (resetPerspectiveAction_ != null) {
			menu.add(resetPerspectiveAction_);
		}
		if (closePerspectiveAction_ != null) {
			menu.add(closePerspectiveAction_);					
		}
		if (closeAllPerspectivesAction_ != null) {
			menu.add(closeAllPerspectivesAction_);
		}		
	}

	/**
	 * Shows text in the mode field of the status line; calling this before makeActions fails,
	 * because statusLineItem_ is still null.
	 */
	public void updateModeLine(String text) 
	{
		statusLineItem_.setText(text);		
	}

    /**
     * Returns whether or not the given menu id is a "container" for 
     * other menus which should always appear in a canonical order in the 
     * menu bar.  It is important that action contribution items for
     * all submenus of a "container" menu get their contributions in the
     * canonical order.
     *
     * @param menuId the menu id to check
     * @return <code>true</code> if the given menu id is a container menu
     *         id, and <code>false</code> otherwise
     */
    public boolean isContainerMenu(String menuId) 
    {
        // Only the exact id "window" counts as a container; a null menuId throws here because
        // equals is called on it.
        if (menuId.equals("window")) { //$NON-NLS-1$
            return true;
        }
        return false;
    }

    /**
     * Returns whether or not the given cool bar item id is one of the
     * pre-defined workbench cool bar items.
     *
     * @param id the cool bar item id to check
     * @return <code>true</code> if the given id is for a pre-defined
     *         workbench cool bar item, and <code>false</code> otherwise
     */
    public boolean isWorkbenchCoolItemId(String id) 
    {
        // The comparison ignores case and is called on the constant, so a null id simply returns
        // false.
        if ("org.eclipse.ui.workbench.navigate".equalsIgnoreCase(id)) { //$NON-NLS-1$
            return true;
        }
        return false;
    }

    /**
     * Each action follows the same steps: create it (null if switched off), optionally replace its
     * label with a localized string, then register it. Registration skips null, so a switched-off
     * action needs no extra check.
     */
    private void makeActions(IActionBarConfigurer actionBarConfigurer) 
    {
		// This must come first, because registerGlobalAction reads actionBarConfigurer_ for every
		// action below.
		setCurrentActionBarConfigurer(actionBarConfigurer);
    	statusLineItem_ = new StatusLineContributionItem("ModeContributionItem");             //$NON-NLS-1$
    	
		showViewMenuAction_ = createGlobalAction(ActionFactory.SHOW_VIEW_MENU);
		registerGlobalAction(showViewMenuAction_);

        showPartPaneMenuAction_ = createGlobalAction(ActionFactory.SHOW_PART_PANE_MENU);
        registerGlobalAction(showPartPaneMenuAction_);
            nextEditorAction_ = createGlobalAction(ActionFactory.NEXT_EDITOR);
            prevEditorAction_ = createGlobalAction(ActionFactory.PREVIOUS_EDITOR);
            // The pair is linked as forward and backward cycle actions only when both exist; if
            // either is switched off, the survivor is still registered on its own.
            if ((nextEditorAction_ != null) && (prevEditorAction_ != null)) 
            {
                ActionFactory.linkCycleActionPair(nextEditorAction_,prevEditorAction_);
            }
            registerGlobalAction(nextEditorAction_);
            registerGlobalAction(prevEditorAction_);
  
        nextPartAction_ = createGlobalAction(ActionFactory.NEXT_PART);
        prevPartAction_ = createGlobalAction(ActionFactory.PREVIOUS_PART);
        if ((nextPartAction_ != null) && (prevPartAction_ != null)) {
            ActionFactory.linkCycleActionPair(nextPartAction_,prevPartAction_);
        }
        registerGlobalAction(nextPartAction_);
        registerGlobalAction(prevPartAction_);
        
        nextPerspectiveAction_ = createGlobalAction(ActionFactory.NEXT_PERSPECTIVE);
        prevPerspectiveAction_ = createGlobalAction(ActionFactory.PREVIOUS_PERSPECTIVE);
        if ((nextPerspectiveAction_ != null) && (prevPerspectiveAction_ != null))
        {
            ActionFactory.linkCycleActionPair(nextPerspectiveAction_,prevPerspectiveAction_);
        }
        registerGlobalAction(nextPerspectiveAction_);
        registerGlobalAction(prevPerspectiveAction_);

        activateEditorAction_ = createGlobalAction(ActionFactory.ACTIVATE_EDITOR);
        registerGlobalAction(activateEditorAction_);

        maximizePartAction_ = createGlobalAction(ActionFactory.MAXIMIZE);
        registerGlobalAction(maximizePartAction_);		
		
        // The label from the resource bundle replaces the factory's default text for this action;
        // the same pattern repeats for the actions below.
        hideShowEditorAction_ = createGlobalAction(ActionFactory.SHOW_EDITOR);
        if (hideShowEditorAction_ != null) {
            hideShowEditorAction_.setText(Resources.getString("TelesalesActionBuilder.workbench.hide.editors")); //$NON-NLS-1$
        }
        registerGlobalAction(hideShowEditorAction_);
        
        // The lock toolbar action is used in three places: the cool bar context menu, the Window
        // menu and enableActions.
        lockToolBarAction_ = createGlobalAction(ActionFactory.LOCK_TOOL_BAR);
        if (lockToolBarAction_ != null) {
            lockToolBarAction_.setText(Resources.getString("TelesalesActionBuilder.workbench.lock.toolbars")); //$NON-NLS-1$
        }
        registerGlobalAction(lockToolBarAction_);
        
        resetPerspectiveAction_ = createGlobalAction(ActionFactory.RESET_PERSPECTIVE);
        if (resetPerspectiveAction_ != null) {
            resetPerspectiveAction_.setText(Resources.getString("TelesalesActionBuilder.workbench.reset.perspective")); //$NON-NLS-1$
        }
        registerGlobalAction(resetPerspectiveAction_);
        
        closePerspectiveAction_ = createGlobalAction(ActionFactory.CLOSE_PERSPECTIVE);
        if (closePerspectiveAction_ != null) {
            closePerspectiveAction_.setText(Resources.getString("TelesalesActionBuilder.workbench.close.perspective")); //$NON-NLS-1$
        }
        registerGlobalAction(closePerspectiveAction_);
        
        closeAllPerspectivesAction_ = createGlobalAction(ActionFactory.CLOSE_ALL_PERSPECTIVES);
        if (closeAllPerspectivesAction_ != null) {
            closeAllPerspectivesAction_.setText(Resources.getString("TelesalesActionBuilder.workbench.close.all.perspectives")); //$NON-NLS-1$
        }
        registerGlobalAction(closeAllPerspectivesAction_);
        // The open-editors action has no reference kept outside this method except the Window menu
        // entry and dispose.
        workbenchEditorsAction_ = createGlobalAction(ActionFactory.SHOW_OPEN_EDITORS);
        if (workbenchEditorsAction_ != null) {
			workbenchEditorsAction_.setText(Resources.getString("TelesalesActionBuilder.workbench.show.open.editors")); //$NON-NLS-1$
        }
        registerGlobalAction(workbenchEditorsAction_);

        // The help contents and About actions feed createHelpMenu, which adds each one only if it
        // is non-null.
        helpContentsAction_ = createGlobalAction(ActionFactory.HELP_CONTENTS);
        if (helpContentsAction_ != null) {
            helpContentsAction_.setText(Resources.getString("TelesalesActionBuilder.workbench.help.contents")); //$NON-NLS-1$
        }
        registerGlobalAction(helpContentsAction_);

		aboutAction_ = createGlobalAction(ActionFactory.ABOUT);
        if (aboutAction_ != null) {
            aboutAction_.setText(Resources.getString("TelesalesActionBuilder.workbench.about")); //$NON-NLS-1$
        }
        registerGlobalAction(aboutAction_);
    }

	private void setCurrentActionBarConfigurer(IActionBarConfigurer actionBarConfigurer)
	{
		actionBarConfigurer_ = actionBarConfigurer;
	}
	
	/**
	 * Creates the action for the given factory, or returns <code>null</code>
	 * if the action has been disabled through a system property.
	 */
	private IWorkbenchAction createGlobalAction(ActionFactory actionFactory) 
	{	
		// The property name is the prefix plus the factory id. Setting that property to "null"
		// makes this return null instead of an action.
		if (isNotNullId(STANDARD_ACTION_PREFIX + actionFactory.getId())) {
			return actionFactory.create(getWindow());
		}
		return null;
	}
	
	private void registerGlobalAction(IAction action) 
	{
		if (action != null)
		{
			// Registering the action with the configurer makes it a global action of the window,
			// which is separate from placing it in any menu.
			actionBarConfigurer_.registerGlobalAction(action);
		}
	}
	
	/**
	 * Returns a boolean indicating whether or not the menu choice related to the
	 * given id is to be included. A choice is excluded when the system property
	 * named by the id is set to 'null'.
	 *
	 * @param id the id to check
	 * @return <code>false</code> if the system property for the id is 'null',
	 *         and <code>true</code> otherwise
	 */
	private boolean isNotNullId(String id) {
		// The property value defaults to the id itself, so an unset property always means
		// included. Only the text "null" in any letter case excludes an item; for example, "Null"
		// excludes it and "false" does not.
		return !"null".equalsIgnoreCase(System.getProperty(id, id)); //$NON-NLS-1$
	}	

	/**
	 * This must follow makeActions, because actionBarConfigurer_ is dereferenced at once. Each
	 * action is disposed and then nulled, so enableActions and repeat calls skip it afterwards.
	 */
	public void dispose()
    {
		// The status item is removed from the same configurer it was added through, before any
		// action is released.
		actionBarConfigurer_.getStatusLineManager().remove(statusLineItem_);
        
        if (hideShowEditorAction_ != null) {
            hideShowEditorAction_.dispose();
            hideShowEditorAction_ = null;
        }

        if (resetPerspectiveAction_ != null)
        {
            resetPerspectiveAction_.dispose();
            resetPerspectiveAction_ = null;
        }
        
        if (closePerspectiveAction_ != null)
        {
            closePerspectiveAction_.dispose();
            closePerspectiveAction_ = null;
        }
  
        if (lockToolBarAction_ != null)
        {
            lockToolBarAction_.dispose();
            lockToolBarAction_ = null;
        }
        
        if (closeAllPerspectivesAction_ != null)
        {
            closeAllPerspectivesAction_.dispose();
            closeAllPerspectivesAction_ = null;
        }
        
        // The actions that were only registered and never placed in a menu are released here just
        // like the visible ones.
        if (showViewMenuAction_ != null)
        {
            showViewMenuAction_.dispose();
            showViewMenuAction_ = null;
        }
	
        if (showPartPaneMenuAction_ != null)
        {
            showPartPaneMenuAction_.dispose();
            showPartPaneMenuAction_ = null;
        }
	
        // Linked cycle pairs are disposed one at a time; each null check stands alone, because
        // either partner may have been switched off.
        if (nextPartAction_ != null)
        {
            nextPartAction_.dispose();
            nextPartAction_ = null;
        }
        
        if (prevPartAction_ != null)
        {
            prevPartAction_.dispose();
            prevPartAction_ = null;
        }

        if (nextEditorAction_ != null)
        {
            nextEditorAction_.dispose();
            nextEditorAction_ = null;
        }
        
        if (prevEditorAction_ != null)
        {
            prevEditorAction_.dispose();
            prevEditorAction_ = null;
        }

        if (nextPerspectiveAction_ != null)
        {
            nextPerspectiveAction_.dispose();
            nextPerspectiveAction_ = null;
        }

        if (prevPerspectiveAction_ != null)
        {
            prevPerspectiveAction_.dispose();
            prevPerspectiveAction_ = null;
        }

        if (activateEditorAction_ != null)
        {
            activateEditorAction_.dispose();
            activateEditorAction_ = null;
        }
        
        if (maximizePartAction_ != null)
        {
            maximizePartAction_.dispose();
            maximizePartAction_ = null;
        }

        // The open-editors, help contents and About actions are disposed last; like the rest, each
        // is skipped when it was never created.
        if (workbenchEditorsAction_ != null)
        {
			workbenchEditorsAction_.dispose();
			workbenchEditorsAction_ = null;
        }

		if (helpContentsAction_ != null) {
			helpContentsAction_.dispose();
			helpContentsAction_ = null;
		}

		// After this step every action field is null, matching the state before makeActions ran.
		if (aboutAction_ != null) {
			aboutAction_.dispose();
			aboutAction_ = null;
		}
    }
	
}
