/*
 * Base for a payment protocol plug-in. It stores the two names given by initialize and declares
 * the hooks the framework calls during the cassette's life. Framework order, payment, credit and
 * batch objects are paired with cassette objects in two ways. The new... factories take the
 * protocol data of the request that creates the framework object, and the resurrect... factories
 * take no protocol data at all. Requests arrive through service. The three isXSupported methods
 * return false here, so a subclass overrides only the features it provides.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.Credit;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A cassette: the part of the payment server that carries out payments in one payment protocol.
 *
 * The framework loads the cassette class by name (it needs a public constructor without
 * arguments), calls initialize with its names and setMessageID, and then drives it: it
 * initializes and starts it, creates its communication points, hands it the requests of the
 * payment API through service, and has it make its own order, payment, credit and batch objects
 * next to the framework's. On stop it destroys the communication points and shuts it down.
 */
public abstract class Cassette {

	/**
	 * Both names stay null until initialize is called, so toString before then gives "null
	 * (null)".
	 */
	private String fullyQualifiedName = null;
	private String cassetteName = null;

	public Cassette() {
	}

	/**
	 * @param fullyQualifiedName the name of the cassette's class
	 * @param cassetteName       the cassette's name (for example "VisaNet")
	 */
	public void initialize(String fullyQualifiedName, String cassetteName) {
		// Nothing is checked, and calling initialize again replaces both names.
		this.fullyQualifiedName = fullyQualifiedName;
		this.cassetteName = cassetteName;
	}

	public String getCassetteName() {
		return cassetteName;
	}

	/** The message ID under which the cassette logs its messages. */
	public abstract void setMessageID(String messageID);

	public abstract void readCassetteConfig() throws ETillAbortOperation;

	public abstract void verifyConfig() throws ETillAbortOperation;

	public abstract void initializeCassette() throws ETillAbortOperation;

	/** The cassette's communication points (ComPoint objects), or null when it has none. */
	public abstract Vector createComPoints() throws ETillAbortOperation;

	/**
	 * start and shutdown declare no checked exception, unlike the other life-cycle hooks, so a
	 * subclass cannot report a failure from them through ETillAbortOperation.
	 */
	public abstract void start();

	/** The validation items of the cassette's protocol parameters, by parameter name. */
	public abstract Hashtable getParameterValidationTable();

	/**
	 * This and the other new... factories receive the request's protocol data. The matching
	 * resurrect... factories receive only the framework object.
	 */
	public abstract CassetteOrder newCassetteOrder(Order order, ParameterTable protocolData) throws ETillAbortOperation;

	public abstract CassetteOrder resurrectCassetteOrder(Order order) throws ETillAbortOperation;

	public abstract CassetteTransaction newCassettePayment(Payment payment, ParameterTable protocolData) throws ETillAbortOperation;

	public abstract CassetteTransaction resurrectCassettePayment(Payment payment) throws ETillAbortOperation;

	public abstract CassetteTransaction newCassetteCredit(Credit credit, ParameterTable protocolData) throws ETillAbortOperation;

	public abstract CassetteTransaction resurrectCassetteCredit(Credit credit) throws ETillAbortOperation;

	public abstract CassetteBatch newCassetteBatch(Batch batch, ParameterTable protocolData) throws ETillAbortOperation;

	public abstract CassetteBatch resurrectCassetteBatch(Batch batch) throws ETillAbortOperation;

	public abstract ProtocolRequest createProtocolRequest(ETillConnection connection) throws ETillAbortOperation;

	public abstract void destroyComPoints() throws ETillAbortOperation;

	public abstract void shutdown();

	/**
	 * Receives a request of any CassetteRequest subclass, such as AdminRequest,
	 * AcceptPaymentRequest or BatchCloseRequest, along with the response to fill. An admin request
	 * comes through twice, first with validationMode() true.
	 */
	public abstract void service(CassetteRequest request, CassetteResponse response) throws ETillAbortOperation;

	/** Whether the cassette carries out AcceptPayment; a cassette that does says so. */
	public boolean isAcceptPaymentSupported() {
		return false;
	}

	/** Whether the cassette carries out ReceivePayment; a cassette that does says so. */
	public boolean isReceivePaymentSupported() {
		return false;
	}

	/**
	 * Whether the cassette handles the expiration of approvals; when it does, the framework
	 * schedules approval expiration requests for it.
	 */
	public boolean isApprovalExpirationSupported() {
		return false;
	}

	public String toString() {
		// For example, initialize("a.b.VisaNetCassette", "VisaNet") makes this return "VisaNet
		// (a.b.VisaNetCassette)".
		return cassetteName + " (" + fullyQualifiedName + ")";
	}

} // Cassette
