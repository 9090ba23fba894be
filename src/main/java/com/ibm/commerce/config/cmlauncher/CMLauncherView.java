/*
 * Shows a one-row Eclipse view that reports whether a server is started or stopped, and offers a
 * context menu to launch batch scripts from the bin folder under the configured path. All settings
 * come from the cmlauncher resource bundle and are read once into static fields. Each action runs
 * a script through execute, which starts the process and hands its output and error streams to two
 * ReadFileStreamThread instances that write them to log files. startServer and stopServer then
 * wait and set the static bServerStarted flag, and refresh brings the status text and action
 * enablement in line with it.
 */
package com.ibm.commerce.config.cmlauncher;

import java.io.File;
import java.io.InputStream;
import java.util.ResourceBundle;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public class CMLauncherView extends ViewPart {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
	private Process serverProcess;
	private Process clientProcess;
	private TableItem cmsTableItem;

	/**
	 * Index 0 holds the name set in the constructor and index 1 the status text written by
	 * refresh; the whole array is reapplied to cmsTableItem on each change.
	 */
	private String[] cmsTableItemData = new String[2];
	private Action startServerItemAction;	
	private Action stopServerItemAction;
	private Action runClientItemAction;
	private Action refreshPluginItemAction;
	private Table table;

	/**
	 * Being static, the started state is shared by every instance of this view in the class loader
	 * and survives the view being closed and reopened.
	 */
	private static boolean bServerStarted = false;
	private static ResourceBundle prop = ResourceBundle.getBundle ("cmlauncher");
	private static String strWCDir = prop.getString ("wc.path");
	private static String strWrapperScript = strWCDir+"\\temp\\wrapper.bat";
	private static String strServerLog;
	private static String strClientLog;
	private static String strServerErr;
	private static String strClientErr;
	private static String strPortNum;
	private static String strPluginId = prop.getString("plugin.id");
	/**
	 * Paths are joined with backslashes in Windows form, so a wc.path of C:\WC gives C:\WC\bin as
	 * the working directory for every launched script.
	 */
	private static String strBinDir = strWCDir+"\\bin";
	private static final int COL1_WIDTH = 150;
	private static final int COL2_WIDTH = 80;
	private static final int WAIT_TIME = 5000;  // Adding 5 seconds delay 

	static {
		// Each stream thread opens its file anew, so every launch overwrites the previous run's
		// log and error output.
		strServerLog = strWCDir+"\\logs\\config_server.log";
		strClientLog = strWCDir+"\\logs\\config_client.log";
		strServerErr = strWCDir+"\\logs\\config_server.err";
		strClientErr = strWCDir+"\\logs\\config_client.err";

		// This port is passed as -port to both the server and client scripts, so both must agree
		// on it.
		strPortNum = prop.getString("cms.port");
	}


/**
 * The constructor.
 */
public CMLauncherView() {
	cmsTableItemData[0] = prop.getString ("cms.name");
	serverProcess = null;
	clientProcess = null;
}

/**
 * Passing the focus request to the viewer's control.
 */
public void setFocus() {
	table.setFocus();
}

/**
 * This is a callback that will allow us
 * to create the viewer and initialize it.
 */
public void createPartControl(Composite parent) {
	table = new Table (parent, SWT.NONE);
	table.setHeaderVisible (true);
	table.setLayoutData (new GridData (GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));

	TableColumn tc = new TableColumn (table, SWT.NONE);
	tc.setWidth (COL1_WIDTH);
	tc.setText (prop.getString("tbl.item"));
	TableColumn status = new TableColumn (table, SWT.NONE);
	status.setText (prop.getString("tbl.status"));
	status.setWidth (COL2_WIDTH);

	cmsTableItem = new TableItem (table, SWT.NONE);
	cmsTableItem.setText (cmsTableItemData);
	
	// Actions must exist before refresh, which calls setEnabled on each of them; calling refresh
	// first would throw a NullPointerException.
	createActions ();
	createContextMenu ();
	refresh();
}

private void refresh () {
	// Start and refresh-plugin are enabled only while stopped, and stop and run-client only while
	// started.
	if (bServerStarted) {
		cmsTableItemData[1] = prop.getString("tbl.started");
		cmsTableItem.setText (cmsTableItemData);
		startServerItemAction.setEnabled (false);
		stopServerItemAction.setEnabled (true);
		runClientItemAction.setEnabled (true);
		refreshPluginItemAction.setEnabled (false);	
	} else {
		cmsTableItemData[1] = prop.getString("tbl.stopped");
		cmsTableItem.setText (cmsTableItemData);
		startServerItemAction.setEnabled (true);
		stopServerItemAction.setEnabled (false);
		runClientItemAction.setEnabled (false);
		refreshPluginItemAction.setEnabled (true);	
	}
}

public void createActions () {
	startServerItemAction = new Action(prop.getString("act.startServer")) {
		public void run() {
			startServer ();
		}
	};

	stopServerItemAction = new Action(prop.getString("act.stopServer")) {
		public void run() {
			stopServer ();
		}
	};

	runClientItemAction = new Action(prop.getString("act.runClient")) {
		public void run() {
			runClient ();
		}
	};

	refreshPluginItemAction = new Action(prop.getString("act.refreshPlugin")) {
		public void run() {
			refreshPlugin ();
		}
	};
}

private void createContextMenu () {
	MenuManager menuMgr = new MenuManager ();
	// The menu is emptied before each showing, so fillContextMenu rebuilds it from the current
	// actions every time it opens.
	menuMgr.setRemoveAllWhenShown(true);
	menuMgr.addMenuListener (
		new IMenuListener () {
			public void menuAboutToShow (IMenuManager mgr) {
				fillContextMenu (mgr);
			}
		}
	);	
	Menu menu = menuMgr.createContextMenu (table);
	table.setMenu(menu);
}

/**
 * Disabled actions still appear, shown disabled; refreshPluginItemAction is not added to this
 * menu.
 */
private void fillContextMenu (IMenuManager mgr) {
	mgr.add (startServerItemAction);
	mgr.add (stopServerItemAction);
	mgr.add(new Separator());
	mgr.add(runClientItemAction);
}

final void startServer () {
	String cmd = "config_server.bat -port "+strPortNum;
	execute (cmd, serverProcess, strServerLog, strServerErr);
	
	// Delay before Launcher returned
	try{
		// When run from the menu this blocks the UI thread for WAIT_TIME ms, giving the server
		// time to come up before the status reads started.
		Thread.sleep(WAIT_TIME);
		
	} catch(Exception e){
		e.printStackTrace();
	}	
	
	// End of delay

	boolean bSuccess = false;
	bSuccess = true;
	if (bSuccess) {
		bServerStarted = true;
		refresh ();
	} else {
		MessageDialog.openError (null, prop.getString("err.error"), prop.getString("err.startServer"));
	}
}

final void stopServer () {
	// Shutdown is requested through the client script with -shutdownServerOnly, followed by a
	// fixed five-second wait before the view shows stopped.
	String cmd = "config_client.bat -port "+strPortNum+" -shutdownServerOnly";
	execute (cmd, clientProcess, strClientLog, strClientErr);
	if (serverProcess!=null)
		serverProcess.destroy ();
	try {
		Thread.sleep (5000);
	} catch (InterruptedException ie) {
		ie.printStackTrace();
	}
	bServerStarted = false;
	refresh ();	
}

final void runClient () {
   // Uses the same client script with -servershut noshutdown, with no wait and no change to the
   // started state.
   String cmd = "config_client.bat -port "+strPortNum+" -servershut noshutdown";
   execute (cmd, clientProcess, strClientLog, strClientErr);
}

private void execute (String strCmd, Process proc, String strLogFile, String strErrFile) {
	try {
		// Runs with the inherited environment and bin as working directory; both streams are
		// drained on separate threads so the child cannot stall on full pipe buffers. Any
		// exception is printed and swallowed, and the caller continues as if the launch worked.
		proc = Runtime.getRuntime ().exec (strCmd, null, new File (strBinDir));
		InputStream in = proc.getInputStream ();		
		Thread readInputThread = new ReadFileStreamThread (in, strLogFile);
		readInputThread.start ();
		InputStream err = proc.getErrorStream ();
		Thread readErrorThread = new ReadFileStreamThread (err, strErrFile);
		readErrorThread.start ();
	} catch (Exception e) {
		e.printStackTrace ();
	}
}

final void refreshPlugin () {
}

}
