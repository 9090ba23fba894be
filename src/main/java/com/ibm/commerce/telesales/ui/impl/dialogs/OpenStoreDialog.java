package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.TitleAreaDialog;
import com.ibm.commerce.telesales.ui.impl.viewers.OpenStoresContentProvider;
import com.ibm.commerce.telesales.ui.impl.viewers.OpenStoresLabelProvider;
import com.ibm.commerce.telesales.ui.impl.views.stores.StoresSorter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * A dialog which lets the user choose one or more of the available stores
 * that are not yet open.
 */
public class OpenStoreDialog extends TitleAreaDialog
{
    public final static String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 2000,2006";
    
    /**
     * List of available stores.
     */
    private Store[] availableStores_ = null;
    
    /**
     * Array of openStores_.
     */
    private Store[] openStores_ = null;
    
    /**
     * A StructuredViewer which will display the list of stores.
     */
    private StructuredViewer viewer_;

    /**
     * A list for the collection of selected Stores.
     */
    private List selectedStores_ = new ArrayList();
    
    /**
     * Button used to confirm opening the selected stores.
     */
    private Button okBtn_;

    /**
     * Button used to cancel the dialog.
     */
    private Button cancelBtn_;
    
    /**
     * Constructor for OpenStoreDialog.
     */
    public
    OpenStoreDialog ()
    {
        setShellStyle(getShellStyle());
    }

    /**
     * Configure the shell for this dialog, setting the title for the shell
     * and the help context id.
     * 
     * @param shell A Shell which will host this dialog.
     */
    protected void
    configureShell (Shell shell)
    {
        super.configureShell(shell);
        setShellStyle(getShellStyle());
        shell.setText(Resources.getString("OpenStoreDialog.openStoreShellTitle"));
        WorkbenchHelp.setHelp(shell,System.getProperty(getHelpContextId(), getHelpContextId()));
    }
    
    /**
     * This method returns the dialog's help context id.
     * 
     * @return java.lang.String The help context id for the dialog.
     */
    protected String
    getHelpContextId ()
    {
        return "com.ibm.commerce.telesales.ui.dialog_open_store";
    }
    
    /**
     * Creates the contents for the dialog and disables the OK button.
     *  
     * @param parent The parent composite to contain the dialog area.
     * @return The SWT Control for the dialog contents.
     */
    protected Control 
    createContents(Composite parent) 
    {
        Control control = super.createContents(parent);
        // Disable the OK button until an item is selected.
        getButton(IDialogConstants.OK_ID).setEnabled(false);
        return control;
    }

    /**
     * Creates the dialog area holding the store viewer and a separator, and
     * sets the title, message and title image.
     * 
     * @param parent The parent composite to contain the dialog area.
     * @return The SWT Control of the dialog area.
     */
    protected Control 
    createDialogArea(Composite parent)
    {
        // Define a Composite to host the StructuredViewer subclass that displays the OpenStoreDialog.
    	Composite dialogArea = (Composite)super.createDialogArea(parent); 
		Composite container = new Composite(dialogArea, SWT.NONE);
		GridLayout layout = new GridLayout();  
		layout.numColumns = 1;
		layout.marginHeight = 10;
		layout.marginWidth = 10;
		container.setLayout(layout);	
		
		// Set grid layout data for the StructuredViewer display. 
		GridData data = new GridData();
        data.grabExcessHorizontalSpace = true;
        data.grabExcessVerticalSpace = true;
        data.horizontalAlignment = GridData.FILL;
        data.verticalAlignment = GridData.FILL;
        container.setLayoutData(data);
        
        // Define the viewer to display the stores that are not yet open.
        viewer_ = createViewer(container);
        // The input holds only stores that are not open yet, so a store already open can never be
        // chosen again.
        viewer_.setInput(Arrays.asList(getFilteredAvailableStores()));
        data = new GridData();
        data.heightHint = 300;
        data.grabExcessHorizontalSpace = true;
        data.horizontalAlignment = GridData.FILL;
        viewer_.getControl().setLayoutData(data);                

        createSeparator(container);

        // Set the title area title and message.
        setTitle(Resources.getString("OpenStoreDialog.openStoreTitleAreaTitle"));
        setMessage(Resources.getString("OpenStoreDialog.openStoreMessage"));
        // Set the shell title image.
        setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_STORE_OPEN"));
        
        // Hook viewer listeners to react to selection and double click events.
        hookViewerListeners();
		return container;
    }
    
