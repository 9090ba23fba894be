// Stand-in for the Paymentech network's online authorisation host and batch (data capture) host, outside servers that the Paymentech plug-in and cassette talk to over TCP.
package com.ibm.commerce.payments.paymentechhost;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;

/**
 * A plain Paymentech host on this machine, answering the fixed-width records that the plug-in's protocol classes
 * (com.ibm.commerce.payments.plugin.paymentech.protocol) write, in the form those classes parse:
 * <ul>
 * <li>online port: on each new link it sends a heartbeat request ({@code HO}) and reads the heartbeat answer ({@code HI});
 * each authorisation ({@code P} record, action {@code AU}) or authorisation reversal (action {@code AR}, format
 * indicator {@code PA}) is answered with a {@code T} record for the same merchant order number;</li>
 * <li>batch port: a settlement file ({@code PID=... START} header, {@code S} detail records, {@code B RECS=} and
 * {@code T RECS=} totals, {@code PID=... END} trailer, {@code EOFEOFEOF}) is checked and its results kept for the
 * submitter; a request for reconciliation ({@code PID=... RFR}) is answered with the submitter's results in
 * 121-byte records ending {@code EOFEOFEOF}, or a blank record when none are waiting.</li>
 * </ul>
 * Every answer comes from the request's own data: the amount, order number, card and method of payment are echoed;
 * a record that does not have the layout, a card number that fails its check digit or does not fit its method of
 * payment, a division or amount of zero is declined with reason {@value #INVALID_DATA}; a card past its expiry month
 * with {@value #CARD_EXPIRED}; a reversal or deposit quoting an authorisation code that this host did not give for
 * that order, card and date with {@value #NOT_AUTHORISED}; the rest is approved ({@value #APPROVED}) with an
 * authorisation code computed from the order number, card and response date. No card-holder database stands behind
 * it: address and card security code results are "not checked".
 * <p>
 * Start: {@code java -cp "target/classes:$(cat target/cp.txt)" com.ibm.commerce.payments.paymentechhost.PaymentechHost
 * [onlinePort [batchPort]]} (default 18031 and 18032, the plug-in descriptor's {@code paymentech.onlinePort} and
 * {@code paymentech.batchPort} settings); it listens on localhost. In a test: {@code new PaymentechHost(0, 0).start()}
 * takes free ports ({@link #getOnlinePort()}, {@link #getBatchPort()}), {@link #stop()} closes them.
 */
public class PaymentechHost {

	public static final String APPROVED = "100";
	public static final String INVALID_DATA = "225";
	public static final String NOT_AUTHORISED = "302";
	public static final String CARD_EXPIRED = "522";

	private static final char CR = '\r';
	private static final int RECORD_LENGTH = 120; // batch and RFR records, without their carriage return
	private static final DateTimeFormatter MMDDYY = DateTimeFormatter.ofPattern("MMddyy");

	private final ServerSocket online;
	private final ServerSocket batch;
	private final List<Socket> links = new ArrayList<>();
	private final AtomicInteger heartbeats = new AtomicInteger();
	/** Settled results waiting for the submitter's request for reconciliation: submitter id and password to records. */
	private final Map<String, List<String>> results = new HashMap<>();
	private volatile boolean stopped;

	public PaymentechHost(int onlinePort, int batchPort) throws IOException {
		InetAddress localhost = InetAddress.getLoopbackAddress();
		online = new ServerSocket(onlinePort, 50, localhost);
		batch = new ServerSocket(batchPort, 50, localhost);
	}

	public static void main(String[] args) throws IOException, InterruptedException {
		PaymentechHost host = new PaymentechHost(args.length > 0 ? Integer.parseInt(args[0]) : 18031,
				args.length > 1 ? Integer.parseInt(args[1]) : 18032);
		host.start();
		System.out.println("Paymentech host stand-in: online port " + host.getOnlinePort() + ", batch port " + host.getBatchPort());
		// its links are served on daemon threads: it serves until it is killed
		Thread.currentThread().join();
	}

	public int getOnlinePort() {
		return online.getLocalPort();
	}

