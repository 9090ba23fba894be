// Stand-in for TODO.
package org.eclipse.ui.internal.registry;

public class IViewDescriptor {
}
