package com.ibm.commerce.digitalmedia.install.applications;

import com.ibm.commerce.digitalmedia.mediafolder.ejb.session.DigitalMediaEjbLevel;
import com.ibm.commerce.digitalmedia.setup.tools.DigitalMediaCommonLevel;
import com.ibm.commerce.digitalmedia.usage.ejb.session.DigitalMediaUsageEjbLevel;

import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import unnamed.StoreLevel;

public class WdmeLevel
{
	/**
	 * Only getLevels needs an instance; the single static one is shared by main.
	 */
	private static WdmeLevel wl = new WdmeLevel();
	private static boolean debug = false;
	private static String outputFilename = "";
	private static PrintWriter outFile = null;
	private static String className = "WdmeLevel";
	
	/**
	 * @param args command line arguments
	 */
	public static void main(String[] args)
	{
		String methodName = "::main()";

		// Check command line arguments to see if an output file is supplied, and if debugging is wanted. 
		checkArgs(args);				

		int levelsDone = 0;
		int levelCount = 4;

		// Process the levels. 
		for (int i=0; i<levelCount; i++)	
		{
			// getLevels returns how many components it has got past, including the one that
			// failed. A missing class ends that call, so the loop calls again to start with the
			// next one. levelCount is 4, the number of components getLevels handles, so each one
			// gets a call.
			levelsDone = wl.getLevels(levelsDone);

			if (levelsDone >= levelCount)
			{
				break;
			}
		}
		
		// Close the output file if it was openned in check args.
		if (null != outFile) outFile.close();
		
		if (debug) System.out.println(className+methodName+" ...exit");

	} // main

	/**
	 * Checks the command line arguments for valid switches. Valid switches are:
	 * -o <outfilename> 	(Optional: tells the program to write results to specified output file)
	 * -debug				(Optional: turns on debugging)
	 * @param args (command line goes here)
	 */
	public static void checkArgs(String[] args)
	{
		String methodName = "::checkArgs()";			
		if (debug) System.out.println(className+methodName+" ...entry");

		try
		{
			// If some arguments were passed in, look for valid parameters and process them if found.
			if (args.length > 0)
			{
				// walk through the args...
				for (int i=0; i<args.length; i++)
				{
					// Is debugging requested?
					if (args[i].equals("-debug"))
					{
						debug = true;	
						System.out.println("Debugging turned on!");
						continue;
					}

					// Is output to file requested?
					if (args[i].equals("-o"))
					{
						// "-o" must have a following value, which is taken as the file name and
						// skipped by the loop. A trailing "-o" ends the program with exit status
						// 8.
						if (args.length > i+1)
						{
							i++;
							outputFilename = args[i];
							
							// Open the output file for writing
							outFile = new PrintWriter(new FileWriter(outputFilename));
							if (null != outFile)
							{
								outFile.println("Product Level of WDME Components:\n");
								outFile.flush();
							}
							
							continue;
						}
						else
						{
							System.out.println("-o requires a parameter.  If it contains spaces it must be enclosed in quotes");
							displaySyntaxAndExit();
						}
					}

					// If we are here, this was an unknown argument.  Be nice and tell them what is allowed and good bye!
					System.out.println("Unrecognized argument: " + args[i]);
					displaySyntaxAndExit();

				} // for
			}
		} // Try
		catch (FileNotFoundException f)
		{
			outputFilename = "";
			System.out.println(f.getMessage());
			if (null != outFile)
			{
				outFile.println(f.getMessage());
			}
		}
		catch (IOException io)
		{
			outputFilename = "";
			System.out.println(io.getMessage());
			if (null != outFile)
			{
				outFile.println(io.getMessage());
			}
		}
		
		if (debug) System.out.println(className+methodName+" ...exit");
		if (null != outFile) 
		{
			outFile.println(className+methodName+" ...exit");
			outFile.flush();
		}

	} // checkArgs

