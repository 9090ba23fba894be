/*
 * Holds the figures of one sent e-mail activity and works out its rates when asked, so nothing is
 * stored in percent. The received count is derived as recipients minus bounced. That count is the
 * base for the opened and clicked rates. Every rate goes through percentage, which returns 0 when
 * its base is 0 or below.
 */
package com.ibm.commerce.emarketing.utils;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The results of a sent e-mail activity: how many of its e-mails were sent, bounced, are taken as
 * received (sent and not bounced), were opened and had a link clicked, with the percentages.
 * A percentage whose base is 0 is 0.
 */
public class EmailActivitySummary implements Serializable {

	private Integer emailPromotionId;
	private String name;
	private String description;
	private Timestamp sendDate;
	private String status;
	private int numberOfRecipients;
	private int numberBounced;
	private int numberClicked;
	private int numberOpened;

	/**
	 * @param emailPromotionId the id of the e-mail activity
	 * @param name its name, or null
	 * @param description its description, or null
	 * @param sendDate when it was sent, or null
	 * @param status its status, or null
	 * @param numberOfRecipients how many e-mails were sent; null for none
	 * @param numberBounced how many bounced
	 * @param numberClicked how many had a link clicked
	 * @param numberOpened how many were opened
	 */
	public EmailActivitySummary(Integer emailPromotionId, String name, String description, Timestamp sendDate,
			String status, Integer numberOfRecipients, int numberBounced, int numberClicked, int numberOpened) {
		this.emailPromotionId = emailPromotionId;
		this.name = name;
		this.description = description;
		this.sendDate = sendDate;
		this.status = status;
		// A null recipient count is stored as 0. Every rate based on it then returns 0 instead of
		// dividing by zero.
		this.numberOfRecipients = numberOfRecipients == null ? 0 : numberOfRecipients.intValue();
		this.numberBounced = numberBounced;
		this.numberClicked = numberClicked;
		this.numberOpened = numberOpened;
	}

	public Integer getEmailPromotionId() {
		return emailPromotionId;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public Timestamp getSendDate() {
		return sendDate;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * @return how many e-mails are taken as received: the sent ones that did not bounce
	 */
	public int getNumberOfAssumeReceived() {
		// Example: 200 sent and 20 bounced give 200 - 20 = 180 taken as received.
		return numberOfRecipients - numberBounced;
	}

	/**
	 * @return the received e-mails, in percent of those sent
	 */
	public double getPercentageAssumeReceived() {
		// With 200 sent and 20 bounced, 180 / 200 gives 90.0, and getPercentageBounced gives 20 /
		// 200 = 10.0.
		return percentage(getNumberOfAssumeReceived(), numberOfRecipients);
	}

	/**
	 * @return the bounced e-mails, in percent of those sent
	 */
	public double getPercentageBounced() {
		return percentage(numberBounced, numberOfRecipients);
	}

	/**
	 * @return the opened e-mails, in percent of those received
	 */
	public double getPercentageOpenedOverDelivered() {
		// With 180 received, 45 opened gives 45 * 100 / 180 = 25.0. With 9 clicked,
		// getPercentageClickedOverDelivered gives 5.0 and getPercentageClickedOverOpened gives 9 *
		// 100 / 45 = 20.0.
		return percentage(numberOpened, getNumberOfAssumeReceived());
	}

	/**
	 * @return the e-mails with a link clicked, in percent of those received
	 */
	public double getPercentageClickedOverDelivered() {
		return percentage(numberClicked, getNumberOfAssumeReceived());
	}

	/**
	 * @return the e-mails with a link clicked, in percent of those opened
	 */
	public double getPercentageClickedOverOpened() {
		return percentage(numberClicked, numberOpened);
	}

	/**
	 * @return part in percent of whole, 0 when whole is not positive
	 */
	private static double percentage(int part, int whole) {
		// Multiplying by 100d turns the sum into double before the division, so the result keeps
		// its fraction and part * 100 cannot overflow int.
		return whole <= 0 ? 0d : (part * 100d) / whole;
	}
}
