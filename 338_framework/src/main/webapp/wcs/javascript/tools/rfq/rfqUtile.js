// Functions of the RFQ response's dialogs and lists (/wcs/javascript/tools/rfq/rfqUtile.js): a date attribute of a
// requested product as the user's locale shows it.

// the date of the year, month and day (as saved, "2026-12-01" split at its dashes) as the locale ("en_US") shows it
function getFormattedDate(year, month, day, locale)
{
  var date = new Date(parseInt(year, 10), parseInt(month, 10) - 1, parseInt(day, 10));
  if (isNaN(date.getTime()))
    return year + "-" + month + "-" + day;
  try {
    return date.toLocaleDateString(String(locale == null ? "" : locale).replace(/_/g, "-") || undefined);
  } catch (e) {
    return date.toLocaleDateString();
  }
}
