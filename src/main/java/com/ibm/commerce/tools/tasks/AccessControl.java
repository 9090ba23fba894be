package com.ibm.commerce.tools.tasks;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.access_control.CmdAccessGrp;
import com.ibm.commerce.tools.persistence.access_control.CmdAccessGrpHome;
import com.ibm.commerce.tools.persistence.commands.Command;
import com.ibm.commerce.tools.persistence.commands.CommandHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Processes Access Control XML files and updates the database.
 */

public class AccessControl extends Task
{
	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	/**
	 * Set at the start of process, which the insert helpers rely on.
	 */
	private CommandHome commandHome;
	private boolean errorOccured = false;

	/**
	 * Filled by readXML with one entry for each file read, and written out only when a run
	 * finishes without errors.
	 */
	private Vector timeStamps = new Vector();

	public void process() throws DBException, TaskException, NCException
	{
		// Get the Commands table home, we'll need it quite a bit
		commandHome = (CommandHome)getHomeDirectory().lookup("CommandHome");

		// Determine if we need to run access control -- if timeStamps.xml and
		// CT.AccessControlExecuted exist then access control files have
		// already been processed
		if ((XMLFileDirectory.lookup("timeStamps.xml") == null) || (commandHome.findByName("CT.AccessControlExecuted") == null))
		{
			// Only on a first run, or after the marker row or timestamps file has gone.
			updateKeysTable();
			Log.debug(Messages.get("INSERTING_ACCESS_CTRL"));
		}
		else
		{
			Log.debug(Messages.get("ACCESS_ALREADY_EXECUTED"));
			// If the monitor property is set to false, then stop processing
			// this task
			if (!Configuration.isAccessCtrlFilesMonitored())
				return;
			Log.debug(Messages.get("CHECKING_TIMESTAMPS"));
			// Re-processing happens only if some file is newer than its recorded time.
			if (timeStampsChanged())
			{
				Log.debug(Messages.get("CLEANUP_MESSAGE"));
				// Clear out the old task rows
				getDBSession().executeUpdate("DELETE FROM CMDS WHERE NAME LIKE 'CT%'");
				// We'll end up deleting the CT.AccessControlExecuted task and
				// putting it back later
			}
			else
			{
				Log.debug(Messages.get("NO_UPDATE_NEEDED"));
				return;
			}
		}

		// See if we can find the main config file
		Hashtable xml = readXML("config.config.xml");

		// Without config.config.xml nothing runs, and the marker row is not written either, so the
		// next run tries again.
		if (xml == null)
			return;

		// Process all task config files
		// Several taskConfig elements come as a Vector, a single one as a Hashtable.
		Enumeration e = Util.convertToVector(((Hashtable)xml.get("config")).get("taskConfig")).elements();
		while (e.hasMoreElements())
		{
			// Get the file name of the next taskConfig file defined
			String file = (String)((Hashtable)e.nextElement()).get("file");
			// Placeholders are expanded before lookup, so file paths may be absolute.
			file = Util.replace(file, "$configDirectory$", Configuration.getConfigDir().getAbsolutePath());
			file = Util.replace(file, "$baseDirectory$", Configuration.getBaseDir().getAbsolutePath());
			processIncludeFile(file);
		}

		// Once we've finished without any exception error, we can insert
		// the "CT.AccessControlExecuted" task in the Commands table to
		// show that we're executed
		if (!errorOccured)
		{
			// Both run only on success; after any failed insert the marker stays absent and
			// everything is reprocessed next time.
			saveTimestamps();
			insertTask("CT.AccessControlExecuted", "");
		}
	}

	/**
	 * Inserts a KEYS row for the cmds table.
	 */
	private void updateKeysTable()
	{
		try
		{
			// The new key id is one more than the largest existing one, and its max id is the
			// highest cmds refnum; this fails harmlessly if the row exists.
			getDBSession().executeUpdate("insert into KEYS (keyrfnbr, keytable, keycolumn, keymaxid) values ((select (max(keyrfnbr) + 1) from keys), 'cmds', 'refnum', (select max(refnum) from cmds))");
			getDBSession().commit();
		}
		catch (Exception e)
		{ // failures are ignored
		}
	}

