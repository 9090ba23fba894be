/*
 * Creates a display, runs the workbench on it with the telesales advisor until the workbench
 * closes, and maps a restart request to EXIT_RESTART and any other result to EXIT_OK. The finally
 * block disposes the display even when the workbench throws.
 */
package com.ibm.commerce.telesales.ui;

import org.eclipse.core.runtime.IPlatformRunnable;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * The Telesales application: the runtime calls run, which opens the workbench with the
 * Telesales workbench advisor and returns when the workbench closes.
 */
public class TelesalesApplication implements IPlatformRunnable
{
	public Object run(Object args) throws Exception
	{
		Display display = PlatformUI.createDisplay();
		try
		{
			int code = PlatformUI.createAndRunWorkbench(display, new TelesalesWorkbenchAdvisor());
			return code == PlatformUI.RETURN_RESTART ? EXIT_RESTART : EXIT_OK;
		}
		finally
		{
			display.dispose();
		}
	}
}
