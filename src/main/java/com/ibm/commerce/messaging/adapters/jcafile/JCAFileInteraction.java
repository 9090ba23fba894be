package com.ibm.commerce.messaging.adapters.jcafile;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.ResourceWarning;
import javax.resource.cci.Streamable;

/**
 * Implements JCA Interaction for Connections to File.
 *
 */
public class JCAFileInteraction implements javax.resource.cci.Interaction
{
    /**
      * Copytight notice.
	 */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "+
												  "2000,2001,2003";

    /**
     * Connection object that created this interaction.
     */
    private Connection fieldConnection;

    /**
     * Construct JCAFileInteraction.
     *
     * @param conn the JCAFileConnection creating this interaction.
     */
    public JCAFileInteraction(Connection conn)
    {
		fieldConnection = conn;
    }

    /**
     * Does nothing since connector doesn't support warnings.
     * Derrived from contract of Interaction.
     *  Connections to File are not automatically ResourceWarnings capable.
     */
    public void clearWarnings() throws ResourceException {
    }
 
    /**
     * Does nothing; the file is closed by the connection.
     * Derrived from contract of Interaction.
     */
     public void close() throws ResourceException {
    }

    /**
     * Executes the function specified by InteractionSpec, which then uses the
     * 'input' object to complete the execution.  Overloaded method.
     * <p>
     * Derrived from contract of Interaction.
     * </p>
     * @param intrSpec interaction specification
     * @param input input record
     * @return null; no output record is produced
     * @throws ResourceException
     * @throws NullPointerException
     */
    public javax.resource.cci.Record execute(InteractionSpec intrSpec, 
						javax.resource.cci.Record input)
		throws ResourceException, NullPointerException {
	
		// The output argument is ignored by the three-argument form, so passing null is enough.
		this.execute(intrSpec, input, null);
	
		return null; //no outputRecord returned.
    }

    /**
     * Executes the function specified by InteractionSpec, which then uses the
     * 'input' object to complete the execution.
     * <p>
     * Derrived from contract of Interaction.
     * </p>
     * @param intrSpec interaction specification
     * @param input input record
     * @param output interaction record
     * @return always true
     * @throws ResourceException
     * @throws NullPointerException
     */
    public boolean execute(InteractionSpec intrSpec, 
						javax.resource.cci.Record input,
						javax.resource.cci.Record output)
		throws ResourceException, NullPointerException {

    	// write stream to file	
        ((JCAFileConnection)fieldConnection).getManagedConnection().execute((Streamable) input);

        // Write failures do not reach this line; they are thrown as EISSystemException from the
        // managed connection.
        return true; // Will always return true for now
    }

    /**
     * Finds and returns connection assiciated with this interaction.
     * @return Connection 
     */
    public Connection getConnection() {
		return fieldConnection;
    }

	/**
     * This class will not support warnings.
     * Derrived from contract of Interaction.
     *
     * @return null
     * @throws ResourceException
     */
    public ResourceWarning getWarnings() throws ResourceException {

		return null;
    }

}
