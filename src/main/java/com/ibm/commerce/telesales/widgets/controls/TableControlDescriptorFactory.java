package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.TableDefinitionFactory;
import com.ibm.commerce.telesales.widgets.tables.TelesalesTableViewer;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

/**
 * Factory for configured table.
 *  
 * This class is part of the framework.
 * <p>
 *
 */
public class TableControlDescriptorFactory implements
		IControlDescriptorFactory 
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + 
    	"2000,2006"; //$NON-NLS-1$

	/**
	 * Create a new table control descriptor.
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
		return createControlDescriptor(controlId, element, null);
	}

	/**
	 * Create a new table control descriptor.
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
                                    
			// Full-row selection, both scroll bars and a border are always on; the flags below
			// only add bits.
			int styles = SWT.FULL_SELECTION 
							| SWT.V_SCROLL 
							| SWT.H_SCROLL 
							| SWT.BORDER;
			if (getMulti()) {
				styles |= SWT.MULTI;			    
			}
			
			// If both multi and single are configured, both bits are passed and SWT decides which
			// applies.
			if (getSingle()){
				styles |=  SWT.SINGLE;
			}
			
			// The check flag also picks the viewer type below, so the style and the viewer must
			// stay in step.
			if (getCheck()) {
				styles |= SWT.CHECK;		
			}
            
			Table theTable = new Table(parent, styles);

			Color background = getBackground();
			// Colors are only set when configured; otherwise the table keeps the platform
			// defaults, not the parent's.
			if (background != null) {
				theTable.setBackground((background));
			}

			Color foreground = getForeground();
			if (foreground != null) {
				theTable.setForeground((foreground));
			}


            StructuredViewer viewer = null;
            // A checkable table needs CheckboxTableViewer to expose checked state; all others use
            // TelesalesTableViewer.
            if (getCheck()) {
                viewer = new CheckboxTableViewer(theTable);
            } else {
                viewer = new TelesalesTableViewer(theTable);
            }
            // Headers and grid lines are turned on before the table definition is applied, which
            // may add the columns.
            theTable.setHeaderVisible(true);
            theTable.setLinesVisible(true);

            ConfiguredTable theConfiguredTable = new ConfiguredTable(getControlId(),
                    theTable,
                    viewer,
                    getProperties());

            // With no definition id the table has no columns from a definition.
            String id = getTableDefinitionId();
            if (id != null) {
                String namespace = getNamespace("tableDefinitionId"); //$NON-NLS-1$
                TableDefinitionFactory.
                    applyTableDefinition(namespace, id, theConfiguredTable, resolverContext);
            }  

			//store the label on the configured table
			String label = getLabel();
			// The label is not taken from a tooltip here; with no label no "label" property is
			// stored.
			if ( label != null && label.length() > 0){
				theConfiguredTable.setProperty("label",
						Resources.getString(label));
			}
            
            return theConfiguredTable;
        }
    } // end of private class TableControlDescriptor
}