	/**
	 * Returns true if any of the timestamps from file have changed.
	 */
	private boolean timeStampsChanged()
	{
		XMLFileReader tsReader = XMLFileDirectory.lookup("timeStamps.xml");

		if (tsReader == null)
			return true;

		Hashtable timestampXML = tsReader.read();

		if (timestampXML == null)
			return true;

		Enumeration e = ((Vector)((Hashtable)((Hashtable)timestampXML.get("timeStamps")).get("accessCtrl")).get("file")).elements();
		while (e.hasMoreElements())
		{
			Hashtable file = (Hashtable)e.nextElement();
			// A listed file that can no longer be found counts as changed;
			// lastUpdated must be a decimal string.
			XMLFileReader listed = XMLFileDirectory.lookup((String)file.get("name"));
			if (listed == null || listed.lastModified() > Long.valueOf((String)file.get("lastUpdated")).longValue())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * processIncludeFile takes an include file and calls processTaskFile(file name) for
	 * all the task files it finds.
	 */
	private void processIncludeFile(String file) throws DBException
	{
		Object fileNames;

		Hashtable xml = readXML(file);

		if (xml == null)
			return;

		// Process the file
		Object o = xml.get("include");
		// An empty include element is read as a String, which means no files are listed.
		if (o instanceof String)
			return;

		fileNames = ((Hashtable)o).get("file");

		if (fileNames == null)
			return;

		// Several file elements come as a Vector, a single one as a Hashtable.
		if (fileNames instanceof Vector)
		{
			Enumeration e2 = ((Vector)fileNames).elements();
			while (e2.hasMoreElements())
				processTaskFile((String)((Hashtable)e2.nextElement()).get("name"));
			return;
		}
		else
		{
			processTaskFile((String)((Hashtable)fileNames).get("name"));
			// *** Quit, we just did a file ***
			return;
		}
	}

	/**
	 * processTaskFile takes a task file and creates the command records for it.
	 */
	private void processTaskFile(String file) throws DBException
	{
		Object o;
		String name;
		String userGroups;
		String control;

		Hashtable xml = readXML(file);

		if (xml == null)
			return;

		// Process the file
		o = xml.get("taskConfig");

		// An empty taskConfig element is read as a String and holds no tasks.
		if (o instanceof String)
			return;

		o = ((Hashtable)o).get("task");

		if (o instanceof Vector)
		{
			Enumeration e = ((Vector)o).elements();
			Hashtable h;
			while (e.hasMoreElements())
			{
				h = (Hashtable)e.nextElement();

				// In a list, any value other than FALSE counts as controlled, in any case.
				if ((control = (String)h.get("accessControlled")) != null && !control.toUpperCase().equals("FALSE"))
					insertTask((String)h.get("name"), (String)h.get("userGroups"));
			}
		}
		else
		{
			// A single task needs an explicit TRUE, in any case; other values are skipped.
			if ((control = (String)((Hashtable)o).get("accessControlled")) != null && control.toUpperCase().equals("TRUE"))
				insertTask((String)((Hashtable)o).get("name"), (String)((Hashtable)o).get("userGroups"));
		}
	}

	/**
	 * Upon receipt of a task and list of user groups, this method will add a command
	 * record for the task and an access group record for each user group listed.
	 */
	private void insertTask(String name, String groups)
	{
		Command command = null;
		String taskName = name;

		try
		{
			// Names longer than 31 characters get a "CT" plus hash name; two long names with the
			// same hash share a row, and the second is skipped as a duplicate.
			if (name.length() > 31)
			{ // long names are replaced by a hashed name
				taskName = "CT" + Util.reverse(name).hashCode();
			}
			Command dup = commandHome.findByName(taskName);

			// An existing command is kept as it is, with its groups left unchanged.
			if (dup != null)
				return;

			Log.debug(Messages.get("INSERTING_TASK_ACCESS", taskName, groups));

			// Create a new Command object
			command = (Command)commandHome.createRecord();
			command.setName(taskName);
			command.setVendor("IBM");
			command.setProduct("Net.Commerce Tools");
			command.setVersion(1.0);
			command.setURL(taskName);
			command.setExport(true);
			command.setDescription(name);

			// Insert the new command in the Commands table
			commandHome.create(command);

			// A missing or empty groups value means the task has no groups.
			if (groups == null || groups.length() == 0)
				// See if we can shortcut so we don't have to do a DB
				// unnecessarily (i.e. a new task with no groups ... :-/ )
				return;

			// Get the refnum of the newly created task command
			int cmdRefno = command.getRefno();
			CmdAccessGrp tgRow;

			// Get the CmdAccessGrpHome instance, we'll need it quite a bit
			CmdAccessGrpHome tHome = (CmdAccessGrpHome)getHomeDirectory().lookup("CmdAccessGrpHome");

			// Groups are separated by spaces; repeated spaces give no empty tokens.
			StringTokenizer t = new StringTokenizer(groups, " ", false);

			while (t.hasMoreElements())
			{
				String group = t.nextToken();

				// Create a new CmdAccessGrp object
				tgRow = (CmdAccessGrp)tHome.createRecord();

				// Associate the access group row with the command row
				tgRow.setCmdRefno(cmdRefno);

				// Get the groupRefno
				tgRow.setAccessGrpRefno(groupNameToGrpRefno(group));

				// Insert the new access group row into the DB
				tHome.create(tgRow);

			}
		}
		catch (DBException e)
		{
			// Processing continues with the next task, but the run will not be marked complete.
			errorOccured = true;
			Log.debug(Messages.get("CONTINUE_AFTER_ERROR"));
			return;
		}
	}

	/**
	 * This method will take the name of a user group and return the
	 * corresponding access group refno.
	 */
	private int groupNameToGrpRefno(String group)
	{
		// Unknown names map to -9 and are still inserted with that refno.
		if (group.equals("siteAdmin"))
			return 0;
		if (group.equals("storeAdmin"))
			return 1;
		if (group.equals("storeCreator"))
			return 2;
		if (group.equals("paymentAdmin"))
			return 3;
		if (group.equals("shoppers"))
			return -1;
		if (group.equals("catalogAdmin"))
			return -2;
		if (group.equals("orderAdmin"))
			return -3;

		// Unknown group
		return -9;
	}

	/**
	 * Reads an XML file, records its timestamp and returns its contents as a Hashtable.
	 */
	private Hashtable readXML(String file)
	{
		XMLFileReader reader = XMLFileDirectory.lookup(file);
		if (reader == null)
			return null;

		Hashtable timeStampEntry = new Hashtable();

		// Store the name relative to the config directory
		String configDir = Configuration.getConfigDir().getAbsolutePath();
		// This relies on config paths being absolute; the +1 drops the path separator, for example
		// "/cfg/a/b.xml" with config dir "/cfg" gives "a/b.xml".
		if (file.startsWith(configDir))
			file = file.substring(configDir.length() + 1);

		// The stored name uses dots, as in "a.b.xml", the form timeStampsChanged passes back to
		// lookup.
		timeStampEntry.put("name", Util.replace(file, "/", "."));
		// The time is stored as a decimal string, which timeStampsChanged parses with
		// Long.valueOf.
		timeStampEntry.put("lastUpdated", Long.toString(reader.lastModified()));

		// Record the timestamp
		timeStamps.addElement(timeStampEntry);

		return reader.read();
	}

	/**
	 * Saves the list of file timeStamps
	 */
	private void saveTimestamps() throws NCException
	{
		Hashtable root = new Hashtable();
		Hashtable f = new Hashtable();
		Hashtable ac = new Hashtable();

		ac.put("file", timeStamps);
		f.put("accessCtrl", ac);
		root.put("timeStamps", f);

		XMLFileWriter writer = new XMLFileWriter();
		writer.setDirectory(Configuration.getConfigDir());
		writer.setFilename("timeStamps.xml");
		// This overwrites timeStamps.xml with only the files read in this run.
		writer.write(root);

	}
}
