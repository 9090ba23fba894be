// Stand-in for the workbench registry's extension type as its compatibility fragment declares it (the
// fragment adds getDeclaringPluginDescriptor to the registry's own type; no registry serves the
// fragment). Only the members that the desktop client calls.
package org.eclipse.core.runtime;

public interface IExtension {

	IConfigurationElement[] getConfigurationElements() throws InvalidRegistryObjectException;

	String getNamespace() throws InvalidRegistryObjectException;

	String getSimpleIdentifier() throws InvalidRegistryObjectException;

	IPluginDescriptor getDeclaringPluginDescriptor() throws InvalidRegistryObjectException;
}
