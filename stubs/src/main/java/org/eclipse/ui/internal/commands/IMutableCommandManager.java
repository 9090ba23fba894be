// Stand-in for TODO.
package org.eclipse.ui.internal.commands;

public class IMutableCommandManager {
}
