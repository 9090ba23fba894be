// Stand-in for TODO.
package org.eclipse.swt.custom;

public class TableTree {
}