    /**
     * Create the StructuredViewer (Table) used by the dialog class. This method creates the viewer,
     * specifies the LabelProvider, the ContentProvider, and the default sorter for the viewer and sets
     * useHashLookup = true.
     * 
     * @return Returns the viewer that was created.
     * @param parent A Composite used to host the viewer.
     */
    protected StructuredViewer 
    createViewer(Composite parent) 
    {
        StructuredViewer viewer = new TableViewer(
            parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        viewer.setLabelProvider(createLabelProvider());
        viewer.setSorter(createStoreSorter());
        // Hash lookup makes element lookup depend on Store.hashCode being consistent with equals.
        viewer.setUseHashlookup(true);
        viewer.setContentProvider(createContentProvider());
        return viewer;
    }
    
    /**
	 * Create a separator for the viewer.
	 */
	protected Control 
	createSeparator(Composite parent)
	{
	    // separator has a horizontal fill layout
		Label separator = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridData data = new GridData();
		data.horizontalAlignment = GridData.FILL;		
		data.verticalAlignment = GridData.END;
		data.grabExcessHorizontalSpace = true;
		separator.setLayoutData(data);
		return separator;
	}
	
    /**
     * Define and create the ViewerSorter used to sort the viewer's ordered data.
     * 
     * @return The ViewerSorter which will be used in the viewer.
     */
    protected ViewerSorter
    createStoreSorter()
    {
        return new StoresSorter();
    }
    
    /**
     * Define and create the IContentProvider used to display data in the viewer.
     * 
     * @return The IContentProvider which will be used in the viewer.
     */
    protected IContentProvider 
    createContentProvider()
    {
        return new OpenStoresContentProvider();
    }
    
    /**
     * Define and create the ILabelProvider used to format output strings in the viewer.
     * 
     * @return The ILabelProvider which will be used in the viewer.
     */
    protected ILabelProvider 
    createLabelProvider()
    {
        return new OpenStoresLabelProvider();
    }
    
    /**
     * The method hooks the listeners which the dialog will need to respond to generated
     * events. Specifically, an <code>ISelectionChangedListener</code>, and an 
     * <code>IDoubleClickListener</code>.
     */
    protected void 
    hookViewerListeners() 
    {
        // Add listener to update the selection, the message line and the OK button.
        viewer_.addSelectionChangedListener(
            new ISelectionChangedListener()
            {
                public final static String COPYRIGHT =
                "(c) Copyright International Business Machines Corporation 2000,2006";
                
                /**
                 * Handles a selection change in the viewer.
                 */
                public void 
                selectionChanged(SelectionChangedEvent event) 
                {
                    // A selection event has occurred in the viewer_.
                    if (event.getSelection().isEmpty()) 
                    {
                        setMessage(Resources.getString("OpenStoreDialog.openStoreMessage"));
                        getButton(IDialogConstants.OK_ID).setEnabled(false);
                    } 
                    else 
                    {
                        // A selection that is not structured is ignored, leaving the previous
                        // message and button state.
                        if (event.getSelection() instanceof IStructuredSelection) 
                        {
                        	IStructuredSelection selection = (IStructuredSelection)event.getSelection();
                            // Determine if only selected, or multiple store record.
                            if (selection.size() == 1)
                            {
                                // Single store selected.
                                Store store = (Store) selection.getFirstElement();
                                String text = Resources.format("OpenStoreDialog.openStoreMessageSelection", store.getDescription()); 
								// Each selection change replaces the stored selection rather than
								// adding to it.
								setSelectedStore(new Store [] { store });
                                setMessage(text);
                                getButton(IDialogConstants.OK_ID).setEnabled(true);
                            }
                            else 
                            if (selection.size() > 1)
                            {
                                // Multiple Stores selected.
								Object stores[] = selection.toArray();
                                setSelectedStore(stores);
                                // Substitute parameter values into message text and set the message text in the dialog.
                                String text = Resources.format("OpenStoreDialog.openStoreMessageMultipleSelection", String.valueOf(selection.size())); 
                                setMessage(text);
                                getButton(IDialogConstants.OK_ID).setEnabled(true);
                            }
                        }
                    }
                }
            }
        );

        // Add listener to open the double clicked store.
        viewer_.addDoubleClickListener(
            new IDoubleClickListener()
            {
                public final static String COPYRIGHT =
                "(c) Copyright International Business Machines Corporation 2000,2006";
                
                /**
                 * Selects the double clicked store and closes the dialog.
                 */
                public void 
                doubleClick(DoubleClickEvent event) 
                {
					IStructuredSelection selection = (IStructuredSelection)event.getSelection();
					Store store = (Store) selection.getFirstElement();                	
    				// A double click on empty space gives no element, and then nothing happens.
    				if (store != null) 
    				{
    				    // A valid selection was made.
						setSelectedStore(new Store [] { store });
                        getButton(IDialogConstants.OK_ID).setEnabled(true);
                        // The selection is stored before closing, so getResult returns the double
                        // clicked store.
                        OpenStoreDialog.this.okPressed();
                    }
                }
            }            
        );
    }
    
    /**
	 * Create the OpenStoreDialog OK and Cancel buttons and add them to the buttons parent
	 * composite. The OK button is disabled and made the default button.
	 * 
	 * @param parent A Composite used to host the viewer buttons.
	 */
	public void 
	createButtonsForButtonBar(Composite parent) 
	{
        // Create the OK button for the dialog.
		okBtn_ = createButton(parent, IDialogConstants.OK_ID,
				Resources.getString("OpenStoreDialog.button.ok"), false);
		okBtn_.setEnabled(false);
        
        // Make the OK button the default button.
		Shell shell = parent.getShell();
        if (shell != null)
        {	
            shell.setDefaultButton(okBtn_);
        }

        // Create the Cancel button for the dialog.
		cancelBtn_ = createButton(parent, IDialogConstants.CANCEL_ID,
				Resources.getString("OpenStoreDialog.button.cancel"), false);
	}
	
    /**
     * Logs the selected stores when debug logging is on and closes the dialog.
     */
    protected void 
    okPressed() 
    {
    	if (TelesalesUIPlugin.DEBUG_LOGGING)
    	{
            // print out the selected stores for debug purposes.
            Store stores[] = (Store[])getSelectedStores();
            for (int i = 0; i < stores.length; i++) 
            {
				String text = TelesalesUIPlugin.format("OpenStoreDialog.log.debug.dialog.openstore", stores[i].toString());
   				TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), 0, text, null));
            }
    	}
		super.okPressed();
    }
    
    /**
     * The dialog has been cancelled; clear the selected stores.
     */
    protected void 
    cancelPressed() 
    {
        // Clear the selected stores, and call superclass to complete cancelling the dialog 
        // by closing it.
        setSelectedStore(null);
		super.cancelPressed();
    }
    
    /**
     * Returns the available stores that are not already open.
     * 
     * @return An Object [] of the available stores that are not open.
     *
     * @see #getOpenStores()
     */
    protected Object[] 
    getFilteredAvailableStores() 
    {
    	List newAvailableStores = new ArrayList();
        List availableStores = Arrays.asList(getAvailableStores());
        List openStores = Arrays.asList(getOpenStores());
                        
        // With no open stores the whole available list is returned unchanged; otherwise each store
        // is kept only when equals finds no match among the open stores.
        if ( openStores.size() > 0 )
        {
    		// Create a new available store list that does not contain any open stores.                                                  
    		for (int i = 0;i < availableStores.size();i++ )
    		{
    			// contains relies on Store.equals, so open and available stores must compare equal
    			// for the filter to drop them.
    			if (openStores.contains(availableStores.get(i)) == false)
				{
					newAvailableStores.add(availableStores.get(i));
				}
    		}
            
    		return (Store[]) newAvailableStores.toArray(new Store[0]); 
    	}
    	else
    		return (Store[]) availableStores.toArray(new Store[0]);
    }

    /**
     * Get the collection of availableStores_. If it has not been picked up yet,
     * it is taken from the dialog data.
     * 
     * @return An Object [] which is the collection of availableStores_.
     */
    protected Object[] 
    getAvailableStores() 
    {
        if (availableStores_ == null) 
        {
            // The dialog data "storesAvailable" must be a List whose elements are Store objects.
            availableStores_ = (Store[])((List)getData("storesAvailable")).toArray(new Store[0]);
        }
        return availableStores_;
    }

    /**
     * Get the collection of openStores_. If it has not been picked up yet,
     * it is taken from the dialog data.
     * 
     * @return An Object [] which is the collection of openStores_.
     */
    protected Object[] 
    getOpenStores() 
    {
        if (openStores_ == null) 
        {
            // Same rule for "storesOpen": the data must be present and its elements must be
            // Store objects.
            openStores_ = (Store[])((List)getData("storesOpen")).toArray(new Store[0]);
        }
        return openStores_;
    }

    /**
     * Returns an array containing the currently selected stores.
     * 
     * @return An array object which contains the selected
     * Store objects.
     */
    public Object []
    getSelectedStores()    
    {
        return (Store[])selectedStores_.toArray(new Store[0]);
    }
    
    /**
     * Returns an array containing the currently selected stores.
     * 
     * @return An array object which contains the selected
     * Store objects.
     */
    public Object
    getResult()    
    {
        // Returns a new array on every call, so changing it leaves the dialog selection unchanged.
        return (Store[])selectedStores_.toArray(new Store[0]);
    }

    /**
     * Set the value of the available Stores to an Object[].
     * 
     * @param availableStores An Object[] representing the array
     * of available Stores. If the input object is not the type
     * Store[], a runtime exception results as this 
     * type is forced through a typecast.
     */
    protected void 
    setAvailableStores(Object[] availableStores) 
    {
        // A null argument leaves an empty array, so the lazy getters will not read the dialog data
        // afterwards.
        availableStores_ = new Store[0];
        if (availableStores != null) 
        {
            availableStores_ = (Store[])availableStores;
        }
    }

    /**
     * Set the value of the openStores_ to an Object[].
     * 
     * @param openStores An Object[] representing the array
     * of open Stores. If the input object is not the type
     * Store[], a runtime exception results as this 
     * type is forced through a typecast.
     */
    protected void 
    setOpenStores(Object[] openStores) 
    {
        openStores_ = new Store[0];
        if (openStores != null) 
        {
            openStores_ = (Store[])openStores;
        }
    }

    /**
     * Set the selected Stores.
     * 
     * @param selectedStores An Object[] representing the array
     * of selected Stores, or null to clear the selection.
     */
    protected void 
    setSelectedStore(Object[] selectedStores) 
    {
        selectedStores_.clear();
        if (selectedStores != null) 
        {
            selectedStores_.addAll(Arrays.asList(selectedStores));
        }
    }
 
} // End of Class OpenStoreDialog
