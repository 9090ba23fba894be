/*
 * Builds control descriptors that create a single-line, bordered SWT Text widget styled from
 * configuration, and wraps each widget in a ConfiguredControl. Both createControlDescriptor
 * methods end in a TextControlDescriptor; the two-argument form passes no reference descriptor.
 * createConfiguredControl reads alignment, tooltip, font, colors, editable and enabled state,
 * label, default value and byte limit from the inherited descriptor getters and applies them to
 * the new Text. Every Text shares one static focus listener that selects its contents when it
 * gains focus. A positive limit also attaches a TextLimitVerifyListener bound to that Text.
 */
package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * <p> This factory creates a new <code>ControlDescriptor</code> with the
 * properties defined in the supplied Configuration Element and any properties
 * inherited from a "Reference Control".
 * 
 * @see com.ibm.commerce.telesales.widgets.controls.IControlDescriptorFactory#createControlDescriptor(String,IConfigurationElement,ControlDescriptor)
 * @see com.ibm.commerce.telesales.widgets.controls.ControlDescriptor
 * 
 */

public class TextControlDescriptorFactory implements IControlDescriptorFactory {
 
 private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
                                                   
 /** A single instance of the select all focus listener is used by all of the Text controls created via this factory. **/
 private static SelectAllFocusListener selectAllFocusListener_ = new SelectAllFocusListener();
 
 /**
 * TextControlDescriptorFactory constructor. 
 */
public TextControlDescriptorFactory() {
    super();
}
/**
 * @see com.ibm.commerce.telesales.widgets.controls.IControlDescriptorFactory#createControlDescriptor(String, IConfigurationElement)
 */
public ControlDescriptor createControlDescriptor(String id, IConfigurationElement configurationElement) {
	// Passing null means no reference control supplies inherited properties.
	return createControlDescriptor(id, configurationElement, null);
}
/**
 * @see com.ibm.commerce.telesales.widgets.controls.IControlDescriptorFactory#createControlDescriptor(String, IConfigurationElement, ControlDescriptor)
 */
public ControlDescriptor createControlDescriptor(String id, IConfigurationElement configurationElement, ControlDescriptor controlDescriptor) {
	return new TextControlDescriptor(id, configurationElement, controlDescriptor);
}
/**
 * Control descriptor that creates single line Text controls.
 */
private static class TextControlDescriptor extends ControlDescriptor {
    
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
    
	/**
	 * TextControlDescriptor constructor.
	 */
	public TextControlDescriptor(String id, IConfigurationElement configurationElement, ControlDescriptor controlDescriptor) {
		super(id, configurationElement, controlDescriptor);
	}
	/**
	 * @see com.ibm.commerce.telesales.widgets.controls.ControlDescriptor#createConfiguredControl(Composite, ResolverContext)
	 */
	public ConfiguredControl createConfiguredControl(Composite parent, ResolverContext context) {
		if (WidgetsPlugin.DEBUG_LOGGING) {
			String message = WidgetsPlugin.format("TextControlDescriptorFactory.LogDebug.createConfiguredControl", getControlId());
			WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", 0, message, null));
		}
	    Text text = null;
		ConfiguredControl configuredControl = null;
        // When the activity is disabled, no widget is built and the method returns null.
        if (isActivityEnabled()) {
            
            // Alignment "trail" adds SWT.RIGHT and "lead" adds SWT.LEFT. Any other value, or null,
            // leaves SWT's default alignment, and every branch keeps SINGLE and BORDER.
            if (getTextAlignment() != null) {
    	        if (getTextAlignment().equals("trail")) {
    	            text = new Text(parent, SWT.RIGHT | SWT.SINGLE | SWT.BORDER);
    	        } else if (getTextAlignment().equals("lead")) {
    	            text = new Text(parent, SWT.LEFT | SWT.SINGLE | SWT.BORDER);
    	        } else {
    	            text = new Text(parent, SWT.SINGLE | SWT.BORDER);
    	        }
    	    } else {
    	        text = new Text(parent, SWT.SINGLE | SWT.BORDER);
    	    }
            
	        String toolTipId = getTooltip();            
	        // The tooltip id is a resource key, so a null or empty id leaves the widget with no
	        // tooltip.
	        if (toolTipId != null && (toolTipId.length()>0)) {
		        text.setToolTipText(Resources.getString(getTooltip()));
	        }
	
			// A null or empty font name falls back to the parent's font, so the text matches the
			// widgets around it.
			if ((getFont() != null) && (getFont().length() > 0)) {
				text.setFont(JFaceResources.getFont(getFont()));
			} else {
				text.setFont(parent.getFont());
			}
			Color backgroundColor = getBackground();
			if (backgroundColor != null) {
				text.setBackground(backgroundColor);
			}
			Color foregroundColor = getForeground();
			if (foregroundColor != null) {
				text.setForeground(foregroundColor);
			}
			text.setEditable(getEditable());
			text.setEnabled(getEnabled());
	
			// The listener keeps no per-widget state, so one shared instance can serve every Text
			// this factory creates.
			text.addFocusListener(selectAllFocusListener_);
			
	        // The control is wrapped before the label and the default value are applied, so the
	        // label lands as a property on the wrapper rather than on the widget.
	        configuredControl = new ConfiguredControl(getControlId(), text, getProperties()); 
			String labelId = getLabel();
			
			// With no label, the tooltip id stands in as the label key. An empty label is kept and
			// then skipped by the length check below.
			if (labelId == null) {
				labelId = toolTipId;
			} 
	
			if ((labelId != null) && (labelId.length() > 0)) {
                configuredControl.setProperty("label", Resources.getString(labelId));
			}
	        
	        // The default text is set before any verify listener is added, so the byte limit is
	        // not checked against it.
	        String defaultValue = getDefaultValue();
	        if (defaultValue != null) {
	            text.setText(defaultValue);
	        }
	        
	        int textLimit = getTextLimit();
	        // A limit of zero or less means no limit. With a limit of 10, any edit whose resulting
	        // UTF-8 text is longer than 10 bytes is rejected.
	        if (textLimit>0) {
	            text.addVerifyListener(new TextLimitVerifyListener(text, textLimit));
    	    }            
        }
		
		return configuredControl;
	}
}

/**
 * This class listens for focus events and selects all the text in
 * text controls when they receive focus.
 */
private static class SelectAllFocusListener extends FocusAdapter {
    
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
    
    public SelectAllFocusListener() {
        super();
    }
    
    /**
     * Select all the text in the text control
     * when the control gains focus
     * 
     * @see org.eclipse.swt.events.FocusListener#focusGained(FocusEvent)
     */
    public void focusGained(FocusEvent event) {
        // The cast relies on this listener being attached only to Text widgets, as this factory
        // does. Empty text skips the selection.
        super.focusGained(event);
        Text text = (Text) event.widget;
        if (text.getText().length()>0) {
            text.selectAll();
        }
    }
}

}
