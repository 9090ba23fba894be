package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * A link row in ACC_CMDGRP between an access group and a command. It has no generated key.
 */
public class CmdAccessGrp
	extends PersistentRecord
{
	static final String
		copyRight =
			"(C) Copyright IBM Corporation 1998";

	/**
	 * The Initializing constructor of the CmdAccessGrp class
	 */
	CmdAccessGrp()
	{
		// Only these two attributes are registered, so both must be set before an insert.
		addAttributes( new Attribute[] {
								accessGrpRefno,
								cmdRefno});
	}

	/**
	 * The 'get' method gets the accessGrpRefno attribute
	 */
	public final int getAccessGrpRefno()
	{
		return accessGrpRefno.intValue();
	}
	/**
	 * The 'set' method sets the accessGrpRefno attribute
	 */
	public final void setAccessGrpRefno(int accessGrpRefno)
	{
		this.accessGrpRefno.setInt(accessGrpRefno);
	}
	/**
	 * This attribute is bound to the GRPC_REFNUM column through CmdAccessGrpHome.
	 */
	private Attribute accessGrpRefno =
		new Attribute(CmdAccessGrpHome.accessGrpRefno);

	/**
	 * The 'get' method gets the cmdRefno attribute
	 */
	public final int getCmdRefno()
	{
		return cmdRefno.intValue();
	}
	/**
	 * The 'set' method sets the cmdRefno attribute
	 */
	public final void setCmdRefno(int cmdRefno)
	{
		this.cmdRefno.setInt(cmdRefno);
	}
	private Attribute cmdRefno =
		new Attribute(CmdAccessGrpHome.cmdRefno);

}