	public int getBatchPort() {
		return batch.getLocalPort();
	}

	public PaymentechHost start() {
		accept(online, true);
		accept(batch, false);
		return this;
	}

	/** Closes both ports and every open link: the plug-in then finds no host. */
	public void stop() {
		stopped = true;
		try {
			online.close();
			batch.close();
		} catch (IOException e) {
			// already closed
		}
		synchronized (links) {
			for (Socket link : links) {
				try {
					link.close();
				} catch (IOException e) {
					// already closed
				}
			}
			links.clear();
		}
	}

	private void accept(ServerSocket port, boolean onlineHost) {
		Thread acceptor = new Thread(() -> {
			while (!stopped) {
				try {
					Socket link = port.accept();
					synchronized (links) {
						links.add(link);
					}
					Runnable serve = () -> {
						try (Socket s = link) {
							if (onlineHost) {
								serveOnline(s.getInputStream(), s.getOutputStream());
							} else {
								s.setSoTimeout(30000);
								serveBatch(s.getInputStream(), s.getOutputStream());
							}
						} catch (IOException e) {
							// the other side closed the link
						} finally {
							synchronized (links) {
								links.remove(link);
							}
						}
					};
					if (onlineHost) {
						Thread served = new Thread(serve, "Paymentech host link " + link.getPort());
						served.setDaemon(true);
						served.start();
					} else {
						// one batch link after the other, as they came: a settlement file is settled before the
						// request for reconciliation that follows it is answered
						serve.run();
					}
				} catch (IOException e) {
					if (!stopped)
						log("accept failed: " + e);
				}
			}
		}, "Paymentech host port " + port.getLocalPort());
		acceptor.setDaemon(true);
		acceptor.start();
	}

	// ---------------------------------------------------------------- online host