	/**
	 * Displays the syntax of this program and exit.
	 */
	public static void displaySyntaxAndExit()
	{	
		String methodName = "::displaySyntaxAndExit()";			
		if (debug) System.out.println(className+methodName+" ...entry");
		
		System.out.println("Syntax:");
		System.out.println("   java "+className+" [-o outputfile] [-debug]");
		System.out.println("      -o outputfile: output goes to file");
		System.out.println("      -debug: 'debug' Turns on debugging");
		// System.exit does not return, so the exit trace below never prints.
		System.exit(8);

		if (debug) System.out.println(className+methodName+" ...exit");
	}

	/**
	 * Write out levels acquired from various jars.
	 * int levelsDone = jar passed in. If not equal to the target ending level then continue.
	 * @return the level number that this method last processed
	 */
	public int getLevels(int levelsDone) 
	{
		String methodName = "::getLevels()";			
		if (debug) System.out.println(className+methodName+" ...entry");
		
		// Print a blank line
		System.out.println("\n");
		String jarName = "";
		
		try
		{
			// If we are allowed to process the first jar version...
			if (levelsDone < 1)
			{
				// The counter is raised before the component is loaded, so when loading fails the
				// returned count already passes the failed component. The next call then starts
				// with the following component instead of trying the same one forever.
				++levelsDone;
				jarName = "DigitalMediaCommon.jar";
				DigitalMediaCommonLevel tbcl = new DigitalMediaCommonLevel();
				// An empty outputFilename means no "-o" was given, or the file could not be
				// opened; only then is outFile left unused.
				if (!outputFilename.equals("")) 
				{
					outFile.println(jarName + " version " + tbcl.getFixPackLevel() + ",  build "+ tbcl.getCmvcLevel()+".");
					outFile.flush();
				}

				tbcl.displayLevel();				
			} // if			

			// If we are allowed to process the second jar version...
			if (levelsDone < 2)
			{
				++levelsDone;
				jarName = "DigitalMediaEJB.jar";
				DigitalMediaEjbLevel tbel = new DigitalMediaEjbLevel();
				if (!outputFilename.equals("")) 
				{
					outFile.println(jarName + " version " + tbel.getFixPackLevel() + ",  build "+ tbel.getCmvcLevel()+".");
					outFile.flush();
				}
				tbel.displayLevel();

			} // if

			// If we are allowed to process the third jar version...
			if (levelsDone < 3)
			{
				++levelsDone;
				jarName = "DigitalMediaUsageEJB.jar";
				DigitalMediaUsageEjbLevel tbel = new DigitalMediaUsageEjbLevel();
				if (!outputFilename.equals("")) 
				{
					outFile.println(jarName + " version " + tbel.getFixPackLevel() + ",  build "+ tbel.getCmvcLevel()+".");
					outFile.flush();
				}	
				tbel.displayLevel();
			} // if

			// If we are allowed to process the fourth class version...
			if (levelsDone < 4)
			{
				++levelsDone;
				jarName = "StoreLevel.class";
				// This creates an instance only to force loading of StoreLevel, so a missing class
				// is reported here as NoClassDefFoundError; the level values are then read from
				// static methods.
				new StoreLevel();
				if (!outputFilename.equals("")) 
				{
					outFile.println(jarName + " version " + StoreLevel.getFixPackLevel() + ",  build "+ StoreLevel.getCmvcLevel()+".");
					outFile.flush();
				}

				StoreLevel.displayLevel();
			} // if
		} // Try
		catch (NoClassDefFoundError e)
		{
			// If failed, write UNKNOWN for the version and build.
			if (!outputFilename.equals("")) 
			{
				// jarName holds the component being loaded when the error was thrown, so the
				// UNKNOWN line names the right one.
				outFile.println(jarName + " version UNKNOWN, build UNKNOWN." + "  Class not found: " + e.getMessage());
				outFile.flush();
			}
			System.out.println(jarName + " version UNKNOWN, build UNKNOWN." + "  Class not found: " + e.getMessage());
		}
		if (debug) System.out.println(className+methodName+" ...exit");
		return levelsDone;
	} // getLevels

} // class WdmeLevel
