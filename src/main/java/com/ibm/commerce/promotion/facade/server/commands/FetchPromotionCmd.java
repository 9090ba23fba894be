package com.ibm.commerce.promotion.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * The command that fetches the promotions of a GetPromotion expression.
 */
public interface FetchPromotionCmd extends AbstractFetchNounCmd {
}