	private void serveOnline(InputStream in, OutputStream out) throws IOException {
		// the host checks a new link with a heartbeat: format indicator, version, sequence number, GMT ddHHmmss
		String sequence = String.format("%08d", heartbeats.incrementAndGet());
		write(out, "HO1" + sequence + ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("ddHHmmss")) + CR);
		String record;
		while ((record = readRecord(in)) != null) {
			if (record.startsWith("HI")) {
				log("heartbeat " + sequence + (record.length() >= 11 && record.substring(3, 11).equals(sequence) ? " answered" : " answered with a wrong sequence number: " + record));
				continue;
			}
			String answer = authorise(record);
			log("online request " + mask(record, 28, 47) + " -> " + mask(answer, 44, 63));
			write(out, answer + CR);
		}
	}

	/**
	 * An authorisation or reversal record (PaymentechAuthRequest, PaymentechAuthReverseRequest): P, version 74V, order
	 * number (22), method of payment (2), card (19), expiry MMYY (4), division (10), amount (12), currency (3),
	 * transaction type (1), encryption flag (3), bill payment indicator (1), action (2), separator, then format
	 * indicator groups (AB/AZ address, FR card security, VA 3-D Secure, PA the reversed authorisation). The answer is
	 * the PaymentechAuthResponse layout.
	 */
	private String authorise(String record) {
		String order = field(record, 4, 26);
		String mop = field(record, 26, 28), pan = field(record, 28, 47), expiry = field(record, 47, 51);
		String amount = field(record, 61, 73);
		String today = LocalDate.now().format(MMDDYY);
		String reason;
		String authCode = "";
		String cardSecurity = " ";
		if (record.length() < 84 || record.charAt(0) != 'P' || !record.startsWith("74V", 1) || record.charAt(83) != ' '
				|| !digits(order.trim()) || !digits(field(record, 51, 61)) || !digits(amount) || !digits(field(record, 73, 76))) {
			reason = INVALID_DATA;
		} else {
			reason = checkCard(mop, pan, expiry, field(record, 51, 61), amount);
			String action = field(record, 81, 83);
			Map<String, String> groups = groups(record.substring(84));
			if (groups == null)
				reason = INVALID_DATA;
			else if (groups.containsKey("FR"))
				cardSecurity = "P"; // a card security value was sent; no card-holder database here to check it
			if (APPROVED.equals(reason)) {
				if ("AU".equals(action)) {
					authCode = authorisationCode(order, pan, today);
				} else if ("AR".equals(action) && groups.containsKey("PA")) {
					// the reversal quotes the approval's response date and code: they must be this host's
					String date = groups.get("PA").substring(2, 8), code = groups.get("PA").substring(8, 14);
					authCode = code;
					if (!code.equals(authorisationCode(order, pan, date)))
						reason = NOT_AUTHORISED;
				} else {
					reason = INVALID_DATA;
				}
			}
		}
		return "T" + "74" + "V" + pad(order, 22) + reason + today + pad(APPROVED.equals(reason) ? authCode : "", 6) + "  "
				+ cardSecurity + pad(pan, 19) + pad(expiry, 4) + pad(mop, 2) + "  " + " " + zeros(amount, 12);
	}

	/**
	 * The format indicator groups after an authorisation's separator, by indicator (null when one is unknown or cut
	 * short): AB address (telephone type and number, name, two address lines, country, city, state, postal code), AZ
	 * postal code and country, FR card security presence and value, VA 3-D Secure XID and CAVV, PA the reversed
	 * approval's response date, code and filler.
	 */
	private static Map<String, String> groups(String rest) {
		Map<String, Integer> lengths = Map.of("AB", 139, "AZ", 14, "FR", 7, "VA", 82, "PA", 22);
		Map<String, String> groups = new HashMap<>();
		int at = 0;
		while (at < rest.length()) {
			Integer length = rest.length() >= at + 2 ? lengths.get(rest.substring(at, at + 2)) : null;
			if (length == null || rest.length() < at + length)
				return null;
			groups.put(rest.substring(at, at + 2), rest.substring(at, at + length));
			at += length;
		}
		return groups;
	}

	// ---------------------------------------------------------------- batch host

	private void serveBatch(InputStream in, OutputStream out) throws IOException {
		List<String> records = new ArrayList<>();
		String record;
		while ((record = readRecord(in)) != null) {
			if (record.equals("EOFEOFEOF"))
				break;
			records.add(record);
		}
		if (records.isEmpty())
			return;
		String header = records.get(0);
		String submitter = header.length() >= 40 ? header.substring(0, 40) : header;
		String kind = header.length() >= 45 ? header.substring(40, 45) : "";
		if (kind.startsWith("RFR")) {
			List<String> settled;
			synchronized (results) {
				settled = results.remove(submitter);
			}
			log("request for reconciliation of " + ids(submitter) + ": " + (settled == null ? 0 : settled.size()) + " results");
			write(out, reconciliation(submitter, settled));
		} else if (kind.equals("START")) {
			List<String> settled = settle(records);
			synchronized (results) {
				results.computeIfAbsent(submitter, s -> new ArrayList<>()).addAll(settled);
			}
			log("batch of " + ids(submitter) + ": " + settled.size() + " records settled");
		} else {
			log("batch link closed: not a settlement file nor a request for reconciliation: " + header);
		}
	}

	/**
	 * A settlement file's detail records (PaymentechBatchRequest): S, division (10), order number (22), action DP or
	 * RF (2), method of payment (2), card (19), expiry (4), amount (12), currency (3), approval's reason (3),
	 * transaction type (1), separator, approval's response date (6), authorisation code (6), AVS result (2), ...; each
	 * gives one PaymentechRFRResponse detail record. Totals that disagree with the details decline the whole file.
	 */
	private List<String> settle(List<String> records) {
		List<String> details = new ArrayList<>();
		long orders = 0, total = 0;
		String totals = null;
		for (String record : records) {
			if (record.startsWith("S"))
				details.add(record);
			else if (record.startsWith("B RECS="))
				totals = record;
		}
		for (String detail : details) {
			orders++;
			String amount = field(detail, 60, 72);
			total += digits(amount) ? Long.parseLong(amount) : 0;
		}
		boolean totalsAgree = totals != null && totals.length() >= 58 && field(totals, 22, 31).equals(String.format("%09d", orders))
				&& field(totals, 37, 51).equals(String.format("%014d", total));
		String today = LocalDate.now().format(MMDDYY);
		List<String> settled = new ArrayList<>();
		for (String detail : details) {
			String action = field(detail, 33, 35), mop = field(detail, 35, 37), pan = field(detail, 37, 56);
			String amount = field(detail, 60, 72), authCode = field(detail, 86, 92);
			String reason;
			if (!totalsAgree || detail.length() != RECORD_LENGTH || !digits(field(detail, 1, 11)) || !digits(field(detail, 11, 33).trim())
					|| !digits(amount) || !digits(field(detail, 72, 75))) {
				reason = INVALID_DATA;
			} else {
				reason = checkCard(mop, pan, field(detail, 56, 60), field(detail, 1, 11), amount);
				if (APPROVED.equals(reason) && "DP".equals(action)) {
					if (!authCode.equals(authorisationCode(field(detail, 11, 33), pan, field(detail, 80, 86))))
						reason = NOT_AUTHORISED;
				} else if (APPROVED.equals(reason) && !"RF".equals(action)) {
					reason = INVALID_DATA;
				}
			}
			settled.add("S" + zeros(field(detail, 1, 11), 10) + pad(field(detail, 11, 33), 22) + pad(action, 2) + pad(mop, 2) + pad(pan, 19)
					+ pad(field(detail, 56, 60), 4) + zeros(amount, 12) + zeros(field(detail, 72, 75), 3) + reason + pad(field(detail, 78, 79), 1)
					+ " " + today + pad(authCode, 6) + pad(field(detail, 92, 94), 2) + (APPROVED.equals(reason) ? "Y" : "N") + " " + "   " + "  "
					+ " " + pad("", 10) + pad("", 8));
		}
		return settled;
	}

	/** The reply to a request for reconciliation: header, the results, batch and file totals, trailer, EOFEOFEOF. */
	private String reconciliation(String submitter, List<String> settled) {
		if (settled == null || settled.isEmpty())
			return " " + CR + "EOFEOFEOF" + CR; // shorter than a record and blank: no data
		String today = LocalDate.now().format(MMDDYY);
		long sales = 0, refunds = 0;
		for (String result : settled) {
			long amount = Long.parseLong(result.substring(60, 72));
			if (result.startsWith("RF", 33))
				refunds += amount;
			else
				sales += amount;
		}
		String counts = "RECS=" + String.format("%09d", settled.size() + 1) + " ORDS=" + String.format("%09d", settled.size()) + " $TOT="
				+ String.format("%014d", sales + refunds) + " $SALE=" + String.format("%014d", sales) + " $REFUND=" + String.format("%014d", refunds);
		StringBuilder reply = new StringBuilder();
		reply.append(pad(submitter + "START  " + today, RECORD_LENGTH)).append(CR);
		for (String result : settled)
			reply.append(result).append(CR);
		reply.append(pad("B " + counts, RECORD_LENGTH)).append(CR);
		reply.append(pad("T " + counts, RECORD_LENGTH)).append(CR);
		reply.append(pad(submitter + "END  " + today, RECORD_LENGTH)).append(CR);
		return reply.append("EOFEOFEOF").append(CR).toString();
	}

	// ---------------------------------------------------------------- checks

	/** A card's method of payment, number, expiry month, division and amount: the reason code they give. */
	private static String checkCard(String mop, String pan, String expiry, String division, String amount) {
		String number = pan.trim();
		if (!digits(number) || number.length() < 12 || !luhn(number) || !fits(mop, number) || Long.parseLong(division) == 0
				|| Long.parseLong(amount) == 0)
			return INVALID_DATA;
		if (!digits(expiry) || expiry.length() != 4)
			return INVALID_DATA;
		int month = Integer.parseInt(expiry.substring(0, 2)), year = 2000 + Integer.parseInt(expiry.substring(2));
		if (month < 1 || month > 12)
			return INVALID_DATA;
		LocalDate now = LocalDate.now();
		if (year < now.getYear() || year == now.getYear() && month < now.getMonthValue())
			return CARD_EXPIRED;
		// Every card that gets this far is approved in this stub, which has no issuer to ask. A
		// real authorisation host sends the request on to the card's issuer, which can still
		// decline a well-formed request, for example for lack of funds or a blocked card.
		return APPROVED;
	}

	private static boolean fits(String mop, String number) {
		switch (mop) {
		case "VI":
			return number.startsWith("4");
		case "MC":
			int two = Integer.parseInt(number.substring(0, 2)), four = Integer.parseInt(number.substring(0, 4));
			return two >= 51 && two <= 55 || four >= 2221 && four <= 2720;
		case "AX":
			return number.startsWith("34") || number.startsWith("37");
		case "DI":
			return number.startsWith("6011") || number.startsWith("65");
		default:
			return mop.trim().length() == 2;
		}
	}

	private static boolean luhn(String number) {
		int sum = 0;
		for (int i = 0; i < number.length(); i++) {
			int digit = number.charAt(number.length() - 1 - i) - '0';
			if (i % 2 == 1)
				digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
			sum += digit;
		}
		return sum % 10 == 0;
	}

	/** This host's authorisation code for an order number, card and response date (MMDDYY). */
	private static String authorisationCode(String order, String pan, String date) {
		// In this stub the code is the CRC-32 of the trimmed order number, the trimmed card and
		// the date, taken modulo one million and zero-padded to six digits: a CRC of 3000000042
		// gives 000042. The same three values therefore always give the same code, so a later
		// reversal or deposit can be checked by computing it again. On a real card network the
		// approval code comes with the issuer's approval and cannot be recomputed from the request
		// this way.
		CRC32 crc = new CRC32();
		crc.update((order.trim() + "/" + pan.trim() + "/" + date).getBytes(StandardCharsets.ISO_8859_1));
		return String.format("%06d", crc.getValue() % 1000000);
	}

	// ---------------------------------------------------------------- records

	/** One record up to its carriage return (without it), or null at the end of the stream. */
	private static String readRecord(InputStream in) throws IOException {
		ByteArrayOutputStream record = new ByteArrayOutputStream(128);
		int b;
		while ((b = in.read()) != -1) {
			if (b == CR)
				return record.toString(StandardCharsets.ISO_8859_1);
			record.write(b);
		}
		return record.size() > 0 ? record.toString(StandardCharsets.ISO_8859_1) : null;
	}

	private static void write(OutputStream out, String text) throws IOException {
		out.write(text.getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
	}

	private static String field(String record, int from, int to) {
		if (record.length() <= from)
			return "";
		return record.substring(from, Math.min(to, record.length()));
	}

	private static boolean digits(String text) {
		return !text.isEmpty() && text.chars().allMatch(Character::isDigit);
	}

	private static String pad(String text, int length) {
		StringBuilder padded = new StringBuilder(text.length() > length ? text.substring(0, length) : text);
		while (padded.length() < length)
			padded.append(' ');
		return padded.toString();
	}

	private static String zeros(String number, int length) {
		String trimmed = number.trim();
		if (!digits(trimmed))
			trimmed = "0";
		StringBuilder padded = new StringBuilder();
		for (int i = trimmed.length(); i < length; i++)
			padded.append('0');
		return padded.append(trimmed.length() > length ? trimmed.substring(trimmed.length() - length) : trimmed).toString();
	}

	private static String mask(String record, int from, int to) {
		if (record.length() <= from)
			return record;
		String card = record.substring(from, Math.min(to, record.length())).trim();
		String shown = card.length() > 4 ? "*".repeat(card.length() - 4) + card.substring(card.length() - 4) : card;
		return record.substring(0, from) + pad(shown, Math.min(to, record.length()) - from) + record.substring(Math.min(to, record.length()));
	}

	/** The presenter's and submitter's ids of a header record, without their passwords. */
	private static String ids(String submitter) {
		return field(submitter, 0, 10) + " " + field(submitter, 20, 30);
	}

	private static void log(String message) {
		System.out.println("PaymentechHost: " + message);
	}
}
