package com.ibm.commerce.support.util;

/**
 * Command-line entry point that collects support data for the installation.
 */
public class WCSupport {

        private static final String CLASS_NAME             = "com.ibm.commerce.support.util.WCSupport";

   	/*****************************************************************************
   	 * Entry point of the support data collection. Sets up the trace, gathers
   	 * all files and exits.
   	 *
   	 * @param args Optional parameter "-v" sets up the trace in verbose mode.
   	 *
   	 ****************************************************************************/
   	public static void main(String args[]) {
     		final String METHOD_NAME = "main";
   
     		// Set up the trace, verbose only when "-v" is given
     		if (args.length > 0) {
       			// With an argument other than "-v" no trace is set up at all, not even the
       			// non-verbose one.
       			if(args[0].equals("-v"))
          			SupportTrace.getSupportTrace(true);
     		}
     		else
       			SupportTrace.getSupportTrace(false);


		SupportTrace.status(CLASS_NAME,METHOD_NAME,"Begin collecting data");
		GatherAllFiles gatherAllFilesWorker = new GatherAllFiles();
		gatherAllFilesWorker.gatherAllFiles();
		SupportTrace.status(CLASS_NAME,METHOD_NAME,"Collection complete");

		SupportTrace.close();
		// Exits explicitly after closing the trace so the process ends with status 0.
		System.exit(0);

   	}
}
