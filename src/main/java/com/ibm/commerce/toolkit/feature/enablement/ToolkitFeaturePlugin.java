package com.ibm.commerce.toolkit.feature.enablement;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;

/**
 * This class represents the toolkit feature plugin.
 */
public class ToolkitFeaturePlugin
  extends Plugin
{
  /** Copyright statement. */
  public static final String COPYRIGHT =
    "(c) Copyright Sample Vendor Ltd 2000,2001,2003";

  /** Plugin. */
  private static ToolkitFeaturePlugin plugin = null;

  /** Plugin bundle. */
  private static Bundle bundle = null;

  /**
   * Creates a new toolkit feature plugin.
   */
  public ToolkitFeaturePlugin()
  {
    // The static instance is set when the platform creates the plugin, and getDefault() returns
    // null until then.
    plugin = this;
  }

  /**
   * Returns the plugin.
   *
   * @return The plugin.
   */
  public static ToolkitFeaturePlugin getDefault()
  {
    return plugin;
  }

  /**
   * Returns the value for the specified resource key.
   *
   * @param key The resource key to lookup.
   * @return The value for the specified key.
   */
  public static String getResourceString(String key)
  {
    if (bundle == null)
    {
      // The bundle is looked up on first use and cached; calling this before the plugin exists
      // throws NullPointerException.
      bundle = getDefault().getBundle();
    }

    // Keys start with "%", so the value comes from the bundle's translated resources.
    return Platform.getResourceString(bundle, key);
  }
}
