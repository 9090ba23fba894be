package com.ibm.commerce.depchecker.tools;

import com.ibm.commerce.depchecker.engine.toolkit.ToolkitInterface;

/**
 * A tool whose methods the dependency checker's rules call: it gets the checker's toolkit before
 * its methods run.
 */
public interface ToolInterface
{
  /**
   * @param toolkit the toolkit the tool asks the system through
   */
  void setToolkit(ToolkitInterface toolkit);
}
