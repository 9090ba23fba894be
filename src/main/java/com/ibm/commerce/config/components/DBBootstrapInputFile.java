/*
 * Builds a comma-separated input file for the NL bootstrap load from a list of bootstrap file
 * names plus optional schema and customizer flags. The constructor only stores the path,
 * setDBNLVector supplies the names, and createDBNLInput writes the whole file from the current
 * fields. setDBNLSchema and setCustomizer store their value and rewrite the file at once, so the
 * last call wins and the file matches every field set so far.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.Log;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Writes the input file of the NL bootstrap load (read by PopulateSchema): one line per bootstrap
 * file, in the order of the vector, the file name followed by the loader's flags and values, all
 * separated by commas, e.g. <code>wcs.bootstrap_multi_de_DE.xml,-schemaname,OWNER</code>.
 * setDBNLSchema and setCustomizer add their flags and write the file again.
 */
public class DBBootstrapInputFile
{
	public static final String SEPARATOR = ",";
	public static final String SCHEMANAME = "-schemaname";

	private String strInputFile;
	private Vector vDBNL = new Vector();
	private String strSchema = null;
	private String strMLCustomizer = null;
	private String strIRCustomizer = null;

	/**
	 * @param strInputFile the input file to write
	 */
	public DBBootstrapInputFile(String strInputFile)
	{
		this.strInputFile = strInputFile;
	}

	/**
	 * @param v the NL bootstrap file names
	 */
	public void setDBNLVector(Vector v)
	{
		// Null becomes an empty list, so a later write produces an empty file instead of failing.
		vDBNL = (v == null) ? new Vector() : v;
	}

	/**
	 * Writes the input file.
	 * @return true when the file is written
	 */
	public boolean createDBNLInput()
	{
		CMUtil.createPathToFile(strInputFile);
		PrintWriter pw = null;
		try
		{
			pw = new PrintWriter(new FileWriter(strInputFile));
			for (int i = 0; i < vDBNL.size(); i++)
			{
				// Each element is written through toString; with schema OWNER and mass loader
				// customizer "-customizer,NAME", the line for x.xml is
				// x.xml,-schemaname,OWNER,-customizer,NAME.
				StringBuffer line = new StringBuffer(vDBNL.elementAt(i).toString());
				if (strSchema != null)
				{
					line.append(SEPARATOR).append(SCHEMANAME).append(SEPARATOR).append(strSchema);
				}
				if (strMLCustomizer != null)
				{
					line.append(SEPARATOR).append(strMLCustomizer);
				}
				pw.println(line.toString());
			}
			return true;
		}
		catch (IOException e)
		{
			// The failure is logged and reaches the caller only through the false result.
			Log.instance().write("DBBootstrapInputFile : cannot write " + strInputFile + " : " + e.getMessage(), 1);
			return false;
		}
		finally
		{
			if (pw != null)
			{
				pw.close();
			}
		}
	}

	/**
	 * Names the schema owner for the load; the file is written again.
	 * @param strSchema the schema owner
	 */
	public boolean setDBNLSchema(String strSchema)
	{
		this.strSchema = strSchema;
		// Rewriting here means the schema takes effect even when createDBNLInput was already
		// called before.
		return createDBNLInput();
	}

	/**
	 * Sets the database customizers, each given as flag and value ("-customizer,NAME"); the file is
	 * written again. The mass loader's goes on every line; the ID resolver's is kept for
	 * getIRCustomizer, as the load resolves no IDs itself.
	 * @param strMLCustomizer the mass loader's customizer
	 * @param strIRCustomizer the ID resolver's customizer
	 */
	public boolean setCustomizer(String strMLCustomizer, String strIRCustomizer)
	{
		this.strMLCustomizer = strMLCustomizer;
		this.strIRCustomizer = strIRCustomizer;
		return createDBNLInput();
	}

	public String getIRCustomizer()
	{
		return strIRCustomizer;
	}
}
