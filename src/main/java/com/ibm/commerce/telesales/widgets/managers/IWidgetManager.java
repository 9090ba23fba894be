package com.ibm.commerce.telesales.widgets.managers;

import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;

import org.eclipse.swt.graphics.Image;

/**
 * <p> Public interface for any class that can be the manager for a set of
 * UI controls.  The manager might manage a composite, a table, a single control,
 * or a set of properties.
 * 
 */
 


public interface IWidgetManager {
	
	String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	
	/**
	 * Event ids passed in WidgetManagerEvent; AbstractWidgetManager fires the refresh and
	 * set-focus-invalid ids.
	 */
	String EVENT_ID_INPUT_MODIFIED = "inputModified";
	String EVENT_ID_SAVE = "save";
	String EVENT_ID_CANCEL = "cancel";
	String EVENT_ID_SET_FOCUS_INVALID = "setFocusInvalid";
	String EVENT_ID_REFRESH = "refresh";
	
	/**
	 * Does all of the initialization necessary before the widget is shown.
	 *  
	 * @param configuredComposite	The root <code>ConfiguredComposite</code>.
	 * @param inputProperties		The generic <code>WidgetManagerInputProperties</code>. 
	 */

	void init(ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties);


	/**
	 * Called once before the configured control is made visible.
	 * The WidgetManager must allocate all resources it needs to support the UI control before this method
     * returns.
	 */
	void initControl(ConfiguredControl configuredControl);

	/**
	 * Called once after each control is no longer used.
	 * The WidgetManager must ensure that all resources allocated when the
     * configured control was initialized are freed.
	 * Changes to the model made after <code> dispose() </code> is called are <B>not</B> made to the underlying input source.
     * @see com.ibm.commerce.telesales.widgets.managers.IWidgetManager#initControl(ConfiguredControl)
	 */
	void disposeControl(ConfiguredControl configuredControl);
	
	
	/**
	 * Called by the framework whenever this widget manager is discarded.
	 * The WidgetManager must free all resources allocated during the initialization.
	 * Changes to the model made after <code> dispose() </code> is called are <B>not</B> made to the underlying input source.
     * @see com.ibm.commerce.telesales.widgets.managers.IWidgetManager#init(ConfiguredComposite,WidgetManagerInputProperties)
	 */
	void dispose();

    /**
     * Activation enables this widgetManager. Accept modify actions.  Notify WidgetManagerListeners.
   	*/
	void activate();
	
	/**
     * Deactivate disables this widgetManager. Cancel any modify actions.  Will not notify WidgetManagerListeners.
   	*/
	void deactivate();

    /**
     * Refresh only the specified control in the widget manager listeners.  This method allows the widget manager
     * to synchronize state with the widgets.  It should not regenerate widgets.
     * @param configuredControl The given ConfiguredControl
     */ 
	void refreshControl(ConfiguredControl configuredControl);
	
    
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
	 * Saves the state of the given control.
     * @param configuredControl The given ConfiguredControl
     */ 
	void saveControl(ConfiguredControl configuredControl);
	
	/**
     * Refresh the dirty widget, or controls within that widget.
	 */
	void refreshControlDirty(ConfiguredControl configuredControl);

	/**
	 * Return true is the widget is an acceptable candidate for receiving the initial focus.
	 */
	boolean isFocusCandidate(ConfiguredControl candidateControl);
	

	/**
	 * Returns the content for the label text to be shown in a Tree or Table column
	 */
	 String getTableColumnText(Object element, ConfiguredTableColumn configuredTableColumn);

	/**
	 * Returns the content for the label image to be shown in a Tree or Table column
	 */
	 Image getTableColumnImage(Object element, ConfiguredTableColumn configuredTableColumn);
	
	/**
	 * If the column is capable of sorting, compare two elements.
	 * @param configuredTableColumn the column for which sorting is to be done.
	 * @param element the first element
	 * @param element2 the second element
	 * @return a < 0 if element is before element2, =0 if the elements are equal, >0 if element is after element2.
	 *         i.e. implement strcmp() or compareTo() of <code>java.lang.String</code>.
	 */
	 Integer compare(ConfiguredTableColumn configuredTableColumn, Object element, Object element2);


	/**
	 * Called before making each column visible.
	 * @param configuredTableColumn the column to be made visible
	 */
	void initTableColumn(ConfiguredTableColumn configuredTableColumn);


	/**
	 * Called once after each column is no longer visible.
	 * @param configuredTableColumn the column that is no longer visible
	 */
	void disposeTableColumn(ConfiguredTableColumn configuredTableColumn);

	/**
	 * Create an example of the element that this table contains, if possible.  
	 * @return an example row or null
	 */
	Object getTableDefaultElement(ConfiguredTable configuredTable);

	/**
	 * Returns the object that repesents the value of the cell indicated by the 
	 * given row and column.
	 */
	Object getColumnCellValue(Object element, ConfiguredTableColumn configuredTableColumn);
	  

	/**
	 * Called before each element is made visible to allow control of modifying each element/column combination.
	 *@param element the row object.
     * @param configuredTableColumn
     * @param configuredTable
     */
	Boolean canModify(Object element, ConfiguredTableColumn configuredTableColumn , ConfiguredTable configuredTable);

	/**
	 * Save the new text on the <code>Table</code>
	 * @param element the row for which modification is to be done.
     * @param configuredTableColumn
     * @param value
     */
	void saveColumnText(Object element, ConfiguredTableColumn configuredTableColumn, Object value);

	/**
	 * Refresh only the specified column in the widget manager listeners
	 * The toolkit should not use this command to refresh the whole table.
     * @param configuredTableColumn The given ConfiguredTableColumn
     */ 
	void refreshTableColumn(ConfiguredTableColumn configuredTableColumn);
}
