// Stand-in for the workbench's internal view registry (Eclipse 2.x registry): the view categories.
package org.eclipse.ui.internal.registry;

public interface IViewRegistry {

	Category[] getCategories();
}
