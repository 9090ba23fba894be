package com.ibm.commerce.telesales.widgets.managers;

import com.ibm.commerce.telesales.widgets.ConfiguredWidget;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;

import org.eclipse.core.runtime.IStatus;

/**
 * <p> Public interface for any <code>ConfiguredComposite</code> that is widget managed.
 * 
 */
 


public interface IManagedComposite {
	
	String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	
	/**
	 * Event ids fired to IWidgetManagerListener when the dirty state, the required input state or
	 * the status message changes.
	 */
	String EVENT_ID_DIRTY_CHANGED = "dirtyChanged";
	String EVENT_ID_HAS_REQUIRED_INPUT_CHANGED = "hasRequiredInputChanged";
	String EVENT_ID_STATUS_MESSAGE_CHANGED = "statusMessageChanged";
	
    /**
     * Returns the root <code>ConfiguredComposite</code>.
     */
    ConfiguredComposite getConfiguredComposite();
    
    /**
     * Returns the generic input properties for this manager
     */
    WidgetManagerInputProperties getWidgetManagerInputProperties();
    

    /**
	 * Refresh the widget.  
	 */
    void refresh();

	/**
	 * Adds/removes a WidgetManager Listener for the modifying events.  This listener
	 * will be notified when the WidgetManager wants to inform events.
	 */
	void addWidgetManagerListener(IWidgetManagerListener listener);
	/**
	 * Must receive the same listener instance that was added.
	 */
	void removeWidgetManagerListener(IWidgetManagerListener listener);
    
    /**
     * Returns true is the widget has changes, or controls within that widget.
     */
    boolean isDirty();

	/**
     * Identifies if the widget needs user input
     * @return <code> true </code> if an input widget is required to be modified by the user.  Otherwise return <code>false</code>.
     */
    boolean getHasRequiredInput();

    /**
	 * Saves the state of the widget.
	 * After this method returns, the dirty state of the widget is returned as false
     * (see <code> isDirty </code>).
     */
    void save();

    
    /**
	 * Called by the framework whenever this composite is discarded.
     * All resources allocated when the composite was initialized must be freed.
	 * Changes to the model made after <code> dispose() </code> is called are <B>not</B> made to the underlying input source.
     * @see com.ibm.commerce.telesales.widgets.managers.IWidgetManager#dispose()
     */
    void dispose();
	
	/**
	 * Indicate whether the receiver should have focus.  Return true
	 * if the control successfully took or retained focus, or false otherwise.
	 */
	boolean setFocus(boolean forward);

	/**
	 * Get the widget associated with status updates for this manager
	 * If the status message is an error, then the widget should instead receive 
	 * the focus.
	 * @return the control for the widget or null
	 */
	ConfiguredWidget getStatusWidget();
	
	/**
	 * Return the most severe status message
	 * @return the current status message
	 */
	IStatus getStatusMessage();

	/**
     * Refresh the dirty widget, or controls within that widget.
	 */
	void refreshDirty();

	/**
     * Activation enables this widgetManager. Accept modify actions.  Notify WidgetManagerListeners.
   	*/
	void activate();
	
	/**
     * Deactivate disables this widgetManager. Cancel any modify actions.  Will not notify WidgetManagerListeners.
   	*/
	void deactivate();

	
}
