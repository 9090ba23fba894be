// Stand-in for TODO.
package org.eclipse.ui.internal.misc;

public class Assert {
}
