package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.TableDefinitionFactory;
import com.ibm.commerce.telesales.widgets.tables.TelesalesTableViewer;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

/**
 * Factory for configured table.
 * Uses TelesalesTableViewer.
 *  
 * This class is part of the framework.
 * <p>
 *
 */
public class TableListControlDescriptorFactory implements
		IControlDescriptorFactory 
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + 
    	"2000,2006"; //$NON-NLS-1$

	/**
	 * Create a new table control descriptor.
     * This uses a TelesalesTableViewer.
     * Use table control descriptor for checkable tables.
	 *
	 * @param controlId control id.
	 *
	 * @param element configuration element.
	 *
	 * @return control descriptor.
	 */
	public ControlDescriptor createControlDescriptor(
			String controlId,
			IConfigurationElement element) 
	{
		// Delegates with no reference descriptor.
		return createControlDescriptor(controlId, element, null);
	}

	/**
	 * Create a new table control descriptor.
     * This uses a TelesalesTableViewer.
     * Use table control descriptor for checkable tables.
	 *
	 * @param controlId control id.
	 *
	 * @param element configuration element.
     *
     * @param referenceControlDescriptor the control descriptor that this is
     *                                    a reference to.
	 *
	 * @return control descriptor.
	 */
	public ControlDescriptor createControlDescriptor(
			String controlId,
			IConfigurationElement element,
			ControlDescriptor referenceControlDescriptor) 
	{
		return new TableControlDescriptor(controlId,
				element,
				referenceControlDescriptor);
	}

	/**
	 * Control descriptor.
	 */
	private static class TableControlDescriptor
			extends ControlDescriptor 
	{
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + 
			"2000,2006"; //$NON-NLS-1$

		/**
		 * TableControlDescriptor constructor comment.
		 *
		 * @param controlId unique id of this descriptor.
		 *
		 * @param configurationElement configuration element
		 *                             for this control.
		 *
		 * @param referenceControlDescriptor the control descriptor that this is
		 *                                      a reference to.
		 */
		public TableControlDescriptor(String controlId, 
                IConfigurationElement configurationElement, 
				ControlDescriptor referenceControlDescriptor) 
		{
			super(controlId, 
					configurationElement, 
					referenceControlDescriptor);
		}

		/**
		 * Create and return the configured control represented
		 * by this descriptor.
		 *
		 * @param parent parent.
		 *
         * @param resolverContext resolver context.
         * 
		 * @return configured table.
		 */
        public ConfiguredControl createConfiguredControl(Composite parent, ResolverContext resolverContext) 
		{
            if (WidgetsPlugin.DEBUG_LOGGING) {
                String msg = 
                    WidgetsPlugin.format (
                        "TableControlDescriptorFactory.LogDebug.createConfiguredTable", 
                        getControlId());
                    WidgetsPlugin.log (new Status (Status.OK,
                                                   "com.ibm.commerce.telesales.widgets",
                                                   Status.OK,
                                                   msg,
                                                   null));
            }
            
			// Unlike the table factory, full-row selection is left out; the leading 0 only holds
			// the first operand of the expression.
			int styles = 0 
							| SWT.V_SCROLL 
							| SWT.H_SCROLL 
							| SWT.BORDER;
			if (getMulti()) {
				styles |= SWT.MULTI;			    
			}
			
			if (getSingle()){
				styles |=  SWT.SINGLE;
			}
			
			// SWT.CHECK is still honoured as a style, but the viewer is always
			// TelesalesTableViewer, so no checkbox viewer API is available.
			if (getCheck()) {
				styles |= SWT.CHECK;		
			}
            
            // The viewer creates its own table from parent and styles, so the table is taken from
            // the viewer and not built separately.
            TelesalesTableViewer viewer = new TelesalesTableViewer(parent, styles);
            Table theTable = viewer.getTable();

			Color background = getBackground();
			if (background != null) {
				theTable.setBackground((background));
			}

			Color foreground = getForeground();
			if (foreground != null) {
				theTable.setForeground((foreground));
			}

            // Header and line visibility are not set here, so they stay at the SWT defaults unless
            // the definition changes them.
            ConfiguredTable theConfiguredTable = new ConfiguredTable(getControlId(),
                    theTable,
                    viewer,
                    getProperties());

            String id = getTableDefinitionId();
            if (id != null) {
                // The namespace is resolved for the "tableDefinitionId" attribute before the
                // definition is applied.
                String namespace = getNamespace("tableDefinitionId"); //$NON-NLS-1$
                TableDefinitionFactory.
                    applyTableDefinition(namespace, id, theConfiguredTable, resolverContext);
            }  

			//store the label on the configured table
			String label = getLabel();
			// An empty label is skipped, so no empty resource lookup is made.
			if ( label != null && label.length() > 0){
				theConfiguredTable.setProperty("label",
						Resources.getString(label));
			}
            
			return theConfiguredTable;
		}

	} // end of private class TableControlDescriptor
}
