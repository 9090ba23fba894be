package com.ibm.commerce.telesales.ui;

import com.ibm.commerce.telesales.platform.PlatformPlugin;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProduct;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPageListener;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.part.EditorInputTransfer;

/**
 * The Telesales Workbench Advisor. Use this class to configure the Eclipse
 * workbench for the Telesales application.
 */
public class TelesalesWorkbenchAdvisor extends WorkbenchAdvisor
{
	//-------------------------------------------------------------
	// Member variables.
	//-------------------------------------------------------------

	public final static String                COPYRIGHT        = "(c) Copyright Example Software Co. 2000,2006";           
	private static final String ACTION_BUILDER = "ActionBuilder";
	private static final String TELESALES_PREFERENCE_CATEGORY_ID = "com.ibm.commerce.telesales.preferences.TelesalesPreferencePage";
	/**
	 * Holds the single advisor instance; the constructor rejects a second one, so it is set once
	 * per JVM and never cleared here.
	 */
	private static TelesalesWorkbenchAdvisor         workbenchAdvisor_   = null;
	private IWorkbenchConfigurer        configurer_;

	
	//-------------------------------------------------------------
	// Constructors.
	//-------------------------------------------------------------

	/**
	 * Creates a new instance of the <code>TelesalesWorkbenchAdvisor</code>
	 * class. Only one instance may be created.
	 */	
	protected TelesalesWorkbenchAdvisor()
	{
		// A second construction throws before any state changes, so the first registered advisor
		// stays in place.
		if (workbenchAdvisor_ != null)
			throw new IllegalStateException();

		// Registered before the system configurators load, so anything they trigger during loading
		// already sees this instance.
		workbenchAdvisor_ = this;

		// Load system configurators.
		PlatformPlugin.loadSystemConfigurators();

	}


	//-------------------------------------------------------------
	// Methods.
	//-------------------------------------------------------------


	/**
	 * Configures the Eclipse workbench for the Telesales application.
	 * @param configurer an object representing the Eclipse workbench
	 */
	public void initialize(IWorkbenchConfigurer configurer)
	{
		// Configure the Eclipse workbench.
		configurer_ = configurer;
		// With save and restore off, each start opens the window and perspective fresh instead of
		// from the last session's layout.
		configurer_.setSaveAndRestore(false);		// do not save and restore workbench state
		configurer_.declareImage("_IMG_ETOOL_STORE", TelesalesImages.getImageDescriptor("_IMG_ETOOL_STORE"), false);
	}


	/**
	 * Returns the ID of the default perspective.
	 * @return the identifier for the default perspective
	 */		
	public String getInitialWindowPerspectiveId()
	{
		// The system property of the same name can override the initial perspective; without it
		// the orders perspective is used.
		return System.getProperty( "com.ibm.commerce.telesales.ordersPerspective", "com.ibm.commerce.telesales.ordersPerspective" );
	}

	
	/** 
	 * Gets the id of the preference page to be shown when the 
	 * Preferences dialog is opened.
	 * 
	 * @see org.eclipse.ui.application.WorkbenchAdvisor#getMainPreferencePageId()
	 */
	public String getMainPreferencePageId()
	{
		// A system property of the same name can override the main preference page; otherwise the
		// Telesales preference page opens first.
		return System.getProperty(
		"com.ibm.commerce.telesales.preferences.TelesalesPreferencePage", 
		TELESALES_PREFERENCE_CATEGORY_ID);
	}


	/**
	 * Creates and populates the menu contribution items and status line
	 * contributed by the Telesales application.
	 */
	public void fillActionBars(IWorkbenchWindow window, IActionBarConfigurer actionConfigurer, int flags)
	{
		// The superclass fills first, so the Telesales items are added on top of anything it
		// contributes.
		super.fillActionBars(window, actionConfigurer, flags);
		
        // Create an Action Builder to build and populate the menu contribution
        // items and the status line
        
    	TelesalesActionBuilder actionBuilder = null;

    	IWorkbenchWindowConfigurer windowConfigurer = configurer_.getWindowConfigurer(window);
    	// Reuses a builder stored on the window configurer under the ActionBuilder key, if
    	// present; the one created below is not stored back here.
    	actionBuilder = (TelesalesActionBuilder) windowConfigurer.getData(ACTION_BUILDER);
    	
         if(actionBuilder == null){

        	 actionBuilder = new TelesalesActionBuilder(window);
         }
		   	
        // 8 is the status line fill flag
        if ((flags & 8) != 0) {
         	// Runs only when the status line bit is set in flags; with this class's implementation
         	// it adds nothing.
         	fillStatusLine(window, actionConfigurer);
        }

        // Instruct the ActionBuilder to create and populate the menu / toolbar /
        // status line management elements
        actionBuilder.makeAndPopulateActions(this.configurer_, actionConfigurer);
        
        
	}


	/**
	 * Fills the status line. This implementation adds nothing.
	 */
	public void fillStatusLine(IWorkbenchWindow window, IActionBarConfigurer configurer)
	{
	}


