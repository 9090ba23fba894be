package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.composites.TabFolderDefinitionFactory;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;

/**
 * Factory for configured tab folder control.
 * 
 * This class is part of the framework.
 * <p>
 *
 */
public class TabFolderControlDescriptorFactory implements
		IControlDescriptorFactory 
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + 
    	"2000,2006"; //$NON-NLS-1$

	/**
	 * Create a new tab folder control descriptor.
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
	 * Create a new tab folder control descriptor.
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
		return new TabFolderControlDescriptor(controlId,
				element,
				referenceControlDescriptor);
	}

	/**
	 * Control descriptor.
	 */
	private static class TabFolderControlDescriptor
			extends ControlDescriptor 
	{
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + 
        	"2000,2006";

		/**
		 * TabFolderControlDescriptor constructor comment.
		 *
		 * @param controlId unique id of this descriptor.
		 *
		 * @param configurationElement configuration element
		 *                             for this control.
		 *
		 * @param referenceControlDescriptor the control descriptor that this is
		 *                                      a reference to.
		 */
		public TabFolderControlDescriptor(String controlId, 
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
		 * @return configured composite.
		 */
        public ConfiguredControl createConfiguredControl(Composite parent, ResolverContext resolverContext) 
		{

            // The debug message reuses the composite factory's resource key, so logs read as a
            // composite being created.
            if (WidgetsPlugin.DEBUG_LOGGING) {
                String msg = 
                    WidgetsPlugin.format (
                        "CompositeControlDescriptorFactory.LogDebug.createConfiguredControl", 
                        getControlId());
                    WidgetsPlugin.log (new Status (Status.OK,
                                                   "com.ibm.commerce.telesales.widgets", 
                                                   Status.OK,
                                                   msg,
                                                   null));
            }
              
            // SWT.NULL is zero, so the folder gets the platform default style.
            TabFolder tabFolder = new TabFolder (parent, SWT.NULL);

            if ((getFont() != null)
                && (getFont().length() > 0)) 
            {
                tabFolder.setFont(JFaceResources.getFont(getFont()));
            } else {
                tabFolder.setFont(parent.getFont());
            }

            Color background = getBackground();
            if ( background != null) {
                tabFolder.setBackground ( background );
            } else {
                // Without a configured background the folder takes the parent's, so it blends with
                // the container.
                tabFolder.setBackground (parent.getBackground());
            }

            Color foreground = getForeground();
            if ( foreground != null) {
                tabFolder.setForeground ( foreground );
            }
            
             // The tab folder is wrapped as a composite so the tab folder definition can add its
             // pages and children to it.
             ConfiguredComposite theConfiguredComposite =
                  new ConfiguredComposite(getControlId(),
                                          tabFolder,
                                          getProperties());
            // With no definition id the folder is returned empty, with no tabs.
            String id = getTabFolderDefinitionId();
            if (id != null) {
                // The namespace is resolved for the "tabFolderDefinitionId" attribute, so the id
                // is looked up in that attribute's namespace.
                String namespace = getNamespace("tabFolderDefinitionId"); //$NON-NLS-1$
                TabFolderDefinitionFactory.applyTabFolderDefinition(namespace, 
                    id, 
                    theConfiguredComposite,
                    resolverContext);
            }  
                  
                                        
			return theConfiguredComposite;
		}

	} // end of private class TabFolderControlDescriptor
}
