// The shipping calculation rule's general panel functions (/wcs/javascript/tools/shipping/CalcRule.js): the
// check of its start and end dates and the two digits of a month or day in the dates that it saves.

// true when the start date (and time, "HH:MM", where given) is not after the end date (and time)
function validateStartEndDateTime(startYear, startMonth, startDay, endYear, endMonth, endDay, startTime, endTime)
{
  var start = new Date(startYear, startMonth - 1, startDay).getTime();
  var end = new Date(endYear, endMonth - 1, endDay).getTime();
  if (start != end || !startTime || !endTime)
    return start <= end;
  var startParts = startTime.split(":");
  var endParts = endTime.split(":");
  return startParts[0] * 60 + (startParts[1] - 0) <= endParts[0] * 60 + (endParts[1] - 0);
}

// a month or day of one digit with a 0 before it: 7 gives "07", 12 gives "12"
function padZero(number)
{
  number = String(number);
  return number.length < 2 ? "0" + number : number;
}
