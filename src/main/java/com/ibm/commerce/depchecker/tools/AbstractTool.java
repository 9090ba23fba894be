/*
 * Gives every tool one shared toolkit through a static field that setToolkit, an instance method,
 * writes.
 */
package com.ibm.commerce.depchecker.tools;

import com.ibm.commerce.depchecker.engine.toolkit.ToolkitInterface;

/**
 * The base of the dependency checker's tools. The toolkit is kept for the class, so the toolkit
 * set on one tool serves every tool the checks create.
 */
public abstract class AbstractTool implements ToolInterface
{
  /** The toolkit the tools ask the system through. */
  protected static ToolkitInterface toolkit = null;

  public void setToolkit(ToolkitInterface newToolkit)
  {
    // Replaces the toolkit for all tools, not just this one, and the last call wins.
    toolkit = newToolkit;
  }
}
