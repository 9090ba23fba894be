/*
 * Creates an SWT ScrolledComposite that hosts one child control, built through ControlFactory from
 * the childControlId attribute. There is no activity check, so a ConfiguredComposite is always
 * returned. The composite expands in both directions, and its minimum size is set to the child's
 * preferred size, so scroll bars appear only when the visible area is smaller than that. A resize
 * listener keeps the page increments in step with the visible area. A ScrollListener created up
 * front is registered against the result only after the child has been added.
 */
package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.swt.util.ScrollListener;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ScrollBar;

public class ScrolledCompositeControlDescriptorFactory implements
		IControlDescriptorFactory {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/* (non-Javadoc)
	 * Method declared on IControlDescriptorFactory
	 */
	public ControlDescriptor createControlDescriptor(String id, IConfigurationElement element) {
		// The cast to ControlDescriptor makes null select the three-argument overload.
		return createControlDescriptor(id, element, (ControlDescriptor)null);
	}
	
	/* (non-Javadoc)
	 * Method declared on IControlDescriptorFactory
	 */
	public ControlDescriptor createControlDescriptor(String id, IConfigurationElement element, ControlDescriptor referenceControlDescriptor) {
		return new ScrolledCompositeControlDescriptor(id, element, referenceControlDescriptor);
	}

	/**
	 * ScrolledComposite control descriptor.
	 */
	private static class ScrolledCompositeControlDescriptor extends ControlDescriptor {
		
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
		
		public ScrolledCompositeControlDescriptor(String id, IConfigurationElement element, ControlDescriptor referenceControlDescriptor) {
			super(id, element, referenceControlDescriptor);
		}
		
		/* (non-Javadoc)
		 * Method declared on ControlDescriptor
		 */
		public ConfiguredControl createConfiguredControl(Composite parent, ResolverContext context) {
			if ( WidgetsPlugin.DEBUG_LOGGING ) {
				String message = WidgetsPlugin.format(
						"ScrollCompositeControlDescriptorFactory.LogDebug.createConfiguredControl", //$NON-NLS-1$
						getControlId());
				WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, message, null));
			}
			
			// Create the scrolled composite in which to host the child control of this control.
			final ScrolledComposite scroll = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
			// The ScrollListener is bound to the scroll widget here but registered at the end,
			// after the child has been added to the result.
			ScrollListener scrollListener = new ScrollListener(scroll);
			
			// Design the control.
			if ( getFont() != null && getFont().length() > 0 ) {
				scroll.setFont(JFaceResources.getFont(getFont()));
			}
			else {
				scroll.setFont(parent.getFont());
			}
			Color background = getBackground();
			// Background falls back to the parent's so the scroll area blends with its container.
			scroll.setBackground(background != null ? background : parent.getBackground());
			Color foreground = getForeground();
			if ( foreground != null ) scroll.setForeground(foreground);
			
			// The scroll bars are hidden whenever the content fits. With both expand flags set,
			// the content is stretched to fill the client area and shrinks only down to the
			// minimum size set below.
			scroll.setAlwaysShowScrollBars(false);
			scroll.setExpandHorizontal(true);
			scroll.setExpandVertical(true);
			scroll.addControlListener(
				 new ControlListener() {
					 	
						public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
					 	
					 	/* (non-Javadoc)
						  * Interface method
						  */
						public void controlResized(ControlEvent e) {
							// A page step is the visible extent minus one 10-pixel line step. For
							// example, a client area 300 pixels high gives a vertical page
							// increment of 290, so 10 pixels of the previous view stay visible.
							Rectangle rect = scroll.getClientArea();
							ScrollBar vBar = scroll.getVerticalBar();
							vBar.setIncrement(10);
							vBar.setPageIncrement(rect.height - vBar.getIncrement());
							ScrollBar hBar = scroll.getHorizontalBar();
							hBar.setIncrement(10);
							hBar.setPageIncrement(rect.width - hBar.getIncrement());
						}

						/* (non-Javadoc)
						  * Interface method
						  */
						public void controlMoved(ControlEvent e) {
						}

				}
			);			
			// Create the configured composite.
			ConfiguredComposite result = new ConfiguredComposite(getControlId(), scroll, getProperties());
			
			// Create the child control.
			String childId = getChildControlId();
			// With no childControlId the scroll area is returned empty, with no content or minimum
			// size.
			if ( childId != null ) {
				String namespace = getNamespace("childControlId");
				ConfiguredControl child = ControlFactory.createConfiguredControl(scroll, namespace,
						childId, context);
				// If the child cannot be created it is not added, and the scrolled composite keeps
				// no content.
				if ( child != null ) {
					result.addChild(child);
					scroll.setContent(child.getControl());
					// The minimum size is the child's preferred size computed once here. Later
					// changes to the child's contents do not update it in this method.
					scroll.setMinSize(child.getControl().computeSize(SWT.DEFAULT, SWT.DEFAULT));
				}
			}
			
			// The listener is registered with the finished ConfiguredComposite, including its
			// child.
			scrollListener.addScrollListener(scrollListener, result);

			return result;
		}
	}
}
