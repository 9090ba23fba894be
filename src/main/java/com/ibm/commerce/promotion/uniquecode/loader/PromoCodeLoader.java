/*
 * Registers loaders in a static, process-wide table keyed by promotion id, and lets each loader
 * hand out its stored code array in slices. Callers set the codes and batch size, then call
 * getNextBatchCodes repeatedly; the count cursor makes sure each code is returned once, in array
 * order.
 */
package com.ibm.commerce.promotion.uniquecode.loader;

import java.util.Hashtable;
import java.util.Vector;

public class PromoCodeLoader {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Hashtable rejects null keys and values, so the static methods below return early on a null
	 * id or loader instead of throwing.
	 */
	private static Hashtable<String, PromoCodeLoader> promoCl = new Hashtable<String, PromoCodeLoader>();

	private String[] promotionCodes = null;

	private Long targetTotal;

	private int batchSize;

	// index of the next code to hand out
	private int count = 0;

	private String fileUploadId = null;

	private String processFileId = null;

	// setter
	public void setPromotionCodes(String[] newPromotionCodes) {
		promotionCodes = newPromotionCodes;
	}

	public void setTargetTotal(Long target) {
		targetTotal = target;
	}

	public Long getTargetTotal() {
		return targetTotal;
	}

	public void setBatchSize(int localBatchSize) {
		batchSize = localBatchSize;
	}

	public String getFileUploadId() {
		return fileUploadId;
	}

	public void setFileUploadId(String newFileUploadId) {
		fileUploadId = newFileUploadId;
	}

	public String getProcessFileId() {
		return processFileId;
	}

	public void setProcessFileId(String newProcessFileId) {
		processFileId = newProcessFileId;
	}

	public static PromoCodeLoader getCodeLoaderForPromotion(String promotionId) {
		if (promotionId == null) {
			return null;
		}
		return promoCl.get(promotionId);
	}

	public static void setCodeLoaderForPromotion(String promotionId,
			PromoCodeLoader cl) {
		if (promotionId == null || cl == null) {
			return;
		}
		promoCl.put(promotionId, cl);
	}

	public static void cleanCodeLoaderForPromotion(String promotionId) {
		if (promotionId == null) {
			return;
		}
		PromoCodeLoader cl = promoCl.get(promotionId);
		if (cl != null)
			promoCl.remove(promotionId);
	}

	/**
	 * Copies up to batchSize codes starting at count and moves count past them; with 5 codes and
	 * batch size 2, calls return codes 0-1, 2-3, 4, then empty arrays. promotionCodes must be set
	 * first, and a batch size of zero or less yields an empty array.
	 */
	public String[] getNextBatchCodes() {
		Vector<String> v = new Vector<String>();
		while (v.size() < batchSize && count < promotionCodes.length) {
			String code = promotionCodes[count];
			v.add(code);
			count++;
		}
		return v.toArray(new String[0]);
	}
}
