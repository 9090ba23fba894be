/*
 * Runs as its own thread to pass one message and its type to a PswdMonitor's PrintMessage,
 * printing the stack trace of any exception instead of throwing it.
 */
package com.ibm.commerce.config.server;

class PasswordResult extends Thread
{
	private PswdMonitor pm;
	private int			m_nType;
	private String		m_strMessage;
	
	PasswordResult(PswdMonitor pm, int nType, String strMessage)
	{
		this.pm 			= pm;
		this.m_nType		= nType;
		this.m_strMessage	= strMessage;
	}

	public String getMessage()
	{
		return m_strMessage;
	}

	public int getType()
	{
		return m_nType;
	}
	
	public void run()
	{
		try
		{
			this.pm.PrintMessage(m_nType, m_strMessage);
		}
		catch (Exception cmse)
		{
			cmse.printStackTrace();
		}
	}

}