	/**
	 * Configures the Telesales workbench window prior to opening the window.
	 * @param windowConfigurer An object representing the Telesales workbench
	 * window. 
	 */
	public void preWindowOpen(IWorkbenchWindowConfigurer windowConfigurer)
	{
		windowConfigurer.setShowPerspectiveBar(true);							// show perspective selector
		windowConfigurer.addEditorAreaTransfer(EditorInputTransfer.getInstance());
		windowConfigurer.setShowCoolBar(true);									// show cool bar
		windowConfigurer.setShowStatusLine(true);									// show status line

		// Ensure window titles are updated as the page and perspectives
		// change.
		windowConfigurer.getWindow().addPageListener(
				new IPageListener()
		{
			public static final String COPYRIGHT = TelesalesWorkbenchAdvisor.COPYRIGHT;           
			
			public void pageActivated(
					IWorkbenchPage page)
			{
			}

			public void pageClosed(
					IWorkbenchPage page)
			{
				// Closing a page changes the window's active page, so the title is rebuilt from
				// whatever remains.
				updateTitle(page.getWorkbenchWindow());
			}

			public void pageOpened(
					IWorkbenchPage page)
			{
			}
		});
		windowConfigurer.getWindow().addPerspectiveListener(
				new IPerspectiveListener()
		{
			public static final String COPYRIGHT = TelesalesWorkbenchAdvisor.COPYRIGHT;           
			
			public void perspectiveActivated(
					IWorkbenchPage page,
					IPerspectiveDescriptor perspective)
			{
				// The title includes the perspective label, so switching perspectives must refresh
				// it.
				updateTitle(page.getWorkbenchWindow());
			}

			public void perspectiveChanged(
					IWorkbenchPage page,
					IPerspectiveDescriptor perspective,
					String changeId)
			{
			}
		});
		windowConfigurer.getWindow().getPartService().addPartListener(
				new IPartListener2()
		{
			public static final String COPYRIGHT = TelesalesWorkbenchAdvisor.COPYRIGHT;           
			
			public void partActivated(
					IWorkbenchPartReference ref)
			{
				// Views only affect the title when no editor is active; any editor event always
				// refreshes it, because the active editor's name leads the title.
				if ((ref instanceof IEditorReference) ||
						(ref.getPage().getActiveEditor() == null))
					updateTitle(ref.getPage().getWorkbenchWindow());
			}

			public void partBroughtToTop(
					IWorkbenchPartReference ref)
			{
				if ((ref instanceof IEditorReference) ||
						(ref.getPage().getActiveEditor() == null))
					updateTitle(ref.getPage().getWorkbenchWindow());
			}

			public void partClosed(
					IWorkbenchPartReference ref)
			{
				if ((ref instanceof IEditorReference) ||
						(ref.getPage().getActiveEditor() == null))
					updateTitle(ref.getPage().getWorkbenchWindow());
			}

			public void partDeactivated(
					IWorkbenchPartReference ref)
			{
			}

			public void partOpened(
					IWorkbenchPartReference ref)
			{
			}

			public void partHidden(IWorkbenchPartReference ref)
			{
			}

			public void partVisible(IWorkbenchPartReference ref)
			{
			}

			public void partInputChanged(IWorkbenchPartReference ref)
			{
			}
		});
	}


	/**
	 * Runs the logon action after the main window has been opened.
	 * @param configurer an object representing the Telesales workbench
	 */
	public void postWindowOpen(IWorkbenchWindowConfigurer configurer)
	{
		super.postWindowOpen(configurer);

		// Run the logon action asynchronously, or log an error if it is unavailable

		IAction      logonAction  = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.LogonAction");
		// The logon action must also be a Runnable so that it can be queued on the UI thread;
		// otherwise an error is logged and no logon runs.
		if (logonAction != null && logonAction instanceof Runnable)
		{
			((Display.getDefault())).asyncExec((Runnable) logonAction);
		}
		else
		{
			String message = TelesalesUIPlugin.format("TelesalesUIPlugin.LogError.logonAction", //$NON-NLS-1$
				TelesalesUIPlugin.getUniqueIdentifier());
			TelesalesUIPlugin.log(new Status(
					IStatus.ERROR, 
					TelesalesUIPlugin.getUniqueIdentifier(),
					IStatus.ERROR,
					message,
					null));
		}		
	}


	/**
	 * Update the window title.
	 * @param window The workbench window in which the title occurs.
	 */
	private void updateTitle(IWorkbenchWindow window)
	{
		// Title order: the product name alone, then prefixed by the active editor's title, then by
		// the perspective or page label. Both prefixes use the same shell title pattern.
		IWorkbenchWindowConfigurer configurer = configurer_.getWindowConfigurer(window);
		String title = null;
		IProduct product = Platform.getProduct();
		if (product != null)
			title = product.getName();
		// With no product or no product name the title starts empty instead of null, so the
		// formatting below always gets a string.
		if (title == null)
			title = ""; //$NON-NLS-1$

		IWorkbenchPage currentPage = window.getActivePage();

		if (currentPage != null)
		{
			IEditorPart editor = currentPage.getActiveEditor();
			if (editor != null)
			{
				String editorTitle = editor.getTitle();
				String[] bindings = new String[] {editorTitle, title};
				title = Resources.format(
						"TelesalesWorkbenchAdvisor.workbench.window.shelltitle", //$NON-NLS-1$
						bindings);
			}
			IPerspectiveDescriptor perspective = currentPage.getPerspective();

			String label = ""; //$NON-NLS-1$
			if (perspective != null)
				label = perspective.getLabel();
			IAdaptable input = currentPage.getInput();
			// A page whose input differs from the default input is labelled by the page itself
			// instead of by the perspective.
			if (input != null && !input.equals(getDefaultPageInput()))
			{
				label = currentPage.getLabel();
			}
			// An empty or null label leaves the title as built so far, so no separator is added
			// around nothing.
			if (label != null && !label.equals("")) //$NON-NLS-1$
			{
				String[] bindings = new String[] {label, title};
				title = Resources.format(
						"TelesalesWorkbenchAdvisor.workbench.window.shelltitle", //$NON-NLS-1$
						bindings);
			}
		}
		// Runs on every listener event, so the title always reflects the current page, editor and
		// perspective.
		configurer.setTitle(title);
	}
}
