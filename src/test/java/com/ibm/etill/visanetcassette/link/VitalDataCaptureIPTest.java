/*
 * Plays a VisaNet host on a free local port in its own thread. The host sends ENQ, reads the
 * link's test packet and first batch block, and then answers early with a batch response whose
 * last byte is corrupted. It resends the intact response on every NAK until it sees ACK or the
 * stream ends. The test then expects VitalDataCaptureIP.settle to come back with a good batch
 * built from the test record's parameters. readPacket frames the host's reads on ETX or ETB plus
 * the byte that follows.
 */
package com.ibm.etill.visanetcassette.link;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

import com.ibm.commerce.payments.plugin.io.TcpipHost;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.visanetcassette.protocol.VisaNetBatchResponse;
import com.ibm.etill.visanetcassette.protocol.VisaNetDMBatchRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetDMBatchTransaction;
import com.ibm.etill.visanetcassette.protocol.VisaNetMerchantAccount;
import com.ibm.etill.visanetcassette.protocol.VisaNetTestRecord;

/**
 * The cassette's settlement link (VitalDataCaptureIP) settles a batch with a host on a free port of this
 * machine that answers the first block with its batch response at once (where an ACK or a DC2 is due).
 */
class VitalDataCaptureIPTest {

	@Test
	void earlyBatchResponseWithABadCheckByteIsTakenWhenTheHostResendsIt() throws Exception {
		// Port 0 gives a free port, and the link reads it back through getLocalPort.
		try (ServerSocket host = new ServerSocket(0)) {
			Thread hostThread = new Thread(() -> {
				try (Socket socket = host.accept()) {
					InputStream in = socket.getInputStream();
					OutputStream out = socket.getOutputStream();
					out.write(5); // ENQ
					out.flush();
					// The first packet is the test record, whose $TEST parameters drive the
					// response built below.
					byte[] testPacket = readPacket(in);
					readPacket(in); // the first block of the batch
					// the response built from the test record's parameters, as the host simulator builds it
					byte[] response = new VisaNetTestRecord(testPacket, 1, testPacket.length - 2).getResponseBytes(1, 2);
					// Ends the response with ETX (3); the byte after it is the check byte that the
					// next step damages.
					VirtualNet.finalizePacket(response, (byte) 3);
					byte[] damaged = response.clone();
					// XOR with 1 flips only the lowest bit of the check byte, so the link's check
					// of this copy fails while the clone kept in response stays intact.
					damaged[damaged.length - 1] ^= 1;
					out.write(damaged);
					out.flush();
					// Loops until ACK (6) or end of stream; bytes other than NAK (21) are ignored.
					for (int b; (b = in.read()) != -1 && b != 6;) {
						if (b == 21) { // NAK: resend the response
							out.write(response);
							out.flush();
						}
					}
				} catch (Exception e) {
					// the link's socket closed
				}
			}, "VisaNetHost");
			// Daemon, so a host still blocked on read cannot hold up the JVM.
			hostThread.setDaemon(true);
			hostThread.start();

			VisaNetTCPParms parms = new VisaNetTCPParms(null, new TcpipHost("127.0.0.1", host.getLocalPort()), null, null,
					true, false, 30, 3, 30, 3);
			VisaNetMerchantAccount account = new VisaNetMerchantAccount("999995", "000000", "111111",
					"TEST MERCHANT", "999999999911", "12345", "ny", "NEW YORK   ", Integer.valueOf(5999), "D",
					Integer.valueOf(840), Integer.valueOf(840), "705", "5999", "1515", "00000001");
			ParameterTable testParameters = new ParameterTable();
			// GB asks the test record for a good batch, the code that GOOD_BATCH is checked
			// against below.
			testParameters.put("$TEST.BATCHRESPONSECODE", "GB");
			// A batch with no transactions, so the only data block sent is the one the host reads
			// and then skips.
			VisaNetDMBatchRequest request = new VisaNetDMBatchRequest(true, testParameters, "1", "1215", 1250, 1250, account,
					new VisaNetDMBatchTransaction[0]);

			VisaNetBatchResponse response = new VitalDataCaptureIP(parms, null).settle(request, false);

			assertEquals(VisaNetBatchResponse.GOOD_BATCH, response.getBatchResponseCode());
			// The host response is expected to carry batch number 001.
			assertEquals("001", response.getBatchNumber());
		}
	}

	/** Reads a packet from its STX to its ETX or ETB and the check byte after it. */
	private static byte[] readPacket(InputStream in) throws Exception {
		ByteArrayOutputStream packet = new ByteArrayOutputStream();
		int b;
		do {
			// Masking to the low seven bits drops a parity bit, so an ETX or ETB (23) sent with
			// its top bit set still ends the packet.
			b = in.read() & 0x7F;
			packet.write(b);
		} while (b != 3 && b != 23);
		// The check byte is stored as read, without the mask.
		packet.write(in.read());
		return packet.toByteArray();
	}
}
