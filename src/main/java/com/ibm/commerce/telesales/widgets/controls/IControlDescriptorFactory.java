package com.ibm.commerce.telesales.widgets.controls;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * IControlDescriptorFactory
 */
public interface IControlDescriptorFactory {

    /**
	 * Creates a control descriptor.
	 *  
	 */
    public ControlDescriptor createControlDescriptor(String controlId, IConfigurationElement configElement);

    /**
	 * Creates a control descriptor.
	 *  
	 */
    public ControlDescriptor createControlDescriptor(String controlId, IConfigurationElement configElement, ControlDescriptor referenceControlDescriptor);

}
