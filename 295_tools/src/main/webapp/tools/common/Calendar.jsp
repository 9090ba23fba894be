<%-- The tools panels' calendar (the IFRAME CalFrame that DateUtil.js's showCalendar shows): a month's days; choosing
     one fills the panel's date fields that the panel named (yearField, monthField, dayField) and hides the frame --%>
<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head>
<style type="text/css">
  body { margin: 0; font-family: sans-serif; font-size: 9pt; background: #ffffff; }
  table { width: 198px; border-collapse: collapse; border: 1px solid #6f7f9f; }
  th { background: #6f7f9f; color: #ffffff; font-weight: normal; }
  td { text-align: center; height: 24px; cursor: pointer; }
  td.day:hover { background: #d8e0f0; }
</style>
<script type="text/javascript">
var shownYear;
var shownMonth;

// the month that the panel's fields name, else this month (again each time that the panel shows the frame)
function showFieldsMonth()
{
  var now = new Date();
  shownYear = now.getFullYear();
  shownMonth = now.getMonth();
  if (parent.yearField && parent.monthField && parent.yearField.value != "" && parent.monthField.value != "" &&
      !isNaN(parent.yearField.value) && parent.monthField.value >= 1 && parent.monthField.value <= 12) {
    shownYear = parent.yearField.value - 0;
    shownMonth = parent.monthField.value - 1;
  }
  drawMonth();
}

// the month before (-1) or after (1) the one shown
function showMonth(step)
{
  var date = new Date(shownYear, shownMonth + step, 1);
  shownYear = date.getFullYear();
  shownMonth = date.getMonth();
  drawMonth();
}

function drawMonth()
{
  var first = new Date(shownYear, shownMonth, 1);
  var days = new Date(shownYear, shownMonth + 1, 0).getDate();
  var html = "<table><tr><th onclick='showMonth(-1)' style='cursor:pointer'>&lt;</th>" +
             "<th colspan=5>" + shownYear + "-" + (shownMonth < 9 ? "0" : "") + (shownMonth + 1) + "</th>" +
             "<th onclick='showMonth(1)' style='cursor:pointer'>&gt;</th></tr><tr>";
  for (var i = 0; i < first.getDay(); i++)
    html += "<td></td>";
  for (var day = 1; day <= days; day++) {
    if ((first.getDay() + day - 1) % 7 == 0 && day > 1)
      html += "</tr><tr>";
    html += "<td class=day onclick='chooseDay(" + day + ")'>" + day + "</td>";
  }
  document.getElementById("month").innerHTML = html + "</tr></table>";
}

// fills the panel's date fields with the day chosen and hides the calendar
function chooseDay(day)
{
  parent.yearField.value = shownYear;
  parent.monthField.value = shownMonth + 1;
  parent.dayField.value = day;
  window.frameElement.style.display = "none";
}
</script>
</head>
<body onload="showFieldsMonth()" onresize="showFieldsMonth()">
<div id="month"></div>
</body>
</html>
