// Stand-in for the workbench's internal view descriptor (Eclipse 2.x registry): id, label, image and accelerator of a view.
package org.eclipse.ui.internal.registry;

import org.eclipse.jface.resource.ImageDescriptor;

public interface IViewDescriptor {

	String getID();

	String getId();

	String getLabel();

	ImageDescriptor getImageDescriptor();

	String getAccelerator();
}
