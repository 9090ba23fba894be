package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.awt.Component;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 *
 * An implementation of popups built using the JOptionPane class
 * Also, requests can be made to the server to write log files.
 */
public class CMDialog
implements Serializable
{
	/**
	 * These message types are kept as the second element of each queued message. showDialog,
	 * showMessages and writeLog branch on them.
	 */
	public final static int ERROR =0;
	public final static int INFO = 1;
	public final static int WARN = 2;
	public final static int QUESTION = 3;

	Component parent;
	String title;
	Vector messages=null;
	boolean bCmdLine; // command line execution flag
	/**
	 * showMessages() logs through this connection. The static helpers open a new connection on
	 * every call.
	 */
	CMRMIConnection cmLoader = null;
	/**
	 * Constructor.
	 */
	public CMDialog()
	{
		this(null,"", false);
	}
	/**
	 * Constructor.
	 */
	public CMDialog(Component parent, String title, boolean bCmdLine )
	{
		this.parent = parent;
		this.title = title;
		messages = new Vector();
		this.bCmdLine = bCmdLine;
		// Each instance opens its own connection. Use the four-argument constructor to share an
		// existing one.
		cmLoader = new CMRMIConnection();
	}
	public CMDialog(Component parent, String title, boolean bCmdLine, CMRMIConnection loader )
	{
		this.parent = parent;
		this.title = title;
		messages = new Vector();
		this.bCmdLine = bCmdLine;
		cmLoader = loader;
	}

	/**
	 * Constructor.
	 */
	public CMDialog(String title, boolean bCmdLine )
	{
		this(null, title,  bCmdLine);
	}

	/**
	 * Constructor.
	 */
	public CMDialog(boolean bCmdLine)
	{
		this(null,"", bCmdLine);
	}

	/**
	 * Method add a message to the messages vector.
	 */
	public void addMessage(String msg, int nType)
	{
		// Each entry is {text, type as a decimal string}. Readers parse element 1 back with
		// Integer.parseInt, so the type must be stored this way.
		String[] addMsg =  new String[2];
		addMsg[0] = msg;
		addMsg[1] = String.valueOf(nType);
		messages.add(addMsg);
		return ;
	}
	/**
	 * Returns only the vector holding the error messages.
	 * @return Vector
	 */
	public Vector getErrorMessages()
	{
		Vector errorMsgs=new Vector();
		int i;
		for (i=0;i<messages.size();i++)
		{
			String[] msg= (String[]) messages.elementAt(i);
			if (Integer.parseInt(msg[1])==CMDialog.ERROR)
			{
				errorMsgs.add(msg);
			}
		}
		return errorMsgs;
	}
	/**
	 * Method returns the messages vector.
	 */
	public Vector getMessages()
	{
		// The live vector is returned, so changes made by the caller show up in later calls.
		return messages;
	}
	/**
	 * Method set the messages vector.
	 */
	public void setMessages(Vector vMsg)
	{
		// The vector is not copied. Its entries must be String[2] holding a numeric type, or the
		// cast or parse in showMessages and getErrorMessages throws. A null vector makes both of
		// them throw.
		messages = vMsg;
	}

	/**
	 * Displays messages within a dialog box.
	 */
	private static void showDialog( Component parentComponent,
										String msg, String title, int nType)
	{

		// QUESTION and any unknown type fall back to the information icon.
		int nDialogType = JOptionPane.INFORMATION_MESSAGE;	//Default
		if (nType == CMDialog.ERROR)
		{
			nDialogType = JOptionPane.ERROR_MESSAGE;
		}
		else if (nType == CMDialog.INFO)
		{
			nDialogType = JOptionPane.INFORMATION_MESSAGE;
		}
		else if (nType == CMDialog.WARN)
		{
			nDialogType = JOptionPane.WARNING_MESSAGE;
		}

		if (title.equals("")) title=" ";

		JOptionPane.showMessageDialog(parentComponent,msg,
										title, nDialogType);
	} //***** END showDialog *****

	/**
	 * Write the msg to both the dialog and server log.
	 */
	public static void showMessage( boolean bCmdLine, Component parentComponent, String msg,
										String title, int messageType)
	{
		// The log entry is written in both modes. Command-line mode skips only the dialog.
		if (!bCmdLine)
		{
			showDialog( parentComponent, msg, title, messageType);
		}
		CMRMIConnection cmRMIConn = new CMRMIConnection();

		writeLog(cmRMIConn, msg, messageType);
	} //*****END showMessage *****

	/**
	 * Write the msg to both the dialog and server log.
	 */
	public static void showMessage(boolean bCmdLine,
										String msg, int messageType)
	{
		showMessage(bCmdLine, null, msg, "", messageType);

	} //*****END showMessage *****
	/**
	 * Writes the msgs to both the dialog and server log. Returns 1 if there is no question to ask
	 * (always in command line mode), otherwise the index of the selected option: 0 for yes, 1 for no.
	 * @return int
	 */

	public int showMessages()
	{
		String allErrorMsg = "";
		String allInfoMsg = "";
		String allWarnMsg = "";
		String allQuestionMsg = "";

		int i;
		for (i=0;i<messages.size();i++)
		{
			String[] msg= (String[]) messages.elementAt(i);
			// Every message is logged, even in command-line mode, though writeLog drops QUESTION
			// entries.
			writeLog(cmLoader, msg[0], Integer.parseInt(msg[1]));
			if (!bCmdLine)
			{
				if (Integer.parseInt(msg[1])==CMDialog.ERROR)
				{
					allErrorMsg += msg[0] + "\n";
				}
				else if (Integer.parseInt(msg[1])==CMDialog.WARN)
				{
					allWarnMsg += msg[0] + "\n";
				}
				else if (Integer.parseInt(msg[1])==CMDialog.QUESTION)
				{
					allQuestionMsg += msg[0] + "\n";
				}
				else
				{
					// Any type other than ERROR, WARN or QUESTION is grouped with the info
					// messages.
					allInfoMsg += msg[0] + "\n";
				}
			}
		}

		// 1 equals the No index, so "no question asked" and a No answer return the same value.
		int nRet=1;
		if (!bCmdLine)
		{
			// Dialogs appear in a fixed order: errors, warnings, info, then the question. Each one
			// is modal, so the next waits until it is closed.
			if (allErrorMsg.length() != 0)
        	{
          		showDialog(parent, allErrorMsg,
                     title, CMDialog.ERROR);
        	}
			if (allWarnMsg.length() != 0)
        	{
          		showDialog(parent, allWarnMsg,
                     title, CMDialog.WARN);
        	}
			if (allInfoMsg.length() != 0)
        	{
          		showDialog(parent, allInfoMsg,
                     title, CMDialog.INFO);
        	}


        	// determine if this is a question to ask the user
        	if (allQuestionMsg.length() != 0)
        	{
            	nRet = showQuestion( bCmdLine, parent, allQuestionMsg,
                           	title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        	}
		}
		return nRet;

	}
	/**
	 * This function displays a question. It returns 0 if the user selects yes; returns 1 if no
	 * @return int
	 */
	public static int showQuestion( boolean bCmdLine,
										Component parentComponent,
										String msg, String title, int optionType, int messageType)
	{
		//Default return value - user has pressed yes
		int nRet = JOptionPane.YES_OPTION;

		if (!bCmdLine)
		{	//If we are in command line mode, it will always be yes.

			// Localized YES / NO option texts
			Object[] options={ ConfigManagerString.get("txt_YES"),
 							ConfigManagerString.get("txt_NO") };

			// This returns the chosen option's index: 0 for Yes, 1 for No, or
			// JOptionPane.CLOSED_OPTION (-1) if the window is closed.
			nRet = JOptionPane.showOptionDialog(parentComponent, msg, title, optionType, messageType, null, options, options[0]);
		}
		return nRet;
	}

	/**
	 * Displays a yes/no question. Returns 0 if the user selects yes (always in command line mode), 1 if no.
	 * @return int
	 */
	public static int showQuestion( boolean bCmdLine, String msg, String title)
	{
		return showQuestion(bCmdLine, null, msg, title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
	} //*****END showQuestion*****

	/**
	 * Used to transfer a message to be logged to the server via RMI.
	 * The message type is one of the CMDialog types: error, information, warning or question.
	 * Questions are not logged.
	 * @param msg String  A String containing a detailed description of the event
	 * @param nType int  number defining the message type
	 */
	private static void writeLog(CMRMIConnection cmRMIConn, String msg, int nType)
	{
		// Callers may pass null, because a fresh connection is then opened.
		if (cmRMIConn == null)
			cmRMIConn = new CMRMIConnection();
		// ERROR maps to 1, INFO and WARN map to 2, and any other type except QUESTION keeps 8 and
		// is still logged.
		int nLogType = 8;

		if (nType == CMDialog.ERROR)
			nLogType = 1;
		else if ((nType == CMDialog.INFO) || (nType == CMDialog.WARN))
			nLogType = 2;
		else if (nType == CMDialog.QUESTION)
		{
			return;
		}

		cmRMIConn.WriteLogEntry(msg, nLogType);
	} //*****END writeLog*****


}
