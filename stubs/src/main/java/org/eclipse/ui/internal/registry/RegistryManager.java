// Stand-in for the workbench's internal registry manager (Eclipse 3.0): follows the changes of one extension point and hands each added extension to the subclass.
package org.eclipse.ui.internal.registry;

import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;

public abstract class RegistryManager implements IRegistryChangeListener {

	private final String elementId;
	private final String extensionPointId;

	public RegistryManager(String elementId, String extensionPointId) {
		this.elementId = elementId;
		this.extensionPointId = extensionPointId;
	}

	public void registryChanged(IRegistryChangeEvent event) {
		IExtensionDelta[] deltas = event.getExtensionDeltas(elementId, extensionPointId);
		if (deltas == null || deltas.length == 0) {
			return;
		}
		for (int i = 0; i < deltas.length; i++) {
			if (deltas[i].getKind() == IExtensionDelta.ADDED) {
				buildNewCacheObject(deltas[i]);
			}
		}
		postChangeProcessing();
	}

	public abstract Object buildNewCacheObject(IExtensionDelta delta);

	public abstract void postChangeProcessing();
}
