package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableTree;
import com.ibm.commerce.telesales.widgets.tables.TableDefinitionFactory;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.TableTreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableTree;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

/**
 * Factory for configured table tree.
 *  
 * This class is part of the framework.
 * <p>
 *
 */
public class TableTreeControlDescriptorFactory implements
		IControlDescriptorFactory 
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + 
    	"2000,2006"; //$NON-NLS-1$

	/**
	 * Create a new table tree control descriptor.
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
	 * Create a new table tree control descriptor.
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
		return new TreeTableControlDescriptor(controlId,
				element,
				referenceControlDescriptor);
	}

	/**
	 * Control descriptor.
	 */
	private static class TreeTableControlDescriptor
			extends ControlDescriptor 
	{
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + 
			"2000,2006"; //$NON-NLS-1$

		/**
		 * TreeTableControlDescriptor constructor comment.
		 *
		 * @param controlId unique id of this descriptor.
		 *
		 * @param configurationElement configuration element
		 *                             for this control.
		 *
		 * @param referenceControlDescriptor the control descriptor that this is
		 *                                      a reference to.
		 */
		public TreeTableControlDescriptor(String controlId, 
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
		 * @return configured table tree.
		 */
        public ConfiguredControl createConfiguredControl(Composite parent, ResolverContext resolverContext) 
		{
            if (WidgetsPlugin.DEBUG_LOGGING) {
                String msg = 
                    WidgetsPlugin.format (
                        "TreeTableControlDescriptorFactory.LogDebug.createConfiguredTreeTable", 
                        getControlId());
                    WidgetsPlugin.log (new Status (Status.OK,
                                                   "com.ibm.commerce.telesales.widgets",
                                                   Status.OK,
                                                   msg,
                                                   null));
            }
            
            // The same base style as the plain table factory: full-row selection, scroll bars and
            // border.
            int styles = SWT.FULL_SELECTION 
            | SWT.V_SCROLL 
            | SWT.H_SCROLL 
            | SWT.BORDER;
            if (getMulti()) {
                styles |= SWT.MULTI;			    
            }

            if (getSingle()){
                styles |=  SWT.SINGLE;
            }

            if (getCheck()) {
                styles |= SWT.CHECK;		
            }
                        
			// The style bits go to the TableTree, which owns the inner table reached through
			// getTable.
			TableTree theTableTree = new TableTree(parent, styles);
            Table table = theTableTree.getTable();

			Color background = getBackground();
			if (background != null) {
				// Colors go to both the tree wrapper and its inner table, so the table area does
				// not keep the default colors.
				theTableTree.setBackground((background));
                table.setBackground((background));
			}

			Color foreground = getForeground();
			if (foreground != null) {
				theTableTree.setForeground((foreground));
                table.setForeground((foreground));
			}

            // The viewer wraps the TableTree itself, not the inner table.
            TableTreeViewer viewer = new TableTreeViewer(theTableTree);
            // Header and line settings act on the inner table, since that is where the columns are
            // drawn.
            table.setHeaderVisible(true);
            table.setLinesVisible(true);
            ConfiguredTableTree theConfiguredTableTree = new ConfiguredTableTree(
                    getControlId(),
                    theTableTree,
                    viewer,
                    getProperties());

            String id = getTableDefinitionId();
            if (id != null) {
                String namespace = getNamespace("tableDefinitionId"); //$NON-NLS-1$
                // The definition is applied to the table tree wrapper, so columns are set up
                // through it.
                TableDefinitionFactory.applyTableDefinition(namespace, id, theConfiguredTableTree, resolverContext);
            }  


			//store the label on the configured table tree
			String label = getLabel();
			// No tooltip fallback here; the label is stored only when configured and non-empty.
			if ( label != null && label.length() > 0){
				theConfiguredTableTree.setProperty("label",
						Resources.getString(label));
			}
            
			return theConfiguredTableTree;
		}
    } // end of private class TreeTableControlDescriptor
}
