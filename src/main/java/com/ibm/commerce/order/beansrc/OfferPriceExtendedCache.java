/*
 * Reads offer prices with one JDBC query instead of one entity lookup per offer, returning the
 * rows as plain Vectors. The query text is the fixed prefix plus an IN clause sized to the offer
 * count and an optional currency test, and the parameters are bound in that same order. The
 * connection, statement and result set are each closed in a finally block, innermost first,
 * whether or not the query fails.
 */
package com.ibm.commerce.order.beansrc;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Reads the prices of offers straight from the OFFERPRICE table, without the entity beans.
 */
public class OfferPriceExtendedCache
{

  /**
   * Ends right after OFFER_ID so the IN clause can be appended.
   */
  private static final String SQL_PRICES_OF_OFFERS =
      "SELECT OFFER_ID, PRICE, CURRENCY FROM OFFERPRICE WHERE OFFER_ID ";

  /**
   * The prices of the offers in the currency; with a null currency, in every currency.
   * @return one Vector for each price row: the offer id (Long), the price (BigDecimal) and the
   *         currency (String); empty when there is none or no offer is given
   */
  public static Collection findByOffersAndCurrencyUsingJDBC(Long[] offerIds, String currency)
    throws SQLException, NamingException, RemoteException, CreateException, FinderException
  {
    Collection result = new ArrayList();
    // A null or empty id array returns an empty collection without touching the database.
    if (offerIds == null || offerIds.length == 0) {
      return result;
    }
    String sql = SQL_PRICES_OF_OFFERS + BaseJDBCHelper.getInQueryClause(offerIds.length)
        + (currency == null ? "" : " AND CURRENCY = ?");
    Connection connection = BaseJDBCHelper.getDataSource().getConnection();
    try {
      PreparedStatement statement = connection.prepareStatement(sql);
      try {
        // Positions run on across the ids and then to the currency: with three offers and a
        // currency, the ids take positions 1 to 3 and the currency takes 4.
        int i = 1;
        for (int j = 0; j < offerIds.length; j++) {
          statement.setLong(i++, offerIds[j].longValue());
        }
        if (currency != null) {
          statement.setString(i, currency);
        }
        ResultSet resultSet = statement.executeQuery();
        try {
          while (resultSet.next()) {
            Vector row = new Vector(3);
            row.add(Long.valueOf(resultSet.getLong(1)));
            row.add(resultSet.getBigDecimal(2));
            // The currency is trimmed of padding; a null currency stays null.
            row.add(resultSet.getString(3) == null ? null : resultSet.getString(3).trim());
            result.add(row);
          }
        } finally {
          resultSet.close();
        }
      } finally {
        statement.close();
      }
    } finally {
      connection.close();
    }
    return result;
  }
}
