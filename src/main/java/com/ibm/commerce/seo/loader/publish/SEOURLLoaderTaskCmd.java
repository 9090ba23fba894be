/*
 * Declares the deploy-task command contract for SEO URL loading; defaultCommandClassName names
 * SEOURLLoaderTaskCmdImpl as its implementation.
 */
package com.ibm.commerce.seo.loader.publish;

import com.ibm.commerce.tools.devtools.publish.tasks.DeployTaskCmd;

public abstract interface SEOURLLoaderTaskCmd extends DeployTaskCmd
{
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  public static final String defaultCommandClassName = "com.ibm.commerce.seo.loader.publish.SEOURLLoaderTaskCmdImpl";
}
